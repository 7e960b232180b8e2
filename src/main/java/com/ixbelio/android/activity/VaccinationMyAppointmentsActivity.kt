package com.ixbelio.android.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.ixbelio.android.R
import analytics2.ActivityHelper
import api.endpoints.ApiUrls
import app.databinding2.TabPagerBinding
import app.prefs.SessionManagerImpl
import com.ixbelio.android.model.VaccinationHistoryResponse
import network.RetrofitClientFactory
import com.ixbelio.android.presenter.VaccinationHistoryPresenter
import app.dashboard.VaccinationHistoryPagerAdapter
import app.dashboard.VaccinationStatusController
import com.ixbelio.android.services.ApiService

/**
 * Shows past vaccination appointments in tabs. They load once in onCreate, so unlike the
 * dashboard, returning to this screen does not reload them.
 */
class VaccinationMyAppointmentsActivity : AppCompatActivity(),
    VaccinationHistoryPresenter.VaccinationHistoryListener,
    VaccinationStatusController.VaccinationOrderListener {

    lateinit var binding: TabPagerBinding
    lateinit var presenter: VaccinationHistoryPresenter
    lateinit var viewPagerAdapter: VaccinationHistoryPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vaccination_my_appointments)

        ActivityHelper.setupActivity(this)

        binding.toolbarHolder.icon.setOnClickListener {
            onBackClick(it)
        }

        binding.toolbarHolder.label.text = "Appointments History"

        presenter = VaccinationHistoryPresenter(createApiService(context = this), this)
        presenter.getPreviousAppointments()
        // The spinner stays visible until showError or onHistoryLoaded hides it.
        binding.tabProgress.visibility = View.VISIBLE
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun showError(message: String) {
        binding.tabProgress.visibility = View.GONE
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onHistoryLoaded(response: VaccinationHistoryResponse) {
        viewPagerAdapter = VaccinationHistoryPagerAdapter(supportFragmentManager, response)
        binding.tabProgress.visibility = View.GONE
        binding.viewPager.adapter = viewPagerAdapter

        // The tab factory must be set before setViewPager, which builds the tabs from it.
        binding.smartTabs.setCustomTabView { parent, position, adapter ->
            return@setCustomTabView createTabView(parent, position, adapter)
        }

        binding.smartTabs.setViewPager(binding.viewPager)
    }

    private fun createTabView(parent: ViewGroup?, position: Int, adpater: PagerAdapter?): View {
        val view = layoutInflater.inflate(R.layout.custom_fitness_tab, parent, false) as TextView
        // Only position 0 reads "Completed"; every other page, however many the adapter has, is
        // labelled "Cancelled".
        if (position === 0) {
            view.text = "Completed"
        } else {
            view.text = "Cancelled"
        }
        return view
    }

    override fun onOrderPositionClicked(position: Int) {
        startActivity(VaccinationOrderStatusActivity.createIntent(this, position))
    }

    /**
     * This is built the same way as on the dashboard screen: it needs a stored auth token, and the
     * base URL must end in "/".
     */
    fun createApiService(context: Context): ApiService {
        val sessionManager = SessionManagerImpl.getInstance(context)
        val authToken = sessionManager.getAuthToken()

        val baseUrl = ApiUrls.apiRoot + "/"

        val retrofitFactory = RetrofitClientFactory.buildRetrofit(
            baseUrl = baseUrl,
            context = context,
            formatPrettyLogs = true,
            authToken = authToken!!
        )
        return retrofitFactory.create(ApiService::class.java)
    }
}
