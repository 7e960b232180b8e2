package com.example.labs_packages.mvp

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding3.AbstractLabsBinding
import app.cart.DigitisationPresenter
import app.cart.DigitisationStatusView
import app.labs.ui.OrderStatus
import app.labs.ui.OrderTimelineStatus
import app.labs.ui.TimelineAdapter
import app.prefs.SessionManagerImpl
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import app.upload.retry.setTransparentStatusBar
import analytics.CleverTapTracker
import com.bumptech.glide.Glide
import com.example.labs_packages.model.DigitisationStatusResponse
import com.example.labs_packages.network.ApiService
import com.example.labs_packages.network.ApiServiceFactory
import com.melsania.helper.view.PhotoViewerActivity
import common.DrawableIds
import common.IncludeIds
import common.ItemViewIds
import network.ApiBaseUrls

/**
 * Shows the digitisation status of one prescription: a fixed six-step timeline and one card per
 * uploaded file. The presenter fills it in through showDigitisationStatus.
 */
class DigitisationDetailActivity() : AppCompatActivity(), DigitisationStatusView {

    lateinit var presenter: DigitisationPresenter
    lateinit var adapter: TimelineAdapter
    lateinit var binding: AbstractLabsBinding
    private  var tag = DigitisationDetailActivity::class.java.simpleName
    lateinit var apiService: ApiService
    private var steps = ArrayList<OrderTimelineStatus>()


    private fun finishActivity(view: View) {
        this.finish()
    }

    private fun finishActivityFromToolbar(view: View) {
        this.finish()
    }

    /**
     * PDFs open outside the app through ACTION_VIEW. Images open in the photo viewer, which is
     * given only the image files and starts at the tapped one.
     */
    private fun openFileOrGallery(
        file: String,
        digitisationStatusResponse: DigitisationStatusResponse,
        randomView: View,
        view: View?
    ) {
        if (file.endsWith(".pdf", true)) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(file))
            startActivity(browserIntent)
        } else {
            // PDFs are left out so that list positions match the ids given to image cards in
            // showDigitisationStatus, which also skip PDFs.
            val onlyImageFiles = ArrayList<String>()
            for (file in digitisationStatusResponse.files) {
                if (!file.endsWith(".pdf", true)) {
                    onlyImageFiles.add(file)
                }
            }
            Log.d(tag, "randomView: ${randomView.id}")
            startActivity(
                PhotoViewerActivity.createIntent(
                    this,
                    onlyImageFiles,
                    randomView.id - 1 // index starts with 0
                )
            )
        }
    }
    companion object {
        /**
         * Intent extra key for the digitisation id read in onCreate.
         */
        private var digitisationIdExtra = "digitisation_id"
    }
    @SuppressLint("SetTextI18n")
    override fun showDigitisationStatus(digitisationStatusResponse: DigitisationStatusResponse) {
        Log.d(tag, digitisationStatusResponse.toString())
        // The timeline is rebuilt on every call. The first two steps are always COMPLETED and the
        // rest UPCOMING. Only the first step's detail comes from the response.
        steps = ArrayList<OrderTimelineStatus>().apply {
            add(
                OrderTimelineStatus(
                    "Successfully sent for transcription",
                    OrderStatus.COMPLETED,
                    digitisationStatusResponse.prescriptionReceivedOn
                )
            )
            add(
                OrderTimelineStatus(
                    "Digitization", OrderStatus.COMPLETED, "Your prescription is being transcribed ",
                    )
            )
            add(
                OrderTimelineStatus(
                    "Cart generated",
                    OrderStatus.UPCOMING,
                    "A cart of your tests will be created"
                )
            )
            add(
                OrderTimelineStatus(
                    "Choose lab", OrderStatus.UPCOMING, null
                )
            )
            add(
                OrderTimelineStatus(
                    "Confirm tests", OrderStatus.UPCOMING, null,
                )
            )
            add(
                OrderTimelineStatus(
                    "Get lab test done", OrderStatus.UPCOMING, null,
                    )
            )


        }
        adapter = TimelineAdapter(steps)
        // Clearing first stops cards from piling up if the status is delivered more than once.
        binding.flowLayout.removeAllViews()
        var index = 0
        // Counts image files only, starting at 1. openFileOrGallery turns it back into a list
        // index.
        var resId = 1
       digitisationStatusResponse.files.forEach { file ->
            val infoCardLayout = LayoutInflater.from(this).inflate(IncludeIds.fileCard, null)
            val infoCardImageView = infoCardLayout.findViewById<ImageView>(ItemViewIds.fileImage)
            val viewPhoto = infoCardLayout.findViewById<ImageView>(ItemViewIds.viewPhoto)
            val randomView = infoCardLayout.findViewById<View>(ViewIds.randomView)
            val externalFile= file
            // Only image cards get a new id, so ids follow image order. PDF cards keep their
            // layout id and open by URL instead.
            if (!file.endsWith(".pdf", true)) randomView.id = resId++
            // adding onclick for the view icon
            viewPhoto.setOnClickListener { v: View? ->
                openFileOrGallery(
                    externalFile,
                    digitisationStatusResponse,
                    randomView,
                    v
                )
            }
            if (file.endsWith(".pdf", true)) {
                Glide.with(infoCardImageView.context).load(DrawableIds.pdfIcon)
                    .into(infoCardImageView)
            } else {
                Glide.with(infoCardImageView.context).load(file)
                    .into(infoCardImageView)
            }
            // The explicit index keeps cards in the same order as the files list.
            binding.flowLayout.addView(infoCardLayout, index)
            index++
        }
        binding.recyclerView.setAdapter(adapter)
        // Content stays hidden until data has been bound. onCreate hid the scroll view and toolbar
        // back button.
        binding.progressBar.setVisibility(View.GONE) // Hide ProgressBar
        binding.scrollView.setVisibility(View.VISIBLE)
        binding.toolbarLayout.cardView.setVisibility(View.VISIBLE)

    }

    /**
     * Errors only show a toast. The progress bar and hidden content stay as they were.
     */
    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }


    /**
     * onCreate is marked as needing API 30 (Android R) or higher.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            AppResourceIds.activityDigitisationDetail
        ) as AbstractLabsBinding
        setTransparentStatusBar(this)
        CleverTapTracker.trackScreen("Labs Digitization Screen", this)
        // Only the goBackLayout back button is visible until the status arrives.
        binding.scrollView.setVisibility(View.GONE)
        binding.toolbarLayout.cardView.setVisibility(View.GONE)
        binding.goBackLayout.labsBarIcon.setOnClickListener{v -> this.finishActivity(v)}
        binding.goBackLayout.labsBarTitle.setText("Order Details")
        binding.toolbarLayout.cardView.setOnClickListener{v -> this.finishActivityFromToolbar(v)}
        binding.goBackLayout.labsBarTitle.setText("Order Details")

        val sessionManager = SessionManagerImpl.getInstance(this)
        val sessionKey = sessionManager.authToken
        // apiService is assigned only when the session has an auth token.
        if (sessionKey != null) {
            val baseUrl = ApiBaseUrls.getBaseUrl(this)
            apiService = ApiServiceFactory.createApiService(baseUrl, applicationContext, sessionKey, true)
        }
        presenter = DigitisationPresenter(apiService)
        // The view is attached before the fetch so the result has a target.
        presenter.attachView(this)


        // A missing extra yields -1, which is passed to the presenter unchanged.
        val digitisationId = intent.getIntExtra(digitisationIdExtra, -1)
        presenter.fetchDigitisationStatus(digitisationId)

    }
}
