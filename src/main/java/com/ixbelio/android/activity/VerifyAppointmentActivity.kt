package com.ixbelio.android.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import api.endpoints.ApiUrls
import network.RetrofitClientFactory
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.VerifyPaymentResponse
import com.ixbelio.android.network.VerifyPaymentApiService
import com.ixbelio.android.presenter.VerifyAppointmentPaymentPresenter
import com.ncorti.slidetoact.SlideToActView
import app.databinding2.PaymentDetailsBinding
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.prefs.SessionManagerImpl
import app.upload.retry.setTransparentStatusBar

/**
 * Shows the payment details for requestId. Completing the slide asks the presenter to verify, and
 * success opens the appointment status screen.
 */
class VerifyAppointmentActivity :
    AppCompatActivity(),
    VerifyAppointmentPaymentPresenter.PaymentStatusListener {

    /**
     * Handed to the presenter, and it runs on Dispatchers.Main.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    lateinit var dateFormat: SimpleDateFormat

    lateinit var binding: PaymentDetailsBinding
    lateinit var presenter: VerifyAppointmentPaymentPresenter

    /**
     * -1 means no "request_id" extra was supplied. That value is still passed to the fetch and
     * verify calls.
     */
    var requestId = -1
        private set

    companion object {
        private var REQUEST_ID_KEY = "request_id"
    }

    /**
     * Used only to timestamp the slide-event logs as HH:mm:ss. dateFormat is assigned in onCreate,
     * so calling this earlier throws.
     */
    private fun getCurrentTime(): String {
        return dateFormat.format(Date())
    }

    private fun openSupportWebView() {
        val supportUrl = Visit.getInstance().userPrefs.helpUrl

        // Drop the first three characters of the stored token
        val token = Visit.getInstance().userPrefs.authToken.substring(3)

        // The substring above throws StringIndexOutOfBoundsException if the stored token is
        // shorter than three characters.
        val url = "$supportUrl?token=$token"

        val webViewIntent = Intent(this, FullWebviewActivity::class.java)
        webViewIntent.putExtra("WEB_VIEW", url)
        webViewIntent.putExtra("HIDE_SHARE", "true")
        webViewIntent.putExtra("NAV_COLOR", R.color.primary)
        startActivity(webViewIntent)

        // Every tap both opens the web view and starts a chat.
        Visit.getInstance().openChat("Customer Support Button Clicked", this)
    }

    fun createPaymentApiService(): VerifyPaymentApiService {
        val session = SessionManagerImpl.getInstance(this)
        val authToken = session.authToken

        val BASE_URL = "${ApiUrls.apiRoot}/"

        return RetrofitClientFactory.buildRetrofit(BASE_URL, this, authToken, true)
            .create(VerifyPaymentApiService::class.java)
    }

    override fun onSwipeSuccess() {
        // Swaps in the check icon before navigating away.
        binding.slideButton.completeIcon = R.drawable.slidetoact_animated_ic_check_new

        // The 500 ms delay gives the check icon time to show. openAppointmentStatus then runs on a
        // Dispatchers.IO thread, including its startActivity and finish calls.
        CoroutineScope(Dispatchers.IO).launch {
            delay(500)

            openAppointmentStatus(requestId)
        }
    }

    fun openAppointmentStatus(requestId: Int) {
        val intent = Intent(this, AppointmentStatusActivityNew::class.java)
        intent.putExtra("requestId", requestId)
        startActivity(intent)
        // Finishing here means Back from the status screen does not return to verification.
        finish()
    }

    fun logMessage(message: String) {
        Log.d("mytag", message)
    }

    override fun onFetchSuccess(result: VerifyPaymentResponse) {
        binding.progressBar.visibility = View.GONE

        binding.dateText.text = result.data.centerName
        binding.roleText.text = result.data.centerAddress
        binding.textThree.text = "₹ ${result.data.opdCharges}"
        binding.nameText.text = result.data.doctorName

        result.data.doctorProfileImage?.let {
            Glide.with(binding.profileImage).load(it).into(binding.profileImage)
        }

        result.data.hospitalProfileUrl?.let {
            Glide.with(binding.badgeImage).load(it).into(binding.badgeImage)
        }

        binding.textFour.text = result.data.vertical
        binding.countText.text = result.data.patientName

        // The wallet and copay sections are hidden in onCreate and shown only when their values
        // are non-null.
        result.data.walletDeduction?.let {
            binding.thirdSection.visibility = View.VISIBLE
            binding.footerText.text = "₹ $it"
        }

        result.data.copay?.let {
            binding.infoLayout.visibility = View.VISIBLE
            binding.titleText.text = "₹ $it"
        }

        binding.scrollView.visibility = View.VISIBLE
        binding.shadowView.visibility = View.VISIBLE
    }

    fun setupSlideListeners() {
        binding.slideButton.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                logMessage("${getCurrentTime()} onSlideComplete")

                // Completing the slide is the only place swipeToVerify is called.
                presenter.swipeToVerify(requestId)
            }
        }

        binding.slideButton.onSlideResetListener = object : SlideToActView.OnSlideResetListener {
            override fun onSlideReset(view: SlideToActView) {
                logMessage("${getCurrentTime()} onSlideReset")

                // A reset restores the default icon, undoing the check-icon swap made in
                // onSwipeSuccess.
                binding.slideButton.completeIcon = R.drawable.custom_complete_animated
            }
        }

        binding.slideButton.onSlideUserFailedListener = object : SlideToActView.OnSlideUserFailedListener {
            override fun onSlideFailed(view: SlideToActView, isOutside: Boolean) {
                logMessage("${getCurrentTime()} onSlideUserFailed - Clicked outside: $isOutside")
            }
        }

        binding.slideButton.onSlideToActAnimationEventListener =
            object : SlideToActView.OnSlideToActAnimationEventListener {
                override fun onSlideResetAnimationStarted(view: SlideToActView) {
                    logMessage("${getCurrentTime()} onSlideResetAnimationStarted")
                }
                override fun onSlideCompleteAnimationStarted(
                    view: SlideToActView,
                    threshold: Float,
                ) {
                    logMessage("${getCurrentTime()} onSlideCompleteAnimationStarted -$threshold")
                }
                override fun onSlideCompleteAnimationEnded(view: SlideToActView) {
                    logMessage("${getCurrentTime()} onSlideCompleteAnimationEnded")
                }
                override fun onSlideResetAnimationEnded(view: SlideToActView) {
                    logMessage("${getCurrentTime()} onSlideResetAnimationEnded")
                }
            }
    }

    override fun onFetchError(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_appointment)
        setTransparentStatusBar()

        binding.progressBar.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
        binding.shadowView.visibility = View.GONE

        // Uses the locale from the current resource configuration.
        dateFormat = SimpleDateFormat("HH:mm:ss", resources.configuration.locale)

        requestId = intent.getIntExtra(REQUEST_ID_KEY, -1)

        presenter =
            VerifyAppointmentPaymentPresenter(
                coroutineScope,
                createPaymentApiService(),
                this,
            )

        presenter.getVerificationDetails(requestId)
        setupSlideListeners()

        binding.slideButton.completeIcon = R.drawable.custom_complete_animated

        binding.amountText.setOnClickListener {
            openSupportWebView()
        }

        binding.iconImage.setOnClickListener {
            finish()
        }

        // Both sections are hidden by default, and onFetchSuccess reveals each one as its value
        // arrives.
        binding.thirdSection.visibility = View.GONE
        binding.infoLayout.visibility = View.GONE
    }

    override fun onSwipeError(error: String?) {

        // A null or blank message shows no toast, but the slider call below runs either way.
        error?.let {
            if (!it.isBlank()) {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
        }
        binding.slideButton.resetSlider()
    }
}
