package views

/**
 * The phone-number screen as the OTP presenter drives it: loader, messages and the step on to the
 * OTP screen once the code is sent.
 */
interface PhoneNumberView {
    fun showLoader()
    fun hideLoader()
    fun showMessage(msg: String)
    fun navigateToOtp()
}
