package com.ixbelio.android.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import analytics2.ActivityHelper
import api.endpoints.ApiUrls
import com.ixbelio.android.R
import com.ixbelio.android.model.Category
import com.ixbelio.android.network.IntimationApiService
import com.melsania.helper.model.AutoSuggestResponse
import com.melsania.helper.model.PredictionModel
import com.melsania.helper.network.LocationApiService
import com.melsania.helper.utils.LocationTracker
import app.databinding2.MultiPanelBinding
import app.upload.retry.ProgressDialogHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.ApiServiceFactory
import network.RetrofitClientFactory
import app.prefs.SessionManagerImpl
import app.dashboard.PredictionController
import java.io.IOException
import java.net.URLEncoder
import java.util.Locale

/**
 * Screen for choosing a location: typed text drives place autocomplete, the banner fills in the
 * device location, and picking a suggestion opens the intimation form.
 */
class IntimationChooseLocationActivity : AppCompatActivity(), PredictionController.PredictionListener {

    lateinit var apiService: LocationApiService
    lateinit var gpsTracker: LocationTracker
    lateinit var userLocation: Pair<Double, Double>
    lateinit var centerLocation: Pair<Double, Double>
    lateinit var centerLocationName: String
    private var latitude = 0.0
    private var longitude = 0.0
    lateinit var selectedCategory: Category
    lateinit var binding: MultiPanelBinding
    lateinit var adapter: PredictionController
    val TAG = IntimationChooseLocationActivity::class.java.simpleName
    /**
     * Latest search text. Every edit is pushed here, including the empty string.
     */
    val stateFlow = MutableStateFlow<String>("")
    val progressDialog = ProgressDialogHelper(this)

    /**
     * Coroutines started with this handler have their failures logged instead of crashing the app.
     */
    private val exceptionHandler = LocationExceptionHandler(CoroutineExceptionHandler.Key, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_location)

        ActivityHelper.register(this)

        // Kept in the companion object so getInstance can return the most recently created screen.
        currentInstance = this

        // The "category" extra must be present. The cast throws if it is missing or of another
        // type.
        selectedCategory = intent.getSerializableExtra("category") as Category
        adapter = PredictionController(this)
        binding.itemList.setAdapter(adapter)
        binding.rightIcon.visibility = View.GONE
        binding.leftIcon.setOnClickListener {
            finish()
        }
        val sessionManager = SessionManagerImpl.getInstance(this).getAuthToken()
        sessionManager?.let {
            // apiService is only assigned when an auth token exists, and the search and details
            // calls use it.
            apiService = ApiServiceFactory.createLocationApi(ApiUrls.atApiHost("https://api.clinic.example/v4/"), this, it, true)
        }

        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                Log.d(TAG, p0.toString())
                stateFlow.value = p0.toString()

                if (p0 != null) {
                    // Empty text brings back the current-location panel and clears suggestions.
                    // Any text hides the panel and shows the clear icon.
                    if (p0.length == 0) {
                        updateVisibility(true)
                    } else {
                        updateVisibility(false)
                    }
                }
            }
        })

        binding.bannerLayout.setOnClickListener {
            // Uses userLocation, which is only assigned after location permission is granted.
            setAddress(userLocation.first, userLocation.second)
        }

        binding.rightIcon.setOnClickListener {
            binding.inputField.setText(null)
        }

        // Waits 300 ms after the last edit, skips empty and repeated text, and cancels the
        // previous request when a newer keyword arrives. Errors are swallowed so one failed
        // request does not end the search. An empty result keeps the previous list.
        lifecycleScope.launchWhenStarted {
            stateFlow
                .debounce(300)
                .filter { keyword -> keyword.isNotEmpty() }
                .distinctUntilChanged()
                .flatMapLatest { keyword ->
                    searchQueryFromNetwork(keyword)
                        .catch {
                        }
                }
                .flowOn(Dispatchers.Default)
                .collect {
                    Log.d(TAG, it.toString())
                    it?.predictions?.let { predictions ->
                        if (predictions.isNotEmpty()) {
                            adapter.setPredictions(predictions)
                        }
                    }
                }
        }

        // The launcher has to be registered before the activity starts, which is why it is a field
        // initializer.
        locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun reverseGeocode(lat: Double, long: Double) {
        Log.d(TAG, "reverseGeocode: lat:$lat, long:$longitude")
        CoroutineScope(Dispatchers.IO).launch(
            exceptionHandler,
        ) {
            val service = createIntimationApiService()
            // Takes the first result's formatted_address. For example, a 40-character address
            // becomes its first 25 characters plus "...", so 28 characters.
            with(service.getReverseGeoCodes(ApiUrls.atApiHost("https://maps.googleapis.com/maps/api/geocode/json?latlng=$lat,${long}&key=YOUR_GOOGLE_MAPS_API_KEY"))) {
                Log.d(TAG, toString())
                results?.takeUnless { it.isNullOrEmpty() }?.get(0)?.formatted_address?.let {
                    var subText = it
                    if (subText.length > 25) {
                        subText = subText.substring(0, 25) + "..."
                    }
                    // setText touches the view, so it must run on the main thread.
                    withContext(Dispatchers.Main) {
                        binding.inputField.setText(subText)
                    }
                    Log.d(TAG, subText.toString())
                }
            }
        }
    }

    fun openIntimationForm() {
        startActivity(
            IntimationFormActivity.newIntent(
                context = this,
                userLocation = userLocation,
                centerLocation = centerLocation,
                category = selectedCategory,
                locationName = centerLocationName
            )
        )
    }

    /**
     * Tries the platform Geocoder first, preferring subLocality. Otherwise it takes the second
     * comma-separated part of the first address line, so "12 Main Rd, Indiranagar, City" gives "
     * Indiranagar". If the field is still empty, or the Geocoder throws IOException, it falls back
     * to the HTTP reverse geocode.
     */
    private fun setAddress(latitude: Double, longitude: Double) {
        val gcd = Geocoder(this, Locale.ENGLISH)
        val addresses: List<Address>
        Log.d(TAG, "setAddress: lat:${this.latitude}, long:${this.longitude}")
        try {
            addresses = gcd.getFromLocation(latitude, longitude, 1)
            if (addresses != null && addresses.size > 0) {
                if ((addresses[0].subLocality != null) && (addresses[0].subLocality.length != 0)) {
                    binding.inputField.setText(addresses[0].subLocality)
                } else {
                    val location = addresses[0].getAddressLine(0).split(",".toRegex()).toTypedArray()
                    binding.inputField.setText(location[1])
                    Log.d(TAG, "location text: ${location[1]}")
                }
                if (binding.inputField.text == null || binding.inputField.text.toString().length == 0) {
                    reverseGeocode(latitude, longitude)
                    return
                }
            }
        } catch (e: IOException) {
            reverseGeocode(latitude, longitude)
            e.printStackTrace()
        }
    }

    /**
     * Emits nothing for an empty query. Results are biased toward userLocation, limited to
     * establishments, and limited to country "in".
     */
    private fun searchQueryFromNetwork(query: String): Flow<AutoSuggestResponse> = flow {
        if (query.isNotEmpty()) {
            with(
                apiService.getAutoCompleteSuggestion(
                    ApiUrls.atApiHost("https://maps.googleapis.com/maps/api/place/autocomplete/json?input=${URLEncoder.encode(query, "UTF-8")}&location=${userLocation.first}, ${userLocation.second}&types=establishment&key=YOUR_GOOGLE_MAPS_API_KEY&components=country:in")
                )
            ) {
                emit(this)
            }
        }
    }

    /**
     * Returns (0.0, 0.0) when no location is available, after showing the settings prompt.
     */
    fun getCurrentLocation(): Pair<Double, Double> {
        gpsTracker = LocationTracker(this)
        if (gpsTracker.canGetLocation) {
            val latitude = gpsTracker.latitude
            val longitude = gpsTracker.longitude
            return Pair(latitude, longitude)
        } else {
            // Can't get user's current location
            gpsTracker.showSettingsAlert()
        }
        return Pair(0.0, 0.0)
    }

    /**
     * Fetches only the place geometry. Its coordinates and the prediction text become the center
     * passed to the form.
     */
    override fun onPredictionSelected(predictionModel: PredictionModel) {
        Log.d(TAG, predictionModel.toString())
        progressDialog.show("Getting location details...")
        CoroutineScope(Dispatchers.IO).launch(
            exceptionHandler
        ) {
            with(apiService.getLocationDetails(ApiUrls.atApiHost("https://maps.googleapis.com/maps/api/place/details/json?placeid=${predictionModel.place_id}&key=YOUR_GOOGLE_MAPS_API_KEY&fields=geometry"))) {
                // Dialog dismissal and navigation happen on the main thread. The dialog is
                // dismissed on both branches.
                withContext(Dispatchers.Main) {
                    if (this@with != null) {
                        Log.d(TAG, "lat: ${this@with.result.geometry.location.lat} long: ${this@with.result.geometry.location.lng}")

                        progressDialog.dismiss()
                        centerLocation = Pair(this@with.result.geometry.location.lat, this@with.result.geometry.location.lng)
                        centerLocationName = predictionModel.description
                        openIntimationForm()
                    } else {
                        progressDialog.dismiss()
                        Toast.makeText(this@IntimationChooseLocationActivity, "Unable to find the location details", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    fun updateVisibility(isShowCurrentLocation: Boolean) {
        if (isShowCurrentLocation) {
            binding.contentLayout.visibility = View.VISIBLE
            TransitionManager.beginDelayedTransition(binding.contentLayout)
            binding.rightIcon.visibility = View.GONE
            adapter.clearPredictions()
        } else {
            binding.contentLayout.visibility = View.GONE
            TransitionManager.beginDelayedTransition(binding.contentLayout)
            binding.rightIcon.visibility = View.VISIBLE
        }
    }

    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermissionGranted ->
            if (isPermissionGranted) {
                userLocation = getCurrentLocation()
                Log.d(TAG, "userLocation:${userLocation}")
            }
        }

    /**
     * Builds a new Retrofit client on each call. The appended "/" gives the base URL the trailing
     * slash that Retrofit requires.
     */
    fun createIntimationApiService() = RetrofitClientFactory.createRetrofit(
            ApiUrls.apiRoot + "/",
            this,
            SessionManagerImpl.getInstance(this).getAuthToken(),
            true
        ).create(IntimationApiService::class.java)

    companion object {
        private var currentInstance :IntimationChooseLocationActivity? =null

        // The category is read back with getSerializableExtra under the same key.
        fun newIntent(context: Context, category: Category) = Intent(context, IntimationChooseLocationActivity::class.java)
            .apply {
                putExtra("category", category)
            }

        fun getInstance(): IntimationChooseLocationActivity? {
            return currentInstance
        }
    }
}
