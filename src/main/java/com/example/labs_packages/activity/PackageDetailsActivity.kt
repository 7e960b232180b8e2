package com.example.labs_packages.activity

import app.labs.ui.TestNamesAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.example.labs_packages.model.PackageDetail
import com.example.labs_packages.mvp.ChooseLabPartnerActivity
import com.example.labs_packages.network.ApiService
import com.example.labs_packages.network.ApiServiceFactory
import com.example.labs_packages.viewmodels.PackageDetailsViewModel
import com.example.labs_packages.viewmodels.PackageDetailsViewModelFactory
import com.melsania.helper.model.Patient
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.dipToPx
import com.melsania.helper.utils.showToast
import app.binding3.PromoBinding
import app.labs.dialog.PatientSelectDialog
import kotlinx.coroutines.flow.collectLatest
import network.ApiBaseUrls
import app.prefs.SessionManager
import resources.R
import app.upload.retry.setTransparentStatusBar

class PackageDetailsActivity : AppCompatActivity(), PatientSelectDialog.PatientSelectListener {

    internal companion object{
    private var INSTANCE : PackageDetailsActivity ?= null

        /**
         * Returns the most recently created instance, or null before any onCreate has run.
         */
        fun getInstance(): PackageDetailsActivity? {
            return INSTANCE
        }

        fun createIntent(context: Context, packageId: Int, createLead: Int): Intent {
            return Intent(context, PackageDetailsActivity::class.java).apply {
                putExtra("packageId", packageId)
                putExtra("createLead", createLead)
            }
        }
    }


    lateinit var binding: PromoBinding
    private var packageId: Int = 0
    private var createLead: Int = 0

    val TAG = PackageDetailsActivity::class.java.simpleName

    internal lateinit var viewModel: PackageDetailsViewModel

    private fun setUpObserver() {
        lifecycleScope.launchWhenCreated {
            viewModel.getPackageDetailsState.collect {
                when (it) {
                    is NetworkResult.Value -> {
                        Log.i("success", "Success")
                        val list = it.data
                        // The !! throws if a Value result arrives with null data.
                        onPackageDetailsLoaded(list!!)
                    }

                    is NetworkResult.Detailed -> {
                        val message = it.message
                        if (message != null) {
                            this@PackageDetailsActivity.showToast(message, Toast.LENGTH_SHORT)
                        }
                    }

                    is NetworkResult.Empty -> {

                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.packageAdditionEvent.collectLatest {
                Log.d(TAG, "packageAdditionEvent: $it")
                when (it) {
                    is NetworkResult.Value -> {
                        // cartId and testType are read from the view model when the event arrives,
                        // not when the dialog opened.
                        val intent = ChooseLabPartnerActivity.createIntent(
                            this@PackageDetailsActivity,
                            viewModel.cartId,
                            viewModel.testType,
                            false,
                            null
                        )

                        startActivity(intent)

                        // The button is re-enabled after success, so returning to this screen
                        // allows another booking.
                        binding.row.isEnabled = true

                        binding.label4.text = "Book Now"
                    }

                    is NetworkResult.Detailed -> {
                        // A failed addition restores the button so the user can retry.
                        binding.row.isEnabled = true
                        binding.label4.text = "Book Now"
                        if (it.message != null)
                            Toast.makeText(
                                this@PackageDetailsActivity,
                                it.message,
                                Toast.LENGTH_SHORT
                            ).show()
                    }

                    is NetworkResult.Empty -> {
                        // Empty is treated as the request being in flight. The button is disabled
                        // to block duplicate additions.
                        binding.row.isEnabled = false
                        binding.label4.text = "Adding..."
                    }
                }
            }
        }
    }

    private fun onPackageDetailsLoaded(detail: PackageDetail) {
        binding.scroll.visibility = View.VISIBLE
        binding.row.visibility = View.VISIBLE
        binding.animation.visibility = View.GONE

        binding.label2.text = "₹${detail.mrp}"
        // Strike-through on the MRP appears only when there is a differing offer price, e.g. MRP
        // 1000 struck beside 799.
        if (detail.offer_price != detail.mrp) {
            binding.label1.visibility = View.VISIBLE
            binding.label1.text = "₹${detail.offer_price}"
            binding.label2.paintFlags = binding.label2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.label1.visibility = View.GONE
        }

        Glide.with(this).load(detail.packageImage).into(binding.backImage)

        binding.label9.text = detail.name.toString()
        binding.label10.text = detail.whenToBook.toString()
        binding.label6.text = detail.precautions.toString()
        binding.label11.text = detail.reasonForBooking.toString()

        // Long test lists get a fixed-height, scrollable list
        if (detail.tests.size > 10) {
            binding.recycler.overScrollMode = View.OVER_SCROLL_ALWAYS
            val params = binding.recycler.layoutParams as ConstraintLayout.LayoutParams
            // Caps the list at 195dp. Shorter lists keep their layout height and never show
            // overscroll.
            params.height = dipToPx(195)
            binding.recycler.layoutParams = params
        } else {
            binding.recycler.overScrollMode = View.OVER_SCROLL_NEVER
        }

        binding.recycler.adapter = TestNamesAdapter(detail.tests)
    }

    internal fun getHealthTips(): List<String> {
        return listOf(
            "The only insurance that pays dividends is health insurance",
            "There are more bacteria in your mouth than there are people in the world.",
            "Laughing 100 times is equivalent to 15 minutes of exercise on a stationary bike.",
            "People who are more optimistic tend to live longer",
            "The human nose is home to about 100 different species of bacteria.",
            "Brushing your teeth twice a day can reduce your risk of tooth decay by up to 60%.",
            "Exercise will give you more energy, even when you’re tired.",
            "Eating oatmeal provides a serotonin boost and improves your mood.",
            "The amino acid found in eggs can help improve your reflexes.",
            "Extra virgin olive oil is the healthiest fat on the planet."
        )
    }

    internal fun createApiService(context: Context): ApiService {
        val token = SessionManager.getInstance(context).authToken
        val baseUrl = ApiBaseUrls.getBaseUrl(context)
        // The !! throws if no auth token is stored.
        return ApiServiceFactory.createApiService(baseUrl, context, token!!, true)
    }

    override fun onPatientChosen(patient: Patient) {

        Log.d(TAG, "selectedPatient: $patient")
        // The !! throws for a patient without an id.
        viewModel.selectedPatientId = patient.patientId!!
    }

    override fun onAddPatientRequested() {

    }

    override fun onPatientsConfirmed(confirmed: Boolean) {
        // The package is added whatever the value of confirmed.
        viewModel.addPackageToCart()
    }

    override fun onPatientEditRequested(patient: Patient) {

    }

    override fun onPatientDeleteRequested(patient: Patient) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_package_details)

        setTransparentStatusBar()


        // -1 stands for a missing packageId extra.
        packageId = intent.getIntExtra("packageId", -1)
        createLead = intent.getIntExtra("createLead", 0)
        // Set before anything can fail, so getInstance sees this activity from here on.
        INSTANCE = this
        val apiService = createApiService(this)

        val viewModelFactory =
            PackageDetailsViewModelFactory(apiService, packageId, createLead)

        binding.sheet.label.text = "Package Details"
        binding.animation.visibility = View.VISIBLE

        binding.scroll.visibility = View.GONE
        // Content and the book row stay hidden until onPackageDetailsLoaded reveals them.
        binding.row.visibility = View.GONE

        // The list is never empty, so random() cannot throw.
        binding.label3.text = getHealthTips().random()

        binding.sheet.icon.setOnClickListener {
            finish()
        }
        // The view model must exist before setUpObserver, which reads it. Collectors are attached
        // before the details request starts.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[PackageDetailsViewModel::class.java]
        setUpObserver()
        viewModel.getPackageDetails()

        binding.row.setOnClickListener {
            PatientSelectDialog.newInstance(
                viewModel.getPatients,
                false,
                false
            ).show(supportFragmentManager, PatientSelectDialog.getTag())
        }
    }
}
