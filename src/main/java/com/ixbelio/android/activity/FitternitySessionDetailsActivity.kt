package com.ixbelio.android.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import api.endpoints.ApiUrls
import analytics.CleverTapTracker
import analytics2.ActivityHelper
import app.databinding2.StatusCardBinding
import app.prefs.SessionManagerImpl
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.pojo.FitternityServicesListResponse
import com.ixbelio.android.pojo.SessionDetailResponse
import com.ixbelio.android.presenter.FitternitySearchPresenter
import com.ixbelio.android.services.FitternityApiService
import com.melsania.helper.utils.openDirections
import com.melsania.helper.view.PhotoViewerActivity
import network.RetrofitClientFactory
import org.json.JSONObject
import java.util.Formatter

/**
 * Shows one centre's details, loaded by slug and vendorSlug. Views stay hidden behind a progress
 * bar until onSessionDetailLoaded fills them and sets the lateinit fields the click handlers read.
 */
class FitternitySessionDetailsActivity : AppCompatActivity(), FitternitySearchPresenter.SearchStatusListener {
    lateinit var presenter: FitternitySearchPresenter
    private var rating: Double = 0.0
    private var lat: Double = 0.0
    private var longitude: Double = 0.0
    private var centreId: Int = -1
    lateinit var serviceName: String
    lateinit var centerAddress: String
    lateinit var centerName: String
    lateinit var centerPhoto: String

    lateinit var binding: StatusCardBinding
    lateinit var userSelectedLocation: String
    lateinit var slug: String
    lateinit var vendorSlug: String

    companion object {
        // Most recently created instance of this screen
        private var currentInstance: FitternitySessionDetailsActivity? = null

        fun getInstance(): FitternitySessionDetailsActivity? {
            return currentInstance
        }

        fun createIntent(
            context: Context,
            centerName: String,
            slug: String,
            vendorSlug: String,
            lat: Double,
            longitude: Double,
            rating: Double,
            userSelectedLocation: String
        ): Intent {
            // Keys must match the ones read in onCreate; longitude goes under "long".
            return Intent(context, FitternitySessionDetailsActivity::class.java).apply {
                putExtra("centerName", centerName)
                putExtra("slug", slug)
                putExtra("vendorSlug", vendorSlug)
                putExtra("lat", lat)
                putExtra("long", longitude)
                putExtra("rating", rating)
                putExtra("userSelectedLocation", userSelectedLocation)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onSessionDetailLoaded(response: SessionDetailResponse) {
        serviceName = response.response.data.service.name
        centerAddress = response.response.data.service.address
        // Assumes the photo list has at least one url; an empty list throws here and again when
        // loading rightIcon.
        centerPhoto = response.response.data.service.photos.urls[0]

        binding.amountText.text = response.response.data.service.finder_name
        binding.subtitleText.text = response.response.data.service.address
        centreId = response.response.data.service.service_id
        // Uses the rating from the intent, not from the response. For example, 4.26 gives "4.3",
        // while 0.04 rounds to "0.0" and the rating is hidden.
        val rateMB = Formatter().format("%.1f", rating)
        if (rateMB.toString() == "0.0") {
            binding.dateText.visibility = View.GONE
        } else {
            binding.dateText.text = rateMB.toString()
        }
        binding.progressBar.visibility = View.GONE
        binding.detailsGroup.visibility = View.VISIBLE
        binding.statusIcon.visibility = View.VISIBLE
        binding.arrowIcon.visibility = View.VISIBLE
        binding.detailsLayout.visibility = View.VISIBLE

        val benefits = response.response.data.service.benefits
        if (benefits != null) {
            val benefitsString = StringBuilder()

            // Append benefits to the StringBuilder
            for (i in 0 until benefits.data.size) {
                // Every entry, including the last, is followed by " | ". For example, ["Pool",
                // "Sauna"] gives "Pool | Sauna | ".
                benefitsString.append(benefits.data[i].toString() + " | ")
            }

            binding.titleText.text = "$benefitsString"
            Log.d("mytag", "benefitsString.toString() $benefitsString")
            // An empty benefits list leaves the builder empty, so the section is hidden just as
            // when benefits is null.
            if (benefitsString.toString().isEmpty()) {
                binding.dividerView.visibility = View.GONE
                binding.noteText.visibility = View.GONE
                binding.titleText.visibility = View.GONE
            }
        } else {

            binding.dividerView.visibility = View.GONE
            binding.noteText.visibility = View.GONE
            binding.titleText.visibility = View.GONE
        }


        // This listener is only attached once the response arrives, so centreId and centerAddress
        // are already set.
        binding.arrowIcon.setOnClickListener {
            //share
            val hash = JSONObject()
            hash.put("centreName", centerName)
            hash.put("centreLocation", centerAddress)
            hash.put("centreId", centreId)
            hash.put("userSelectedLocation", userSelectedLocation)
            CleverTapTracker.pushEventWithData("Fitness Program Gym Centre Shared", hash)

            val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(
                    Intent.EXTRA_TEXT,
                    response.response.data.share_message_text
                )
            }
            startActivity(Intent.createChooser(sendIntent, "Share URL"))
        }
        binding.progressLayout.setOnClickListener {
            //directions
            val latitude = response.response.data.service.lat.toDouble()
            val longitude = response.response.data.service.lon.toDouble()

            openDirections(latitude, longitude)

            val hash = JSONObject()
            hash.put("centreName", centerName)
            hash.put("centreLocation", centerAddress)
            hash.put("centreId", centreId)
            hash.put("userSelectedLocation", userSelectedLocation)
            CleverTapTracker.pushEventWithData("Fitness Program Gym Get Directions Button", hash)
        }
        binding.actionLayout.setOnClickListener {
            val listOfImages = ArrayList<String>()
            listOfImages.addAll(response.response.data.service.photos.urls)
            startActivity(PhotoViewerActivity.createIntent(this, listOfImages, 0, true))
        }
        binding.actionText.text = response.response.data.service.photos.count.toString() + " Photos"

        binding.statusIcon.setOnClickListener {
            this.finish()
        }
        Glide.with(binding.topRightIcon)
            .load(response.response.data.service.photos.urls[0]).into(binding.topRightIcon)
    }

    override fun onServicesListLoaded(response: FitternityServicesListResponse) {
        // Not used in this context but part of interface
    }

    override fun onError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun createApiService(): FitternityApiService {
        lateinit var apiService: FitternityApiService
        val token = SessionManagerImpl.getInstance(this).getAuthToken()
        if (token != null) {
            val retrofitBaseUrl = "${ApiUrls.apiRoot}/"

            val retrofit =
                RetrofitClientFactory.createRetrofit(retrofitBaseUrl, applicationContext, token, true)

            apiService = retrofit.create(FitternityApiService::class.java)
        }
        return apiService
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_fitness_classes_details
            )
        currentInstance = this
        ActivityHelper.setupWindow(this)

        // A missing extra throws here; createIntent always supplies all four strings.
        centerName = intent.getStringExtra("centerName")!!
        slug = intent.getStringExtra("slug")!!
        vendorSlug = intent.getStringExtra("vendorSlug")!!
        lat = intent.getDoubleExtra("lat", 0.0)
        longitude = intent.getDoubleExtra("long", 0.0)
        rating = intent.getDoubleExtra("rating", 0.0)
        userSelectedLocation = intent.getStringExtra("userSelectedLocation")!!

        // The presenter reports back through the SearchStatusListener methods of this activity.
        presenter = FitternitySearchPresenter(createApiService(), this)

        presenter.getFitnessSessionDetail(slug, vendorSlug)
        // Hidden until onSessionDetailLoaded reveals them. This keeps headerLayout from being
        // clicked before serviceName and centerPhoto are set.
        binding.progressBar.visibility = View.VISIBLE
        binding.detailsGroup.visibility = View.GONE
        binding.statusIcon.visibility = View.GONE
        binding.arrowIcon.visibility = View.GONE
        binding.detailsLayout.visibility = View.GONE
        // Set up click listeners
        binding.detailsLayout.setOnClickListener {
            val hash = JSONObject()
            hash.put("centreName", centerName)
            hash.put("centreLocation", centerAddress)
            hash.put("centreId", centreId)
            hash.put("userSelectedLocation", userSelectedLocation)
            CleverTapTracker.pushEventWithData("Fitness Program Gym Booking Started", hash)
            startActivity(
                FitternitySlotActivity.createIntent(
                    this@FitternitySessionDetailsActivity,
                    centreId,
                    serviceName,
                    centerName,
                    centerAddress,
                    centerPhoto,
                    userSelectedLocation
                )
            )
        }
    }

}
