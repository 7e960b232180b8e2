package com.example.labs_packages.mvp

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding3.EpoxyProgressBinding
import app.labs.ui.CartController
import app.prefs.SessionManagerImpl
import app.resources.ids.AppResourceIds
import app.upload.retry.setTransparentStatusBar
import app.labs.dialog.PriceNoteDialogFragment
import com.example.labs_packages.activity.LabCoPayPaymentActivity
import com.example.labs_packages.model.ResponseCartSummary
import com.example.labs_packages.network.ApiService
import com.example.labs_packages.network.ApiServiceFactory
import network.ApiBaseUrls
import com.melsania.helper.utils.ScreenUtils

/**
 * Copay review screen. The back button leads to payment, not out of the screen.
 */
class OrderReviewCopayActivity : AppCompatActivity(),
    CopaySummaryPresenter.CopaySummaryListener,
    CartController.CartActionListener {
    lateinit var adapter: CartController
    /**
     * Stays -1 if the "orderId" extra is missing. It is forwarded both to the presenter and to the
     * payment screen.
     */
    private var orderId = -1
    private val logTag = this.javaClass.simpleName
    lateinit var presenter: CopaySummaryPresenter
    lateinit var binding: EpoxyProgressBinding
    lateinit var apiService: ApiService
    override fun onRescheduleClicked() {

    }

    fun onReportClicked(url: String) {

    }

    override fun onCancelClicked() {

    }

    override fun onAddressProofToggled(isChecked: Boolean) {

    }


    override fun onUploadClicked() {

    }

    fun onPickupSelected() {

    }

    override fun onError(message: String) {
        ScreenUtils.showToast(this, message)
    }

    override fun onCopaySummaryLoaded(responseCartSummary: ResponseCartSummary) {
        Log.d(logTag, responseCartSummary.toString())
        binding.progressBar.visibility = View.GONE
        // The back button becomes visible only once the amount is known, so payment cannot be
        // opened before the summary loads.
        binding.topAppBar.rootLayout.visibility = View.VISIBLE
        adapter.buildCancelledModels(responseCartSummary, this, orderId)
        // The same toInt() value feeds the title and the price dialog, so both show the same
        // figure.
        binding.topAppBar.titleText.text = "Rs ${responseCartSummary.orderItems.extraCopay.toInt()}"
        // price refers to the PriceNoteDialogFragment companion. Its tag is reused as the fragment
        // tag.
        val price = PriceNoteDialogFragment
        price.newInstance(responseCartSummary.orderItems.extraCopay.toInt(), responseCartSummary.note)
            .show(supportFragmentManager, price.TAG)
    }


    override fun onReportClicked() {
    }

    override fun onPickupClicked() {

    }

    override fun onPayClicked() {
    }

    override fun onSlotSelected(slot: String) {
    }

    override fun onCovidConsentChanged(b: Boolean) {


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResourceIds.orderReviewCopayLayout)
        setTransparentStatusBar(this)

        adapter = CartController()
        binding.recyclerView.adapter = adapter
        binding.payAndConfirm.labsBarTitle.text = "Order Review"
        binding.progressBar.visibility = View.VISIBLE
        // Hidden until onSummaryLoaded makes it visible.
        binding.topAppBar.rootLayout.visibility = View.GONE

        orderId = intent.getIntExtra("orderId", -1)
        // Without a token, apiService stays unassigned and the presenter construction below
        // throws.
        SessionManagerImpl.getInstance(this).authToken?.let { token ->
            val pinnedUrl1 = ApiBaseUrls.getBaseUrl(this)
            apiService = ApiServiceFactory.createApiService(
                pinnedUrl1,
                applicationContext, token, true
            )
        }
        // presenter
        presenter = CopaySummaryPresenter(apiService, this)
        presenter.loadCopaySummary(orderId)

        // Instead of finishing, this opens LabCoPayPaymentActivity for the same orderId.
        binding.topAppBar.rootLayout.setOnClickListener {
            val intent = Intent(this,LabCoPayPaymentActivity::class.java)
            intent.putExtra("orderId",orderId)
            startActivity(intent)
        }
    }
}
