package com.ixbelio.android.activity

import app.dashboard.DoctorDetailsController
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.consult.sheet.FollowUpCalendarBottomSheetDialogFragment
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.ResponseCheckout
import com.ixbelio.android.presenter.CheckoutListener
import com.ixbelio.android.presenter.ConsultationCheckoutPresenter
import com.melsania.helper.model.UserInfo
import com.melsania.helper.room.RoomInstance
import com.melsania.helper.utils.ScreenUtils
import api.endpoints.ApiUrls
import app.epoxy.models.CallMode
import app.dialogs2.ContactBottomSheetDialog
import app.databinding2.ProgressListBinding12
import app.labs.dialog.ConsultationOverlappingDialog
import java.time.LocalDate
import results.FetchResult
import analytics2.ActivityHelper

class OnlineConsultationCheckoutActivity : AppCompatActivity(), CheckoutListener, VaccinationClinicCallback,
    ToggleListener, MessageListener, ConsultationOverlappingDialog.ConsultationOverlappingDialogListener,
    ResponseCallback {

    lateinit var binding: ProgressListBinding12
    lateinit var boldTypeFace: Typeface

    lateinit var doctorId: String
    var relative: Relative? = null
    private var labPatientName: String? = null
    lateinit var consultationCheckoutPresenter: ConsultationCheckoutPresenter
    private val adapter = DoctorDetailsController(this)
    private var selectedTime: String? = null
    private var hasSelectedTime = false
    private var selectedDate: String? = null
    private var selectedSlot: String? = null
    private var isAssistant = false
    private var insertId = -1
    private var labOrderId = -1
    lateinit var responseCheckout: ResponseCheckout
    lateinit var url: String
    private var baseUrl  = ""
     lateinit var contactBottomSheet: ContactBottomSheetDialog
    var alternateNumber : String? = null
    var savedPhone : String? = null
    private var callType: CallMode? = CallMode.VOICE
    lateinit var userInfo: UserInfo


    /**
     * Clears the list and hides Confirm while a new checkout loads; onCheckoutCompleted shows
     * Confirm again. relative must be non-null here or the `!!` throws.
     */
    fun loadCheckout() {

        adapter.clearModels()
        binding.progressBar.visibility = View.VISIBLE
        binding.toolbar.container.visibility = View.GONE


        // With no slot chosen, today's ISO date (for example 2024-05-01, from LocalDate.toString)
        // is sent in place of the slot.
        consultationCheckoutPresenter.requestOnlineCheckout(
            doctorId,
            relative!!.id,
            isAssistant,
            labOrderId,
            hasSelectedTime,
            selectedSlot ?: LocalDate.now().toString(),
            selectedDate
        )
    }

    /**
     * Appointment mode opens the calendar sheet. A missing relative is sent there as id -1.
     */
    override fun onToggled(isAppointment: Boolean, fromFollowUp: Boolean) {
        if (isAppointment) {
            FollowUpCalendarBottomSheetDialogFragment(
                isAppointment,
                doctorId,
                this,
                fromFollowUp,
                relative?.id ?: -1
            )
                .show(supportFragmentManager, "bottomSheet")
        } else {
            // Leaving appointment mode drops any picked time so the next checkout is requested
            // without one.
            selectedTime = null
            selectedDate = null
            selectedSlot = null
            loadCheckout()
        }
    }

    override fun onConfirmed() {
        proceedToPayment()
    }

    /**
     * callType starts as VOICE, so a default preference exists before the user picks one.
     */
    override fun onResult(type: CallMode) {
        this.callType = type
    }

    /**
     * Builds the final booking URL, hands it to the payment screen and closes this one. Back from
     * payment therefore does not return here.
     */
    fun proceedToPayment() {
        if(callType == null)
        {
            Toast.makeText(this, "Choose Call Preference", Toast.LENGTH_SHORT).show()
            return
        }

        // Every call mode other than VOICE is sent as "video".
        var requestedCallType: String? = if (callType == CallMode.VOICE)
            "audio"
        else
            "video"

        // The path of the URL from the intent (kept untouched in baseUrl: a consult now, or the day
        // and slot picked on the list) needs a phone number and no time picked here. A blank but
        // non-empty time matches neither branch, and url then keeps its previous value.
        if (alternateNumber != null
            && selectedDate.isNullOrEmpty())
        {
            url = "$baseUrl&alternateNumber=${alternateNumber}&requestedCallType=${requestedCallType}"
        } else if (!selectedDate.isNullOrBlank() && !selectedSlot.isNullOrBlank()) {
            // relativeId is added only for a positive id. Without it the consult is booked for the
            // user. requestedDate receives selectedSlot (the date) and requestedSlot selectedDate.
            val url: String = if ((relative?.id ?: 0) > 0) {
                ApiUrls.apiRoot + "/opd/consult/schedule-consult?doctorId=" +
                        doctorId + "&requestedDate=" + selectedSlot + "&requestedSlot=" +
                        selectedDate + "&relativeId=" + relative?.id.toString() +"&requestedCallType=${requestedCallType}"
            } else {
                ApiUrls.apiRoot + "/opd/consult/schedule-consult?doctorId=" +
                        doctorId + "&requestedDate=" + selectedSlot + "&requestedSlot=" +
                        selectedDate+"&requestedCallType=${requestedCallType}"
            }

            this.url = url
            // The lab order is linked only on the scheduled path and only for a real id; -1 means
            // none was passed.
            if (labOrderId > 0) {
                this.url = "${this.url}&labOrderId=$labOrderId"
            }
        }

        // Applied after either branch, so both instant and scheduled bookings carry the health
        // issue log when one exists.
        if (insertId > 0) {
            url = "$url&healthIssueLogId=$insertId"
        }
        Log.i("mytag", url)
        val intent = Intent(this, DoctorAssistantPaymentActivity::class.java)
        intent.putExtra("type", "online")
        intent.putExtra("url", url)
        startActivity(intent)
        finish()
    }

    override fun onMessage(time: String) {
        // The time sheet sends "slot, date"; here selectedSlot holds the date (sent as
        // requestedDate and bookedAt.date) and selectedDate the slot.

        Log.i("selectedTime", time)

        // With no comma, both get the whole trimmed string.
        selectedDate = time.substringBefore(",").trim()
        selectedSlot = time.substringAfter(",").trim()
        selectedTime = time
        loadCheckout()
    }

    override fun onCheckoutStarted(responseCheckout: ResponseCheckout) {

    }
    /**
     * Needs responseCheckout and userInfo, both lateinit and first set by onCheckoutCompleted.
     * Calling this earlier throws.
     */
    fun showPaymentSummary(){
        adapter.showBookingDetails(
            responseCheckout.doctorInfo, relative, userInfo,
            responseCheckout.paymentLine, responseCheckout.disclaimers,
            this,
            alternateNumber,
            labPatientName,
            this,
            selectedTime,
            hasSelectedTime,
            this,
            callType
        )
    }

    /**
     * The number comes back from the contact sheet and replaces the one shown. savedPhone keeps
     * the number chosen at load time.
     */
    override fun onErrorMessage(number: String) {
       alternateNumber = number
        showPaymentSummary()
    }

    override fun showError(message: String) {
        binding.tabBar.container.visibility = View.VISIBLE
        binding.tabBar.titleText.text = message
        binding.progressBar.visibility = View.GONE
        binding.toolbar.container.visibility = View.GONE
    }

    /**
     * Opens the contact sheet pre-filled with the current number; its result arrives in
     * onErrorMessage.
     */
    override fun onRetry() {
        contactBottomSheet = ContactBottomSheetDialog.
        newInstance(alternateNumber)
        contactBottomSheet.show(
            supportFragmentManager,
            ContactBottomSheetDialog.TAG
        )
    }

    /**
     * Confirm stays hidden, and the progress bar keeps showing, if no stored user info is found.
     */
    override fun onCheckoutCompleted(responseCheckout: ResponseCheckout) {
        this.responseCheckout = responseCheckout
       binding.tabBar.container.visibility = View.GONE
       Visit.getInstance().roomInstance.getUserInfoFromDB(object :
           RoomInstance.UserInfoDbListener {
           override fun onUserInfoLoaded(userInfo: UserInfo?, status: FetchResult) {

               if(userInfo != null){
                   binding.progressBar.visibility = View.GONE
                   binding.toolbar.container.visibility = View.VISIBLE
                   // The relative's phone is used unless it is null or "0", in which case the
                   // user's own phone is used.
                   when(relative){
                       null -> {
                           alternateNumber = userInfo.userPhone
                       }
                       else ->{
                           when(relative!!.phone){
                               null -> {
                                   alternateNumber = userInfo.userPhone
                               }
                               else ->{
                                   if(relative!!.phone!="0"){
                                       alternateNumber = relative!!.phone
                                   }
                                   else{
                                       alternateNumber = userInfo.userPhone
                                   }
                               }
                           }
                       }
                   }

                   savedPhone = alternateNumber
                   this@OnlineConsultationCheckoutActivity.userInfo = userInfo
                   showPaymentSummary()
               }
           }
       })


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_online_consultation_checkout
        )

        ActivityHelper.configureWindow(this)

        selectedTime = intent.getStringExtra("selectedTime")
        // A blank extra counts as no selected time.
        hasSelectedTime = !(selectedTime == null || selectedTime.isNullOrBlank())
        if (!selectedTime.isNullOrBlank()) {
            // The extra is the time sheet's "slot, date": only the date is taken, into selectedSlot
            // as in onMessage; selectedDate stays null until a time is picked here.
            selectedSlot = selectedTime!!.substringAfter(",").trim()
        }


        Visit.getInstance()
            .openChat("Online Consultations Doctor Checkout Screen", this)

        // doctorId and url are required extras; a missing one throws here.
        doctorId = intent.getStringExtra("doctorId")!!
        // The cast to a non-null Relative throws if the extra is absent. This keeps `relative!!`
        // in loadCheckout from failing later.
        relative = intent.getSerializableExtra("relative") as Relative
        isAssistant = intent.getBooleanExtra("isAssistant", false)
        url = intent.getStringExtra("url")!!
        // url is overwritten in proceedToPayment, so the original is kept for the instant-call
        // path.
        baseUrl = url
        labPatientName = intent.getStringExtra("labPatientName")
        labOrderId = intent.getIntExtra("labOrderId", -1)
        insertId = intent.getIntExtra("insertId", -1)

        consultationCheckoutPresenter =
            ConsultationCheckoutPresenter(this)

      Log.d("mytag","labOrderId: $labOrderId\nlabPatientName:$labPatientName\ninsertId: $insertId\nrelative: $relative")


        loadCheckout()

        binding.recyclerView.adapter = adapter

        boldTypeFace = ResourcesCompat.getFont(this, R.font.inter_bold)!!

        binding.footer.icon.setOnClickListener {
            finish()
        }

        binding.tabBar.subtitleText.setOnClickListener {
            // Sends the same request as loadCheckout but without clearing the list or showing the
            // progress bar.
            consultationCheckoutPresenter.requestOnlineCheckout(
                doctorId,
                relative!!.id,
                isAssistant,
                labOrderId,
                hasSelectedTime,
                selectedSlot ?: LocalDate.now().toString(),
                selectedDate
            )
        }

        binding.footer.label.setText("Book Consultation")
        // Adds 14dp of vertical padding, converted to pixels for the screen density.
        binding.toolbar.label.setPadding(
            0,
            ScreenUtils.dpToPx(this, 14),
            0,
            ScreenUtils.dpToPx(this, 14)
        )
        binding.toolbar.label.setText("Confirm")
        binding.toolbar.label.setTypeface(boldTypeFace)
        binding.toolbar.container.visibility = View.GONE

        // Confirm is visible only after checkout and user info have loaded, so responseCheckout is
        // set by the time this runs.
        binding.toolbar.label.setOnClickListener {
            if(callType == null)
            {

                Toast.makeText(this, "Choose Call Preference", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // An overlapping-consultation warning must be acknowledged in a dialog before payment.
            // Without a warning, payment starts at once.
            if (responseCheckout.warning != null) {
                val fragment = ConsultationOverlappingDialog.newInstance(
                    responseCheckout.warning!!
                )
                fragment.show(supportFragmentManager, ConsultationOverlappingDialog.getTag())

            } else {
                proceedToPayment()
            }


        }
    }
}
