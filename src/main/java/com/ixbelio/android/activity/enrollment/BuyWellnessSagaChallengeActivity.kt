package com.ixbelio.android.activity.enrollment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.dashboard.FitnessPreviewAdapter
import app.databinding2.BuyWellnessChallengeBinding
import app.enrollment.dialog.BuyWellnessChallengeDialogFragment
import app.ui3.ApiServiceProvider
import app.ui3.SpannableTextFormatter
import analytics2.ActivityHelper
import com.ixbelio.android.Fragment.insurePolicyLoan.ReviewLoanDetailsFragment
import com.ixbelio.android.model.fitnessProgram.HowItWorksModel
import com.ixbelio.android.model.fitnessProgram.PreviewImage
import com.ixbelio.android.viewmodels.BuyWellnessSagaChallengeViewModel
import com.ixbelio.android.viewmodels.BuyWellnessSagaChallengeViewModelFactory

class BuyWellnessSagaChallengeActivity : AppCompatActivity() {
    lateinit var binding: BuyWellnessChallengeBinding
    lateinit var viewModel: BuyWellnessSagaChallengeViewModel
    lateinit var adapter: FitnessPreviewAdapter
    private var previewImages: List<PreviewImage> = emptyList()
    /**
     * -1 means the extra was missing. handleRedeemClick will not open the dialog while any of
     * these three is still -1.
     */
    private var challengeId: Int = -1
    private var fitcoinCost: Int = -1
    private var userBalance: Int = -1

    companion object IntentCreator {
        fun createIntent(context: Context, howItWorksData: HowItWorksModel, challengeId: Int, fitcoinCost: Int, userBalance: Int): Intent {
            val intent = Intent(context, BuyWellnessSagaChallengeActivity::class.java).apply {
                // The model travels as a JSON string and is parsed back in onCreate with the same
                // gson holder. If gson is null, the extra is null.
                putExtra("how_it_works", ReviewLoanDetailsFragment.GsonHolder.gson?.toJson(howItWorksData))
                putExtra("challenge_id", challengeId)
                putExtra("fitcoin_cost", fitcoinCost)
                putExtra("user_balance", userBalance)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BuyWellnessChallengeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityHelper.setup(this)

        binding.footerBinding.label.setText("Wellness Saga")
        binding.footerBinding.icon.setOnClickListener {
            handleBackClick(it)
        }


        val service = ApiServiceProvider.createApiService(this)
        val factory = BuyWellnessSagaChallengeViewModelFactory(service)
        viewModel =
            ViewModelProvider(this, factory).get(BuyWellnessSagaChallengeViewModel::class.java)

        val model = ReviewLoanDetailsFragment.GsonHolder.gson?.fromJson(
            intent.getStringExtra("how_it_works"),
            HowItWorksModel::class.java
        )

        // This throws if the extra is missing, cannot be parsed, or has no previewImage. Once past
        // it, model is smart-cast to non-null, which the later metaObject reads and
        // handleRedeemClick(model) rely on.
        previewImages = model?.previewImage!!
        challengeId = intent.getIntExtra("challenge_id", -1)
        fitcoinCost = intent.getIntExtra("fitcoin_cost",-1)
        userBalance = intent.getIntExtra("user_balance", -1)


        adapter = FitnessPreviewAdapter(this, previewImages)
        binding.listView.adapter = adapter

        binding.contentLayout.setOnClickListener {
            handleRedeemClick(model, it)
        }
        Log.d("mytag", model.toString())

        // Set the button text
        val buttonText = model.metaObject?.redeemPageButtonText ?: "Buy This Challenge"
        binding.titleText.setText(buttonText)
        Log.d("mytag", "buttonText: $buttonText")

        // Apply the formatter to the buy button text
        val formatter = SpannableTextFormatter(binding.titleText.context)
        formatter.applyFormattedText(buttonText, binding.titleText)
    }

    private fun handleRedeemClick(model: HowItWorksModel, view: View) {
        // A genuine value of -1 is indistinguishable from a missing extra, so it also blocks the
        // purchase dialog.
        if (userBalance == -1 || fitcoinCost == -1 || challengeId == -1) return

        val dialog = BuyWellnessChallengeDialogFragment.newInstance(
            userBalance,
            fitcoinCost,
            challengeId,
            model.metaObject?.redeemDialogButtonText ?: "Buy for {ft-fitcoin} $fitcoinCost",
            model.metaObject?.enrollmentPopupDescription,
        )
        dialog.show(
            supportFragmentManager,
            BuyWellnessChallengeDialogFragment.TAG
        )
    }

    private fun handleBackClick(view: View) {
        finish()
    }
}
