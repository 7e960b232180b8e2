package com.ixbelio.android.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ListWithProgressBinding2
import app.prefs.SessionManagerImpl
import app.upload.retry.setTransparentStatusBar
import api.endpoints.ApiUrls
import app.location.dialog.ReimbursementCalendarFragment
import com.ixbelio.akzo_reimbursement.network.ApiService
import com.ixbelio.akzo_reimbursement.pojo.EmergencyCaseLeftResponse
import com.ixbelio.akzo_reimbursement.pojo.HealthWalletInfo
import com.ixbelio.akzo_reimbursement.pojo.ResponseReimbursmentCategory
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.ChooseReimbursementPresenter
import com.melsania.helper.model.DashBoardElementAction
import com.melsania.helper.utils.showToast
import org.json.JSONObject
import app.dashboard.ReimbursementCategoriesModel
import network.RetrofitClientFactory
import java.time.LocalDate

/**
 * Lists reimbursement categories. Tapping one opens a calendar sheet, and the confirmed date leads
 * on to the next screen with the stored category details.
 */
class ChooseReimbursementActivityNew : AppCompatActivity(),
    ChooseReimbursementPresenter.ChooseReimbursementView,
    ReimbursementCategoriesModel.ReimbursementListener,
    ReimbursementCalendarFragment.DateSelectedListener {
    lateinit var binding: ListWithProgressBinding2
    lateinit var presenter: ChooseReimbursementPresenter
    lateinit var apiService: ApiService
    lateinit var adapter: ReimbursementCategoriesModel
    private var updateId = -1
    /**
     * -1 until a category is tapped. It is only sent forward after onCategoryAction has set it.
     */
    private var categoryIndex = -1
    lateinit var dialog: ReimbursementCalendarFragment
    private var action: DashBoardElementAction? = null
    lateinit var categoryTitle: String
    lateinit var categoryName: String
    private var extraInfo: String? = null
    private var emergencyCaseLeft = 0
    private var totalEmergencyCase = 0
    private var emergencyCheck = true
    private var showHealthWallet = false
    private var healthWalletInfo: HealthWalletInfo?=null
    private var listState: Parcelable?=null

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun showCategories(reponseReimbursmentCategory: ResponseReimbursmentCategory,
                                emergencyResponse: EmergencyCaseLeftResponse) {
        binding.progressBar.visibility = View.GONE
        // These counts feed the calendar sheet built in onCategoryAction. Before the first
        // response they stay 0, 0 and true.
        this.emergencyCaseLeft=emergencyResponse.emergencyReimbursements
        this.totalEmergencyCase=emergencyResponse.totalEmergencyReimbursements
        this.emergencyCheck=emergencyResponse.showEmergency
        healthWalletInfo=reponseReimbursmentCategory.healthWalletInfo

        adapter.setReimbursementCategories(reponseReimbursmentCategory,showHealthWallet)
        // Restored after the new categories are set, so the saved position can map onto rows that
        // exist again.
        binding.listView.layoutManager?.onRestoreInstanceState(listState)

    }

    override fun showError(message: String) {
        showToast(message)
    }

    override fun onCategoryAction(index: Int, categoryName: String, categoryTitle: String,extraInfo: String,emergencyCheckCovid: Boolean) {
        // Kept in fields because onDateConfirmed builds the next intent from them once a date is
        // picked.
        categoryIndex = index
        this.categoryTitle = categoryTitle
        this.extraInfo = extraInfo
        this.categoryName = categoryName

        val properties = JSONObject().apply {
            put("category", categoryName)
            put("title", categoryTitle)
        }

        Visit.getInstance().trackEvent("OPD Reimbursement Button", properties)

        dialog = ReimbursementCalendarFragment.newInstance(emergencyCaseLeft,totalEmergencyCase,emergencyCheck,emergencyCheckCovid,showHealthWallet)
        dialog.show(supportFragmentManager, "CalenderBottomSheet")
    }

    override fun onAddClicked() {
        val intent = Intent(this, MyClaimsHomeActivity::class.java)
        intent.putExtra("updateId", updateId)
        intent.putExtra("action", action)

        startActivity(intent)

    }

    override fun onDateConfirmed(date: LocalDate) {
        // Saves the scroll position before leaving. onResume clears and reloads the list, and
        // showCategories then restores this state.
        listState=binding.listView.layoutManager?.onSaveInstanceState()

        val intent = HowItWorksReimbursementActivity.createIntent(
            this,
            categoryIndex,
            categoryTitle,
            categoryName,
            extraInfo,
            date,
            healthWalletInfo
        )

        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_choosereimbursement_new)
        setTransparentStatusBar(this)

        binding.progressBar.visibility = View.VISIBLE

        // A missing extra gives 0, replacing the field's initial -1.
        updateId = intent.getIntExtra("updateId", 0)
        action = intent.getSerializableExtra("action") as DashBoardElementAction?

        action = DashBoardElementAction()

        val sessionManager = SessionManagerImpl.getInstance(this)
        // The sponsor flag sets the title and is also passed to the category list and the calendar
        // sheet.
        showHealthWallet=sessionManager.healthWalletSponsor
        if(showHealthWallet)
            binding.includedBinding.label.text="Examplecorp Health & Wellness Wallet"
        else
            binding.includedBinding.label.text="OPD Claims"

        binding.includedBinding.icon.setOnClickListener(this::onBackClicked)

        val authToken = sessionManager.authToken
        if (authToken != null) {
            apiService = RetrofitClientFactory.buildClient(
                ApiUrls.apiRoot + "/",
                applicationContext, authToken, true,
            ).create(ApiService::class.java)
        }

        presenter = ChooseReimbursementPresenter(apiService, this)
        adapter = ReimbursementCategoriesModel(this)

        binding.listView.adapter = adapter


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so categories and emergency counts are fetched fresh each time
        // this screen comes back.
        adapter.resetModels()
        binding.progressBar.visibility=View.VISIBLE
        presenter.fetchCategoriesAndEmergencyCaseLeft()
    }
}
