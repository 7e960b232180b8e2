package app.feedback2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import analytics.CleverTapTracker
import app.dashboard.HomeTabStateAdapter
import app.databinding2.EapMoodJournalBinding
import com.ixbelio.android.activity.CurrentMoodActivity
import com.ixbelio.android.viewmodels.EAPMoodLogViewModel
import com.melsania.helper.network.NetworkResult
import org.json.JSONObject

/**
 * Steps through moodPager's pages with its own buttons. Page 0 tracks the parent mood, page 1 the
 * primary mood, and page 2 posts the journal. The view model is scoped to the host activity, so it
 * is shared with anything else that uses that scope.
 */
class MoodLoggingFragment : Fragment(), ActionListener {

    lateinit var binding: EapMoodJournalBinding
    lateinit var adapter: HomeTabStateAdapter
    private val viewModel: EAPMoodLogViewModel by activityViewModels()

    private val TAG = MoodLoggingFragment::class.java.simpleName

    companion object {

        /**
         * The arguments bundle stays empty because the fragment takes no parameters.
         */
        fun createInstance(): MoodLoggingFragment {
            return MoodLoggingFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EapMoodJournalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getParentMoods()
        // Save starts disabled; onActionComplete turns it back on.
        binding.saveButton.isEnabled = false

        binding.saveButton.setOnClickListener(::onPrimaryContinueClicked)
        binding.container.setOnClickListener(::onBackClicked)

        adapter = HomeTabStateAdapter(childFragmentManager, lifecycle)
        binding.moodPager.apply {
            // Swiping is off, so pages change only through the save and back handlers, which
            // manage the save button's state.
            isUserInputEnabled = false

            adapter = this@MoodLoggingFragment.adapter
        }

        // The observer is tied to the view lifecycle. Empty is ignored, and Detailed shows a toast
        // only when a message is present.
        viewModel.eapPostMood.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Empty -> {

                }
                is NetworkResult.Value -> {
                    // This !! throws if the primary mood is unset when the post succeeds.
                    startActivity(
                        CurrentMoodActivity.createIntent(
                            requireContext(),
                            viewModel.primaryMoodSelectedByUser!!.middle_mood_id,
                            showMoodWheelOnly = false
                        )
                    )
                    // Finishing the activity keeps back from returning to a flow that is already
                    // submitted.
                    activity?.finish()
                }
                is NetworkResult.Detailed -> {
                    val message = it.message
                    if (message != null) {
                        Toast.makeText(
                            requireContext(),
                            message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    private fun onPrimaryContinueClicked(view: View) {
        val currentVisiblePage = binding.moodPager.currentItem
        Log.d(TAG, "currentVisiblePage: ${binding.moodPager.currentItem}")

        if (currentVisiblePage == 0) {
            binding.moodPager.setCurrentItem(1, true)

            // On reaching page 1 with no primary mood chosen yet, save stays off until
            // onActionComplete.
            if (viewModel.primaryMoodSelectedByUser == null) {
                binding.saveButton.isEnabled = false
            }

            //Events
            val additionalParam = JSONObject().apply {

                viewModel.parentMoodSelectedByUser?.let {
                    put("emotion", it.mood_name)
                }
            }
            CleverTapTracker.pushEventWithData(
                eventName = "EAP Mood Logging Primary Continue Button",
                eventData = additionalParam
            )
        } else if (currentVisiblePage == 1) {
            binding.moodPager.setCurrentItem(2, true)

            val additionalParam = JSONObject().apply {
                viewModel.primaryMoodSelectedByUser?.let {
                    put("emotion", it.mood_name)
                }
            }
            CleverTapTracker.pushEventWithData(
                eventName = " EAP Mood Logging Secondary Continue Button",
                eventData = additionalParam
            )
        } else if (currentVisiblePage == 2) {
            viewModel.postMoodJournal()

            val additionalParam = JSONObject().apply {

                // Null and blank notes both report "No".
                viewModel.notes.let {
                    if (it.isNullOrBlank()) {
                        put("textWritten", "No")
                    } else {
                        put("textWritten", "Yes")
                    }
                }
            }
            CleverTapTracker.pushEventWithData(
                "EAP Mood Logging Completed",
                additionalParam
            )
        }
    }

    private fun onBackClicked(view: View) {
        val currentVisiblePage = binding.moodPager.currentItem
        Log.d(TAG, "currentVisiblePage: ${binding.moodPager.currentItem}")

        if (currentVisiblePage == 0) {

            val additionalParam = JSONObject().apply {

                viewModel.parentMoodSelectedByUser?.let {
                    put("emotion", it.mood_name)
                }
            }
            CleverTapTracker.pushEventWithData(
                eventName = "EAP Mood Logging Primary Back Button",
                eventData = additionalParam
            )

            // On the first page, back leaves the flow through the activity.
            activity?.onBackPressed()
        } else if (currentVisiblePage == 1) {
            binding.moodPager.setCurrentItem(0, true)

            // Returning to page 0 re-enables save only when a parent mood is already chosen.
            if (viewModel.parentMoodSelectedByUser != null) {
                binding.saveButton.isEnabled = true
            }

            val additionalParam = JSONObject().apply {
                viewModel.primaryMoodSelectedByUser?.let {
                    put("emotion", it.mood_name)
                }
            }
            CleverTapTracker.pushEventWithData(
                eventName = "EAP Mood Logging Secondary Back Button",
                eventData = additionalParam
            )
        } else if (currentVisiblePage == 2) {
            // Going back from page 2 sends no analytics event.
            binding.moodPager.setCurrentItem(1, true)
        }
    }

    /**
     * Called through ActionListener, this only ever enables save; disabling happens in the click
     * handlers.
     */
    override fun onActionComplete() {
        binding.saveButton.isEnabled = true
    }
}
