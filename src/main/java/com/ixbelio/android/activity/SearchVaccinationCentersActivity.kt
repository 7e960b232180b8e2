package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import analytics.CleverTapTracker
import analytics2.ActivityHelper
import api.endpoints.ApiUrls
import databinding.ProgressListBinding
import app.dialogs2.DisclaimerDialog
import app.prefs.SessionManagerImpl
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.ClinicData
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.VaccinationCategory
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.viewmodels.VaccinationChooseCategoryViewModel
import network.RetrofitClientFactory
import app.dashboard.ClinicListController
import app.dashboard.ClinicListener

/**
 * Lists vaccination centers for one category and patient around a chosen place, and opens a
 * center's profile or slot booking.
 */
class SearchVaccinationCentersActivity : AppCompatActivity(), ClinicListener {

    val TAG = "SearchVaccinationCentersActivity"
    lateinit var adapter: ClinicListController
    lateinit var latLng: Pair<Double, Double>
    lateinit var subLocality: String
    lateinit var selectedCategory: VaccinationCategory
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    lateinit var selectedPatient: Relative
    lateinit var binding: ProgressListBinding

    // Reloads the centers for the place picked on the location screen.
    private val resultLauncher = registerForActivityResult(ChooseLocationContract()) {
        if (it != null) {
            Log.d(TAG, it.toString())

            // Throws if the picker returns a result without a place name.
            subLocality = it.placeName!!
            binding.nameTextView.text = subLocality

            latLng = Pair(it.latitude, it.longitude)

            viewModel.getSpecialistsDetail(
                it.latitude, it.longitude, selectedCategory.id, if (selectedPatient.id == 0) {
                    null
                } else {
                    selectedPatient.id
                }
            )
        }
    }

    lateinit var viewModel: VaccinationChooseCategoryViewModel

    companion object {
        fun createIntent(
            context: Context,
            selectedCategory: VaccinationCategory,
            lat: Double,
            long: Double,
            placeName: String,
            patient: Relative
        ): Intent {
            // The extra keys here must match the ones read back in onCreate.
            val intent = Intent(context, SearchVaccinationCentersActivity::class.java)
            intent.putExtra("category", selectedCategory)
            intent.putExtra("lat", lat)
            intent.putExtra("long", long)
            intent.putExtra("place_name", placeName)
            intent.putExtra("relative", patient)
            return intent
        }

        /**
         * Holds the most recently created instance. It stays null until onCreate first runs.
         */
        private var instance: SearchVaccinationCentersActivity? = null

        fun getInstance(): SearchVaccinationCentersActivity? {
            return instance
        }
    }

    fun createApiService(context: Context): ApiService {
        val sm = SessionManagerImpl.getInstance(context)
        val token = sm.authToken
        // The trailing slash lets relative endpoint paths resolve under apiRoot.
        val BASE_URL = ApiUrls.apiRoot + "/"
        // Throws if the session has no auth token.
        return RetrofitClientFactory.create(BASE_URL, context, token!!, true)
            .create(ApiService::class.java)
    }

    override fun onClinicSelected(clinicData: ClinicData) {
        CleverTapTracker.trackScreen("Vaccination Clinic Profile Page Click", this);
        startActivity(
            VaccinationCenterProfileActivity.createIntent(
                this,
                selectedCategory,
                selectedPatient,
                clinicData

            )
        )
    }

    override fun onClinicBooked(clinicData: ClinicData) {
        startActivity(
            VaccinationSlotSelectionActivity.createIntent(
                this, selectedCategory.id, selectedPatient, clinicData

            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_search_vaccination_center_activity
        )
        ActivityHelper.init(this)
        // Must run before any caller of getInstance expects a non-null value.
        instance = this

        binding.avatarImageView.setOnClickListener { finish() }

        val apiService = createApiService(this)
        val viewModelFactory =
            VaccinationChooseCategoryViewModelFactory(apiService, Visit.getInstance().roomInstance, null)
        viewModel = ViewModelProvider(
            this, viewModelFactory
        )[VaccinationChooseCategoryViewModel::class.java]

        // The category, place name and relative extras are required, and the activity fails here
        // without them. createIntent always supplies them.
        selectedCategory = intent.getParcelableExtra("category")!!
        // If an extra is missing, the coordinate defaults to 0.0 and the search still runs.
        latitude = intent.getDoubleExtra("lat", 0.0)
        longitude = intent.getDoubleExtra("long", 0.0)
        subLocality = intent.getStringExtra("place_name")!!
        selectedPatient = intent.getSerializableExtra("relative") as Relative

        latLng = Pair(latitude, longitude)

        binding.nameTextView.text = subLocality

        adapter = ClinicListController(this)
        binding.recyclerView.adapter = adapter

        binding.headerLayout.setOnClickListener {
            resultLauncher.launch(null)
            // Called right after launching the picker, so the picker opens with the slide-up
            // animation.
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }

        // Shows the loading, result and error states of the center search.
        lifecycleScope.launchWhenStarted {
            viewModel.selectSpecialistDetailState.collect { value ->

                if (value is VaccinationChooseCategoryViewModel.SpecialistDetailState.Success) {

                    Log.i("success", "Success")
                    // An empty result shows the status text instead of an empty list.
                    if (value.data.isNotEmpty()) {
                        adapter.buildModels(value.data)

                    } else {
                        binding.statusTextView.visibility = View.VISIBLE
                    }
                    binding.progressIndicator.visibility = View.GONE

                } else if (value is VaccinationChooseCategoryViewModel.SpecialistDetailState.LoadingState) {
                    // Loading clears the previous results so stale centers never show during a new
                    // search.
                    binding.progressIndicator.visibility = View.VISIBLE
                    adapter.clearModels()
                    binding.statusTextView.visibility = View.GONE
                } else if (value is VaccinationChooseCategoryViewModel.SpecialistDetailState.Error) {
                    Log.i("Error: ", value.message)
                    Toast.makeText(this@SearchVaccinationCentersActivity, value.message, Toast.LENGTH_SHORT).show()
                    binding.statusTextView.visibility = View.GONE
                }
            }
        }

        // This is the initial search for the place passed in the intent. Picking a new place
        // repeats it through resultLauncher.
        viewModel.getSpecialistsDetail(
            latitude, longitude, selectedCategory.id, if (selectedPatient.id == 0) {
                null
            } else {
                selectedPatient.id
            }
        )
    }

    override fun onClinicSearch(disclaimer: String) {
        CleverTapTracker.trackScreen("Vaccination Fees Disclaimer Clicked", this);
        DisclaimerDialog.newInstance(disclaimer)
            .show(supportFragmentManager, "TAG")
    }
}
