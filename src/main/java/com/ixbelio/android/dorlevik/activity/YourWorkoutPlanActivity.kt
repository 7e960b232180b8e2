package com.ixbelio.android.dorlevik.activity

import app.timeline.TimelineController
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.createApiService
import com.ixbelio.android.dorlevik.model.WeeklyPlansResponse
import com.melsania.helper.utils.showToast
import app.databinding2.ProgressListBinding6
import app.presenter.YourWorkoutPlanPresenter
import analytics2.ActivityHelper

/**
 * Loads the user's weekly workout plan and renders its goal card and timeline.
 */
class YourWorkoutPlanActivity : AppCompatActivity(), YourWorkoutPlanPresenter.WeeklyPlansView {

    private var programCreated: Boolean = false
    lateinit var binding: ProgressListBinding6
    lateinit var presenter: YourWorkoutPlanPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_your_workout_plan)
        ActivityHelper.setUp(this)
        Visit.getInstance().openChat("Fitness Program Workout Plan Screen", this)

        // Defaults to false. When true, the close and header images appear once a plan loads.
        programCreated = intent.getBooleanExtra("programCreated", false)

        // Hidden only when a plan is found. On "noPlanFound", any other message, or an error, it
        // stays visible.
        binding.progressBar4.visibility = View.VISIBLE
        binding.toolbar.headerImage.visibility = View.GONE
        binding.imageView119.visibility = View.GONE

        // Opens the fitness screen on its program page and removes this screen from the stack.
        binding.toolbar.headerImage.setOnClickListener {
            val intent = Intent(this, NewFitnessActivity::class.java)
            intent.putExtra("goToProgramPage", true)
            startActivity(intent)
            finish()
        }
        presenter = YourWorkoutPlanPresenter(createApiService(this), this)
        presenter.getWorkoutPlans()
    }

    override fun onError(message: String) {
        showToast(message)
    }

    override fun onWeeklyPlansLoaded(weeklyPlansResponse: WeeklyPlansResponse) {


        // Exact, case-sensitive match. Any other message leaves the screen unchanged.
        if (weeklyPlansResponse.message == "noPlanFound") {

            // Nothing is shown when no plan exists

        } else if (weeklyPlansResponse.message == "planFound") {
            binding.progressBar4.visibility = View.GONE

            val listAdapter = TimelineController()
            binding.recyclerView.adapter = listAdapter
            // planDetails may be null, so both arguments can arrive as null.
            listAdapter.addTimeline(
                weeklyPlansResponse.planDetails?.goalCard,
                weeklyPlansResponse.planDetails?.timeLine
            )

            if (programCreated) {
                binding.imageView119.visibility = View.VISIBLE
                binding.toolbar.headerImage.visibility = View.VISIBLE
            }
        }
    }

}
