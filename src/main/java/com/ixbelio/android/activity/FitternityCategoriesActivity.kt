package com.ixbelio.android.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.dashboard.CategoryController
import api.endpoints.ApiUrls
import com.ixbelio.android.R
import com.ixbelio.android.pojo.Category
import com.ixbelio.android.pojo.SessionCategories
import com.ixbelio.android.presenter.FitternityCategoriesPresenter
import com.ixbelio.android.services.FitternityApiService
import com.melsania.helper.utils.LocationTracker
import app.databinding2.ShimmerGalleryBinding
import analytics2.ActivityHelper
import network.RetrofitClientFactory
import app.prefs.SessionManagerImpl

/**
 * Lists fitness categories near the user. Nothing is fetched until location permission is granted.
 */
class FitternityCategoriesActivity :
    AppCompatActivity(),
    FitternityCategoriesPresenter.CategoriesView,
    CategoryController.CategoryListener {

    companion object {
        private fun onMyBookingsClick(
            activity: FitternityCategoriesActivity,
            unit: View
        ) {
            activity.startActivity(Intent(activity, FitternityMyBookingsActivity::class.java))
        }

        private fun onBackClick(
            activity: FitternityCategoriesActivity,
            view: View
        ) {
            activity.finish()
        }
    }

    private var simpleName: String = FitternityCategoriesActivity::class.java.simpleName

    lateinit var binding: ShimmerGalleryBinding

    lateinit var presenter: FitternityCategoriesPresenter

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. If permission is denied, no request is made and the shimmer
     * keeps running.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            userLocation = fetchUserLocation()
            // (0.0, 0.0) is the "no location" result from fetchUserLocation. A coordinate that is
            // exactly zero on either axis also skips the request.
            if (userLocation.first != 0.0 && userLocation.second != 0.0) {
                presenter.getCategories(
                    userLocation.first,
                    userLocation.second
                )
            }
        }
    }

    lateinit var userLocation: Pair<Double, Double>
    lateinit var gpsTracker: LocationTracker
    lateinit var adapter: CategoryController

    override fun onCategorySelected(category: Category) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_fitness_session_categories)

        ActivityHelper.attach(this)

        binding.titleText.text = "Fitness & Activity"
        binding.avatar.setOnClickListener { onBackClick(this, it) }

        adapter = CategoryController(this)
        binding.list.adapter = adapter

        // The result is delivered after onCreate returns, so presenter, which is assigned below,
        // is set by the time the callback uses it.
        locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)

        binding.container.setOnClickListener { onMyBookingsClick(this, it) }

        presenter = FitternityCategoriesPresenter(
            createApiService(),
            this
        )
    }

    override fun onError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The shimmer animation is paired with the lifecycle: it stops on pause and restarts on
     * resume.
     */
    override fun onPause() {
        binding.shimmer.stopShimmer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.shimmer.startShimmer()
    }

    override fun onCategoriesLoaded(data: SessionCategories) {
        binding.shimmer.stopShimmer()
        binding.shimmer.visibility = View.GONE
        binding.list.visibility = View.VISIBLE
        adapter.setCategories(data.categories)
    }

    fun createApiService(): FitternityApiService {
        val token = SessionManagerImpl.getInstance(this).token
            ?: throw UninitializedPropertyAccessException("lateinit property apiService has not been initialized")
        val client =
            RetrofitClientFactory.createRetrofit(
                ApiUrls.apiRoot + "/",
                applicationContext,
                token,
                true
            )
        return client.create(FitternityApiService::class.java)
    }

    /**
     * When location is unavailable, this prompts for settings and returns (0.0, 0.0).
     */
    fun fetchUserLocation(): Pair<Double, Double> {
        gpsTracker = LocationTracker(this)
        if (gpsTracker.canGetLocation) {
            val latitude = gpsTracker.latitude
            val longitude = gpsTracker.longitude
            return Pair(latitude, longitude)
        } else {
            gpsTracker.showSettingsAlert()
            return Pair(0.0, 0.0)
        }
    }
}
