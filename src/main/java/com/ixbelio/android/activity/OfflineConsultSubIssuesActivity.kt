package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding2.ProgressListBinding5
import analytics2.ActivityHelper
import com.ixbelio.android.R
import com.ixbelio.android.model.Illness
import com.ixbelio.android.model.OfflineConsultSubIssueResponse
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.Vertical
import com.ixbelio.android.presenter.OfflineConsultIssuesPresenter
import com.melsania.helper.model.Prediction
import kotlinx.coroutines.delay
import logging.AppLog
import app.dashboard.IllnessController

class OfflineConsultSubIssuesActivity : AppCompatActivity(), IllnessController.IllnessSelectionListener,
    OfflineConsultIssuesPresenter.OfflineConsultIssuesView {

    private var searchTerm: String? = null
    private var type: String? = null
    private var hc: String? = null
    private var prediction: Prediction? = null

    lateinit var binding: ProgressListBinding5
    lateinit var adapter: IllnessController
    lateinit var presenter: OfflineConsultIssuesPresenter

    private val illnesses = mutableListOf<Illness>()
    lateinit var vertical: Vertical
    private var relative: Relative? = null
    private var lat: Double = 0.0
    private var lng: Double = 0.0
    private var illness: Illness? = null
    private var place: String? = null

    companion object {
        private var instance: OfflineConsultSubIssuesActivity? = null
        fun getInstance() = instance

        fun createIntent(
            context: Context,
            searchTerm: String?,
            type: String?,
            hc: String?,
            vertical: Vertical?,
            relative: Relative?,
            prediction: Prediction?,
            lat: Double,
            lng: Double
        ): Intent {
            val intent = Intent(context, OfflineConsultSubIssuesActivity::class.java)
            intent.putExtra("searchTerm", searchTerm)
            intent.putExtra("type", type)
            intent.putExtra("hc", hc)
            intent.putExtra("vertical", vertical)
            intent.putExtra("relative", relative)
            intent.putExtra("prediction", prediction)
            intent.putExtra("lat", lat)
            intent.putExtra("lng", lng)
            return intent
        }
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun openSpecialistList(view: View) {
        illness?.let {
            val intent = Intent(this, SpecialistListActivity::class.java).apply {
                putExtra("searchTerm", searchTerm)
                putExtra("type", type)
                putExtra("hc", hc)
                putExtra("vertical", vertical)
                putExtra("relative", relative)
                putExtra("prediction", prediction)
                putExtra("lat", lat)
                putExtra("lng", lng)
                putExtra("place", place)
                putExtra("illness", it)
            }
            startActivity(intent)
        }

    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        binding.progressBar.visibility = View.GONE
    }

    override fun showSubIssues(response: OfflineConsultSubIssueResponse) {
        binding.emptyContainer.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        // Appends to the existing list. Nothing here clears it first, so each response adds its
        // items to those already held.
        illnesses.addAll(response.illnessList.toList())
        adapter =
            IllnessController(illnesses, this, vertical.verticalName, vertical.iconUrl)
        binding.itemList.adapter = adapter
        adapter.addIllnessModels()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_offline_illness_selection
        )
        ActivityHelper.init(this)

        binding.includedHeader.label.text = "Choose Illness"

        binding.includedHeader.icon.setOnClickListener {
            onCloseClicked(it)
        }

        searchTerm = intent.getStringExtra("searchTerm")
        type = intent.getStringExtra("type")
        hc = intent.getStringExtra("hc")
        // The cast throws if the "vertical" extra is absent, so every caller must pass a non-null
        // Vertical; the header and the sub-issue request both read it.
        vertical = (intent.getSerializableExtra("vertical")) as Vertical
        relative = (intent.getSerializableExtra("relative")) as Relative?
        prediction = (intent.getSerializableExtra("prediction")) as Prediction?
        lat = intent.getDoubleExtra("lat", 0.0)
        lng = intent.getDoubleExtra("lng", 0.0)
        place = intent.getStringExtra("place")

        // Kept in a static field so that the checkout screen can finish this screen through
        // getInstance() once a booking starts.
        instance = this
        val apiService = createApiService(this)
        presenter = OfflineConsultIssuesPresenter(apiService, this)

        binding.itemList.setItemViewCacheSize(20)
        // The continue control stays disabled until an illness is picked in onIllnessSelected;
        // openSpecialistList also does nothing while illness is null.
        binding.loadingContainer.isEnabled = false
        binding.emptyContainer.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE

        presenter.getSubIssues(vertical.verticalId)
        binding.loadingContainer.setOnClickListener {
            openSpecialistList(it)
        }
    }

    override fun onIllnessSelected(illness: Illness, position: Int) {
        adapter.selectPosition(position)
        // Only a tap at position equal to illnesses.size takes this branch. After a 200 ms delay
        // it scrolls smoothly to the adapter's last index (itemCount - 1), so that the adapter has time
        // to apply selectPosition first.
        if (position == illnesses.size) {
            lifecycleScope.launchWhenResumed {
                delay(200)
                binding.itemList.smoothScrollToPosition(adapter.itemCount - 1)
            }
        }
        binding.loadingContainer.isEnabled = true
        this.illness = illness

        AppLog.debug("mytag", "illness: ${illness.name}")
    }
}
