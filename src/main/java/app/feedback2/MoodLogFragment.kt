package app.feedback2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ixbelio.android.pojo.Mood
import com.ixbelio.android.viewmodels.EAPMoodLogViewModel
import com.melsania.helper.network.NetworkResult
import app.dashboard.MoodAdapter
import app.dashboard.MoodListener
import app.databinding2.EapMoodLogQuestionsTwoBinding
import java.util.Timer
import java.util.TimerTask

/**
 * Shows the mood choices from the activity-scoped view model and reports a pick to the parent
 * fragment.
 */
class MoodLogFragment : Fragment(), MoodListener {
    lateinit var binding: EapMoodLogQuestionsTwoBinding
    lateinit var listener: ActionListener

    private val moodViewModel: EAPMoodLogViewModel by activityViewModels()

    override fun onMoodSelected(selectedMood: Mood) {
        Log.d(
            moodViewModel.TAG, "EAPMoodLogQuestionsFragmentSecond " + "selectedMoodId:" + selectedMood
        )
        moodViewModel.primaryMoodSelectedByUser = selectedMood
        binding.captionText.text = selectedMood.mood_select_text
        binding.subtitleText.setText(selectedMood.mood_select_description)
        // Timer runs off the main thread, so the scroll is posted back to the view. The 100 ms
        // wait lets the new caption and subtitle lay out first.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                binding.scrollView.post {
                    // 130 is View.FOCUS_DOWN
                    binding.scrollView.fullScroll(130)
                }
            }
        }, 100L)
        listener.onActionComplete()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = EapMoodLogQuestionsTwoBinding.inflate(inflater, container, false);
        // The parent fragment must implement ActionListener. Otherwise the cast throws, and a
        // missing parent makes requireParentFragment throw.
        listener = (requireParentFragment() as ActionListener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears earlier observers for this owner so each result reaches only one observer.
        moodViewModel.eapPrimaryMood.removeObservers(viewLifecycleOwner)

        moodViewModel.eapPrimaryMood.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Empty -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                is NetworkResult.Detailed -> {
                    binding.progressBar.visibility = View.GONE
                }
                is NetworkResult.Value -> {
                    binding.progressBar.visibility = View.GONE
                    // A result with no mood list leaves the current adapter in place.
                    it.data?.result?.moods?.let { moodList ->
                        binding.recyclerView.adapter = MoodAdapter(moodList, this)
                    }
                }
            }

        }
    }

    companion object {
        fun newInstance(): MoodLogFragment {
            val args = Bundle()
            val fragment = MoodLogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
