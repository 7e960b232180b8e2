package reimbursement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.ImageListBinding
import app.diagnosis.BillListController
import base.BaseBottomSheetDialog
import com.melsania.reimbursement.model.ClaimBill

class ClaimDetailsBottomSheet : BaseBottomSheetDialog() {

    companion object Factory {
        fun newInstance(data: List<ClaimBill>): ClaimDetailsBottomSheet {
            val frag = ClaimDetailsBottomSheet()
            val args = Bundle()
            // Copied into an ArrayList because putParcelableArrayList accepts only that type.
            args.putParcelableArrayList("data", ArrayList(data))
            frag.arguments = args
            return frag
        }

        private const val TAG = "ClaimDetailsBottomSheet"
    }

    lateinit var binding: ImageListBinding
    lateinit var adapter: BillListController
    lateinit var data: List<ClaimBill>

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun layoutHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun isExpanded(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        // The base view is discarded; this binding's root is what gets shown.
        super.onCreateView(inflater, container, bundle)
        binding = ImageListBinding.inflate(inflater, container, false)
        data = ArrayList(arguments?.getParcelableArrayList<ClaimBill>("data"))
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // A new controller is created each time the view is created, and models are built from the
        // argument list.
        adapter = BillListController()
        binding.recyclerView.adapter = adapter
        if (data != null) {
            adapter.buildModels(data)
        }
        // Tapping the image closes the sheet.
        binding.image.setOnClickListener(::onCloseClick)
    }
}
