package app.feedback2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.ixbelio.akzo_reimbursement.activity.ReimbursementCheckoutActivity
import com.ixbelio.akzo_reimbursement.pojo.MapDetailsModel
import com.ixbelio.akzo_reimbursement.pojo.PatientDetail
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.R
import com.ixbelio.android.activity.OfflineConsultSlotActivity
import com.ixbelio.android.model.DoctorList
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.ResponseCheckout
import com.ixbelio.android.model.ResponseDoctorList
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import com.squareup.picasso.Picasso
import api.endpoints.ApiUrls
import app.dashboard.WeekDayController
import app.databinding2.ChooseAppointmentDateBinding
import app.dialogs2.DescriptionBottomSheet
import app.prefs.SessionManagerImpl
import app.ui.listeners.IndexCallback
import app.ui3.DialogUtils
import java.time.Instant
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

/**
 * Bottom sheet for choosing an appointment day. The day strip reports taps through IndexCallback,
 * and the chosen day is held in calendar.
 */
class AppointmentDateSheet : BottomSheetDialogFragment(), IndexCallback {
    lateinit var binding: ChooseAppointmentDateBinding
    lateinit var adapter: WeekDayController
    var verticalId: Int = 0
    var isSlotSelected = false
    var selectedDoctor = DoctorList()
    var mapDetails: MapDetailsModel? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    lateinit var selectedSlot: String
    private var dayOffset = 0
    private var visibleDays = 4
    lateinit var dialogView: View
    private val calendar = Calendar.getInstance()

    var doctor = DoctorList()
    var patient = Relative()

    override fun onIndexSelected(position: Int) {
        adapter.buildWeek(this, position)
        // Each selection restarts from now, so position is an offset from today and repeated taps
        // do not add up. Calendar.add rolls into the next month: offset 3 from the 30th of a
        // 31-day month gives the 2nd.
        dayOffset = position
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_MONTH, position)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChooseAppointmentDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        dialogView.viewTreeObserver?.addOnGlobalLayoutListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Once laid out, expand the sheet and stretch it to the window's height
        view.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on the first callback so the expand and resize run once, not on
                    // every later layout pass.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val dialog = dialog as BottomSheetDialog
                    val bottomSheet =
                        dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    // Throws if the dialog has no design_bottom_sheet view.
                    val behavior = BottomSheetBehavior.from(bottomSheet!!)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    val layoutParams = bottomSheet.layoutParams
                    // Falls back to height 0 when the fragment has no activity or window.
                    layoutParams.height = activity?.window?.decorView?.measuredHeight ?: 0
                    bottomSheet.layoutParams = layoutParams
                }
            }
        )
        adapter = WeekDayController()
        // The query uses the latitude and longitude fields, so those and verticalId must be set
        // before the view is created.
        fetchDoctorList(verticalId)
        binding.multiSnapRecycler.setAdapter(adapter)
        // Position 0 is today, matching calendar being reset to now further down.
        adapter.buildWeek(this, 0)
        binding.dateSelector.titleText.text = doctor.doctorName
        binding.dateSelector.subtitleText.text = doctor.verticalName
        if (context != null) {
            Picasso.get().load(doctor.profileImg).into(binding.dateSelector.circularImage)
        }
        // A null or empty doctor name hides the doctor selector, its container and the day label.
        if (doctor.doctorName == null) {
            binding.dateSelector.root.visibility = View.GONE
            binding.container.visibility = View.GONE
            binding.dayText.visibility = View.GONE
        } else if (doctor.doctorName!!.isEmpty()) {
            binding.dateSelector.root.visibility = View.GONE
            binding.container.visibility = View.GONE
            binding.dayText.visibility = View.GONE
        }
        // backImage gets three listeners in turn. Only the last one (onCloseClicked) stays, and
        // all three just dismiss.
        binding.backImage.setOnClickListener { onBackClicked(it) }
        binding.dateSelector.root.setOnClickListener { onSlotPickClicked(it) }
        binding.backImage.setOnClickListener {
            onDismissClicked(it)
        }
        calendar.time = Date()
        binding.backImage.setOnClickListener {
            onCloseClicked(it)
        }
        binding.confirmButton.setOnClickListener {
            onConfirmClicked(it)
        }
        dialogView = view
    }

    private fun onCloseClicked(it: View) {
        dismiss()
    }

    private fun onConfirmClicked(it: View) {
        createAppointment()
    }

    private fun onBackClicked(it: View) {
        dismiss()
    }

    private fun onSlotPickClicked(it: View) {
        val context: Context = requireContext()
        startActivity(
            OfflineConsultSlotActivity.createIntent(
                context,
                latitude,
                longitude,
                patient,
                0, doctor,
                null, null, ArrayList(),
                null
            )
        )
        dismiss()
    }

    private fun onDismissClicked(it: View?) {
        dismiss()
    }

    /**
     * Builds a query such as ?verticalId=5&latitude=12.9&longitude=77.6 from the current fields.
     */
    private fun fetchDoctorList(verticalId: Int) {
        val disposable = rx.subscriptions.CompositeSubscription()
        val url =
            ApiUrls.offlineSuggestionsUrl + "?verticalId=" + verticalId + "&latitude=" + latitude + "&longitude=" + longitude
        val verticalRequest = OkHttpRequests.getRequest(url, ResponseDoctorList::class.java)
        disposable.add(
            verticalRequest.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(::onFetchComplete).doOnError { error -> error.printStackTrace() }
                .subscribe(::onDoctorListLoaded, ::onDoctorListFailure)
        )
    }

    private fun onDoctorListLoaded(response: ResponseDoctorList) {
        if (response.message.equals("success", ignoreCase = true)) {
            // Only the first suggestion is kept, so a success reply needs at least one entry. The
            // match on "success" ignores case.
            selectedDoctor = response.suggestions[0]
        }
    }

    private fun onDoctorListFailure(error: Throwable) {
        error.printStackTrace()
    }

    private fun openReimbursementCheckout() {
        val phone = patient.phone
        val patientDetail = PatientDetail(
            patient.gender,
            patient.name,
            phone?.takeIf { !it.isBlank() }?.toLong() ?: 0L,
            patient.opdDependentId,
            0,
        )

        // Turns the selected day into a LocalDate in the device's time zone.
        val localDate = calendar.time.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

        startActivity(
            ReimbursementCheckoutActivity.buildIntent(
                activity as Context,
                patientDetail,
                null,
                localDate,
                null,
                null,
                null,
                null,
                false,
                1,
                "consult"
            )
        )
        dismiss()
    }

    private fun ignoreCompletion() {
    }

    private fun onFetchComplete() {
    }

    /**
     * Sends selectedDoctor from the fetch, not the doctor shown in the header. Before the fetch
     * returns, selectedDoctor is an empty DoctorList. mapDetails must be set or the !! calls
     * throw.
     */
    fun createAppointment() {
        val requestBody = JsonObject()
        requestBody.addProperty("name", selectedDoctor.doctorName)
        requestBody.addProperty("verticalId", selectedDoctor.verticalId)
        requestBody.addProperty("center", selectedDoctor.orgName)
        requestBody.addProperty("location", mapDetails!!.fullAddress)

        val instant = Instant.ofEpochMilli(calendar.timeInMillis)
        val localDate = instant.atZone(ZoneId.systemDefault()).toLocalDate()

        // LocalDate.toString gives the ISO year-month-day form.
        requestBody.addProperty("appointmentDate", localDate.toString())
        requestBody.addProperty("phone", selectedDoctor.phone)
        requestBody.addProperty("latitude", latitude)
        requestBody.addProperty("longitude", longitude)
        requestBody.addProperty("doctorLat", mapDetails!!.latitude)
        requestBody.addProperty("doctorLng", mapDetails!!.longitude)
        requestBody.addProperty("city", mapDetails!!.city)
        requestBody.addProperty("state", mapDetails!!.state)
        requestBody.addProperty("pincode", mapDetails!!.pinCode)

        val disposable = rx.subscriptions.CompositeSubscription()
        val careOnboardingRequest = OkHttpRequests.postRequest(
            ApiUrls.careOnboardingUrl, requestBody, ResponseCheckout::class.java
        )
        disposable.add(
            careOnboardingRequest.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(::ignoreCompletion)
                .doOnError { t -> t.stackTrace }.subscribe(::onCheckoutResponse, ::logCheckoutError)
        )
    }

    private fun onCheckoutResponse(checkout: ResponseCheckout) {
        // An exact, case-sensitive match, unlike the doctor-list check.
        if (checkout.message == "success") {
            val sessionManager = SessionManagerImpl.getInstance(activity as Context)
            if (sessionManager.showReimbursement) {
                // openReimbursementCheckout dismisses the sheet itself, so both success branches
                // close it.
                openReimbursementCheckout()
            } else {
                DialogUtils.createRequestSentDialog(activity).show()
                dismiss()
            }
        } else {
            // Any other message shows the server's errorMessage in a child sheet.
            DescriptionBottomSheet.newInstance(checkout.errorMessage).show(childFragmentManager, "TAG")
        }
    }

    private fun logCheckoutError(throwable: Throwable) {
        throwable.stackTrace
    }

    companion object {

        private const val screenTag: String = "ChooseAppoinmentDate"

        fun getScreenTag(): String {
            return screenTag
        }

        /**
         * Arguments are empty. Doctor, patient, location and the other inputs are set through
         * public properties, so they are not restored if the system recreates the fragment.
         */
        fun newInstance(): AppointmentDateSheet {
            val args = Bundle()
            val fragment = AppointmentDateSheet()
            fragment.arguments = args

            return fragment
        }
    }
}
