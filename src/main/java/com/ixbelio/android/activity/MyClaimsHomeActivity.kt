package com.ixbelio.android.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.dashboard.ConsultTabsController
import app.databinding2.RecyclerTabBinding
import com.ixbelio.android.Dialogs.ConsultationSelectorDialogFragment
import app.ui.listeners.OnlineConsultCallback
import analytics2.ActivityHelper
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.ResponseOnlineConsult
import com.ixbelio.android.presenter.RelativePresenter
import com.melsania.helper.model.Blockers
import com.melsania.helper.model.DashBoardElementAction
import com.melsania.helper.utils.ScreenUtils

class MyClaimsHomeActivity : AppCompatActivity(), OnlineConsultCallback {

    lateinit var binding: RecyclerTabBinding
    lateinit var onlineConsultPresenter: RelativePresenter
    lateinit var dashBoardElementAction: DashBoardElementAction
    private var selectedUpdateId: Int = 0
    private var relatives: ArrayList<Relative>? = null
    private var memberFilter: String = "all"

    private val claimsAdapter = ConsultTabsController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_claims_home)

        ActivityHelper.setup(this)
        Visit.getInstance().openChat("Claims Home Screen", this)

        binding.recyclerView.adapter = claimsAdapter

        // This defaults to 0 when the caller passes no updateId.
        selectedUpdateId = intent.getIntExtra("updateId", 0)

        // This cast throws if the "action" extra is missing or of another type, so every caller
        // must supply it.
        dashBoardElementAction = intent.getSerializableExtra("action") as DashBoardElementAction

        createApiService(this)

        onlineConsultPresenter = RelativePresenter()

        binding.emptyState.titleText.text = "My Claims"

        binding.tabLayout.messageText.text = "No Claims Yet"

        binding.emptyState.icon.setOnClickListener { finish() }

        binding.emptyState.contentLayout.setOnClickListener {
            val onlineDialog = ConsultationSelectorDialogFragment.newInstance()

            onlineDialog.setRelationsAndSource(null, MyClaimsHomeActivity::class.java.simpleName)

            onlineDialog.setRelativesAndDoctor(relatives, null)

            onlineDialog.show(supportFragmentManager, "TAG_SELECT_MEMBER")

        }

        // Relatives stay null until onRelativesLoaded runs, so an early member tap hands the
        // dialog null.
        onlineConsultPresenter.fetchRelativesWithCallback(this)

        binding.emptyState.subtitleText.text = "All"
    }

    override fun onConsultBooked(
        responseOnlineConsult: ResponseOnlineConsult?,
        blockers: Blockers?
    ) {
        binding.progressBar.visibility = View.GONE
        claimsAdapter.buildConsultTabs(
            responseOnlineConsult,
            blockers,
            selectedUpdateId,
            dashBoardElementAction
        )

        if (responseOnlineConsult!!.claims.size == 0) {
            binding.tabLayout.rootLayout.visibility = View.VISIBLE
        } else{
            binding.tabLayout.rootLayout.visibility = View.GONE
        }

        // Tabs are rebuilt on every load. Restoring the state saved in onPause keeps the scroll
        // position.
        binding.recyclerView.layoutManager?.onRestoreInstanceState(
            savedRecyclerState
        )
    }

    override fun onConsultError(error: String?) {
        ScreenUtils.showToast(this, error)
    }

    override fun onRelativesLoaded(relativeList: List<Relative>?) {
        relatives = ArrayList<Relative>()
        relatives!!.addAll(relativeList!!)
    }

    fun onRelativeSelected(relative: Relative) {
        binding.emptyState.subtitleText.text = relative.relation
        // Id 0 is the user: the filter becomes "self" and the label is replaced. Other members
        // send their id as text, e.g. 42 becomes "42".
        if (relative.id == 0) {
            memberFilter = "self"
            binding.emptyState.subtitleText.text = "Self"
        } else {
            memberFilter = relative.id.toString()
        }
        onlineConsultPresenter!!.fetchBlockers(this, false, true,memberFilter)

    }

    /**
     * The scroll state is saved here so the next load, even in a new instance, can restore it.
     */
    override fun onPause() {
        super.onPause()
        savedRecyclerState = binding.recyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume keeps the current member filter, which starts as "all".
        onlineConsultPresenter.fetchBlockers(this, false, true,memberFilter)
    }

    companion object {
        // Shared across instances so the list scroll position is restored after reloading
        private var savedRecyclerState: Parcelable? = null
    }
}
