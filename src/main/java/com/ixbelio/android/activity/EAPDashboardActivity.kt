package com.ixbelio.android.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import analytics2.ActivityHelper

import api.endpoints.ApiUrls

import app.dashboard.EapContentController

import app.databinding2.ProgressRecyclerBinding4

import app.prefs.SessionManagerImpl

import com.ixbelio.android.R
import com.ixbelio.android.network.EAP_API_Service
import com.ixbelio.android.viewmodels.EAPDashboardViewModel
import com.ixbelio.android.viewmodels.EAPDashboardViewModelFactory
import com.melsania.helper.network.NetworkResult

import network.RetrofitClientFactory

/**
 * Screen that lists EAP dashboard content loaded through EAPDashboardViewModel.
 */
class EAPDashboardActivity : AppCompatActivity() {

    lateinit var binding: ProgressRecyclerBinding4

    lateinit var adapter: EapContentController

    lateinit var viewModel: EAPDashboardViewModel

    fun createApiService(): EAP_API_Service {
        val authToken: String = SessionManagerImpl.getInstance(this).getAuthToken()
        return RetrofitClientFactory.createRetrofit(
            ApiUrls.apiRoot + "/",
            this,
            authToken,
            true
        ).create(EAP_API_Service::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eapdashboard)
        ActivityHelper.setup(this)
        adapter = EapContentController()
        binding.recyclerView.adapter = adapter
        val viewModelFactory = EAPDashboardViewModelFactory(createApiService())
        // ViewModelProvider keeps one view model per activity across configuration changes. The
        // factory supplies the API service to it.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(EAPDashboardViewModel::class.java)
        // The request starts before observe is attached. LiveData delivers its latest value on
        // observe, so a result that arrives first is not lost. This runs on every onCreate,
        // including after rotation.
        viewModel.getEAPDashboard()
        viewModel.eapDashboardResponse.observe(this, Observer {
            // Empty is treated as still loading. A Value with null data hides the spinner but
            // leaves the list unchanged.
            when (it) {
                is NetworkResult.Value -> {
                    binding.progressBar.visibility = View.GONE
                    it.data?.data?.let {
                        adapter.buildModels(it)
                    }
                }
                is NetworkResult.Empty -> binding.progressBar.visibility = View.VISIBLE
                is NetworkResult.Detailed -> {
                    it.message?.let { message ->
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                    }
                    binding.progressBar.visibility = View.GONE
                }
            }
        })
    }

}
