package com.example.labs_packages.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import analytics.CleverTapTracker
import app.binding3.ScrollFormBaseBinding
import app.cart.LabReportPresenter
import app.cart.LabCartView
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import app.upload.retry.setTransparentStatusBar
import app.prefs.SessionManagerImpl
import com.example.labs_packages.model.LabReponseCart
import com.example.labs_packages.network.ApiService
import com.example.labs_packages.network.ApiServiceFactory
import com.melsania.helper.utils.ScreenUtils
import network.ApiBaseUrls

/**
 * Lists the tests in a lab cart. Each row can remove its test.
 */
class ReviewTestActivity : AppCompatActivity(), LabCartView {
    private var cartId: Int = -1
    private var testType: String? = null
    private val logTag = this.javaClass.simpleName
    lateinit var binding: ScrollFormBaseBinding
    lateinit var apiService: ApiService
    lateinit var presenter: LabReportPresenter

    override fun onLabCartLoaded(response: LabReponseCart) {
        binding.progressBar.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        // finish() does not return from this method. With an empty result the loop simply adds
        // nothing.
        if (response.result.isEmpty()) {
            finish()
        }
        // Cleared first so a reload after a removal does not duplicate rows.
        binding.tagsFlow.removeAllViews()

        for (i in response.result.indices) {
            val result = response.result[i]
            val itemView = layoutInflater.inflate(AppResourceIds.reviewTestItemLayout, binding.tagsFlow, false)
            val tvTestName = itemView.findViewById<TextView>(ViewIds.testName)
            val itemContainer = itemView.findViewById<View>(ViewIds.itemContainer)
            val removeButton = itemView.findViewById<TextView>(ViewIds.removeButton)
            val divider = itemView.findViewById<View>(ViewIds.divider)
            tvTestName.text = result.testName
            // The container's view id carries cartItemId, which the remove handler reads back.
            itemContainer.id = result.cartItemId
            removeButton.setOnClickListener {
                CleverTapTracker.trackScreen("Labs Remove Test Cart", this)
                presenter.loadLabReport(itemContainer.id, cartId)
                // The list stays hidden until onLabCartLoaded makes it visible again.
                binding.scrollView.visibility = View.GONE
            }
            // Only the last row loses its divider.
            if (i == response.result.size - 1) {
                divider.visibility = View.GONE
            }
            binding.tagsFlow.addView(itemView)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResourceIds.reviewTestLayout)
        setTransparentStatusBar(this)
        cartId = intent.getIntExtra("cartId", -1)
        testType = intent.getStringExtra("testType")
        binding.progressBar.visibility = View.VISIBLE
        binding.toolbar.labsBarTitle.text = "Review Tests"
        binding.scrollView.visibility = View.GONE

        binding.toolbar.labsBarIcon.setOnClickListener {
            finish()
        }
        // Only set when a testType extra was passed.
        testType?.let {
            binding.firstText.text = it.replaceFirstChar { c -> c.titlecase() }
        }
        // Without a token, apiService stays unassigned and LabReportPresenter construction throws.
        SessionManagerImpl.getInstance(this).authToken?.let { token ->
            val pinnedUrl = ApiBaseUrls.getBaseUrl(this)
            apiService = ApiServiceFactory.createApiService(
                pinnedUrl,
                applicationContext, token, true
            )
        }

        presenter = LabReportPresenter(apiService)
        // The view is attached before the load so onLabCartLoaded has a target.
        presenter.attachView(this)
        presenter.loadLabTests(cartId)
        // The match is case-insensitive. A null testType keeps both texts visible.
        if (testType != null && testType.equals("Pathology", ignoreCase = true)) {
            binding.messageText.visibility = View.GONE
            binding.secondText.visibility = View.GONE
        }
        binding.titleText.setOnClickListener {
            startActivity(ChooseLabPartnerActivity.createIntent(this, cartId, testType, true)
            )
            // Finishing here means back from the partner screen skips this one.
            finish()
        }
    }


    companion object {
        /**
         * These keys must match the ones read in onCreate.
         */
        fun createIntent(context: Context, cartId: Int, testType: String): Intent {
            return Intent(context, ReviewTestActivity::class.java).apply {
                putExtra("cartId", cartId)
                putExtra("testType", testType)
            }
        }
    }

    override fun onError(message: String) {
        ScreenUtils.showToast(this, message)
    }

}
