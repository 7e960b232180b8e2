package com.example.labs_packages.mvp

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding3.AbstractCartBinding
import app.binding3.ImageListBinding
import app.cart.CartView
import app.cart.PackageTestsPresenter
import app.labs.dialog.ChangeTestTypeDialog
import app.labs.dialog.DialogCallback
import app.labs.ui.TestListAdapter
import app.labs.ui.TimelineAdapter2
import app.prefs.SessionManagerImpl
import resources.AnimationIds
import resources.AnimatorIds
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import app.ui.SummaryFormatters
import app.upload.retry.ProgressDialogHelper
import app.upload.retry.setTransparentStatusBar
import analytics.CleverTapTracker
import com.bumptech.glide.Glide
import com.example.labs_packages.model.AddOnResponse
import com.example.labs_packages.model.AddOnTest
import com.example.labs_packages.model.CartItem
import com.example.labs_packages.model.PackageAddedToCart
import com.example.labs_packages.model.ResponseCart
import com.example.labs_packages.model.TestDetails
import com.example.labs_packages.network.ApiService
import com.example.labs_packages.network.ApiServiceFactory
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.melsania.helper.utils.ScreenUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.ApiBaseUrls

/**
 * Package detail screen. Adding to the cart waits for a single location fix, and each cart
 * response decides which buttons and add-on chips are shown.
 */
class TestDetailsActivity : AppCompatActivity(), CartView, DialogCallback {
    lateinit var presenter: PackageTestsPresenter
    private var packageId = -1
    lateinit var fontColor :String
    lateinit var bgColor :String
    lateinit var imageUrl :String
    lateinit var mFusedLocationClient: FusedLocationProviderClient
    lateinit var locationRequest: LocationRequest
    lateinit var locationCallback: LocationCallback
    var latitude: Double? = null
    var longitude: Double? = null
    private var cartId = -1
    lateinit var testType :String
    lateinit var addOnTestList:List<AddOnTest>
    lateinit var cartItemList:List<CartItem>
    private var packageInCart = false
    private var appVersionCode = 0
    private var detailsShown = false
    lateinit var  manager: LocationManager
    private var hasNoAddOns = false

    lateinit var binding: AbstractCartBinding
    lateinit var apiService: ApiService

    val TAG = TestDetailsActivity::class.java.simpleName
    companion object {
        fun getPackageIdKey(): String {
            return PACKAGE_ID_EXTRA
        }

        fun getAppVersionCodeKey(): String {
            return APP_VERSION_CODE_EXTRA
        }

        private var PACKAGE_ID_EXTRA = "packageID"

        private var APP_VERSION_CODE_EXTRA = "appVersionCode"

        /**
         * The extras use the same keys that onCreate reads. A missing extra reads back as 0, not
         * -1.
         */
        fun createIntent(context: Context, packageId: Int, appVersionCode: Int): Intent {
            val intent = Intent(context, TestDetailsActivity::class.java)
            intent.putExtra(getPackageIdKey(), packageId)
            intent.putExtra(getAppVersionCodeKey(), appVersionCode)
            return intent
        }
    }

    private fun showGpsDisabledDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Your GPS seems to be disabled, you need to enable it.")
            .setCancelable(false)
            .setPositiveButton("Settings") { _, _ ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        val alert: Dialog = builder.create()
        alert.show()
    }

    /**
     * The add-on payload is not used; the screen is reloaded instead.
     */
    override fun showAddOns(addOnResponse: AddOnResponse) {
        presenter.clearTests()
    }

    fun checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The request code 101 must match the check in onRequestPermissionsResult.
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    101
                )
            } else {
                // Permission already granted, start location updates
                startLocationUpdates()
            }
        }
    }

    override fun showTestDetails(testDetails: TestDetails) {
        detailsShown = true
        Log.d(TAG, testDetails.toString())
        fontColor = testDetails.packageDetails.fontColor
        bgColor = testDetails.packageDetails.bgColor
        imageUrl = testDetails.packageDetails.imageUrl
        presenter.clearTests()
        binding.bottomLayout.visibility = View.VISIBLE
        binding.loadingBar.visibility = View.GONE
        val packageDetails = testDetails.packageDetails
        testType = packageDetails.type
        binding.nameText.text = packageDetails.name
        binding.titleText.text = "Includes " + packageDetails.countOfTests + " Tests"
        // toInt truncates the price, so 499.9 shows as "₹ 499".
        binding.brandText.text = "₹ "+ packageDetails.offerPrice.toInt()
        // Colours come without a leading '#', so "FFFFFF" becomes "#FFFFFF". Color.parseColor
        // throws on a malformed value.
        binding.nameText.setTextColor(Color.parseColor("#$fontColor"))
        binding.titleText.setTextColor(Color.parseColor("#$fontColor"))
        binding.brandText.setTextColor(Color.parseColor("#$fontColor"))
        binding.discountText.setTextColor(Color.parseColor("#$fontColor"))
        binding.filterLayout.setBackgroundColor(Color.parseColor("#$bgColor"))
        // When a banner is present, the filter layout is hidden and the banner is pinned 20 dp
        // below contentTopView. The ConstraintSet is cloned from the current layout and applied
        // back to it.
        if (packageDetails.topBannerImage != null) {
            binding.filterLayout.visibility = View.GONE
            Glide.with(binding.closeImage).load(packageDetails.topBannerImage).into(binding.closeImage)
            val constraintLayout = findViewById<ConstraintLayout>(ViewIds.detailsRoot)
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)

            constraintSet.connect(
                ViewIds.topBannerImage, ConstraintSet.TOP,
                ViewIds.contentTopView, ConstraintSet.BOTTOM,
                ScreenUtils.dpToPx(this, 20)
            )
            constraintSet.applyTo(constraintLayout)
        } else {
            Glide.with(binding.removeImage).load(imageUrl).into(binding.removeImage)
        }
        binding.priceText.text = packageDetails.deliveryType
        binding.emptyText.text = "Reports within "+packageDetails.reportTAT+" after sample is picked up"
        binding.totalText.text = packageDetails.reasonForBooking.toString()
        binding.labelText.text = packageDetails.countOfTests.toString()
        testDetails.packageDetails.tests?.let {
            // With more than 10 tests the list is capped at 195 dp and scrolls. Shorter lists get
            // no overscroll effect.
            if (it.size > 10) {
                binding.productList.overScrollMode = View.OVER_SCROLL_ALWAYS
                val layoutParams = binding.productList.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = ScreenUtils.dpToPx(this, 195)
                binding.productList.layoutParams = layoutParams
            } else {
                binding.productList.overScrollMode =  View.OVER_SCROLL_NEVER
            }
            binding.productList.adapter = TestListAdapter(it)
        }

        if (packageDetails.addOnTests.isEmpty()){
            hasNoAddOns = true
            binding.contentGroup.visibility = View.GONE
        } else {
            addOnTestList = packageDetails.addOnTests
            binding.shippingText.text = packageDetails.addOnTests.size.toString()
        }

        binding.footerText.text = packageDetails.whenToBook.toString()
        binding.countText.text = packageDetails.precautions.toString()
        binding.itemList.adapter = TimelineAdapter2(packageDetails.howItWorks)
        binding.toolbar.layout.setOnClickListener {
            // Taps are ignored until a location fix exists.
            if (latitude != null && longitude != null) {
                presenter.addTest(packageId,cartId,testType,latitude!!, longitude!!)
            }
        }
        // Same add action as the toolbar button; showCart decides which of the two is visible.
        binding.dividerView.setOnClickListener {
            if (latitude != null && longitude != null) {
                presenter.addTest(packageId,cartId,testType,latitude!!, longitude!!)
            }
        }

    }

    fun renderAddOnTests() {
        // Chips are rebuilt from scratch on every cart update, so old chips and their listeners
        // are dropped.
        binding.chipLayout.removeAllViews()
        for (i in addOnTestList.indices) {
            val chipItemBinding = ImageListBinding.inflate(layoutInflater, binding.summaryLayout, false)

            // Gives each inflated chip its own id; otherwise every chip would share the id from
            // the item layout.
            chipItemBinding.listContainer.id = View.generateViewId()
            val addOnTest = addOnTestList[i]
            chipItemBinding.setTitle(addOnTest.name)
            chipItemBinding.setVisible(addOnTest.isSelecteByUser)
            chipItemBinding.setEnabled(packageInCart)
            binding.chipLayout.addView(chipItemBinding.root)
            // The item is looked up by index at click time, so it reflects selection flags updated
            // by later showCart calls.
            chipItemBinding.listContainer.setOnClickListener{
                if (packageInCart){
                    if (!addOnTestList[i].isSelecteByUser){
                        presenter.updateTestCount(addOnTestList[i].addOnTestId,cartId)
                    } else {
                        Log.d(TAG, addOnTestList[i].addOnTestId.toString()+" "+ cartId)
                        // If no cart item matches this add-on, 0 is passed as the cart item id. If
                        // several match, the last match wins.
                        var itemCartId = 0
                        for (cartItem in cartItemList) {
                            if (cartItem.addOnTestId != null && cartItem.addOnTestId == addOnTestList[i].addOnTestId) {
                                itemCartId = cartItem.cartItemId
                            }
                        }
                        presenter.moveTest(itemCartId,cartId)
                    }
                } else {
                    ScreenUtils.showToast(this,"Please add the package to cart first")
                }
            }
        }
    }

    override fun showError(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    override fun showCart(cart: ResponseCart) {
        cartItemList = cart.cart
        cartId = cart.cartId
        val countOfItems = cart.countOfItems
        binding.buttonBinding.titleText.text = SummaryFormatters.format(
            countOfItems.packageCount,
            countOfItems.addOnTestCount,
            countOfItems.labTestCount
        )
        if (cartItemList.isNotEmpty()){
            for (i in cartItemList.indices) {
                // The loop breaks on the first match so that later non-matching items cannot reset
                // packageInCart to false.
                if (packageId == (cartItemList[i].packageId)) {
                    packageInCart = true
                    break
                } else {
                    packageInCart = false
                }
            }
            // Clears every selection before re-marking from the cart, so add-ons removed from the
            // cart show as unselected.
            for (addOnTest in addOnTestList) {
                addOnTest.isSelecteByUser = false
            }
            for (i in addOnTestList.indices) {
                for (cartItem in cartItemList) {
                    if (cartItem.addOnTestId != null && cartItem.addOnTestId == addOnTestList[i].addOnTestId) {
                        addOnTestList[i].isSelecteByUser = true
                    }
                }
            }
            // The cart button shows whenever the cart has items. The add button stays visible only
            // while this package is not in it.
            if (packageInCart){
                binding.buttonBinding.cardContainer.visibility = View.VISIBLE
                binding.dividerView.visibility = View.GONE
                binding.toolbar.layout.visibility = View.GONE
            } else {
                binding.buttonBinding.cardContainer.visibility = View.VISIBLE
                binding.dividerView.visibility = View.VISIBLE
                binding.toolbar.layout.visibility = View.GONE
            }
        } else {
            // An empty cart shows only the toolbar add button.
            binding.buttonBinding.cardContainer.visibility = View.GONE
            binding.toolbar.layout.visibility = View.VISIBLE
            binding.dividerView.visibility = View.GONE
            packageInCart = false
        }
        renderAddOnTests()
    }

    override fun onDismiss() {
        // Requires a location fix: latitude and longitude must both be non-null here, because they
        // are force-unwrapped when adding the package.
        presenter.addPackage(cartId,appVersionCode,packageId,testType,latitude!!, longitude!!)
    }

    /**
     * The count is not used; the screen is reloaded instead.
     */
    override fun showCount(cartCount: Int) {
        presenter.clearTests()
    }

    /**
     * super.onBackPressed already finishes. The custom transition must be set right after finish
     * to take effect.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(
            AnimationIds.enterAnimation,
            AnimationIds.exitAnimation
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResourceIds.activityTestDetails)
        manager = getSystemService(LOCATION_SERVICE) as LocationManager
        setTransparentStatusBar(this)
        CleverTapTracker.trackScreen("Labs Package Details Screen", this)
        binding.loadingBar.visibility = View.VISIBLE
        binding.bottomLayout.visibility = View.GONE
        binding.toolbar.layout.visibility = View.GONE
        binding.dividerView.visibility = View.GONE
        binding.buttonBinding.cardContainer.visibility = View.GONE
        binding.separatorView.visibility = View.GONE
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Updates every 10 s, at most every 5 s. In practice only the first fix is kept.
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000

        packageId = intent.getIntExtra(PACKAGE_ID_EXTRA,0)
        appVersionCode = intent.getIntExtra(APP_VERSION_CODE_EXTRA,0)
        // apiService is only assigned when an auth token is stored. The presenter on the next line
        // reads it either way.
        SessionManagerImpl.getInstance(this).authToken?.let {
            apiService = ApiServiceFactory.createApiService(
                ApiBaseUrls.getBaseUrl(this),
                applicationContext,
                it,
                true
            )
        }
        presenter = PackageTestsPresenter(apiService)
        presenter.attachView(this)
            // Starts empty so showCart and renderAddOnTests can iterate before details arrive,
            // instead of reading an uninitialised lateinit. It also stays empty when the package
            // has no add-ons.
            addOnTestList = mutableListOf()
            presenter.removeTest(packageId)
        binding.iconImage.setOnClickListener {
            finish()
            overridePendingTransition(
                AnimationIds.enterAnimation,
                AnimationIds.exitAnimation
            )
        }
        binding.buttonBinding.cardContainer.setOnClickListener {
            val intent = Intent(this, CartDetailsActivity::class.java)
            intent.putExtra(APP_VERSION_CODE_EXTRA, appVersionCode)
            startActivity(intent)
        }
        // GPS is checked before the permission. If it is off, only the settings dialog is shown,
        // and onRestart retries when the user comes back.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            showGpsDisabledDialog()
        } else {
            checkLocationPermission()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // If the permission is refused, it is requested again after 2 s. This repeats until it is
        // granted.
        if (requestCode == 101) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted
                    startLocationUpdates()
                } else {
                    Toast.makeText(this, "We need your location permission to access the Lab Packages.", Toast.LENGTH_SHORT).show()
                    // Ask again after a short delay
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(2000)
                        checkLocationPermission()
                    }
                }
            }
        }
    }
    override fun onRestart() {
        super.onRestart()
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                showGpsDisabledDialog()
            } else {
                // Asks again only when no fix has been obtained yet.
                if (latitude == null && longitude == null) {
                    checkLocationPermission()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on resume only after details have loaded once, so returning from the cart
        // picks up changes.
        if (detailsShown) {
            presenter.clearTests()
        }
    }

    override fun showMessage(message:String) {
        ChangeTestTypeDialog.newInstance(message)
            .show(supportFragmentManager, ChangeTestTypeDialog.TAG)
    }

    override fun showPackageAdded(packageAddedToCart: PackageAddedToCart) {
        // Without add-ons there is nothing left to pick here, so the user goes straight to the
        // cart and this screen closes.
        if (hasNoAddOns) {
            val intent = Intent(this, CartDetailsActivity::class.java)
            intent.putExtra(APP_VERSION_CODE_EXTRA, appVersionCode)
            startActivity(intent)
            finish()
            return
        }
        // The animation shows separatorView only while it runs and hides it again at the end.
        val set = AnimatorInflater.loadAnimator(
            this,
            AnimatorIds.animator
        )
        set.setTarget(binding.separatorView)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.separatorView.visibility = View.VISIBLE
            }
            override fun onAnimationEnd(animation: Animator) {
                binding.separatorView.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        set.start()
        // Reloads after adding so the cart state and buttons refresh.
        presenter.clearTests()
    }


    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Show the progress dialog until the first location arrives
        val progressDialogHelper = ProgressDialogHelper(this)
        progressDialogHelper.show("Getting your current location")
        // Request location updates
        locationCallback = object : LocationCallback() {
            override fun onLocationAvailability(availability: LocationAvailability) {
                super.onLocationAvailability(availability)
            }

            override fun onLocationResult(locationResult: LocationResult) {
                // The progress dialog is dismissed on the first result, even if every location in
                // it is null.
                progressDialogHelper.dismiss()
                for (location in locationResult.locations) {
                    location?.let {
                        Log.d(TAG, it.toString())
                        latitude = it.latitude
                        longitude = it.longitude
                        // Updates stop after the first non-null location, so only one fix is used
                        // per request.
                        mFusedLocationClient.removeLocationUpdates(locationCallback)
                    }
                }
            }
        }
        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)

    }

}
