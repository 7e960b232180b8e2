package app.enrollment.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import app.databinding2.BuyWellnessSagaChallengeDialogBinding
import app.ui3.SpannableTextFormatter

import com.ixbelio.android.model.enrollment.BuyWellnessSagaChallengeRequest
import com.ixbelio.android.model.enrollment.BuyWellnessSagaChallengeResponse
import com.ixbelio.android.viewmodels.BuyWellnessSagaChallengeViewModel
import com.melsania.helper.network.NetworkResultNew

import kotlinx.coroutines.flow.FlowCollector

class BuyWellnessChallengeDialogFragment : DialogFragment() {

    /**
     * Scoped to the host activity, so the fragment and its activity share one purchase state.
     */
    private val viewModel by activityViewModels<BuyWellnessSagaChallengeViewModel>()

    lateinit var binding: BuyWellnessSagaChallengeDialogBinding
    private var fitcoinBalance: Int? = 0
    private var enrollmentFitcoin: Int? = 0
    private var challengeId: Int? = 0
    private var statusText: String = ""
    private var dialogTitle: String? = null
    lateinit var redeemDialogButtonText: String

    companion object {
        val TAG = this.javaClass.simpleName
        val ARG_FITCOIN_BALANCE = "fitcoin_balance"
        val ARG_ENROLLMENT_FITCOIN = "enrollmentFitcoin"
        val ARG_CHALLENGE_ID = "challengeId"
        val ARG_REDEEM_BUTTON_TEXT = "redeemDialogButtonText"
        val ARG_TITLE = "title"

        fun newInstance(
            fitcoinBalance: Int,
            enrollmentFitcoin: Int,
            challengeId: Int,
            redeemDialogButtonText: String,
            title: String?,
        ): BuyWellnessChallengeDialogFragment {
            val fragment = BuyWellnessChallengeDialogFragment()
            val args = Bundle()
            args.putInt(ARG_FITCOIN_BALANCE, fitcoinBalance)
            args.putInt(ARG_ENROLLMENT_FITCOIN, enrollmentFitcoin)
            args.putInt(ARG_CHALLENGE_ID, challengeId)
            args.putString(ARG_REDEEM_BUTTON_TEXT, redeemDialogButtonText)
            args.putString(ARG_TITLE, title)
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BuyWellnessSagaChallengeDialogBinding.inflate(inflater, container, false)
        // A transparent window background lets the inflated layout supply the dialog's visible
        // shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt returns the given default when the key is absent.
        fitcoinBalance = arguments?.getInt(ARG_FITCOIN_BALANCE, 0) ?: 0
        enrollmentFitcoin = arguments?.getInt(ARG_ENROLLMENT_FITCOIN, 0) ?: 0
        challengeId = arguments?.getInt(ARG_CHALLENGE_ID, -1) ?: -1
        enrollmentFitcoin = arguments?.getInt(ARG_ENROLLMENT_FITCOIN, 0) ?: 0
        // This throws if the argument is missing. newInstance always stores it because its
        // parameter is non-null.
        redeemDialogButtonText = arguments?.getString(ARG_REDEEM_BUTTON_TEXT)!!
        dialogTitle = arguments?.getString(ARG_TITLE)

        // The purchase prompt appears only when the balance covers the cost, and an equal balance
        // is enough. For example, a balance of 50 against a cost of 50 shows the CTA, while 49
        // shows only the header.
        if (fitcoinBalance!! >= enrollmentFitcoin!!) {
            // "Buy Challenge" content
            setSectionsVisibility(
                cta = true,
                header = false,
                footer = false,
                preview = false
            )
        } else {
            setSectionsVisibility(
                cta = false,
                header = true,
                footer = false,
                preview = false
            )
        }
        val tempContext: Context = binding.ctaSection.titleText.context
        val spannableTextFormatter = SpannableTextFormatter(
            context = tempContext
        )

        // The balance is written into both sections because either one may be the visible one.
        binding.ctaSection.subtitleText.text = "$fitcoinBalance coins"

        binding.challengeHeader.coinsText.text = "$fitcoinBalance coins"

        spannableTextFormatter.applyFormattedText(
            dialogTitle ?: "Are you sure you want to purchase this challenge?",
            binding.ctaSection.actionText
        )
        spannableTextFormatter.applyFormattedText(
            redeemDialogButtonText,
            binding.ctaSection.titleText
        )

        binding.ctaSection.bottomLayout.setOnClickListener { onConfirmClicked(it) }
        binding.challengeHeader.closeButton.setOnClickListener { onCancelClicked(it) }
        binding.descriptionText.setOnClickListener { onDoneClicked(it) }
        binding.footerSection.subtitleText.setOnClickListener { onSkipClicked(it) }

        // Collection runs only while the fragment is at least STARTED and suspends otherwise, so
        // the UI is not touched while the dialog is stopped.
        lifecycleScope.launchWhenStarted {
            viewModel.buyWellnessChallengeState.collect(ChallengeStateCollector())
        }
    }

    /**
     * The result is not handled here. It arrives through ChallengeStateCollector.
     */
    private fun onConfirmClicked(view: View) {
        viewModel.buyWellnessChallenge(
            buyWellnessSagaRequest = BuyWellnessSagaChallengeRequest(challengeId = challengeId!!)
        )
    }

    /**
     * Finishing the host activity as well as dismissing means the dialog closes together with the
     * screen behind it.
     */
    private fun onCancelClicked(view: View) {
        activity?.finish()
        dialog?.dismiss()
    }

    private fun onDoneClicked(view: View) {
        activity?.finish()
        dialog?.dismiss()
    }

    private fun onSkipClicked(view: View) {
        activity?.finish()
        dialog?.dismiss()
    }

    /**
     * Hides all sections, then shows only those whose flag is set.
     */
    fun setSectionsVisibility(
        cta: Boolean,
        header: Boolean,
        footer: Boolean,
        preview: Boolean
    ) {
        binding.ctaSection.root.visibility = View.GONE
        binding.challengeHeader.root.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        binding.descriptionText.visibility = View.GONE
        binding.footerSection.root.visibility = View.GONE
        // Each call first hides every section and makes the dialog cancelable again, so a call
        // fully replaces the previous state. Only the footer state keeps the dialog from being
        // dismissed by back press or outside touch.
        isCancelable = true

        if (cta) {
            binding.ctaSection.root.visibility = View.VISIBLE
        }
        if (header) {
            binding.challengeHeader.root.visibility = View.VISIBLE
        }
        if (footer) {
            isCancelable = false
            binding.footerSection.root.visibility = View.VISIBLE
        }
        if (preview) {
            binding.titleText.visibility = View.VISIBLE
            binding.descriptionText.visibility = View.VISIBLE
        }
    }

    private inner class ChallengeStateCollector : FlowCollector<NetworkResultNew<BuyWellnessSagaChallengeResponse>> {
        override suspend fun emit(value: NetworkResultNew<BuyWellnessSagaChallengeResponse>) {
            when (value) {
                is NetworkResultNew.Value -> {
                    // Purchase successful
                    binding.progressBar.visibility = View.GONE
                    // On success only the footer is shown and the dialog becomes non-cancelable,
                    // so the skip button is the way out.
                    setSectionsVisibility(
                        cta = false,
                        header = false,
                        footer = true,
                        preview = false
                    )
                }

                is NetworkResultNew.Empty -> {
                    // Still loading state
                    binding.progressBar.visibility = View.VISIBLE
                    // While the request is pending every section is hidden, leaving only the
                    // progress bar.
                    setSectionsVisibility(
                        cta = false,
                        header = false,
                        footer = false,
                        preview = false
                    )
                }

                is NetworkResultNew.Detailed -> {
                    binding.progressBar.visibility = View.GONE
                    // On failure the server message becomes the preview title. Tapping the
                    // description closes the dialog and its activity.
                    setSectionsVisibility(
                        cta = false,
                        header = false,
                        footer = false,
                        preview = true
                    )
                    Toast.makeText(
                        requireContext(),
                        value.message.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.titleText.text = value.message
                    Log.i("Error:", value.message.toString())
                }

                is NetworkResultNew.Blank -> {}
            }
        }
    }
}
