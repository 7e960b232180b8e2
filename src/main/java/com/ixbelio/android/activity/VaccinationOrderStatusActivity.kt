package com.ixbelio.android.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import app.reimbursement.support.TopAppBarIssue as TopBar
import com.ixbelio.android.viewmodels.VaccinationOrderStatusViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import theme.AppTheme

class VaccinationOrderStatusActivity : ComponentActivity() {

    var requestId: Int = -1
        private set
    lateinit var viewModel: VaccinationOrderStatusViewModel

    companion object {
        private var instance: VaccinationOrderStatusActivity? = null
        val activity get() = instance

        fun createIntent(context: Context, requestId: Int): Intent {
            return Intent(context, VaccinationOrderStatusActivity::class.java).apply {
                putExtra("request_id", requestId)
            }
        }
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestId = intent.getIntExtra("request_id", -1)

        val api = createApiService(this)
        val factory = OrderStatusViewModelFactory(api, requestId)
        instance = this
        viewModel = ViewModelProvider(this, factory).get(VaccinationOrderStatusViewModel::class.java)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            val systemBarsController = rememberSystemUiController()
            val isLightTheme = MaterialTheme.colors.isLight

            SideEffect {
                systemBarsController.setSystemBarsColor(
                    color = Color.Transparent,
                    darkIcons = isLightTheme
                )
            }
            AppTheme {
                Surface(
                    modifier = Modifier
                        .fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    Scaffold(
                        modifier = Modifier
                            .fillMaxSize(),
                    ) {
                        val scrollState = rememberScrollState()
                        val isRefreshing by viewModel.isRefreshing().collectAsState()
                        Column(
                            modifier = Modifier
                                .fillMaxSize(),
                        ) {
                            TopBar(
                                "Order Status",
                                { finish() },
                                true,
                                { openNeedHelp(this@VaccinationOrderStatusActivity, -1) }
                            )
                            SwipeRefresh(
                                state = rememberSwipeRefreshState(isRefreshing),
                                onRefresh = { viewModel.getOrderStatus(requestId) },
                                modifier = Modifier
                                    .fillMaxSize(),
                            ) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .verticalScroll(scrollState),
                                ) {
                                    OrderStatusPage()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
