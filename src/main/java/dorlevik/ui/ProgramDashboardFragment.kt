package dorlevik.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding2.UserProgramsBinding
import app.timeline.ProgramActionListener
import app.timeline.ProgramController
import com.ixbelio.android.Visit
import com.ixbelio.android.dorlevik.model.MyProgramResponse

/**
 * Lists the user's programs. The host activity must implement ProgramActionListener.
 */
class ProgramDashboardFragment : Fragment() {

    lateinit var cardClickedListener: ProgramActionListener

    /**
     * Only set when arguments exist, so the fragment must come from newInstance. Otherwise
     * onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var myProgramResponse: MyProgramResponse

    private var googleFitEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cardClickedListener = activity as ProgramActionListener

        arguments?.let {
            // The false default applies only when the key is missing. Whenever arguments exist,
            // the field's initial true is overwritten.
            googleFitEnabled = it.getBoolean(ProgramArgKeys.googleFitKey, false)
            myProgramResponse =
                it.getSerializable(ProgramArgKeys.libraryInfoKey) as MyProgramResponse
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = UserProgramsBinding.inflate(inflater, container, false)

        val controller =
            ProgramController(myProgramResponse, cardClickedListener, googleFitEnabled)

        binding.programsList.setAdapter(controller);

        //Build items after adapter is set
        controller.buildModels()

        // Runs on every view creation, including when returning from the back stack.
        Visit.getInstance().openChat("Fitness Program Dashboard Screen", activity)

        return binding.root;
    }

    companion object {
        fun newInstance(myProgramResponse: MyProgramResponse, googleFitEnabled: Boolean) =
            ProgramDashboardFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ProgramArgKeys.libraryInfoKey, myProgramResponse)
                    putBoolean(ProgramArgKeys.googleFitKey, googleFitEnabled)
                }
            }
    }

}
