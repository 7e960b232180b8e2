package com.ixbelio.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.dashboard.MajorIssueController
import app.databinding2.ProgressListBinding8
import app.ui3.ApiServiceProvider
import com.ixbelio.android.R
import com.ixbelio.android.model.MajorIssue
import com.ixbelio.android.model.OnlineConsultSubIssuesResponse
import com.ixbelio.android.presenter.OnlineConsultIssuesPresenter

/**
 * Online consultation, first step for a vertical with sub-categories: the user picks the health
 * issue, then its sub-issues (OnlineConsultSubIssuesActivity), then a doctor.
 */
class OnlineConsultIssueActivity : AppCompatActivity(), MajorIssueController.MajorIssueListener,
    OnlineConsultIssuesPresenter.OnlineConsultIssuesView {

    lateinit var binding: ProgressListBinding8
    private lateinit var presenter: OnlineConsultIssuesPresenter
    private lateinit var controller: MajorIssueController
    private var verticalId = 0
    private var verticalName = ""
    private var labOrderId = -1
    private var labPatientName: String? = null
    private var labAllowSearch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_consult_issue)
        activity = this

        verticalId = intent.getIntExtra("verticalId", 0)
        verticalName = intent.getStringExtra("verticalName").orEmpty()
        labOrderId = intent.getIntExtra("labOrderId", -1)
        labPatientName = intent.getStringExtra("labPatientName")
        labAllowSearch = intent.getBooleanExtra("labAllowSearch", false)

        binding.loadingState.label.text = verticalName
        binding.loadingState.icon.setOnClickListener { finish() }

        controller = MajorIssueController(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = controller

        presenter = OnlineConsultIssuesPresenter(ApiServiceProvider.createApiService(this), this)
        binding.progressBar.visibility = View.VISIBLE
        presenter.getIssues(verticalId)
    }

    override fun onIssues(issues: List<MajorIssue>) {
        binding.progressBar.visibility = View.GONE
        controller.setIssues(verticalName, issues)
    }

    override fun onMajorIssueSelected(issue: MajorIssue) {
        startActivity(
            OnlineConsultSubIssuesActivity.createIntent(
                this, verticalId, verticalName, issue, labOrderId, labPatientName, labAllowSearch
            )
        )
    }

    /** Sub-issues and the logged issue belong to the next step. */
    override fun onSubIssues(response: OnlineConsultSubIssuesResponse) {}

    override fun onHealthIssueLogged(issueId: Int, insertId: Int) {}

    override fun onError(message: String) {
        binding.progressBar.visibility = View.GONE
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /** The latest instance, which the payment screen closes once a booking is paid. */
        private var activity: Activity? = null

        fun getActivity(): Activity? = activity

        fun createIntent(
            context: Context,
            verticalId: Int,
            verticalName: String,
            labOrderId: Int,
            labPatientName: String?,
            labAllowSearch: Boolean
        ): Intent = Intent(context, OnlineConsultIssueActivity::class.java)
            .putExtra("verticalId", verticalId)
            .putExtra("verticalName", verticalName)
            .putExtra("labOrderId", labOrderId)
            .putExtra("labPatientName", labPatientName)
            .putExtra("labAllowSearch", labAllowSearch)
    }
}
