package com.ixbelio.android.vipultpa

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import analytics2.ActivityHelper
import app.billing.callbacks.ActionListener
import app.billing.callbacks.BillCheckListener
import app.billing.callbacks.BillDetailsListener
import databinding.ActivityClaimReimbursementBinding
import app.documents.BillDetailsController
import billdialog.BillDetailsDialog
import billdialog.DatePickerFragment
import bill.BillRepository
import com.ixbelio.android.R
import com.ixbelio.android.vipultpa.model.BillDetailsModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class ClaimReimbursementActivity: AppCompatActivity(), BillCheckListener, ActionListener,
    DatePickerDialog.OnDateSetListener, BillDetailsListener {

    private var claimId: Int = 0

    lateinit var binding: ActivityClaimReimbursementBinding

    lateinit var fragment : BillDetailsDialog
    private var billDetailsList = ArrayList<BillDetailsModel>()
    private var adapter: BillDetailsController = BillDetailsController()
    private var presenter = BillRepository()
    private var reimbursementType = ""

    override fun onBillApproved(billDetailsModel: BillDetailsModel) {
        // Each approval opens a new dialog and replaces fragment, which onDateSet later writes the
        // chosen date into.
        fragment = BillDetailsDialog(this, this)
        fragment.show(supportFragmentManager, "TAG")
        fragment.fillBillDetails(billDetailsModel)
    }

    override fun onRetry() {
        TODO("Not yet implemented")
    }


    fun showBillList() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.bottomLayout.visibility = View.VISIBLE
    }

    override fun onBillRejected(billDetailsModel: BillDetailsModel) {
        presenter.deleteBill(billDetailsModel.claimId, billDetailsModel.billId, this)
    }

    override fun onBillChecked(billDetailsModel: BillDetailsModel, checked: Boolean) {
        if(checked) {
            presenter.updateBill(billDetailsModel, this)
        } else {
            // A new bill is attached to this claim before it is submitted
            billDetailsModel.claimId = claimId
            presenter.submitBill(billDetailsModel, this)
        }
    }

    override fun onBillsLoaded(billDetailsModelList: List<BillDetailsModel>) {
        // An empty result leaves the empty view showing, but the adapter still receives the list.
        if(billDetailsModelList.isNotEmpty()) showBillList()
        adapter.addBillDetails(billDetailsModelList, this)
    }

    override fun onDismiss() {
        val datePickerFragment = DatePickerFragment()
        datePickerFragment.show(supportFragmentManager, "mytag")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_claim_reimbursement)

        ActivityHelper.init(this)

        // Falls back to 0 when the "claimId" extra is absent, because the field starts at 0.
        claimId = intent.getIntExtra("claimId", claimId)

        // The "type" extra is mandatory, and a missing one throws here.
        reimbursementType = intent.getStringExtra("type")!!

        binding.recyclerView.adapter = adapter

        binding.addBillButton.setOnClickListener {
            fragment = BillDetailsDialog(this, this)
            fragment.show(supportFragmentManager, "TAG")
        }

        binding.nextButton.setOnClickListener {

            val intent =  Intent(this, VipulUploadDocumentsActivity::class.java)
            // The key is spelled "reimbursmentType" to match the key VipulUploadDocumentsActivity
            // reads.
            intent.putExtra("reimbursmentType", reimbursementType)
            intent.putExtra("claimId", claimId)
            startActivity(intent)
        }

    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, date: Int) {
        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = year
        // DatePicker and Calendar both count months from 0, so the value passes straight through.
        // Month 0 is formatted as "01".
        cal[Calendar.MONTH] = month
        cal[Calendar.DAY_OF_MONTH] = date
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = format.format(cal.time)
        // fragment is lateinit, so a date can only be set after onBillApproved or the add button
        // has created a dialog.
        fragment.setBillDate(date)
    }
}
