package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.util.observeText
import app.dashboard.OfflineHospitalController
import app.databinding2.ProgressListBinding10
import app.dialogs2.OfflineHospitalDialog
import app.location.dialog.ChooseLocationDialog
import app.location.dialog.PredictionSelectionListener
import app.upload.retry.ProgressDialogHelper
import analytics2.ActivityHelper
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.HospitalListReponse
import com.ixbelio.android.model.Illness
import com.ixbelio.android.model.OfflineConsultationHospital
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.Vertical
import com.ixbelio.android.presenter.HospitalListPresenter
import com.ixbelio.android.services.ApiService
import com.melsania.helper.model.Prediction
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.LocationTrackerUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logging.ScreenLogger
import org.json.JSONObject
import app.ui.listeners.HospitalActions
import app.ui3.ApiServiceProvider
import kotlin.coroutines.CoroutineContext

class HospitalListActivity : AppCompatActivity(), HospitalListPresenter.HospitalListCallback, HospitalActions,
    CoroutineScope, PredictionSelectionListener, OfflineHospitalDialog.HospitalPreferenceChooseListener {

    companion object {
        private val REQUEST_CODE = 3435
        private var instance: HospitalListActivity? = null
        fun getActivityInstance(): HospitalListActivity? = instance

        private val SELECTED_HOSPITAL_KEY = "selectedHospital"

        fun createIntent(
            context: Context,
            latitude: Double,
            longitude: Double,
            placeName: String?,
            vertical: Vertical,
            relatives: ArrayList<Relative>,
            illness: Illness?,
        ): Intent {
            // These keys must match the reads in onCreate. Latitude and longitude fall back to 0.0
            // there when missing.
            return Intent(context, HospitalListActivity::class.java).apply {
                putExtra("lat", latitude)
                putExtra("lng", longitude)
                putExtra("placeName", placeName)
                putExtra("vertical", vertical)
                putExtra("relatives", relatives)
                putExtra("illness", illness)
            }
        }

        fun getRequestCode(): Int {
            return REQUEST_CODE
        }

        fun getSelectedHospitalKey(): String {
            return SELECTED_HOSPITAL_KEY
        }
    }

    val TAG = HospitalListActivity::class.java.simpleName
    private var latitude = 0.0
    private var longitude = 0.0
    private var placeName: String? = null
    private var isLoading = false
    private val hospitals = mutableListOf<OfflineConsultationHospital>()
    private var page = 1
    private lateinit var job: Job
    private var locationDialog: ChooseLocationDialog? = null
    private lateinit var relativeList: ArrayList<Relative>
    private var illness: Illness? = null

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            Log.d(ScreenLogger.screenTag, "granted: $isGranted")
            if (isGranted) {
                locationTrackerUtil.startLocationUpdates()
            } else {
                Log.d(ScreenLogger.screenTag, " access to the location is denied.")
                locationTrackerUtil.onPermissionDenied()
            }
        }

    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var adapter: OfflineHospitalController
    lateinit var apiService: ApiService
    lateinit var presenter: HospitalListPresenter
    lateinit var binding: ProgressListBinding10
    lateinit var boldTypeFace: Typeface
    lateinit var normalTypeFace: Typeface
    lateinit var locationTrackerUtil: LocationTrackerUtil
    lateinit var progressDialog: ProgressDialogHelper
    lateinit var vertical: Vertical

    // A place was picked in the location dialog
    override fun onPredictionSelected(prediction: Prediction) {
        latitude = prediction.latitude
        longitude = prediction.longitude
        placeName = prediction.placeName
        binding.subtitleText.text = placeName

        // Old results and the page counter are cleared before the new place is queried, so pages
        // from two places never mix.
        resetSearch()
        binding.progressIndicator.visibility = View.VISIBLE
        presenter.getHospitals(latitude, longitude, 1, null, vertical.verticalId)
    }

    override fun onFeaturedCenterClick(
        center: OfflineConsultationHospital,
        parcelable: Parcelable?,
    ) {
        // When anyDoctorFlow is 1, the dialog is shown and the choice comes back through
        // savePreferenceForVertical (any doctor) or savePreferenceForAllVerticals. Otherwise the
        // center is returned to the caller at once.
        if (center.anyDoctorFlow == 1) {
            OfflineHospitalDialog.newInstance(vertical, center)
                .show(supportFragmentManager, "ChooseHospitalOfflineDialog")
        } else {
            savePreferenceForAllVerticals(center)
        }

        val obj = JSONObject()
        obj.put("hospitalName", center.name)
        obj.put("centerId", center.id)
        // Tracked in both branches, whether the dialog opens or the result is returned.
        Visit.getInstance().trackEvent("Featured Center Clicked", obj)
    }

    /** Resets the search state */
    fun resetSearch() {
        adapter.clearHospitals()
        page = 1
        binding.titleText.visibility = View.GONE
        isLoading = false
        hospitals.clear()
    }

    override fun onHospitalsLoaded(hospitals: List<OfflineConsultationHospital>) {
        binding.progressIndicator.visibility = View.GONE
        // page always points at the next page to request. After resetSearch() and a page-1 load it
        // is 2, so the next scroll asks for page 2.
        page++
        adapter.setOfflineHospitals(hospitals)

        // this.hospitals still holds only earlier pages here. The empty message therefore shows
        // only when the first page itself is empty, not when a later page comes back empty.
        if (hospitals.isEmpty() && this.hospitals.isEmpty()) {
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.GONE
        }

        this.hospitals.addAll(hospitals)
        isLoading = false
    }

    override fun savePreferenceForAllVerticals(selectedHospital: OfflineConsultationHospital) {
        // The location goes back with the hospital so the caller can keep the place used for this
        // search.
        val resultIntent = Intent().apply {
            putExtra(SELECTED_HOSPITAL_KEY, selectedHospital)
            putExtra("lat", latitude)
            putExtra("lng", longitude)
            putExtra("placeName", placeName)
        }

        setResult(RESULT_OK, resultIntent)
        finish()
        val arg = "Featured Center Choose Doctor Clicked"
        Visit.getInstance().openChat(arg, this)
    }

    override fun onHospitalsError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    // Attach scroll listener to load more data on scroll
    private fun attachScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger a load.
                if (dy > 0) {
                    val visibleItem = linearLayoutManager.childCount
                    val totalItemCount = linearLayoutManager.itemCount
                    val pastVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                    Log.i(
                        TAG,
                        "visibleItem: $visibleItem pastVisibleItem: $pastVisibleItem totalItemCount: $totalItemCount"
                    )
                    if (!isLoading) {
                        // The last item is in view when the first visible position plus the
                        // visible count reaches the total. For example, 5 visible from position 15
                        // out of 20 gives 20 >= 20, so the next page loads.
                        if ((visibleItem + pastVisibleItem) >= totalItemCount) {
                            // This is set before the request so further scroll events do not fire
                            // duplicate page loads. onHospitalsLoaded and resetSearch clear it.
                            isLoading = true
                            binding.progressIndicator.visibility = View.VISIBLE
                            presenter.getHospitals(
                                latitude,
                                longitude,
                                page,
                                null,
                                vertical.verticalId
                            )
                        }
                    } else {
                        Log.v("...", "Last Item Wow !")
                    }
                }
            }
        })
    }


    // Sets up a Flow-based search on the search field's text with a network request
    private fun setUpSearchStateFlow() {
        // Runs on Main plus job. Only the upstream work moves to Default through flowOn, so
        // collect can touch views directly.
        launch {
            binding.emptyInclude.input
                .observeText()
                .debounce(500) // Wait for 500ms of inactivity before processing the input
                .filter { it.isNotEmpty() } // Ignore empty text input
                .distinctUntilChanged()
                .flatMapLatest {
                    searchQueryFromNetwork(it)
                        .catch { } // Ignore failed requests
                }
                .flowOn(Dispatchers.Default) // Run the upstream work on the default dispatcher
                .collect {
                    // Reset the UI and display the results
                    resetSearch()
                    it?.centers?.let {
                        if (it.isEmpty()) {
                            binding.titleText.visibility = View.VISIBLE
                        } else {
                            binding.titleText.visibility = View.GONE
                        }

                        binding.progressIndicator.visibility = View.GONE
                        adapter.setOfflineHospitals(it)
                    }
                }
        }
    }

    // Method to query the network and return a Flow of HospitalListReponse
    private fun searchQueryFromNetwork(query: String): Flow<HospitalListReponse> = flow {
        val response = apiService.getHospital(
            latitude,
            longitude,
            null,
            vertical.verticalId,
            query
        )
        emit(response)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_hospital_list)
        ActivityHelper.enableEdgeToEdge(this)

        // This holds the most recently created instance and is reachable through
        // getActivityInstance().
        instance = this@HospitalListActivity

        // Both extras are required: "vertical" and "relatives" are cast without a null check, so
        // an intent missing either one fails here. Use createIntent, whose keys match these reads.
        this.latitude = intent.getDoubleExtra("lat", 0.0)
        this.longitude = intent.getDoubleExtra("lng", 0.0)
        this.placeName = intent.getStringExtra("placeName")
        this.vertical = intent.getSerializableExtra("vertical") as Vertical
        this.relativeList = intent.getSerializableExtra("relatives") as ArrayList<Relative>
        this.illness = intent.getParcelableExtra("illness")
        binding.subtitleText.text = placeName

        Log.d("mytag", "relativeList: $relativeList,illness: $illness ")
        binding.progressIndicator.visibility = View.VISIBLE
        binding.titleText.visibility = View.GONE
        adapter = OfflineHospitalController(this)

        locationTrackerUtil = LocationTrackerUtil(this)
        progressDialog = ProgressDialogHelper(this)

        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager

        binding.recyclerView.adapter = adapter

        apiService = ApiServiceProvider.createApiService(this)
        presenter = HospitalListPresenter(apiService, this)
        presenter.getHospitals(latitude, longitude, 1, null, vertical.verticalId)

        normalTypeFace =
            ResourcesCompat.getFont(this, R.font.inter_regular)!!
        boldTypeFace =
            ResourcesCompat.getFont(this, R.font.inter_semibold)!!

        // This must run before setUpSearchStateFlow(). The launch there reads coroutineContext,
        // which touches the lateinit job and throws if it is not yet assigned.
        this.job = Job()

        setUpSearchStateFlow()

        binding.emptyInclude.clearButton.visibility = View.GONE
        binding.emptyInclude.input.typeface = normalTypeFace
        binding.emptyInclude.input.hint = "Search hospitals.."
        binding.emptyInclude.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Fires on every keystroke, before the debounce. It clears the list and shows progress
            // while the search flow waits.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.progressIndicator.visibility = View.VISIBLE
                resetSearch()
                // Empty text, including after the clear button, reloads page 1 without a query.
                if (s.isNullOrEmpty()) {
                    presenter.getHospitals(
                        latitude,
                        longitude,
                        1,
                        null,
                        vertical.verticalId
                    )
                    binding.emptyInclude.input.typeface = normalTypeFace
                }

                if (s != null) {
                    if (s.isEmpty()) {
                        binding.emptyInclude.clearButton.visibility = View.GONE
                    } else {
                        binding.emptyInclude.clearButton.visibility = View.VISIBLE
                        binding.emptyInclude.input.typeface = boldTypeFace
                    }
                }
            }


            override fun afterTextChanged(s: Editable?) {}
        })
        binding.emptyInclude.clearButton.setOnClickListener {
            // Setting empty text goes through onTextChanged, which hides this button and reloads
            // the unfiltered list.
            binding.emptyInclude.input.setText("")
        }

        attachScrollListener()

        binding.topContainer.setOnClickListener {
            locationDialog = ChooseLocationDialog.newInstance(listOf(), true)
            locationDialog!!.show(supportFragmentManager, "ChooseLocationDialog")
        }

        locationTrackerUtil.getLocationLiveData().observe(this) {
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
                    // The coordinates update even if the place lookup below fails. In that case
                    // the subtitle and the list keep their previous values.
                    latitude = it.data!!.lat
                    longitude = it.data!!.long

                    // Reverse geocoding runs off the main thread. Views and the list are updated
                    // only after switching back to Main.
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            val place = locationTrackerUtil.getPlaceName(
                                it.data!!.lat,
                                it.data!!.long
                            )
                            Log.d(
                                ScreenLogger.screenTag,
                                "placeName after reverse geocoding: $place"
                            )

                            withContext(Dispatchers.Main) {
                                binding.subtitleText.text = place
                                placeName = place
                                resetSearch()
                                binding.progressIndicator.visibility = View.VISIBLE
                                presenter.getHospitals(
                                    latitude,
                                    longitude,
                                    1,
                                    null,
                                    vertical.verticalId
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

    }


    fun onSelectionCancelled() {

    }

    override fun savePreferenceForVertical(vertical: Vertical, hospital: OfflineConsultationHospital) {
        startActivity(
            OfflineConsultSlotActivity.createIntent(
                this,
                latitude,
                longitude,
                null,
                0,
                null,
                hospital,
                vertical,
                relativeList,
                illness
            )
        )
        Visit.getInstance().openChat("Featured Center Any Doctor Clicked", this)
    }

    /** This screen is the hospital list already. */
    override fun openHospitalList() {}

    override fun onDismissed() {
        // The permission result either starts location updates or reports the denial through
        // LocationTrackerUtil, and the live data observer in onCreate reacts to it.
        permissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
