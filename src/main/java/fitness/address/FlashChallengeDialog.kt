package fitness.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding2.FlashChallengeDialogBinding
import com.ixbelio.android.model.fitnessProgram.BuyFlashCardRequest
import com.ixbelio.android.viewmodels.fitness.BuySmartWatchFitnessViewModel
import com.melsania.helper.network.NetworkResultNew
import fitness.ChallengeListener

/**
 * Unlocks a flash challenge with fitcoins. A balance below the enrolment cost shows the
 * can't-purchase panel; otherwise unlocking buys the challenge, and once bought the host is asked
 * to reload its cards through onRetry.
 */
class FlashChallengeDialog : DialogFragment() {

    lateinit var binding: FlashChallengeDialogBinding
    private var listener: ChallengeListener? = null

    /** The host activity built this view model, so its instance is shared. */
    private val viewModel: BuySmartWatchFitnessViewModel by activityViewModels()

    fun setListener(listener: ChallengeListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FlashChallengeDialogBinding.inflate(inflater, container, false)
        val args = requireArguments()
        val balance = args.getInt(FITCOIN_BALANCE)
        val cost = args.getInt(ALERT_THRESHOLD)
        val canPurchase = balance >= cost
        binding.unlockFlashChallenge.balance.text = "$balance"
        binding.cantPurchaseFlashChallenge.coinsText.text = "$cost"
        binding.cantPurchaseFlashChallenge.root.isVisible = !canPurchase
        binding.txtUnlockBtn.isVisible = canPurchase
        binding.cantPurchaseFlashChallenge.closeButton.setOnClickListener { dismiss() }
        binding.txtCloseBtn.setOnClickListener { dismiss() }
        binding.txtUnlockBtn.setOnClickListener {
            viewModel.buyFlashCard(BuyFlashCardRequest(args.getInt(STEP_CHALLENGE_ID), args.getString(TASK_TYPE) ?: ""))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.buyFlashChallengeState.collect { result ->
                binding.progressBar.isVisible = result is NetworkResultNew.Empty
                when (result) {
                    is NetworkResultNew.Value -> {
                        binding.unlockFlashChallenge.root.isVisible = false
                        binding.txtUnlockBtn.isVisible = false
                        binding.challengePurchasedSuccess.root.isVisible = true
                        listener?.onRetry()
                    }
                    is NetworkResultNew.Detailed ->
                        Toast.makeText(requireContext(), result.message.toString(), Toast.LENGTH_SHORT).show()
                    else -> {}
                }
            }
        }
        return binding.root
    }

    companion object {
        private const val FITCOIN_BALANCE = "fitcoinBalance"
        private const val ALERT_THRESHOLD = "alertThresholdFitcoin"
        private const val TASK_TYPE = "taskType"
        private const val STEP_CHALLENGE_ID = "stepChallengeId"

        fun newInstance(fitcoinBalance: Int, alertThresholdFitcoin: Int, taskType: String?, stepChallengeId: Int) =
            FlashChallengeDialog().apply {
                arguments = bundleOf(
                    FITCOIN_BALANCE to fitcoinBalance,
                    ALERT_THRESHOLD to alertThresholdFitcoin,
                    TASK_TYPE to taskType,
                    STEP_CHALLENGE_ID to stepChallengeId
                )
            }

        fun getDialogTag() = "FLASH_CHALLENGE_DIALOG"
    }
}
