package com.ixbelio.android.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.dashboard.ConsultTabsController
import app.databinding2.RefreshableListBinding
import app.ui.listeners.ConsultationListener
import app.ui3.ApiServiceProvider
import com.ixbelio.android.R
import com.melsania.helper.utils.ErrorHandler
import com.melsania.helper.utils.getVersionCode
import kotlinx.coroutines.launch

/**
 * Home of online consultations, opened by the Care tab's and the OPD benefit's online consult cards: the cards that start
 * a consult (after any blocker) and the user's consultations, ongoing, scheduled, completed and cancelled (a scheduled
 * one opens its status, another its chat); past consultations open My Consultations.
 */
class OnlineConsultHomeActivity : AppCompatActivity(), ConsultationListener {

    lateinit var binding: RefreshableListBinding
    private val adapter = ConsultTabsController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_consult_home)
        binding.emptyState.titleText.text = "Online Consultation"
        binding.emptyState.icon.setOnClickListener { finish() }
        binding.recyclerView.adapter = adapter
        binding.swipe.setOnRefreshListener { load() }
    }

    // Reloads on every return, so a consult booked, scheduled or cancelled meanwhile shows.
    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        val apiService = ApiServiceProvider.createApiService(this)
        binding.swipe.isRefreshing = true
        lifecycleScope.launch {
            try {
                val consults = apiService.getOnlineConsults("all")
                val blockers = apiService.getBlockers(getVersionCode())
                adapter.buildOnlineConsults(consults, blockers.blockers, intent.getIntExtra("updateId", 0), this@OnlineConsultHomeActivity)
            } catch (e: Exception) {
                Toast.makeText(this@OnlineConsultHomeActivity, ErrorHandler().toErrorMessage(e), Toast.LENGTH_SHORT).show()
            }
            binding.swipe.isRefreshing = false
        }
    }

    override fun onViewPastConsultations() {
        startActivity(Intent(this, MyConsultsActivity::class.java))
    }
}
