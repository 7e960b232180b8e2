package com.melsania.pharmacy.activity

import analytics.CleverTapTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import app.network.ApiServiceFactory
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.viewModel.PharmacyOrderStatusViewModel
import com.melsania.pharmacy.viewModel.PharmacyOrderStatusViewModelFactory
import network.ApiBaseUrls
import org.json.JSONObject
import app.prefs.SessionManager

class PharmacyOrderStatusActivity : ComponentActivity() {

    companion object {

        /**
         * Set in onCreate, so getInstance returns the most recently created screen. It is null
         * before any screen has been created.
         */
        private var instance: PharmacyOrderStatusActivity? = null

        fun getInstance(): PharmacyOrderStatusActivity? {
            return instance
        }

        fun createIntent(
            context: Context,
            digitisationId: Int,
            cartId: Int
        ): Intent {
            val intent =
                Intent(context, PharmacyOrderStatusActivity::class.java)

            intent.putExtra("digitisationId", digitisationId)
            intent.putExtra("cartId", cartId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent

        // A missing extra leaves the id at 0.
        val digitisationId: Int = intent.getIntExtra("digitisationId", 0)
        val cartId: Int = intent.getIntExtra("cartId", 0)
        instance = this

        val factory =
            PharmacyOrderStatusViewModelFactory(
                apiService(this),
                digitisationId,
                cartId
            )
        // ViewModelProvider keeps the view model across configuration changes, so the factory and
        // these ids are used only when it is first created.
        val viewModel =
            ViewModelProvider(this, factory)[PharmacyOrderStatusViewModel::class.java]
        // Lets content draw under the system bars, which the composable makes transparent.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val jsonObject = JSONObject()
        jsonObject.put("digitisationId", digitisationId)
        CleverTapTracker.pushEvent("Pharmacy Order Details Screen", jsonObject)
        setContent {
            PharmacyOrderStatusContent(viewModel, this)
        }
    }

    fun apiService(context: Context): ApiService {
        val token =
            SessionManager.getInstance(context).getAuthToken()
        val baseUrl =
            ApiBaseUrls.getBaseUrl(this)
        // Needs a stored auth token. A null token throws a NullPointerException here.
        return ApiServiceFactory.createApiService(baseUrl, applicationContext, token!!, true)
    }
}
