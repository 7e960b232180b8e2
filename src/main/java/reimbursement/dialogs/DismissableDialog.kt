package reimbursement.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.binding2.ItemSearchBinding
import com.melsania.helper.utils.ScreenUtils

class DismissableDialog : DialogFragment() {

    companion object Factory {
        private val TAG = Factory::class.java.simpleName
    }

    lateinit var binding: ItemSearchBinding

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ItemSearchBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Must run before the dialog content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Tapping the title text dismisses the dialog.
        binding.titleText.setOnClickListener(::onCloseClick)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            // Width is 90% of the screen, for example 1080 px gives 972 px.
            val width = (0.9 * ScreenUtils.screenWidth(it)).toInt()
            dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
