package com.ixbelio.android.activity

import app.dashboard.PredictionListController
import app.dashboard.PredictionListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.ixbelio.android.R
import com.ixbelio.android.services.ApiService
import com.melsania.helper.model.Prediction
import api.endpoints.ApiUrls
import app.databinding2.SearchListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import network.RetrofitClientFactory
import app.prefs.SessionManagerImpl
import analytics2.ActivityHelper
import app.common.util.observeText

class ChooseLocationActivity : AppCompatActivity(), PredictionListener {

    lateinit var binding: SearchListBinding

    lateinit var adapter: PredictionListController

    lateinit var apiService: ApiService

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_location_vaccination)
        ActivityHelper.setUp(this)

        adapter = PredictionListController(this)
        binding.resultsRecyclerView.adapter = adapter

        apiService = createApiService(this)

        binding.rootLayout.setOnClickListener {
            closeWithAnimation(it)
        }

        adapter.setPredictions(getPopularCities())
        binding.searchEditText.setOnEditorActionListener { v, actionId, _ ->
            onSearchActionDone(v, actionId)
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An emptied query brings back the popular cities
                if (s != null && s.toString().length == 0) {
                    adapter.setPredictions(getPopularCities())
                }
            }
        })

        setUpSearchStateFlow()
    }

    /**
     * Searches wait for 500 ms of no typing and skip empty text, so clearing the field is left to
     * the TextWatcher in onCreate. A repeat of the last searched query is not sent again.
     */
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    private fun setUpSearchStateFlow() {
        lifecycleScope.launch {
            binding.searchEditText
                .observeText()
                .debounce(500)
                .filter { it.isNotEmpty() }
                .distinctUntilChanged()
                .flatMapLatest {
                    // flatMapLatest cancels a search still running when a newer query arrives, so
                    // older results never overwrite newer ones.
                    searchLocation(it)
                    .catch {
                        // Turning any failure into null keeps the outer flow alive; otherwise one
                        // failed request would end searching for the rest of the screen.
                        emit(null)
                    }
                }
                .flowOn(Dispatchers.Default)
                .collect {
                    // A failed or unsuccessful search leaves the current list on screen unchanged.
                    if(it != null) {
                        adapter.setPredictions(it)
                    }
                }
        }
    }

    private fun searchLocation(query: String): Flow<List<Prediction>?> = flow {
        val cityQueryResponse = apiService.searchLocations(query)
        // A null response throws here, and the catch in setUpSearchStateFlow turns that into null.
        // Only a message of exactly "success" counts as results.
        if (cityQueryResponse!!.message == "success") {
            emit(cityQueryResponse.suggestedLocations)
        } else {
            emit(null)
        }
    }

    override fun onPredictionSelected(location: Prediction) {
        Intent().also {
            it.putExtra(
                "selected_location",
                location
            )
            // The result must be set before finish() so the caller receives the chosen location.
            setResult(RESULT_OK, it)
        }

        finish()
        // The transition is applied after finish() so it replaces the default exit animation.
        overridePendingTransition(
            R.anim.slide_from_top,
            R.anim.slide_in_top
        )
    }

    fun createApiService(context: Context): ApiService {
        // Requires a stored auth token. Without one, the !! below throws while onCreate is
        // running.
        val authToken = SessionManagerImpl.getInstance(context).getAuthToken()

        val url = ApiUrls.apiRoot + "/"
        return RetrofitClientFactory.getRetrofit(url, context, authToken!!, true).create(ApiService::class.java)
    }

    private fun closeWithAnimation(view: View) {
        finish()
        overridePendingTransition(
            R.anim.slide_from_top,
            R.anim.slide_in_top
        )
    }

    private fun onSearchActionDone(
        v: TextView,
        actionId: Int
    ): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                hideKeyboard(binding.searchEditText)
            }
            else -> {}
        }
        // Returning true consumes every editor action, not just search.
        return true
    }

    fun getPopularCities(): MutableList<Prediction> {
        val results = mutableListOf<Prediction>()

        // 0..8 is inclusive, giving nine cities. Index 8 falls to the else branch. Each call
        // builds a new list.
        for (i in 0..8) {
            val rat = Prediction()
            when (i) {
                0 -> {
                    rat.placeName = "Delhi (NCR)"
                    rat.placeAddress = "India"
                    rat.latitude = 28.7041
                    rat.longitude = 77.1025
                }

                1 -> {
                    rat.placeName = "Gurugram"
                    rat.placeAddress = "India"
                    rat.latitude = 28.4595
                    rat.longitude = 77.0266
                }

                2 -> {
                    rat.placeName = "Noida"
                    rat.placeAddress = "India"
                    rat.latitude = 28.5355
                    rat.longitude = 77.3910
                }

                3 -> {
                    rat.placeName = "Mumbai"
                    rat.placeAddress = "India"
                    rat.latitude = 19.0760
                    rat.longitude = 72.8777
                }

                4 -> {
                    rat.placeName = "Bangalore"
                    rat.placeAddress = "India"
                    rat.latitude = 12.9716
                    rat.longitude = 77.5946
                }

                5 -> {
                    rat.placeName = "Pune"
                    rat.placeAddress = "India"
                    rat.latitude = 18.5204
                    rat.longitude = 73.8567
                }

                6 -> {
                    rat.placeName = "Chennai"
                    rat.placeAddress = "India"
                    rat.latitude = 13.0827
                    rat.longitude = 80.2707
                }

                7 -> {
                    rat.placeName = "Kolkata"
                    rat.placeAddress = "India"
                    rat.latitude = 22.5726
                    rat.longitude = 88.3639
                }

                else -> {
                    rat.placeName = "Hyderabad"
                    rat.placeAddress = "India"
                    rat.latitude = 17.3850
                    rat.longitude = 78.4867
                }
            }

            results.add(rat)
        }

        return results
    }

    fun Context.hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A flags value of 0 hides the keyboard regardless of how it was shown.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
