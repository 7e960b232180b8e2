package com.ixbelio.android.vipultpa

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.BasicInfo
import com.ixbelio.android.model.Hospital
import com.ixbelio.android.model.Patient
import com.ixbelio.android.vipultpa.model.VipulTpaClaim
import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import app.databinding2.ClaimFormBinding

import app.ui.listeners.PatientListCallback

import app.feedback2.PatientPickerSheet

import bill.ClaimApiClient

import analytics2.ActivityHelper
import app.prefs.SessionManagerImpl

import app.billing.callbacks.ClaimsListener

class ChooseVipulTpaReimbursmentType : AppCompatActivity(), PatientListCallback, ClaimsListener {

    lateinit var binding: ClaimFormBinding
    private var claimType: String = ""
    private var patients = mutableListOf<Patient>()
    lateinit var fontSemiBold: Typeface
    private var presenter = ClaimApiClient()
    private var gmcUserId = 0
    private var policyId = 0
    private var insurerId = 0
    private var admissionDate: String = ""
    private var dischargeDate: String = ""
    private var commencedAt: Long = 0
    lateinit var hosital: Hospital
    lateinit var vipulTpaClaim: VipulTpaClaim
    lateinit var pd: ProgressDialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_choose_reimbursment_vipul
        )

        ActivityHelper.setup(this)

        fontSemiBold = Typeface.createFromAsset(assets, "fonts/inter_semibold.ttf")

        // Loads the policy's members for the patient picker; they arrive in onPatientsLoaded.
        presenter.fetchPatient(this, SessionManagerImpl.getInstance(this).appVersionCode)

        // A fresh progress dialog is created on each tap. It cannot be cancelled, so it stays up
        // until onPatientsFiltered dismisses it.
        binding.toolbarBinding.label.text = "Submit"
        binding.toolbarBinding.label.setOnClickListener {
            pd = ProgressDialog(this)
            pd.setMessage("Processing..")
            pd.setCanceledOnTouchOutside(false)
            pd.setCancelable(false)
            pd.show()
            // The text must match the "Hospitalisation" label exactly. That branch sends the
            // hospital and dates from the form. The other types send vipulTpaClaim, which is only
            // assigned when a claim row is tapped.
            if (claimType == "Hospitalisation") {
                presenter.submitHospitalClaim(
                    hosital,
                    gmcUserId,
                    binding.inputField.text.toString(),
                    policyId,
                    claimType,
                    admissionDate,
                    dischargeDate,
                    binding.cardBinding.inputOne.text.toString(),
                    binding.cardBinding.inputTwo.text.toString(),
                    this
                )
            } else {
                presenter.submitVipulTpaClaim(vipulTpaClaim, gmcUserId, binding.inputField.text.toString(), policyId, claimType, this)
            }
        }
        // Toggles the type list based on its current visibility.
        binding.formBinding.imageView.setOnClickListener {
            if (binding.formBinding.leftLayout.visibility == View.VISIBLE) {
                collapseSection(binding.formBinding.cardView, binding.formBinding.leftLayout, binding.formBinding.imageView)
            }
            else {
                expandSection(binding.formBinding.cardView, binding.formBinding.leftLayout, binding.formBinding.imageView)
            }
        }
        // Toggles the claim list the same way.
        binding.footerBinding.imageView.setOnClickListener {
            if (binding.footerBinding.leftLayout.visibility == View.VISIBLE) {
                collapseSection(binding.footerBinding.cardView, binding.footerBinding.leftLayout, binding.footerBinding.imageView)
            }
            else {
                expandSection(binding.footerBinding.cardView, binding.footerBinding.leftLayout, binding.footerBinding.imageView)
            }
        }
        addTypeOptions()
        binding.titleText.setOnClickListener {
            // The sheet gets a new list filled from the current patients, so it does not hold this
            // activity's own list.
            val patientPickerSheet = PatientPickerSheet.create()
            patientPickerSheet.source = "vipul"
            patientPickerSheet.patients = ArrayList<Patient>(patients)
            patientPickerSheet.show(supportFragmentManager, "")
        }
        val redableLabel = SimpleDateFormat("dd MMM yyyy")
        // The month is not zero-padded but the day is, so the fifth of March formats with "-3-05"
        // after the year. The submitted admission and discharge dates use this format.
        val serverDate = SimpleDateFormat("yyyy-M-dd")
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // initialise to start of the day
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // Starts from yesterday at midnight. This single calendar is shared and changed by both
        // date listeners, so the discharge picker opens on whatever date was chosen last.
        calendar.add(Calendar.DATE, -1)
        val startdateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, monthOfYear)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            binding.cardBinding.labelTwo.text = redableLabel.format(calendar.time)
            admissionDate = serverDate.format(calendar.time)
            highlightField(true, binding.cardBinding.labelTwo)
        }
        val dischargedateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, monthOfYear)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            dischargeDate = serverDate.format(calendar.time)
            binding.cardBinding.labelThree.text = redableLabel.format(calendar.time)
            highlightField(true, binding.cardBinding.labelThree)
        }
        // Read once in onCreate, so the latest selectable date is the moment the screen was
        // created. Adding 0 days leaves it unchanged.
        var maxDate = Calendar.getInstance()
        maxDate.add(Calendar.DATE, 0)
        binding.cardBinding.labelTwo.setOnClickListener {
            val datePickerDialog =
                DatePickerDialog(this, startdateSetListener, calendar
                    .get(Calendar.YEAR), calendar
                    .get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            // commencedAt is in seconds and the picker takes milliseconds. It stays 0 until a
            // patient is selected, and in that case the earliest allowed date is the epoch.
            datePickerDialog.datePicker.minDate = commencedAt * 1000
            datePickerDialog.datePicker.maxDate = maxDate.timeInMillis
            datePickerDialog.show()
        }
        binding.cardBinding.labelThree.setOnClickListener {
            val datePickerDialog =
                DatePickerDialog(this, dischargedateSetListener, calendar
                    .get(Calendar.YEAR), calendar
                    .get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            datePickerDialog.datePicker.minDate = commencedAt * 1000
            datePickerDialog.datePicker.maxDate = maxDate.timeInMillis
            datePickerDialog.show()
        }
        binding.cardBinding.inputOne.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Any edit marks the field as filled. It is always called with true here, so the
            // highlight is never removed.
            override fun afterTextChanged(s: Editable) {
                binding.cardBinding.inputOne?.let { highlightEditText(true, it) }
            }

        })
        binding.cardBinding.inputTwo.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                binding.cardBinding.inputTwo?.let { highlightEditText(true, it) }
            }

        })
        // Request code 1 and the "insureId" key must match what onActivityResult and the hospital
        // chooser expect.
        binding.cardBinding.labelOne.setOnClickListener {
            val intent = Intent(this, ChooseVipulTpaHospital::class.java)
            intent.putExtra("insureId", insurerId)
            startActivityForResult(intent, 1)
        }
        binding.inputField.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                binding.inputField?.let { highlightEditText(true, it) }
            }

        })
    }

    /**
     * Loaded patients are appended to the existing list, not replacing it. insurerId is passed to
     * the hospital chooser.
     */
    override fun onPatientsLoaded(patientList: MutableList<Patient>, amount: Long, basicInfo: BasicInfo) {
        patients.addAll(patientList)
        insurerId = basicInfo.insurerId
    }

    override fun onPatientAdded(patient: Patient) {
        TODO("Not yet implemented")
    }

    /**
     * Stores the ids that submit uses and the policy start date that bounds both date pickers. It
     * then requests this patient's claims, which arrive in onClaimsLoaded.
     */
    fun onPatientSelected(patient: Patient) {
        gmcUserId = patient.gmcUserId
        policyId = patient.policyId
        commencedAt = patient.commencedAt
        binding.titleText.text = patient.name
        highlightField(true, binding.titleText)
        binding.bannerBinding.labelText.text = patient.UHID
        binding.bannerBinding.valueText.text = patient.policyNumber
        binding.bannerBinding.subtitleText.text = patient.age.toString()
        binding.bannerBinding.footerText.text = patient.phone
        binding.bannerBinding.statusText.text = patient.email
        Picasso.get()
            .load(patient.sponsorLogo)
            .into(binding.bannerBinding.iconImage)
        binding.errorText.visibility = View.VISIBLE
        binding.bannerBinding.rowContainer.visibility = View.VISIBLE
        // Claim rows are rebuilt from scratch each time a patient's claims load.
        presenter.fetchVipulTpaClaims(patient.gmcUserId, this)
    }

    /**
     * Reached after a submit. It closes the progress dialog shown by the submit button, then
     * either shows the server message or opens the reimbursement screen with the type and the
     * returned claim id.
     */
    override fun onPatientsFiltered(type: String?, message: String?, id: Int) {
        pd.dismiss()
        if (type.equals("serverError", ignoreCase = true)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        } else {
            val intent = Intent(this, ClaimReimbursementActivity::class.java)
            intent.putExtra("type", claimType)
            intent.putExtra("claimId", id)
            startActivity(intent)
        }
    }

    private fun collapseSection(categoryView: CardView, expandedView: LinearLayout, arrow: ImageView) {
        // The transition must start before the visibility change so that the collapse is animated.
        TransitionManager.beginDelayedTransition(binding.contentLayout, AutoTransition())
        expandedView.visibility = View.GONE
        categoryView.foreground = ContextCompat.getDrawable(this, R.drawable.search_item_background_border_unfocused)
        arrow.setBackgroundResource(R.drawable.ic_baseline_arrow_drop_down_24)
    }

    private fun expandSection(categoryView: CardView, expandedView: LinearLayout, arrow: ImageView) {
        // Same ordering as collapseSection: start the transition first so the expansion is
        // animated.
        TransitionManager.beginDelayedTransition(binding.contentLayout, AutoTransition())
        expandedView.visibility = View.VISIBLE
        categoryView.foreground = ContextCompat.getDrawable(this, R.drawable.search_item_background_border_focused)
        arrow.setBackgroundResource(R.drawable.ic_baseline_arrow_drop_up_24)
    }

    fun addTypeOptions() {
        binding.formBinding.rightLayout.removeAllViews()
        for (index in 0..2) {
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.view_holder_hospitals_single_item, null)
            val hospitalName = view.findViewById<TextView>(R.id.textView7)
            when (index) {
                0 -> hospitalName.text = "Hospitalisation"
                1 -> hospitalName.text = "Pre Hospitalisation"
                2 -> hospitalName.text = "Post Hospitalisation"
            }
            hospitalName.setOnClickListener {
                // The claim type is taken from the row's label text, so the labels above decide
                // which branch the submit button takes.
                claimType = hospitalName.text.toString()
                binding.formBinding.titleText.text = claimType
                binding.formBinding.titleText.setTextColor(Color.parseColor("#4E4C54"))
                binding.formBinding.titleText.typeface = fontSemiBold
                collapseSection(binding.formBinding.cardView, binding.formBinding.leftLayout, binding.formBinding.imageView)
                // Hospitalisation shows the admission form. The other types hide it and show the
                // list of existing claims to pick from.
                if (claimType == "Hospitalisation") {
                    binding.cardBinding.root.visibility = View.VISIBLE
                    binding.footerBinding.constraintLayout.visibility = View.GONE
                    binding.submitText.visibility = View.GONE
                }
                else{
                    binding.cardBinding.root.visibility = View.GONE
                    binding.footerBinding.constraintLayout.visibility = View.VISIBLE
                    binding.submitText.visibility = View.VISIBLE
                }
            }
            // Every row is inserted at index 0, so rows appear in reverse order, with "Post
            // Hospitalisation" at the top.
            binding.formBinding.rightLayout.addView(
                view, 0, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    /**
     * Only the background drawable changes. Padding is left as is, unlike highlightField.
     */
    fun highlightEditText(active: Boolean, etText: EditText) {
        if (active) {
            etText.setBackgroundResource(R.drawable.background_purple_stroke)
        }
        else {
            etText.setBackgroundResource(R.drawable.background_edit_text)
        }
    }

    private fun highlightField(active:Boolean, patientName: TextView) {
        if(active){
            patientName.setBackgroundResource(R.drawable.background_purple_stroke)
        }else{
            patientName.setBackgroundResource(R.drawable.background_edit_text)
        }
        // Setting a background resource can replace the view's padding with the drawable's, so the
        // fixed padding is applied again afterwards. The values are raw pixels.
        patientName.setPadding(29,21,35,21)
    }

    override fun onClaimsLoaded(claimList: List<VipulTpaClaim>) {
        binding.footerBinding.rightLayout.removeAllViews()
        for (index in claimList.indices) {
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.view_holder_hospitals_single_item, null)
            val claimName = view.findViewById<TextView>(R.id.textView7)
            // View ids start at 1, and the click handler maps a tapped row back to its claim
            // through this id. The claim's own id is overwritten with its list position.
            claimName.id = index + 1
            claimList[index].id = index
            claimName.text = claimList[index].patientName + " " +
                    claimList[index].hospitalName + " " +
                    claimList[index].admissionDate + "-" +
                    claimList[index].dischargeDate
            claimName.setOnClickListener {
                binding.footerBinding.titleText.setText(claimName.text.toString())
                binding.footerBinding.titleText.setTextColor(Color.parseColor("#4E4C54"))
                binding.footerBinding.titleText.typeface = fontSemiBold
                collapseSection(binding.footerBinding.cardView, binding.footerBinding.leftLayout, binding.footerBinding.imageView)
                for (i in claimList.indices) {
                    if (claimName.id == i + 1) {
                        vipulTpaClaim = claimList[i]
                    }
                }
            }
            // Inserting at index 0 reverses the list, so the last claim is shown first.
            binding.footerBinding.rightLayout.addView(
                view, 0, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The chosen hospital comes back as a Serializable extra under "hospital". It is
            // required before a Hospitalisation claim can be submitted.
            hosital = data!!.getSerializableExtra("hospital") as Hospital
            binding.cardBinding.labelOne.text = hosital.name
            highlightField(true, binding.cardBinding.labelOne)
        }
    }
}
