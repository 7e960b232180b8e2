package com.melsania.pharmacy.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import app.databinding.ButtonBinding

import com.fenlelia.leku.LekuPoi
import com.fenlelia.leku.LocationPickerActivity
import com.fenlelia.leku.R

import com.melsania.helper.utils.LocationHelper

import res.LayoutIds

class PharmacyRandomActivity : AppCompatActivity() {
    lateinit var binding: ButtonBinding
    lateinit var gpsUtil: LocationHelper
    /**
     * Assigned only in the permission callback, and openLocationPicker reads it, so the picker can
     * open only after the location permission has been granted.
     */
    lateinit var userLocation: Pair<Double, Double>
    val TAG: String
        get() = logTag

    private var logTag = "mytag"
    /**
     * Registered as a field so it exists before the activity starts. The location is read and the
     * picker opened only when the permission is granted.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            userLocation= gpsUtil.fetchLocation()
            Log.d(TAG, "userLocation:$userLocation")
            openLocationPicker()
        }
    }
    /**
     * Tags the picker launch so onActivityResult can recognise which result came back.
     */
    private  val requestCode = 709

    private fun onPickerButtonClick(view: View) {

        openLocationPicker()
    }

    fun openLocationPicker() {
        val latitude = userLocation.first
        val longitude = userLocation.second

        // The picker starts centred on userLocation, read as first = latitude, second = longitude.
        val locationPickerIntent = LocationPickerActivity.Builder()
                .withLocation(latitude, longitude)
                .withGeolocApiKey("YOUR_GOOGLE_API_KEY")
                .withDefaultLocaleSearchZone()
                .withSearchZone("INDIA_COUNTRY_CODE")
                .withSatelliteViewHidden()
                .withGooglePlacesApiKey("YOUR_GOOGLE_API_KEY")
                .withMapStyle(R.raw.leku_style_string)
                .withGoogleTimeZoneEnabled()
                .withVoiceSearchHidden()
                .build(this)
        intent.putExtra("layouts_to_hide", "")
        startActivityForResult(locationPickerIntent, requestCode)
    }

    /**
     * Only OK results that carry data are read. Missing doubles fall back to 0.0 and missing
     * strings are logged as a single space.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            Log.d(logTag, "OK")
            // The requestCode parameter shadows the field, so "this." is needed to compare against
            // 709.
            if (requestCode == this.requestCode) {
                val latitude = data.getDoubleExtra("latitude", 0.0)
                Log.d(logTag, latitude.toString())
                val longitude = data.getDoubleExtra("longitude", 0.0)
                Log.d(logTag, longitude.toString())
                val address = data.getStringExtra("location_address")
                Log.d(logTag, address ?: " ")
                val postalcode = data.getStringExtra("zipcode")
                Log.d(logTag, postalcode ?: " ")
                val bundle = data.getBundleExtra("transition_bundle")
                Log.d(logTag, bundle?.getString("test") ?: " ")
                val addressList = data.getStringExtra("address")
                addressList?.let { Log.d(logTag, it) }
                val timeZoneId = data.getStringExtra("time_zone_id")
                Log.d(logTag, timeZoneId ?: " ")
                val timeZoneDisplayName = data.getStringExtra("time_zone_display_name")
                Log.d(logTag, timeZoneDisplayName ?: " ")

            } else if (requestCode == 2) {
                val latitude = data.getDoubleExtra("latitude", 0.0)
                Log.d(logTag, latitude.toString())
                val longitude = data.getDoubleExtra("longitude", 0.0)
                Log.d(logTag, longitude.toString())
                val address = data.getStringExtra("location_address")
                Log.d(logTag, address.toString())
                val lekuPoi = data.getParcelableExtra<LekuPoi>("leku_poi")
                Log.d(logTag, lekuPoi.toString())

            }
        }
        // Checked separately from the block above, so a cancel is logged whatever its request
        // code.
        if (resultCode == RESULT_CANCELED) {
            Log.d(logTag, "CANCELLED")
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, LayoutIds.pharmacyRandom)
        gpsUtil = LocationHelper(this)
        // Runs on every onCreate, including recreation, so a grant reopens the picker each time.
        permissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
        binding.actionButton.setOnClickListener { onPickerButtonClick(it) }


    }

}
