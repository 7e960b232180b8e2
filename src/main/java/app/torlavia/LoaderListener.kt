package app.torlavia

/**
 * Callbacks for navigation actions and for loader visibility and progress.
 */
interface LoaderListener {
    fun onBack()
    fun onClose()
    fun onSubmit()
    fun onRetry()
    fun showLoader()
    fun hideLoader()
    fun setProgress(progress: Float)
}
