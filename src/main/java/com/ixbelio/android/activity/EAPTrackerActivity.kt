package com.ixbelio.android.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import analytics.CleverTapTracker

import analytics2.ActivityHelper

import api.endpoints.ApiUrls

import app.dashboard.TrackerSummaryController

import app.databinding2.EpoxyListBinding3

import app.prefs.SessionManagerImpl

import com.ixbelio.android.R
import com.ixbelio.android.model.TrackerActivityResponse
import com.ixbelio.android.network.EAP_API_Service
import com.ixbelio.android.viewmodels.TrackerActivityViewModel
import com.ixbelio.android.viewmodels.TrackerActivityViewModelFactory

import org.json.JSONObject

import network.RetrofitClientFactory

/**
 * Screen showing mind-care and body-care tracker totals. It also reports them as an analytics
 * event when loaded.
 */
class EAPTrackerActivity : AppCompatActivity() {

    lateinit var binding: EpoxyListBinding3

    lateinit var viewModel: TrackerActivityViewModel

    /**
     * The eight counts are sent as properties of the "EAP Tracker Screen Opened" event before the
     * list is built. A new controller is attached on each call.
     */
    private fun showTrackerData(it: TrackerActivityResponse) {
        JSONObject().apply {
            put("mindCareDays", it.data.mindCountDays)
            put("mindCareSessions", it.data.mindSession)
            put("mindCareMinutes", it.data.podMin)
            put("mindCareStreak", it.data.mindStreakCOunt)
            put("bodyCareDays", it.data.fitnesCountDays)
            put("bodyCareSessions", it.data.fitSession)
            put("bodyCareMinutes", it.data.fitMin)
            put("bodyCareStreak", it.data.fitStreakCount)
        }.also {
            CleverTapTracker.pushEventWithData("EAP Tracker Screen Opened", it)
        }

        val controller = TrackerSummaryController()
        binding.epoxyList.adapter = controller
        controller.buildTrackerModels(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tracker)
        ActivityHelper.setup(this)
        binding.loadingBar.visibility = View.VISIBLE
        binding.headerHolder.label.text = "Tracker"
        binding.headerHolder.icon.setOnClickListener { finish() }
        // Without a stored token nothing is requested and the loading bar stays shown.
        SessionManagerImpl.getInstance(this).getAuthToken()?.let { token ->
            val apiService = RetrofitClientFactory.createRetrofit(ApiUrls.apiRoot + "/", this, token, true)
                .create(EAP_API_Service::class.java)
            viewModel = ViewModelProvider(
                this,
                TrackerActivityViewModelFactory(
                    apiService
                )
            ).get(TrackerActivityViewModel::class.java)
            // Both the success and error callbacks hide the loading bar. An error is shown only as
            // a short toast.
            viewModel.getCareData(
                { response: TrackerActivityResponse ->
                    binding.loadingBar.visibility = View.GONE
                    showTrackerData(response)
                },
                { error: String? ->
                    binding.loadingBar.visibility = View.GONE
                    Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
                })
        }
    }

}
