package com.melsania.reimbursement.activity

import listeners.HospitalActionListener
import app.diagnosis.HospitalListController
import app.diagnosis.ReasonController
import app.diagnosis.StringListener
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.widget.doOnTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network3.ApiServiceFactory
import com.skydoves.balloon.Balloon
import com.melsania.helper.activity.FullWebviewActivity
import com.melsania.helper.model.Prediction
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.LocationTrackerUtil
import com.melsania.helper.utils.ScreenUtils
import com.melsania.reimbursement.model.GetNegativeListResponse
import com.melsania.reimbursement.model.Hospital
import com.melsania.reimbursement.model.ResponseHospital
import com.melsania.reimbursement.network.ApiService
import network.ApiBaseUrls
import android.content.ClipData
import android.content.ClipboardManager
import app.binding2.FragmentLoginBinding
import app.upload.retry.ProgressDialogHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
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
import app.location.dialog.ChooseLocationDialog
import app.location.dialog.PredictionSelectionListener
import app.image3.ErrorListener
import app.image3.PdfDownloader
import app.prefs.SessionManagerImpl
import app.prefs.SharedPrefs
import resources.AnimIds
import resources.LayoutIds
import resources.ViewIds
import app.common.util.makeStatusBarTransparent
import app.common.util.observeText
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.BalloonAnimation
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class IpdHospitalListActivity : AppCompatActivity(), HospitalActionListener, CoroutineScope, StringListener,
    PredictionSelectionListener, ErrorListener {
    private lateinit var job: Job

    lateinit var ipdHospitalAdapter: HospitalListController
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    lateinit var linearLayoutManager: LinearLayoutManager
    var apiService: ApiService? = null
        private set
    val TAG = IpdHospitalListActivity::class.java.simpleName
    lateinit var tooltip: Balloon
    private var isSelectMode = false
    var locationAcquired = false

    private val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        Log.d(TAG, "granted: $it")
        if (it) {
            locationTrackerUtil.startLocationUpdates()
        } else {
            Log.d(TAG, " access to the location is denied.")
            locationTrackerUtil.onLocationPermissionDenied()
        }
    }

    private fun addRecyclerViewScrollListener() {
        binding.autocomplete.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) //check for scroll down
                {
                    val visibleItemCount: Int = linearLayoutManager.childCount
                    val totalItemCount: Int = linearLayoutManager.itemCount
                    val pastVisiblesItems: Int = linearLayoutManager.findFirstVisibleItemPosition()
                    // isLoadingMore stops repeated scroll events from requesting the same page
                    // twice. showHospitals and resetSearch clear it.
                    if (!isLoadingMore) {
                        // Paging starts only when the last item is in view and at least 50 rows
                        // are loaded, so a first page under 50 is treated as the whole list. For
                        // example, 10 visible rows from position 42 gives 52 >= 52 total.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount && totalItemCount >= 50) {
                            isLoadingMore = true
                            val isEmptySearch = binding.edLogin.text.toString().isBlank()
                            Log.i(
                                TAG, "visibleItem: $visibleItemCount pastVisibleItem: $pastVisiblesItems totalItemCount: $totalItemCount " +
                                        "searchTextIsBlank: $isEmptySearch"
                            )
                            if (isEmptySearch) {
                                fetchHospitals(currentPage, latitude, longitude, "addRecyclerViewScrollListener")
                            } else {
                                getHospitalsFromSearch(binding.edLogin.text.trim().toString())
                            }

                            Log.v(
                                "...",
                                "Last Item Wow !"
                            )
                            //Do pagination.. i.e. fetch new data
                        }
                    }
                }
            }
        }
        )
    }

    private val hospitalList = arrayListOf<Hospital>()

    private fun fetchHospitals(page: Int, lat: Double, lng: Double, caller: String) {
        binding.progress.visibility = View.VISIBLE
        // This scope is separate from job, so onDestroy does not cancel it. Failures are only
        // logged by coroutineExceptionHandler.
        CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {
            val hospitalAsync = async {
                // Radius and coordinates are sent only when the radius filter is shown; otherwise
                // all three are null. With no auth token apiService is null, and the result is
                // null.
                apiService?.getHospitalList(
                    pageNumber = page,
                    radius = if (showRadiusFilter) radius else null,
                    latitude = if (showRadiusFilter) lat else null,
                    longitude = if (showRadiusFilter) lng else null,
                );
            }
            // The negative list is fetched only for page 1, in parallel with the hospital page.
            // Later pages pass a null response.
            val negativeListAsync = if (page == 1) async {
                apiService?.unrecognizedHospital()
            } else {
                null
            }

            val hospitalData = hospitalAsync.await()
            val response = negativeListAsync?.await()

            withContext(Dispatchers.Main) {
                binding.progress.visibility = View.GONE
                val list = hospitalData?.centers
                // A null list still reaches the observer, which turns it into an empty list and
                // shows the empty-state text.
                hospitalsLiveData.value = HospitalsApiResponseWrapper(list, response)
            }
        }
    }

    private fun getHospitalsFromSearch(query: String) {
        CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {
            val hospitalData = apiService?.searchHospitals(query, if (showRadiusFilter) radius else null, if (showRadiusFilter) latitude else null, if (showRadiusFilter) longitude else null, pageNumber = currentPage);
            withContext(Dispatchers.Main) {
                val list = hospitalData?.centers
                if (list != null) {
                    ipdHospitalAdapter.addHospitalModels(list, null);
                }
            }
        }
    }

    private val hospitalsLiveData = MutableLiveData<HospitalsApiResponseWrapper>()

    private fun searchQueryFromNetwork(
        query: String,
        lat: Double,
        lng: Double,
        radiusValue: Int,
    ): Flow<ResponseHospital?> = flow {
        // currentPage is read when the flow runs. doOnTextChanged resets it to 1 first, so a new
        // query starts at page 1. Nothing is emitted when apiService or the response is null.
        val hospitalAsync = apiService?.searchHospitals(query,
            if (showRadiusFilter) radiusValue else null,
            if (showRadiusFilter) lat else null,
            if (showRadiusFilter) lng else null,
            pageNumber = currentPage
        );
        if (hospitalAsync != null) {
            emit(hospitalAsync);
        }
    }

    private val coroutineExceptionHandler = LogExceptionHandler(this)
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private class LogExceptionHandler(private val activity: IpdHospitalListActivity) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(activity.TAG, "${exception.message}")
        }
    }

    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    private fun setUpSearchStateFlow() {
        launch {
            binding.edLogin.observeText()
                .debounce(500) // Debounce to avoid hitting the network too frequently.
                .filter { it.isNotEmpty() }
                .distinctUntilChanged()
                .flatMapLatest { query ->
                    // Errors of a single search are ignored.
                    searchQueryFromNetwork(query, latitude, longitude, radius).catch { }
                }
                .flowOn(Dispatchers.Default)
                .collect { data ->
                    val list = data?.centers
                    if (list != null) {
                        val count = (list.size)
                        if (count == 0) {
                            binding.emailError.visibility = View.VISIBLE
                        } else {
                            binding.emailError.visibility = View.GONE
                        }
                        binding.progress.visibility = View.GONE
                        ipdHospitalAdapter.resetModels()
                        ipdHospitalAdapter.addHospitalModels(list, null)
                        // Search results replace the list and advance the page, so the next scroll
                        // asks for the following search page.
                        currentPage++
                    }
                }
        }
    }

    companion object {
        fun createIntent(context: Context, select: Boolean, showRadiusFilter: Boolean): Intent {
            val intent = Intent(context, IpdHospitalListActivity::class.java)
            // These keys must match the ones read in onCreate. Both default to false when absent.
            intent.putExtra("showRadiusFilter", showRadiusFilter)
            intent.putExtra("select", select)
            return intent
        }
    }

    private val radiusOptions = listOf("2 km", "5 km", "10 km", "20 km", "30 km")
    private var selectedRange = radiusOptions[3];
    /**
     * "20 km" gives "20" before the space, so radius starts at 20. Every option must begin with an
     * integer followed by a space, or toInt throws.
     */
    var radius = selectedRange.substringBefore(" ").toInt()
        private set

    private fun setUpAdapter() {
        val controller = ReasonController(this)
        tooltip.getContentView().findViewById<RecyclerView>(ViewIds.RANGE_LIST).setAdapter(controller)

        controller.buildModels(radiusOptions.toMutableList(), selectedRange)
    }

    fun createTooltip(context: Context, lifecycleOwner: LifecycleOwner?): Balloon {
        return Balloon.Builder(context)
            .setLayout(LayoutIds.RANGE_TOOLTIP)
            .setTextSize(12f)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPosition(0.5f)
            .setCornerRadius(6f)
            .setElevation(0)
            .setArrowSize(0)
            .setIsVisibleArrow(false)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setDismissWhenClicked(true)
            .setDismissWhenTouchOutside(true)
            .setLifecycleOwner(lifecycleOwner)
            .build()
    }

    override fun onPredictionSelected(prediction: Prediction) {
        ipdHospitalAdapter.resetModels()

        binding.edLogin.clearFocus()
        binding.imageText.text = prediction.placeName;
        latitude = prediction.latitude
        longitude = prediction.longitude

        // The chosen place replaces the device coordinates, and paging restarts from page 1 there.
        resetSearch()
        fetchHospitals(1, latitude, longitude, "setLocation");
    }

    fun onPredictionSelectedDismiss(title: String?, message: String?) {
    }

    override fun onCopyHospital(text: String) {
        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("hospital", text))
        Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show()
    }

    override fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onError2(tag: String?, message: String?) {
        message?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
    }

    override fun onDirectionsClicked(hospitalFullAddress: String) {
        ScreenUtils.openDirections(this, latitude, longitude, hospitalFullAddress)
    }

    override fun onHospitalSelected(data: Hospital?) {
        // Outside select mode a tap does nothing. In select mode the hospital is returned under
        // IpdCashlessActivity.getHospitalKey().
        if (isSelectMode) {
            val resultIntent = Intent();
            resultIntent.putExtra(IpdCashlessActivity.getHospitalKey(), data);
            setResult(RESULT_OK, resultIntent)
            finish();
            overridePendingTransition(AnimIds.CLOSE_ENTER, AnimIds.CLOSE_EXIT)
        }
    }

    lateinit var pdfUtil: PdfDownloader;
    override fun onOpenPdf(url: String) {
        pdfUtil.downloadPdf(this, url, { destinationPath: String ->
            Log.d(TAG, "downloaded pdf file path: $destinationPath")
            try {
                val file = File(destinationPath)
                val pdfUri: Uri = FileProvider.getUriForFile(
                    this,
                    this.getPackageName() + ".provider", file
                )
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(pdfUri, "application/pdf")
                // The viewer gets temporary read access to the content URI, since it cannot open
                // the app's file path itself.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            // The second callback opens the string it receives as a URI with ACTION_VIEW.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(it)
                )
            )
        })
    }


    private var isLoadingMore = false;

    fun resetSearch() {
        ipdHospitalAdapter.resetModels()
        currentPage = 1; // for main list and for search list both
        binding.emailError.visibility = View.GONE;
        hospitalList.clear();
        isLoadingMore = false;
    }

    override fun onValueSelected(selectedRange: String) {
        binding.edLogin.clearFocus()

        tooltip.dismiss()
        this.selectedRange = selectedRange
        // Same parsing as the initial radius: "5 km" gives 5. Paging restarts from page 1 with the
        // new radius.
        radius = selectedRange.substringBefore(" ").toInt();
        binding.pleaseNoteText.text = selectedRange;

        resetSearch();

        fetchHospitals(1, latitude, longitude, "onBalloonItemClicked")

        // Rebuilt so the range list marks the new selection.
        setUpAdapter()
    }

    /**
     * Dismissal asks for location permission again.
     */
    override fun onDismissed() {
        locationPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(AnimIds.CLOSE_ENTER, AnimIds.CLOSE_EXIT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_IPD_HOSPITAL_LIST)
        makeStatusBarTransparent()
        isSelectMode = intent.getBooleanExtra("select", false)
        showRadiusFilter = intent.getBooleanExtra("showRadiusFilter", false)
        pdfUtil =
            PdfDownloader("IpdHospitalListActivity", this, this)

        if (showRadiusFilter) {
            binding.btnCreateProfile.visibility = View.VISIBLE;
            binding.edLoginHeader.visibility = View.VISIBLE;
            binding.userEmail.visibility = View.GONE;
        } else {
            binding.btnCreateProfile.visibility = View.GONE;
            binding.edLoginHeader.visibility = View.GONE;
            binding.userEmail.visibility = View.VISIBLE;
        }

        binding.pleaseNoteText.text = selectedRange;
        locationTrackerUtil = LocationTrackerUtil(this)
        progressDialog = ProgressDialogHelper(this)
        binding.emailError.visibility = View.GONE


        tooltip = createTooltip(binding.btnGoogleLogin.context, binding.btnGoogleLogin.findViewTreeLifecycleOwner())

        ipdHospitalAdapter = HospitalListController(this)
        setUpAdapter()
        binding.btnGoogleLogin.setOnClickListener {
            tooltip.showAlignBottom(binding.btnGoogleLogin, 0, -ScreenUtils.dpToPx(binding.btnGoogleLogin.context, 24f).toInt())


        }
        binding.btnLogin.setOnClickListener {
            openWebView()
        }
        binding.ivFragmentClose.setOnClickListener {
            finish()
            overridePendingTransition(AnimIds.CLOSE_ENTER, AnimIds.CLOSE_EXIT)
        }
        binding.edLoginHeader.setOnClickListener {
            ChooseLocationDialog.newInstance(listOf(), true)
                .show(supportFragmentManager, "ChooseLocationDialog")
        }


        linearLayoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )

        binding.autocomplete.layoutManager = linearLayoutManager
        binding.autocomplete.adapter = ipdHospitalAdapter
        val searchEditText = binding.edLogin


        // Every edit resets paging. Only clearing the field reloads page 1 of the nearby list;
        // other text waits for the debounced search.
        searchEditText.doOnTextChanged { text, _, _, _ ->
            binding.progress.visibility = View.VISIBLE
            if (text == null || text.isEmpty()) {
                fetchHospitals(1, latitude, longitude, "searchEditText.doOnTextChanged")
            }
            resetSearch();
        }

        // job must be assigned before setUpSearchStateFlow, because launch reads coroutineContext,
        // which reads the lateinit job.
        job = Job()
        setUpSearchStateFlow();
        addRecyclerViewScrollListener();

        // Without a stored token, apiService stays null and every fetch yields no hospitals.
        val user = SessionManagerImpl.getInstance(this).authToken

        if (user != null) {
            val url = ApiBaseUrls.getBaseUrl(this)
            apiService = ApiServiceFactory.createService(url, this.applicationContext, user)
        }

        hospitalsLiveData.observe(this) {
            binding.progress.visibility = View.GONE

            // A null wrapper is ignored. A null list is shown as an empty page.
            if (it != null) {
                val list = it.hospitalData ?: listOf()
                showHospitals(list, it.getNegativeListResponse)
            }
        }


        locationTrackerUtil.locationLiveData.observe(this) {
            when (it) {
                is NetworkResult.Detailed -> {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()

                    progressDialog.dismiss();
                }
                is NetworkResult.Empty -> {
                    // Empty means a fix is pending, so the progress dialog stays up until Value or
                    // Detailed arrives.
                    progressDialog.show("Getting your current location");
                }
                is NetworkResult.Value -> {
                    progressDialog.dismiss();
                    latitude = it.data!!.lat;
                    longitude = it.data!!.long;
                    setAddress(latitude, longitude);
                    locationAcquired = true
                    Log.d(TAG, "result:" + it.data + " ")
                }
            }
        }



        locationPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onDestroy() {
        // Cancelling job stops the search collector started with launch.
        job.cancel();
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        val isGPSEnabled: Boolean = locationTrackerUtil.isGpsEnabled()
        val isLocationPermissionAllowed: Boolean = locationTrackerUtil.isLocationPermissionAllowed()
        Log.d(
            TAG,
            "isGPSEnabled: $isGPSEnabled, isLocationPermissionAllowed: $isLocationPermissionAllowed, locationAcquired:" + "$locationAcquired "
        )
        // Location is requested again on return if no fix was taken, GPS is off, or permission is
        // missing.
        if (!locationAcquired || !isGPSEnabled || !isLocationPermissionAllowed) {
            locationPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    lateinit var locationTrackerUtil: LocationTrackerUtil
    var currentPage = 1
    lateinit var progressDialog: ProgressDialogHelper
    lateinit var binding: FragmentLoginBinding

    private fun setAddress(lat: Double, lng: Double) {
        // calling geocoder method to get the location name
        val geo = Geocoder(this, Locale.ENGLISH)
        var addresses: List<Address>? = null

        try {
            // This asks for at most one address. The lookup runs on the calling thread.
            addresses = geo.getFromLocation(lat, lng, 1)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The nearby list is fetched whether or not geocoding succeeded. Only IOException is
        // caught here.
        fetchHospitals(1, lat, lng, "setAddress")

        if (addresses != null && addresses.size > 0) {
            val address = addresses!!.get(0).subLocality;
            if ((address == null) || (address.length == 0)) {
                val fullAddress = addresses!!.get(0).getAddressLine(0);
                // With no sub-locality, the second comma-separated part of the first address line
                // is shown. "12 Main St, Andheri, City" shows " Andheri", leading space kept. A
                // line without commas shows as is.
                val split = fullAddress.split(",".toRegex()).toTypedArray();
                binding.imageText.setText(if (split.size > 1) split[1] else split[0])
            } else {
                binding.imageText.setText(addresses!!.get(0).subLocality);
            }
        }
    }

    var showRadiusFilter: Boolean = false
        private set

    fun showHospitals(hospitalList: List<Hospital>, response: GetNegativeListResponse?) {
        binding.progress.visibility = View.GONE

        // Each delivered page advances currentPage, even when it is empty.
        currentPage++
        this.hospitalList.addAll(hospitalList);
        ipdHospitalAdapter.addHospitalModels(hospitalList, response?.data);
        if (this.hospitalList.isEmpty()) {
            binding.emailError.visibility = View.VISIBLE;
        } else {
            binding.emailError.visibility = View.GONE;
        }
        isLoadingMore = false
    }

    private fun openWebView() {
        val prefs: SharedPrefs = SessionManagerImpl.getInstance(this)
        val helpUrl = prefs.helpUrl
        val authToken = prefs.authToken
        // This requires a stored token of at least three characters. The first three are dropped
        // before it goes into the query.
        val formattedToken = authToken!!.substring(3).trim()
        val finalUrl =
            "$helpUrl?token=$formattedToken&type=gmc"
        val i = Intent(
            this, FullWebviewActivity::class.java
        )

        i.putExtra("WEB_VIEW", finalUrl)
        i.putExtra("HIDE_SHARE", "true")
        i.putExtra("NAV_COLOR", "#8852CC")

        startActivity(i)
    }
}
