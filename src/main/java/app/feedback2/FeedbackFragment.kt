package app.feedback2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding2.FragmentGetFeedbackBinding
import app.dashboard.ReasonAdapter
import com.ixbelio.android.R
import com.ixbelio.android.activity.RefreshListener
import com.ixbelio.android.model.FeedbackData
import com.ixbelio.android.model.InconvenienceReasons
import com.ixbelio.android.viewmodels.GetFeedbackViewModel
import com.melsania.helper.network.NetworkResult
import java.text.DecimalFormat
import kotlinx.coroutines.flow.collectLatest

class FeedbackFragment(
    private val feedbackData: FeedbackData,
    private val listener: RefreshListener,
) : Fragment(),
    InconvenienceReasonListener {

    lateinit var binding: FragmentGetFeedbackBinding

    private val viewModel by activityViewModels<GetFeedbackViewModel>()

    private var selectedReason: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentGetFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.submitButton.text = feedbackData.requestDetails.patientName
        binding.optionFourText.text = feedbackData.requestDetails.doctorName
        binding.subtitleText.text = feedbackData.requestDetails.centerName
        binding.questionOneText.text =
            formatCharge(feedbackData.requestDetails.doctorOpdCharge.toLong())
        binding.questionThreeText.text = feedbackData.requestDetails.requestId.toString()
        binding.optionTwoText.text = feedbackData.requestDetails.bookedOn

        // Every reason starts unselected. The adapter reports changes back through
        // onReasonSelected.
        binding.feedbackList.adapter = ReasonAdapter(
            feedbackData.inconvenienceReasons.map {
                InconvenienceReasons(
                    it,
                    false
                )
            },
            this
        )

        binding.footerLayout.setOnClickListener {
            // Submits only once a reason is selected. The !! is required because a mutable
            // property can't be smart-cast after the null check.
            if (!selectedReason.isNullOrEmpty()) {
                viewModel.submitFeedback(
                    selectedReason!!,
                    feedbackData.requestDetails.requestId
                )
            }
        }

        // Collection pauses while the fragment is below STARTED. collectLatest cancels handling of
        // a state as soon as a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.markFeedbackState.collectLatest {
                when (it) {
                    is NetworkResult.Detailed -> {
                        binding.progressBar.visibility = View.GONE
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                        Log.i("TAG", "ERROR: " + it.message)
                    }
                    is NetworkResult.Empty -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    is NetworkResult.Value -> {
                        // Clearing the reason means further footer taps do nothing until a reason
                        // is picked again.
                        selectedReason = null
                        binding.progressBar.visibility = View.GONE
                        listener.onRefresh()
                    }
                }
            }
        }
    }

    /**
     * reason.isSelected holds the new state. The footer tint signals whether a submit tap will do
     * anything.
     */
    override fun onReasonSelected(reason: InconvenienceReasons) {
        if (reason.isSelected) {
            selectedReason = reason.reason
            binding.footerLayout.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.purple)
        } else {
            selectedReason = null
            binding.footerLayout.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.colorPurpleLight)
        }
    }

    // Rupee amount with Indian digit grouping
    private fun formatCharge(charge: Long): String {
        // The pattern is meant to group digits Indian-style, but java.text.DecimalFormat applies
        // only the last grouping interval (three digits) throughout, so 1500000 becomes "₹
        // 1,500,000". The separator comes from the default locale.
        val formatter = DecimalFormat("₹ ##,##,##,###").format(charge)
        return formatter
    }
}
