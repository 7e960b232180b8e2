package opd.reimbursement.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ImageRecyclerBinding
import base.BaseBottomSheetDialog
import claims.epoxy.DocumentListModel
import com.ixbelio.akzo_reimbursement.pojo.ClaimDocumentItems

/**
 * Read-only list of claim documents. It must be created through newInstance so the "data" argument
 * exists.
 */
class ClaimDetailsBottomSheet : BaseBottomSheetDialog() {

    lateinit var binding: ImageRecyclerBinding
    lateinit var adapter: DocumentListModel
    lateinit var data: List<ClaimDocumentItems>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ImageRecyclerBinding.inflate(inflater, container, false)

        // The list is copied into a new ArrayList. The copy throws if "data" is absent, because a
        // null collection cannot be copied.
        data = ArrayList(arguments?.getParcelableArrayList<ClaimDocumentItems>("data"))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = DocumentListModel()
        binding.recycler.setAdapter(adapter)
        data?.let {
            adapter.addDocuments(it)
        }
        binding.image.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {
        private var TAG = "ClaimDetailsBottomSheet"

        fun getTag(): String {
            return TAG
        }

        fun newInstance(data: List<ClaimDocumentItems>): ClaimDetailsBottomSheet {
            val sheet = ClaimDetailsBottomSheet()

            val args = Bundle().apply {
                // The list is copied because putParcelableArrayList accepts only an ArrayList.
                putParcelableArrayList("data", ArrayList(data))
            }

            sheet.arguments = args
            return sheet
        }
    }

    override fun getSheetHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun shouldExpand(): Boolean {
        return true
    }
}
