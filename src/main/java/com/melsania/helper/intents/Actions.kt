package com.melsania.helper.intents

import android.content.Context
import android.content.Intent

import androidx.annotation.Keep

@Keep
object Actions {

    /**
     * setPackage limits resolution to this app's own components, so no other installed app can
     * receive these actions.
     */
    private fun internalIntent(context: Context, action: String): Intent = Intent(action).setPackage(context.packageName)

    /**
     * Opens the Dashboard screen
     */
    @JvmStatic
    fun openDashboardInten(context: Context, userId: String): Intent =
        Intent("action.dashboard.open")
            .setPackage(context.packageName)
            .putExtra("user_id", userId)


    /**
     * Opens the Pharmacy_Dashboard screen
     */
    @JvmStatic
    fun openPharmacyDashboardIntent(context: Context): Intent =
        internalIntent(context, "action.pharmacy.dashboard.open")

    fun openTATAAIAActivity(context: Context, flowType: String): Intent =
        Intent("action.tataaia.dashboard.open")
            .setPackage(context.packageName)
            .putExtra("flowType", flowType)

}
