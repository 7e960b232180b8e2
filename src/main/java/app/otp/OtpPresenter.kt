package app.otp

import android.content.Context
import com.ixbelio.android.OkHttp.ApiResponse
import com.ixbelio.android.model.otpModel.OTP
import com.ixbelio.android.services.ApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.utils.ErrorHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import network.RetrofitClientFactory

/**
 * Sends OTP requests through ApiService and forwards every outcome to modelListener.
 */
class OtpPresenter(
    private val apiService: ApiService,
    val modelListener: OtpModelListener
) : OtpSender{

    companion object {
        /**
         * Builds the ApiService from a Retrofit instance set up with the base URL, auth token and
         * cache flag.
         */
        fun createApiService(
            baseUrl: String,
            applicationContext: Context,
            authToken: String,
            isNoCache: Boolean
        ): ApiService {
            return RetrofitClientFactory.createRetrofit(
                baseUrl,
                applicationContext,
                authToken,
                isNoCache
            ).create(ApiService::class.java)
        }
    }

    private val exceptionHandler: CoroutineExceptionHandler = ErrorReportingHandler(this)
    private val tag = OtpPresenter::class.java.simpleName

    /**
     * Records the exception in Crashlytics, then passes a readable message to the listener. A null
     * message is dropped.
     */
    class ErrorReportingHandler(private val presenter: OtpPresenter) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            val errorMessage = ErrorHandler().toErrorMessage(exception)
            // The handler can run on any thread, so the listener call is moved to the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                errorMessage?.let { presenter.modelListener.showError(it) }
            }
        }
    }

    override fun sendOtp(otp: OTP) {
        // Runs asynchronously, and every path ends in exactly one showResponse call.
        apiService.sendOtp(otp).enqueue(object : Callback<ApiResponse> {
            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                // Network failures pass null, the same as an empty body, so the listener cannot
                // tell them apart.
                modelListener.showResponse(null)
            }
            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                // Retrofit gives a null body for non-2xx statuses, so error responses also reach
                // the listener as null.
                if (response.isSuccessful && response.body() != null) {
                    modelListener.showResponse(response.body())
                }else {
                    modelListener.showResponse(response.body())
                }
            }
        })

    }



}
