package app.loan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import base.BaseBottomSheetDialog
import app.databinding2.LoanMembersBottomSheetBinding
import app.loan.adapter.LoanMemberAdapter
import com.ixbelio.android.model.insurePolicyLoan.LoanMember

/**
 * Bottom sheet listing loan members. It is its own adapter's listener, so it can forward a pick
 * and then close itself.
 */
class LoanMemberDialogFragment(
    private val loanMembers: List<LoanMember>,
    private val listener: LoanMemberListener,
) : BaseBottomSheetDialog(), LoanMemberListener {
    lateinit var binding: LoanMembersBottomSheetBinding
    lateinit var adapter: LoanMemberAdapter
    /**
     * The sheet's height follows its content instead of a fixed size.
     */
    override fun getLayoutHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun isDraggable(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base view is discarded, so the sheet shows only the inflated binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LoanMembersBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.avatarImage.setOnClickListener {
            dismissDialog(it)
        }
        // Passing this routes a row tap through onMemberSelected below.
        adapter = LoanMemberAdapter(loanMembers, this)
        binding.recyclerView.adapter = adapter
    }

    private fun dismissDialog(view: View) {
        dialog?.dismiss()
    }

    /**
     * Forwards the chosen member to the caller, then closes the sheet.
     */
    override fun onMemberSelected(member: LoanMember) {
        listener.onMemberSelected(member)
        dialog?.dismiss()
    }
}
