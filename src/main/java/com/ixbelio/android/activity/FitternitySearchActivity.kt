package com.ixbelio.android.activity

import android.Manifest
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ixbelio.android.R
import com.ixbelio.android.pojo.Category
import com.ixbelio.android.pojo.FitternityServicesListResponse
import com.ixbelio.android.pojo.Result
import com.ixbelio.android.pojo.SessionDetailResponse
import com.ixbelio.android.presenter.FitternitySearchPresenter
import com.ixbelio.android.services.FitternityApiService
import com.melsania.helper.model.Prediction
import com.melsania.helper.model.RecentSearchLocation
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.room.RoomInstance
import com.melsania.helper.utils.ContextHolder
import com.melsania.helper.utils.LocationTrackerUtil
import api.endpoints.ApiUrls
import analytics.CleverTapTracker
import analytics2.ActivityHelper
import app.dialogs2.CancelSessionDialog
import app.dialogs2.CancelFitternitySession
import app.dialogs2.FitternitySessionUnlockDialog
import app.dialogs2.ReasonPickListener
import app.databinding2.ProgressListBinding
import app.location.dialog.ChooseLocationDialog
import app.location.dialog.PredictionSelectionListener
import app.prefs.SessionManagerImpl
import app.upload.retry.ProgressDialogHelper
import app.dashboard.TodaysBookingsController2
import network.RetrofitClientFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException
import java.util.Locale

class FitternitySearchActivity : AppCompatActivity(), RoomInstance.LocationListener2,
    PredictionSelectionListener, FitternitySearchPresenter.SearchStatusListener,
    TodaysBookingsController2.BookingListener, ReasonPickListener,
    CancelFitternitySession {
    val TAG = FitternitySearchActivity::class.java.simpleName
    private var roomInstance: RoomInstance? = null
    private var recentSearchLocations: List<RecentSearchLocation> = ArrayList()
    var latitude = 0.0
    var longitude = 0.0
    lateinit var progressDialog: ProgressDialogHelper

    // Falls back to the Google geocoding API when the platform geocoder gives no usable name
    private fun reverseGeocode(lat: Double, lng: Double) {
        // The handler passed here only logs failures, so a failed web lookup leaves the title
        // unchanged instead of crashing the activity.
        CoroutineScope(Dispatchers.IO).launch(coroutineScope) {

            val apiRoot =
                "https://maps.googleapis.com/maps/api/geocode/json?latlng=$lat,$lng&key=YOUR_GOOGLE_MAPS_API_KEY"
            val res = apiService.getReverseGeoCodes(apiRoot)

            Log.d(TAG, res.toString())

            // Only the first result is used.
            if (!res.results.isNullOrEmpty()) {
                res.results?.get(0)?.formatted_address?.let { t ->

                    val formattedAddress = if (t.length > 25) {
                        t.substring(0, 25) + "..."
                    } else {
                        t
                    }
                    // Views may only be touched on the main thread, so the title update switches
                    // back from the IO dispatcher.
                    withContext(Dispatchers.Main) {
                        binding.titleText.text = formattedAddress
                    }
                    Log.d(TAG,formattedAddress)
                }

            }

        }
    }

    private fun geocodeLocation(
        lat: Double,
        long: Double,
    ) {

        val mGecoder = Geocoder(this, Locale.ENGLISH)
        var addressList: MutableList<Address>? = null
        try {
            addressList = mGecoder.getFromLocation(lat, long, 1)

        } catch (exception: IOException) {
            // After this exception addressList stays null, so the block below is skipped and the
            // web lookup alone sets the title.
            reverseGeocode(lat,long)
            exception.printStackTrace()

        }

        if (addressList != null && addressList.size > 0) {
            // Prefers the sub-locality. Otherwise it takes the second comma-separated part of the
            // first address line, so "12 Main Road, Indiranagar, Bengaluru" gives " Indiranagar"
            // with its leading space kept.
            var formattedAddress = if (addressList.get(0).subLocality != null && !addressList.get(0).subLocality.isEmpty()) {
                addressList.get(0).subLocality
            } else {
                addressList.get(0).getAddressLine(0).split(",".toRegex()).toTypedArray()[1]
            }
            binding.titleText.text = formattedAddress
            // If the chosen part came out empty, the web lookup supplies the title instead.
            if (binding.titleText.text.isNullOrEmpty()) {
                reverseGeocode(lat, long)
            }
        }
    }

    private fun onBookingsClick(view: View) {
        CleverTapTracker.trackScreen(
            "Fitness Program Gym Bookings",
            this@FitternitySearchActivity
        )

        startActivity(
            Intent(
                this@FitternitySearchActivity,
                FitternityMyBookingsActivity::class.java
            )
        )
    }

    /**
     * Every read builds a new client with the current auth token. It throws when no token is
     * stored, so the read in onCreate fails for a signed-out session.
     */
    val apiService: FitternityApiService
        get() {
            return SessionManagerImpl.getInstance(this).getAuthToken()?.let {
                RetrofitClientFactory.getClient(
                    "${ApiUrls.apiRoot}/",
                    applicationContext, it, true
                ).create(FitternityApiService::class.java)
            } ?: throw UninitializedPropertyAccessException("lateinit property apiService has not been initialized")
        }
    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * which the Activity Result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            Log.d(TAG, "granted: $isGranted")
            if (isGranted) {
                Log.d(TAG, " access to the location is granted.")
                if (locationTrackerUtil.isLocationEnabled()) {
                    locationTrackerUtil.startLocationUpdates()
                } else {
                    binding.headerLayout.visibility = View.VISIBLE
                    binding.footerText.text = getLocationPermissionMessage()
                    binding.loadingAnimation.playAnimation()
                }
            } else {
                Log.d(TAG, " access to the location is denied.")
                binding.headerLayout.visibility = View.VISIBLE
                binding.footerText.text = getLocationPermissionMessage()
                binding.progressBar.visibility = View.GONE
                binding.loadingAnimation.playAnimation()
            }
        }


    private fun onRetryClick(view: View) {

        openLocationSettings()
    }

    /**
     * A null response leaves the list cleared and empty. A response with null results shows the
     * empty state.
     */
    override fun onServicesListLoaded(response: FitternityServicesListResponse) {
        progressDialog.dismiss()
        adapter.clearModels()
        binding.progressBar.visibility = View.GONE
        response?.let { response ->
            binding.progressBar.visibility = View.GONE
            response.results?.let {
                adapter.buildModels(response.todaysBookings, it, category.name)
            } ?: kotlin.run {
                adapter.showEmptyState()
            }
        }
    }

    lateinit var presenter: FitternitySearchPresenter
    lateinit var adapter: TodaysBookingsController2
    lateinit var binding: ProgressListBinding
    lateinit var category: Category

    override fun onPredictionSelected(prediction: Prediction) {
        Log.d(TAG, "Prediction: $prediction")
        progressDialog.dismiss()
        adapter.clearModels()
        binding.progressBar.visibility = View.VISIBLE

        binding.titleText.text = prediction.placeName
        // Storing the chosen coordinates makes later cancellations and detail screens use this
        // place instead of the device location.
        latitude = prediction.latitude
        longitude = prediction.longitude
        presenter.getFitnessSessionAtUserLocation(prediction.latitude, prediction.longitude, category.name, category.slug)

        //add to RecentSearch
        prediction.placeName?.let { placeName ->
            for (location in recentSearchLocations) {
                if (location.keyWord == placeName) {
                    return
                }
            }
            roomInstance?.searchLocations(placeName, this)
        }

        val dt = JSONObject()

        prediction.placeName?.let {
            dt.put("userSelectedLocation", it)
        }

        CleverTapTracker.pushEventWithData(
            "Fitness Program Gym Location Selected",
            dt
        )
    }

    /**
     * Passes the current coordinates and category along with the booking id.
     */
    override fun onCancelSession(bookingId: Int) {
        progressDialog.show("Cancelling...")
        presenter.cancelBooking(
            bookingId, latitude, longitude, category.name,
            category.slug
        )
    }

    /**
     * Used by reverseGeocode; an exception there only produces a log line.
     */
    private var coroutineScope = CoroutineExceptionHandler { _, exception ->
        Log.d(TAG, exception.message.toString())
    }


    /**
     * This list feeds the duplicate check in onPredictionSelected and the location picker dialog.
     */
    override fun onRecentSearchLocationsLoaded(recentSearchLocation: List<RecentSearchLocation>) {
        this.recentSearchLocations = recentSearchLocation.toMutableList()
    }

    override fun onResultSelected(result: Result) {
        Log.d(TAG, "class selected: $result")

        val dt = JSONObject()
        dt.put("location", binding.titleText.text.toString())

        CleverTapTracker.pushEventWithData(
            "Fitness Program Gym Centre Clicked",
            dt
        )

        startActivity(
            FitternitySessionDetailsActivity.createIntent(
                this, result.name,
                result.slug, result.vendor_slug, latitude,
                longitude,
                result.average_rating, binding.titleText.text.toString()
            )
        )
    }

    override fun onPositionRemoved(bookingId: Int) {
        FitternitySessionUnlockDialog.newInstance(bookingId)
            .show(supportFragmentManager, "YourSessionDialogFragment")
    }

    override fun onReasonPicked(bookingId: Int, viewSession: Boolean, errorMessage: String?) {
        startActivity(
            FitternitySessionUnlockActivity.createIntent(
                this, bookingId, viewSession,
                errorMessage
            )
        )
    }

    override fun onPositionClicked(bookingId: Int) {
        CancelSessionDialog.newInstance(bookingId).show(supportFragmentManager, "FitternityCancelDialog")
    }

    override fun onSessionDetailLoaded(response: SessionDetailResponse) {

    }

    override fun onError(message: String) {
        progressDialog.dismiss()
        binding.progressBar.visibility = View.GONE
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Clearing the list and asking for permission again restarts the whole location flow.
     */
    override fun onDismissed() {
        adapter.clearModels()
        binding.progressBar.visibility = View.VISIBLE

        requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)

    }


    companion object {
        /**
         * Holds the most recently created activity; it is set in onCreate.
         */
        private var instance: FitternitySearchActivity? = null


        fun getInstance(): FitternitySearchActivity? {
            return instance
        }
    }

    lateinit var locationHelper: ContextHolder
    /**
     * A missing permission is reported before disabled location services, matching the order in
     * openLocationSettings.
     */
    fun getLocationPermissionMessage(): String = if (!locationTrackerUtil.hasLocationPermission()) {
        "Allow Location permission"
    } else "Turn on location services"

    /**
     * Without permission it opens this app's settings page. With permission but location off, it
     * opens location settings. When both are fine it does nothing.
     */
    fun openLocationSettings() {
        if (!locationTrackerUtil.hasLocationPermission()) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri =
                Uri.fromParts("package", applicationContext.packageName, null)
            intent.data = uri
            startActivity(intent)
        } else if (!locationTrackerUtil.isLocationEnabled()) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    lateinit var locationTrackerUtil: LocationTrackerUtil
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fitness_classes_search)
        ActivityHelper.setUp(this)

        instance = this

        roomInstance = RoomInstance(applicationContext)
        roomInstance!!.getAllRecentSearchLocation(this)


        progressDialog = ProgressDialogHelper(this)
        // The "category" extra is required; without it this line throws.
        category = intent.getParcelableExtra<Parcelable>("category")!! as Category
        locationTrackerUtil = LocationTrackerUtil(this)

        // Header and spinner stay hidden until the permission or location result decides what to
        // show.
        binding.headerLayout.visibility = View.GONE
        binding.progressBar.visibility = View.GONE

        Log.d(TAG, "category: $category")

        binding.contentLayout.setOnClickListener {
            // The picker opens only when permission and location services are both available;
            // otherwise the prompt header is shown.
            if (locationTrackerUtil.isLocationEnabled() && locationTrackerUtil
                    .hasLocationPermission()
            ) {
                CleverTapTracker.trackScreen(
                    "Fitness Program Gym Select Location",
                    this
                )
                ChooseLocationDialog.newInstance(recentSearchLocations, false)
                    .show(supportFragmentManager, "ChooseLocationDialog")
            } else {
                adapter.clearModels()
                binding.headerLayout.visibility = View.VISIBLE
                binding.footerText.text = getLocationPermissionMessage()

                binding.loadingAnimation.playAnimation()

            }

        }
        binding.iconView.setOnClickListener { finish() }

        adapter = TodaysBookingsController2(this)
        binding.listView.adapter = adapter
        // Read once here, so the presenter keeps the client built with the token present at
        // creation.
        val service = apiService
        presenter = FitternitySearchPresenter(service, this)
        locationHelper = ContextHolder(this)
        requestPermissionLauncher.launch(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        binding.emptyLayout.setOnClickListener { view ->
            onBookingsClick(
                view
            )
        }
        val locationLiveData = locationTrackerUtil.getLocationLiveData()
        // The observer is bound to this activity's lifecycle, so updates stop when it is
        // destroyed.
        locationLiveData.observe(this) { locationResult ->
            Log.d(TAG, "locationLiveData: $locationResult")
            when (locationResult) {
                is NetworkResult.Detailed -> {
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(this, locationResult.message, Toast.LENGTH_SHORT).show()
                }

                is NetworkResult.Empty -> {
                    binding.titleText.text = "Getting location..."
                    binding.progressBar.visibility = View.VISIBLE
                    binding.headerLayout.visibility = View.GONE
                    binding.loadingAnimation.pauseAnimation()
                }

                is NetworkResult.Value -> {

                    // A Value result is assumed to carry data; a null would throw here.
                    latitude = locationResult.data!!.lat
                    longitude = locationResult.data!!.long
                    // The title lookup and the list fetch both start from the same coordinates and
                    // do not wait for each other.
                    geocodeLocation(latitude, longitude)
                    binding.headerLayout.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                    presenter.getFitnessSessionAtUserLocation(latitude, longitude, category.name, category.slug)
                    Log.d(TAG, "lat: $latitude, long: $longitude")

                }
            }
        }
        binding.footerLayout.setOnClickListener(View.OnClickListener { view ->
            onRetryClick(
                view
            )
        })
    }

    override fun onRestart() {
        super.onRestart()
        Log.d(TAG, "onRestart called")
        // (0.0, 0.0) is the initial value, so it is read as "no location yet" and triggers the
        // permission flow again.
        if (latitude == 0.0 && longitude == 0.0) {
            requestPermissionLauncher.launch(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }
}
