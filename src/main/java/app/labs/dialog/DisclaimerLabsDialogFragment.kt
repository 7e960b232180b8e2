package app.labs.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.melsania.helper.utils.ScreenUtils
import app.binding3.CartSummaryBinding
import app.resources.ids.CommonDrawableIds

class DisclaimerLabsDialogFragment(private val disclaimerText: String) : DialogFragment() {

    lateinit var binding: CartSummaryBinding
    lateinit var listener: OnDisclaimerDialogListener

    interface OnDisclaimerDialogListener {
        fun onDisclaimerAccepted()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CartSummaryBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // The user cannot skip the disclaimer with back or an outside tap.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        // The host activity must implement OnDisclaimerDialogListener, or this cast throws
        // ClassCastException.
        listener = activity as OnDisclaimerDialogListener

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Dialog takes 90% of the screen width
        context?.let {
            dialog?.window?.setLayout((ScreenUtils.getScreenWidth(it) * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.text = disclaimerText

        binding.progressBar.visibility = View.INVISIBLE

        // The checkbox state lives only in this view setup and is not saved if the fragment is
        // recreated.
        var isSelected = false

        // Each tap flips the checkbox image and the accept button's look together, so the two
        // always match.
        binding.iconView.setOnClickListener { view ->
            if (!isSelected) {
                binding.iconView.setImageResource(CommonDrawableIds.checkboxChecked)
                binding.cartLayout.setBackgroundResource(CommonDrawableIds.buttonBackgroundActive)
                isSelected = !isSelected
            } else {
                binding.iconView.setImageResource(CommonDrawableIds.checkboxUnchecked)
                binding.cartLayout.setBackgroundResource(CommonDrawableIds.buttonBackgroundInactive)
                isSelected = !isSelected
            }
        }

        // Taps are ignored until the box is checked. Accepting shows progress and leaves dismissal
        // to the host.
        binding.cartLayout.setOnClickListener { view ->
            Log.d("mytag", "isSelected: $isSelected")
            if (isSelected) {
                binding.progressBar.visibility = View.VISIBLE
                binding.priceText.visibility = View.INVISIBLE
                listener.onDisclaimerAccepted()
            }
        }
    }
}
