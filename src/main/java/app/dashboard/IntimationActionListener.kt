package app.dashboard

/**
 * Actions from booking status screens. The phone and share callbacks carry the number or text to
 * act on.
 */
interface IntimationActionListener
{
    fun onBookClicked()
    fun onCancelClicked()
    fun onPhoneClicked(phoneNumber:String)
    fun onRetryClicked()
    fun onShareClicked(text : String)
    fun onHelpClicked()
    fun onBackClicked()
    fun onCloseClicked()
}
