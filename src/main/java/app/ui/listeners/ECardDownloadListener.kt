package app.ui.listeners

/**
 * Actions of the health-card and policy rows: a card, certificate or policy document is opened from
 * its URL.
 */
interface ECardDownloadListener {
    fun openPdfUrl(url: String)
    fun onEmptyAction()

    /** Only the WhatsApp health-card row offers this; hosts without a WhatsApp action ignore it. */
    fun onWhatsAppRequested() {}
}
