package com.example.labs_packages.mvp

import app.labs.ui.TimelineAdapter2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.example.labs_packages.model.CartItem
import com.example.labs_packages.model.CountOfItems
import com.example.labs_packages.model.CovidTestDetail
import com.example.labs_packages.model.ResponseCart
import com.example.labs_packages.model.ResultX
import com.example.labs_packages.network.ApiService
import com.example.labs_packages.network.ApiServiceFactory
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.melsania.helper.utils.showToast
import app.binding3.DetailBaseBinding
import app.labs.dialog.ChangeTestTypeDialog
import app.labs.dialog.DialogCallback
import app.ui.SummaryFormatters
import network.ApiBaseUrls
import resourceids.AppAnimIds
import app.resources.ids.AppResourceIds
import app.prefs.SessionManagerImpl
import app.upload.retry.setTransparentStatusBar

/**
 * Detail screen for one covid package. The presenter answers through the CovidTestDetailView
 * callbacks, and the change-test-type dialog answers through onDismiss.
 */
class CovidTestDetailActivity : AppCompatActivity(),
    CovidTestDetailPresenter.CovidTestDetailView,
    DialogCallback {

    lateinit var presenter: CovidTestDetailPresenter

    private var packageId = -1

    lateinit var binding: DetailBaseBinding

    /**
     * Set once the package detail is shown. onResume checks it so the cart is only refetched after
     * the detail request has answered and testId is known.
     */
    private var detailsLoaded = false

    lateinit var locationClient: FusedLocationProviderClient

    private var appVersionCode = 0

    lateinit var locationRequest: LocationRequest

    /**
     * Stays -1 until showCart runs. Cart calls made before that pass -1.
     */
    private var cartId = -1

    lateinit var cartItemList: List<CartItem>

    private var testId = -1

    private val tag = CovidTestDetailActivity::class.java.simpleName

    lateinit var apiService: ApiService

    private fun closeScreen(view: View) {
        finish()
        overridePendingTransition(AppAnimIds.enterAnimBack, AppAnimIds.exitAnimBack)
    }

    private fun openCart(view: View) {
        val intent = Intent(this, CartDetailsActivity::class.java)
        intent.putExtra("appVersionCode", appVersionCode)
        startActivity(intent)
    }

    private fun onAddClicked(view: View) {
        presenter.addTestToCart(cartId, testId)
    }

    private fun onRemoveClicked(view: View) {
        presenter.addTestToCart(cartId, testId)
    }

    /**
     * The cart is requested on every detail load so the buttons reflect whether this test is
     * already in the cart.
     */
    override fun showCovidTestDetail(testDetails: CovidTestDetail) {
        presenter.getCart()
        detailsLoaded = true
        binding.loadingBar.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        // Only the first result is used. An empty result list throws here.
        val result: ResultX = testDetails.result.get(0)
        testId = result.testId
        binding.nameText.text = result.precautions
        binding.priceText.text = result.warningMessage
        binding.dateText.text = result.whyToBook
        binding.totalText.text = result.whenToBook
        // Hidden only when warningMessage is null. An empty string still leaves topLayout visible.
        if (result.warningMessage == null) {
            binding.topLayout.visibility = View.GONE
        }
        Glide.with(binding.arrowIcon)
            .load(result.imageUrl)
            .into(binding.arrowIcon)
        val adapter = TimelineAdapter2(result.howItWorks)
        binding.timeSlotList.adapter = adapter

        binding.firstView.setOnClickListener { onAddClicked(it) }

        binding.secondView.setOnClickListener { onRemoveClicked(it) }

    }

    override fun showError(message: String) {
        showToast(message)
    }

    override fun showCart(responseCart: ResponseCart) {
        cartId = responseCart.cartId
        cartItemList = responseCart.cart
        val summary: CountOfItems = responseCart.countOfItems
        binding.pickupLayout.titleText.setText(
            SummaryFormatters.format(
                summary.packageCount,
                summary.addOnTestCount,
                summary.labTestCount
            )
        )
        // There are three button states. With an empty cart, only firstView is shown. With this
        // test in the cart, only the cart button is shown. With other items in the cart, the cart
        // button and secondView are shown.
        if (cartItemList.isNotEmpty()) {
            var result = false
            var i = 0
            val size = cartItemList.size
            // Scans the whole list without stopping early. It matches when any item's labId equals
            // testId, and a null labId never matches.
            while (i < size) {
                val currentTestId = testId
                val item: CartItem = cartItemList.get(i)
                val itemTestId = item.labId
                if (itemTestId != null && currentTestId == itemTestId) {
                    result = true
                }
                i++
            }
            if (result) {
                binding.pickupLayout.cardContainer.visibility = View.VISIBLE
                binding.secondView.visibility = View.GONE
                binding.firstView.visibility = View.GONE
            } else {
                binding.pickupLayout.cardContainer.visibility = View.VISIBLE
                binding.secondView.visibility = View.VISIBLE
                binding.firstView.visibility = View.GONE
            }
        } else {
            binding.pickupLayout.cardContainer.visibility = View.GONE
            binding.firstView.visibility = View.VISIBLE
            binding.secondView.visibility = View.GONE
        }
    }

    /**
     * Called through DialogCallback when the dialog closes. It uses the cartId from the last
     * showCart.
     */
    override fun onDismiss() {
        presenter.changeCartTypeAndReplaceTest(cartId, testId)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(AppAnimIds.enterAnimBack, AppAnimIds.exitAnimBack)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            AppResourceIds.activityCovidTestDetail
        )

        setTransparentStatusBar(this)

        // Defaults to -1 when the intent was not built by createIntent. The -1 is still sent to
        // getCovidPackage.
        packageId = intent.getIntExtra("packageId", -1)
        appVersionCode = intent.getIntExtra("appVersionCode", 0)
        // Everything but the loading bar stays hidden until showCovidTestDetail and showCart set
        // visibility.
        binding.loadingBar.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        binding.firstView.visibility = View.GONE
        binding.secondView.visibility = View.GONE
        binding.pickupLayout.cardContainer.visibility = View.GONE
        binding.statusDivider.visibility = View.GONE

        locationClient = LocationServices.getFusedLocationProviderClient(this)
        locationRequest = LocationRequest.create().apply {
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            // Intervals are in milliseconds: 10000 is 10 s, and 5000 is 5 s.
            setInterval(10000)
            setFastestInterval(5000)
        }

        val sessionManager = SessionManagerImpl.getInstance(this as Context)
        val authToken = sessionManager.getAuthToken()
        if (authToken != null) {
            val baseUrl = ApiBaseUrls.getBaseUrl(this)
            apiService = ApiServiceFactory.createApiService(
                baseUrl = baseUrl,
                applicationContext = applicationContext,
                authToken = authToken,
                isLoggingEnabled = true
            )
        }
        presenter = CovidTestDetailPresenter(apiService, this)
        presenter.getCovidPackage(packageId)

        binding.iconView.setOnClickListener { closeScreen(it) }
        binding.pickupLayout.cardContainer.setOnClickListener { openCart(it) }
    }

    /**
     * Refreshes button state when returning, for example from the cart screen.
     */
    override fun onResume() {
        super.onResume()
        if (detailsLoaded) {
            presenter.getCart()
        }
    }

    override fun showTestTypeChangeRequired(message: String) {
        ChangeTestTypeDialog.newInstance(message)
            .show(supportFragmentManager, ChangeTestTypeDialog.TAG)
    }

    /**
     * Finishing here means back from the cart returns to the screen before this one.
     */
    override fun showTestAdded() {
        val intent: Intent = Intent(this, CartDetailsActivity::class.java)
        intent.putExtra("appVersionCode", appVersionCode)
        startActivity(intent)
        finish()
    }

    companion object Launcher {

        /**
         * Extra keys must match those read in onCreate.
         */
        fun createIntent(context: Context, packageId: Int, appVersionCode: Int): Intent {
            val intent = Intent(context, CovidTestDetailActivity::class.java)
            intent.putExtra("packageId", packageId)
            intent.putExtra("appVersionCode", appVersionCode)
            return intent
        }
    }
}
