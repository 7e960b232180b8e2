package reimbursement.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.binding2.IconCardBinding
import com.melsania.helper.utils.ScreenUtils
import com.melsania.reimbursement.model.OrderedClaimDocument

class DocumentPreviewDialog : DialogFragment() {

    companion object Factory {
        /**
         * Passed as a Parcelable argument so the document is restored with the fragment.
         */
        fun newInstance(fileInfo: OrderedClaimDocument): DocumentPreviewDialog {
            val frag = DocumentPreviewDialog()
            val args = Bundle()
            args.putParcelable("fileInfo", fileInfo)
            frag.arguments = args
            return frag
        }
    }

    lateinit var binding: IconCardBinding
    lateinit var documentInfo: OrderedClaimDocument

    private fun onCloseClick(view: View) {
        this.dialog?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IconCardBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Read here so it is set before onViewCreated uses it; the !! throws if the fragment was
        // not built through newInstance.
        documentInfo = requireArguments().getParcelable<OrderedClaimDocument>("fileInfo")!!
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            // 90% of screen width, for example 720 px gives 648 px; height wraps the content.
            val width = (0.9 * ScreenUtils.screenWidth(it)).toInt()
            dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subtitleText.text = documentInfo.label
        binding.titleText.text = documentInfo.description
        // Tapping the icon closes the preview.
        binding.iconView.setOnClickListener(::onCloseClick)
    }
}
