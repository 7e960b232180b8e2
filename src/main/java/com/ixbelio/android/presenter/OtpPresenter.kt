package com.ixbelio.android.presenter

import app.otp.OtpModelListener
import app.otp.OtpSender
import com.ixbelio.android.OkHttp.ApiResponse
import com.ixbelio.android.model.otpModel.OTP
import com.ixbelio.android.services.ApiService
import views.PhoneNumberView

class OtpPresenter(
    apiService: ApiService,
) : WeakValueHolder<PhoneNumberView>(), OtpModelListener {

    private var apiService: ApiService = apiService

    /**
     * Passes this presenter as listener, so the sender reports back through showError and
     * showResponse.
     */
    private var otpSender: OtpSender = app.otp.OtpPresenter(this.apiService, this)


    fun requestOtp(phoneNo: String, countryCode: Int, signature: String?, platform: String) {
        // Only empty or over-10-character input is rejected; "123" or non-digits pass on to the
        // sender.
        if (phoneNo.length == 0) {
            value?.showMessage("Please enter phone no")
            return
        }
        if (phoneNo.length > 10) {
            value?.showMessage("Please enter valid phone no")
            return
        }
        if (!validateOtpRequest(phoneNo, countryCode, signature, platform)) return
        // The loader is shown only after the checks, so an early return never leaves it spinning.
        value?.showLoader()
        val otp = OTP(phoneNo, countryCode, signature, platform)
        otpSender.sendOtp(otp)
    }

    private fun validateOtpRequest(
        phoneNo: String,
        countryCode: Int,
        signature: String?,
        platform: String
    ): Boolean {

        return true
    }


    override fun showError(message: String?) {
        value?.hideLoader()
        message?.let { value?.showMessage(it) }
    }

    override fun showResponse(response: ApiResponse?) {
        when (classifyResponse(response)) {
            -1 -> {
                value?.hideLoader()
                value?.showMessage("OTP Sent")
                value?.navigateToOtp()
            }
            0 -> {
                value?.hideLoader()
                // Non-null here: classifyResponse maps null to -2.
                value?.showMessage(response!!.errorMessage)
            }

            else -> {
                value?.hideLoader()
                value?.showMessage("Some Error Occurred")
            }
        }
    }

    // -1: OTP sent, 0: server error, -2: missing or unrecognised response
    fun classifyResponse(response: ApiResponse?): Int {

        return when {
            response == null -> -2
            // Case is ignored, so "OTPSENT" also counts as sent.
            response.message.equals("otpSent", true) -> -1
            response.message.equals("serverError", true) -> 0
            else -> -2
        }
    }
}
