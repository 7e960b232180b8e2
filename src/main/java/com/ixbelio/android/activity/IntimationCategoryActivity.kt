package com.ixbelio.android.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import analytics.CleverTapTracker
import analytics2.ActivityHelper
import api.endpoints.ApiUrls
import app.dashboard.IntimationListModel
import app.databinding2.SwipeRefreshListBinding
import app.prefs.SessionManager
import com.ixbelio.akzo_reimbursement.activity.FullWebviewActivity
import com.ixbelio.android.R
import com.ixbelio.android.model.Category
import com.ixbelio.android.model.IntimationCategoriesResponse
import com.ixbelio.android.model.OngoingIntimation
import com.ixbelio.android.network.IntimationApiService
import com.ixbelio.android.presenter.IntimationOptionPresenter
import org.json.JSONObject
import network.RetrofitClientFactory

/**
 * Lists intimation categories and ongoing intimations. The data is reloaded every time the screen
 * becomes visible.
 */
class IntimationCategoryActivity : AppCompatActivity(), IntimationOptionPresenter.CategoriesView,
    IntimationListModel.IntimationListener {

    lateinit var binding: SwipeRefreshListBinding
    lateinit var adapter: IntimationListModel
    lateinit var presenter: IntimationOptionPresenter

    /**
     * Captured when leaving for a child screen and restored after the reload that onStart triggers
     * on return. It is cleared on refresh.
     */
    private var savedLayoutState: Parcelable? = null

    private fun openWebView() {
        val sessionManager = SessionManager.getInstance(this)
        val token = sessionManager.authToken
        val baseUrl = sessionManager.helpUrl
        // Strip the first 3 characters from the token
        val formattedToken = sessionManager.authToken!!.substring(3)
        val urlWithToken = "$baseUrl?token=$formattedToken"
        val intent = Intent(this, FullWebviewActivity::class.java)
        intent.apply {
            putExtra("WEB_VIEW", urlWithToken)
            putExtra("HIDE_SHARE", "true")
            putExtra("NAV_COLOR", "#8852CC")
        }
        startActivity(intent)
    }

    fun createApiService(): IntimationApiService {
        val sessionManager = SessionManager.getInstance(this)
        val rootTokenStr: String = sessionManager.authToken
        // Retrofit requires the base URL to end with "/".
        val urlForApi = ApiUrls.apiRoot + "/"
        return RetrofitClientFactory.createClient(
            urlForApi,
            this,
            rootTokenStr,
            true,
        ).create(IntimationApiService::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intimation_option)

        ActivityHelper.setUp(this)

        binding.titleText.setOnClickListener {
            openWebView()
        }

        binding.backIcon.setOnClickListener {
            finish()
        }

        // Stays visible until the first fetch from onStart returns or fails.
        binding.progressBar.visibility = android.view.View.VISIBLE

        adapter = IntimationListModel(this)
        binding.itemList.adapter = adapter

        presenter = IntimationOptionPresenter(createApiService(), this, lifecycleScope)

        binding.refreshLayout.setColorSchemeColors(
            Color.parseColor("#714FFF"),
            Color.parseColor("#714FFF"),
            Color.parseColor("#714FFF")
        )

        binding.refreshLayout.setOnRefreshListener {
            // The swipe spinner is dismissed at once, and the progress bar shows the reload.
            // Clearing the saved position makes the refreshed list start at the top.
            binding.refreshLayout.isRefreshing = false
            adapter.resetModels()
            binding.progressBar.visibility = android.view.View.VISIBLE
            presenter.getCategoriesAndRecentClaims()
            savedLayoutState = null
        }
    }

    override fun onStart() {
        super.onStart()
        // Fetching here rather than in onCreate gives both the first load and a fresh list after
        // returning from any child screen.
        presenter.getCategoriesAndRecentClaims()
    }

    override fun showCategories(response: IntimationCategoriesResponse) {
        adapter.setIntimations(response, true)
        binding.progressBar.visibility = android.view.View.GONE
        // Restored only after the items are set, so the saved position maps onto real rows.
        binding.itemList.layoutManager?.onRestoreInstanceState(savedLayoutState)
    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        binding.progressBar.visibility = android.view.View.GONE
    }

    override fun onCategorySelected(category: Category) {
        val json = JSONObject()
        json.put("category", category.name)
        CleverTapTracker.pushEventWithData(
            "Intimation Home Card Clicked",
            json,
        )
        startActivity(
            IntimationChooseLocationActivity.newIntent(
                this,
                category,
            )
        )
        // Saved after startActivity. That is still before this screen's next onStart, which is
        // where the position is used.
        savedLayoutState = binding.itemList.layoutManager?.onSaveInstanceState()
    }

    override fun onIntimationSelected(claim: OngoingIntimation) {
        startActivity(IntimationBookingStatusActivity.createIntent(this, claim.id, claim.booking_id))
        savedLayoutState = binding.itemList.layoutManager?.onSaveInstanceState()
    }

    override fun onNewRequestClicked() {
        startActivity(Intent(this, IntimationPreviousClaimActivity::class.java))
        savedLayoutState = binding.itemList.layoutManager?.onSaveInstanceState()
    }
}
