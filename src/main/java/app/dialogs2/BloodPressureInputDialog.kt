package app.dialogs2

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.dashboard.BookingActionCallbacks
import com.ixbelio.android.R
import base.BaseBottomSheetDialog

/**
 * Bottom sheet with two blood pressure fields. Save stays hidden unless both fields hold text.
 */
class BloodPressureInputDialog : BaseBottomSheetDialog() {

    lateinit var editText1: EditText
    lateinit var editText2: EditText
    lateinit var saveButton: Button
    lateinit var lastUpdatedTV: TextView
    lateinit var closeBtn: ImageView
    private var previousValue: String?=null
    private var lastUpdated: String?=null
    lateinit var listener: BookingActionCallbacks
    lateinit var normalTypeFace: Typeface
    lateinit var boldTypeFace: Typeface

    companion object {
        fun newInstance(previousValue: String?, lastUpdated:String?): BloodPressureInputDialog {
            val dialog = BloodPressureInputDialog()
            val args = Bundle()
            args.putString("previousValue", previousValue)
            args.putString("lastUpdated", lastUpdated)
            dialog.arguments = args
            return dialog
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        previousValue = arguments?.getString("previousValue")
        lastUpdated = arguments?.getString("lastUpdated")
        // Throws if the host activity is missing or does not implement BookingActionCallbacks.
        listener = activity as BookingActionCallbacks
        // The !! throws if either font resource cannot be loaded.
        normalTypeFace = ResourcesCompat.getFont(activity as Context, R.font.inter_medium)!!
        boldTypeFace = ResourcesCompat.getFont(activity as Context, R.font.inter_bold)!!
        return inflater.inflate(R.layout.bottom_sheet_blood_pressure, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editText1 = view.findViewById(R.id.edit_text_1)
        editText2 = view.findViewById(R.id.edit_text_2)
        saveButton = view.findViewById(R.id.saveButton)
        lastUpdatedTV = view.findViewById(R.id.time)
        closeBtn = view.findViewById(R.id.close_btn)

        // Attached only after every view lookup, because each watcher touches saveButton and the
        // other field.
        editText1.addTextChangedListener(editText1Watcher)
        editText2.addTextChangedListener(editText2Watcher)
        // When null, the label keeps whatever text the layout gives it.
        if (lastUpdated != null) {
            lastUpdatedTV.text = lastUpdated!!
        }
        saveButton.setOnClickListener {
            // The second field's text is passed first and the first field's text second.
            listener.onSendFeedback(editText2.text.toString(), editText1.text.toString())
        }
        closeBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun getDialogHeight(): Int {
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    override fun isExpanded(): Boolean {
        return true;
    }

     /**
      * On every edit, this field turns bold when filled and normal when empty. Emptying either
      * field hides Save. Save reappears only when both fields are filled.
      */
     private val editText1Watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // A null text leaves the typeface and Save visibility unchanged.
            text?.let {
                if (it.isEmpty()) {
                    saveButton.visibility = View.GONE
                    editText1.typeface = normalTypeFace

                } else {
                    editText1.typeface = boldTypeFace
                    if (editText2.text.isNotEmpty()) {
                        saveButton.visibility = View.VISIBLE
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Mirrors editText1Watcher with the two fields swapped.
     */
    private val editText2Watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            text?.let {
                if (it.isEmpty()) {
                    saveButton.visibility = View.GONE
                    editText2.typeface = normalTypeFace

                } else {
                    editText2.typeface = boldTypeFace
                    if (editText1.text.isNotEmpty()) {
                        saveButton.visibility = View.VISIBLE
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }
}
