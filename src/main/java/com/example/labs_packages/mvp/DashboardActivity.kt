package com.example.labs_packages.mvp

import app.labs.ui.ItemActionListener
import analytics.CleverTapTracker
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.example.labs_packages.activity.LabCoPayPaymentActivity
import com.example.labs_packages.activity.OrderStatusActivityNew
import com.example.labs_packages.activity.UploadPrescriptionActivity
import com.example.labs_packages.model.Card
import com.example.labs_packages.model.Packages
import com.example.labs_packages.model.ResponseCart
import com.example.labs_packages.network.ApiService
import com.example.labs_packages.network.ApiServiceFactory
import com.ixbelio.akzo_reimbursement.activity.FullWebviewActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.intents.Actions
import com.melsania.helper.model.DashBoardElementAction
import listeners.CardListener
import dashboard.DashboardAdapter
import app.labs.listeners.SearchBarListener
import app.binding3.CartListBinding
import app.labs.dialog.InfoDialog
import app.labs.dialog.MessageDialogFragment
import app.ui.SummaryFormatters
import network.ApiBaseUrls
import org.json.JSONException
import org.json.JSONObject
import app.cart.DashboardPresenter
import app.cart.PackagesView
import resourceids.AppAnimIds
import app.resources.ids.AppResourceIds
import app.prefs.SessionManagerImpl
import app.upload.retry.ProgressDialogHelper
import app.upload.retry.setTransparentStatusBar

/**
 * Lab home list. Packages load first, onPackagesLoaded then requests the cart, and onCartLoaded
 * reveals the list and hides the progress view.
 */
class DashboardActivity : AppCompatActivity(), PackagesView, ItemActionListener, CardListener,
    SearchBarListener {

    private var userId: String? = null

    lateinit var presenter: DashboardPresenter

    lateinit var adapter: DashboardAdapter

    private var updateId = 0

    private var action: DashBoardElementAction? = null
    private var scrollToBottom: Boolean = false

    private var appVersionCode = 0

    /**
     * onResume also runs right after onCreate. Without this flag, the first launch would fetch
     * packages twice.
     */
    private var packagesLoaded = false

    lateinit var progressDialog: ProgressDialogHelper

    lateinit var binding: CartListBinding

    lateinit var apiService: ApiService

    private val tag = DashboardActivity::class.java.simpleName

    lateinit var sessionManager: SessionManagerImpl

    private fun closeScreen(view: View) {
        this@DashboardActivity.finish()
    }

    private fun openCart(view: View) {
        val intent = Intent(this, CartDetailsActivity::class.java)
        intent.putExtra("appVersionCode", appVersionCode)
        startActivity(intent)
    }

    private fun openBrivaLix(view: View) {
        val intent = Intent(this, BrivaLixActivity::class.java)
        intent.putExtra("appVersionCode", appVersionCode)
        startActivity(intent)
    }

    /**
     * The swipe spinner stops at once. The separate progress view stays visible until onCartLoaded
     * or onError hides it.
     */
    private fun refreshDashboard() {
        binding.refreshLayout.isRefreshing = false
        adapter.resetAdapter()
        binding.progress.visibility = View.VISIBLE
        presenter.fetchPackages(appVersionCode)
    }

    /**
     * With an empty adapter the index is -1. Exceptions are reported only when they carry a
     * message, and all others are dropped silently.
     */
    private fun scrollListToEnd() {
        try {
            binding.list.scrollToPosition(adapter.getItemCount() - 1)
        } catch (e: Exception) {
            if (e.message != null) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Increase and decrease map to allowSamplePickUp with true and false. onLoading or onMessage
     * dismisses the dialog.
     */
    override fun onQuestionConfirmed(orderId: Int) {
        showConnecting()
        presenter.allowSamplePickUp(true, orderId)
    }

    override fun onLoading() {
        progressDialog.dismiss()
    }

    override fun onQuestionNotYet(orderId: Int) {
        showConnecting()
        presenter.allowSamplePickUp(false, orderId)
    }

    override fun onMakePaymentClicked(card: Card) {
        val intent = Intent(this, LabCoPayPaymentActivity::class.java)
        intent.putExtra("orderId", card.orderId)
        startActivity(intent)
    }

    /**
     * A null orderId or digitisationId is sent as 0.
     */
    override fun onRequestCallbackClicked(card: Card) {
        progressDialog.show("Connecting")
        presenter.connectWithExecutive(
            orderId = card.orderId ?: 0,
            cartId = card.cartId,
            requestId = card.digitisationId ?: 0
        )
    }

    override fun onSearchBarClicked() {
        val intent = Intent(this, LabTestSearchActivity::class.java)
        intent.putExtra("appVersionCode", appVersionCode)
        startActivity(intent)
    }

    /**
     * Cart is fetched only after packages are applied, so onCartLoaded works on a filled adapter.
     */
    override fun onPackagesLoaded(packages: Packages) {
        Log.d(tag, "packages $packages")

        adapter.setShowLabPackages(packages.showLabPackages)
        adapter.setShowLabSearch(packages.showLabSearch)
        adapter.setShowLabUploadRx(packages.showLabUploadRx)
        adapter.setTataAia(packages.isTataAIA)

        // Banners are replaced only when non-null, and they are copied into a new list. A null
        // leaves the previous banners in place.
        packages.banners?.let {
            adapter.setBanners(ArrayList(it))
        }
        adapter.setPackageBanners(packages.packageBanners)
        sessionManager.setFulfillmentDetailsAvailable(packages.fulfillmentDetailsAvailable)
        if (packages.fulfilledDisclaimer != null) {
            // Stored only when present, so a null keeps the previously saved set. Duplicate
            // entries collapse in the HashSet.
            val fulfilledDisclaimer: MutableSet<String> = HashSet()
            fulfilledDisclaimer.addAll(packages.fulfilledDisclaimer!!)
            sessionManager.setFulfilledDisclaimer(fulfilledDisclaimer)
        }
        adapter.setPackages(packages.packages)
        adapter.setCards(packages.cards)
        packagesLoaded = true
        presenter.fetchCart()
    }

    override fun onItemSelected(packageId: Int, packageName: String) {
        Log.d(tag, "packageId: $packageId ")
        val jsonObject = JSONObject()
        try {
            jsonObject.put("packageId", packageId)
            jsonObject.put("packageName", packageName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        CleverTapTracker.pushEventWithData("Labs Package Selected", jsonObject)
        val intent = TestDetailsActivity.createIntent(this, packageId, appVersionCode)
        startActivity(intent)
        overridePendingTransition(AppAnimIds.enterAnimForward, AppAnimIds.exitAnimForward)
    }

    override fun onError(message: String) {
        binding.progress.visibility = View.GONE
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onPlaceOrderClicked(card: Card) {
        val cartId = card.cartId
        // Throws when the card has no testsType.
        val testsType = card.testsType!!
        startActivity(ReviewTestActivity.createIntent(this, cartId, testsType))
    }

    override fun onCartLoaded(responseCart: ResponseCart) {
        Log.d(tag, "setCart: $responseCart")
        binding.list.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        val cartId = responseCart.cartId
        val summary = responseCart.countOfItems
        // A cart counts as present only when it has items and no error message.
        if (responseCart.cart.isNotEmpty() && responseCart.errorMessage == null) {
            adapter.setHasCart(true)
            binding.closeIcon.visibility = View.VISIBLE
            binding.cartBottom.cardContainer.visibility = View.VISIBLE
        } else {
            adapter.setHasCart(false)
            binding.closeIcon.visibility = View.GONE
            binding.cartBottom.cardContainer.visibility = View.GONE
        }
        // When countOfItems is null, the count text keeps its previous value.
        if (responseCart.countOfItems != null) {
            binding.cartBottom.titleText.text = SummaryFormatters.format(
                summary.packageCount,
                summary.addOnTestCount,
                summary.labTestCount
            )
        }
        adapter.refreshHeader()
        // The flag is cleared, so only the first cart load scrolls. The 100 ms delay lets the
        // notifyDataSetChanged below run before scrolling.
        if (scrollToBottom) {
            Handler(Looper.getMainLooper()).postDelayed({ scrollListToEnd() }, 100)
            scrollToBottom = false
        }
        if (responseCart.cart.isEmpty()) {
            adapter.clearCartItems()
            adapter.notifyDataSetChanged()
        } else {
            adapter.addCartItems()
            adapter.notifyDataSetChanged()
        }
    }

    override fun onRequestCallback(card: Card) {
        openLabsWebView(this)
    }


    override fun onUploadPrescriptionClicked() {

        CleverTapTracker.trackScreen("Labs Upload Prescription Button Click", this)

        if (adapter.isTataAiaEnabled()) {
            startActivity(Actions.openTATAAIAActivity(this, "labs"))
            overridePendingTransition(
                AppAnimIds.enterAnimForward, AppAnimIds.exitAnimForward
            )
        } else {
            val intent = Intent(this, UploadPrescriptionActivity::class.java)
            startActivity(intent)
            overridePendingTransition(
                AppAnimIds.enterAnimForward, AppAnimIds.exitAnimForward
            )
        }
    }

    override fun onHideProgress() {
        val dialog = InfoDialog()
        dialog.show(supportFragmentManager, InfoDialog.getTag())
    }


    override fun onConsultDoctorClicked(card: Card) {

        Log.d(tag, "isLabConsultSponsor: " + card.isLabConsultSponsor)
        // Both branches send the same extras, and only the action differs. setPackage keeps the
        // intent inside this app.
        if (card.isLabConsultSponsor) {
            val intent = Intent("action.online.consultation.open.doctorlist")
            intent.putExtra("labOrderId", card.orderId)
            intent.putExtra("labPatientName", card.patientName)
            intent.putExtra("labAllowSearch", card.isLabConsultSponsor)
            intent.setPackage(this.packageName)
            startActivity(intent)
        } else {
            val intent = Intent("action.online.consultation.open.verticalList")
            intent.putExtra("labOrderId", card.orderId)
            intent.putExtra("labPatientName", card.patientName)
            intent.putExtra("labAllowSearch", card.isLabConsultSponsor)
            intent.setPackage(this.packageName)
            startActivity(intent)
        }
    }

    override fun onMessage(showMessage: String) {
        // The progress dialog is dismissed only while the activity is not finishing. The message
        // dialog is shown either way.
        if (!isFinishing){
            progressDialog.dismiss()
        }
        MessageDialogFragment.newInstance(showMessage)
            .show(supportFragmentManager, "DoctorCallInitiateSuccessDialog")
    }

    fun showConnecting() {
        progressDialog.show("Connecting....")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(
                this, AppResourceIds.activityDashboard
            )

        CleverTapTracker.trackScreen("Labs Home Screen", this)

        updateId = intent.getIntExtra("updateId", 0)
        // May be null when no action extra is passed. It is handed to the adapter unchanged.
        action = intent.getSerializableExtra("action") as DashBoardElementAction?
        scrollToBottom = intent.getBooleanExtra("scrollToBottom", false)
        progressDialog = ProgressDialogHelper(this)

        setTransparentStatusBar(this)

        binding.progress!!.visibility = View.VISIBLE
        binding.titleText!!.setText("Lab Tests")
        binding.icon!!.setOnClickListener(View.OnClickListener { v: View ->
            closeScreen(
                v
            )
        })
        binding.list!!.visibility = View.GONE
        binding.closeIcon!!.visibility = View.GONE
        binding.cartBottom.cardContainer.visibility = View.GONE
        binding.cartBottom.cardContainer.setOnClickListener(View.OnClickListener { v: View ->
            openCart(
                v
            )
        })
        binding.container.setOnClickListener(View.OnClickListener { view: View ->
            openBrivaLix(
                view
            )
        })
        adapter = DashboardAdapter()
        adapter.setCardListener(this)
        adapter.setSearchBarListener(this)
        adapter.setItemActionListener(this)
        adapter.setDashboardElementAction(action)
        adapter.setUpdateId(updateId)
        adapter.setFragmentManager(supportFragmentManager)
        binding.list!!.adapter = adapter
        sessionManager = SessionManagerImpl.getInstance(this)
        // Read from the session manager here, not from the launching intent. It is passed on to
        // every screen opened from the dashboard.
        appVersionCode = sessionManager.getAppVersionCode()
        userId = sessionManager.getUserId()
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
        presenter = DashboardPresenter(apiService)
        presenter.attachView(this)
        presenter.fetchPackages(appVersionCode)
        binding.refreshLayout!!.setColorSchemeColors(
            *intArrayOf(
                Color.parseColor("#714FFF"),
                Color.parseColor("#714FFF"),
                Color.parseColor("#714FFF")
            )
        )
        binding.refreshLayout!!.setOnRefreshListener(OnRefreshListener { refreshDashboard() })
    }

    override fun onResume() {
        super.onResume()
        if (packagesLoaded) {
            presenter.fetchPackages(appVersionCode)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onCardClicked(card: Card) {
        startActivity(
            OrderStatusActivityNew.createIntent(
                this, card.digitisationId, card.orderId, card.cartId
            )
        )
    }

    /** A digitisation card opens the same status screen, by its digitisation id. */
    override fun onDigitisationClick(card: Card) = onCardClicked(card)

    override fun onReuploadPrescription() = onUploadPrescriptionClicked()

    /**
     * Opens CovidTestDetailActivity for id and logs id under packageId.
     */
    override fun onItemDeleted(id: Int) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("packageId", id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        CleverTapTracker.pushEventWithData("Covid Package Selected", jsonObject)
        val intent = CovidTestDetailActivity.createIntent(this, id, appVersionCode)
        startActivity(intent)
        overridePendingTransition(AppAnimIds.enterAnimForward, AppAnimIds.exitAnimForward)
    }

    /**
     * Throws when no auth token is stored. The token must also be at least three characters long,
     * because substring drops the first three and the rest is trimmed before being appended.
     */
    fun openLabsWebView(context: Context) {
        // Fetch help URL from session manager
        var helpUrl = sessionManager.getHelpUrl()

        // Get the authorization token from session manager
        val authToken = sessionManager.getAuthToken()!!

        val authToken2 = authToken.substring(3)

        helpUrl =
            helpUrl + "?type=labs&token=" + authToken2.trim()

        // Create an intent to open the FullWebviewActivity
        val intent = Intent(context, FullWebviewActivity::class.java)

        // Pass necessary extras to the intent
        intent.putExtra("WEB_VIEW", helpUrl)
        // These extras are passed as strings, not booleans or color ints.
        intent.putExtra("HIDE_SHARE", "true")
        intent.putExtra("NAV_COLOR", "#8852CC")

        // Start the activity
        context.startActivity(intent)
    }
}
