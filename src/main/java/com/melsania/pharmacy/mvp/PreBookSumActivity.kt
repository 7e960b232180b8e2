package com.melsania.pharmacy.mvp

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import analytics.CleverTapTracker
import com.melsania.pharmacy.activity.PaymentActivity
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.CartSummary
import com.melsania.pharmacy.pojo.Order
import com.melsania.pharmacy.pojo.UnavailableDrug
import network.ApiBaseUrls
import app.databinding.EpoxyListBinding
import app.network.ApiServiceFactory
import org.json.JSONObject
import app.prefs.SessionManagerImpl
import app.listeners.CartSummaryView
import app.listeners.PreBookSummaryPresenter
import pharmacy.ui.CartSummaryController
import pharmacy.ui.OnTextSelectedListener
import app.upload.retry.setTransparentStatusBar

/**
 * Order review for the cart passed as "cartId". It shows the summary and hands cartId, amount and
 * delivery type on to PaymentActivity.
 */
class PreBookSumActivity : AppCompatActivity(), CartSummaryView, OnTextSelectedListener {
    private var  TAG = PreBookSumActivity::class.java.simpleName
    lateinit var binding: EpoxyListBinding
    lateinit var apiService: ApiService
    lateinit var presenter: PreBookSummaryPresenter
    private var cartId: Int = -1
    lateinit var order: Order
    private var unavailableDrugs: ArrayList<UnavailableDrug> = ArrayList()
    private var unavailableDrugList: MutableList<UnavailableDrug> = ArrayList()
    private var isStorePickup: Boolean = true
    private var amount: Float = 0.0f
    lateinit var orderDeliveryType: String
    lateinit var epoxyAdapter: CartSummaryController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, app.R.layout.activity_pre_book_summary)
        setTransparentStatusBar(this)
        // This is -1 when the extra is missing, matching the field's default.
        cartId  = intent.getIntExtra("cartId",-1)
        Log.d("mytag","cartId:$cartId")
        CleverTapTracker.trackScreen("Pharmacy Order Review Screen", this)
        // Confirm stays hidden until showCartSummary has set amount and orderDeliveryType, which
        // the click handler reads.
        binding.footerBinding.payButton.visibility = View.GONE
        binding.headerBinding.icon.setOnClickListener {
            finish()
        }
        binding.headerBinding.label.text = "Order Review"

        val authToken = SessionManagerImpl.getInstance(this).authToken
        if (authToken != null) {
            apiService =
                ApiServiceFactory.createApiService(ApiBaseUrls.getBaseUrl(this), applicationContext, authToken, true)
        }
        epoxyAdapter = CartSummaryController(supportFragmentManager)
        epoxyAdapter.listener = this
        binding.epoxyList.adapter = epoxyAdapter.adapter
        presenter = PreBookSummaryPresenter(apiService)
        presenter.attachView(this)
        presenter.requestSummary(cartId)

        binding.footerBinding.payButton.setOnClickListener {
            val nextIntent = Intent(this, PaymentActivity::class.java)
            nextIntent.putExtra("cartId",cartId)
            nextIntent.putExtra("amount",amount)
            nextIntent.putExtra("orderDeliveryType",orderDeliveryType)
            startActivity(nextIntent)
            // finish() only schedules destruction, so the tracking event below still runs.
            finish()

            val jsonForCleverTap: JSONObject = JSONObject()
            jsonForCleverTap.put("cartId", cartId)
            CleverTapTracker.pushEventWithData("Pharmacy Order Confirm Button", jsonForCleverTap)
        }

    }

    override fun showCartSummary(cartSummary: CartSummary) {
        // Every summary resets the type to home delivery. That makes isStorePickup false, so the
        // controller is set non-editable.
        orderDeliveryType = "home-delivery"
        order = cartSummary.orders[0]
        // Only the first order decides the label. A "cod" order shows "Confirm".
        if (cartSummary.orders[0].orderType == "cod") {
            binding.footerBinding.payButton.text = "Confirm"
        }
        isStorePickup = orderDeliveryType == "store-pickup"
        epoxyAdapter.setCartSummary(cartSummary)
        epoxyAdapter.setItemsEditable(isStorePickup)
        if (unavailableDrugs.isNotEmpty()) {
            for (unavailableDrug: UnavailableDrug in unavailableDrugs) {
                unavailableDrugList.add(unavailableDrug)
            }
            epoxyAdapter.setUnavailableDrugList(unavailableDrugList)
        }
        epoxyAdapter.requestModelBuild()
        binding.footerBinding.payButton.visibility = View.VISIBLE
        // For example, a userPayable of 249.5 shows "₹  249.5".
        binding.footerBinding.amountTextView.text = "₹  " + cartSummary.calculatedCart.userPayable
        amount = cartSummary.calculatedCart.userPayable
        binding.footerBinding.payButton.visibility=View.VISIBLE
    }

    /**
     * Called by the controller when a delivery type is picked. It changes only what the Confirm
     * click forwards, not the built models. It reads order, so it must follow a loaded summary.
     */
    override fun onTextSelected(type: String) {
        orderDeliveryType = type
        var jsonForCleverTap = JSONObject()
        jsonForCleverTap.put("type",type)
        jsonForCleverTap.put("cartId",cartId)
        jsonForCleverTap.put("partnerId",order.partnerId)
        jsonForCleverTap.put("partnerName",order.partnerName)
        jsonForCleverTap.put("storeId",order.partnerStoreId)
        jsonForCleverTap.put("storeName",order.storeName)
        CleverTapTracker.pushEventWithData("Pharmacy Order Review Delivery Type Selected", jsonForCleverTap)
    }
}
