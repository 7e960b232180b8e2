package app.dialogs2

import android.content.Context
import android.graphics.Color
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
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import app.dashboard.BookingActionCallbacks
import base.BaseBottomSheetDialog

/**
 * Bottom sheet for entering a blood sugar reading.
 * Use the [BloodSugarDialog.newInstance] factory method to create an instance.
 */
class BloodSugarDialog : BaseBottomSheetDialog() {

    /**
     * Read from the arguments but not shown anywhere on this sheet.
     */
    private var currentBloodSugar: String? = null
    private var lastUpdated: String? = null
    lateinit var bloodSugarEditText: EditText
    lateinit var fasting: Button
    lateinit var random: Button
    lateinit var postMeal: Button
    lateinit var saveButton: Button
    lateinit var lastUpdateOnTV: TextView
    lateinit var closeBtn: ImageView

    lateinit var listener: BookingActionCallbacks

    lateinit var type: String

    lateinit var normalTypeFace: Typeface
    lateinit var boldTypeFace: Typeface


    /**
     * Save is hidden while the field is empty and shown once it holds any text. The field turns
     * bold as soon as it has text. The typefaces must be loaded before the first edit.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null) {
                if (s.isEmpty()) {
                    saveButton.visibility = View.GONE
                    bloodSugarEditText.setTypeface(normalTypeFace)
                } else {
                    saveButton.visibility = View.VISIBLE
                    bloodSugarEditText.setTypeface(boldTypeFace)
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }

    }

    private fun initButtonStates() {
        selectButton(fasting)
        deselectButton(random)
        deselectButton(postMeal)
    }

    private fun onFastingClicked(it: View) {
        selectButton(fasting)
        deselectButton(random)
        deselectButton(postMeal)
        type = "Fasting"
    }

    private fun onRandomClicked(it: View) {
        selectButton(random)
        deselectButton(fasting)
        deselectButton(postMeal)
        type = "Random"
    }

    private fun onPostMealClicked(it: View) {
        selectButton(postMeal)
        deselectButton(random)
        deselectButton(fasting)
        type = "Post-meal"
    }

    /**
     * Sends the raw text as typed, with no parsing or range check, together with the selected
     * type. The sheet stays open after saving.
     */
    private fun onSaveClicked(it: View) {
        Visit.getInstance().openChat("Blood Sugar Tracking Recorded", activity)
        listener.onCancelBooking(bloodSugarEditText.text.toString(), type)
    }

    private fun onCloseClicked(it: View) {
        dismiss()
    }

    private fun selectButton(btn: Button) {
        btn.setTextColor(Color.WHITE)
        btn.setBackgroundResource(R.drawable.button_rounded_corners)
        btn.setTypeface(boldTypeFace)
    }

    private fun deselectButton(btn: Button) {
        btn.setBackgroundResource(R.drawable.unselected_button_corners)
        btn.setTextColor(Color.parseColor("#767787"))
        btn.setTypeface(normalTypeFace)
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun isDraggable(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fields set here are used later in onViewCreated, which always runs after this
        // method.
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflate the layout for this fragment
        arguments?.let {
            currentBloodSugar = it.getString("currentBloodSugar")
            lastUpdated = it.getString("lastUpdated")
        }

        // The host activity must implement BookingActionCallbacks, or this cast throws
        // ClassCastException.
        listener = activity as BookingActionCallbacks

        // The fonts are loaded here so that initButtonStates and the text watcher can use them. A
        // font that fails to load throws at this point.
        normalTypeFace = ResourcesCompat.getFont(activity as Context, R.font.inter_medium)!!
        boldTypeFace = ResourcesCompat.getFont(activity as Context, R.font.inter_bold)!!

        return inflater.inflate(R.layout.bottom_sheet_blood_sugar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bloodSugarEditText = view.findViewById(R.id.edit_text)
        saveButton = view.findViewById(R.id.saveButton)
        bloodSugarEditText.addTextChangedListener(textWatcher)

        fasting = view.findViewById(R.id.button35)
        random = view.findViewById(R.id.button36)
        postMeal = view.findViewById(R.id.button37)

        lastUpdateOnTV = view.findViewById(R.id.time)
        closeBtn = view.findViewById(R.id.close_btn)

        // If no timestamp was passed, the label keeps the text from the layout.
        lastUpdated?.let {
            lastUpdateOnTV.text = it
        }

        // These two lines must stay in step: Fasting is shown as selected, and type is set to
        // "Fasting" to match. type is lateinit, so it must be set before Save can be clicked.
        initButtonStates()
        type = "Fasting"

        fasting.setOnClickListener { onFastingClicked(it) }
        random.setOnClickListener { onRandomClicked(it) }
        postMeal.setOnClickListener { onPostMealClicked(it) }

        saveButton.setOnClickListener { onSaveClicked(it) }
        closeBtn.setOnClickListener { onCloseClicked(it) }
    }

    companion object {
        @JvmStatic
        fun newInstance(currentBloodSugar: String?, lastUpdated: String?): BloodSugarDialog {
            val fragment = BloodSugarDialog()
            val args = Bundle()
            args.putString("currentBloodSugar", currentBloodSugar)
            args.putString("lastUpdated", lastUpdated)
            fragment.arguments = args

            return fragment
        }
    }
}
