package com.example.labs_packages.mvp

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.ViewParent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.PackageInfoCompat
import androidx.databinding.DataBindingUtil
import app.binding3.EpoxyScreenBinding
import app.cart.OrderPresenter
import app.cart.SlotBookingView
import app.labs.epoxy.LabPartnerModel
import app.labs.epoxy.LabSelectionListener
import app.prefs.SessionManagerImpl
import com.example.labs_packages.R
import com.example.labs_packages.model.Addresse
import com.example.labs_packages.model.LabPartners
import com.example.labs_packages.model.Network
import com.example.labs_packages.model.Slot
import com.example.labs_packages.network.ApiService
import com.example.labs_packages.network.ApiServiceFactory
import com.melsania.helper.model.Patient
import com.melsania.helper.model.ResponsePatient
import com.melsania.helper.utils.ScreenUtils
import network.ApiBaseUrls

/**
 * Lists the lab partners for a cart near the user. Choosing one sends its meta to the cart, and
 * once the slots come back the order review screen opens.
 */
class ChooseLabPartnerActivity : AppCompatActivity(), SlotBookingView, LabSelectionListener {

    companion object {
        private var instance: ChooseLabPartnerActivity? = null

        fun getInstance(): ChooseLabPartnerActivity? = instance

        fun createIntent(
            context: Context,
            cartId: Int,
            testType: String?,
            isFromReview: Boolean,
            patient: Patient? = null
        ): Intent = Intent(context, ChooseLabPartnerActivity::class.java)
            .putExtra("cartId", cartId)
            .putExtra("testType", testType)
            .putExtra("isFromReview", isFromReview)
            .putExtra("patient", patient)

        fun newIntent(context: Context, cartId: Int, testType: String?, isFromReview: Boolean, patient: Patient?) =
            createIntent(context, cartId, testType, isFromReview, patient)
    }

    private lateinit var binding: EpoxyScreenBinding
    private lateinit var presenter: OrderPresenter
    private lateinit var apiService: ApiService
    private var labPartners: LabPartners? = null
    private var cartId = -1
    private var testType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_lab_partner)
        instance = this
        cartId = intent.getIntExtra("cartId", -1)
        testType = intent.getStringExtra("testType")
        binding.titleText.text = "Choose Lab Partner"
        binding.closeIcon.setOnClickListener { finish() }
        SessionManagerImpl.getInstance(this).authToken?.let {
            apiService = ApiServiceFactory.createApiService(ApiBaseUrls.getBaseUrl(this), applicationContext, it, true)
        }
        presenter = OrderPresenter(apiService)
        presenter.attachView(this)
        // Partners are sorted by distance from the last known position, when there is one.
        val location = try {
            (getSystemService(LOCATION_SERVICE) as LocationManager)
                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } catch (e: SecurityException) {
            null
        }
        val versionCode = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toInt()
        showLoading()
        presenter.setLocation(cartId, location?.latitude ?: 0.0, location?.longitude ?: 0.0, versionCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (instance == this) instance = null
    }

    override fun showLabPartners(labPartners: LabPartners) {
        hideLoading()
        this.labPartners = labPartners
        labPartners.errorMessage?.let { showErrorMessage(it) }
        binding.subtitleText.text = labPartners.disclaimer.run { if (showDisclaimer) text else "" }
        binding.recyclerView.setModels(labPartners.networkList.map { item ->
            object : LabPartnerModel() {
                override fun createNewHolder(parent: ViewParent) = LabPartnerHolder()
            }.apply {
                network = item
                listener = this@ChooseLabPartnerActivity
                id(item.id.toLong())
            }
        })
    }

    override fun onNetworkSelected(network: Network) {
        showLoading()
        presenter.submitTest(network.id, cartId, network.meta, testType ?: "")
    }

    override fun onChooseLab() {}

    override fun showSlots(slots: List<Slot>, availableType: String?) {
        hideLoading()
        startActivity(
            Intent(this, OrderReviewActivity::class.java)
                .putExtra("cartId", cartId)
                .putExtra("testType", testType)
                .putExtra("sponsorDisclaimerText", labPartners?.sponsorDisclaimerText)
                .putExtra("concentAccepted", labPartners?.concentAccepted ?: 0)
        )
    }

    override fun showNoSlots() {
        hideLoading()
        showErrorMessage("No slots available for this partner")
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showErrorMessage(errorMessage: String) {
        hideLoading()
        ScreenUtils.showToast(this, errorMessage)
    }

    override fun showAddresses(addressList: List<Addresse>) {}

    override fun showPatient(responsePatient: ResponsePatient) {}

    override fun showSuccess() {
        hideLoading()
    }
}
