package dorlevik.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding2.SingleSelectionFragmentBinding
import app.listener.DataUpdateListener
import app.timeline.SelectableOptionAdapter
import com.ixbelio.android.dorlevik.model.PlanResponse
import com.melsania.helper.utils.showToast

/**
 * Single-choice question screen. The listener comes through the constructor, not through the
 * arguments bundle.
 */
class PlanDetailFragment(private val listener: DataUpdateListener) : Fragment() {


    lateinit var binding: SingleSelectionFragmentBinding

    private var planResponse: PlanResponse? = null

    /**
     * Kept in a field set by updateProgress rather than in arguments. It must be set before
     * onCreateView for the bar to show it.
     */
    private var progress = 0;

    fun updateProgress(progress: Int) {
        this.progress = progress
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Non-null cast: the arguments must hold a PlanResponse under "planResponse", or this
            // throws.
            planResponse = it.getSerializable("planResponse") as PlanResponse
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = SingleSelectionFragmentBinding.inflate(inflater, container, false)

        binding.titleText.setText(planResponse?.details?.query)

        binding.progressBar.setProgress(progress)
        // With no options, neither the adapter nor the click handler is set, so tapping the
        // divider does nothing.
        planResponse?.details?.options?.let {
            val adapter = SelectableOptionAdapter(it)
            binding.recyclerView.setAdapter(adapter)

            binding.divider.setOnClickListener {
                // -1 means nothing is selected yet. A toast is shown instead of reporting.
                if (adapter.selectedPosition != -1) {
                    // Reports only the chosen option's id as a one-element list. The value
                    // argument is null because this screen collects no number.
                    val options = listOf(planResponse?.details?.options?.get(adapter.selectedPosition)!!.optionId)
                    listener.onDataUpdated(planResponse?.details?.queryId!!, options, null)
                } else {
                    activity?.let { activity ->
                        activity.showToast("Please select an option.")
                    }
                }
            }
        }
        return binding.root;
    }

    companion object {
        /**
         * Create a new instance of callback fragment
         */

        fun newInstance(
            planResponse: PlanResponse,
            listener: DataUpdateListener,
            progress: Int
        ) =
            PlanDetailFragment(listener).apply {
                updateProgress(progress)
                arguments = Bundle().apply {
                    putSerializable("planResponse", planResponse)
                }
            }
    }

}
