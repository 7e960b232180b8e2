package com.example.labs_packages.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.example.labs_packages.viewmodels.OrderStatusViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.network.NetworkResultNew
import com.melsania.helper.utils.LocationTrackerUtil
import app.reimbursement.support.TopAppBarIssue as TopAppBar
import databinding.ActivityOrderStatusNewBinding
import app.labs.dialog.CancellationReasonDialog
import app.upload.retry.ProgressDialogHelper
import app.upload.retry.setTransparentStatusBar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatActivity
import resources.R
import theme.AppTheme

class OrderStatusActivityNew : AppCompatActivity() {
    lateinit var locationTrackerUtil: LocationTrackerUtil
    lateinit var viewModel: OrderStatusViewModel
    var orderId: Int = 0
        private set
    var digitizationId: Int = 0
        private set
    var cartId: Int = 0
        private set
    lateinit var binding: ActivityOrderStatusNewBinding
    lateinit var progressDialog: ProgressDialogHelper

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * activity reaches STARTED. The callback uses locationTrackerUtil, which onCreate assigns
     * before it launches the request.
     */
    private val locationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            Log.d("OrderStatusActivityNew", "granted: $granted")
            if (granted) {
                locationTrackerUtil.start()
                // Start fetching current location
            } else {
                // Handle the case where the user denied the permission
                Log.d("OrderStatusActivityNew", " access to the location is denied.")
                locationTrackerUtil.stop()
            }
        }

    companion object {
        /**
         * Holds the most recently created activity, which getInstance returns; it is set in
         * onCreate and never cleared here.
         */
        private var instance: OrderStatusActivityNew? = null

        fun getInstance(): OrderStatusActivityNew? {
            return instance
        }

        fun createIntent(
            context: Context,
            digitizationId: Int?,
            orderId: Int?,
            cartId: Int?
        ): Intent {
            // Each id is put as a nullable Int, and getIntExtra in onCreate turns a null or
            // missing id into 0.
            return Intent(context, OrderStatusActivityNew::class.java).apply {
                putExtra("digitizationId", digitizationId)
                putExtra("orderId", orderId)
                putExtra("cartId", cartId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_status_new)
        setTransparentStatusBar(this)
        locationTrackerUtil = LocationTrackerUtil(this)
        progressDialog = ProgressDialogHelper(this)
         // The ids must be read before the factory below, which passes them to the view model.
         // They are set only here, from the launching intent.
         digitizationId =
            intent.getIntExtra("digitizationId", 0)
         orderId = intent.getIntExtra("orderId", 0)
         cartId = intent.getIntExtra("cartId", 0)

        instance = this
        val viewModelFactory =
            OrderStatusViewModelFactory(
                createApiService(this), digitizationId,
                orderId,
                cartId
            )

        viewModel =
            ViewModelProvider(this, viewModelFactory).get(OrderStatusViewModel::class.java)
        // The first order status load does not happen here. It waits for the first location Value
        // in the observer below.
        locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)


        lifecycleScope.launch {
            // Assumes cancellationReasonList already holds a NetworkResult with non-null data
            // whenever the dialog state emits a Value. collectLatest drops any pending handling
            // when a newer state arrives.
            viewModel.showCancellationReasonDialogState.collectLatest {
                when (it) {
                    is NetworkResultNew.Value -> {
                        val cancelDialog = CancellationReasonDialog(
                            viewModel.cancellationReasonList.value.data!!
                        )
                        cancelDialog.show(supportFragmentManager, "CancellationReasonDialog")
                    }

                    is NetworkResultNew.Detailed -> {}
                    is NetworkResultNew.Empty -> {}
                    is NetworkResultNew.Blank -> {}
                }
            }
        }

        // Empty shows the progress dialog, and Detailed or Value dismisses it. Every Value, not
        // only the first, stores the location and refetches both the order status and the
        // cancellation reasons.
        locationTrackerUtil.locationLiveData.observe(this) { result ->
            when (result) {
                is NetworkResult.Detailed<*> -> {
                    Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show()
                    progressDialog.dismiss()
                }

                is NetworkResult.Empty<*> -> {
                    progressDialog.show("Getting your current location")
                }

                is NetworkResult.Value<*> -> {
                    progressDialog.dismiss()

                    // userLocation is assigned only in this branch. The refresh and resume paths
                    // rely on its values with !!, so they expect this branch to have run first.
                    viewModel.userLocation =
                        Pair(
                            result.data!!.lat,
                            result.data!!.long
                        )
                    Log.d(
                        "OrderStatusActivityNew",
                        "result:${result.data.toString()} "
                    )
                    viewModel.getOrderStatus(
                        digitizationId,
                        orderId,
                        cartId,
                        viewModel.userLocation!!.first!!.toDouble(),
                        viewModel.userLocation!!.second!!.toDouble()
                    )
                    viewModel.getCancellationReason()

                }
            }
        }

        binding.composeView.setContent {
            val systemUiController = rememberSystemUiController()
            val useDarkIcons = MaterialTheme.colors.isLight
            // Keeps the system bars in step with the current theme
            SideEffect {
                systemUiController.setSystemBarsColor(
                    color = Color.Transparent,
                    darkIcons = useDarkIcons
                )
            }
            val context = LocalContext.current
            AppTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    Scaffold { innerPadding ->
                        if (viewModel.progressDialogState.showing) {
                            ProgressDialog(viewModel.progressDialogState.message)
                        }
                        if (viewModel.ticketRaisedDialogState) {
                            TicketRaisedDialog(
                                onPositiveClick = {
                                    viewModel.ticketRaisedDialogState = false
                                }
                            )
                        }
                        if (viewModel.callInitiatedDialogState.showing) {
                            DoctorCallInitiatedDialog(
                                viewModel.callInitiatedDialogState.message,
                                onDismissClick = {
                                    viewModel.callInitiatedDialogState =
                                        OrderStatusViewModel.ProgressBar(showing = false)
                                }
                            )
                        }
                        // Used only by the SwipeRefresh below. That refresh requires a stored
                        // location, like the other reloads.
                        val isRefreshing by viewModel.isRefreshing().collectAsState()

                        Column(modifier = Modifier.fillMaxSize()) {
                            TopAppBar(
                                name = "Order Status",
                                onBackPressed = { finish() },
                                true,
                                onActionClicked = {
                                    openLabWebView(
                                        context,
                                        orderId
                                    )
                                },
                            )
                            SwipeRefresh(
                                state = rememberSwipeRefreshState(isRefreshing),
                                onRefresh = {
                                    viewModel.scrollPosition = 0
                                    viewModel.getOrderStatus(
                                        digitizationId,
                                        orderId,
                                        cartId,
                                        viewModel.userLocation!!.first!!.toDouble(),
                                        viewModel.userLocation!!.second!!.toDouble()
                                    )
                                },
                                modifier = Modifier.fillMaxSize(),
                                content = OrderStatusComposables.lambda1
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // The request runs again only while no location has arrived. If the permission is already
        // held, RequestPermission reports granted without a prompt, and the tracker starts.
        if (viewModel.userLocation == null) locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the foreground once a location exists. Before that, the
        // location observer triggers the first load.
        if (viewModel.userLocation != null) {
            viewModel.getOrderStatus(
                digitizationId,
                orderId,
                cartId,
                viewModel.userLocation!!.first!!.toDouble(),
                viewModel.userLocation!!.second!!.toDouble()
            )
        }
    }
}
