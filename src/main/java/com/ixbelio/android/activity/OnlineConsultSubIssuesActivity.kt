package com.ixbelio.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.dashboard.SubIssueController
import app.databinding2.ProgressRecyclerBinding8
import app.ui3.ApiServiceProvider
import com.ixbelio.android.R
import com.ixbelio.android.model.Issue
import com.ixbelio.android.model.Vertical
import com.ixbelio.android.model.MajorIssue
import com.ixbelio.android.model.OnlineConsultSubIssuesResponse
import com.ixbelio.android.model.SubIssue
import com.ixbelio.android.presenter.OnlineConsultIssuesPresenter

/**
 * Second step: the chosen issue's sub-issues. Proceeding logs the health issue (with the free text
 * of the last, "other", sub-issue) and opens the vertical's doctor list with the issue, the picked
 * sub-issues and the logged insert id, or, for a vertical without doctors, its doctor-assistants
 * (SelectADoctorActivity) for the picked sub-issues.
 */
class OnlineConsultSubIssuesActivity : AppCompatActivity(), OnlineConsultIssuesPresenter.OnlineConsultIssuesView,
    SubIssueController.SubIssueListener {

    lateinit var binding: ProgressRecyclerBinding8
    lateinit var presenter: OnlineConsultIssuesPresenter
    private var adapter: SubIssueController? = null
    private var subIssues: List<SubIssue> = emptyList()
    private var otherText: String? = null
    private var verticalId = -1
    private var issueId = -1
    private var doctorsCount = 0

    companion object {
        /** The open sub-issue screen, so the payment screen can close the booking flow behind it. */
        var activity: Activity? = null
            private set

        fun createIntent(
            context: Context,
            verticalId: Int,
            verticalName: String,
            issueId: Int,
            issueName: String,
            labOrderId: Int,
            labPatientName: String?,
            labAllowSearch: Boolean
        ): Intent = Intent(context, OnlineConsultSubIssuesActivity::class.java).apply {
            putExtra("verticalId", verticalId)
            putExtra("verticalName", verticalName)
            putExtra("issueId", issueId)
            putExtra("issueName", issueName)
            putExtra("labOrderId", labOrderId)
            putExtra("labPatientName", labPatientName)
            putExtra("labAllowSearch", labAllowSearch)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_consult_issue_selection)
        activity = this
        verticalId = intent.getIntExtra("verticalId", -1)
        issueId = intent.getIntExtra("issueId", -1)
        binding.emptyInclude.label.text = intent.getStringExtra("issueName")
        binding.emptyInclude.icon.setOnClickListener { finish() }
        binding.container.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            presenter.logHealthIssue(verticalId, issueId, otherText)
        }
        presenter = OnlineConsultIssuesPresenter(ApiServiceProvider.createApiService(this), this)
        binding.progressBar.visibility = View.VISIBLE
        presenter.getSubIssues(verticalId, issueId)
    }

    override fun onDestroy() {
        if (activity === this) activity = null
        super.onDestroy()
    }

    override fun onSubIssues(response: OnlineConsultSubIssuesResponse) {
        binding.progressBar.visibility = View.GONE
        subIssues = response.subIssues
        doctorsCount = response.doctorsCount
        val controller = SubIssueController(
            subIssues, this, intent.getStringExtra("issueName") ?: "",
            intent.getStringExtra("verticalName") ?: "", response.doctorsCount, null
        )
        adapter = controller
        binding.recyclerView.adapter = controller
        controller.buildModels()
    }

    override fun onSubIssueSelected(subIssue: SubIssue, position: Int) {
        subIssue.isSelected = !subIssue.isSelected
        adapter?.onSubIssueChanged(position, subIssue)
    }

    override fun onOtherTextChanged(text: String) {
        otherText = text
        adapter?.setOtherText(text)
    }

    override fun onHealthIssueLogged(issueId: Int, insertId: Int) {
        binding.progressBar.visibility = View.GONE
        if (doctorsCount == 0) {
            // A vertical with no doctors of its own is the doctor-assistants': they take the consult for the picked sub-issues.
            val issues = ArrayList(subIssues.filter { it.isSelected }.map { sub -> Issue().apply { this.issueId = sub.id; title = sub.subIssueName } })
            val vertical = Vertical().apply { verticalId = this@OnlineConsultSubIssuesActivity.verticalId; verticalName = intent.getStringExtra("verticalName") }
            startActivity(Intent(this, SelectADoctorActivity::class.java).putExtra("issue", issues).putExtra("vertical", vertical))
            return
        }
        val doctorList = Intent(this, OnlineDoctorListActivity::class.java).apply {
            putExtra("ignoreVertical", true)
            putExtra("hv", verticalId.toString())
            putExtra("healthIssueId", issueId)
            putIntegerArrayListExtra("healthSubIssueIds", ArrayList(subIssues.filter { it.isSelected }.map { it.id }))
            putExtra("insertId", insertId)
            putExtra("labOrderId", intent.getIntExtra("labOrderId", -1))
            putExtra("labPatientName", intent.getStringExtra("labPatientName"))
            putExtra("labAllowSearch", intent.getBooleanExtra("labAllowSearch", false))
        }
        startActivity(doctorList)
    }

    override fun onIssues(issues: List<MajorIssue>) {}

    override fun onError(message: String) {
        binding.progressBar.visibility = View.GONE
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
