package app.dashboard

/**
 * One callback per booking action. Each passes only the strings the host needs to act on it.
 */
interface BookingActionCallbacks {
    fun onPayNow(requestId: String?, serviceCode: String?)
    fun onCancelBooking(requestId: String, serviceCode: String)
    fun onRescheduleBooking(requestId: String?, serviceCode: String?)
    fun onRateDoctor(requestId: String?, doctorName: String?)
    fun onSendFeedback(requestId: String, doctorName: String)
    fun onReportIssue(requestId: String?, reason: String?)
    fun onCopyCode(code: String)
    fun onOpenUrl(url: String)
    fun onDownloadFile(fileUrl: String)
    fun onRefreshRequested()
}
