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
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.dashboard.BookingActionCallbacks
import base.BaseBottomSheetDialog
import com.ixbelio.android.R

/**
 * Bottom sheet for entering an HbA1c value. It shows the last-updated text when there is one and
 * hands the typed value to the host activity.
 */
class HbA1cBottomSheet : BaseBottomSheetDialog() {

    companion object {
        fun newInstance(
            currentHbA1c: String?,
            lastUpdated: String?
        ): HbA1cBottomSheet {
            val sheet = HbA1cBottomSheet()
            val args = Bundle()
            // The keys "currenthbA1c" and "lastUpdated" must match the reads in onCreateView. A
            // null value is stored and read back as null.
            args.putString("currenthbA1c", currentHbA1c)
            args.putString("lastUpdated", lastUpdated)
            sheet.arguments = args
            return sheet
        }
    }
    lateinit var editText: EditText
    lateinit var button: Button
    lateinit var lastUpdateOn: TextView
    lateinit var closeBtn: ImageView

    private var currentHbA1c: String? = null
    private var lastUpdated: String? = null
    lateinit var listener: BookingActionCallbacks

    lateinit var normalTypeFace: Typeface
    lateinit var boldTypeFace: Typeface


    override fun isFullScreen(): Boolean {
        return true
    }

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        currentHbA1c = arguments?.getString("currenthbA1c")
        lastUpdated = arguments?.getString("lastUpdated")
        // The host activity must implement BookingActionCallbacks, or this cast throws
        // ClassCastException.
        listener = activity as BookingActionCallbacks
        // The !! throws if the font resource cannot be loaded.
        normalTypeFace = ResourcesCompat.getFont(activity as Context, R.font.inter_medium)!!
        boldTypeFace = ResourcesCompat.getFont(activity as Context, R.font.inter_bold)!!
        return inflater.inflate(R.layout.bottom_sheet_hba1c, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        editText = view.findViewById(R.id.edit_text)
        button = view.findViewById(R.id.saveButton)
        lastUpdateOn = view.findViewById(R.id.time)
        closeBtn = view.findViewById(R.id.close_btn)
        // The views are bound first because the watcher writes to button and editText.
        editText.addTextChangedListener(textWatcher)

        // When lastUpdated is null, the time view keeps its layout text.
        if (lastUpdated != null) {
            lastUpdateOn.text = lastUpdated
        }

        button.setOnClickListener {
            handleSave(it)
        }

        closeBtn.setOnClickListener {
            handleClose(it)
        }
    }

    // Shows the save button and bolds the input only while something is typed.
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // A null text changes nothing. Until the first edit, the button's visibility comes
            // from the layout.
            text?.let {
                if (it.isEmpty()) {
                    button.visibility = View.GONE
                    editText.typeface = normalTypeFace
                } else {
                    button.visibility = View.VISIBLE
                    editText.typeface = boldTypeFace
                }
            }
        }

        override fun afterTextChanged(editable: Editable?) {
        }

    }

    private fun handleSave(view: View) {
        // The raw text is passed as typed, with no trimming or parsing.
        listener.onOpenUrl(editText.text.toString())
    }

    private fun handleClose(view: View) {
        dismiss()
    }
}
