package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding2.ShadowLottieBinding
import app.dialogs2.FitternitySessionUnlockDialog
import app.dialogs2.ReasonPickListener
import com.ixbelio.android.R
import analytics2.ActivityHelper

/**
 * Shows the check-in outcome. On success the button opens the booking summary; on failure it opens
 * FitternitySessionUnlockDialog, whose answer comes back through onReasonPicked.
 */
class FitternitySessionUnlockActivity : AppCompatActivity(), ReasonPickListener {

    lateinit var binding: ShadowLottieBinding
    private var bookingTrailId: Int = -1
    private var isSuccessful: Boolean = false
    private var errorMessage: String? = null

    companion object {
        fun createIntent(
            context: Context,
            bookingTrailId: Int,
            isSuccessFul: Boolean,
            errorMessage: String?
        ): Intent {
            return Intent(context, FitternitySessionUnlockActivity::class.java).apply {
                putExtra("booking_trail_id", bookingTrailId)
                putExtra("isSuccessFul", isSuccessFul)
                putExtra("errorMessage", errorMessage)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_fitternity_session_checking
        )
        ActivityHelper.setupWindow(this)
        // -1 when the extra is absent.
        bookingTrailId = intent.getIntExtra("booking_trail_id", -1)
        isSuccessful = intent.getBooleanExtra("isSuccessFul", false)
        errorMessage = intent.getStringExtra("errorMessage")

        binding.contentInclude.label.text = "Session Check-in"

        binding.contentInclude.icon.setOnClickListener {
            finish()
        }

        showCheckInResult(isSuccessful)

        binding.buttonContainer.setOnClickListener {
            // The flag reflects the latest result, which onReasonPicked may have replaced after a
            // retry.
            if (isSuccessful) {
                startActivity(
                    FitternityBookingSummaryActivity.createIntent(
                        this, bookingTrailId, false
                    )
                )
                // Finished so that Back from the summary does not return to this result screen.
                finish()
            } else {
                FitternitySessionUnlockDialog.newInstance(bookingTrailId).show(
                    supportFragmentManager, "YourSessionDialogFragment"
                )
            }
        }

    }

    fun showCheckInResult(isSuccessful: Boolean) {
        // Stored so the button click follows this result rather than the one from the intent.
        this.isSuccessful = isSuccessful
        if (isSuccessful) {
            binding.animationView.setAnimation(R.raw.fitternity_success_lottie)
            binding.animationView.playAnimation()
            binding.footerText.text = "Check-In Successful"
            binding.footerText.setTextColor(Color.parseColor("#714FFF"))

            binding.descriptionText.text = "Enjoy your session!"
            binding.descriptionText.setTextColor(Color.parseColor("#585969"))

            binding.titleText.text = "Okay"
        } else {
            binding.animationView.setAnimation(R.raw.fitternity_failure_lottie)
            binding.animationView.playAnimation()
            binding.footerText.text = "Check-In Failed"
            binding.footerText.setTextColor(Color.parseColor("#585969"))

            // A null message leaves the description empty.
            binding.descriptionText.text = errorMessage
            binding.descriptionText.setTextColor(Color.parseColor("#A5A6BB"))

            binding.titleText.text = "Retry"
        }
    }

    /**
     * Only openedGate decides the new result; reason and remarks are not used here.
     */
    override fun onReasonPicked(reason: Int, openedGate: Boolean, remarks: String?) {
        showCheckInResult(openedGate)
    }

}
