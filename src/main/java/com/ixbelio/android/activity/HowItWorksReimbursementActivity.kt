package com.ixbelio.android.activity

import app.dashboard.ReimbursementStepsController
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.ProgressRecyclerBinding5
import opd.reimbursement.dialog.SubCategoryBottomSheet
import opd.reimbursement.dialog.ChoosePatientDialog
import com.bumptech.glide.Glide
import com.example.labs_packages.mvp.DashboardActivity
import com.ixbelio.akzo_reimbursement.activity.ReimbursementCheckoutActivity
import com.ixbelio.akzo_reimbursement.network.ApiService
import com.ixbelio.akzo_reimbursement.pojo.HealthWalletInfo
import com.ixbelio.akzo_reimbursement.pojo.PatientDetail
import com.ixbelio.akzo_reimbursement.pojo.Result
import com.ixbelio.akzo_reimbursement.pojo.Step
import com.ixbelio.akzo_reimbursement.viewmodels.ReimbursementViewModel
import com.ixbelio.akzo_reimbursement.viewmodels.ReimbursementViewModelFactory
import com.ixbelio.android.Fragment.NewDashBoardFragment
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.HowItWorksPresenter
import com.melsania.helper.model.Blockers
import com.melsania.helper.utils.showToast
import api.endpoints.ApiUrls
import network.RetrofitClientFactory
import app.prefs.SessionManagerImpl
import analytics2.ActivityHelper
import java.time.LocalDate
import org.json.JSONObject

/**
 * Shows the steps for one reimbursement category. Proceed then leads to labs, a consult, or the
 * subcategory → guidelines → patient → checkout chain.
 */
class HowItWorksReimbursementActivity : AppCompatActivity(), SubCategoryBottomSheet.CategoryChooseListener,
    HowItWorksPresenter.HowItWorksView, ChoosePatientDialog.PatientSelectionListener {

    lateinit var adapter: ReimbursementStepsController
    lateinit var categoryTitle: String
    lateinit var categoryName: String
    private var categoryImage: String? = null
    lateinit var dateSelected: LocalDate
    lateinit var selectedSubCategory: Result
    lateinit var subSubCategoryBottomSheet: SubCategoryBottomSheet
    lateinit var patientBottomSheet: ChoosePatientDialog
    lateinit var subCategories: ArrayList<Result>
    lateinit var selectedPatientDetails: PatientDetail
    private var onlineEnabled = false
    private var dateFlag = 0
    private var blockers: Blockers? = null
    private var healthWalletInfo: HealthWalletInfo? = null

    lateinit var viewModel: ReimbursementViewModel

    lateinit var binding: ProgressRecyclerBinding5
    lateinit var presenter: HowItWorksPresenter
    lateinit var apiService: ApiService
    private var categoryId = -1

    companion object {

        /**
         * Set to the latest instance in onCreate and never cleared in this class.
         */
        private var instance: HowItWorksReimbursementActivity? = null

        /**
         * onCreate reads these extras back with !!, so categoryTitle and categoryName must be
         * non-null. dateSelected goes in as Serializable and healthWalletInfo as Parcelable.
         */
        fun createIntent(
            context: Context,
            categoryId: Int,
            categoryTitle: String,
            categoryName: String,
            categoryImage: String?,
            dateSelected: LocalDate,
            healthWalletInfo: HealthWalletInfo?,
        ): Intent {
            val intent = Intent(context, HowItWorksReimbursementActivity::class.java)
            intent.putExtra("categoryId", categoryId)
            intent.putExtra("categoryTitle", categoryTitle)
            intent.putExtra("categoryName", categoryName)
            intent.putExtra("categoryImage", categoryImage)
            intent.putExtra("dateSelected", dateSelected)
            intent.putExtra("healthWalletInfo", healthWalletInfo)
            return intent
        }
    }


    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onProceedClicked(view: View) {

        // dateFlag 0 means the date is after today. Future labs go to the dashboard instead of a
        // claim.
        if (categoryName == "labs" && dateFlag == 0) {
            val intent = Intent(this, DashboardActivity::class.java)
            startActivity(intent)
            finish()
        } else if (categoryName == "consult" && dateFlag == 0) {
            // With no blockers received yet, a future consult does nothing on proceed.
            if (blockers != null) {
                // A pending request is checked before a cancelled one, so it takes priority.
                if (blockers!!.pendingRequestId > 0) {
                    val intent = Intent(this, NewPrescriptionBlockerActivity::class.java)
                    intent.putExtra("statusId", blockers!!.pendingRequestId)
                    intent.putExtra(
                        "screen",
                        NewDashBoardFragment::class.java.simpleName
                    )
                    startActivity(intent)
                    finish()
                } else if (blockers!!.cancelledRequest > 0) {
                    val intent = Intent(this, PaymentBlockerActivity::class.java)
                    intent.putExtra("consultationId", blockers!!.cancelledRequest)
                    intent.putExtra(
                        "screen",
                        NewDashBoardFragment::class.java.simpleName
                    )
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this, ConsultationActivity::class.java)
                    intent.putExtra("allowSearch", true)
                    intent.putExtra("specialist", true)
                    startActivity(intent)
                    finish()
                }
            }

        } else {


            // subCategories is set only by showResults. Pressing proceed before results arrive
            // throws.
            if (subCategories.size == 1) {
                // guidelinesAvailable == 1 opens guidelines first. Request 121 brings the user
                // back to the patient picker in onActivityResult.
                if (subCategories[0].guidelinesAvailable == 1) {
                    startActivityForResult(
                        OPDClaimGuidelinesActivity.createIntent(
                            this,
                            subCategories[0].procedureId
                        ), 121
                    )
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                } else {
                    patientBottomSheet =
                        ChoosePatientDialog.newInstance(subCategories[0].procedureId)
                    patientBottomSheet.show(supportFragmentManager, ChoosePatientDialog.getTag())
                }

            } else {
                // Zero or several subcategories open the chooser, and onCategoryChosen continues
                // the flow.
                subSubCategoryBottomSheet = SubCategoryBottomSheet.newInstance(subCategories)
                subSubCategoryBottomSheet.show(supportFragmentManager, SubCategoryBottomSheet.TAG)
            }
        }
    }

    override fun showSteps(steps: List<Step>, onlineStatus: Boolean) {
        onlineEnabled = onlineStatus
        adapter.setSteps(steps)

        binding.progressBar.visibility = View.GONE
        binding.progressContainer.visibility = View.VISIBLE

    }

    override fun showError(message: String) {
        showToast(message)
    }

    /**
     * A null value is ignored, so earlier blockers are kept.
     */
    override fun showBlockers(blockers: Blockers) {
        if (blockers != null) {
            this.blockers = blockers
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both guideline launches use request code 121. RESULT_OK with no data throws at data!!,
        // and a missing procedureId becomes -1.
        if (requestCode == 121 && resultCode == Activity.RESULT_OK) {

            val procedureId = data!!.getIntExtra("procedureId", -1)

            patientBottomSheet = ChoosePatientDialog.newInstance(procedureId)
            patientBottomSheet.show(supportFragmentManager, ChoosePatientDialog.getTag())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_how_it_works_reimbursement)

        ActivityHelper.setUp(this)

        instance = this


        // Proceed stays hidden until showSteps runs, so it can't be pressed before the steps load.
        binding.progressBar.visibility = View.VISIBLE
        binding.progressContainer.visibility = View.GONE

        Visit.getInstance().openChat("OPD Reimbursement How It Works Screen", this)

        categoryTitle = intent.getStringExtra("categoryTitle")!!
        categoryName = intent.getStringExtra("categoryName")!!
        categoryImage = intent.getStringExtra("categoryImage")
        categoryId = intent.getIntExtra("categoryId", -1)
        // Throws if the extra is missing. Example: a date of today gives isBefore(today + 1) true,
        // so dateFlag is 1. Tomorrow gives 0.
        dateSelected = intent.getSerializableExtra("dateSelected") as LocalDate
        healthWalletInfo = intent.getParcelableExtra("healthWalletInfo") as HealthWalletInfo?

        // 1 when the selected date is today or earlier
        dateFlag = if (dateSelected.isBefore(LocalDate.now().plusDays(1))) 1 else 0

        binding.includedEmpty.label.text = categoryTitle

        Glide.with(binding.includedEmpty.badge).load(categoryImage)
            .into(binding.includedEmpty.badge)

        binding.includedEmpty.icon.setOnClickListener { v: View -> onBackClicked(v) }

        val sessionManager = SessionManagerImpl.getInstance(this)

        val token = sessionManager.authToken

        // A stored token is required. Without one apiService is never assigned, and reading it at
        // the factory below throws.
        if (token != null) {
            val retrofit = RetrofitClientFactory.createRetrofit(
                ApiUrls.apiRoot + "/",
                applicationContext,
                token,
                true
            )
            apiService = retrofit.create(ApiService::class.java)
        }

        val factory = ReimbursementViewModelFactory(apiService)
        viewModel = ViewModelProvider(this, factory)[ReimbursementViewModel::class.java]



        adapter = ReimbursementStepsController()

        binding.itemList.adapter = adapter
        binding.progressContainer.setOnClickListener { v: View -> onProceedClicked(v) }

        val appVersionCode = sessionManager.appVersionCode
        presenter = HowItWorksPresenter(apiService, this)
        // The result arrives through showSteps, showResults and showBlockers.
        presenter.getHowItWorksSteps(categoryId, dateFlag, appVersionCode)
    }

    override fun onCategoryChosen(result: Result) {
        // Dismissed only if visible, so the callback is also safe if the sheet is already gone.
        if (subSubCategoryBottomSheet.isVisible) {
            subSubCategoryBottomSheet.dismiss()
        }

        // The later patient step reads this value, so it must be set before the patient is chosen.
        selectedSubCategory = result
        val eventProperties = JSONObject()
        eventProperties.put("procedureId", selectedSubCategory.procedureId)
        eventProperties.put("procedureName", selectedSubCategory.procedureName)
        eventProperties.put("title", selectedSubCategory.title)
        Visit.getInstance()
            .trackEvent("OPD Reimbursement Category Selected", eventProperties)

        if (result.guidelinesAvailable == 1) {
            startActivityForResult(
                OPDClaimGuidelinesActivity.createIntent(
                    this,
                    selectedSubCategory.procedureId
                ), 121
            )
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        } else {
            patientBottomSheet = ChoosePatientDialog.newInstance(result.procedureId)
            patientBottomSheet.show(supportFragmentManager, ChoosePatientDialog.getTag())
        }
    }

    override fun showResults(results: List<Result>) {
        // With exactly one result it is preselected, because that path skips onCategoryChosen.
        subCategories = ArrayList(results)
        if (results.size == 1) {
            selectedSubCategory = results[0]
        }
    }

    override fun onPatientSelected(patientDetails: PatientDetail) {
        selectedPatientDetails = patientDetails
        if (patientBottomSheet.isVisible) {
            patientBottomSheet.dismiss()
        }

        val eventProperties = JSONObject()
        eventProperties.put("patientId", patientDetails.userId)
        eventProperties.put("patientName", patientDetails.patientName)
        // A non-null relativeId marks the patient as a dependant. Otherwise the patient is the
        // user.
        if (patientDetails.relativeId != null) {
            eventProperties.put("userType", "Dependant")
        } else {
            eventProperties.put("userType", "Self")
        }
        Visit.getInstance()
            .trackEvent("OPD Reimbursement Patient Selected", eventProperties)

        // selectedSubCategory comes from showResults (single result) or onCategoryChosen. If
        // neither set it, this throws.
        val audio_visit = selectedSubCategory.onlineConsultSelection
        val checkoutIntent = ReimbursementCheckoutActivity.buildIntent(
            this,
            selectedPatientDetails,
            selectedSubCategory,
            dateSelected,
            categoryTitle,
            categoryImage,
            subCategories,
            healthWalletInfo,
            onlineEnabled,
            audio_visit
        )
        startActivity(checkoutIntent)
        // Finishing here means back from checkout does not return to this screen.
        finish()
    }

}
