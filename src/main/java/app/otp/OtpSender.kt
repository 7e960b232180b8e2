package app.otp

import com.ixbelio.android.model.otpModel.OTP

/**
 * OtpPresenter reports the result through OtpModelListener, not a return value.
 */
interface OtpSender {
    fun sendOtp(otp: OTP)
}
