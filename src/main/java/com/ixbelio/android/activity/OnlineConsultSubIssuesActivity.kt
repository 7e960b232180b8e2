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
import app.dashboard.SubIssueController
import app.databinding2.ProgressRecyclerBinding8
import app.ui3.ApiServiceProvider
import com.ixbelio.android.R
import com.ixbelio.android.model.MajorIssue
import com.ixbelio.android.model.OnlineConsultSubIssuesResponse
import com.ixbelio.android.model.SubIssue
import com.ixbelio.android.presenter.OnlineConsultIssuesPresenter

/**
 * Online consultation, second step: the sub-issues of the chosen health issue. Proceed logs the
 * issue (with the free text of the last, "other" sub-issue) and opens the doctor list for it.
 */
class OnlineConsultSubIssuesActivity : AppCompatActivity(), SubIssueController.SubIssueListener,
    OnlineConsultIssuesPresenter.OnlineConsultIssuesView {

    lateinit var binding: ProgressRecyclerBinding8
    private lateinit var presenter: OnlineConsultIssuesPresenter
    private var controller: SubIssueController? = null
    private var subIssues: List<SubIssue> = emptyList()
    private var otherText: String? = null
    private var verticalId = 0
    private var verticalName = ""
    private var issueId = 0
    private var issueName = ""
    private var issueLogo: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_consult_issue_selection)
        activity = this

        verticalId = intent.getIntExtra("verticalId", 0)
        verticalName = intent.getStringExtra("verticalName").orEmpty()
        issueId = intent.getIntExtra("issueId", 0)
        issueName = intent.getStringExtra("issueName").orEmpty()
        issueLogo = intent.getStringExtra("issueLogo")

        binding.emptyInclude.label.text = verticalName
        binding.emptyInclude.icon.setOnClickListener { finish() }
        binding.messageText.text = "Proceed"
        binding.container.isEnabled = false
        binding.container.setOnClickListener { onProceedClicked() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        presenter = OnlineConsultIssuesPresenter(ApiServiceProvider.createApiService(this), this)
        binding.progressBar.visibility = View.VISIBLE
        presenter.getSubIssues(verticalId, issueId)
    }

    override fun onSubIssues(response: OnlineConsultSubIssuesResponse) {
        binding.progressBar.visibility = View.GONE
        subIssues = response.subIssues
        val subIssueController = SubIssueController(
            subIssues, this, issueName, verticalName, response.doctorsCount, issueLogo
        )
        controller = subIssueController
        binding.recyclerView.adapter = subIssueController
        subIssueController.buildModels()
    }

    override fun onSubIssueSelected(subIssue: SubIssue, position: Int) {
        subIssue.isSelected = !subIssue.isSelected
        controller?.onSubIssueChanged(position, subIssue)
        binding.container.isEnabled = subIssues.any { it.isSelected }
    }

    override fun onOtherTextChanged(text: String) {
        otherText = text
        controller?.setOtherText(text)
    }

    private fun onProceedClicked() {
        binding.progressBar.visibility = View.VISIBLE
        binding.container.isEnabled = false
        // The free text belongs to the last sub-issue and is sent only while that one is ticked.
        val other = if (subIssues.lastOrNull()?.isSelected == true) otherText else null
        presenter.logHealthIssue(verticalId, issueId, other)
    }

    override fun onHealthIssueLogged(issueId: Int, insertId: Int) {
        binding.progressBar.visibility = View.GONE
        binding.container.isEnabled = true
        val intent = Intent(this, OnlineDoctorListActivity::class.java)
            .putExtra("hv", verticalId.toString())
            .putExtra("healthIssueId", issueId)
            .putIntegerArrayListExtra(
                "healthSubIssueIds", ArrayList(subIssues.filter { it.isSelected }.map { it.id })
            )
            .putExtra("insertId", insertId)
            .putExtra("labOrderId", getIntent().getIntExtra("labOrderId", -1))
            .putExtra("labPatientName", getIntent().getStringExtra("labPatientName"))
            .putExtra("labAllowSearch", getIntent().getBooleanExtra("labAllowSearch", false))
        startActivity(intent)
    }

    /** The issue list belongs to the previous step. */
    override fun onIssues(issues: List<MajorIssue>) {}

    override fun onError(message: String) {
        binding.progressBar.visibility = View.GONE
        binding.container.isEnabled = subIssues.any { it.isSelected }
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
            issue: MajorIssue,
            labOrderId: Int,
            labPatientName: String?,
            labAllowSearch: Boolean
        ): Intent = Intent(context, OnlineConsultSubIssuesActivity::class.java)
            .putExtra("verticalId", verticalId)
            .putExtra("verticalName", verticalName)
            .putExtra("issueId", issue.id)
            .putExtra("issueName", issue.issueName)
            .putExtra("issueLogo", issue.logoUrl)
            .putExtra("labOrderId", labOrderId)
            .putExtra("labPatientName", labPatientName)
            .putExtra("labAllowSearch", labAllowSearch)
    }
}
