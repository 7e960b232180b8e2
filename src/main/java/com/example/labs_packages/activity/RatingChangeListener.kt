package com.example.labs_packages.activity

import com.example.labs_packages.viewmodels.OrderStatusViewModel
import com.melsania.helper.ratingbar.BaseRatingBar

class RatingChangeListener(
    private val viewModel: OrderStatusViewModel
) : BaseRatingBar.OnRatingChangeListener {
    /**
     * Stores every rating, whether set by the user or in code, since fromUser is ignored.
     */
    override fun onRatingChange(baseRatingBar: BaseRatingBar?, rating: Float, fromUser: Boolean) {
        viewModel.rating = rating
    }
}
