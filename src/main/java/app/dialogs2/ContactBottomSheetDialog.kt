package app.dialogs2

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.ixbelio.android.R
import com.ixbelio.android.activity.VaccinationClinicCallback
import com.melsania.helper.utils.CustomTypefaceSpan
import app.databinding2.ContactNumberSheetBinding
import base.BaseBottomSheetDialog

/**
 * Bottom sheet for entering a contact number. The host activity must implement
 * VaccinationClinicCallback, or the cast in onCreateView throws ClassCastException.
 */
class ContactBottomSheetDialog : BaseBottomSheetDialog() {

    companion object {
        var TAG = "ContactBottomSheetDialog"

        fun newInstance(
            contactNumber: String?,
            dismissibleAfterConfirm: Boolean = true
        ): ContactBottomSheetDialog {
            val fragment = ContactBottomSheetDialog()
            val bundle = Bundle()
            bundle.putString("contactNumber", contactNumber)
            bundle.putBoolean("dismissibleAfterConfirm", dismissibleAfterConfirm)
            fragment.arguments = bundle

            return fragment
        }
    }

    lateinit var binding: ContactNumberSheetBinding

    private var contactNumber: String? = null
    lateinit var listener: VaccinationClinicCallback
    lateinit var semiBoldTypeFace: Typeface

    private var dismissibleAfterConfirm: Boolean = true

    override fun getLayoutHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getHeightRatio(): Float {
        return 0.8F
    }

    override fun isExpandedOnOpen(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        contactNumber = arguments?.getString("contactNumber")
        // getBoolean with a default never returns null, so the !! fails only when arguments is
        // null, meaning the sheet was not built through newInstance.
        dismissibleAfterConfirm = arguments?.getBoolean("dismissibleAfterConfirm", true)!!
        // getFont returns null if the font cannot load, and the !! then throws.
        semiBoldTypeFace = ResourcesCompat.getFont(
            activity as Context,
            R.font.inter_semibold
        )!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = ContactNumberSheetBinding.inflate(inflater, container, false)
        listener = activity as VaccinationClinicCallback

        return binding.root
    }

    private fun onConfirmClick() {
        val number = binding.numberInput.text
        // Only a number of exactly 10 characters is passed on. Any other length leaves the sheet
        // open and calls nothing.
        if (number != null && number.toString().length == 10) {
            listener.onErrorMessage(number.toString())
            if (dismissibleAfterConfirm) {
                dismiss()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.phoneInput.buttonText.text = "Confirm"

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.titleText.setText(
            "Note: This number will be used by the doctor to connect with the patient",
            TextView.BufferType.SPANNABLE
        )

        val span = (binding.titleText.text as Spannable)
        // Characters 0–5 cover "Note:", which is set in semi-bold.
        span.setSpan(CustomTypefaceSpan(semiBoldTypeFace), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The prefill happens before the watcher is added, so a 10–13 character number shows the
        // button without the 10-character check. The check applies only after the next edit.
        if (contactNumber == null || contactNumber!!.length !in 10..13) {
            binding.phoneInput.buttonLayout.visibility = View.GONE
        } else {
            binding.numberInput.setText(contactNumber)
            binding.phoneInput.buttonLayout.visibility = View.VISIBLE
        }

        binding.numberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    // The button shows only at exactly 10 characters, matching the rule in
                    // onConfirmClick.
                    if (editable.length == 10) binding.phoneInput.buttonLayout.visibility = View.VISIBLE
                    else binding.phoneInput.buttonLayout.visibility = View.GONE
                }
            }
        })

        binding.phoneInput.buttonLayout.setOnClickListener {
            onConfirmClick()
        }
    }
}
