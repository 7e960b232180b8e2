package com.fenlelia.leku

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixbelio.android.R
import res.AppDrawables
import res.DrawableIds

class CantFindAddressBottomSheetDialogFragment(
    val listener: SendCurrentAddressListener
) : BottomSheetDialogFragment() {

    override fun getTheme() = AppDrawables.bottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? BottomSheetDialog)?.apply {
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(
        R.layout.leku_cant_find_address_bottom_sheet_dialog,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val placeName: EditText = view.findViewById(R.id.leku_name_et)
        val address: EditText = view.findViewById(R.id.leku_address_et)
        val pinCode: EditText = view.findViewById(R.id.leku_pincode_et)
        val submitBtn: LinearLayout = view.findViewById(R.id.submit_btn)
        val closeBtn: ImageView = view.findViewById(R.id.close_btn)

        // One watcher serves all three fields, and it re-checks every field whichever one changed.
        // Until the first edit, the button keeps the state set by the layout.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                // Whitespace-only text counts as empty. All three fields must hold visible text to
                // enable submit.
                if (!placeName.text.isNullOrBlank() &&
                    !address.text.isNullOrBlank() &&
                    !pinCode.text.isNullOrBlank()
                ) {
                    submitBtn.isEnabled = true
                    submitBtn.setBackgroundResource(
                        DrawableIds.submitEnabledBackground
                    )
                } else {
                    submitBtn.isEnabled = false
                    submitBtn.setBackgroundResource(
                        DrawableIds.submitDisabledBackground
                    )
                }
            }
        }

        placeName.addTextChangedListener(textWatcher)
        address.addTextChangedListener(textWatcher)
        pinCode.addTextChangedListener(textWatcher)
        // Dismisses without notifying the listener.
        closeBtn.setOnClickListener { dialog?.dismiss() }
        submitBtn.setOnClickListener {
            // Sends the raw field text, untrimmed, then closes the sheet.
            listener.sendCurrentLocationListener(
                SendAddressModel(
                    placeName.text.toString(),
                    address.text.toString(),
                    pinCode.text.toString()
                )
            )
            dialog?.dismiss()
        }
    }
}
