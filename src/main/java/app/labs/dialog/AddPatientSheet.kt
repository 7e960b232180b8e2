package app.labs.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melsania.helper.model.Patient
import com.melsania.helper.utils.ScreenUtils
import hq.DrawableIds
import analytics.CleverTapTracker
import app.resources.ids.AppStyleIds
import app.binding3.PatientFormBinding

/**
 * Each show2 call builds a new dialog and binding. selectGender and resetGenderSelection read the
 * lateinit binding, so calling them before show2 throws.
 */
class AddPatientSheet {
    private var bottomSheet: BottomSheetDialog? = null
    /**
     * An empty value means no option is picked, and Confirm rejects it. Only the prefill branch
     * and the three option clicks set it.
     */
    private var gender = ""
    lateinit var addNewPatientListener: AddPatientListener

    companion object {
        private val TAG = javaClass.simpleName
    }
    lateinit var binding: PatientFormBinding

    fun show2(context: Context, patient: Patient?) {
        // The context must implement AddPatientListener and also be an Activity (see the
        // trackScreen casts). Otherwise the cast throws ClassCastException.
        addNewPatientListener = context as AddPatientListener

        bottomSheet = BottomSheetDialog(context, AppStyleIds.bottomSheetDialogTheme)

        val mInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PatientFormBinding.inflate(mInflater)

        bottomSheet?.setContentView(binding.root)
        bottomSheet?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        binding.helpIcon.setOnClickListener {
            bottomSheet?.dismiss()
        }

        CleverTapTracker.trackScreen("Labs Add Patient", context as Activity)
        if (patient != null) {
            binding.notesInput.setText(patient.name)
            binding.phoneInput.setText(patient.phone)
            binding.nameInput.setText(patient.age.toString())

            // The match ignores case, so "MALE" selects Male. Any other value, including an empty
            // string, prefills as "Other".
            if (patient.gender.lowercase() == "male") {
                gender = "Male"
                selectGender("Male", context)
            } else if (patient.gender.lowercase() == "female") {
                gender = "Female"
                selectGender("Female", context)
            } else {
                gender = "Other"
                selectGender("Other", context)
            }
        }

        // 14 dp is converted to pixels for the top and bottom padding. On a density 3.0 screen
        // that is 42 px.
        val padding = ScreenUtils.dpToPx(context, 14)
        binding.detailsButton.label.setPadding(0, padding, 0, padding)
        binding.detailsButton.label.text = "Confirm"
        binding.detailsButton.label.setOnClickListener {
            // Checks run in this order, and only the first failing one shows a toast. The length
            // check counts the text before trimming, so " ab" passes.
            if (binding.notesInput.text.isNullOrBlank() || binding.notesInput.text.length < 3) {
                Toast.makeText(context, "Please enter your name", Toast.LENGTH_SHORT).show()
            } else if (binding.nameInput.text.isNullOrBlank()) {
                Toast.makeText(context, "Please enter your age", Toast.LENGTH_SHORT).show()
            } else if (binding.phoneInput.text.isNullOrBlank()) {
                Toast.makeText(context, "Please enter a valid mobile number", Toast.LENGTH_SHORT).show()
            } else if (gender.isBlank()) {
                Toast.makeText(context, "Please select your gender", Toast.LENGTH_SHORT).show()
            } else {
                val name = binding.notesInput.text.trim().toString()
                val age = binding.nameInput.text.trim().toString().toInt()
                val selectedGender = gender
                val phone = binding.phoneInput.text.trim().toString()

                val newPatient = Patient(age, selectedGender, name, null, phone, null, null, false)

                // An edit carries over the existing patientId. Only new patients fire the "Labs
                // Patient Added" event. In both cases the sheet stays open until dismissDialog is
                // called.
                if (patient != null) {
                    newPatient.patientId = patient.patientId
                    addNewPatientListener.onPatientUpdate(newPatient)
                } else {
                    CleverTapTracker.trackScreen("Labs Patient Added", context as Activity)
                    addNewPatientListener.onPatientAdded(newPatient)
                }
            }
        }

        // The three reusable option sections act as the gender choices, and their labels must
        // match the strings that selectGender switches on.
        binding.dateSection.label.text = "Male"
        binding.addressSection.label.text = "Female"
        binding.contactSection.label.text = "Other"

        binding.dateSection.label.setOnClickListener {
            gender = "Male"
            selectGender("Male", context)
        }
        binding.addressSection.label.setOnClickListener {
            gender = "Female"
            selectGender("Female", context)
        }
        binding.contactSection.label.setOnClickListener {
            gender = "Other"
            selectGender("Other", context)

        }
        bottomSheet?.show()
    }

    /**
     * The keyboard is hidden first. A genderType other than "Male", "Female" or "Other" leaves the
     * current highlight unchanged.
     */
    fun selectGender(genderType: String, context: Context) {
        binding.formContainer.let {
            hideKeyboard(context, it)
        }

        when (genderType) {
            "Male" -> {
                resetGenderSelection(context)
                binding.dateSection.label.background =
                    ContextCompat.getDrawable(context, DrawableIds.selectedOptionBackground)
                binding.dateSection.icon.visibility = View.VISIBLE

            }
            "Female" -> {
                resetGenderSelection(context)
                binding.addressSection.label.background =
                    ContextCompat.getDrawable(context, DrawableIds.selectedOptionBackground)
                binding.addressSection.icon.visibility = View.VISIBLE

            }
            "Other" -> {
                resetGenderSelection(context)
                binding.contactSection.label.background =
                    ContextCompat.getDrawable(context, DrawableIds.selectedOptionBackground)
                binding.contactSection.icon.visibility = View.VISIBLE

            }
        }
    }


    fun dismissDialog() {
        // This does nothing before show2 has created the dialog or after it is dismissed.
        if (bottomSheet != null && bottomSheet!!.isShowing) {
            bottomSheet?.dismiss()
        }
    }

    /**
     * This returns false before show2 has run.
     */
    fun isShowing(): Boolean {
        if (bottomSheet != null && bottomSheet!!.isShowing) {
            return true
        }
        return false
    }


    interface AddPatientListener {
        fun onPatientAdded(patient: Patient)
        fun onPatientUpdate(patient: Patient)
    }

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * INVISIBLE rather than GONE keeps each icon's space, so the options do not shift when the
     * selection moves.
     */
    fun resetGenderSelection(context: Context) {
        binding.dateSection.label.background = ContextCompat.getDrawable(context, DrawableIds.optionBackground)
        binding.addressSection.label.background = ContextCompat.getDrawable(context, DrawableIds.optionBackground)
        binding.contactSection.label.background = ContextCompat.getDrawable(context, DrawableIds.optionBackground)
        binding.dateSection.icon.visibility = View.INVISIBLE
        binding.addressSection.icon.visibility = View.INVISIBLE
        binding.contactSection.icon.visibility = View.INVISIBLE
    }
}
