package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.databinding2.DisclaimerDialogBinding
import com.ixbelio.android.R
import com.melsania.helper.utils.ScreenUtils

/**
 * The text is passed through the constructor, not arguments, so it exists only in this instance:
 * the no-arg form is the framework's, on restore, and closes.
 */
class DisclaimerDialogFragment(private val disclaimerText: String = "") : DialogFragment() {

    lateinit var binding: DisclaimerDialogBinding
    lateinit var listener: onDismissDialogListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DisclaimerDialogBinding.inflate(inflater, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // The host activity must implement onDismissDialogListener, or this cast throws
        // ClassCastException.
        listener = activity as onDismissDialogListener

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            val width = ScreenUtils.getScreenWidth(it)
            dialog?.window?.setLayout((width * 0.9).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        binding.titleText.text = disclaimerText
        // The tick state lives only in this view and starts unchecked whenever the view is
        // created.
        var isSelected = false

        // The icon and the submit background are switched together so both always match
        // isSelected.
        binding.logoImage.setOnClickListener {
            if(!isSelected){
                binding.logoImage.setImageResource(R.drawable.ic_disclaimer_checked)
                binding.bodyLayout.setBackgroundResource(R.drawable.bg_submit_enabled_disclaimer)
                isSelected = !isSelected
            }else{
                binding.logoImage.setImageResource(R.drawable.ic_disclaimer_not_checked)
                binding.bodyLayout.setBackgroundResource(R.drawable.bg_submit_disable_disclaimer)
                isSelected = !isSelected
            }
        }

        binding.bodyLayout.setOnClickListener {
            Log.d("mytag", "isSelected: $isSelected")
            // Taps do nothing until the box is ticked. Accepting does not dismiss the dialog.
            if(isSelected){
                listener.onDisclaimerAccepted()
            }
        }

    }

    interface onDismissDialogListener{
        fun onDisclaimerAccepted()
    }
}
