package com.ixbelio.android.Fragment.insurePolicyLoan

import android.util.Log
import android.widget.Toast
import com.ixbelio.android.model.insurePolicyLoan.GetLoanMembersModel
import com.melsania.helper.network.NetworkResultNew
import kotlinx.coroutines.flow.FlowCollector

internal class RelativesCollector(val loanDetailsFragment: LoanDetailsFragment) :
    FlowCollector<NetworkResultNew<GetLoanMembersModel>> {
    /**
     * Empty and Blank results are ignored, leaving any earlier member list in place.
     */
    override suspend fun emit(value: NetworkResultNew<GetLoanMembersModel>) {
        val nrn = value
        if (nrn is NetworkResultNew.Value) {
            // Throws a NullPointerException if a Value result carries no member list.
            loanDetailsFragment.setLoanMembers(nrn.data?.data!!)
        } else if (nrn is NetworkResultNew.Empty) {
        } else if (nrn is NetworkResultNew.Detailed) {
            // requireContext() throws if the fragment is detached when an error arrives.
            Toast.makeText(
                loanDetailsFragment.requireContext(),
                nrn.message.toString(),
                Toast.LENGTH_SHORT
            ).show()
            Log.i("Error:", nrn.message.toString());
        } else if (nrn is NetworkResultNew.Blank) {
        }
    }
}
