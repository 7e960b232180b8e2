package dorlevik.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.databinding2.MyWorkoutProgramFragmentBinding
import app.presenter.YourWorkoutPlanPresenter
import app.timeline.TimelineController
import app.wellness.WorkoutPlanListener
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.createApiService
import com.ixbelio.android.dorlevik.model.WeeklyPlansResponse

/**
 * Loads the weekly workout plan and shows either a create-program button or the timeline.
 */
class WeeklyPlansFragment : Fragment(), YourWorkoutPlanPresenter.WeeklyPlansView {
    lateinit var presenter: YourWorkoutPlanPresenter
    lateinit var binding: MyWorkoutProgramFragmentBinding
    lateinit var createNewProgramListener: WorkoutPlanListener
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MyWorkoutProgramFragmentBinding.inflate(inflater,container!!,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement WorkoutPlanListener, or this cast throws
        // ClassCastException.
        createNewProgramListener = activity as WorkoutPlanListener

        // The spinner shows while fetching. Content and image stay hidden until plans arrive.
        binding.progressBar.visibility = View.VISIBLE
        binding.contentState.contentLayout.visibility = View.GONE
        binding.imageView.visibility = View.GONE

        val api = createApiService(requireContext())
        presenter = YourWorkoutPlanPresenter(apiService = api, statusListener = this)

        presenter.getWorkoutPlans()
    }

    override fun onWeeklyPlansLoaded(weeklyPlansResponse: WeeklyPlansResponse) {

        binding.progressBar.visibility = View.GONE

        // Any message other than these two hides the spinner and shows nothing else.
        if (weeklyPlansResponse.message == "noPlanFound"){
            val controller = TimelineController()
            binding.recyclerView.adapter = controller
            controller.addCreateProgramButton(createNewProgramListener)
        }else if (weeklyPlansResponse.message == "planFound"){
            val controller = TimelineController()
            binding.recyclerView.adapter = controller
            controller.addTimeline(weeklyPlansResponse.planDetails?.goalCard,weeklyPlansResponse.planDetails?.timeLine)

            // The doctor card views appear only for a found plan and when the stored preference
            // allows it.
            val showDoctorCard = Visit.getInstance().userPrefs.getShowDoctorCard()
            if (showDoctorCard){
                binding.imageView.visibility = View.VISIBLE
                binding.contentState.contentLayout.visibility = View.VISIBLE
            }

        }
    }

    override fun onError(message: String) {
        Toast.makeText(requireContext(),message,Toast.LENGTH_SHORT).show()
    }
}
