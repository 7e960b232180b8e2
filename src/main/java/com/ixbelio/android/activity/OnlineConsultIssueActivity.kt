package com.ixbelio.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.dashboard.MajorIssueController
import app.databinding2.ProgressListBinding8
import app.ui3.ApiServiceProvider
import com.ixbelio.android.R
import com.ixbelio.android.model.MajorIssue
import com.ixbelio.android.model.OnlineConsultSubIssuesResponse
import com.ixbelio.android.presenter.OnlineConsultIssuesPresenter

/**
 * First step of an online consultation in a sub-categorized vertical: the vertical's major issues.
 * Picking one opens its sub-issues (OnlineConsultSubIssuesActivity); the lab order context is
 * passed along to the doctor list.
 */
class OnlineConsultIssueActivity : AppCompatActivity(), OnlineConsultIssuesPresenter.OnlineConsultIssuesView,
    MajorIssueController.MajorIssueListener {

    lateinit var binding: ProgressListBinding8
    lateinit var presenter: OnlineConsultIssuesPresenter
    lateinit var adapter: MajorIssueController
    private var verticalId = -1
    private var verticalName = ""

    companion object {
        /** The open issue screen, so the payment screen can close the booking flow behind it. */
        var activity: Activity? = null
            private set

        fun createIntent(
            context: Context,
            verticalId: Int,
            verticalName: String,
            labOrderId: Int,
            labPatientName: String?,
            labAllowSearch: Boolean
        ): Intent = Intent(context, OnlineConsultIssueActivity::class.java).apply {
            putExtra("verticalId", verticalId)
            putExtra("verticalName", verticalName)
            putExtra("labOrderId", labOrderId)
            putExtra("labPatientName", labPatientName)
            putExtra("labAllowSearch", labAllowSearch)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_consult_issue)
        activity = this
        verticalId = intent.getIntExtra("verticalId", -1)
        verticalName = intent.getStringExtra("verticalName") ?: ""
        binding.loadingState.label.text = verticalName
        binding.loadingState.icon.setOnClickListener { finish() }
        adapter = MajorIssueController(this)
        binding.recyclerView.adapter = adapter
        presenter = OnlineConsultIssuesPresenter(ApiServiceProvider.createApiService(this), this)
        binding.progressBar.visibility = View.VISIBLE
        presenter.getIssues(verticalId)
    }

    override fun onDestroy() {
        if (activity === this) activity = null
        super.onDestroy()
    }

    override fun onIssues(issues: List<MajorIssue>) {
        binding.progressBar.visibility = View.GONE
        adapter.setIssues(verticalName, issues)
    }

    override fun onMajorIssueSelected(issue: MajorIssue) {
        startActivity(
            OnlineConsultSubIssuesActivity.createIntent(
                this, verticalId, verticalName, issue.id, issue.issueName,
                intent.getIntExtra("labOrderId", -1),
                intent.getStringExtra("labPatientName"),
                intent.getBooleanExtra("labAllowSearch", false)
            )
        )
    }

    override fun onSubIssues(response: OnlineConsultSubIssuesResponse) {}

    override fun onHealthIssueLogged(issueId: Int, insertId: Int) {}

    override fun onError(message: String) {
        binding.progressBar.visibility = View.GONE
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
