package app.sheets

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import analytics.CleverTapTracker
import app.databinding.PatientFormBinding
import app.drawables.DrawableIds
import base.BaseBottomSheetDialog
import com.melsania.helper.model.Patient
import com.melsania.helper.utils.ScreenUtils

/**
 * Form for adding or editing a lab patient. A patient passed in the arguments switches it to edit
 * mode.
 */
class AddPatientDialog : BaseBottomSheetDialog() {

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun isFullWidth(): Boolean = true
    lateinit var binding: PatientFormBinding
    private var patient: Patient? = null
    interface AddNewPatientListener {
        fun onPatientAdded(patient: Patient)
        fun onPatientUpdated(patient: Patient)
    }

    lateinit var listener: AddNewPatientListener

    private lateinit var gender: String

    private fun dismissDialog(view: View) {
        dialog?.dismiss()
    }

    private fun onSaveClicked(view: View) {

        // Names shorter than 3 characters are rejected, e.g. "Al".
        if (binding.nameInput.text.isNullOrBlank() || (binding.nameInput.text.length < 3)) {
            Toast.makeText(activity, "Please enter your name", Toast.LENGTH_SHORT).show()
        } else if (binding.phoneInput.text.isNullOrBlank()) {
            Toast.makeText(activity, "Please enter your age", Toast.LENGTH_SHORT).show()
        } else if (binding.emailInput.text.isNullOrBlank()) {
            Toast.makeText(activity, "Please enter a valid mobile number", Toast.LENGTH_SHORT).show()
        } else if(!::gender.isInitialized || gender.isBlank()){
            Toast.makeText(activity, "Please select your gender", Toast.LENGTH_SHORT).show()
        }
        else {
            // The age is trimmed and parsed with toInt, which throws on non-numeric text.
            val newPatient = Patient(binding.phoneInput.text.trim().toString().toInt(), gender, binding.nameInput.text.trim().toString(), null, binding.emailInput.text.trim().toString(), null, null, false)
            if (patient != null) {
                // The original patientId is kept so the update refers to the same patient.
                newPatient.patientId = patient!!.patientId
                listener.onPatientUpdated(newPatient)
            }
            else {
                // Only new patients are tracked here.
                CleverTapTracker.trackScreen("Labs Patient Added", activity)
                listener.onPatientAdded(newPatient)
            }
        }
    }

    private fun onMaleSelected(view: View) {
        gender = "Male"
        selectGender(gender)
    }

    private fun onFemaleSelected(view: View) {
        gender = "Female"
        selectGender(gender)
    }

    private fun onOtherGenderSelected(view: View) {
        gender = "Other"
        selectGender(gender)
    }

    /**
     * Matching is case sensitive. patientTypeIcon is Male, addressSection is Female and dobSection
     * is Other. All chips are reset first, so only one stays highlighted.
     */
    fun selectGender(type: String) {
        when (type) {
            "Male" -> {
                resetGenderButtons()
                binding.patientTypeIcon.container.background = context?.let {
                    ContextCompat.getDrawable(it, DrawableIds.selectedOptionBackground)
                }
                binding.patientTypeIcon.label.visibility = View.VISIBLE
            }

            "Female" -> {
                resetGenderButtons()
                binding.addressSection.container.background = context?.let {
                    ContextCompat.getDrawable(it, DrawableIds.selectedOptionBackground)
                }
                binding.addressSection.label.visibility = View.VISIBLE
            }

            "Other" -> {
                resetGenderButtons()
                binding.dobSection.container.background = context?.let {
                    ContextCompat.getDrawable(it, DrawableIds.selectedOptionBackground)
                }
                binding.dobSection.label.visibility = View.VISIBLE
            }
        }
    }

    fun resetGenderButtons() {
        binding.patientTypeIcon.container.background = context?.let { ContextCompat.getDrawable(it, DrawableIds.unselectedOptionBackground) }
        binding.addressSection.container.background = context?.let { ContextCompat.getDrawable(it, DrawableIds.unselectedOptionBackground) }
        binding.dobSection.container.background = context?.let { ContextCompat.getDrawable(it, DrawableIds.unselectedOptionBackground) }

        binding.patientTypeIcon.label.visibility = View.INVISIBLE
        binding.addressSection.label.visibility = View.INVISIBLE
        binding.dobSection.label.visibility = View.INVISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The patient to edit is read once and then cleared from the arguments
        patient = arguments?.getParcelable<Patient>("patient")
        arguments?.putParcelable("patient", null)
        // The host activity must implement AddNewPatientListener, or this cast throws.
        listener = activity as AddNewPatientListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = PatientFormBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clearIcon.setOnClickListener { dismissDialog(it) }

        CleverTapTracker.trackScreen("Labs Add Patient", activity)
        if (patient != null) {
            binding.nameInput.setText(patient!!.name)
            binding.emailInput.setText(patient!!.phone)
            binding.phoneInput.setText(patient!!.age.toString())
            // Any stored gender other than male or female shows as Other.
            when (patient!!.gender.lowercase()) {
                "male" -> {
                    gender = "Male"
                    selectGender("Male")
                }

                "female" -> {

                    gender = "Female"
                    selectGender("Female")
                }

                else -> {
                    gender = "Other"
                    selectGender("Other")
                }
            }
        }

        val padding = context?.let { ScreenUtils.dpToPx(it, 14) }
        // 14 dp of vertical padding; the context is expected to be present while the view is being
        // created.
        binding.patientTypeSection.label.setPadding(0, padding!!, 0, padding)
        // patientTypeSection.label serves as the submit button.
        binding.patientTypeSection.label.text = "Confirm"
        binding.patientTypeSection.label.setOnClickListener {
            onSaveClicked(
                it
            )
        }

        binding.patientTypeIcon.container.text = "Male"
        binding.addressSection.container.text = "Female"
        binding.dobSection.container.text = "Other"

        binding.patientTypeIcon.container.setOnClickListener { onMaleSelected(it) }
        binding.addressSection.container.setOnClickListener { onFemaleSelected(it) }
        binding.dobSection.container.setOnClickListener { onOtherGenderSelected(it) }

    }

    companion object {
        var TAG = javaClass.simpleName

    }
}
