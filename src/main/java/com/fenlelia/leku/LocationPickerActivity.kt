package com.fenlelia.leku

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.util.LoadingDialog
import app.prefs.SessionManagerImpl
import com.fenlelia.leku.utils.ReactiveLocationProvider
import com.google.android.gms.maps.model.LatLng
import com.ixbelio.android.R
import com.melsania.helper.model.AutoSuggestResponse
import com.melsania.helper.model.PredictionModel
import com.melsania.helper.network.LocationApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiBaseUrls
import network.RetrofitClientFactory

/**
 * The string keys in this file are a contract with whoever reads them. Changing a value breaks
 * readers that still use the old string.
 */
private const val CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000
private const val LOCATION_KEY = "location_key"
private const val LAST_LOCATION_QUERY = "last_location_query"
private const val PLACES_API_KEY = "places_api_key"
private const val GEOLOC_API_KEY = "geoloc_api_key"

private const val OPTIONS_HIDE_STREET = "street"
private const val OPTIONS_HIDE_CITY = "city"
private const val OPTIONS_HIDE_ZIPCODE = "zipcode"
private const val PADDING_GOOGLE_LOGO_TOP_RIGHT = 24F
/**
 * In map zoom levels, 18 is much closer than WIDER_ZOOM's 6.
 */
private const val DEFAULT_ZOOM = 18
private const val WIDER_ZOOM = 6
/**
 * These public keys are visible outside the file. Their exact string values must stay stable.
 */
const val ENABLE_GOOGLE_TIME_ZONE = "enable_google_time_zone"
const val MAP_STYLE = "map_style"
const val ENABLE_LOCATION_PERMISSION_REQUEST = "enable_location_permission_request"
const val BACK_PRESSED_RETURN_OK = "back_pressed_return_ok"
const val CANT_FIND_LOCATION = "cant_find_location_text"
const val ENABLE_VOICE_SEARCH = "enable_voice_search"
const val SEARCH_BAR_HIDDEN = "search_view_hidden"
const val UNNAMED_ROAD_VISIBILITY = "unnamed_road_visibility"
const val LEKU_POI = "leku_poi"
const val ZIPCODE = "zipcode"
const val ADDRESS = "address"
const val LOCATION_ADDRESS = "location_address"
const val POIS_LIST = "pois_list"
const val TIME_ZONE_ID = "time_zone_id"
const val TIME_ZONE_DISPLAY_NAME = "time_zone_display_name"
const val LATITUDE = "latitude"
const val LONGITUDE = "longitude"
const val PLACE_ID = "place_id"
const val LAYOUTS_TO_HIDE = "layouts_to_hide"
/**
 * Both prefixes include the separator and trailing space, so they match only that exact text.
 */
private const val UNNAMED_ROAD_WITH_COMMA = "Unnamed Road, "
private const val UNNAMED_ROAD_WITH_HYPHEN = "Unnamed Road - "

const val WITH_LEGACY_LAYOUT = "with_legacy_layout"
const val SEARCH_ZONE = "search_zone"
const val SEARCH_ZONE_RECT = "search_zone_rect"
const val SEARCH_ZONE_DEFAULT_LOCALE = "search_zone_default_locale"
const val TRANSITION_BUNDLE = "transition_bundle"
/**
 * Unlike the snake_case keys above, these values are camelCase or single words and must be matched
 * exactly.
 */
const val SELECTED_PLACE_NAME = "placeName"
const val SELECTED_CITY = "selectedCity"
const val SELECTED_LOCALITY = "locality"
const val SELECTED_DISTRICT = "selectedDistrict"
const val SELECTED_STATE = "selectedState"

private const val USER_NAVIGATING_FROM_OPD_FLOW = "user_navigating_from_opd_flow"

/**
 * The place picker that the consult, labs, pharmacy and reimbursement screens open: it searches Google Places'
 * suggestions as the user types, takes a picked suggestion's details (position and pin code), or lets the user type
 * the address when the place can't be found, and hands the place back in the result extras named above. The map
 * itself needs Play Services, so the picker shows the chosen place's address and coordinates where the map would be.
 */
class LocationPickerActivity : AppCompatActivity(), SendCurrentAddressListener {
  val TAG: String = LocationPickerActivity::class.java.simpleName
  var currentLocation: Location? = null
  var pinCodeFromPlaceDetailApi: String? = null
  var userNavigatingFromOPDFlow = false
  lateinit var apiService: LocationApiService
  lateinit var progressDialog: LoadingDialog
  lateinit var placeSearchProgressBar: ProgressBar
  var searchResultsList: RecyclerView? = null
  lateinit var searchAdapter: LocationSearchAdapter
  private val queries = MutableStateFlow("")
  private var selectedPlace: PredictionModel? = null
  private var unnamedRoadHidden = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.leku_activity_location_picker)
    userNavigatingFromOPDFlow = intent.getBooleanExtra(USER_NAVIGATING_FROM_OPD_FLOW, false)
    unnamedRoadHidden = !intent.getBooleanExtra(UNNAMED_ROAD_VISIBILITY, true)
    apiService = RetrofitClientFactory.getRetrofit(ApiBaseUrls.getBaseUrl(this), this,
      SessionManagerImpl.getInstance(this).authToken, false).create(LocationApiService::class.java)
    progressDialog = LoadingDialog(this)
    placeSearchProgressBar = findViewById(R.id.placeSearchProgressBar)
    searchAdapter = LocationSearchAdapter({ onPlacePicked(it) }, {
      CantFindAddressBottomSheetDialogFragment(this).show(supportFragmentManager, TAG)
    })
    searchResultsList = findViewById<RecyclerView>(R.id.search_result_list).apply {
      layoutManager = LinearLayoutManager(this@LocationPickerActivity)
      adapter = searchAdapter
    }
    if (intent.hasExtra(LATITUDE) && intent.hasExtra(LONGITUDE)) {
      setNewPosition(LatLng(intent.getDoubleExtra(LATITUDE, 0.0), intent.getDoubleExtra(LONGITUDE, 0.0)))
    }
    val search = findViewById<EditText>(R.id.leku_search)
    search.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
      override fun afterTextChanged(s: Editable?) {
        queries.value = s?.toString().orEmpty()
      }
    })
    findViewById<View>(R.id.leku_clear_search_image).setOnClickListener { search.setText("") }
    findViewById<View>(R.id.btnAccept).setOnClickListener { returnPlace() }
    findViewById<View>(R.id.btnMyLocation).setOnClickListener {
      lifecycleScope.launch(CoroutineErrorLogger(this)) {
        ReactiveLocationProvider(this@LocationPickerActivity).getLastKnownLocation()?.let {
          setNewPosition(LatLng(it.latitude, it.longitude))
        }
      }
    }
    // Each new query cancels the search still running for the previous one.
    lifecycleScope.launch(CoroutineErrorLogger(this)) {
      FilteredFlow(queries).collectLatest { query ->
        delay(300)
        flow<AutoSuggestResponse?> { SuggestionFlatMapper(this@LocationPickerActivity)(this, query) }
          .flowOn(Dispatchers.IO)
          .collect(SuggestionCollector(this@LocationPickerActivity))
      }
    }
  }

  fun searchQueryFromNetwork(query: String): Flow<AutoSuggestResponse?> =
    flow { SearchSuggestionFlow(query, this@LocationPickerActivity)(this) }

  /** Fetches a picked suggestion's details; PlaceDetailsHandler moves the position and takes its pin code. */
  private fun onPlacePicked(place: PredictionModel) {
    selectedPlace = place
    searchResultsList?.visibility = View.GONE
    progressDialog.show()
    val key = intent.getStringExtra(PLACES_API_KEY) ?: intent.getStringExtra(GEOLOC_API_KEY)
    lifecycleScope.launch {
      val details = runCatching {
        withContext(Dispatchers.IO) {
          apiService.getLocationDetails("https://maps.googleapis.com/maps/api/place/details/json?placeid=" +
              place.place_id + "&key=" + key + "&fields=geometry,address_component")
        }
      }.onFailure { Log.d(TAG, it.message.toString()) }.getOrNull()
      PlaceDetailsHandler(details, this@LocationPickerActivity).execute()
    }
  }

  fun setNewPosition(latLng: LatLng) {
    currentLocation = Location(TAG).apply {
      latitude = latLng.latitude
      longitude = latLng.longitude
    }
    findViewById<TextView>(R.id.latitudeTextView).text = latLng.latitude.toString()
    findViewById<TextView>(R.id.longitudeTextView).text = latLng.longitude.toString()
    findViewById<TextView>(R.id.street).text = selectedPlace?.structured_formatting?.main_text.orEmpty()
    findViewById<TextView>(R.id.city).text = placeAddress()
    findViewById<TextView>(R.id.zipCode).text = pinCodeFromPlaceDetailApi.orEmpty()
  }

  private fun placeAddress(): String {
    val address = selectedPlace?.description.orEmpty()
    return if (unnamedRoadHidden) address.removePrefix(UNNAMED_ROAD_WITH_COMMA).removePrefix(UNNAMED_ROAD_WITH_HYPHEN)
    else address
  }

  /** The place typed into the "can't find" sheet goes back as it is, at the current position. */
  override fun sendCurrentLocationListener(model: SendAddressModel) {
    finishWith(model.placeName, model.address, model.pinCode, null, null, null)
  }

  private fun returnPlace() {
    val place = selectedPlace
    // The suggestion's second line reads "city, state, country".
    val region = place?.structured_formatting?.secondary_text.orEmpty().split(", ")
    finishWith(place?.structured_formatting?.main_text, placeAddress(), pinCodeFromPlaceDetailApi, place?.place_id,
      region.getOrNull(0), region.getOrNull(1))
  }

  private fun finishWith(name: String?, address: String?, zipcode: String?, placeId: String?, city: String?,
    state: String?) {
    val data = Intent()
      .putExtra(LATITUDE, currentLocation?.latitude ?: 0.0)
      .putExtra(LONGITUDE, currentLocation?.longitude ?: 0.0)
      .putExtra(SELECTED_PLACE_NAME, name)
      .putExtra(ADDRESS, address)
      .putExtra(LOCATION_ADDRESS, address)
      .putExtra(ZIPCODE, zipcode)
      .putExtra(PLACE_ID, placeId)
      .putExtra(SELECTED_CITY, city)
      .putExtra(SELECTED_STATE, state)
    setResult(RESULT_OK, data)
    finish()
  }

  /** Builds the picker's intent; options with no counterpart in this picker (map layers, voice search) are kept. */
  class Builder {
    private val extras = Bundle()

    fun withLocation(latitude: Double, longitude: Double) = apply {
      extras.putDouble(LATITUDE, latitude)
      extras.putDouble(LONGITUDE, longitude)
    }
    fun withGeolocApiKey(apiKey: String) = apply { extras.putString(GEOLOC_API_KEY, apiKey) }
    fun withGooglePlacesApiKey(apiKey: String) = apply { extras.putString(PLACES_API_KEY, apiKey) }
    fun withDefaultLocaleSearchZone() = apply { extras.putBoolean(SEARCH_ZONE_DEFAULT_LOCALE, true) }
    fun withSearchZone(zone: String) = apply { extras.putString(SEARCH_ZONE, zone) }
    fun withUserNavigatingFromOPDFlow(fromOpdFlow: Boolean) = apply {
      extras.putBoolean(USER_NAVIGATING_FROM_OPD_FLOW, fromOpdFlow)
    }
    fun withSatelliteViewHidden() = apply { }
    fun withMapStyle(style: Int) = apply { extras.putInt(MAP_STYLE, style) }
    fun withGoogleTimeZoneEnabled() = apply { extras.putBoolean(ENABLE_GOOGLE_TIME_ZONE, true) }
    fun withUnnamedRoadHidden() = apply { extras.putBoolean(UNNAMED_ROAD_VISIBILITY, false) }
    fun withVoiceSearchHidden() = apply { extras.putBoolean(ENABLE_VOICE_SEARCH, false) }
    fun build(context: Context): Intent = Intent(context, LocationPickerActivity::class.java).putExtras(extras)
  }
}
