package com.melsania.reimbursement.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.binding2.FragmentMainBinding
import app.common.util.LoadingDialog
import app.common.util.makeStatusBarTransparent
import com.melsania.helper.utils.showToast
import app.diagnosis.ReasonAdapter
import app.diagnosis.ReasonSelectListener
import app.network3.ApiServiceFactory
import app.prefs.SessionManagerImpl
import app.reimbursement.PatientChooserDialog
import app.reimbursement.cashless.CashlessPresenter
import app.reimbursement.cashless.CashlessView
import analytics.CleverTapTracker
import com.bumptech.glide.Glide
import com.melsania.helper.activity.FullWebviewActivity
import com.melsania.reimbursement.model.Diagnosis
import com.melsania.reimbursement.model.Patient
import com.melsania.reimbursement.model.ResponseIpdClaimStatus
import com.melsania.reimbursement.model.ResponsePatient
import com.melsania.reimbursement.model.RoomType
import com.melsania.reimbursement.network.ApiService
import styles.AppDrawables
import res.AnimIds
import res.AppColors
import res.LayoutIds
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import patient.PatientCallbacks

class IpdCashlessActivity : AppCompatActivity(), CashlessView, ReasonSelectListener, PatientCallbacks {
    companion object {
        private var currentActivity: Activity? = null
        private var diagnosisKey = "selected_diagnosis"
        private var hospitalKey = "selected_hospital"
        private var roomKey = "selected_room"
        fun getRoomKey(): String = roomKey

        fun getDiagnosisKey(): String = diagnosisKey

        fun getHospitalKey(): String = hospitalKey

        fun getActivity(): Activity? = currentActivity
        /**
         * The keys must match the ones read in onCreate.
         */
        fun createIntent(context: Context, id: Int, ecashless: Boolean): Intent = Intent(context, IpdCashlessActivity::class.java).apply {
            putExtra("claim_id", id)
            putExtra("ecashless", ecashless)
        }
    }

    private var claimId: Int = 0
    val TAG = IpdCashlessActivity::class.java.simpleName
    private val patients: MutableList<Patient> = mutableListOf()
    private var ecashless: Boolean = false
    lateinit var binding: FragmentMainBinding
    lateinit var presenter: CashlessPresenter
    lateinit var progressDialog: LoadingDialog
    /**
     * Built at construction with this activity as the listener. Selections arrive in
     * onReasonSelected.
     */
    private val categoryAdapter: ReasonAdapter = ReasonAdapter(listOf("Injury", "Illness", "Maternity"), this)

    /**
     * The upload screen is opened with the intent's claim id. The response itself is not read.
     */
    override fun showClaimStatus(response: ResponseIpdClaimStatus) {
         startActivity(IPDCashlessUploadActivity.createIntent(this, claimId))
        finish()
    }

    override fun showHospitalName(hospitalName: String) {
        binding.tvPrintNumber.text = hospitalName
        setFieldHighlight(true, binding.tvPrintNumber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_IPD_CASHLESS)
        makeStatusBarTransparent(this)
        CleverTapTracker.trackScreen("GMC Cashless Intimation Screen", this)
        binding.addPatientToolbar.titleText.text = "Cashless Intimation"
        binding.addPatientToolbar.leftImage.setOnClickListener { finish() }
        binding.tvSubtitle.text = "Next"
        binding.addPatientToolbar.rightImage.setOnClickListener {
            openWebView()
        }
        // These extras are written by createIntent. A missing extra gives claim id 0 and the non
        // e-cashless flow.
        claimId = intent.getIntExtra("claim_id", 0)
        ecashless = intent.getBooleanExtra("ecashless", false)
        Log.d("mytag", "ecashless: $ecashless")
        // Kept in the companion so getActivity can hand this screen to other code. It holds the
        // most recently created instance.
        currentActivity = this
        binding.apply {
            tvDescription.visibility = View.GONE
            headerLayout.visibility = View.GONE
            tvPrintHint.visibility = View.GONE
            tvPrintValue.visibility = View.GONE
            tvTotalPageHint.visibility = View.GONE
            recyclerView.adapter = categoryAdapter
            // Collapses the reason list once a reason is chosen, otherwise expands it
            headerLayout.setOnClickListener {
                val has_reason = presenter.getReason()
                if (!has_reason.isNullOrBlank() && topRow.visibility == View.VISIBLE) {
                    TransitionManager.beginDelayedTransition(scrollView, AutoTransition())
                    topRow.visibility = View.GONE
                } else {
                    TransitionManager.beginDelayedTransition(scrollView, AutoTransition())
                    topRow.visibility = View.VISIBLE
                }
            }
            scrollView.visibility = View.GONE
            contentGroup.visibility = View.GONE
        }


        progressDialog = LoadingDialog(this)
        // The presenter must exist before any listener below runs, because they all call into it.
        apiService = ApiServiceFactory.createDefaultService(this)
        presenter = CashlessPresenter(apiService)
        presenter.attachView(this)
        // Reports this claim step with the claim id, the e-cashless flag and the app version code.
        presenter.notifyClaimStep(
            claimId,
            ecashless,
            SessionManagerImpl.getInstance(this).appVersionCode
        )
        // This must run after the presenter is created. Each calendar keeps the last picked date,
        // so its picker reopens on that date.
        selectedDateForAdmission = presenter.getCurrentCalendar()
        selectedDateForDischarge = presenter.getCurrentCalendar()
        val admissionCallback = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            Log.d(TAG, "$monthOfYear  $dayOfMonth")
            selectedDateForAdmission.set(Calendar.YEAR, year)
            selectedDateForAdmission.set(Calendar.MONTH, monthOfYear)
            selectedDateForAdmission.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            presenter.setAdmissionDate(selectedDateForAdmission)

        }
        binding.tvHcpIdLabel.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                this,
                AppDrawables.DATE_PICKER_THEME,
                admissionCallback,
                selectedDateForAdmission[Calendar.YEAR],
                selectedDateForAdmission[Calendar.MONTH],
                selectedDateForAdmission[Calendar.DAY_OF_MONTH]
            )
            // Admission cannot be picked earlier than the presenter's current calendar.
            datePickerDialog.datePicker.minDate = presenter.getCurrentCalendar().timeInMillis
            datePickerDialog.show()
        }
        val dischargeCallback = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            Log.d(TAG, "$monthOfYear  $dayOfMonth")
            selectedDateForDischarge.set(Calendar.YEAR, year)
            selectedDateForDischarge.set(Calendar.MONTH, monthOfYear)
            selectedDateForDischarge.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            presenter.setDischargeDate(selectedDateForDischarge)
        }
        binding.tvPrintValue.setOnClickListener {
            // A discharge date needs an admission date first, and it can be no earlier than that
            // admission date.
            if(presenter.getAdmissionCalendar()!=null) {
                val datePickerDialog = DatePickerDialog(
                    this,
                    dischargeCallback,
                    selectedDateForDischarge[Calendar.YEAR],
                    selectedDateForDischarge[Calendar.MONTH],
                    selectedDateForDischarge[Calendar.DAY_OF_MONTH]
                )
                datePickerDialog.datePicker.minDate = presenter.getAdmissionCalendar()!!.timeInMillis
                datePickerDialog.show()
            } else {
                showToast("Please choose the admission date before selecting the discharge date.")
            }
        }

        binding.tvClaimState.setOnClickListener {
            PatientChooserDialog.FACTORY.newInstance(
                patients,
                presenter.getPatient()
            ).show(supportFragmentManager, IpdCashlessActivity::class.java.simpleName)
        }
        binding.mainEtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // The field holds formatted text, so commas are stripped before the raw digits
                // go to the presenter (an empty field as "", which its check refuses) and get reformatted.
                val result = charSequence.toString().replace(",", "")
                presenter.setClaimAmount(result)
                if (charSequence != null && charSequence.isNotEmpty()) {
                    val fmt: NumberFormat = DecimalFormat("##,##,##,##,###")
                    fmt.minimumFractionDigits = 2
                    fmt.maximumFractionDigits = 0
                    // Setting the maximum fraction digits below the minimum also drops the minimum
                    // to 0, so the amount has no decimals. DecimalFormat groups by the last
                    // interval only, so 1234567 becomes "1,234,567".
                    val formatted = fmt.format(result.toLong())
                    // Detached while the formatted amount is written back, so it does not fire again
                    binding.mainEtSearch.removeTextChangedListener(this)
                    binding.mainEtSearch.setText(formatted)
                    try {
                        // Keeps the cursor at the end of the reformatted text. The new string can
                        // be longer than the typed one once commas are added.
                        binding.mainEtSearch.setSelection(formatted.length)
                    } catch (e: Exception) {
                        Log.d(TAG, e.toString())
                    }
                    binding.mainEtSearch.addTextChangedListener(this)
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                setViewHighlight(true, binding.middleRow)
                // The label is shown dark while an amount is entered and light while the field is
                // empty.
                if (editable?.toString()?.isNotEmpty() == true) {
                    binding.tvClaimStatus.setTextColor(Color.parseColor("#0F0B28"))
                } else {
                    binding.tvClaimStatus.setTextColor(Color.parseColor("#D8D8D8"))
                }
            }
        })
        binding.tvPrintNumber.setOnClickListener {
            // The radius filter flag is passed to the hospital picker. It is set in
            // showPatientDetails for some service flows.
            hospitalLauncher.launch(presenter.getShowRadiusFilter())
            overridePendingTransition(
                AnimIds.ENTER_ANIM,
                AnimIds.EXIT_ANIM
            )
        }
        // The loading dialog is dismissed again in showError or onClaimCreated.
        binding.tvSubtitle.setOnClickListener {
            progressDialog.show("Submitting...")
            presenter.submitClaim(ecashless)
        }
        binding.footerLayout.setOnClickListener {
            diagnosisLauncher.launch(null)
            overridePendingTransition(
                AnimIds.ENTER_ANIM,
                AnimIds.EXIT_ANIM
            )
        }
        binding.mainTopLayout.setOnClickListener {
            roomLauncher.launch(null)
            overridePendingTransition(
                AnimIds.ENTER_ANIM,
                AnimIds.EXIT_ANIM
            )
        }
    }

    /**
     * These launchers are property initializers so they are registered during construction.
     * registerForActivityResult must run before the activity is started.
     */
    private val diagnosisLauncher = registerForActivityResult(DiagnosisResultContract()) {
        Log.d(TAG, it.toString())
        it?.let { presenter.setDiagnosis(it) }
    }
    private val hospitalLauncher = registerForActivityResult(HospitalResultContract()) {
        it?.let { it1 ->
            Log.d(TAG, it1.toString())
            // When there is no hospital code, the numeric id is sent as text in its place.
            presenter.setHospital(
                it1.name,
                it1.hospitalCode ?: it1.id.toString(),
                it1.address!!,
                it1.city,
                it1.pincode
            )
        }
    }
    private val roomLauncher = registerForActivityResult(
        RoomTypeResultContract()
    ) {
        it?.let { it1 ->
            Log.d(TAG, it.toString())
            presenter.setRoomType(it1)
        }
    }

    lateinit var selectedDateForAdmission: Calendar
    lateinit var selectedDateForDischarge: Calendar
    private fun openWebView() {
        val sessionManager = SessionManagerImpl.getInstance(this) as SessionManagerImpl
        val token = sessionManager.authToken
        val url =
            sessionManager.helpUrl + "?token=" + sessionManager.authToken!!.substring(3)
        val intent = Intent(this, FullWebviewActivity::class.java)
        intent.putExtra("WEB_VIEW", url)
        intent.putExtra("HIDE_SHARE", "true")
        intent.putExtra("NAV_COLOR", "#8852CC")
        startActivity(intent)
    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        progressDialog.dismiss()
    }

    /**
     * E-cashless claims go on to document upload, the others to the status screen. This screen is
     * finished either way, so back does not reopen the submitted form.
     */
    override fun onClaimCreated(it: Int) {
        progressDialog.dismiss()
        if (ecashless) {
             startActivity(IPDCashlessUploadActivity.createIntent(this, it))
            finish()
        } else {
            startActivity(ClaimStatusActivityNew.createIntent(this, it,true))
            finish()
        }
    }

    override fun showAdmissionDateText(date: String) {
        binding.tvHcpIdLabel.text = date
        setFieldHighlight(true, binding.tvHcpIdLabel)
    }

    /**
     * The discharge field is highlighted only when the presenter reports the date as valid.
     */
    override fun setDischargeDateText(date: String, isValidDate: Boolean) {
        binding.tvPrintValue.text = date
        setFieldHighlight(isValidDate, binding.tvPrintValue)
    }

    override fun showPatient(patient: Patient) {
        binding.apply {
            tvClaimState.text = patient.name
            setFieldHighlight(true, tvClaimState)
            bottomSsIncluded.titleText.text = patient.UHID
            bottomSsIncluded.subtitleText.text = patient.policyNumber
            bottomSsIncluded.valueText.text = "${patient.age}"
            bottomSsIncluded.countText.text = patient.phone
            bottomSsIncluded.footerText.text = patient.email
            Glide.with(this@IpdCashlessActivity).load(patient.sponsorLogo)
                .into(binding.bottomSsIncluded.iconView)
            tvMessage.visibility = View.VISIBLE
            bottomSsIncluded.root.visibility = View.VISIBLE
        }
    }

    /**
     * The form stays hidden behind the spinner until this arrives. The loaded users are appended
     * to the list the patient chooser shows.
     */
    override fun showPatientDetails(responsePatient: ResponsePatient) {
        patients.addAll(responsePatient.policyUsers!!)
        binding.scrollView.visibility = View.VISIBLE
        binding.contentGroup.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        val serviceProvidersItems = responsePatient.serviceProviders
        if (serviceProvidersItems != null && serviceProvidersItems.isNotEmpty()) {
            // Only the first service provider decides the flow.
            val item = serviceProvidersItems[0]

            // For these flows, matched ignoring case, the radius filter is turned on and the
            // reason banner and discharge date are revealed. Otherwise they stay hidden as set in
            // onCreate.
            if (item.serviceFlow.equals(
                    "mediassist",
                    true
                ) || item.serviceFlow.equals("raksha", true) || item.serviceFlow.equals(
                    "care",
                    true
                )
            ) {
                presenter.setShowRadiusFilter(true)
                binding.tvDescription.visibility = View.VISIBLE
                binding.headerLayout.visibility = View.VISIBLE
                binding.tvPrintHint.visibility = View.VISIBLE
                binding.tvPrintValue.visibility = View.VISIBLE
            }
        }
    }

    override fun showRoomType(roomType: RoomType) {
        binding.tvTotalVisitValue.text = roomType.roomType

        setViewHighlight(true, binding.mainTopLayout)

    }

    override fun showDiagnosis(diagnosis: Diagnosis) {
        binding.tvFooterValue.text = diagnosis.name
        setViewHighlight(true, binding.footerLayout)

    }

    /**
     * Picking a reason stores it, collapses the list and marks the banner as selected.
     */
    override fun onReasonSelected(reason: String) {
        binding.tvTitle.text = reason
        presenter.setReason(reason)
        TransitionManager.beginDelayedTransition(binding.scrollView, AutoTransition())
        binding.topRow.visibility = View.GONE
        binding.headerLayout.setBackgroundResource(AppColors.REASON_SELECTED_BACKGROUND)
    }

    /**
     * The choice is only stored here. The presenter is expected to call showPatient to update the
     * view.
     */
    override fun onPatientChosen(patient: Patient) {
        CleverTapTracker.trackScreen("GMC Cashless Patient Selected", this)
        presenter.setPatient(patient)
    }

    private fun setFieldHighlight(highlight: Boolean, view: TextView) {
        if (highlight) {
            view.setBackgroundResource(AppColors.SELECTED_BACKGROUND)
        } else
            view.setBackgroundResource(AppColors.DEFAULT_BACKGROUND)
    }
    fun setViewHighlight(highlight: Boolean, view: View) {
        if (highlight) {
            view.setBackgroundResource(AppColors.SELECTED_BACKGROUND)
        } else
            view.setBackgroundResource(AppColors.DEFAULT_BACKGROUND)
    }

    lateinit var apiService: ApiService

}
