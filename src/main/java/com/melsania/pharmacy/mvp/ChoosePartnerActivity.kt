package com.melsania.pharmacy.mvp

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import analytics.CleverTapTracker
import app.databinding.EpoxyProgressBinding
import app.listeners.ChoosePartnerPresenter
import app.listeners.ChoosePartnerView
import app.listeners.StoreListListener
import app.network.ApiServiceFactory
import app.prefs.SessionManagerImpl
import app.sheets.ReasonDialogFragment
import app.sheets.StorePickupBottomSheet
import app.upload.retry.setTransparentStatusBar
import network.ApiBaseUrls
import com.melsania.helper.utils.ScreenUtils
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.ApolloStoreLocation
import com.melsania.pharmacy.pojo.Partners
import com.melsania.pharmacy.pojo.UnavailableDrug
import org.json.JSONObject
import pharmacy.ui.OrderListController
import res.LayoutIds

/**
 * Lists delivery partners for a cart. The server's pageType can also send the user straight on to
 * review or order detail screens.
 */
class ChoosePartnerActivity() : AppCompatActivity(), ChoosePartnerView, StoreListListener {

    lateinit var binding: EpoxyProgressBinding
    lateinit var presenter: ChoosePartnerPresenter
    lateinit var adapter: OrderListController
    lateinit var dialog: StorePickupBottomSheet
    private var cartId: Int = 0
    lateinit var apiService: ApiService
    private var unavailableDrugs = ArrayList<UnavailableDrug>()
    private var tag = ChoosePartnerActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.choosePartner)
        setTransparentStatusBar()
        CleverTapTracker.trackScreen("Pharmacy Choose Partner Screen", this)
        // With no auth token, apiService is never assigned.
        SessionManagerImpl.getInstance(this).authToken?.let {
            apiService = ApiServiceFactory.createApiService(
                ApiBaseUrls.getBaseUrl(this),
                applicationContext,
                it,
                true
            )
        }
        presenter = ChoosePartnerPresenter(apiService)
        presenter.attachView(this)
        // A missing extra leaves cartId at 0, and the partner request still goes out with it.
        cartId = intent.getIntExtra("cartId", 0)
        presenter.getPartner(cartId)
        binding.topAppBar.icon.setOnClickListener {
            finish()
        }
        // The button stays hidden until partners have loaded (see onPartnerResponse).
        binding.buttonProceed.proceedButton.visibility = View.GONE
        binding.topAppBar.label.text = "Choose Partner"
        binding.buttonProceed.proceedButton.setOnClickListener {
            val intent = Intent(this, PreBookSumActivity::class.java)
            intent.putParcelableArrayListExtra("unavailableDrug", unavailableDrugs)
            intent.putExtra("cartId", cartId)
            startActivity(intent)
            finish()
        }

        adapter = OrderListController()
        binding.itemList.adapter = adapter.adapter
    }

    /**
     * Pending presenter work is cancelled along with the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.cancelRequest()
    }

    /**
     * Three routes. An empty pageType shows the partner list, or a reason dialog when messageDebug
     * is set. "order-review" keeps the unavailable drugs and picks an Apollo store.
     * "pharmeasy-review" opens the order detail screen. Any other pageType changes nothing.
     */
    override fun onPartnerFetched(partnerResponse: Partners) {
        if (partnerResponse.pageType.isNullOrEmpty()) {
            if (!partnerResponse.messageDebug.isNullOrEmpty()) {
                val dialog = ReasonDialogFragment()
                dialog.hostContext = this
                dialog.reason = partnerResponse.messageDebug!!
                dialog.show(supportFragmentManager, "TAG")
            } else {
                Log.d(tag, partnerResponse.toString())
                adapter.partners = partnerResponse
                adapter.listerner = this
                adapter.requestModelBuild()
                binding.progressBar.visibility = View.GONE
                binding.buttonProceed.proceedButton.visibility = View.VISIBLE
                // The pickup sheet exists only when the response carried Apollo stores;
                // onStoreListUpdated checks for this.
                partnerResponse.apolloAvailableStores?.let {
                    dialog = StorePickupBottomSheet(it, this)
                }
            }
        } else if (partnerResponse.pageType == "order-review") {
            // On an exception, the drugs copied so far stay in the list and the flow goes on.
            try {
                partnerResponse.unavailableDrugList.forEach { drug ->
                    unavailableDrugs.add(drug)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // Only the first store in the list is sent as the chosen partner store and tracked.
            partnerResponse.apolloAvailableStores?.let {
                presenter.setPartnerForApollo(cartId, it[0].partnerStoreId, it[0].partnerId)
                val jsonObject = JSONObject()
                jsonObject.put("cartId", cartId)
                jsonObject.put("partnerName", "Apollo")
                jsonObject.put("partnerId", it[0].partnerId)
                CleverTapTracker.pushEvent("Pharmacy Partner Store Pickup Button", jsonObject)
            }
        } else if(partnerResponse.pageType == "pharmeasy-review") {
            startActivity(
                PharmeasyOrderDetailActivity.createIntent(this, partnerResponse.orderId)
            )
            // The review screen is closed too, so back navigation from the order detail does not
            // land on it.
            if (ReviewMedicineActivity.currentActivity != null) {
                ReviewMedicineActivity.currentActivity!!.finish()
            }
            finish()
        }

    }

    override fun onError(message: String) {
        ScreenUtils.showToast(this, message)
    }

    override fun onStoreListUpdated() {
        // dialog is lateinit and set only when Apollo stores arrived. Without this check, show()
        // would throw UninitializedPropertyAccessException.
        if (this::dialog.isInitialized) {
            dialog.show(supportFragmentManager, StorePickupBottomSheet.getTag())
        }
    }

    override fun onStoreSelected(apolloStoreLocation: ApolloStoreLocation) {
        Log.d(tag, "StoreLocation: $apolloStoreLocation")
        val jsonObject = JSONObject()
        jsonObject.put("cartId", cartId)
        jsonObject.put("storeName", apolloStoreLocation.storeName)
        jsonObject.put("storeId", apolloStoreLocation.partnerId)
        CleverTapTracker.pushEvent("Pharmacy Partner Store Pickup Selected", jsonObject)
    }

    /**
     * Same navigation as the proceed button: unavailable drugs and cartId go to the pre-book
     * summary, and this screen closes.
     */
    override fun onSuccess() {
        val intent = Intent(this, PreBookSumActivity::class.java)
        intent.putParcelableArrayListExtra("unavailableDrug", unavailableDrugs)
        intent.putExtra("cartId", cartId)
        startActivity(intent)
        finish()
    }

}
