package com.ixbelio.android.dorlevik.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding2.FragmentContainerBinding
import app.listener.DataUpdateListener
import app.prefs.SessionManager
import app.presenter.OnBoardingPresenter
import analytics2.ActivityHelper
import network.RetrofitClientFactory as RetrofitClient
import api.endpoints.ApiUrls
import com.ixbelio.android.R
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.dorlevik.model.PlanResponse
import dorlevik.ui.PlanDetailFragment
import dorlevik.ui.PlanOptionsFragment
import dorlevik.ui.WeightLogFragment
import dorlevik.ui.WeightLogFragment2

class UserQuestionsActivity : AppCompatActivity(), OnBoardingPresenter.PlanCallback, DataUpdateListener {
    lateinit var binding: FragmentContainerBinding
    private val tag = UserQuestionsActivity::class.java.simpleName
    lateinit var apiService: ApiService
    lateinit var presenter: OnBoardingPresenter
    private var totalQueries: Int = 0
    private var currentQuery = 0
    private var progress = 0

    // Sets the progress percentage for the current question and advances to the next one
    fun updateProgress() {
        // Progress is computed before the increment, so the first question shows 0%; with 3
        // queries the second shows 1*100/3 = 33, since integer division rounds down.
        progress = (currentQuery * 100) / totalQueries
        currentQuery++
    }

    override fun onDataUpdated(queryId: Int, selectedOptions: List<Int>, numberValue: Double?) {
        Log.d(tag, "$queryId $selectedOptions $numberValue")
        presenter.setPlan(queryId, selectedOptions, numberValue)
    }

    override fun onPlanLoaded(planResponse: PlanResponse) {
        // A response without totalQueries keeps the count from an earlier response.
        if (planResponse.totalQueries != null) {
            totalQueries = planResponse.totalQueries
        }

        // "createPlan" and "scale" must match exactly. queryType "single"/"multi" and
        // "plancreated" are lowercased first.
        if (planResponse.message == "createPlan") {
            if (planResponse.details.queryType == "scale") {
                // For scale questions the unit comes from the first option's title. Weight uses
                // WeightLogFragment2 and height uses WeightLogFragment. Any other unit shows
                // nothing and does not advance progress.
                val units = planResponse.details.options[0].title.lowercase()
                if (units == "weight") {
                    updateProgress()
                    val fragment = WeightLogFragment2.newInstance(planResponse, this, progress)

                    supportFragmentManager.beginTransaction()
                        .replace(binding.fragmentContainer.id, fragment)
                        .commit()
                } else {
                    val units = planResponse.details.options[0].title.lowercase()
                    if (units == "height") {
                        updateProgress()
                        val fragment = WeightLogFragment.newInstance(planResponse, this, progress)

                        supportFragmentManager.beginTransaction()
                            .replace(binding.fragmentContainer.id, fragment)
                            .commit()
                    }
                }
            } else if (planResponse.details.queryType.lowercase() == "single") {
                updateProgress()
                val fragment = PlanDetailFragment.newInstance(planResponse, this, progress)

                // Every question type goes into the same container, so only one question is on
                // screen at a time.
                supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, fragment).commit()
            } else if (planResponse.details.queryType.lowercase() == "multi") {
                updateProgress()
                val fragment = PlanOptionsFragment.newInstance(planResponse, this, progress)

                supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, fragment).commit()
            }
        } else if (planResponse.message.lowercase() == "plancreated") {
            // Once the plan exists, the questions end and this activity finishes so back does not
            // return to them.
            startActivity(Intent(this, CreatingProgramActivity::class.java))
            finish()
        }

        // Every response is logged, including messages that match no branch and change nothing.
        Log.d(tag, planResponse.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_questions)

        ActivityHelper.setUp(this)
        val token = SessionManager.getInstance(this).authToken
        if (token != null) {
            val baseUrl: String = ApiUrls.apiRoot + "/"
            val apiClient: RetrofitClient = RetrofitClient
            apiService = apiClient.createRetrofit(baseUrl, this.applicationContext, token, true)
                .create(ApiService::class.java)
        }
        presenter = OnBoardingPresenter(apiService, this)
        presenter.loadOnBoardingStatus()
    }
}
