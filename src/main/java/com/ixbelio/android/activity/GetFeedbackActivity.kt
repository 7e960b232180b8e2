package com.ixbelio.android.activity

import app.dashboard.InconvenientFeedbackPagerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding2.GetFeedbackBinding
import com.ixbelio.android.model.GetInconvenientFeedbackResponse
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.viewmodels.GetFeedbackViewModel
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.showToast
import api.endpoints.ApiUrls
import network.RetrofitClientFactory
import app.prefs.SessionManagerImpl
import analytics2.ActivityHelper

/**
 * Shows the inconvenience feedback pages for one feedbackId. Swiping is off, so the pager moves
 * forward only when the adapter calls onRefresh.
 */
class GetFeedbackActivity : AppCompatActivity(), RefreshListener {

    lateinit var binding: GetFeedbackBinding
    private var feedbackId = -1

    lateinit var viewModel: GetFeedbackViewModel

    private fun setUpObserver() {
        // Collection runs only while the activity is at least started, so progress and pager
        // updates never reach a stopped screen.
        lifecycleScope.launchWhenStarted {
            viewModel.getInconvenienceRequestState.collect { value ->
                if (value is NetworkResult.Value) {
                    binding.progressBar.visibility = View.GONE
                    showFeedbackList(value.data)
                } else if (value is NetworkResult.Empty) {
                    // An Empty result is shown as the loading state.
                    binding.progressBar.visibility = View.VISIBLE
                } else if (value is NetworkResult.Detailed) {
                    binding.progressBar.visibility = View.GONE
                    showToast(value.message, 0)
                    Log.i("TAG", "ERROR: ${value.message}")
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showFeedbackList(response: GetInconvenientFeedbackResponse?) {
        // A Value carrying null data throws here.
        val pagerAdapter = InconvenientFeedbackPagerAdapter(this, response!!, this)
        binding.viewPager.adapter = pagerAdapter
        // Swiping is disabled, so onRefresh is the only way to change pages.
        binding.viewPager.isUserInputEnabled = false
    }

    override fun onRefresh() {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = GetFeedbackBinding.inflate(layoutInflater)

        setContentView(binding.root)

        ActivityHelper.setUp(this)
        // Becomes -1 when the extra is absent, and -1 is still sent to the view model.
        feedbackId = intent.getIntExtra("feedbackId", -1)

        val factory = GetFeedbackViewModelFactory(createApiService(this))
        viewModel = ViewModelProvider(this, factory)[GetFeedbackViewModel::class.java]
        // The request starts before the observer is set up. Results are only shown once the
        // activity is started.
        viewModel.getInconvenienceList(feedbackId)

        setUpObserver()
    }

    fun createApiService(context: Context): ApiService {
        val sessionManager = SessionManagerImpl.getInstance(context)
        val token = sessionManager.authToken

        // token!! throws when no auth token is stored.
        val retrofit = RetrofitClientFactory.createRetrofit(
            ApiUrls.apiRoot + "/",
            context,
            token!!,
            true
        )

        return retrofit.create(ApiService::class.java)
    }

}
