package com.example.labs_packages.mvp

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.labs.adapters.OrderActions
import app.binding3.ListSectionBinding
import app.prefs.SessionManagerImpl
import app.resources.ids.AppResourceIds
import app.upload.retry.setTransparentStatusBar
import analytics.CleverTapTracker
import com.example.labs_packages.activity.OrderStatusActivityNew
import com.ixbelio.android.model.ResponseLabHome
import com.example.labs_packages.network.ApiService
import com.example.labs_packages.network.ApiServiceFactory
import com.melsania.helper.model.DashBoardElementAction
import com.melsania.helper.utils.showToast
import network.ApiBaseUrls

/**
 * Lists the user's lab orders, with links to order status and review. When the list is empty, the
 * title view is shown instead.
 */
class MyLabOrderActivity : AppCompatActivity(), BrivaLixPresenter.BrivaLixListener, OrderActions.OrderActionListener {
    lateinit var presenter: BrivaLixPresenter
    lateinit var adapter: OrderActions
    lateinit var apiService: ApiService
    lateinit var binding: ListSectionBinding
    private var appVersionCode = 0
    private  var tag = MyLabOrderActivity::class.java.simpleName
    private var action: DashBoardElementAction? = null
    private var updateId = 0

    private fun finishActivity(view: View) {
        this.finish()
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            AppResourceIds.activityMyLabOrder
        ) as ListSectionBinding
        setTransparentStatusBar(this)
        CleverTapTracker.trackScreen("Labs Orders Screen", this)
        // Missing extras default to -1 for the version code and 0 for updateId.
        appVersionCode = intent.getIntExtra("appVersionCode", -1)
        updateId = intent.getIntExtra("updateId", 0)
        action =
            intent.getSerializableExtra("action") as DashBoardElementAction?
        binding.progress.setVisibility(View.VISIBLE)
        binding.title.setVisibility(View.GONE)
        binding.header.labsBarTitle.setText("Order History")
        binding.header.labsBarIcon.setOnClickListener { v: View -> finishActivity(v) }
        val sessionManager = SessionManagerImpl.getInstance(this)
        val sessionKey = sessionManager.authToken
        // apiService is assigned only when the session has an auth token.
        if (sessionKey != null) {
            val baseUrl = ApiBaseUrls.getBaseUrl(this)
            apiService = ApiServiceFactory.createApiService(baseUrl, applicationContext, sessionKey, true)
        }

        presenter = BrivaLixPresenter(apiService, this)
        adapter = OrderActions()
        adapter.setListener(this)
        val recyclerView = binding.list
        recyclerView.setAdapter(adapter)


        presenter.loadAllOrders(appVersionCode)
    }

    override fun onOrdersLoaded(data: ResponseLabHome) {
        binding.progress.setVisibility(View.GONE)
        val order = data.orders
        // A null order list only hides the spinner. An empty list shows the title. Otherwise the
        // adapter receives the orders.
        if (order != null) {
            if (order.isEmpty()) binding.title.setVisibility(View.VISIBLE) else {
                binding.title.setVisibility(View.GONE)
                adapter.setOrders(order)
            }
        }
    }


    override fun onError(message: String) {
        showToast(message)
    }

    override fun openOrderStatus(orderId: Int) {
        startActivity(OrderStatusActivityNew.createIntent(this, 0, orderId, 0))
    }

    /**
     * The review screen gets the order id and the same version code this screen received.
     */
    override fun openOrderReview(orderId: Int) {
        val intent = Intent(this, OrderReviewCopayActivity::class.java)
        intent.putExtra("orderId", orderId)
        intent.putExtra("appVersionCode", appVersionCode)
        startActivity(intent)
    }



}
