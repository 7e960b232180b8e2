package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import analytics.CleverTapTracker
import analytics2.ActivityHelper
import api.endpoints.ApiUrls
import app.dashboard.DentalDashboardModel
import app.databinding2.SwipeRefreshListBinding3
import app.prefs.SessionManagerImpl
import app.prefs.SharedPrefs
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.viewmodels.DentalDashboardViewModel
import com.melsania.helper.network.NetworkResult
import network.RetrofitClientFactory

class DentalDashboardActivity : AppCompatActivity(), DentalDashboardModel.DentalDashboardListener {

    lateinit var binding: SwipeRefreshListBinding3
    lateinit var adapter: DentalDashboardModel
    lateinit var viewModel: DentalDashboardViewModel
    var scrollState: Parcelable? = null
        private set

    lateinit var sessionManager: SharedPrefs

    fun createApiService(context: Context): ApiService {
        val sessionmanager = SessionManagerImpl.getInstance(context)
        val token = sessionmanager.authToken
        val client = RetrofitClientFactory.create(ApiUrls.apiRoot + "/", context, token!!, true)
        return client.create(ApiService::class.java)
    }

    override fun onCardClicked(requestId: Int, rescheduleVisible: Boolean) {
        startActivity(
            DentalAppointmentStatusActivity.createIntent(
                this, requestId, false
            )
        )
    }


    override fun onLinkClicked(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
        }

    }

    override fun onBookClicked() {
        CleverTapTracker.trackScreen("Cashless Dental Book Appointment CTA Click",this)
        startActivity(DentalCenterSearchActivity.createIntent(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cashless_dental_dashboard)

        ActivityHelper.init(this)

        binding.backImageView.setOnClickListener {
            finish()
        }

        val factory =
            CashlessDentalDashboardViewModelFactory(createApiService(this@DentalDashboardActivity))
        viewModel =
            ViewModelProvider(this@DentalDashboardActivity, factory).get(DentalDashboardViewModel::class.java)

        CleverTapTracker.trackScreen("Cashless Dental Dashboard Page", this)

        binding.emptyGroup.visibility = View.GONE
        adapter = DentalDashboardModel(this@DentalDashboardActivity)
        binding.listRecyclerView.adapter = adapter

        sessionManager = Visit.getInstance().sessionManager


        binding.refreshLayout.setOnRefreshListener {
            scrollState = null
            binding.refreshLayout.isRefreshing = false

            viewModel.getDashboard(sessionManager.getAppVersionCode())
        }

        binding.bottomLayout.setOnClickListener {
            startActivity(Intent(this, DentalMyOrderActivity::class.java))
        }

        binding.retryButton.setOnClickListener {
            startActivity(Intent(this, DentalMyOrderActivity::class.java))
        }

        viewModel.dashboardResponse.observe(this@DentalDashboardActivity, { result ->

            when (result) {

                is NetworkResult.Value -> {
                    val (dashboardResponse, responseBlockers) = result.data!!
                    binding.progressBar.visibility = View.GONE
                    adapter.setDashboard(
                        dashboardResponse,
                        responseBlockers.blockers.pendingDentalRequestId
                    )
                    if (dashboardResponse.data.isEmpty()) {
                        binding.emptyGroup.visibility = View.VISIBLE
                        binding.loadingAnimationView.playAnimation()
                    } else {
                        binding.emptyGroup.visibility = View.GONE
                    }
                    binding.listRecyclerView.layoutManager?.onRestoreInstanceState(scrollState)
                }

                is NetworkResult.Empty -> {
                    binding.progressBar.visibility = View.VISIBLE
                    adapter.resetModels()
                }

                is NetworkResult.Detailed -> {
                    binding.progressBar.visibility = View.GONE
                    adapter.resetModels()
                    Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show()

                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        scrollState = binding.listRecyclerView.layoutManager?.onSaveInstanceState()

    }

    override fun onResume() {
        super.onResume()
        viewModel.getDashboard(sessionManager.getAppVersionCode())
    }

}
