package com.ixbelio.android.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import analytics2.ActivityHelper
import app.dashboard.DentalDashboardPagerAdapter
import app.databinding2.TabsPagerBinding
import app.ui3.ApiServiceProvider
import com.ixbelio.android.R
import com.ixbelio.android.model.dental.DentalDashboardResponse
import com.ixbelio.android.presenter.DentalHistoryPresenter

class DentalMyOrderActivity : AppCompatActivity(), DentalHistoryPresenter.DentalHistoryView {

    lateinit var binding: TabsPagerBinding
    lateinit var presenter: DentalHistoryPresenter
    lateinit var viewPagerAdapter: DentalDashboardPagerAdapter

    override fun onAppointmentsLoaded(dashboardResponse: DentalDashboardResponse) {
        viewPagerAdapter = DentalDashboardPagerAdapter(supportFragmentManager, dashboardResponse)
        binding.progressBar.visibility = View.GONE
        binding.viewPager.adapter = viewPagerAdapter
        binding.tabLayout.setCustomTabView { container, position, adapter ->
            val customTab =
                layoutInflater.inflate(
                    R.layout.custom_fitness_tab,
                    container,
                    false
                ) as TextView
            when (position) {
                0 -> {
                    customTab.text = "Completed"
                }
                else -> {
                    customTab.text = "Cancelled"
                }
            }
            customTab
        }
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dental_my_order)

        ActivityHelper.init(this)

        binding.includedBinding.icon.setOnClickListener {
            finish()
        }

        binding.includedBinding.label.text = "My Orders"

        presenter = DentalHistoryPresenter(ApiServiceProvider.createApiService(this), this)
        presenter.fetchPreviousAppointments()
        binding.progressBar.visibility = View.VISIBLE
    }

}
