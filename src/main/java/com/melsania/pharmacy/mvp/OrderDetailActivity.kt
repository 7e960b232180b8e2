package com.melsania.pharmacy.mvp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import analytics.CleverTapTracker
import app.databinding.RecyclerProgressBinding
import app.listeners.OrderDetailsPresenter
import app.listeners.OrderDetailsView
import app.models.DocumentClickListener
import app.network.ApiServiceFactory
import app.prefs.SessionManagerImpl
import app.upload.retry.setTransparentStatusBar
import network.ApiBaseUrls
import com.melsania.helper.utils.ScreenUtils
import com.melsania.helper.view.PhotoViewerActivity
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.OrderDetails
import org.json.JSONObject
import pharmacy.ui.OrderDetailsController
import res.LayoutIds

/**
 * Shows a single order's details. The order id comes from the intent extra named by orderIdExtra.
 */
class OrderDetailActivity : AppCompatActivity(), OrderDetailsView, DocumentClickListener {

    lateinit var binding: RecyclerProgressBinding
    private var orderId: Int = -1
    lateinit var presenter: OrderDetailsPresenter
    lateinit var adapter: OrderDetailsController
    lateinit var apiService: ApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.orderDetail)
        setTransparentStatusBar()
        binding.topAppBar.icon.setOnClickListener {
            finish()
        }
        binding.topAppBar.label.text = "Order Details"
        SessionManagerImpl.getInstance(this).authToken?.let {
            apiService = ApiServiceFactory.createApiService(
                ApiBaseUrls.getBaseUrl(this),
                applicationContext,
                it,
                true
            )
        }
        // When there is no auth token, apiService is still uninitialized and this line throws.
        presenter = OrderDetailsPresenter(apiService)
        // A missing extra gives -1, which is still passed to loadOrderDetails.
        orderId = intent.getIntExtra(orderIdExtra, -1)
        presenter.attachView(this)
        adapter = OrderDetailsController(this)
        binding.itemList.adapter = adapter.adapter
        // Loading starts only after the adapter is attached, so results always have somewhere to
        // go.
        presenter.loadOrderDetails(orderId)

    }

    /**
     * The spinner is hidden on error too, so the screen does not stay in a loading state.
     */
    override fun showError(message: String) {
        ScreenUtils.showToast(this, message)
        binding.progressBar.visibility = View.GONE
    }

    override fun showOrderDetails(orderDetails: OrderDetails) {
        binding.progressBar.visibility = View.GONE
        Log.d(tag, "$orderDetails")
        adapter.buildOrderDetailsModels(orderDetails)
        val jsonObject = JSONObject()
        // Only the first order's status is tracked; an empty orders list throws here.
        jsonObject.put("statusType", orderDetails.orders[0].orderStatus)
        jsonObject.put("orderId", orderId)
        CleverTapTracker.pushEvent("Pharmacy Order Details Screen", jsonObject)
    }

    /**
     * Opens with whatever app handles the URL. If none can, startActivity throws
     * ActivityNotFoundException.
     */
    override fun openPdf(pdfUrl: String) {
        Log.d(tag, "openPDF: $pdfUrl")
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl))
        )
    }

    override fun openPhotoViewer(photoList: ArrayList<String>, currentPosition: Int) {
        startActivity(
            PhotoViewerActivity.createIntent(this, photoList, currentPosition)
        )
    }

    companion object {
        private var tag = this::class.java.simpleName
        private var orderIdExtra = "orderId"
    }

}
