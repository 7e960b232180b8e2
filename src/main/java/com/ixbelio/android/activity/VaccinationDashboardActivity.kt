package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.R
import api.endpoints.ApiUrls
import app.databinding2.RefreshableListBinding2
import app.prefs.SharedPrefs
import app.prefs.SessionManagerImpl
import analytics.CleverTapTracker
import analytics2.ActivityHelper
import com.ixbelio.android.model.VaccinationCard
import com.ixbelio.android.model.VaccinationStatusCard
import network.RetrofitClientFactory
import app.dashboard.VaccinationDashboardModel
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.viewmodels.VaccinationDashboardViewModel
import com.melsania.helper.network.NetworkResult

/**
 * Lists vaccination cards and handles the list adapter's callbacks by opening the matching
 * booking, payment, status or help screen.
 */
class VaccinationDashboardActivity : AppCompatActivity(),
    VaccinationDashboardModel.VaccinationDashboardListener {

    lateinit var binding: RefreshableListBinding2
    lateinit var adapter: VaccinationDashboardModel
    lateinit var viewModel: VaccinationDashboardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_vaccination_dashboard)

        ActivityHelper.setupActivity(this)

        binding.iconView.setOnClickListener {
            onBackClick(it)
        }

        // The service is built from the stored auth token, so this screen needs a logged-in
        // session; a missing token throws here.
        val viewModelFactory = VaccinationDashboardViewModelFactory(createApiService(this))
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[VaccinationDashboardViewModel::class.java]

        adapter = VaccinationDashboardModel(this)
        binding.recyclerView.adapter = adapter

        binding.swipeRefresh.setOnRefreshListener {
            onRefreshDashboard()
        }

        binding.contentLayout.setOnClickListener {
            onMyAppointmentsClick(it)
        }

        // Empty shows the spinner and clears the list, Detailed clears the list and toasts the
        // message, and Value fills the list; a Value with null data throws.
        viewModel.dashboardResponse.observe(this) {
            when (it) {
                is NetworkResult.Detailed -> {
                    binding.progressBar.visibility = View.GONE
                    adapter.resetModels()
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }

                is NetworkResult.Empty -> {
                    binding.progressBar.visibility = View.VISIBLE
                    adapter.resetModels()
                }

                is NetworkResult.Value -> {
                    binding.progressBar.visibility = View.GONE
                    adapter.setDashboard(it.data!!)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs right after onCreate, so it is both the first load and the reload on
        // returning from a booking or payment screen.
        viewModel.getDashboard()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRefreshDashboard() {
        // The pull-to-refresh spinner is dismissed at once; loading is shown only through the
        // observer's progress bar.
        binding.swipeRefresh.isRefreshing = false
        viewModel.getDashboard()
    }

    private fun onMyAppointmentsClick(view: View) {
        CleverTapTracker.trackScreen("Vaccination My Appointment Clicked", this)
        val intent = Intent(this, VaccinationMyAppointmentsActivity::class.java)
        startActivity(intent)
    }

    fun createApiService(context: Context): ApiService {
        val sessionManager = SessionManagerImpl.getInstance(context)
        val authToken = sessionManager.getAuthToken()

        // Retrofit rejects a base URL that does not end in "/".
        val baseUrl = ApiUrls.apiRoot + "/"

        val retrofitFactory = RetrofitClientFactory.buildRetrofit(
            baseUrl = baseUrl,
            context = context,
            formatPrettyLogs = true,
            authToken = authToken!!
        )
        return retrofitFactory.create(ApiService::class.java)
    }

    override fun onOngoingSelected(card: VaccinationStatusCard) {
        val sessionManager: SharedPrefs =
            SessionManagerImpl.getInstance(this) as SessionManagerImpl
        val base_url = sessionManager.getHelpUrl()
        val authToken = sessionManager.getAuthToken()
        // The stored token without its first three characters
        val token = authToken!!.substring(3)

        // The token is joined with "?", so the help URL must not already carry a query string.
        val url = base_url + "?token=" + token.trim().toString()
        Log.d("mytag", "url:" + base_url)
        val intent = Intent(this, com.ixbelio.akzo_reimbursement.activity.FullWebviewActivity::class.java)
        intent.putExtra("WEB_VIEW", url)
        // Both extras are strings; "true" is not passed as a boolean.
        intent.putExtra("HIDE_SHARE", "true")
        intent.putExtra("NAV_COLOR", "#8852CC")

        startActivity(intent)
    }

    override fun onDetailsClicked(card: VaccinationStatusCard) {
        val url = buildPayCopayUrl(card.requestId)
        startActivity(VaccinationPaymentActivity.createIntent(this, url))
    }

    override fun onLinkClicked(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (exception: Exception) {
            Toast.makeText(this, exception.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDoseSelected(dose: Int) {
        startActivity(VaccinationOrderStatusActivity.createIntent(this, dose))
    }

    override fun onCardSelected(card: VaccinationCard) {
        CleverTapTracker.trackScreen("Vaccination Book Clicked", this)
        val intent = ChooseVaccinationCategoryActivity.createIntent(this, card.vaccinationName, card.allowSearch)
        startActivity(intent)
    }
}
