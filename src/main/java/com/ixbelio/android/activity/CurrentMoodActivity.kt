package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import analytics.CleverTapTracker
import analytics2.ActivityHelper
import api.endpoints.ApiUrls
import app.databinding2.ListLoaderBinding
import app.prefs.SessionManagerImpl
import com.ixbelio.android.R
import com.ixbelio.android.network.EAP_API_Service
import com.ixbelio.android.pojo.RecommendedContent
import com.ixbelio.android.viewmodels.CurrentMoodActivityViewModel
import com.ixbelio.android.viewmodels.CurrentMoodActivityViewModelFactory
import com.github.mikephil.charting.data.RadarEntry
import org.json.JSONObject
import app.dashboard.MoodChartController
import network.RetrofitClientFactory

class CurrentMoodActivity : AppCompatActivity(), DismissListener {

    private var tag = CurrentMoodActivity::class.java.simpleName

    lateinit var adapter: MoodChartController

    /**
     * Readable from outside but set only from the intent in onCreate.
     */
    var showMoodWheelOnly = false
        private set

    lateinit var viewModel: CurrentMoodActivityViewModel

    lateinit var binding: ListLoaderBinding
    companion object {
        fun createIntent(context: Context, parentMoodId: Int, showMoodWheelOnly: Boolean): Intent {
            val intent = Intent(context, CurrentMoodActivity::class.java)
            intent.putExtra("parentMoodId", parentMoodId)
            intent.putExtra("showMoodWheelOnly", showMoodWheelOnly)

            return intent
        }

    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Logs the event and opens the journal. finish() then removes this screen, so back does not
     * return to it.
     */
    override fun onDismiss() {
        val json = JSONObject()
        CleverTapTracker.pushEventWithData("EAP Mood Logging Completed History Button",json)
        startActivity(MoodJournalActivity.createIntent(this,true))
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_current_mood)
        ActivityHelper.setup(this)
        CleverTapTracker.trackScreen("EAP Mood Logging Completed Screen",this)

        binding.errorState.icon.setOnClickListener(this::onBackClicked)
        binding.progressBar.visibility = View.VISIBLE
        binding.errorState.label.text = "Mood Journal"
        adapter = MoodChartController(this)

        binding.recyclerView.adapter = adapter

        // -1 when the extra is missing, and it is passed on to the report request as-is.
        val parentMoodId = intent.getIntExtra("parentMoodId", -1)

        showMoodWheelOnly = intent.getBooleanExtra("showMoodWheelOnly", false)

        val sessionManagerImpl =
            SessionManagerImpl.getInstance(
                this
            )
        // The !! throws if no auth token is stored.
        val authToken = sessionManagerImpl.getAuthToken()!!

        val eapAPIService = RetrofitClientFactory.buildClient(
            ApiUrls.apiRoot + "/",
            this,
            authToken,
            true
        ).create(EAP_API_Service::class.java)

        val factory = CurrentMoodActivityViewModelFactory(eapAPIService)

        // ViewModelProvider keeps one view model per activity scope, but getWeekWiseMoodReport is
        // still called on every onCreate.
        viewModel =
            ViewModelProvider(this, factory).get(CurrentMoodActivityViewModel::class.java)


        // Both callbacks hide the progress bar, so it clears on failure as well as success.
        viewModel.getWeekWiseMoodReport(
            parentMoodId,
            { message: String ->
                binding.progressBar.visibility = View.GONE
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            },
            { moodArray: List<String>, labels: List<String>, currentWeekMood: List<RadarEntry>, lastWeekMood: List<RadarEntry>, recommendedContent: List<RecommendedContent> ->
                binding.progressBar.visibility = View.GONE

                // showMoodWheelOnly from the intent decides, inside the controller, which models
                // are built.
                adapter.buildMoodModels(moodArray, labels, currentWeekMood, lastWeekMood,recommendedContent,showMoodWheelOnly)
            }
        )

    }



}
