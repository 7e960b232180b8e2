package com.ixbelio.android.activity.getFitnessWatch

import analytics.CleverTapTracker
import analytics2.ActivityHelper
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding2.BuySmartWatchSuccessBinding
import com.ixbelio.android.R
import com.melsania.pharmacy.activity.openLabsWebViewAlt

/**
 * Confirmation shown after a smartwatch payment, with confetti and success animations.
 */
class BuySmartWatchPaymentSuccessActivity : AppCompatActivity() {
    lateinit var binding: BuySmartWatchSuccessBinding

    companion object {
        /**
         * Holds the last screen created, set in onCreate; getInstance returns null until one has
         * been created.
         */
        private var instance: BuySmartWatchPaymentSuccessActivity? = null

        fun getInstance(): BuySmartWatchPaymentSuccessActivity? {
            return instance
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onHelpClick(view: View) {
        openLabsWebViewAlt(this)
    }


    private fun onOkayClick(view: View) {
        CleverTapTracker.trackScreen(
            "Smartwatch Program Payment Successful Okay Button Clicked",
            this
        )
        // Moves on to bank details with the skip button shown, and finishes this screen so back
        // does not return to it.
        val goBack = Intent(this, AddBankDetailsFDPActivity::class.java)
        goBack.putExtra("showSkipBtn", true)
        startActivity(goBack)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BuySmartWatchSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        instance = this
        ActivityHelper.setUp(this)
        binding.expandableSection.titleText.text = "Payment Successful"
        binding.expandableSection.backButtonImageView.setOnClickListener {
            onBackClick(it)
        }
        binding.expandableSection.needHelpTextview.setOnClickListener {
            onHelpClick(it)
        }
        binding.contentLayout.setOnClickListener {
            onOkayClick(it)
        }
        binding.animationOne.setAnimation(R.raw.fitternity_confetti)
        binding.animationOne.playAnimation()
        binding.animationTwo.setAnimation(R.raw.fittternity_success_dialog_lottie)
        binding.animationTwo.playAnimation()
    }
}
