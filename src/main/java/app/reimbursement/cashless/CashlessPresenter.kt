package app.reimbursement.cashless

import android.util.Log
import base.BasePresenter
import com.melsania.reimbursement.model.CashlessClaim
import com.melsania.reimbursement.model.Diagnosis
import com.melsania.reimbursement.model.Patient
import com.melsania.reimbursement.model.ResponseCart
import com.melsania.reimbursement.model.ResponseIpdClaimStatus
import com.melsania.reimbursement.model.ResponsePatient
import com.melsania.reimbursement.model.RoomType
import com.melsania.reimbursement.network.ApiService
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

class CashlessPresenter(private val apiService: ApiService): BasePresenter<CashlessView>(), CashlessView2 {

    private var patient: Patient? = null
    private var diagnosis: Diagnosis? = null
    private var roomType: RoomType? = null
    private var reimbursementMode: Boolean = false
    private var showRadiusFilter = false
    private var admissionCalendar: Calendar? = null
    private var reason = ""


    fun getPatient(): Patient? {
        return patient
    }

    fun getAdmissionCalendar(): Calendar? {
        return admissionCalendar
    }

    private val TAG = CashlessPresenter::class.java.simpleName
    private var hospitalName: String = ""
    private var hospitalCode: String = ""
    private var centerAddress: String = ""
    private var centerCode: String? = null
    private var hospitalId: Int = -1

    private var admissionDate: String = ""
    private var dischargeDate: String = ""

    /**
     * The month is not zero-padded but the day is, so March 5th gives "-3-05". This string is sent
     * in the claim.
     */
    private val dateFormat = SimpleDateFormat("yyyy-M-dd")
    private var claimAmount: String = ""

    private var claimCallback: ClaimCallback? = null

    init {
        // Claim submission and step handling go to IpdCashlessPresenter, which gets this presenter
        // as a constructor argument.
        claimCallback = IpdCashlessPresenter(apiService,this)
    }

    fun notifyClaimStep(currentStep : Int, success : Boolean, claimId : Int){
        claimCallback?.onClaimStep(currentStep,success,claimId)
    }

    /**
     * Days 11, 12 and 13 fall through to "th". For example, 12 gives "12th" and 22 gives "22nd".
     */
    fun withOrdinalSuffix(day: Int): String {
        val suffix = when (day) {
            1, 21, 31 -> "st"
            2, 22 -> "nd"
            3, 23 -> "rd"
            else -> "th"
        }
        return "$day$suffix"
    }

    fun formatDateMillis(timeMillis: Long): String {
        // This uses the device time zone, so the shown day can differ from the millis in UTC. The
        // output looks like "5th March" followed by the year.
        val date = Instant.ofEpochMilli(timeMillis).atZone(ZoneId.systemDefault()).toLocalDate()

        val day = withOrdinalSuffix(date.dayOfMonth)
        val month = date.month.toString().lowercase().capitalize()
        val year = date.year

        return "$day $month $year"
    }

    override fun onClaimStatus(response: ResponseIpdClaimStatus){
        view?.showClaimStatus(response)
    }

    fun getShowRadiusFilter(): Boolean{
        return showRadiusFilter
    }

    fun setShowRadiusFilter(show: Boolean) {
        showRadiusFilter = show
    }

    fun getReason(): String{
        return reason
    }

    fun getCurrentCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        return calendar
    }

    fun submitClaim(expressPay: Boolean){

        val claim: CashlessClaim
        // Cashless mode requires a hospital code. Reimbursement mode does not, but it requires a
        // reason and a discharge date instead.
        if(!reimbursementMode) {
            if (patient == null || hospitalName.isEmpty() || admissionDate.isEmpty() || hospitalCode.isEmpty() || diagnosis == null || roomType == null || claimAmount == "") {
                view?.showError("Please fill all the details")
                return
            }

            claim = CashlessClaim(
                gmcUserId = patient!!.gmcUserId,
                centerName = hospitalName,
                admissionDate = admissionDate,
                centerId = hospitalCode,
                diagnosis = diagnosis!!.name,
                claimAmount = claimAmount,
                policyId = patient!!.policyId,
                roomType = roomType!!.roomType,
                ailmentCode = diagnosis!!.code,
                claimType = if (expressPay) "ecashless"
                    else "cashless",
                centerAddress = centerAddress,
                dischargeDate = dischargeDate,
                reasonForHospitalization = reason,
                city = centerCode,
                centerPincode = hospitalId
                )
        }
        else{
            if (patient == null || admissionDate.isEmpty() || hospitalName.isEmpty() || diagnosis == null || roomType == null || reason.isEmpty() || claimAmount == "" || dischargeDate.isEmpty()) {
                view?.showError("Please fill all the details")
                return
            }

            claim = CashlessClaim(
                gmcUserId = patient!!.gmcUserId,
                centerName = hospitalName,
                admissionDate = admissionDate,
                centerId = hospitalCode,
                diagnosis = diagnosis!!.name,
                claimAmount = claimAmount,
                policyId = patient!!.policyId,
                roomType = roomType!!.roomType,
                ailmentCode = diagnosis!!.code,
                claimType = if (expressPay) "ecashless"
                else "cashless",
                centerAddress = centerAddress,
                dischargeDate = dischargeDate,
                reasonForHospitalization = reason,
                city = centerCode,
                centerPincode = hospitalId
            )
        }

        Log.d(TAG,claim.toString())

        claimCallback?.onClaimSubmit(claim)

    }

    fun setReimbursementMode(reimbursement: Boolean){
        reimbursementMode = reimbursement
    }

    fun setClaimAmount(claimAmount: String){
        this.claimAmount = claimAmount
        Log.d("mytag","claimAmount: $claimAmount")
    }

    fun setAdmissionDate(calendar: Calendar){
        admissionDate = dateFormat.format(calendar.time)
        admissionCalendar = calendar
        Log.d(TAG,admissionDate)
        Log.d(TAG,"addition timestamp: ${calendar.timeInMillis}")
        view?.showAdmissionDateText(formatDateMillis(calendar.timeInMillis))
        // Changing admission clears the discharge date and disables its picker, so discharge must
        // be picked again afterwards.
        dischargeDate = ""
        view?.setDischargeDateText("",false)
    }

    fun setDischargeDate(calendar: Calendar){
        dischargeDate = dateFormat.format(calendar.time)
        Log.d(TAG,dischargeDate)
        view?.setDischargeDateText(formatDateMillis(calendar.timeInMillis),true)
    }

    fun setDiagnosis(diagnosis: Diagnosis){
        this.diagnosis = diagnosis
        view?.showDiagnosis(diagnosis)
    }

    fun setHospital(hospitalName: String, hospitalCode: String, centerAddress: String, centerCode: String?, hospitalId: Int){
        this.hospitalName = hospitalName
        this.hospitalCode = hospitalCode
        this.centerAddress = centerAddress
        this.centerCode = centerCode
        this.hospitalId = hospitalId
        view?.showHospitalName(hospitalName)
    }

    fun setPatient(patient: Patient) {
        this.patient = patient
        view?.showPatient(patient)
    }

    fun setReason(value: String){
        reason = value
    }

    override fun onError(message: String) {
        view?.showError(message)
    }

    fun setRoomType(roomType: RoomType){
        this.roomType = roomType
        view?.showRoomType(roomType)
    }

    override fun onPatient(response: ResponsePatient) {
        // A message of "serverError" marks failure. In that case showRadiusFilter keeps its
        // previous value.
        if(response.message == "serverError"){
            view?.showError(response.errorMessage)
        }
        else {
            showRadiusFilter = response.showRadiusFilter
            view?.showPatientDetails(response)
        }
    }

    override fun onCart(response: ResponseCart) {
        // Any message other than "success" is reported as an error with the response's
        // errorMessage.
        if(response.message == "success"){
            view?.onClaimCreated(response.claimId)
        }
        else view?.showError(response.errorMessage)
    }
}
