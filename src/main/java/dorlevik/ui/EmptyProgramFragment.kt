package dorlevik.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding2.ProgramNotCreatedBinding
import app.wellness.WorkoutPlanListener
import com.ixbelio.android.Visit

internal class EmptyProgramFragment : Fragment() {

    lateinit var binding: ProgramNotCreatedBinding
    lateinit var createNewProgramListener: WorkoutPlanListener

    companion object {

        fun create(): EmptyProgramFragment {
            return EmptyProgramFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must implement WorkoutPlanListener, or the cast throws. Chat opens as soon as
        // the fragment is created.
        createNewProgramListener = activity as WorkoutPlanListener
        Visit.getInstance().openChat("Video Product Program Not Created Screen", activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProgramNotCreatedBinding.inflate(inflater, container, false)
        // Closing is handed to the host through onDismiss2.
        binding.includedHeader.buttonLayout.setOnClickListener {
            createNewProgramListener.onDismiss2()
        }

        binding.actionText.text = " \uD83C\uDFD3 Get Daily Recommendations \n \uD83D\uDCC8 Track your progress \n \uD83D\uDCAF Achieve your health targets \n \uD83C\uDFAFGet rewarded for maintaining weekly streaks"

        return binding.root
    }

}
