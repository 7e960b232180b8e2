package com.melsania.pharmacy.mvp

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import analytics.CleverTapTracker
import app.databinding.ListRefreshBinding
import app.listeners.DashboardPresenter
import app.listeners.DashboardView
import app.listeners.OrderActionView
import app.network.ApiServiceFactory
import app.prefs.SessionManagerImpl
import app.upload.retry.ProgressDialogHelper
import app.upload.retry.setTransparentStatusBar
import network.ApiBaseUrls
import com.melsania.helper.activity.FullWebviewActivity
import com.melsania.helper.intents.Actions
import com.melsania.pharmacy.activity.MedicineDeliveryPartnerSelectionActivity
import com.melsania.pharmacy.activity.MyOrdersActivity
import com.melsania.pharmacy.activity.PharmacyOrderStatusActivity
import com.melsania.pharmacy.network.ApiService
import com.example.labs_packages.activity.UploadPrescriptionActivity
import com.melsania.pharmacy.pojo.DashBoard
import pharmacy.ui.CardListController
import res.LayoutIds
import res.TransitionIds

/**
 * Pharmacy dashboard. The scroll position is saved before leaving for another screen and restored
 * after the next load.
 */
class MedicineDeliveryActivity : AppCompatActivity(), DashboardView, OrderActionView {

    lateinit var binding: ListRefreshBinding
    lateinit var presenter: DashboardPresenter
    lateinit var adapter: CardListController
    private var apiService: ApiService? = null
    private var userId: Int = 0
    /**
     * Set when opening a detail screen, applied in onDashboardLoaded, and cleared by
     * pull-to-refresh.
     */
    private var recyclerState: Parcelable? = null
    private var tag = MedicineDeliveryActivity::class.java.simpleName
    private var lifecycleHelper = ProgressDialogHelper(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.medicineDelivery)
        setTransparentStatusBar()
        binding.emptyIcon.setOnClickListener {
            finish()
        }
        binding.emptyText.text = "Medicine Delivery"

        binding.footerLayout.setOnClickListener {
            startActivity(Intent(this, MyOrdersActivity::class.java))
        }

        binding.swipeRefresh.isRefreshing = true
        val schemeColor = Color.parseColor("#714FFF")
        // One color passed three times, so the spinner never changes color.
        binding.swipeRefresh.setColorSchemeColors(schemeColor, schemeColor, schemeColor)
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = true
            presenter.getUpdates(userId)
            // Clearing the saved state keeps a manual refresh from jumping back to an earlier
            // scroll position.
            recyclerState = null
        }

        val session = SessionManagerImpl.getInstance(this)
        val authToken = session.authToken
        userId = session.appVersionCode
        authToken?.let {
            apiService = ApiServiceFactory.createApiService(
                ApiBaseUrls.getBaseUrl(this),
                applicationContext,
                it,
                true
            )
        }
        // Throws here when no auth token was stored, since apiService is then still null.
        presenter = DashboardPresenter(apiService!!)
        presenter.attachView(this)

        adapter = CardListController(this)
        binding.recyclerView.adapter = adapter.adapter

        presenter.getUpdates(userId)
    }

    /**
     * Returning from another screen reloads the dashboard so order changes show up. recyclerState
     * is then restored in onDashboardLoaded.
     */
    override fun onRestart() {
        super.onRestart()
        binding.swipeRefresh.isRefreshing = true
        presenter.getUpdates(userId)
    }

    override fun onUploadPrescriptionClick() {
        // expanded holds dashBoard.isTataAIA and picks which upload flow opens.
        if (adapter.expanded) {
            startActivity(Actions.openTATAAIAActivity(this, "pharmacy"))
            overridePendingTransition(TransitionIds.enter, TransitionIds.exit)
        } else {
            startActivity(Intent(this, UploadPrescriptionActivity::class.java))
            overridePendingTransition(TransitionIds.enter, TransitionIds.exit)
        }
        CleverTapTracker.trackScreen("Pharmacy Upload Prescription Button Click", this)
    }

    override fun contactSupport() {
        val session = SessionManagerImpl.getInstance(this)
        val baseUrl = session.helpUrl
        // The first three characters of the stored token are dropped, and the rest trimmed, before
        // it goes into the query string. Throws if no token is stored.
        val token = session.authToken!!.substring(3)
        val encodedUrl = "$baseUrl?type=labs&token=${token.trim()}"
        val intent = Intent(this, FullWebviewActivity::class.java)
        intent.putExtra("WEB_VIEW", encodedUrl)
        intent.putExtra("HIDE_SHARE", "true")
        intent.putExtra("NAV_COLOR", "#8852CC")
        startActivity(intent)
        recyclerState = binding.recyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onDeliveryPartnerClick(deliveryId: Int, cartId: Int) {
        startActivity(MedicineDeliveryPartnerSelectionActivity.createIntent(this, cartId))
        recyclerState = binding.recyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onOrderStatusClick(
        orderType: Int,
        subCategoryId: Int,
        flag: Boolean?,
        statusId: Int,
        cartId: Int
    ) {
        startActivity(PharmacyOrderStatusActivity.createIntent(this, statusId, cartId))
        recyclerState = binding.recyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onDashboardLoaded(dashBoard: DashBoard) {
        binding.swipeRefresh.isRefreshing = false
        adapter.expanded = dashBoard.isTataAIA
        adapter.buildCardModels(dashBoard.sections)
        // Restore runs after the models are rebuilt, so the saved position points into a filled
        // list.
        binding.recyclerView.layoutManager?.onRestoreInstanceState(recyclerState)
    }

}
