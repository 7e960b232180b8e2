package com.melsania.reimbursement.activity

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import com.melsania.helper.network.NetworkResult
import com.melsania.reimbursement.network.ApiService
import com.melsania.reimbursement.viewmodels.WhatIssueYouAreFacingViewModel
import com.melsania.reimbursement.viewmodels.WhatIssuefacingViewModelfactory
import network.ApiBaseUrls
import network.RetrofitClientFactory
import app.prefs.SessionManager
import app.reimbursement.support.ContactSupportDialog
import app.reimbursement.support.GetAllFAQ
import app.reimbursement.support.TopAppBarIssue
import app.systembar.rememberSystemBarsController
import theme.AppTheme

/**
 * Lists FAQs for the reimbursement issue screen and lets the user open a contact-support dialog
 * from the top bar.
 */
class WhatIssueYouAreFacingActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Allow content to draw behind system bars (edge-to-edge)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val apiService = createApiService(this)
        val factory = WhatIssuefacingViewModelfactory(apiService)
        // ViewModelProvider keeps the view model across configuration changes, so on recreation
        // the existing one is returned and the factory is not called.
        val vm = ViewModelProvider(this, factory)[WhatIssueYouAreFacingViewModel::class.java]

        setContent {
           ScreenContent(this,vm)
        }

    }

    /**
     * Needs a stored auth token and a base URL; if either is null, the !! below throws
     * NullPointerException.
     */
    fun createApiService(context: Context): ApiService {
        val sessionManager = SessionManager.getInstance(context)
        val token = sessionManager.getAuthToken()
        val baseUrl = ApiBaseUrls.getBaseUrl(this)

        val retrofit = RetrofitClientFactory.create(baseUrl!!, context, token!!, true)
        return retrofit.create(ApiService::class.java)
    }
}


@Composable
private fun ScreenContent(
    activity: ComponentActivity,
    vm: WhatIssueYouAreFacingViewModel
) {

    val systemBarsController = rememberSystemBarsController()
    val useDarkIcons = MaterialTheme.colors.isLight

    var openIssueDialog by remember { mutableStateOf(false) }

    // Transparent system bars, icon tint follows the theme's light/dark mode
    SideEffect {
        // SideEffect runs after every successful composition, so the bar tint is reapplied
        // whenever the theme's light flag changes.
        systemBarsController.setSystemBarsColor(Color.Transparent, useDarkIcons)
    }

    AppTheme {
        // The same toggle opens the dialog from the top bar's contact action and closes it on
        // dismiss.
        Body(activity, vm, openIssueDialog) { openIssueDialog = !openIssueDialog }
    }

}

@Composable
private fun Body(
    activity: ComponentActivity,
    vm: WhatIssueYouAreFacingViewModel,
    openIssueDialog: Boolean,
    onToggleIssueDialog: () -> Unit
) {

    val context = LocalContext.current


    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.background
    ) {

        Column(modifier = Modifier.fillMaxWidth()) {

            TopAppBarIssue(
                "Facing the following issues?",
                { activity.finish() }, //back function
                true,
                onToggleIssueDialog) //contact function

            // Until the LiveData first emits, the state is null and nothing is drawn below the top
            // bar.
            vm.getAllFaqState.observeAsState().value?.let {
                when (it) {
                    is NetworkResult.Value -> {
                        // A null list is drawn as an empty list.
                        GetAllFAQ(it.data ?: emptyList())
                    }

                    is NetworkResult.Empty -> {
                        // Centered progress indicator while the FAQ list is loading
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CircularProgressIndicator()
                        }
                    }

                    is NetworkResult.Detailed -> {
                        // An error without a message shows nothing.
                        it.message?.let { message ->
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }


            if (openIssueDialog) {
                ContactSupportDialog(vm, onDismiss = onToggleIssueDialog)
            }
        }

    }
}
