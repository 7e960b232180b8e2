package com.ixbelio.android.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.dashboard.DentalDoctorController
import app.dashboard.DentalDoctorListener
import analytics.CleverTapTracker
import api.endpoints.ApiUrls
import app.databinding2.ProgressRecyclerBinding3
import app.dialogs2.PatientChooseDialog
import analytics2.ActivityHelper
import app.location.dialog.ChooseLocationDialog
import app.location.dialog.PredictionSelectionListener
import network.RetrofitClientFactory
import app.prefs.SessionManagerImpl
import app.upload.retry.ProgressDialogHelper
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.dental.DentalDoctor
import com.ixbelio.android.model.dental.VaccinationCentersResponse
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.viewmodels.DentalCentersViewModel
import com.melsania.helper.model.Prediction
import com.melsania.helper.model.RecentSearchLocation
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.room.RoomInstance
import com.melsania.helper.utils.LocationTrackerUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException
import java.util.Locale

class DentalCenterSearchActivity : AppCompatActivity(), DentalDoctorListener,
    PatientChooseDialog.PatientChooseListener, PredictionSelectionListener,
    RoomInstance.LocationListener2 {

    val TAG = "DentalCenterSearchActivity"

    lateinit var userLocation: Pair<Double, Double>
    private var chooseLocationDialog: ChooseLocationDialog? = null
    lateinit var locationTrackerUtil: LocationTrackerUtil
    lateinit var progressDialog: ProgressDialogHelper
    lateinit var apiService: ApiService
    lateinit var adapter: DentalDoctorController
    lateinit var selectedDoctor: DentalDoctor
    lateinit var relatives: List<Relative>
    lateinit var disclaimers: List<String>
    lateinit var recentSearchLocations: List<RecentSearchLocation>
    lateinit var roomInstance: RoomInstance
    lateinit var binding: ProgressRecyclerBinding3
    lateinit var viewModel: DentalCentersViewModel
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Log.d(TAG, exception.message.toString())
    }

    companion object {
        private var instance: DentalCenterSearchActivity? = null
        fun createIntent(context: Context) =
            Intent(context, DentalCenterSearchActivity::class.java)
        fun getInstance(): DentalCenterSearchActivity? {
            return instance
        }
    }

    override fun onPredictionSelected(selectedLocation: Prediction) {
        Log.d(TAG, selectedLocation.toString())
        var location = selectedLocation.placeName!!
        binding.titleText.text = location
        subLocality = location
        userLocation =
            Pair(selectedLocation.latitude, selectedLocation.longitude)
        // Clinics are requested before the recent-search bookkeeping, so the early return below
        // never skips the search.
        viewModel.getDentalClinic(selectedLocation.latitude, selectedLocation.longitude)
        if (selectedLocation.placeName != null) {
            // Exact, case-sensitive match on the place name. A name already in the list is not
            // stored again; only new names are saved, and the list is then reloaded through
            // RecentSearchListener.
            for (i in recentSearchLocations.indices) {
                if (recentSearchLocations[i].keyWord == selectedLocation.placeName) {
                    return
                }
            }
            roomInstance.searchLocations(location, RecentSearchListener())
        }
    }
    /**
     * Set by a picked place, the device geocoder or the web lookup. Reading it before any of these
     * has run throws.
     */
    lateinit var subLocality: String
    fun updateLocationFromCoordinates(lat: Double, lon: Double) {
        val geocoder = Geocoder(this, Locale.getDefault())
        try {
            val addresses: List<Address>? = geocoder.getFromLocation(lat, lon, 1)
            if (addresses != null && addresses.size > 0) {
                // Prefers the sub-locality. Otherwise it takes the second comma-separated part of
                // the first address line, untrimmed: "12 Main Road, Indiranagar, Bengaluru" gives
                // " Indiranagar".
                if (addresses.get(0).subLocality != null && addresses[0].subLocality.length != 0) {
                    binding.titleText.text = addresses[0].subLocality
                    subLocality = binding.titleText.text.toString()
                } else {
                    val fullAddress: String = addresses[0].getAddressLine(0)
                    val address = fullAddress.split(",".toRegex()).toTypedArray()
                    binding.titleText.text = address[1]
                    subLocality = binding.titleText.text.toString()
                }

                // If the device geocoder left the title empty, the web geocoding service is asked
                // instead.
                if (binding.titleText.text == null || binding.titleText.text.toString().isEmpty()) {
                    reverseGeocode(lat, lon)
                }
            }
        } catch (e: IOException) {
            // An IOException from the device geocoder, such as no network or no backend, also
            // falls back to the web lookup.
            reverseGeocode(lat, lon)
            e.printStackTrace()
        }
    }

    // Asks the geocoding web service for an address when the device geocoder gives no name.
    private fun reverseGeocode(lat: Double, lon: Double) {
        // The request runs on the IO dispatcher, and the title is only touched after switching to
        // Main. The handler only logs failures, so a failed lookup leaves the current title in
        // place.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response =
                apiService.getReverseGeoCodes(
                    "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + lat + "," + lon
                            + "&key=" + "YOUR_GOOGLE_MAPS_API_KEY"
                )
            Log.d(TAG, response.toString())

            if (!response.results.isNullOrEmpty()) {
                val formattedAddress = response.results?.get(0)?.formatted_address
                if (formattedAddress != null) {
                    // Long addresses are cut to 25 characters plus "...". A 30-character address
                    // shows as 28 characters.
                    val address: String = if (formattedAddress.length > 25) {
                        formattedAddress.substring(0, 25) + "..."
                    } else {
                        formattedAddress
                    }
                    withContext(Dispatchers.Main) {
                        binding.titleText.text = address
                        subLocality = binding.titleText.text.toString()
                    }
                    Log.d(TAG, address)
                }
            }
        }
    }


    fun createApiService(context: Context): ApiService {
        val authToken = SessionManagerImpl.getInstance(context).authToken
        // Retrofit needs a base URL ending in "/", hence the appended slash.
        val baseUrl = ApiUrls.apiRoot + "/"
        // authToken!! throws if the session has no token.
        return RetrofitClientFactory.createRetrofit(
            baseUrl, context, authToken!!, true
        )
            .create(ApiService::class.java)
    }

    override fun onRecentSearchLocationsLoaded(recentSearchLocation: List<RecentSearchLocation>) {
        recentSearchLocations = recentSearchLocation
    }

    override fun onDoctorSelected(doctor: DentalDoctor) {
        /*
         * Logs "Cashless Dental Doctor Clicked" with doctorName, finalPrice (value of the last payment line)
         * and clinicName, then opens the doctor's profile.
         */
        val json = JSONObject()
        json.put("doctorName", doctor.practicename)
        // paymentLine must hold at least one entry; the value of its last entry is reported as the
        // price.
        json.put("finalPrice", doctor.paymentLine.get(doctor.paymentLine.size - 1).value)
        json.put("clinicName", doctor.name)
        CleverTapTracker.pushEventWithData("Cashless Dental Doctor Clicked", json)
        startActivity(
            DentalCenterProfileActivity.createIntent(
                this@DentalCenterSearchActivity, doctor, relatives, disclaimers
            )
        )
    }

    /**
     * Depends on onDoctorBooked having set selectedDoctor first.
     */
    override fun onPatientChosen(patient: Relative) {
        /*
         * Opens slot selection for the chosen patient and the selected doctor.
         */
        startActivity(
            DentalSlotSelectionActivity.createIntent(
                this, patient, selectedDoctor, relatives, disclaimers
            )
        )
    }

    /**
     * selectedDoctor has to be set before the patient dialog opens, because onPatientChosen reads
     * it.
     */
    override fun onDoctorBooked(doctor: DentalDoctor) {
        /*
         * Called when the user picks a dentist: remembers the doctor, logs "Cashless Dental Doctor Clicked"
         * and asks for the patient.
         */
        selectedDoctor = doctor
        val json = JSONObject()
        json.put("doctorName", doctor.practicename)
        json.put("finalPrice", doctor.paymentLine.get(doctor.paymentLine.size - 1).value)
        json.put("clinicName", doctor.name)
        CleverTapTracker.pushEventWithData("Cashless Dental Doctor Clicked", json)
        PatientChooseDialog.newInstance(relatives, null)
            .show(supportFragmentManager, "ChoosePatientDialogDental")

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_search_dental_center_activity
        )
        ActivityHelper.setup(this)
        // Overwritten on every onCreate, so getInstance returns the most recently created screen.
        instance = this
        // Starts empty so the patient dialog and the intents have a list before
        // relativeDetailsState delivers the real one.
        relatives = ArrayList()
        binding.imageView.setOnClickListener { onBackClick(it) }
        locationTrackerUtil = LocationTrackerUtil(this)
        progressDialog = ProgressDialogHelper(this)
        CleverTapTracker.trackScreen("Cashless Dental Doctor Listing Page", this)
        apiService = createApiService(this)
        viewModel = ViewModelProvider(
            this, DentalCenterSearchActivityViewModelFactory(
                apiService, (Visit.getInstance().roomInstance)
            )
        ).get(DentalCentersViewModel::class.java)
        adapter = DentalDoctorController(this)
        binding.recyclerView.adapter = adapter
        // Stays empty until the Room load calls onRecentSearchLocationsLoaded, which replaces the
        // whole list.
        recentSearchLocations = mutableListOf()
        roomInstance = (application as Visit).roomInstance
        roomInstance.getAllRecentSearchLocation(this)
        binding.container.setOnClickListener {
            onLocationClick(it)
        }
        // Empty shows the progress dialog and Detailed shows the message. Value stores the fix
        // both here and app-wide in Visit.location, names the place, then loads clinics for it.
        locationTrackerUtil.locationUpdates.observe(this, Observer {
            when (it) {
                is NetworkResult.Detailed -> {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    progressDialog.dismiss()
                }

                is NetworkResult.Empty -> {
                    progressDialog.show("Getting your current location")
                }

                is NetworkResult.Value -> {
                    progressDialog.dismiss()
                    userLocation =
                        Pair(it.data!!.lat, it.data!!.long)
                    Log.d(TAG, "result:" + it.data.toString() + " ")
                    Visit.getInstance().location =
                        Pair(
                            it.data!!.lat, it.data!!.long
                        )
                    updateLocationFromCoordinates(
                        userLocation.first,
                        userLocation.second
                    )
                    viewModel.getDentalClinic(userLocation.first, userLocation.second)
                }
            }
        })

        lifecycleScope.launchWhenCreated {
            viewModel.dentalClinicsState.collect(DentalClinicsCollector(this@DentalCenterSearchActivity))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.relativeDetailsState.collectLatest {
                when (it) {
                    is NetworkResult.Detailed -> {
                        Toast.makeText(this@DentalCenterSearchActivity, it.message, Toast.LENGTH_SHORT)
                            .show()
                    }

                    is NetworkResult.Empty -> {}
                    is NetworkResult.Value -> {
                        relatives = it.data!!
                    }

                }
            }
        }

    }

    /**
     * Empty clears the list and shows the spinner. Value with no clinics shows the subtitle
     * instead of rows. Detailed hides the subtitle.
     */
    private class DentalClinicsCollector(val activity: DentalCenterSearchActivity) :
        FlowCollector<NetworkResult<VaccinationCentersResponse>> {
        override suspend fun emit(value: NetworkResult<VaccinationCentersResponse>) {
            when (value) {
                is NetworkResult.Detailed -> {
                    Toast.makeText(
                        activity, value.message, Toast.LENGTH_SHORT
                    ).show()
                    activity.binding.subtitleText.visibility = View.GONE
                }

                is NetworkResult.Empty -> {
                    activity.binding.progressIndicator.visibility = View.VISIBLE
                    activity.adapter.resetDoctors()
                    activity.binding.subtitleText.visibility = View.GONE
                }

                is NetworkResult.Value -> {
                    Log.i("success", "Success")
                    // Disclaimers are stored before the list is filled so profile and slot screens
                    // always receive a list; a null disclaimer becomes empty.
                    activity.disclaimers = value.data!!.disclaimer ?: emptyList<String>()
                    if (value.data!!.data.isNotEmpty()) {
                        activity.adapter.setDoctors(value.data!!.data)
                    } else {
                        activity.binding.subtitleText.visibility = View.VISIBLE
                    }
                    activity.binding.progressIndicator.visibility = View.GONE
                }

            }
        }
    }

    override fun onDismissed() {
        // Dismissing the dialog falls back to the device location by asking for fine-location
        // permission again.
        locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun onBackClick(view: View) {
        finish()
    }


    private fun onLocationClick(view: View) {
        chooseLocationDialog =
            ChooseLocationDialog.newInstance(recentSearchLocations, true)
        chooseLocationDialog!!.show(supportFragmentManager, "ChooseLocationDialog")
    }


    /**
     * Registered in a property initializer so the launcher exists before the activity is started,
     * as the Activity Result API requires. A grant starts a location fetch that reaches the
     * locationUpdates observer; a denial is reported through the same tracker.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        Log.d(TAG, "granted: $granted")
        if (granted) {
            locationTrackerUtil.fetchLocation()
        } else {
            Log.d(TAG, " access to the location is denied.")
            locationTrackerUtil.onLocationDenied()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only asks for location while no position is known yet. Once the device fix or a picked
        // place has set userLocation, coming back to this screen keeps that position and does not
        // ask again.
        if (!this::userLocation.isInitialized) {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Forwards the reload that follows saving a new search, so recentSearchLocations reflects the
     * stored entry.
     */
    inner class RecentSearchListener : RoomInstance.LocationListener2 {
        override fun onRecentSearchLocationsLoaded(recentSearchLocation: List<RecentSearchLocation>) {
            this@DentalCenterSearchActivity.onRecentSearchLocationsLoaded(recentSearchLocation)
        }
    }
}
