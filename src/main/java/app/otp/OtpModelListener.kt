package app.otp

import com.ixbelio.android.OkHttp.ApiResponse

/**
 * A null response means the call failed or no body came back.
 */
interface OtpModelListener {
    fun showError(errorMessage: String?)
    fun showResponse(response: ApiResponse?)
}
