package app.dashboard

/**
 * Every method is abstract, so an implementer must provide all of them, including events it
 * ignores.
 */
interface ScreenCallbacks {
    fun onLinkOpened(redirection: String)
    fun onProgressChanged(progress: Int)
    fun onRetryClicked()
    fun onDismissed()
    fun onCancelClicked()
    fun onSubmitClicked()
    fun onTextChanged(s: String)
    fun onLocationPicked(latitude: Double, longitude: Double, address: String)
    fun onFinished()
    fun onTimeSlotPicked(timestamp: Long, position: Int, displayText: String?)
    fun onBackPressed()
    fun onCodeEntered(s: String?)
    fun onMessageSent(message: String)
    fun onTabSelected(position: Int)
    fun onOptionSelected(optionId: Int, optionText: String)
    fun onCompleted()
    fun onPageChanged(position: Int)
    fun onRatingSelected(rating: Int)
    fun onRefreshRequested()
}
