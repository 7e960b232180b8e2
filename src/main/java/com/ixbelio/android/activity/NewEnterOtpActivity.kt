package com.ixbelio.android.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import api.endpoints.ApiUrls
import app.databinding2.EditFormBinding
import app.prefs.SessionConfigApplier
import app.ui.listeners.ConfigCallback
import app.ui.listeners.UserInfoCallback
import android.content.IntentFilter
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.Gson
import com.ixbelio.android.OkHttp.ApiResponse
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.AxisUserInfo
import com.ixbelio.android.model.UserData
import com.ixbelio.android.model.loginModel.LoginModel
import com.ixbelio.android.presenter.ConfigPresenter
import com.ixbelio.android.presenter.LoginPresenter
import com.ixbelio.android.presenter.OtpPresenter
import com.ixbelio.android.receivers.SmsVerificationBrodacastReciever
import com.ixbelio.android.services.ApiService
import com.melsania.helper.model.Config
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import views.PhoneNumberView

/**
 * Takes the 4-digit OTP sent to the number entered on NewEnterPhoneNoActivity ("phoneNo") and
 * verifies it (new-auth/otp). The reply's Authorization header is the session token; its screen
 * carries the login on: "oneLastStep" opens OneLastStepActivityNew with the incomplete fields (a
 * new number first chooses how to sign up, LoginOptionsActivityNew), "login" goes back to the phone
 * screen, anything else logs in, loads the config and applies it with the user (the session the next
 * start finds, the main screen's tabs) and opens PatientMainActivity. Resend asks for a new OTP the same way
 * the phone screen does. As EnterWhatsappOtpActivity does, the SMS Retriever reads the OTP from the
 * SMS while the screen shows, and it is verified at once.
 */
class NewEnterOtpActivity : AppCompatActivity(), PhoneNumberView, UserInfoCallback, ConfigCallback {

    lateinit var binding: EditFormBinding
    private lateinit var apiService: ApiService
    private var presenter: OtpPresenter? = null
    private var loginPresenter: LoginPresenter? = null
    private var progressDialog: ProgressDialog? = null
    private var phoneNo: String = ""
    private val smsReceiver = object : SmsVerificationBrodacastReciever() {
        override fun onOtpReceived(otp: String) {
            otpFields.forEachIndexed { index, field -> field.setText(otp.substring(index, index + 1)) }
            verifyOtp()
        }
    }
    private val otpFields: List<EditText> by lazy {
        listOf(binding.phoneInput, binding.addressInput, binding.emailInput, binding.nameInput)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_enter_otp)
        phoneNo = intent.getStringExtra("phoneNo") ?: ""
        Visit.getInstance().openChat(resources.getString(R.string.otpScreen), this)
        apiService = app.otp.OtpPresenter.createApiService("${ApiUrls.apiRoot}/", applicationContext, "", true)
        presenter = OtpPresenter(apiService)
        presenter!!.setValue(this)
        progressDialog = ProgressDialog(this)

        binding.labelEmail.text = "+91 $phoneNo"
        binding.footerLayout.visibility = View.GONE
        otpFields.forEachIndexed { index, field ->
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    binding.footerLayout.visibility = View.GONE
                    if (editable?.length == 1 && index < otpFields.size - 1) {
                        otpFields[index + 1].requestFocus()
                    }
                }
            })
        }
        binding.labelAddress.setOnClickListener { finish() }
        binding.errorPhone.setOnClickListener {
            presenter!!.requestOtp(phoneNo, 91, null, "ANDROID")
        }
        binding.contentLayout.setOnClickListener { verifyOtp() }
        SmsRetriever.getClient(this).startSmsRetriever()
    }

    override fun onResume() {
        super.onResume()
        ContextCompat.registerReceiver(this, smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(smsReceiver)
    }

    private fun enteredOtp(): String = otpFields.joinToString("") { it.text.toString() }

    private fun verifyOtp() {
        val otp = enteredOtp()
        if (otp.length != otpFields.size) {
            showError("Please enter the ${otpFields.size} digit OTP")
            return
        }
        val payload = JSONObject()
        payload.put("phone", phoneNo)
        payload.put("otp", otp)
        payload.put("countryCode", 91)
        payload.put("platform", "ANDROID")
        progressDialog!!.setMessage("Verifying OTP....")
        progressDialog!!.show()
        apiService.newVerifyOtp(
            "application/json",
            payload.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                progressDialog!!.dismiss()
                val text = (response.body() ?: response.errorBody())?.string()
                val result = text?.let { Gson().fromJson(it, ApiResponse::class.java) }
                val token = response.headers()["Authorization"]
                if (response.isSuccessful && token != null && result != null && result.errorMessage == null) {
                    Visit.getInstance().userPrefs.setAuthToken(token)
                    onOtpVerified(result)
                } else {
                    showError(result?.errorMessage ?: "Some Error Occurred")
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                progressDialog!!.dismiss()
                showError("Unable to connect due to network issue")
            }
        })
    }

    private fun onOtpVerified(result: ApiResponse) {
        when {
            result.screen.equals("oneLastStep", true) -> {
                val intent = Intent(this, if (result.newNumber) LoginOptionsActivityNew::class.java else OneLastStepActivityNew::class.java)
                intent.putExtra("incompleteFields", result.incompleteFields)
                startActivity(intent)
                finish()
            }
            result.screen.equals("login", true) -> {
                val intent = Intent(this, NewEnterPhoneNoActivity::class.java)
                intent.putExtra("enc", result.encData)
                startActivity(intent)
                finish()
            }
            else -> {
                loginPresenter = LoginPresenter(this, this).setMode(5, false).setLoginModel(LoginModel())
                loginPresenter!!.login()
            }
        }
    }

    private fun showError(message: String) {
        binding.actionText.text = message
        binding.footerLayout.visibility = View.VISIBLE
    }

    override fun showLoader() {
        progressDialog!!.setMessage("Sending OTP....")
        progressDialog!!.show()
    }

    override fun hideLoader() {
        progressDialog!!.dismiss()
    }

    override fun showMessage(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun navigateToOtp() {
        otpFields.forEach { it.setText("") }
        otpFields[0].requestFocus()
    }

    override fun onUserLoaded(userData: UserData, newUser: Boolean) {
        Visit.getInstance().setUserProperties(userData)
        ConfigPresenter(this).fetchConfig(userData)
    }

    override fun onConfigLoaded(config: Config, userData: UserData) {
        Visit.getInstance().roomInstance.saveConfig(config)
        SessionConfigApplier(Visit.getInstance().userPrefs).apply(config, userData.userInfo, 1800009462)
        val intent = Intent(this, PatientMainActivity::class.java)
        intent.putExtra("USER_DATA", userData)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun onConfigUpdated(key: String?, value: String?, values: ArrayList<String>?) {}

    override fun onAxisUserLoaded(axisUserInfo: AxisUserInfo?, accessToken: String?) {}

    override fun onUserCodeReceived(status: Int) {
        showError("Unable to sign in, please try again")
    }

    override fun getUserJson(): JSONObject? = null

    override fun getGoogleUserJson(account: GoogleSignInAccount?): JSONObject? = null

    override fun onDestroy() {
        super.onDestroy()
        loginPresenter?.cancelLogin()
    }
}
