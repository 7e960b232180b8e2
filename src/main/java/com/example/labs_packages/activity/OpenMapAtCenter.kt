package com.example.labs_packages.activity

import android.content.Context
import com.example.labs_packages.viewmodels.OrderStatusViewModel
import com.melsania.helper.utils.ScreenUtils

internal class OpenMapAtCenter(
    private val context: Context,
    private val model: OrderStatusViewModel,
) : Function0<Unit> {
    /**
     * Requires model.centerLatLng to be set; the !! throws NullPointerException otherwise. Pair
     * values pass in order.
     */
    fun openMap() {
        ScreenUtils.openMapAt(
            context,
            model.centerLatLng!!.first,
            model.centerLatLng!!.second,
        )
    }

    override fun invoke() {
        openMap()
    }
}
