package app.reimbursement

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.diagnosis.ReasonAdapter
import app.diagnosis.ReasonSelectListener
import app.binding2.DetailFormBinding
import app.common.util.LoadingDialog
import com.melsania.helper.utils.showToast
import analytics.CleverTapTracker
import com.bumptech.glide.Glide
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.CustomTypefaceSpan
import com.melsania.reimbursement.activity.ClaimStatusActivityNew
import com.melsania.reimbursement.model.ClaimInfo
import com.melsania.reimbursement.model.MediAssitReimbursementClaim
import com.melsania.reimbursement.model.Patient
import com.melsania.reimbursement.model.ReimbursementClaim
import com.melsania.reimbursement.model.ServiceProvidersItem
import com.melsania.reimbursement.viewmodels.IpdClaimReimbursementViewModel
import theme.AppDrawables
import theme.FontIds
import kotlinx.coroutines.flow.collectLatest
import res.AppColors
import res.ColorIds
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Claim form screen. The required fields and the request that gets built depend on
 * viewModel.serviceFlow, which is taken from the first service provider in the patient details.
 */
class IpdClaimReimbursementFragment : Fragment(), ReasonSelectListener {
    lateinit var binding: DetailFormBinding
    lateinit var progressDialog: LoadingDialog
    val logTag = IpdClaimReimbursementFragment::class.java.simpleName
    /**
     * Shared with the host activity, so the patient list, dates and amount outlive this fragment's
     * view.
     */
    val viewModel: IpdClaimReimbursementViewModel by activityViewModels()

    /**
     * Set in onViewCreated before any date listener can run. It is replaced with today whenever
     * the admission date changes.
     */
    private lateinit var selectedDateForDischarge: Calendar

    /**
     * The picker gets the full patient list and the current selection, and is shown on the
     * activity's fragment manager.
     */
    private fun showPatientPicker(view: View) {
        PatientChooserDialog.FACTORY
            .newInstance(viewModel.patientList, viewModel.selectedPatient.value)
            .show(requireActivity().supportFragmentManager, "sdfnds")
    }

    /**
     * Fills the notice block: the disclaimer with a coloured, custom-font "Please Note:" prefix,
     * and, when an address is given, the address styled the same way.
     */
    private fun showDisclaimerAndAddress(disclaimer: String, address: String?) {
        val typeface = ResourcesCompat.getFont(requireContext(), FontIds.notice)
        binding.labelSix.setText(
            "Please Note: " + disclaimer,
            TextView.BufferType.SPANNABLE
        )
        //TO SHOW DISCLAIMER IN BOLD
        val spansToRemove =
            binding.labelSix.text as Spannable  //text can only be spanned if it was created as a SPANNABLE
        // Offsets 0 to 12 cover exactly "Please Note:", the twelve characters of the prefix.
        // Rewording the prefix means changing both spans.
        spansToRemove.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    binding.labelSix.context,
                    ColorIds.pleaseNoteColor
                )
            ), 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spansToRemove.setSpan(CustomTypefaceSpan(typeface), 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (address != null) {
            binding.primaryText.setText(
                "Please send all documents to the below address:\n$address",
                TextView.BufferType.SPANNABLE
            )
            val spansToKeep =
                binding.primaryText.text as Spannable //text can only be spanned if it was created as a SPANNABLE
            // Offset 46 is counted against the fixed sentence before the address, and the span
            // runs to the end of the text so the whole address is coloured. Changing that sentence
            // shifts what 46 points at.
            spansToKeep.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        binding.labelSix.context,
                        ColorIds.pleaseNoteColor
                    )
                ),
                46,
                binding.primaryText.text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spansToKeep.setSpan(
                CustomTypefaceSpan(typeface),
                46,
                binding.primaryText.text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            binding.primaryText.visibility = View.GONE //IF WE DONT GET ADDRESS FROM API THEN NO NEED TO SHOW DEFAULT TEXT
        }
    }

    /**
     * A highlighted background marks a field that holds a value.
     */
    private fun setTextViewHighlight(highlight: Boolean, view: TextView) {
        if (highlight) {
            view.setBackgroundResource(AppColors.highlight)
        } else
            view.setBackgroundResource(AppColors.normal)

    }

    private fun toggleReasonVisibility(it: View) {
        // The list only collapses once a reason is chosen. With no reason, a tap always opens it.
        if (!binding.labelThirteen.text.toString()
                .isNullOrBlank() && binding.rowTwo.visibility == View.VISIBLE
        ) {
            // The transition must begin before the visibility change so the change is animated.
            TransitionManager.beginDelayedTransition(binding.scrollView, AutoTransition())
            binding.rowTwo.visibility = View.GONE
        } else {
            TransitionManager.beginDelayedTransition(binding.scrollView, AutoTransition())
            binding.rowTwo.visibility = View.VISIBLE
        }
    }

    //Claim
    private fun onNextClick(it: View) {
        val serviceFlow =
            viewModel.serviceFlow
        // These three flows ask for hospital address and hospitalisation reason instead of beds,
        // registration number and phone. This is the same split that configureServiceProvider
        // applies to the visible fields.
        if (serviceFlow.equals(
                "mediassist",
                true
            ) || serviceFlow.equals(
                "raksha",
                true
            ) || serviceFlow.equals("care", true)
        ) {
            //Mediassist
            if (viewModel.selectedPatient.value == null
                || viewModel.admissionDate.isEmpty()
                || viewModel.dischargeDate.isEmpty()
                || binding.inputFive.text.toString().isEmpty()
                || binding.inputThree.text.toString().isEmpty()
                || binding.labelThirteen.text.toString().isEmpty()
                || binding.inputTwo.text.toString().isEmpty()
                || binding.inputEight.text.toString().isEmpty()
                || viewModel.claimAmountWithoutComma.isEmpty()
            ) {
                requireContext().showToast("All fields are mandatory.")
            } else if (binding.inputEight.text.length != 6) {
                requireContext().showToast("Enter a valid pincode.")
            } else {
                // District and state are filled only when the region lookup for the six-digit
                // pincode succeeds. When they are empty the pincode was not resolved, so the same
                // message is shown.
                if (binding.inputEight.text.length == 6 && binding.labelFive.text.isEmpty()) {
                    requireContext().showToast("Enter a valid pincode.")
                } else if (binding.inputEight.text.length == 6 && binding.labelFourteen.text.isEmpty()) {
                    requireContext().showToast("Enter a valid pincode.")
                } else {
                    // The !! below is reached only after selectedPatient was checked for null
                    // above.
                    val mediAssitReimbursementClaim = MediAssitReimbursementClaim(
                        gmcUserId = viewModel.selectedPatient.value!!.gmcUserId,
                        centerName = binding.inputFive.text.toString(),
                        centerAddress = binding.inputThree.text.toString(),
                        admissionDate = viewModel.admissionDate,
                        dischargeDate = viewModel.dischargeDate,
                        diagnosis = binding.inputTwo.text.toString(),
                        reasonForHospitalization = binding.labelThirteen.text.toString(),
                        claimAmount = viewModel.claimAmountWithoutComma,
                        policyId = viewModel.selectedPatient.value!!.policyId,
                        claimId = if (viewModel.claimId <= 0) null else viewModel.claimId,
                        centerPincode = binding.inputEight.text.toString(),
                        centerDistrict = binding.labelFive.text.toString(),
                        centerState = binding.labelFourteen.text.toString(),
                    )
                    viewModel.submitMediAssitClaim(mediAssitReimbursementClaim)
                    CleverTapTracker.trackScreen(
                        "GMC Claim Form Next Button Clicked",
                        requireActivity()
                    )
                }
            }
        } else {
            //Regular Claims
            if (viewModel.selectedPatient.value == null
                || viewModel.admissionDate.isEmpty()
                || viewModel.dischargeDate.isEmpty()
                || binding.inputFive.text.toString().isEmpty()
                || binding.inputFour.text.toString().isEmpty()
                || binding.inputSeven.text.toString().isEmpty()
                || binding.inputSix.text.toString().isEmpty()
                || binding.inputTwo.text.toString().isEmpty()
                || binding.inputEight.text.toString().isEmpty()
                || viewModel.claimAmountWithoutComma.isEmpty()
            ) {
                requireContext().showToast("All fields are mandatory.")
            } else if (binding.inputEight.text.length != 6) {
                requireContext().showToast("Enter a valid pincode.")
            } else {
                if (binding.inputEight.text.length == 6 && binding.labelFive.text.isEmpty()) {
                    requireContext().showToast("Enter a valid pincode.")
                } else if (binding.inputEight.text.length == 6 && binding.labelFourteen.text.isEmpty()) {
                    requireContext().showToast("Enter a valid pincode.")
                } else {
                    val reimbursementClaim = ReimbursementClaim(
                        gmcUserId = viewModel.selectedPatient.value!!.gmcUserId,
                        centerName = binding.inputFive.text.toString(),
                        centerBeds = binding.inputFour.text.toString(),
                        centerRegistrationNumber = binding.inputSeven.text.toString(),
                        centerContactNumber = binding.inputSix.text.toString(),
                        admissionDate = viewModel.admissionDate,
                        dischargeDate = viewModel.dischargeDate,
                        diagnosis = binding.inputTwo.text.toString(),
                        claimAmount = viewModel.claimAmountWithoutComma,
                        policyId = viewModel.selectedPatient.value!!.policyId,
                        claimId = if (viewModel.claimId <= 0) null else viewModel.claimId,
                        centerPincode = binding.inputEight.text.toString(),
                        centerDistrict = binding.labelFive.text.toString(),
                        centerState = binding.labelFourteen.text.toString(),
                    )
                    viewModel.submitReimbursementClaim(reimbursementClaim)
                    CleverTapTracker.trackScreen(
                        "GMC Claim Form Next Button Clicked",
                        requireActivity()
                    )
                }
            }
        }

    }

    /**
     * Every read builds a new Calendar at the current moment, so each date gets its own instance
     * and later set() calls cannot affect another one.
     */
    val currentCalendar: Calendar
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            return calendar
        }


    //If User Selects Date Then Calender Will Grater else Calender Will Be Current Date
    private fun onAdmissionDateSet(
        selectedDateForAdmission: Calendar,
        serverDate: SimpleDateFormat,
        pickerLocal: DatePicker,
        year: Int,
        month: Int,
        date: Int
    ) {
        // DatePicker months are 0-based like Calendar.MONTH, so the value passes straight through.
        // The hour and minute stay as they were when the calendar was created.
        selectedDateForAdmission.set(Calendar.YEAR, year)
        selectedDateForAdmission.set(Calendar.MONTH, month)
        selectedDateForAdmission.set(Calendar.DATE, date)
        val readable =
            viewModel.getReadableLabelFromEpochTimeStamp(selectedDateForAdmission.timeInMillis)
        binding.labelTwo.text = readable
        // serverDate writes the month without padding and the day as two digits. This string, not
        // the label, is what gets submitted.
        viewModel.admissionDate = serverDate.format(selectedDateForAdmission.time)
        setTextViewHighlight(true, binding.labelTwo)

        //Reset Discharge Date if Admission Date Changed
        viewModel.dischargeDate = ""
        binding.labelThree.text = null
        setTextViewHighlight(false, binding.labelThree)
        selectedDateForDischarge = currentCalendar
    }


    private fun onAdmissionDateClick(
        dateLis: DatePickerDialog.OnDateSetListener,
        selectedDateForAdmission: Calendar,
        it: View
    ) {
        // The admission limits come from the selected patient's commencedAt, so a patient must be
        // chosen first.
        if (viewModel.selectedPatient.value == null) {
            Toast.makeText(requireContext(), "Select the patient", Toast.LENGTH_SHORT).show()
        } else {
            val datePicker = DatePickerDialog(
                requireContext(),
                AppDrawables.datePickerTheme,
                dateLis, selectedDateForAdmission.get(Calendar.YEAR),
                selectedDateForAdmission.get(Calendar.MONTH),
                selectedDateForAdmission.get(Calendar.DATE)
            )
            //intial Limit
            if (viewModel.selectedPatient.value!!.commencedAt * 1000L > currentCalendar.timeInMillis)
                viewModel.selectedPatient.value!!.commencedAt = 0L
            datePicker.datePicker.minDate = viewModel.selectedPatient.value!!.commencedAt * 1000L
            datePicker.datePicker.maxDate = currentCalendar.timeInMillis
            datePicker.show()
        }
    }

    private fun onDischargeDateSet(
        serverDate: SimpleDateFormat,
        pickerLocal: DatePicker,
        year: Int,
        month: Int,
        date: Int
    ) {
        selectedDateForDischarge.set(Calendar.YEAR, year)
        selectedDateForDischarge.set(Calendar.MONTH, month)
        selectedDateForDischarge.set(Calendar.DATE, date)
        viewModel.dischargeDate = serverDate.format(selectedDateForDischarge.time)
        binding.labelThree.text =
            viewModel.getReadableLabelFromEpochTimeStamp(selectedDateForDischarge.timeInMillis)
        setTextViewHighlight(true, binding.labelThree)
    }

    private fun onDischargeDateClick(
        selectedDateForDischargeSetListener: DatePickerDialog.OnDateSetListener,
        selectedDateForAdmission: Calendar,
        it: View
    ) {
        // Discharge needs an admission date first, because the admission day is the picker's lower
        // bound.
        if (viewModel.admissionDate.isNullOrBlank()) {
            Toast.makeText(
                requireContext(), "Please choose the admission date first.",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            val datePickerDialog = DatePickerDialog(
                requireContext(),
                selectedDateForDischargeSetListener,
                selectedDateForDischarge.get(Calendar.YEAR),
                selectedDateForDischarge.get(Calendar.MONTH),
                selectedDateForDischarge.get(Calendar.DATE)
            )

            if (viewModel.selectedPatient.value!!.commencedAt * 1000L > currentCalendar.timeInMillis) {
                viewModel.selectedPatient.value!!.commencedAt = 0L
            }
            // The discharge picker cannot go before the admission day or after today. Admission is
            // itself capped at today, so min never passes max.
            datePickerDialog.datePicker.minDate = selectedDateForAdmission.timeInMillis
            datePickerDialog.datePicker.maxDate = currentCalendar.timeInMillis
            datePickerDialog.show()
        }
    }

    fun populateClaimInfo(claimInfo: ClaimInfo) {

        // Assigning the LiveData also runs the selectedPatient observer, which fills the same
        // header fields as the lines below.
        viewModel.selectedPatient.value = claimInfo.patientInfo
        binding.secondaryText.text = claimInfo.patientInfo.name
        setTextViewHighlight(true, binding.secondaryText)
        binding.headerBar.footerText.text = claimInfo.patientInfo.UHID
        binding.headerBar.countText.text = claimInfo.patientInfo.policyNumber
        binding.headerBar.titleText.text = claimInfo.patientInfo.age.toString()
        binding.headerBar.valueText.text = claimInfo.patientInfo.phone
        binding.headerBar.subtitleText.text = claimInfo.patientInfo.email

        binding.labelFour.visibility = View.VISIBLE
        binding.headerBar.root.visibility = View.VISIBLE
        binding.labelTwo.text = claimInfo.admissionDate
        binding.labelThree.text = claimInfo.dischargeDate
        setTextViewHighlight(true, binding.labelTwo)
        setTextViewHighlight(true, binding.labelThree)
        binding.inputFive.setText(claimInfo.centerName)
        binding.inputThree.setText(claimInfo.centerAddress)
        binding.inputEight.setText(claimInfo.centerPincode)
        binding.labelFive.setText(claimInfo.centerDistrict)
        binding.labelFourteen.setText(claimInfo.centerState)
        binding.inputTwo.setText(claimInfo.diagnosis)
        // The amount may arrive with decimals and is cut to a whole number: "1500.75" becomes
        // 1500. setText then runs the amount watcher, which stores the amount and shows "1,500". A
        // value that is not a number is logged and leaves the amount field as it was.
        if (!claimInfo.claimAmount.isNullOrBlank())
            try {
                val tru: Float = claimInfo.claimAmount.toFloat()
                val claimAmount: Int = tru.toInt()
                viewModel.claimAmountWithoutComma = claimAmount.toString()
                binding.inputOne.setText(claimAmount.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        binding.inputFour.setText(claimInfo.centerBeds)
        binding.inputSeven.setText(claimInfo.centerRegistrationNumber)
        binding.inputSix.setText(claimInfo.centerContactNumber)
        binding.labelThirteen.text = claimInfo.hospitalisationReason

        setLayoutHighlight(true, binding.contentLayout)
        setEditTextHighlight(true, binding.inputFive)
        setEditTextHighlight(true, binding.inputThree)
        setViewHighlight(true, binding.rowOne)
        setEditTextHighlight(true, binding.inputTwo)
        setEditTextHighlight(true, binding.inputFour)
        setEditTextHighlight(true, binding.inputSeven)
        setEditTextHighlight(true, binding.inputSix)

        // The labels above show the formatted dates. The raw values set here are what the submit
        // step sends.
        viewModel.admissionDate = claimInfo.admissionDateRaw
        viewModel.dischargeDate = claimInfo.dischargeDateRaw

        Glide.with(this)
            .load(claimInfo.patientInfo.sponsorLogo)
            .into(binding.headerBar.iconView)
    }

    fun configureServiceProvider(serviceProvider: ServiceProvidersItem) {
        if (serviceProvider.serviceFlow == "mediassist" || serviceProvider.serviceFlow == "raksha" || serviceProvider.serviceFlow == "care") {
            binding.labelNine.visibility = View.GONE
            binding.inputSeven.visibility = View.GONE
            binding.labelEight.visibility = View.GONE
            binding.inputSix.visibility = View.GONE
            binding.labelTen.visibility = View.GONE
            binding.inputFour.visibility = View.GONE
            binding.labelTwelve.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.VISIBLE
            binding.labelSeven.visibility = View.VISIBLE
            binding.inputThree.visibility = View.VISIBLE
        } else {
            binding.labelTwelve.visibility = View.GONE
            binding.contentLayout.visibility = View.GONE
            binding.labelSeven.visibility = View.GONE
            binding.inputThree.visibility = View.GONE
        }
    }

    /**
     * Listener callback handed to ReasonAdapter in onViewCreated. It stores the picked reason,
     * collapses the list and marks the field as filled.
     */
    override fun onReasonSelected(reason: String) {
        binding.labelThirteen.text = reason
        TransitionManager.beginDelayedTransition(binding.scrollView, AutoTransition())
        binding.rowTwo.visibility = View.GONE
        binding.contentLayout.setBackgroundResource(AppColors.highlight)
    }

    fun setViewHighlight(highlight: Boolean, etText: View) {
        if (highlight)
            etText.setBackgroundResource(AppColors.highlight)
        else
            etText.setBackgroundResource(AppColors.normal)
    }

    fun setEditTextHighlight(highlight: Boolean, etText: EditText) {
        if (highlight)
            etText.setBackgroundResource(AppColors.highlight)
        else
            etText.setBackgroundResource(AppColors.normal)
    }

    fun setLayoutHighlight(highlight: Boolean, constraintLayout: ConstraintLayout) {
        if (highlight)
            constraintLayout.setBackgroundResource(AppColors.highlight)
        else
            constraintLayout.setBackgroundResource(AppColors.normal)
    }

    fun showPatientDetails(patient: Patient) {
        binding.secondaryText.text = patient.name
        setTextViewHighlight(true, binding.secondaryText)
        binding.headerBar.footerText.text = patient.UHID
        binding.headerBar.countText.text = patient.policyNumber
        binding.headerBar.titleText.text = patient.age.toString()
        binding.headerBar.valueText.text = patient.phone
        binding.headerBar.subtitleText.text = patient.email
        Glide.with(this)
            .load(patient.sponsorLogo)
            .into(binding.headerBar.iconView)
        binding.labelFour.visibility = View.VISIBLE
        binding.headerBar.root.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreate(savedInstanceState)
        binding = DetailFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Clever Tap Screen Captured
        CleverTapTracker.trackScreen("GMC Claim Reimbursement Screen", requireActivity())

        //Patient Selected Patient
        viewModel.selectedPatient.observe(viewLifecycleOwner) { newData: Patient? ->
            newData ?: return@observe
            showPatientDetails(newData)
        }

        // At six characters the region is fetched. Any other length clears district and state, so
        // values from an earlier pincode cannot be submitted with a new one.
        binding.inputEight.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    setEditTextHighlight(true, binding.inputEight)
                    if (s.length == 6) {
                        viewModel.getRegion(s.toString().toInt())
                    } else {
                        binding.labelFive.setBackgroundResource(AppColors.plain)
                        binding.labelFourteen.setBackgroundResource(AppColors.plain)
                        binding.labelFive.text = ""
                        binding.labelFourteen.text = ""
                    }
                } else {
                    setEditTextHighlight(false, binding.inputEight)
                    binding.labelFive.setBackgroundResource(AppColors.plain)
                    binding.labelFourteen.setBackgroundResource(AppColors.plain)
                    binding.labelFive.text = ""
                    binding.labelFourteen.text = ""
                }

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        lifecycleScope.launchWhenCreated {
            viewModel.regionFlow.collect {
                // Empty marks a lookup in flight, Detailed a failure or message, and Value a
                // result. Every branch except Empty hides the spinner.
                when (it) {
                    is NetworkResult.Empty -> {
                        binding.progressTwo.visibility = View.VISIBLE
                    }
                    is NetworkResult.Detailed -> {
                        binding.labelFive.setBackgroundResource(AppColors.plain)
                        binding.labelFourteen.setBackgroundResource(AppColors.plain)
                        binding.progressTwo.visibility = View.GONE
                        if (it.message != null)
                            Toast.makeText(
                                requireContext(),
                                it.message,
                                Toast.LENGTH_SHORT
                            ).show()
                    }
                    is NetworkResult.Value -> {
                        binding.labelFive.setBackgroundResource(AppColors.normal)
                        binding.labelFourteen.setBackgroundResource(AppColors.normal)
                        binding.progressTwo.visibility = View.GONE
                        // Only the first result of the lookup fills district and state.
                        binding.labelFive.text = it.data?.result?.get(0)?.district
                        binding.labelFourteen.text =
                            it.data?.result?.get(0)?.state
                    }
                }

            }
        }
        // Provider-specific fields and the notice block start hidden until patientDetailsFlow
        // reports the service flow.
        binding.progressOne.visibility = View.GONE
        val adapter = ReasonAdapter(viewModel.claimTypes, this@IpdClaimReimbursementFragment)
        binding.recyclerView.adapter = adapter
        binding.rootLayout.visibility = View.GONE
        binding.labelTwelve.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
        binding.labelSeven.visibility = View.GONE
        binding.inputThree.visibility = View.GONE
        progressDialog = LoadingDialog(requireContext())
        binding.contentLayout.setOnClickListener(this::toggleReasonVisibility)
        binding.rowThree.setOnClickListener(this::onNextClick)

        lifecycleScope.launchWhenStarted {
            viewModel.dependentAndClaimStatus.collectLatest {
                when (it) {
                    is NetworkResult.Detailed -> {
                        if (it.message != null)
                            Toast.makeText(
                                requireContext(),
                                it.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        Log.d(logTag, "ERROR" + it.message)
                        progressDialog.dismiss()
                    }
                    is NetworkResult.Empty -> {
                        Log.d("mytag", "ipd dependent loading called.")
                        progressDialog.show("Loading..")//show the progress dialog
                    }
                    is NetworkResult.Value -> {
                        progressDialog.dismiss() //for dismiss the progress dialog
                        it.data!!.let { details ->

                            details.first.let { patient ->

                                patient.policyUsers?.let { policyUsers ->
                                    viewModel.patientList.addAll(policyUsers)
                                    Log.d(logTag, "Patient list size: ${viewModel.patientList.size}")
                                }

                                patient.serviceProviders?.let { serviceProviders ->
                                    if (serviceProviders.isNotEmpty()) {
                                        // Only the first service provider decides serviceFlow and
                                        // which fields are shown.
                                        serviceProviders[0].let { spItem ->
                                            viewModel.serviceFlow = spItem.serviceFlow
                                            configureServiceProvider(spItem)
                                            // An address without a disclaimer is not shown,
                                            // because rootLayout stays hidden as set earlier in
                                            // onViewCreated. A missing address is passed on as an
                                            // empty string.
                                            if (patient.addressKey == null && patient.disclaimerKey == null) {
                                                binding.rootLayout.visibility = View.GONE
                                            } else if (patient.disclaimerKey != null) {
                                                binding.rootLayout.visibility = View.VISIBLE
                                                showDisclaimerAndAddress(
                                                    patient.disclaimerKey!!,
                                                    patient.addressKey ?: ""
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                            details.second?.let { claimDetails ->
                                binding.rowFour.visibility = View.VISIBLE
                                binding.progressOne.visibility = View.GONE

                                // An empty status means the claim can still be edited, so the form
                                // is prefilled. Any other status opens the status screen and
                                // finishes this activity, so back does not return to the form.
                                if (claimDetails.claimInfo.status.isEmpty()) {
                                    populateClaimInfo(claimDetails.claimInfo)
                                } else {
                                    val intent = ClaimStatusActivityNew.createIntent(
                                        requireContext(),
                                        id = viewModel.claimId,
                                        showSuccessDialog = false
                                    )
                                    intent.putExtra("claim_id", viewModel.claimId)
                                    startActivity(intent)
                                    requireActivity().finish()
                                }
                            }
                        }
                    }
                }
            }
        }

        //Date Formate API
        val serverDate = SimpleDateFormat("yyyy-M-dd")

        //CALENDER FOR NOW CURRENT DATE
        val selectedDateForAdmission = currentCalendar
        selectedDateForDischarge = currentCalendar

        val selectedDateForAdmissionSetListener =
            DatePickerDialog.OnDateSetListener { pickerLocal, year, month, date ->
                onAdmissionDateSet(
                    selectedDateForAdmission,
                    serverDate,
                    pickerLocal,
                    year,
                    month,
                    date
                )
            }
        binding.labelTwo.setOnClickListener {
            onAdmissionDateClick(
                selectedDateForAdmissionSetListener,
                selectedDateForAdmission,
                it
            )
        }

        val selectedDateForDischargeSetListener =
            DatePickerDialog.OnDateSetListener { pickerLocal, year, month, date ->
                onDischargeDateSet(serverDate, pickerLocal, year, month, date)
            }
        binding.labelThree.setOnClickListener {
            onDischargeDateClick(
                selectedDateForDischargeSetListener,
                selectedDateForAdmission,
                it
            )
        }
        binding.secondaryText.setOnClickListener(this::showPatientPicker)
        binding.inputFour.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setEditTextHighlight(true, binding.inputFour)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        binding.inputSeven.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setEditTextHighlight(true, binding.inputSeven)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        binding.inputSix.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setEditTextHighlight(true, binding.inputSix)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        binding.inputFive.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setEditTextHighlight(true, binding.inputFive)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        binding.inputTwo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setEditTextHighlight(true, binding.inputTwo)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        binding.inputOne.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setViewHighlight(true, binding.rowOne)
                // The amount label turns dark once an amount is entered and grey when the field is
                // empty.
                if (s != null && s.toString().isNotEmpty())
                    binding.labelOne.setTextColor(Color.parseColor("#0F0B28"))
                else
                    binding.labelOne.setTextColor(Color.parseColor("#D8D8D8"))
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        // The view model only ever gets the digits without separators, so "1,500"
                        // is stored as "1500". The formatted text is for display alone.
                        val claimAmount = s.toString().replace(",", "")
                        viewModel.updateAmount(claimAmount)
                        // DecimalFormat uses only the last group size in a pattern, here three, so
                        // the extra separators change nothing: 1234567 is shown as "1,234,567".
                        val formatter: NumberFormat = DecimalFormat("##,##,##,##,###")
                        formatter.minimumFractionDigits = 2
                        // Lowering the maximum below the minimum also lowers the minimum, so both
                        // end at zero and no decimals are shown: "1500" becomes "1,500".
                        formatter.maximumFractionDigits = 0
                        val moneyString = formatter.format(claimAmount.toLong())
                        // Detaching this watcher while the formatted text is written stops setText
                        // from calling onTextChanged again and looping. It is attached again right
                        // after.
                        binding.inputOne.removeTextChangedListener(this)
                        binding.inputOne.setText(moneyString)
                        try {
                            // Puts the cursor after the last character, since the inserted commas
                            // change the text length.
                            binding.inputOne.setSelection(moneyString.length)
                        } catch (e: Exception) {
                            Log.d(logTag, e.toString())
                        }
                        binding.inputOne.addTextChangedListener(this)
                    }

                }

            }
        })

    }

}
