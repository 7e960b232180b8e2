package app.feedback2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding2.MoodLogQuestionsBinding
import com.ixbelio.android.pojo.Mood
import com.ixbelio.android.viewmodels.EAPMoodLogViewModel
import com.melsania.helper.network.NetworkResult
import app.dashboard.MoodAdapter
import app.dashboard.MoodListener
import java.util.Timer
import java.util.TimerTask

class EapMoodLogFragment : Fragment(), MoodListener {

    lateinit var binding: MoodLogQuestionsBinding
    lateinit var listener: ActionListener

    /**
     * Scoped to the activity, so the selected parent mood is shared with other fragments of the
     * same activity.
     */
    private val viewModel by activityViewModels<EAPMoodLogViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = MoodLogQuestionsBinding.inflate(inflater, container, false)
        // Throws if this fragment has no parent fragment, or if the parent does not implement
        // ActionListener.
        listener = requireParentFragment() as ActionListener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Drop observers left over from an earlier view before observing again
        viewModel.eapParentMood.removeObservers(viewLifecycleOwner)

        viewModel.eapParentMood.observe(viewLifecycleOwner) {

            when (it) {
                is NetworkResult.Value -> {
                    binding.progressBar.visibility = View.GONE
                    val userName = it.data?.result?.userName

                    binding.footerText.text = "Hi $userName,"
                    binding.titleText.text = "How are you feeling right now?"

                    // When moods is null, the list keeps whatever adapter it already had.
                    it.data?.result?.moods?.let { moods ->
                        binding.questionsList.adapter = MoodAdapter(moods, this)
                    }
                }
                is NetworkResult.Empty -> {
                    // Empty is treated as still loading.
                    binding.progressBar.visibility = View.VISIBLE
                }
                is NetworkResult.Detailed -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        fun createInstance(): EapMoodLogFragment {
            val bundle = Bundle()
            val fragmentObj = EapMoodLogFragment()

            fragmentObj.arguments = bundle

            return fragmentObj
        }
    }

    override fun onMoodSelected(selectedMood: Mood) {
        Log.d(viewModel.TAG, "EAPMoodLogQuestionsFragmentFirst selectedMoodId:" + selectedMood)

        binding.subtitleText.text = selectedMood.mood_select_text
        viewModel.parentMoodSelectedByUser = selectedMood

        // Assigned on the line above, so it is non-null here.
        viewModel.getPrimaryMoods(viewModel.parentMoodSelectedByUser!!.id)

        // Scroll after a short delay; 130 is View.FOCUS_DOWN
        Timer().schedule(object : TimerTask() {
            // TimerTask runs on the timer's background thread, so any view access has to be posted
            // back to the UI thread.
            override fun run() {
                binding.scrollView.post { binding.scrollView.fullScroll(130) }
            }
        }, 100)

        listener.onActionComplete()
    }
}
