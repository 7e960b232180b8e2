package com.melsania.pharmacy.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.pharmacy.ui.PartnerDetailsController
import analytics.CleverTapTracker
import com.melsania.pharmacy.mvp.ReviewMedicineActivity
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.PartnerDetail
import network.ApiBaseUrls
import app.databinding.ProgressListBinding
import app.network.ApiServiceFactory
import org.json.JSONObject
import app.pharmacy.partner.PharmacyPartnerPresenter
import app.prefs.SessionManagerImpl
import res.LayoutIds
import app.upload.retry.setTransparentStatusBar

/**
 * Lists partners for one digitisation id. Picking a partner enables Confirm, which opens the
 * review screen for that partner's cart.
 */
class MedicineDeliveryPartnerSelectionActivity : AppCompatActivity(), PharmacyPartnerPresenter.PartnerListener, PartnerDetailsController.PartnerSelectionListener {
    /**
     * Stays -1 when the intent lacks the extra, and -1 is still passed to loadPartners.
     */
    private var digitisationId = -1

    lateinit var binding: ProgressListBinding

    lateinit var adapter: PartnerDetailsController

    lateinit var presenter: PharmacyPartnerPresenter

    lateinit var selectedPartner: PartnerDetail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.partnerSelection)
        setTransparentStatusBar(this)
        // Lets PaymentActivity finish this screen after a successful payment.
        instance = this
        binding.progressBar.visibility = View.VISIBLE
        digitisationId = intent.getIntExtra("digitisationId", -1)
        binding.topAppBar.label.text = "Choose Pharmacy Partner"
        binding.topAppBar.icon.setOnClickListener(::onBackClicked)
        binding.confirmButton.buttonText.text = "Confirm"
        // Confirm is hidden until partners load and disabled until one is picked, so
        // selectedPartner is set before onReviewClicked reads it.
        binding.confirmButton.buttonLayout.isEnabled = false
        binding.confirmButton.buttonLayout.visibility = View.GONE
        adapter = PartnerDetailsController(this)
        binding.recyclerView.setAdapter(adapter)
        val apiService = createApiService()
        presenter = PharmacyPartnerPresenter(apiService, this@MedicineDeliveryPartnerSelectionActivity)
        presenter.loadPartners(digitisationId)
        binding.confirmButton.buttonLayout.setOnClickListener(::onReviewClicked)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onReviewClicked(view: View) {
        // selectedPartner is assigned in onPartnerSelected, which is also what enables this
        // button.
        startActivity(ReviewMedicineActivity.createIntent(this, selectedPartner.cartId))
    }

    fun createApiService(): ApiService {
        val sessionManager = SessionManagerImpl.getInstance(this)
        return ApiServiceFactory.createApiService(ApiBaseUrls.getBaseUrl(this), applicationContext, sessionManager.getAuthToken(), true)
    }

    override fun onPartnersLoaded(partners: List<PartnerDetail>?) {
        val json = JSONObject()
        // An empty list is still reported, with a count of 0.
        json.put("noOfPartners", partners!!.size)
        CleverTapTracker.pushEventWithData("Pharmacy Partner List Fetched", json)
        binding.progressBar.visibility = View.GONE
        // Flag whether any partner offers a substitute medicine
        adapter.setPartnerDetails(partners.any {
            it.medicines.any {
                it.isSubstitute == 1
            }
        }, partners)
        // Shown here, but it stays disabled until onPartnerSelected runs.
        binding.confirmButton.buttonLayout.visibility = View.VISIBLE
    }

    /**
     * Confirm stays hidden on failure, so nothing can be confirmed.
     */
    override fun onLoadFailed(message: String) {
        binding.progressBar.visibility = View.GONE
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onPartnerSelected(partner: PartnerDetail, position: Int) {
        selectedPartner = partner
        adapter.setSelectedIndex(index = position)
        binding.confirmButton.buttonLayout.isEnabled = true
    }

    companion object {
        private var instance: MedicineDeliveryPartnerSelectionActivity? = null
        val INSTANCE: MedicineDeliveryPartnerSelectionActivity?
            get() = instance

        /**
         * The extra key must match the one read in onCreate.
         */
        fun createIntent(context: Context, digitisationId: Int): Intent {
            val intent = Intent(context, MedicineDeliveryPartnerSelectionActivity::class.java)
            intent.putExtra("digitisationId", digitisationId)
            return intent
        }
    }
}
