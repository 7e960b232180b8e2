package com.example.labs_packages.activity

import com.example.labs_packages.viewmodels.OrderStatusViewModel

/**
 * Listener for feedback text changes that updates ViewModel.
 */
class FeedbackTextChangeListener(private val viewModel: OrderStatusViewModel) : (String) -> Unit {
    /**
     * Each call replaces the stored feedback text as given, with no trimming or checks.
     */
    fun updateFeedbackText(newText: String) {
        viewModel.feedbackText = newText
    }

    override fun invoke(newText: String) {
        updateFeedbackText(newText)
    }
}
