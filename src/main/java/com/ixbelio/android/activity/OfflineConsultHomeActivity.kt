package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding2.RefreshableListBinding
import app.dashboard.OnlineConsultController
import app.dialogs2.CancelAppointmentDialog
import app.dialogs2.CancelReasonWithIdsDialog
import app.upload.retry.ProgressDialogHelper
import app.prefs.SessionManager
import api.endpoints.ApiUrls
import analytics2.ActivityHelper
import network.RetrofitClientFactory
import com.ixbelio.android.Dialogs.ConsultationSelectorDialogFragment
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.ResponseOnlineConsult
import com.ixbelio.android.presenter.OfflineConsultPresenter
import com.ixbelio.android.services.ApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.model.Blockers
import com.melsania.helper.model.DashBoardElementAction

/**
 * Lists clinic consultations, optionally filtered to one member. It also serves as the presenter's
 * view and the listener for card actions.
 */
class OfflineConsultHomeActivity : AppCompatActivity(), VaccinationActionListener,
    OfflineConsultPresenter.OfflineConsultView {

    lateinit var binding: RefreshableListBinding

    lateinit var presenter: OfflineConsultPresenter

    lateinit var progressDialog: ProgressDialogHelper

    private var savedListState: Parcelable? = null

    private var cancelDialog: CancelReasonWithIdsDialog? = null

    private var updateId: Int = 0;

    private var cancellationReasons: List<String>? = null

    private var relatives: List<Relative>? = null;

    /**
     * The filter is "all" for every member, "self" for the user, or otherwise a relative's id as a
     * string.
     */
    private var memberFilter: String = "all"

    private var userId: Int = -1

    private var dashboardAction: DashBoardElementAction? = null;

    private val consultAdapter: OnlineConsultController = OnlineConsultController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_consult_home)
        ActivityHelper.setUp(this)

        binding.emptyState.titleText.text = "Clinic Consultation"

        updateId = intent.getIntExtra("updateId", 0);
        dashboardAction = intent.getSerializableExtra("action") as DashBoardElementAction?

        Visit.getInstance().openChat(getString(R.string.myClaimsHomeScreen), this);

        binding.recyclerView.adapter = consultAdapter
        binding.emptyState.subtitleText.text = "All"
        binding.emptyState.subtitleText.contentDescription = "Showing all consultation"

        progressDialog = ProgressDialogHelper(this)

        presenter = OfflineConsultPresenter(createApiService(this), this)


        binding.emptyState.icon.setOnClickListener {
            finish()
        }

        val colors = IntArray(3)
        colors[0] = Color.parseColor("#714FFF")
        colors[1] = colors[0]
        colors[2] = colors[0]

        binding.swipe.setColorSchemeColors(*colors);
        // A manual refresh drops the saved scroll position and clears the items, so the reloaded
        // list starts from the top.
        binding.swipe.setOnRefreshListener {
            savedListState = null
            binding.swipe.isRefreshing = true
            consultAdapter.clearModels()
            presenter.getOfflineConsults(userId, memberFilter)
        }

        binding.emptyState.contentLayout.visibility = View.GONE;
        binding.emptyState.contentLayout.setOnClickListener { showMemberSelector(); }

        var sessionManager = SessionManager.getInstance(this)
        // userId is read after the presenter is built. The first fetch runs in onResume, which
        // comes after onCreate, so the id is already set by then.
        userId = sessionManager.getUserId().toIntOrNull() ?: -1
    }

    override fun onPause() {
        super.onPause();

        // The scroll position is kept here and restored once the next load, triggered by onResume,
        // completes.
        savedListState = binding.recyclerView.layoutManager?.onSaveInstanceState()
    }

    private fun showMemberSelector() {
        val fragment = ConsultationSelectorDialogFragment.newInstance();
        fragment.setRelationsAndSource(null, OfflineConsultHomeActivity::class.java.simpleName)
        fragment.setRelativesAndDoctor(relatives, null)
        fragment.show(supportFragmentManager, "TAG_SELECT_MEMBER")
    }

    override fun onResume() {
        super.onResume()

        // The list reloads on every resume, so returning from the status or payment screens shows
        // current data.
        binding.swipe.isRefreshing = true;
        presenter.getOfflineConsults(userId, memberFilter)
    }

    override fun onOfflineConsultsLoaded(
        responseOfflineConsult: ResponseOnlineConsult,
        blockers: Blockers,
        relativeList: List<Relative>
    ) {
        cancellationReasons = responseOfflineConsult.cancellationReasons;
        // Dismissal is skipped while the activity is finishing.
        if (!this.isFinishing) {
            progressDialog.dismiss()
        }

        binding.swipe.isRefreshing = false
        // Stores a fresh list with the relatives, separate from the list the presenter passed in.
        this.relatives = ArrayList()

        (relatives as ArrayList<Relative>).addAll(relativeList)

        // The selector only appears after relatives have loaded, so it never opens with a null
        // list.
        binding.emptyState.contentLayout.visibility = View.VISIBLE;

        consultAdapter.showOnlineConsults(responseOfflineConsult, blockers, this)

        // Restoring runs after the models are set. After a pull-to-refresh the saved state is
        // null.
        binding.recyclerView.layoutManager?.onRestoreInstanceState(savedListState)
    }

    override fun onSlotCancelled(id: Int) {
        var intent = AppointmentStatusActivityNew.createIntent(this, id);
        startActivity(intent);
    }

    override fun onSlotRescheduled(id: Int) {
        presenter.cancelHospitalReschedule(id);
    }

    override fun onSlotUpdated(requestId: Int, itemId: Int) {
        cancelDialog = CancelReasonWithIdsDialog(
            requestId, itemId,
            cancellationReasons ?: listOf()
        )

        cancelDialog?.show(supportFragmentManager, CancelAppointmentDialog.className)
    }

    override fun onSlotConfirmed(requestId: Int, itemId: Int, reason: String) {
        presenter.cancelAppointment(itemId, requestId, 0, reason)
    }

    override fun onSlotClosed(id: Int) {
        presenter.confirmHospitalReschedule(id);
    }

    override fun onSlotNoted(copayAmount: String, id: Int) {
        var intent = Intent(this, DoctorAssistantPaymentActivity::class.java);
        intent.putExtra(
            "url",
            ApiUrls.apiRoot + "/opd/v2/consult/request/" + id + "/confirm?choice=1&amount=" + copayAmount
        )
        intent.putExtra("type", "offline")
        intent.putExtra("isCopay", true)
        startActivity(intent)
    }

    override fun onSlotViewed(id: Int) {
        presenter.reconfirmationRequest(id);
    }

    fun onRelativeSelected(relative: Relative) {
        binding.emptyState.subtitleText.text = relative.relation
        if (relative.id == 0) {
            binding.emptyState.subtitleText.contentDescription = "Showing self consultation"
        } else {
            binding.emptyState.subtitleText.contentDescription =
                "Showing " + relative.relation + " consultation"
        }
        // Id 0 means the user. In that case the label is replaced with "Self" whatever the
        // relation text is, and the filter becomes "self".
        memberFilter = if (relative.id == 0) {
            binding.emptyState.subtitleText.text = "Self"
            "self"
        } else {
            relative.id.toString()
        }
        presenter.getOfflineConsults(userId, memberFilter)
    }

    override fun onError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess() {
        presenter.getOfflineConsults(userId, memberFilter)

        // The dialog is only dismissed if it is still showing; the reference is cleared
        // afterwards.
        if (cancelDialog != null && cancelDialog?.isVisible == true) {
            cancelDialog?.dismiss()
            cancelDialog = null
        }
    }

    override fun onMessageReceived(url: String) {
        try {
            // startActivity throws when no app can handle the URL. The exception is recorded to
            // Crashlytics and a toast is shown instead.
            var intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url));
            startActivity(intent);
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Toast.makeText(this, "Something when wrong", Toast.LENGTH_SHORT).show()
        }
    }

    fun createApiService(context: Context): ApiService {
        val sessionManager = SessionManager.getInstance(context)
        val mToken: String = sessionManager.getAuthToken()!!

        val API_URL = ApiUrls.apiRoot + "/"

        return RetrofitClientFactory.buildRetrofit(API_URL, context, mToken, true).create(
            ApiService::class.java
        )
    }
}
