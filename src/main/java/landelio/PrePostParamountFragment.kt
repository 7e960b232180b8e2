package landelio

import android.annotation.SuppressLint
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
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import analytics.CleverTapTracker
import app.binding2.ItemDialogBinding
import app.common.util.LoadingDialog
import app.reimbursement.PatientChooserDialog
import com.bumptech.glide.Glide
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.ScreenUtils
import com.melsania.reimbursement.model.ClaimInfo
import com.melsania.reimbursement.model.CreatePrePostParamountClaim
import com.melsania.reimbursement.model.Patient
import com.melsania.reimbursement.viewmodels.PrePostParamountViewModel
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.collectLatest
import resources.AppColors
import resources.BalloonColors
import resources.LayoutIds
import resources.ViewIds
import theme.Styles

class PrePostParamountFragment : Fragment() {
    val viewModel by activityViewModels<PrePostParamountViewModel>()
    lateinit var binding : ItemDialogBinding
    lateinit var progressDialog: LoadingDialog
    lateinit var tooltip: Balloon
    /**
     * Each read builds a new Calendar set to now, so calendar1 and calendar2 are independent
     * instances. The maximum date checks always see the current time.
     */
    val currentCalendar: Calendar
    get() = Calendar.getInstance().apply { time = Date() }

    val logTag = "mytag"

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CleverTapTracker.trackScreen("Pre Post Paramount Claim Form Page",requireActivity())
        progressDialog = LoadingDialog(requireContext())
        // The patient bar and total stay hidden until a patient or claim is shown. The buttons
        // stay hidden until policy data loads.
        binding.status1.visibility = View.GONE
        binding.bottomBar.root.visibility = View.GONE
        binding.circularProgressView.visibility = View.GONE
        binding.rightButtonPanel.visibility = View.GONE

        tooltip = createTooltip(binding.rightButtonPanel.context)

        // Picking an option only sets the view model value. The label and highlight are updated by
        // the selectedClaimType observer.
        tooltip.getContentView().findViewById<LinearLayout>(ViewIds.pre_hospitalisation).setOnClickListener {

            tooltip.dismiss()

            viewModel.selectedClaimType.value ="Pre Hospitalisation"

        }
        tooltip.getContentView().findViewById<LinearLayout>(ViewIds.post_hospitalisation).setOnClickListener {
            tooltip.dismiss()
            viewModel.selectedClaimType.value ="Post Hospitalisation"
        }

        binding.descView.setOnClickListener {
            tooltip.dismiss()
            // The negative y offset of 16dp pulls the tooltip up so it overlaps the field's bottom
            // edge.
            tooltip.showAlignBottom(binding.descView,0,-ScreenUtils.dpToPx(binding.rightButtonPanel.context,16))

        }

        viewModel.selectedPatient.observe(viewLifecycleOwner){
           it?.let { showPatient(it) }
        }

        viewModel.selectedClaimType.observe(viewLifecycleOwner){
            binding.descView.text =it
            applyHighlight(true,binding.descView)
        }

        viewModel.admissionDate.observe(viewLifecycleOwner){
            if (it != null){
                binding.front.text = viewModel.getReadableLabelFromEpochTimeStamp(it)
                applyHighlight(true,binding.front)
            }
        }

        viewModel.dischargeDate.observe(viewLifecycleOwner){
            if (it != null){
                binding.label1Text.text = viewModel.getReadableLabelFromEpochTimeStamp(it)
                applyHighlight(true,binding.label1Text)
            }

        }

        // Collection pauses while the fragment is below STARTED and resumes when it is started
        // again.
        lifecycleScope.launchWhenStarted {
            viewModel.policyDetailAndClaimStatusData.collectLatest { result ->

                if (result is NetworkResult.Value) {

                    progressDialog.dismiss()
                    // data is asserted non-null, so a Value result without data throws here.
                    var patients = result.data!!.dependentDetails
                    var existingClaimResponse = result.data!!.existingClaimResponse
                    binding.rightButtonPanel.visibility = View.VISIBLE
                    binding.circularProgressView.visibility = View.GONE
                    viewModel.patientList += patients.policyUsers


                    // When a claim already exists, the form is prefilled from it. The prefilled
                    // dates and claim type flow through the observers above.
                    if (existingClaimResponse != null) {

                        fillClaimInfo(existingClaimResponse.claimInfo)

                    }


                } else if (result is NetworkResult.Empty) {
                    // Empty stands for the request in flight, so the loading dialog stays up until
                    // a Value or Detailed result arrives.
                    progressDialog.show("Loading..")
                } else if (result is NetworkResult.Detailed) {
                    progressDialog?.dismiss()
                    result.message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
                    Log.d(logTag, "ERROR" + result.message)
                }
            }
        }






        binding.status.setOnClickListener {
            // The current selection is passed so the dialog can show which patient is already
            // chosen.
            PatientChooserDialog.FACTORY.newInstance(viewModel.patientList,viewModel.selectedPatient.value)
                .show(requireActivity().supportFragmentManager,"IpdChoosePatientFragment")
        }

        val calendar1 = currentCalendar
        var calendar2 = currentCalendar


        val admissionDateSelectListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                // Set selected date to the calendar instance
                calendar1.set(Calendar.YEAR, year)
                calendar1.set(Calendar.MONTH, month)
                calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                // Update viewModel admission date with timestamp
                viewModel.admissionDate.value = calendar1.timeInMillis

                // A new admission date can invalidate the old discharge date, so the discharge is
                // cleared. calendar2 is reset so the discharge picker opens on today.
                viewModel.dischargeDate.value = null
                binding.label1Text.text = null
                applyHighlight(false,binding.label1Text)
                calendar2 = currentCalendar
            }

        binding.front.setOnClickListener {
            // Show date picker only if patient is selected
            if (viewModel.selectedPatient.value != null) {
                val datePickerDialog = DatePickerDialog(
                    requireContext(),
                    Styles.date_picker_theme,
                    admissionDateSelectListener,
                    calendar1.get(Calendar.YEAR),
                    calendar1.get(Calendar.MONTH),
                    calendar1.get(Calendar.DAY_OF_MONTH)
                )

                // Set min to policy commence date, max to today
                if (viewModel.selectedPatient.value!!.commencedAt * 1000 > currentCalendar.timeInMillis){
                  viewModel.selectedPatient.value!!.commencedAt = 0L
                }

                datePickerDialog.datePicker.minDate = viewModel.selectedPatient.value!!.commencedAt * 1000
                datePickerDialog.datePicker.maxDate = currentCalendar.timeInMillis

                datePickerDialog.show()
            } else {
                // Toast message if no patient is selected
                Toast.makeText(requireContext(), "Select the patient", Toast.LENGTH_SHORT).show()
            }
        }

        val dischargeDateSelectListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                // Set selected date to the calendar instance
                calendar2.set(Calendar.YEAR, year)
                calendar2.set(Calendar.MONTH, month)
                calendar2.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                // Update viewModel discharge date with timestamp
                viewModel.dischargeDate.value = calendar2.timeInMillis
            }

        binding.label1Text.setOnClickListener {
            // The discharge picker's minimum comes from the admission date, so it stays closed
            // until one is set.
            if (viewModel.admissionDate.value != null){
                val datePickerDialog = DatePickerDialog(
                    requireContext(),
                    Styles.date_picker_theme,
                    dischargeDateSelectListener,
                    calendar2.get(Calendar.YEAR),
                    calendar2.get(Calendar.MONTH),
                    calendar2.get(Calendar.DAY_OF_MONTH)
                )

                // Set min to admission date, max to today
                datePickerDialog.datePicker.minDate = calendar1.timeInMillis
                datePickerDialog.datePicker.maxDate = currentCalendar.timeInMillis

                datePickerDialog.show()
            }else{
                Toast.makeText(requireContext(),
                    "Please choose the admission date first.",Toast.LENGTH_SHORT).show()
            }


        }

        binding.priceEditTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(s != null && s.isNotEmpty()){

                    var originalString = s.toString()

                    // Removing the comma and storing the amount in the view model
                    originalString = originalString.replace(",", "")
                    viewModel.updateAmount(originalString)


                    // Formatting the number by adding commas
                    val formatter =
                        DecimalFormat("##,##,##,##,###")

                    formatter.minimumFractionDigits = 2

                    // Setting the maximum below the minimum also lowers the minimum, so the amount
                    // is shown with no fraction digits. For example, 1234567 is shown with no
                    // decimal part.
                    formatter.maximumFractionDigits = 0
                    val formattedString: String = formatter.format(originalString.toLong())


                    //setting text after format to EditText
                    binding.priceEditTxt.removeTextChangedListener(this)
                    binding.priceEditTxt.setText(formattedString)
                    try {
                        binding.priceEditTxt.setSelection(formattedString.length)
                    } catch (e: Exception) {
                        Log.d(logTag,e.toString())
                    }
                    binding.priceEditTxt.addTextChangedListener(this)
                }
            }

            @SuppressLint("ResourceType")
            override fun afterTextChanged(p0: Editable?) {
                applyHighlightToView(true,binding.dateView)
                // The hint is drawn dark while the field has text and light grey when it is empty.
                if((p0 != null) && (p0.toString().length > 0)){
                    binding.price.setTextColor(Color.parseColor("#0F0B28"))
                }else{
                    binding.price.setTextColor(Color.parseColor("#D8D8D8"))
                }

            }
        })

        binding.btnLayout.setOnClickListener {
            // Submission needs ids above zero, a claim type, both dates and a non-blank amount.
            // Any gap shows a single generic toast.
            if (viewModel.gmcUserId > 0 && viewModel.policyId > 0 &&
                viewModel.selectedClaimType.value != null &&
                viewModel.admissionDate.value != null && viewModel.dischargeDate.value != null &&
                !viewModel.claimAmountWithoutComma.isBlank()){

                var createClaim = CreatePrePostParamountClaim(
                    gmcUserId = viewModel.gmcUserId,
                    admissionDate = viewModel.getServerRequiredTimeStamp(viewModel.admissionDate.value!!),
                    dischargeDate = viewModel.getServerRequiredTimeStamp(viewModel.dischargeDate.value!!),
                    claimAmount = viewModel.claimAmountWithoutComma,
                    policyId = viewModel.policyId,
                    claimId = if (viewModel.existingClaimId > 0) viewModel.existingClaimId else null,
                    claimType = viewModel.selectedClaimType.value!!.lowercase()
                )

                viewModel.submitClaimState(createClaim)

            }else{
                Toast.makeText(requireContext(), "Please fill all the details", Toast.LENGTH_SHORT).show()
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // binding is assigned here, and onViewCreated depends on it being set.
        binding =  ItemDialogBinding.inflate(inflater,container,false)

        return binding.root
    }

    fun showPatient(patient : Patient){
        binding.status.text = patient.name
        applyHighlight(true,binding.status)
        binding.bottomBar.titleText.text = patient.UHID
        binding.bottomBar.subtitleText.text = patient.policyNumber
        binding.bottomBar.valueText.text =  patient.age.toString()
        binding.bottomBar.countText.text = patient.phone
        binding.bottomBar.footerText.text = patient.email
        Glide
            .with(this)
            .load(patient.sponsorLogo)
            .into(binding.bottomBar.iconView)
        binding.status1.visibility = View.VISIBLE
        binding.bottomBar.root.visibility = View.VISIBLE

    }

    fun createTooltip(context: Context) : Balloon {
        return  Balloon.Builder(context)
            .setLayout(LayoutIds.tooltip_layout)
            .setTextSize(12f)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPosition(0.5f)
            .setCornerRadius(6f)
            .setPadding(0)
            .setAlpha(1f)
            .setBackgroundColor(Int.MIN_VALUE)
            .setArrowSize(0)
            .setDismissWhenTouchOutside(false)
            .setBackgroundColorResource(BalloonColors.tooltip_background)
            .setIsVisibleArrow(true)
            .setDismissWhenTouchOutside(true)
            .build()


    }

    /**
     * Prefills every field from an existing claim, the same way showPatient does for a chosen
     * patient.
     */
    private fun fillClaimInfo(claim : ClaimInfo){
        binding.status.text = claim.patientInfo.name
        applyHighlight(true,binding.status)
        binding.bottomBar.titleText.text = claim.patientInfo.UHID
        binding.bottomBar.subtitleText.text = claim.patientInfo.policyNumber
        binding.bottomBar.valueText.text =  claim.patientInfo.age.toString()
        binding.bottomBar.countText.text = claim.patientInfo.phone
        binding.bottomBar.footerText.text = claim.patientInfo.email
        // These ids are part of the submit check, so a loaded claim can be resubmitted without
        // choosing a patient again.
        viewModel.gmcUserId = claim.patientInfo.gmcUserId
        viewModel.policyId = claim.patientInfo.policyId
        Glide
            .with(this)
            .load(claim.patientInfo.sponsorLogo)
            .into(binding.bottomBar.iconView)

        if (claim.landeLioInfo.claimAmount != null &&
            !claim.landeLioInfo.claimAmount!!.isBlank()){
            try {

                // Going through Float drops any fraction, for example "12345.00" becomes "12345"
                // and "999.75" becomes "999". setText then runs the watcher, which stores the
                // amount in the view model and adds commas.
                var amount = claim.landeLioInfo.claimAmount!!.toFloat().toInt().toString()

                binding.priceEditTxt.setText(amount)
            } catch (e : Exception){
                e.printStackTrace()
            }
        }

        binding.status1.visibility = View.VISIBLE
        binding.bottomBar.root.visibility = View.VISIBLE


        // Step 1: Define the date format
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")


        // Step 2: Parse the string to a local date
        val localDate = LocalDate.parse(claim.landeLioInfo.admissionDate, formatter)

        // Step 3: Convert LocalDate to start of the day in milliseconds
        val timestampMilliseconds =
            localDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        viewModel.admissionDate.value = timestampMilliseconds


        // Step 2: Parse the string to a local date
        val localDate2 = LocalDate.parse(claim.landeLioInfo.dischargeDate, formatter)

        // Step 3: Convert LocalDate to start of the day in milliseconds
        val timestampMilliseconds2 =
            localDate2.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        viewModel.dischargeDate.value = timestampMilliseconds2



        // Only the exact lowercase "pre hospitalisation" maps to Pre. Any other value falls back
        // to Post.
        if (claim.landeLioInfo.claimType == "pre hospitalisation"){
            viewModel.selectedClaimType.value = "Pre Hospitalisation"
        }else{
            viewModel.selectedClaimType.value = "Post Hospitalisation"
        }

    }

    /**
     * Switches a field between the selected and default backgrounds to mark whether it holds a
     * value.
     */
    private fun applyHighlight(isActive : Boolean, etText: TextView) {
        if (isActive) {
            etText.setBackgroundResource(AppColors.field_selected)
        } else {
            etText.setBackgroundResource(AppColors.field_default)
        }
    }

    fun applyHighlightToView(isActive : Boolean, etText: View) {
        if (isActive) {
            etText.setBackgroundResource(AppColors.field_selected)
        } else {
            etText.setBackgroundResource(AppColors.field_default)
        }
    }

}
