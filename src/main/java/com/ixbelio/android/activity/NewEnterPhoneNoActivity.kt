package com.ixbelio.android.activity

import android.app.ProgressDialog
import android.content.Intent
import android.content.IntentSender
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import api.endpoints.ApiUrls
import app.databinding2.FormLayoutBinding
import analytics2.ActivityHelper
import views.PhoneNumberView
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.OtpPresenter
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class NewEnterPhoneNoActivity : AppCompatActivity(),
    GoogleApiClient.OnConnectionFailedListener,
    PhoneNumberView {
    private var encData: String? = null
    private val className = NewEnterPhoneNoActivity::class.java.simpleName
    lateinit var binding: FormLayoutBinding
    private var presenter: OtpPresenter? = null
    private var progressDialog: ProgressDialog? = null
    lateinit var typefaceMedium:Typeface
    lateinit var typefaceNormal: Typeface
    lateinit var typefaceBold: Typeface
    private var employeeId: String? = null

    companion object {
        private const val REQUEST_HINT = 1
        private val TAG = javaClass.simpleName
    }

    private fun onContinueClicked(view: View) {
        Log.d(className, "clicked")
            // The dialing code 91 is sent as-is, whatever number was typed.
            presenter!!.requestOtp(
                binding.inputText.text.toString(),
                91,
                encData,
                "ANDROID"
            )
    }

    private fun requestPhoneHint() {
        val hintRequest = HintRequest.Builder()
            .setPhoneNumberIdentifierSupported(true)
            .build()
        // enableAutoManage ties the client to this activity's lifecycle. Connection failures go to
        // onConnectionFailed, which ignores them.
        val apiClient = GoogleApiClient.Builder(this)
            .addApi(Auth.CREDENTIALS_API)
            .enableAutoManage(this, this)
            .build()
        val intent = Auth.CredentialsApi
            .getHintPickerIntent(apiClient, hintRequest)
        try {
            startIntentSenderForResult(
                intent.intentSender,
                REQUEST_HINT,
                null,
                0,
                0,
                0
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    private fun enableSubmit() {
        setSubmitEnabled(true)
    }

    fun setSubmitEnabled(enable: Boolean) {
        // Disabling rootLayout stops its click listener from firing, so continue stays blocked
        // until 10 characters are entered.
        binding.rootLayout.isEnabled = enable
        if (enable) {
            binding.editIcon.visibility = View.VISIBLE
            binding.inputText.setBackgroundResource(R.drawable.green_round_bg_hollow_12)
        } else {
            binding.editIcon.visibility = View.GONE
            binding.inputText.setBackgroundResource(R.drawable.edittext_background)
        }
    }

    /**
     * Toggles formLayout only; the progress dialog is handled by showLoader and hideLoader.
     */
    fun setLoaderVisible(show: Boolean) {
        if (show) {
            binding.contentLayout.visibility = View.VISIBLE
        } else {
            binding.contentLayout.visibility = View.GONE
        }
    }


    override fun hideLoader() {
        // progressDialog is created in onCreate; the !! assumes the loader calls never come before
        // that.
        progressDialog!!.dismiss()
    }

    override fun navigateToOtp() {
        val i = Intent(this, NewEnterOtpActivity::class.java)
        // The OTP screen gets the text exactly as entered, under the key "phoneNo".
        i.putExtra("phoneNo", binding.inputText.text.toString())
        startActivity(i)
    }

    override fun showMessage(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT)
            .show()
    }

    override fun showLoader() {
        progressDialog!!.setMessage("Sending OTP....")
        progressDialog!!.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_HINT && resultCode == RESULT_OK) {
            val credential: Credential? = data!!.getParcelableExtra("com.google.android.gms.credentials.Credential")
            // A missing credential leaves the field unchanged and sends no request.
            if (credential != null) {
                val number = credential.id
                val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(this)
                var countryCode = 0
                try {
                    // If parsing throws, countryCode stays 0 and the replace below removes only a
                    // literal "+0" from the number.
                    countryCode = phoneUtil.parse(number, "").countryCode
                } catch (e: NumberParseException) {
                    System.err.println("NumberParseException was thrown: $e")
                }
                // Show the picked number without its country code prefix
                binding.inputText.setText(
                    number.replace(
                        "+$countryCode",
                        ""
                    )
                )
                Log.e("phone", number.replace("+$countryCode", ""))
                Log.e("CountryCode", countryCode.toString())
                // A picked hint sends the OTP request at once. This skips the 10-digit check that
                // gates manual entry.
                presenter!!.requestOtp(
                    binding.inputText.text.toString(),
                    91,
                    encData,
                    "ANDROID"
                )
            }
        }
    }

    override fun onConnectionFailed(p0: ConnectionResult) {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter_new_phone_no)
        employeeId = intent.getStringExtra("employeeId")
        Log.d("mytag", "employeeId: $employeeId")
        // The employee id is stored only when the extra is present; otherwise the stored value is
        // left as is.
        if (employeeId != null) {
            Visit.getInstance().userPrefs.setEmployeeId(employeeId)
        }
        ActivityHelper.setUp(this)
        Visit.getInstance().openChat(
            resources.getString(R.string.phoneNoScreen),
            this
        )
        val baseUrl = "${ApiUrls.apiRoot}/"
        val apiService = app.otp.OtpPresenter.createApiService(baseUrl, this.applicationContext, "", true)
        presenter = OtpPresenter(apiService)
        presenter!!.setValue(this)
        progressDialog = ProgressDialog(this)

        typefaceMedium = ResourcesCompat.getFont(this, R.font.inter_semibold)!!
        typefaceNormal = ResourcesCompat.getFont(this, R.font.inter_regular)!!
        typefaceBold = ResourcesCompat.getFont(this, R.font.inter_bold)!!

        // The hint result reaches onActivityResult only after onCreate returns, so encData is set
        // before the OTP request uses it.
        requestPhoneHint()
        encData = intent.getStringExtra("enc")
        Log.d(className, "enc data: $encData")
        Visit.getInstance().openChat(resources.getString(R.string.phoneNoScreen), this)

            binding.contentLayout.visibility = View.GONE
            binding.editIcon.visibility = View.GONE

        binding.rootLayout.setOnClickListener { view ->
                onContinueClicked(
                    view
                )
            }
            setSubmitEnabled(false)
            binding.inputText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    src: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Empty text uses the regular face; any text uses typefaceMedium, which holds
                    // inter_semibold.
                    if (editable.toString().length == 0) {
                        binding.inputText.setTypeface(typefaceNormal)
                    } else {
                        binding.inputText.setTypeface(typefaceMedium)
                    }
                    // Submit is enabled only at exactly 10 characters. Any other length disables
                    // it and hides formLayout.
                    if (editable.toString().length == 10) {
                        enableSubmit()
                    } else {
                        setSubmitEnabled(false)
                        setLoaderVisible(false)
                    }
                }
            })
        }

        override fun onDestroy() {
            super.onDestroy()
        }
    }
