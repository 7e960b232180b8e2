package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding2.RequestExceededDialogBinding
import com.melsania.helper.utils.ScreenUtils

class DescriptionBottomSheet: DialogFragment() {
    companion object Factory{
        fun newInstance(description: String): DescriptionBottomSheet{
            val bottomSheet = DescriptionBottomSheet()
            val bundle = Bundle()
            bundle.putString("description",description)
            bottomSheet.arguments = bundle
            return bottomSheet
        }
    }

    lateinit var binding: RequestExceededDialogBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =  RequestExceededDialogBinding.inflate(inflater,container,false)
        // Transparent window background, so only the inflated layout's own background is drawn
        // behind the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            // The width is set in onStart, when the dialog window exists. It is 90% of the screen
            // width, so a 1080 px screen gives 972 px. Height follows the content.
            val margin = ScreenUtils.getScreenWidth(it) * 0.90
            dialog?.window?.setLayout(margin.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws if the fragment was created without arguments. Use newInstance. A missing
        // key leaves the text null.
        val description = requireArguments().getString("description")
        binding.messageTextView.text = description
    }
}
