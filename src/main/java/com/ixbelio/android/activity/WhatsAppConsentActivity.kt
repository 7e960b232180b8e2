package com.ixbelio.android.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding2.ShadowEditTextBinding
import results.FetchResult
import com.ixbelio.android.Fragment.NewDashBoardFragment
import com.ixbelio.android.OkHttp.ApiResponse
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.OtpPresenter2
import com.melsania.helper.model.UserInfo
import com.melsania.helper.room.RoomInstance

/**
 * WhatsApp opt-in screen. The number field is prefilled from the stored user info.
 */
class WhatsAppConsentActivity : AppCompatActivity() {

    private var TAG = WhatsAppConsentActivity::class.java.simpleName
    lateinit var binding: ShadowEditTextBinding
    private val disposables: rx.subscriptions.CompositeSubscription = rx.subscriptions.CompositeSubscription()
    private val presenter = OtpPresenter2()

    private fun closeScreen(view: View) {
        finish()
    }

    private fun onContinueClicked(view: View) {
        submitWhatsAppConsent()
    }

    private fun submitWhatsAppConsent() {

        Visit.getInstance().openChat("Onboarding WhatsApp Opt In", this)

        val progressDialog = ProgressDialog(this)
        progressDialog.setMessage("Loading...")

        // Only "success" and "serverError" are handled, case-insensitively. Any other message is
        // ignored.
        val handler: (ApiResponse) -> Unit = { responseRegistartion ->
            if (responseRegistartion.message.equals("success", true)) {
                // A new number continues to EnterWhatsappOtpActivity with the typed number as
                // "phoneNo". Otherwise the dashboard refresh is disabled and this screen closes.
                if (responseRegistartion.newNumber) {
                    val intent =
                        Intent(
                            this@WhatsAppConsentActivity,
                            EnterWhatsappOtpActivity::class.java
                        )
                    // The number is read when the response arrives, so edits made during the
                    // request are what get passed on.
                    intent.putExtra("phoneNo", binding.inputEditText.text.toString())
                    startActivity(intent)
                    finish()
                } else {
                    NewDashBoardFragment.instance.disableRefresh()
                    progressDialog.dismiss()
                    finish()
                }
            } else if (responseRegistartion.message.equals("serverError", true)) {
                Toast.makeText(this, responseRegistartion.errorMessage, Toast.LENGTH_LONG)
                    .show()
                progressDialog.dismiss()
            }
        }

        disposables.add(
            presenter.sendWhatsappOtp(binding.inputEditText.text.toString())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe { progressDialog.show() }
                .doOnError { throwable ->
                    progressDialog.dismiss()
                    Log.d(TAG, throwable.message!!)
                }
                .subscribe(
                    { response -> handler(response) },
                    rx.functions.Action1<Throwable> { error ->
                        Log.d(TAG, error.message!!)
                        progressDialog.dismiss()
                    }
                ))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_whatsapp_consent)
        Visit.getInstance().openChat("WhatsApp Permissions Screen", this)

        // The prefill is asynchronous. With no stored user, the field keeps whatever it had.
        Visit.getInstance().roomInstance
            .getUserInfoFromDB(object : RoomInstance.UserInfoDbListener {
                override fun onUserInfoFetched(user: UserInfo?, status: FetchResult) {
                    if (user != null) {
                        binding.inputEditText.setText(user.userPhone)
                    }
                }

            })

        binding.backImage.setOnClickListener({ view -> closeScreen(view) })

        // The subtitle text acts as the continue button.
        binding.subtitleText.setOnClickListener({ view -> onContinueClicked(view) })
    }
}
