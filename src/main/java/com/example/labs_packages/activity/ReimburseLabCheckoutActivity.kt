package com.example.labs_packages.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.example.labs_packages.model.ResponseCart
import com.example.labs_packages.mvp.DashboardActivity
import com.example.labs_packages.network.ApiService
import com.example.labs_packages.network.ApiServiceFactory
import com.melsania.helper.utils.showToast
import app.binding3.FooterActionsBinding
import network.ApiBaseUrls
import app.prefs.SessionManager
import resources.R
import app.upload.retry.setTransparentStatusBar

internal class ReimburseLabCheckoutActivity : AppCompatActivity(), ReimburseLabCheckoutPresenter.CheckoutStatusListener {

    companion object
    {
        fun createIntent(
            c: Context,
            patientName: String,
            patientId: Int,
            date: String,
            cartId: Int
        ) = Intent(c, ReimburseLabCheckoutActivity::class.java).apply {
            putExtra("patientName", patientName)
            putExtra("patientId", patientId)
            putExtra("date", date)
            putExtra("cartId", cartId)
        }
    }

    lateinit var patientName: String
    internal lateinit var date: String
    private var TAG: String = ReimburseLabCheckoutActivity::class.java.simpleName

    private var patientId: Int = 0
    private var prescriptionId: Int = 0
    private var cartId: Int = 0
    internal lateinit var presenter: ReimburseLabCheckoutPresenter
    lateinit var apiService: ApiService

    override fun onCartLoaded(responseCart: ResponseCart) {
        // Only the exact message "success" moves to the dashboard. Any other response leaves this
        // screen unchanged.
        if (responseCart.message == "success") {
            startActivity(Intent(this, DashboardActivity::class.java))
        }
    }

    override fun onError(message: String) {
        showToast(message)
    }

    internal lateinit var binding: FooterActionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reimburse_lab_checkout)

        setTransparentStatusBar()

        // The !! throws if the extra is absent. createIntent always puts patientName and date.
        patientName = intent.getStringExtra("patientName")!!
        patientId = intent.getIntExtra("patientId", 0)
        date = intent.getStringExtra("date")!!
        // createIntent never puts prescriptionId, so intents built by it yield 0 here.
        prescriptionId = intent.getIntExtra("prescriptionId", 0)
        // The fallback is the field's initial value, 0.
        cartId = intent.getIntExtra("cartId", cartId)

        val token = SessionManager.getInstance(this).authToken

        // With no token, apiService stays unset and the presenter construction below throws
        // UninitializedPropertyAccessException.
        if (token != null) {
            val baseUrl = ApiBaseUrls.getBaseUrl(this)
            apiService =
                ApiServiceFactory.createApiService(baseUrl, applicationContext, token, true)
        }

        presenter = ReimburseLabCheckoutPresenter(apiService, this)

        binding.toolbar.icon.setOnClickListener {
            finish()
        }

        binding.toolbar.label.text = "Claim Reimbursement"

        binding.summary.headerText.text = "Consultation Booked For"
        binding.summary.arrowIcon.visibility = View.INVISIBLE
        binding.summary.labelOne.text = patientName

        binding.details.titleText.text = date
        binding.details.iconView.visibility = View.INVISIBLE

        binding.actionButton.setOnClickListener {
            presenter.submitReimbursementRequest(patientId, cartId, date, prescriptionId)
        }
    }
}
