package com.example.labs_packages.mvp

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import analytics.CleverTapTracker
import app.binding3.ToolbarListBaseBinding
import app.cart.CartSummaryPresenter
import app.cart.FlagCallback
import app.cart.SummaryCallback
import app.labs.dialog.InfoDialog
import app.labs.dialog.MessageDialogFragment
import app.labs.ui.CartController
import app.prefs.SessionManagerImpl
import app.resources.ids.AppResourceIds
import app.upload.retry.ProgressDialogHelper
import app.upload.retry.setTransparentStatusBar
import com.example.labs_packages.model.ResponseCartSummary
import com.example.labs_packages.network.ApiService
import com.example.labs_packages.network.ApiServiceFactory
import network.ApiBaseUrls

/**
 * Screen for a single order. The presenter reports back through SummaryCallback, list rows through
 * CartActionListener, and the consent toggle through FlagCallback.
 */
class OrderDetailsActivity : AppCompatActivity(),
    SummaryCallback,
    CartController.CartActionListener,
    FlagCallback {
    private val logTag = this.javaClass.simpleName
    /**
     * Stays -1 when the launching intent has no ORDER_ID_KEY extra, and -1 is still passed to the
     * presenter.
     */
    private var orderId = -1
    lateinit var presenter: CartSummaryPresenter
    lateinit var adapter: CartController
    /**
     * Assigned only in onSummary. Reading it earlier, as onCovidConsentChanged does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var response: ResponseCartSummary
    lateinit var progressDialog: ProgressDialogHelper
    lateinit var binding: ToolbarListBaseBinding
    lateinit var apiService: ApiService
    override fun onPickupClicked() {
        // The dialog shown here is dismissed by onMessage or onError.
        progressDialog.show("Connecting...")
        presenter.removeSummaryItem(orderId)
    }

    /**
     * b picks the doctor list (true) or the vertical list (false). Both intents carry the same
     * extras.
     */
    override fun onCovidConsentChanged(b: Boolean) {
        Log.d(logTag, "isLabConsultSponsor: $b")
        if (b) {
            val intent = Intent("action.online.consultation.open.doctorlist")
            intent.putExtra("labOrderId", orderId)
            intent.putExtra("labPatientName", response.summary.patient)
            intent.putExtra("labAllowSearch", b)
            // Setting the package limits the implicit action to components of this app.
            intent.`package` = this@OrderDetailsActivity.packageName
            startActivity(intent)
        } else {
            val intent = Intent("action.online.consultation.open.verticalList")
            intent.putExtra("labOrderId", orderId)
            intent.putExtra("labPatientName", response.summary.patient)
            intent.putExtra("labAllowSearch", b)
            intent.`package` = this@OrderDetailsActivity.packageName
            startActivity(intent)
        }
    }

    fun onPickupSelected() {}
    override fun onPayClicked() {}
    override fun onSlotSelected(slot: String) {}
    override fun onUploadClicked() {}
    override fun onRescheduleClicked() {}

    override fun onReportClicked() {

    }

    override fun onCancelClicked() {

    }

    override fun onComplete() {
        val purchaseDialog = InfoDialog()
        purchaseDialog.show(supportFragmentManager, InfoDialog.getTag())
    }

    override fun onMessage(showMessage: String) {
        // The dismiss is skipped once the activity is finishing, but the message dialog is still
        // shown.
        if (!isFinishing) {
            progressDialog.dismiss()
        }
        MessageDialogFragment.newInstance(showMessage).show(
            supportFragmentManager,
            "DoctorCallInitiateSuccessDialog"
        )
    }

    override fun onSummary(responseCartSummary: ResponseCartSummary) {
        response = responseCartSummary
        binding.progressBar.visibility = View.GONE
        // A null or empty reportUrl counts as pending.
        if (responseCartSummary.summary.reportUrl?.isNotEmpty() == true){
            CleverTapTracker.trackScreen("Labs Order Completed Screen",this)
        }
        else{
            CleverTapTracker.trackScreen("Labs Order Pending Screen",this)
        }

        // response is stored before the rows are built, so row callbacks can read it.
        adapter.buildCompletedModels(responseCartSummary, this,this, orderId)
    }

    override fun onError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        // Unlike onMessage, this dismisses without checking isFinishing.
        progressDialog.dismiss()
    }

    override fun onAddressProofToggled(isChecked: Boolean) {
    }

    override fun onFlagChanged(isChecked: Boolean) {
        presenter.updateSummary(isChecked, orderId)
    }

    /** Activity lifecycle */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResourceIds.orderDetailsLayout)
        binding.toolbar.labsBarIcon.setOnClickListener {
            finish()
        }
        progressDialog = ProgressDialogHelper(this)
        adapter = CartController()
        binding.recyclerView.adapter = adapter

        // Read after the adapter is set up but before the presenter, which needs it.
        orderId = intent.getIntExtra(ORDER_ID_KEY, -1)
        binding.progressBar.visibility = View.VISIBLE
        setTransparentStatusBar(this)

        binding.toolbar.labsBarTitle.text = "Order Detail"
        // apiService is assigned only when a token exists. Without one, the presenter construction
        // below reads an uninitialised lateinit and throws.
        SessionManagerImpl.getInstance(this).authToken?.let { token ->
            val pinnedUrl1 = ApiBaseUrls.getBaseUrl(this)
            apiService = ApiServiceFactory.createApiService(
                pinnedUrl1,
                applicationContext, token, true
            )
        }

        // presenter
        presenter = CartSummaryPresenter(apiService)
        // The view is attached before loading so the summary callbacks have a target.
        presenter.attachView(this)
        presenter.loadSummaryPage(orderId)
    }

    fun onReportClicked(url: String) {
    }

    companion object {
        /**
         * The same key must be used by whoever starts this activity.
         */
        private var ORDER_ID_KEY = "orderId"
    }
}
