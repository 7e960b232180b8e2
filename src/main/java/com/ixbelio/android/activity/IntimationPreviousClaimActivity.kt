package com.ixbelio.android.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import analytics2.ActivityHelper
import api.endpoints.ApiUrls
import app.databinding2.ListItemBinding
import network.RetrofitClientFactory
import app.prefs.SessionManager
import com.ixbelio.android.R
import com.ixbelio.android.model.Category
import com.ixbelio.android.model.IntimationCategoriesResponse
import com.ixbelio.android.model.OngoingIntimation
import com.ixbelio.android.network.IntimationApiService
import com.ixbelio.android.presenter.IntimationPreviousClaimsPresenter
import app.dashboard.IntimationListModel

/**
 * Lists earlier intimations and routes taps to the booking status or location screens.
 */
class IntimationPreviousClaimActivity : AppCompatActivity(),
    IntimationPreviousClaimsPresenter.PreviousClaimsView,
    IntimationListModel.IntimationListener {

    lateinit var binding: ListItemBinding
    lateinit var presenter: IntimationPreviousClaimsPresenter
    lateinit var adapter: IntimationListModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_intimation_previous_claim
        )
        ActivityHelper.setup(this)

        binding.iconView.setOnClickListener { this.finish() }

        // The title stays hidden until the history is known to be empty.
        binding.progressBar.visibility = View.VISIBLE
        binding.titleText.visibility = View.GONE

        adapter = IntimationListModel(this)
        binding.listView.adapter = adapter

        val apiService = createApiService()
        presenter = IntimationPreviousClaimsPresenter(
            apiService, this, lifecycleScope
        )
        presenter.getPreviousClaims()
    }

    fun createApiService(): IntimationApiService {
        val token = SessionManager.getInstance(this).getAuthToken()
        // Retrofit requires its base URL to end in "/".
        val apiRoot = ApiUrls.apiRoot + "/"
        val retrofit =
            RetrofitClientFactory.createRetrofit(apiRoot, this, token, true)
        val apiService = retrofit.create(IntimationApiService::class.java)
        return apiService
    }

    override fun showPreviousClaims(response: IntimationCategoriesResponse) {
        // The empty-state title shows only for a present but empty history; a null history leaves
        // it hidden.
        if (
        response.intimationHistory != null && response.intimationHistory.isEmpty()) {
            binding.titleText.visibility = View.VISIBLE
        }
        adapter.setIntimations(response, false)
        binding.progressBar.visibility = View.GONE
    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        binding.progressBar.visibility = View.GONE
    }

    /**
     * This screen is not finished, so Back returns to the list.
     */
    override fun onCategorySelected(category: Category) {
        val intent = IntimationChooseLocationActivity.newIntent(this,category)
        this.startActivity(intent)
    }

    /**
     * Both the intimation id and its booking id are passed on to the status screen.
     */
    override fun onIntimationSelected(claim: OngoingIntimation) {
        val intent = IntimationBookingStatusActivity.createIntent(this,claim.id,claim.booking_id)
        this.startActivity(intent)
    }

    override fun onNewRequestClicked() {
        val intent = Intent(this,IntimationPreviousClaimActivity::class.java)
        this.startActivity(intent)
    }
}
