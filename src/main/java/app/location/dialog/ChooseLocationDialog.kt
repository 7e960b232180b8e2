package app.location.dialog

import api.endpoints.ApiUrls
import app.dashboard.OnValueSelectedListener
import app.dashboard.PredictionListener
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.location.Criteria
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melsania.helper.model.Prediction
import com.melsania.helper.model.RecentSearchLocation
import com.melsania.helper.model.ResponsePrediction
import com.melsania.helper.network.LocationApiService
import com.melsania.helper.utils.ScreenUtils
import app.prefs.SessionManagerImpl
import app.res.ViewIds
import app.ui.binding.SearchListBinding
import search.models.SearchResultController
import app.resources.DrawableIds
import app.resources.FontIds
import app.resources.StyleIds
import app.network.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.CoroutineContext

class ChooseLocationDialog : BottomSheetDialogFragment(), PredictionListener, CoroutineScope,
    OnValueSelectedListener {
    private lateinit var job: Job
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    lateinit var apiService: LocationApiService


    lateinit var normalTypeFace: Typeface
    lateinit var boldTypeFace: Typeface

    lateinit var listener: PredictionSelectionListener

    private var tag: String = this::class.java.simpleName
    private var recentLocations: MutableList<RecentSearchLocation>? = null
    var showCommonLocations = true

    lateinit var binding: SearchListBinding
    lateinit var adapter: SearchResultController

    companion object Factory {
        fun newInstance(
            list: List<RecentSearchLocation>,
            showCommonLocations: Boolean = true
        ): ChooseLocationDialog {
            val dialog = ChooseLocationDialog()
            val bundle = Bundle()
            // putParcelableArrayList needs an ArrayList, so the incoming list is copied into one.
            bundle.putParcelableArrayList("recentLocation", ArrayList(list))
            bundle.putBoolean("showCommonLocations", showCommonLocations)

            dialog.arguments = bundle

            return dialog
        }

        @JvmStatic
        fun handleEditorAction(dialog: ChooseLocationDialog, v: TextView?, actionId: Int, event: KeyEvent?) =
            dialog.onSearchImeAction(v, actionId, event)

    }

    /**
     * Typing drives the search. A lookup runs only after 500 ms without a keystroke, never for
     * empty text, and never twice in a row for the same text. flatMapLatest cancels a lookup still
     * in flight when a newer query arrives, so only the latest query's result reaches the list.
     */
    private fun setUpSearchStateFlow() {
        launch {
            val searchTextview = binding.queryInput
            searchTextview.getQueryTextChangeStateFlow()
                .debounce(500)
                .filter {
                    it.isNotEmpty()
                }
                .distinctUntilChanged()
                .flatMapLatest {
                    // The catch sits inside flatMapLatest, so one failed request ends only that
                    // inner flow. The outer collection keeps listening for the next query.
                    searchQueryFromNetwork(query = it).catch {
                        // a failed lookup just leaves the list unchanged
                    }
                }
                .flowOn(Dispatchers.Main)
                .collect {
                    // The spinner is hidden for any result. Null or empty suggestions leave the
                    // list as afterTextChanged left it, which is cleared.
                    binding.progressIndicator.visibility = View.INVISIBLE
                    if (it != null) {
                        if (it.suggestedLocations != null) {
                            if (it.suggestedLocations!!.isNotEmpty()) {
                                adapter.showPredictions(it.suggestedLocations!!)
                            }
                        }
                    }

                }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement PredictionSelectionListener. Otherwise this cast throws
        // ClassCastException.
        listener = activity as PredictionSelectionListener

        // These keys must match the ones written in newInstance.
        recentLocations = arguments?.getParcelableArrayList<RecentSearchLocation>("recentLocation")
        showCommonLocations = arguments?.getBoolean("showCommonLocations", true)!!
    }

    override fun getTheme(): Int = StyleIds.bottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = SearchListBinding.inflate(inflater, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        adapter = SearchResultController()

        normalTypeFace =
            ResourcesCompat.getFont(requireContext(), FontIds.regular)!!

        boldTypeFace =
            ResourcesCompat.getFont(requireContext(), FontIds.bold)!!

        dialog?.setOnShowListener { dialogInterface -> expandBottomSheet(dialogInterface) }

        return binding.root
    }


    override fun onResume() {
        super.onResume()

        // The typeface follows the text: bold when the field has text, normal when it is empty.
        // This is the same rule afterTextChanged applies.
        if (!(binding.queryInput.text.toString().length > 0)) {
            binding.queryInput.typeface = normalTypeFace
        } else {
            binding.queryInput.typeface = boldTypeFace
        }
    }

    /**
     * Only enabled providers are considered. A blank name or the passive provider counts as
     * location being off.
     */
    private fun isLocationEnabled(): Boolean {
        val manager =
            activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val criteria = Criteria()
        val provider = manager.getBestProvider(criteria, true)
        return if (provider != null) {
            !(provider.isBlank() || LocationManager.PASSIVE_PROVIDER == provider)
        } else false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.backIcon.setOnClickListener {
            onCloseClicked()
        }

        // The icon that picks the current location is shown only when a usable provider exists.
        if (isLocationEnabled()) {
            binding.clearIcon.visibility = View.VISIBLE
        } else {
            binding.clearIcon.visibility = View.GONE
        }
        binding.clearIcon.setOnClickListener {
            onCurrentLocationClicked()
        }

        adapter.predictionList = getDefaultLocations()
        adapter.listener = this
        adapter.setRecentSearchListener = this

        binding.resultsList.adapter = adapter

        var manager = binding.resultsList.layoutManager as LinearLayoutManager
        val dividerItemDecoration =
            DividerItemDecoration(this.activity, manager.orientation)
        ResourcesCompat.getDrawable(
            this.resources,
            DrawableIds.divider,
            this.activity?.theme
        )?.let { dividerItemDecoration.setDrawable(it) }

        binding.resultsList.addItemDecoration(dividerItemDecoration)

        binding.progressIndicator.visibility = View.INVISIBLE
        binding.queryInput.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onSearchFocusChanged(view, hasFocus)
        }

        binding.queryInput.setOnEditorActionListener { v, actionId, event ->
            onSearchImeAction(v, actionId, event)
        }

        if (showCommonLocations) {
            adapter.buildModels()
        }

        // apiService is assigned only when an auth token exists.
        val sessionManager =
            SessionManagerImpl.getInstance(requireContext()).getAuthToken()
        if (sessionManager != null)
            apiService = ApiServiceFactory.createLocationApi(
                ApiUrls.atApiHost("https://api.locations.example/v4/"),
                this.requireActivity().applicationContext,
                sessionManager,
                true
            )


        // The job must be assigned before setUpSearchStateFlow launches. coroutineContext reads
        // the lateinit job, and launching before this point throws
        // UninitializedPropertyAccessException.
        job = Job()
        setUpSearchStateFlow()
    }


    /**
     * The listener gets the choice before the dialog is dismissed.
     */
    override fun onPredictionSelected(prediction: Prediction) {
        listener.onPredictionSelected(prediction)

        dismiss()
    }

    /**
     * The value is appended to the existing text. The resulting edit fires the TextWatcher, so a
     * search follows.
     */
    override fun onValueSelected(searchText: String) {
        binding.queryInput.append(searchText)
    }


    /**
     * Nothing is emitted for an empty query. The spinner is shown on the main thread before the
     * network call, because the view must only be touched there.
     */
    private fun searchQueryFromNetwork(query: String): Flow<ResponsePrediction?> {
        return flow {
            if (query.length > 0) {
                withContext(Dispatchers.Main) {
                    binding.progressIndicator.visibility = View.VISIBLE
                }

                val result: ResponsePrediction = apiService.autoSuggestion(query)
                emit(result)
            }
        }

    }

    /**
     * The listener sets the value only for non-empty text, so clearing the field never pushes an
     * empty string. The StateFlow keeps the last query. StateFlow also drops a value equal to the
     * current one.
     */
    fun EditText.getQueryTextChangeStateFlow(): StateFlow<String> {
        val query: MutableStateFlow<String> = MutableStateFlow("")
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {
            }


            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit clears the list first. Old results disappear until the debounced
                // lookup returns.
                adapter.clearModels()
                Log.d("mytag", s.toString())
                if (s != null) {
                    if (s.isNotEmpty()) {
                        query.value = s.toString()
                    }

                    if (s.isNotEmpty()) {
                        binding.queryInput.typeface = boldTypeFace
                    } else {

                        binding.queryInput.typeface = normalTypeFace
                        binding.progressIndicator.visibility = View.INVISIBLE
                        // When the field becomes empty, the common locations are rebuilt, but only
                        // if this dialog was opened with them enabled.
                        CoroutineScope(Dispatchers.Main).launch {
                            if (showCommonLocations) {
                                adapter.buildModels()
                            }

                        }

                    }
                }

            }
        })
        return query
    }

    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        (dialogInterface as BottomSheetDialog).apply {
            findViewById<View>(ViewIds.bottomSheet)?.also { bottomSheet ->

                BottomSheetBehavior.from(bottomSheet).apply {
                    // peekHeight is set to the full screen height in pixels, for example 2400 on a
                    // 1080x2400 display, so the sheet opens fully expanded instead of half-peeked.
                    peekHeight = Resources.getSystem().displayMetrics.heightPixels
                    state = BottomSheetBehavior.STATE_EXPANDED
                    setFitToContents(true)
                }
            }
        }
    }

    private fun onCloseClicked() {
        dismiss()
    }

    /**
     * The listener is told through onDismissed before the dialog closes.
     */
    private fun onCurrentLocationClicked() {
        listener.onDismissed()
        dismiss()
    }

    /**
     * When the field gains focus while empty, recent searches are shown if there are any. When it
     * loses focus while empty, the common locations come back if enabled.
     */
    private fun onSearchFocusChanged(view: View?, hasFocus: Boolean) {
        if (hasFocus && binding.queryInput.text.toString().length == 0) {
            if (recentLocations != null) {
                if (recentLocations!!.isNotEmpty()) {
                    adapter.showRecentSearches(recentLocations!!)
                    binding.progressIndicator.visibility = View.INVISIBLE
                }
            }
        } else {
            if (!hasFocus && binding.queryInput.text.toString().length == 0 && showCommonLocations) {
                adapter.buildModels()
                binding.progressIndicator.visibility = View.INVISIBLE
            }
        }
    }


    /**
     * This always returns nine fixed entries. The final else covers index 8.
     */
    fun getDefaultLocations(): MutableList<Prediction> {
        val list = ArrayList<Prediction>()

        for (i in 0..8) {
            var place: Prediction = Prediction();

            if (i == 0) {
                place.placeName = "Delhi (NCR)"
                place.placeAddress = "India"
                place.latitude = 28.7041
                place.longitude = 77.1025

            } else if (i == 1) {
                place.placeName = "Gurugram"
                place.placeAddress = "India"
                place.latitude = 28.4595
                place.longitude = 77.0266
            } else if (i == 2) {
                place.placeName = "Noida"
                place.placeAddress = "India"
                place.latitude = 28.5355
                place.longitude = 77.3910
            } else if (i == 3) {
                place.placeName = "Mumbai"
                place.placeAddress = "India"
                place.latitude = 19.0760
                place.longitude = 72.8777
            } else if (i == 4) {
                place.placeName = "Bangalore"
                place.placeAddress = "India"
                place.latitude = 12.9716
                place.longitude = 77.5946
            } else if (i == 5) {
                place.placeName = "Pune"
                place.placeAddress = "India"
                place.latitude = 18.5204
                place.longitude = 73.8567
            } else if (i == 6) {
                place.placeName = "Chennai"
                place.placeAddress = "India"
                place.latitude = 13.0827
                place.longitude = 80.2707
            } else if (i == 7) {
                place.placeName = "Kolkata"
                place.placeAddress = "India"
                place.latitude = 22.5726
                place.longitude = 88.3639
            } else {
                place.placeName = "Hyderabad"
                place.placeAddress = "India"
                place.latitude = 17.3850
                place.longitude = 78.4867
            }

            list.add(place)
        }

        return list
    }

    /**
     * Only the search action is consumed. Returning false lets other IME actions get their default
     * handling.
     */
    private fun onSearchImeAction(v: TextView?, actionId: Int?, event: KeyEvent?): Boolean {
        if (actionId == null || actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        Log.d(tag, "IME_ACTION_SEARCH called");
        ScreenUtils.hideKeyboard(binding.queryInput.context, binding.queryInput);
        return true;
    }
}
