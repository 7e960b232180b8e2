package app.feedback2

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.dashboard.RelationListModel
import app.databinding2.AddDependentBinding
import com.ixbelio.android.R
import com.ixbelio.android.activity.RelativeActionListener
import com.ixbelio.android.model.Relation
import com.ixbelio.android.model.Relative
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melsania.helper.utils.ScreenUtils
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

/**
 * One sheet serves two modes. A non-null relative means edit mode, with the name read-only and the
 * relation fixed. A null relative means add mode, where a relation and date of birth are picked
 * here.
 */
class EditDependentBottomSheet : BottomSheetDialogFragment(), RelationListModel.RelationListener {
    lateinit var binding: AddDependentBinding

    lateinit var fontSemiBold: Typeface
    lateinit var fontMedium: Typeface

    lateinit var relation: Relation
    lateinit var relations: List<Relation>
    private val greyColor = Color.parseColor("#A5A6BB")
    private val darkColor = Color.parseColor("#0F0B28")
    var originalPhone = 0L
        private set

    lateinit var datePickerDialog: DatePickerDialog

    lateinit var listener: RelativeActionListener

    private var relative: Relative? = null


    companion object {
        private const val TAG = "EditDependentDetailsBottomSheet"

        fun getTag() = TAG

        /**
         * When relative is null its key is left out, so onCreate reads null and opens add mode.
         * The list is wrapped in an ArrayList so it can be stored with putSerializable.
         */
        fun newInstance(relative: Relative?, relations: List<Relation>): EditDependentBottomSheet {
            val args = Bundle().apply {
                relative?.let { putSerializable("relative", it) }
                putSerializable("relations", ArrayList(relations))
            }
            return EditDependentBottomSheet().apply { arguments = args }
        }
    }


    override fun getTheme(): Int {
        return R.style.FeedbackBottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        relative = arguments?.getSerializable("relative") as Relative?
        relations = arguments?.getSerializable("relations") as List<Relation>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = AddDependentBinding.inflate(inflater, container, false)

        // The host activity must implement RelativeActionListener, or this cast throws when the view
        // is created.
        listener = activity as RelativeActionListener

        // The bottom sheet view is looked up only once the dialog is shown.
        dialog?.setOnShowListener { dialogInterface ->
            configureBottomSheet(dialogInterface)
        }
        // Back press and outside taps do not close the sheet; only the close image dismisses it.
        dialog?.setCancelable(false)

        fontSemiBold = ResourcesCompat.getFont(requireContext(), R.font.inter_semibold)!!
        fontMedium = ResourcesCompat.getFont(requireContext(), R.font.inter_medium)!!

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageView.setOnClickListener(this::onCloseClicked)

        // fonts
        val fontRegular = ResourcesCompat.getFont(binding.secondEditText.context, R.font.inter_regular)
        // This local shadows the property of the same name. Inside this method a plain
        // fontSemiBold means this local, and this.fontSemiBold means the property.
        val fontSemiBold = ResourcesCompat.getFont(binding.secondEditText.context, R.font.inter_semibold)

        // styles
        val padding = context?.let { ScreenUtils.dpToPx(it, 14) }

        if (padding != null) {
            binding.includedBinding.label.setPadding(0, padding, 0, padding)
        }
        // Both branches below overwrite this label.
        binding.includedBinding.label.text = "Update"

        relative?.let {
            // Edit Dependent Details
            binding.footerTextView.text = "Update Dependent"
            binding.includedBinding.label.text = "Update"

            binding.leftLinearLayout.visibility = View.GONE
            binding.titleTextView.text = it.relation
            binding.titleTextView.typeface = this.fontSemiBold
            binding.titleTextView.setTextColor(greyColor)

            binding.secondEditText.setText(it.name)
            // A phone of 0 means none is stored. The field stays empty and originalPhone stays 0.
            if (it.phone.toLong() != 0L) {
                binding.firstEditText.setText(it.phone.toString())
                binding.firstEditText.typeface = fontSemiBold
                originalPhone = it.phone.toLong()
            }
            binding.secondEditText.typeface = fontSemiBold

            binding.textView.typeface = fontSemiBold
            binding.secondImageView.visibility = View.GONE

            binding.secondEditText.setTextColor(Color.parseColor("#A5A6BB"))

            // The 'Z' is a quoted literal, so the time is read in the device zone. For example,
            // "2001-04-09T00:00:00.000Z" is shown as "09-04-2001". If parsing fails, the message
            // is logged and the date field is left empty.
            try {
                val sourceFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                val targetFormat = SimpleDateFormat("dd-MM-yyyy")

                val sourceDate = sourceFormat.parse(it.dob)

                val newDate = targetFormat.format(sourceDate)

                binding.textView.setText(newDate)
                binding.textView.setTextColor(Color.parseColor("#A5A6BB"))

                Log.d(TAG, newDate)
            } catch (e: Exception) {
                Log.d(TAG, e.message.toString())
            }

            // Disable it from being edited
            makeReadOnly(binding.secondEditText)

        } ?: run {
            // Add Dependent Details
            binding.footerTextView.text = "Add Dependent"
            binding.includedBinding.label.text = "Add"

            binding.leftLinearLayout.visibility = View.GONE
            setupRelationList()
            setupDatePicker()

            // Enable it for editing
            makeEditable(binding.secondEditText)

            // text watchers
            binding.secondEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Semibold while the field has non-blank text, medium when it is blank. In add
                // mode this runs after the shared phone watcher's onTextChanged, so for the phone
                // field this choice is the one that stays.
                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        if (!s.isBlank()) {
                            binding.secondEditText.typeface = fontSemiBold
                        } else {
                            binding.secondEditText.typeface = fontMedium
                        }
                    }
                }
            })

            binding.firstEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        if (!s.isBlank()) {
                            binding.firstEditText.typeface = fontSemiBold
                        } else {
                            binding.firstEditText.typeface = fontMedium
                        }
                    }
                }
            })

            binding.textView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        if (!s.isBlank()) {
                            binding.textView.typeface = fontSemiBold
                        } else {
                            binding.textView.typeface = fontMedium
                        }
                    }
                }
            })

            binding.secondImageView.visibility = View.VISIBLE


            // events
            binding.constraintLayout.setOnClickListener(this::toggleRelationList)
            binding.textView.setOnClickListener(this::onDobClicked)

        }

        // enable or disable submit button
        binding.firstEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.isEmpty()) {
                        binding.firstEditText.typeface = fontRegular
                    } else {
                        binding.firstEditText.typeface = fontSemiBold
                    }

                    if (it.isNotEmpty()) {
                        // For example, originalPhone 9876543210 retyped exactly keeps Update
                        // disabled. In add mode originalPhone is 0, so any non-zero number enables
                        // Add.
                        val currentPhone = s.toString().toLong()

                        binding.includedBinding.label.isEnabled = currentPhone != originalPhone
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Submit starts disabled and only a phone edit enables it. In edit mode, changing just
        // other fields cannot submit.
        binding.includedBinding.label.isEnabled = false

        binding.includedBinding.label.setOnClickListener(this::onSubmitClicked)
    }


    /**
     * Peek height is set to the full screen height and the state to expanded, so the sheet opens
     * fully rather than at a partial peek.
     */
    private fun configureBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

        bottomSheet?.let {

            val behavior = BottomSheetBehavior.from(it)
            val displayMetrics = Resources.getSystem().displayMetrics
            val screenHeight = displayMetrics.heightPixels
            behavior.peekHeight = screenHeight
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isFitToContents = true
        }
    }

    private fun onCloseClicked(view: View) {
        dialog?.dismiss()
    }

    private fun onDobClicked(view: View) {
        datePickerDialog.show()
    }

    private fun onSubmitClicked(view: View) {
        // from input
        val name = binding.secondEditText.text.trim().toString()
        val phone = binding.firstEditText.text.trim().toString()
        val originalDob = binding.textView.text.toString() // this is in the format DD-MM-YYYY
        val relationTitle = binding.titleTextView.text.toString()

        // A phone needs at least 10 characters after trimming. The date of birth must already hold
        // a dd-MM-yyyy value, from the edit data or the picker.
        if (name.isBlank() || phone.isBlank() || phone.toString().length < 10 || originalDob.isEmpty() || relationTitle.isBlank()
        ) {
            activity?.let {
                ScreenUtils.toast(it, "Please fill up all the details.")
            }
            return
        }

        // Converts "09-04-2001" into "2001-04-09" for the listener.
        val sourceDateFormat = SimpleDateFormat("dd-MM-yyyy")
        val date = sourceDateFormat.parse(originalDob)

        val targetDateFormat = SimpleDateFormat("yyyy-MM-dd") // required format
        val finalDob = targetDateFormat.format(date)

        // Edit keeps the relative's own id and relationId. Add uses the relation chosen in
        // onRelationSelected.
        relative?.let {
            // Then we are in edit mode
            listener.onRelativeUpdated(name, it.id, finalDob, phone.toLong(), it.relationId)
        } ?: run {
            // Then we are in add mode
            listener.onRelativeAdded(name, relation.relationId, finalDob, phone.toLong())
        }
    }

    private fun toggleRelationList(view: View) {
        if (binding.leftLinearLayout.visibility == View.VISIBLE) {
            collapseRelationList(
                binding.cardView, binding.leftLinearLayout, binding.secondImageView
            )
        } else {
            expandRelationList(
                binding.cardView, binding.leftLinearLayout, binding.secondImageView
            )
        }

    }

    /**
     * The month from DatePicker is zero-based, which is the same convention as Calendar.MONTH, so
     * it is stored unchanged. The time of day stays as it was when the Calendar was created.
     */
    private fun onDateSet(
        pickMyDateForAdmission: Calendar,
        view: DatePicker,
        year: Int,
        month: Int,
        day: Int
    ) {
        pickMyDateForAdmission.set(Calendar.YEAR, year)
        pickMyDateForAdmission.set(Calendar.MONTH, month)
        pickMyDateForAdmission.set(Calendar.DAY_OF_MONTH, day)

        binding.textView.text = formatDate(pickMyDateForAdmission.timeInMillis)
        binding.textView.typeface = fontSemiBold
        binding.textView.setTextColor(darkColor)
    }


    private fun collapseRelationList(
        cardView: CardView, expandableView: View, dropDownImage: ImageView
    ) {
        val transition = AutoTransition()

        TransitionManager.beginDelayedTransition(binding.relativeLayout, transition)

        expandableView.visibility = View.GONE
        cardView.foreground = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.grey_round_bg_hollow_12_e3e3e3,
        )

        dropDownImage.setBackgroundResource(R.drawable.ic_baseline_arrow_drop_down_24)
    }

    private fun makeReadOnly(editText: EditText) {
        editText.inputType = InputType.TYPE_NULL
        editText.isFocusable = false
        editText.isFocusableInTouchMode = false
        editText.isClickable = false
        // Returning true from every touch stops the keyboard and cursor from appearing even if
        // focus rules change.
        editText.setOnTouchListener { v, event ->
            consumeTouch(v, event) // Disable touch actions for read-only state
        }
    }

    private fun consumeTouch(v: View, event: MotionEvent): Boolean {
        // Consume touch events to prevent editing
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun makeEditable(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.isClickable = true
        // Removing the listener undoes the touch-consuming listener set by makeReadOnly.
        editText.setOnTouchListener(null) // Allow touch events for editable state
    }

    private fun expandRelationList(
        cardView: CardView, expandableView: View, dropDownImage: ImageView
    ) {
        val transition = AutoTransition()
        TransitionManager.beginDelayedTransition(binding.relativeLayout, transition)

        expandableView.visibility = View.VISIBLE
        cardView.foreground = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.blue_round_bg_hollow_12,
        )

        dropDownImage.setBackgroundResource(R.drawable.ic_baseline_arrow_drop_up_24)
    }


    private fun setupRelationList() {
        val relationListModel = RelationListModel(this)
        binding.recyclerView.adapter = relationListModel
        relationListModel.setRelations(relations)
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_ALWAYS
        val params = binding.recyclerView.layoutParams as LinearLayout.LayoutParams
        val maxItems = 4

        // More than 4 relations caps the list at 195dp, and the rest scroll. Otherwise each row
        // gets 40dp, so 3 relations give 120dp and an empty list gives 0.
        val height = if (relations.size > maxItems) {
            195
        } else {
            relations.size * 40
        }

        params.height = ScreenUtils.dpToPx(binding.recyclerView.context, height)
        binding.recyclerView.layoutParams = params
    }


    private fun setupDatePicker() {
        // The same Calendar is reused by every date selection, so each pick overwrites the
        // previous one.
        val pickMyDateForAdmission = getCurrentCalendar()

        val pickerDialogListener = DatePickerDialog.OnDateSetListener { view: DatePicker, year: Int, month: Int, day: Int ->
            onDateSet(pickMyDateForAdmission, view, year, month, day)
        }

        datePickerDialog = DatePickerDialog(
            requireContext(),
            R.style.DialogTheme,
            pickerDialogListener,
            pickMyDateForAdmission.get(Calendar.YEAR),
            pickMyDateForAdmission.get(Calendar.MONTH),
            pickMyDateForAdmission.get(Calendar.DAY_OF_MONTH)
        )

        // Latest selectable day is today, so a future date of birth cannot be picked. The picker
        // opens on today.
        datePickerDialog.datePicker.maxDate = getCurrentCalendar().timeInMillis
    }


    /**
     * Called by RelationListModel when a row is tapped. The stored relation is what add mode
     * submits, and the list collapses after the choice.
     */
    override fun onRelationSelected(relation: Relation) {
        this.relation = relation
        binding.titleTextView.text = relation.title
        collapseRelationList(binding.cardView, binding.leftLinearLayout, binding.secondImageView)

        binding.titleTextView.typeface = fontSemiBold
        binding.titleTextView.setTextColor(darkColor)
    }


    fun getCurrentCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        return calendar
    }



    /**
     * Uses the device zone and dd-MM-yyyy, the same pattern onSubmitClicked parses. For example, 9
     * April 2001 gives "09-04-2001".
     */
    fun formatDate(dateInMilliseconds: Long): String {
        val newDate = Instant.ofEpochMilli(dateInMilliseconds).atZone(ZoneId.systemDefault()).toLocalDate()

        val date = String.format("%02d", newDate.dayOfMonth)
        val month = String.format("%02d", newDate.monthValue)
        val year = newDate.year

        return "$date-$month-$year"
    }
}
