package com.ixbelio.android.activity

import app.dashboard.ClaimDetailsController
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.ClaimInfo
import com.ixbelio.android.model.DeficiencyResult
import com.ixbelio.android.presenter.IpdClaimPresenter
import app.databinding2.RecyclerListBinding2
import app.ui.listeners.ClaimCallback
import app.common.util.makeStatusBarTransparent

/**
 * Shows one claim's status. The id comes from the "reimbursementId" extra and defaults to 0 when
 * it is absent.
 */
class BrivoViaActivity : AppCompatActivity(), ClaimCallback {
    lateinit var binding: RecyclerListBinding2
    private var reimbursementId = 0
    private var updateId = 0
    private val documentsAdapter = ClaimDetailsController()
    private val claimStatusPresenter = IpdClaimPresenter()

    override fun onClaimFieldChanged(field: String?, value: String?) {
        TODO("not implemented")
    }

    /**
     * A null claimInfo throws at the `!!`.
     */
    override fun onClaimLoaded(claimInfo: ClaimInfo?) {
        binding.progressBar.visibility=View.GONE
        documentsAdapter.buildClaimDetails(
            claimInfo!!,
            claimInfo.documents

        )
    }

    override fun onClaimError(error: String?) {
        TODO("not implemented")
    }

    override fun onDeficiencyLoaded(deficiencyResult: DeficiencyResult?) {
        TODO("not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_opd_status)
        makeStatusBarTransparent(this)
        val tvTitle: TextView = binding.listBinding.label
        val backButton: View = binding.listBinding.icon
        tvTitle.text = "Claim Status"
        reimbursementId = intent.getIntExtra("reimbursementId", 0)
        updateId = intent.getIntExtra("updateId", 0)
        binding.progressBar.visibility = View.VISIBLE
        binding.recyclerView.adapter = documentsAdapter
        claimStatusPresenter.fetchIpdClaimStatus(this, reimbursementId)

        // An optional status update is posted only for a positive id; 0 means none was passed.
        if (updateId > 0) {
            claimStatusPresenter.postStatusUpdate(updateId)
        }
        backButton.setOnClickListener { finish() }

        val helpUrl = Visit.getInstance().userPrefs.helpUrl
        val jwt = Visit.getInstance().userPrefs.authToken.substring(3)
    }

    override fun onClaimStatusChanged(newClaimId: Int) {
        TODO("not implemented")
    }
}
