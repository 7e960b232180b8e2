package com.ixbelio.android.Fragment.insurePolicyLoan

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import app.databinding2.ClaimIntimationFormBinding
import app.loan.ReasonsListener
import app.loan.adapter.ReasonsAdapter
import analytics.CleverTapTracker
import com.ixbelio.android.R
import com.ixbelio.android.model.insurePolicyLoan.ClaimIntimationForm
import com.ixbelio.android.model.insurePolicyLoan.ReasonsModel
import com.ixbelio.android.model.insurePolicyLoan.TrackUserActivityRequest
import com.ixbelio.android.model.insurePolicyLoan.UserLoanDetails
import com.ixbelio.android.viewmodels.getPolicyLoan.MoneyWideGetLoanViewModel
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.melsania.reimbursement.activity.DiagnosisResultContract
import com.melsania.reimbursement.model.Diagnosis
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.TimeZone

class ClaimIntimationFormFragment : Fragment(), ReasonsListener {

       lateinit var binding: ClaimIntimationFormBinding
    lateinit var adapter: ReasonsAdapter
    lateinit var navController: NavController
    /**
     * The admission and discharge calendars are both UTC, so the order check in onSubmitClick
     * compares like with like. If no date is picked they hold the creation time, and admission was
     * created first.
     */
    private val admissionCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

    private val dischargeCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    /**
     * While null, the discharge picker stays closed. populateFormFields fills it from a saved
     * form.
     */
    private var admissionDate: String? = null
    private var dischargeDate: String? = null
    private val reasons = arrayListOf<ReasonsModel>()
     private var diagnosis: Diagnosis? = null
    private var reasonsExpanded = false
    /**
     * -1 means no reason has been chosen. Otherwise it holds a ReasonsModel id (1 or 2).
     */
    private var selectedReasonId : Int = -1
    /**
     * Set from arguments in onViewCreated. In edit mode, back and submit return to
     * reviewLoanDetailsFragment instead of moving forward.
     */
    var editMode : Boolean = false
        private set


    private val viewModel : MoneyWideGetLoanViewModel by activityViewModels()



    /**
     * Stores the picked day in the calendar and shows it as dd/MM/yyyy. Day 5 with month index 2
     * gives "05/03/" followed by the year.
     */
    private val admissionDateListener= DatePickerDialog.OnDateSetListener{_,year, month, dayOfMonth->
       admissionCalendar.set(Calendar.YEAR,year)
        admissionCalendar.set(Calendar.MONTH,month)
        admissionCalendar.set(Calendar.DAY_OF_MONTH,dayOfMonth)
        admissionCalendar.set(Calendar.HOUR,0)
        admissionCalendar.set(Calendar.MINUTE,0)
        admissionCalendar.set(Calendar.SECOND,0)
        // DatePicker months are zero-based, hence the +1 before padding.
        val monthString= if(month + 1 < 10){
            "0${month+1}"

        }
        else{
            "${month+1}"
        }
        val dateString= if(dayOfMonth<10){
            "0${dayOfMonth}"
        }
        else{
            dayOfMonth
        }

        admissionDate = "$dateString/$monthString/$year"
        binding.amountLabel.setText(admissionDate)
    }

    private val dischargeDateListener = DatePickerDialog.OnDateSetListener{ _, year, month, dayOfMonth->
        dischargeCalendar.set(Calendar.YEAR,year)
        dischargeCalendar.set(Calendar.MONTH,month)
        dischargeCalendar.set(Calendar.DAY_OF_MONTH,dayOfMonth)
        dischargeCalendar.set(Calendar.HOUR,0)
        dischargeCalendar.set(Calendar.MINUTE,0)
        dischargeCalendar.set(Calendar.SECOND,0)
        val monthString= if(month + 1 < 10){
            "0${month+1}"

        }
        else{
            "${month+1}"
        }
        val dateString= if(dayOfMonth<10){
            "0${dayOfMonth}"
        }
        else{
            dayOfMonth
        }

        dischargeDate = "$dateString/$monthString/$year"
        binding.dateLabel.setText(dischargeDate)

    }

    /**
     * Fires when the diagnosis picker returns. A null result clears both the stored diagnosis and
     * submitText.
     */
    private val closeLauncher= registerForActivityResult(DiagnosisResultContract()){
        Log.d("TAG",it.toString())
        setDiagnosis(it)
        binding.submitText.setText(it?.name)
    }

    fun setDiagnosis(diagnosis: Diagnosis?) {
        this.diagnosis = diagnosis
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ClaimIntimationFormBinding.inflate(inflater, container, false)
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if(editMode){
               // The inclusive pop of claimIntimationFormFragment2 removes this form from the back
               // stack when returning to review.
               navController.navigate(
        R.id.reviewLoanDetailsFragment,
        null,
        NavOptions.Builder()
                .setPopUpTo(R.id.claimIntimationFormFragment2,true)
            .setEnterAnim(R.anim.slide_from_right)
            .setExitAnim(R.anim.slide_to_left)
            .setPopExitAnim(R.anim.slide_to_right)
            .setPopEnterAnim(R.anim.slide_from_left)
            .build()
    )
            }else
            navController.popBackStack()
        }
    }

    requireActivity().onBackPressedDispatcher.addCallback(
        requireActivity(), callback
    )
        // Prefills only when a form was saved earlier in this activity's view model.
        if (viewModel.userDetails?.claimIntimationForm  != null) {
            populateFormFields()
        }
        return binding.root
    }

    private fun populateFormFields() {

        val form = viewModel.userDetails?.claimIntimationForm
        // diseaseType holds the reason id, which setupReasonsList uses to mark the saved choice.
        selectedReasonId = form?.diseaseType ?: -1
        diagnosis?.code = form?.ailmentCode.toString()
        diagnosis?.name = form?.diseaseType.toString()

        admissionDate = form?.dateOfAdmission
        dischargeDate = form?.dateOfDischarge

        binding.amountInput.setText(form?.hospitalName )
        binding.nameLabel.visibility = View.VISIBLE
        binding.remarksInput.setText(form?.hospitalCharges.toString())
        binding.submitText.setText(form?.reasonForHospitalization)
        binding.attachmentText.setText(form?.diseaseTypeName)
        binding.amountLabel.setText(form?.dateOfAdmission)
        binding.dateLabel.setText(form?.dateOfDischarge)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        editMode = arguments?.getBoolean("edit_hospital_details_screen") ?: false
        binding.progressBinding.label.text = "Loan Intimation Form"
        binding.progressBinding.icon.setOnClickListener(::onBackClick)
        // Runs before the watchers are attached, so the button starts in the state matching the
        // current fields.
        updateSubmitButtonState()
        // Initialize reasons list
        reasons.clear()
        // These ids are what diseaseType stores and what setupReasonsList compares against.
        reasons.add(ReasonsModel(1, "Terminal"))
        reasons.add(ReasonsModel(2, "Non terminal"))


        binding.uploadIcon.setOnClickListener(::onInfoIconClick)
        binding.buttonLayout.setOnClickListener(::onSubmitClick)

        binding.attachmentLayout.setOnClickListener(::onReasonToggleClick)
        binding.amountLabel.setOnClickListener(::onAdmissionDateClick)
        binding.dateLabel.setOnClickListener(::onDischargeDateClick)

        binding.remarksInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                if (p0 != null && p0.length > 0){
                    val originalString = p0.toString()
                    val newString = originalString.replace(",", "")
                    // Commas are stripped first, so the whole number is regrouped on each
                    // keystroke. DecimalFormat groups by the last interval in the pattern, so
                    // typing 1234567 shows "1,234,567". The maximum of 0 fraction digits, set
                    // after the minimum, leaves whole numbers only.
                    val formatter: NumberFormat = DecimalFormat("##,##,##,##,###")
                    formatter.minimumFractionDigits = 2
                    formatter.maximumFractionDigits = 0
                    val formattedString =
                        formatter.format(newString.toLong())
                    //setting text after format to EditText
                    binding.remarksInput.removeTextChangedListener(this)
                    // The watcher removes itself just before this setText, so the reformatted text
                    // does not re-enter onTextChanged and format again without end. The
                    // submit-state watcher stays attached and still runs on this change.
                    binding.remarksInput.setText(formattedString)
                    try {
                        // The text length changes after regrouping, so the cursor is moved back to
                        // the end.
                        binding.remarksInput.setSelection(formattedString.length)
                    } catch (e: java.lang.Exception) {
                        Log.d("TAG", e.toString())
                    }
                    // Re-added so the next edit is formatted too.
                    binding.remarksInput.addTextChangedListener(this)
                }

            }

            override fun afterTextChanged(text: Editable?) {

                if (text!= null && text.toString().length > 0) {
                    binding.nameLabel.visibility = View.VISIBLE
                    binding.nameLabel.setTextColor(Color.parseColor("#0F0B28"))

                } else {
                    binding.nameLabel.visibility = View.GONE
                    binding.nameLabel.setTextColor(Color.parseColor("#D8D8D8"))

                }
            }

        })

        // Attached after the formatting watcher, so any change to these six fields recomputes the
        // submit button state.
        attachTextWatchers()
        // Must run after reasons is filled and after selectedReasonId has been restored in
        // onCreateView.
        setupReasonsList()

        binding.footerLayout.setOnClickListener(::onCloseClick)

    }

    private fun onCloseClick(view: View) {

        closeLauncher.launch(null)
        requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)

    }

    private fun attachTextWatchers() {

        val amountTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButtonState()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        }

        binding.amountLabel.addTextChangedListener(amountTextWatcher)
        binding.dateLabel.addTextChangedListener(amountTextWatcher)
        binding.attachmentText.addTextChangedListener(amountTextWatcher)
        binding.submitText.addTextChangedListener(amountTextWatcher)
        binding.amountInput.addTextChangedListener(amountTextWatcher)
        binding.remarksInput.addTextChangedListener(amountTextWatcher)
    }

    private fun onSubmitClick(view: View) {
        // Only continue if all the fields are filled then navigate
        CleverTapTracker.trackScreen("MW Loan Intimation Step 1 Submit Button Clicked", requireActivity())
        // The same fields as areMandatoryFieldsFilled. remarksInput is not checked here, but the
        // button stays disabled while it is empty.
        if(binding.amountInput.text.isNotEmpty() &&
            binding.submitText.text.isNotEmpty() &&
            binding.attachmentText.text.isNotEmpty() &&
            binding.dateLabel.text.isNotEmpty() && binding.amountLabel.text.isNotEmpty()
        ){
            // Equal timestamps pass, so a same-day discharge is accepted.
            if(admissionCalendar.timeInMillis > dischargeCalendar.timeInMillis){
                Toast.makeText(requireContext(),"Date of Discharge can't be before the Date of Admission",Toast.LENGTH_SHORT).show()
            }else{
                // Saved to the activity-scoped view model before navigating, so the next screen
                // and the review screen read the same form.
                saveFormToLoanDetails()
                viewModel.trackUserActivity(TrackUserActivityRequest(activity = "int_sub"))

                if (editMode){
                   navController.navigate(
        R.id.reviewLoanDetailsFragment,
        null,
        NavOptions.Builder()
                .setPopUpTo(R.id.claimIntimationFormFragment2,true)
                 .setEnterAnim(R.anim.slide_from_right)
            .setExitAnim(R.anim.slide_to_left)
            .setPopExitAnim(R.anim.slide_to_right)
            .setPopEnterAnim(R.anim.slide_from_left)
            .build())

                }
                else
                // Navigate to next screen
               navController.navigate(R.id.action_claimIntimationFormFragment2_to_loanApprovalFragment)
            }
        }

    }

    private fun saveFormToLoanDetails() {
        // The first save creates a UserLoanDetails holding only this form. Later saves overwrite
        // fields on the existing form.
        if(viewModel.userDetails?.claimIntimationForm == null){
           val form =  ClaimIntimationForm(
                hospitalCharges = binding.remarksInput.text.toString(),
                reasonForHospitalization = diagnosis?.name.toString(),
                diseaseType = selectedReasonId,
                ailmentCode = diagnosis?.code.toString(),
                diseaseTypeName = binding.attachmentText.text.toString(),
                dateOfAdmission = binding.amountLabel.text.toString(),
                dateOfDischarge = binding.dateLabel.text.toString(),
                hospitalName = binding.amountInput.text.toString()

            )
           viewModel.userDetails = UserLoanDetails(claimIntimationForm = form)
        }else {
            val form = viewModel.userDetails?.claimIntimationForm
            form?.hospitalName = binding.amountInput.text.toString()
            form?.hospitalCharges = binding.remarksInput.text.toString()
            form?.reasonForHospitalization = binding.submitText.text.toString()
            form?.diseaseTypeName = binding.attachmentText.text.toString()


            form?.diseaseType = selectedReasonId
            form?.ailmentCode = diagnosis?.code.toString()
            form?.dateOfAdmission = binding.amountLabel.text.toString()
            form?.dateOfDischarge = binding.dateLabel.text.toString()
        }

    }


    private fun onAdmissionDateClick(view: View) {
        // Opens on the calendar's current value: today (UTC) until a date is picked.
        val dialog =  DatePickerDialog(requireContext(),R.style.DialogTheme,admissionDateListener,
            admissionCalendar.get(
                Calendar.YEAR)  ,
            admissionCalendar.get(
                Calendar.MONTH),
            admissionCalendar.get(
                Calendar.DAY_OF_MONTH))

        // Set the maximum selectable date to 62 days from today
        val maxDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 62) }.time
        // The latest allowed date is 62 days from now, in local time.
        dialog.datePicker.maxDate = maxDate.time

        // Show the dialog
        dialog.show()
    }

    private fun onDischargeDateClick(view: View) {

        // Discharge can only be picked once an admission date exists.
        if(admissionDate !=null){
            val dialog =     DatePickerDialog(requireContext(), dischargeDateListener,
                dischargeCalendar.get(
                    Calendar.YEAR) ,
                dischargeCalendar.get(
                    Calendar.MONTH),
                dischargeCalendar.get(
                    Calendar.DAY_OF_MONTH))
            val admissionDateMillis = admissionCalendar.timeInMillis

            // Create a Calendar instance for today's date + 62 days
            val today = Calendar.getInstance()
            today.add(Calendar.DAY_OF_MONTH, 62)

            val maxDateMillis = today.time.time
            // The lower bound is the admission instant, so the picker cannot offer a day before
            // admission.
            dialog.datePicker.minDate = admissionDateMillis
            dialog.datePicker.maxDate = maxDateMillis

            // Show the dialog
            dialog.show()

        }else{
            Toast.makeText(requireContext(),"Please select date of hospitalization first",Toast.LENGTH_SHORT).show()

        }


    }

    private fun onReasonToggleClick(view: View) {
        if (!reasonsExpanded) {
            binding.amountLayout.visibility = View.VISIBLE
            reasonsExpanded = true
        } else {
            binding.amountLayout.visibility = View.GONE
            reasonsExpanded = false
        }
    }


    fun setupReasonsList() {
        // Set up the RecyclerView for reasons using the ReasonsAdapter
        val reason = viewModel.userDetails?.claimIntimationForm?.reasonForHospitalization
        // Only a saved form preselects a reason. On a fresh form every reason starts unselected.
        if(reason != null){
            for (r in reasons){
                if (r.id == selectedReasonId){
                    r.isSelected = true
                }
            }
        }
        // Passing this makes the adapter report taps through onReasonSelected.
        adapter = ReasonsAdapter(reasons, this)
        binding.attachmentList.adapter = adapter
    }

    private fun onInfoIconClick(it: View) {
        showDiseaseInfoTooltip(binding.uploadIcon.context, binding.uploadIcon)
    }

    fun showDiseaseInfoTooltip(context: Context, anchor: View) {

        Balloon.Builder(context)
            .setLayout(R.layout.layout_show_disease_info_tooltip)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setIsVisibleArrow(false)
            .setBackgroundColor(0)
            .setWidthRatio(0.7f)
            .setMarginTop(-10)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setAutoDismissDuration(3000L)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()
            .showAlignTop(anchor)
    }

    /**
     * Records the id (-1 when absent), shows the name, and collapses the list.
     */
    override fun onReasonSelected(selectedReason: ReasonsModel) {
        // Handle the selected reason and collapse the attachment layout
        selectedReasonId = selectedReason.id ?: -1
        binding.attachmentText.setText(selectedReason.name)
        binding.amountLayout.visibility = View.GONE
        reasonsExpanded = false

    }

    private fun areMandatoryFieldsFilled():Boolean {
        return binding.amountInput.text.isNotEmpty() &&
                    binding.submitText.text.isNotEmpty() &&
                    binding.attachmentText.text.isNotEmpty() &&
                    binding.dateLabel.text.isNotEmpty() && binding.amountLabel.text.isNotEmpty()
    }

    fun updateSubmitButtonState() {

        // Remarks are required on top of the other mandatory fields before the button is enabled.
        val isEnabled = areMandatoryFieldsFilled() && binding.remarksInput.text.isNotEmpty()

        if (isEnabled) {
            binding.buttonLayout.isEnabled = true
            binding.buttonLayout.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorPrimary)
            binding.cancelText.setTextColor(Color.parseColor("#FFFFFF"))

        } else {
            binding.buttonLayout.isEnabled = false
            binding.buttonLayout.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.gray)
            binding.cancelText.setTextColor(Color.parseColor("#33000000"))

        }
    }

    private fun onBackClick(view: View) {
        if(editMode){
                    navController.navigate(
                            R.id.reviewLoanDetailsFragment,
                            null,
                            NavOptions.Builder()
                                    .setPopUpTo(R.id.claimIntimationFormFragment2,true)
                                    .setEnterAnim(R.anim.slide_from_right)
                                    .setExitAnim(R.anim.slide_to_left)
                                    .setPopExitAnim(R.anim.slide_to_right)
                                    .setPopEnterAnim(R.anim.slide_from_left)
                                    .build())
        }else
        navController.popBackStack()
    }


}
