package com.ixbelio.android.activity

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.databinding2.EditableFormBinding
import app.dialogs2.ActionListener
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.ResponsePolicy
import com.ixbelio.android.presenter.OtpPresenter2
import com.ixbelio.android.services.ApiService
import com.google.gson.JsonObject
import com.melsania.helper.utils.ScreenUtils
import api.endpoints.ApiUrls
import analytics2.ActivityHelper
import rx.subscriptions.CompositeSubscription
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import network.RetrofitClientFactory

/**
 * Screen that checks an organisation email. Confirm sends it through verifyEmail; the
 * ActionListener methods either close the screen or confirm the email and move on to
 * OneLastStepActivityNew.
 */
class EnterOrganisationEmailActivity : AppCompatActivity(), ActionListener {
    private var presenter: OtpPresenter2? = null
    lateinit var typefaceMedium: Typeface
    lateinit var typefaceNormal: Typeface
    lateinit var typefaceBold: Typeface
    lateinit var binding: EditableFormBinding
    private var disposable: CompositeSubscription? = null
    private val tag = EnterOrganisationEmailActivity::class.java.simpleName

    companion object {
        fun isValidEmail(email: String): Boolean {
            return when {
                email.isEmpty() -> false
                !email.contains("@") -> false
                !email.contains(".") -> false
                else -> true
            }
        }

        /**
         * True only for the five messages handled by VerifyEmailCallback, compared ignoring case.
         * A null body or null message gives false, and VerifyEmailCallback relies on that before
         * using !!.
         */
        fun isKnownEmailResponse(body: ResponsePolicy?): Boolean {
            return when {
                body == null -> false
                body.message == null -> false
                body.message.equals("sponsorFound", true) -> true
                body.message.equals("emailTaken", true) -> true
                body.message.equals("emailNotFound", true) -> true
                body.message.equals("ssoAuthentication", true) -> true
                body.message.equals("serverError", true) -> true
                else -> false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_enter_organisation_email)

        ActivityHelper.init(this)
        disposable = CompositeSubscription()
        presenter = OtpPresenter2()

        Visit.getInstance().openChat(resources.getString(R.string.emailScreen), this)

        typefaceMedium = ResourcesCompat.getFont(this, R.font.inter_semibold)!!
        typefaceNormal = ResourcesCompat.getFont(this, R.font.inter_medium)!!
        this.typefaceBold = ResourcesCompat.getFont(this, R.font.inter_bold)!!

        binding.includedToolbar.label.setPadding(
            0,
            ScreenUtils.dpToPx(this, 16),
            0,
            ScreenUtils.dpToPx(this, 16)
        )

        binding.includedToolbar.label.text = "Confirm"
        binding.includedToolbar.label.typeface = typefaceBold

        // Starts disabled. The third watcher enables it once the field holds non-blank text.
        binding.includedToolbar.label.isEnabled = false

        binding.firstRow.setVisibility(View.GONE)

        binding.errorText.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    OneLastStepActivityNew::class.java
                )
            )
            finish()
        }

        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // setText calls this watcher again, and the other two as well. The second pass finds
            // no space, so it stops there. setText resets the selection, so the cursor is put back
            // at the end: "a b" becomes "ab" with the cursor at 2.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Check if user entered a space
                if (s.contains(' ')) {
                    // Remove the space
                    binding.inputField.setText(s.toString().replace(" ", ""))

                    // Move the cursor to the end of the text
                    binding.inputField.setSelection(s.toString().replace(" ", "").length)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // An empty field uses inter_medium and any text uses inter_semibold. Any edit also
            // hides firstRow again.
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 0) {
                    binding.inputField.typeface = typefaceNormal
                } else
                    binding.inputField.typeface = typefaceMedium
                binding.firstRow.setVisibility(View.GONE)
            }

        })

        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The first watcher already strips spaces, so in practice this enables the button
                // as soon as one character is left.
                binding.includedToolbar.label.isEnabled =
                    !s.toString().isBlank()
            }

        })

        binding.includedToolbar.label.setOnClickListener {
            verifyEmail()
        }
    }

    override fun onPause() {
        super.onPause()
        disposable?.clear()
    }

    /**
     * Sends the text as typed, with no isValidEmail check, unlike confirmEmail.
     * VerifyEmailCallback dismisses the progress dialog on both success and failure.
     */
    private fun verifyEmail() {
        val progress = ProgressDialog(this)
        progress.setMessage("Verifying email....")

        val jo = JsonObject().also {
            it.addProperty("email", binding.inputField.text.toString())
        }

        // Retrofit needs a base URL ending in '/'. The client is rebuilt on each call with the
        // auth token current at that moment.
        val request =
            RetrofitClientFactory.create(
                ApiUrls.apiRoot + "/",
                applicationContext,
                Visit.getInstance().userPrefs.getAuthToken(),
                true
            ).create(ApiService::class.java)

        val call = request.verifyEmail(jo.toString().toRequestBody(contentType = "application/json; charset=utf-8".toMediaType()))
        progress.show()

        call.enqueue(VerifyEmailCallback(progress, this))
    }

    override fun onPrimaryAction() {
        finish()
    }

    /**
     * confirmEmail only enqueues the request. The screen finishes straight after, so its response
     * arrives once this activity is already closed.
     */
    override fun onSecondaryAction() {
        confirmEmail()
        startActivity(
            Intent(
                this,
                OneLastStepActivityNew::class.java
            )
        )
        finish()
    }

    /**
     * An invalid address shows a toast and sends no request.
     */
    fun confirmEmail(){
        if (isValidEmail(binding.inputField.text.toString())){
            val request =
                RetrofitClientFactory.create(
                    ApiUrls.apiRoot + "/",
                    applicationContext,
                    Visit.getInstance().userPrefs.getAuthToken(),
                    true
                ).create(ApiService::class.java)

            val jo = JsonObject().also {
                it.addProperty("email", binding.inputField.text.toString())
            }

            request.confirmEmail(jo.toString().toRequestBody(contentType = "application/json; charset=utf-8".toMediaType()))
                .enqueue(object :
                Callback<ResponsePolicy> {
                override fun onFailure(call: Call<ResponsePolicy>, t: Throwable) {
                    Toast.makeText(
                        this@EnterOrganisationEmailActivity,
                        "Some Error occurred",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onResponse(
                    call: Call<ResponsePolicy>,
                    response: Response<ResponsePolicy>
                ) {
                    if (response.isSuccessful) {
                        val responsePolicy: ResponsePolicy? = response.body()
                    } else {
                        Toast.makeText(
                            this@EnterOrganisationEmailActivity,
                            "Some Error occurred",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
        } else{
            Toast.makeText(this, "Email ID Not Valid", Toast.LENGTH_SHORT).show()
        }
    }
}
