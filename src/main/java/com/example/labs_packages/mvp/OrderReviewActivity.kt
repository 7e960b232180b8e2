package com.example.labs_packages.mvp

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData

import com.fenlelia.leku.LocationPickerActivity
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.example.labs_packages.activity.LabPackagePaymentActivity
import com.example.labs_packages.model.Addresse
import com.example.labs_packages.model.FileInfo
import com.example.labs_packages.model.LabPartners
import com.example.labs_packages.model.ResponseCartSummary
import com.example.labs_packages.model.ResponseFileUpload
import com.example.labs_packages.model.Slot
import com.example.labs_packages.network.ApiService
import com.example.labs_packages.network.ApiServiceFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.melsania.helper.model.Patient
import com.melsania.helper.model.ResponsePatient
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.LocationTrackerUtil
import com.melsania.helper.utils.PermissionUtil
import com.melsania.helper.utils.showToast

import app.labs.dialog.PatientSelectDialog
import app.labs.dialog.AddAddressDialog
import app.labs.dialog.ChooseSlotBottomSheet
import app.labs.dialog.DisclaimerLabsDialogFragment
import app.labs.dialog.ChooseAddressBottomSheet
import app.labs.dialog.AddPatientSheet
import app.labs.ui.CartController
import app.cart.CartSummaryPresenter2
import app.cart.OrderPresenter
import app.cart.SlotBookingView
import app.cart.CartSummaryView
import app.cart.FlagListener
import app.image3.ImageUtil
import app.image3.PdfDownloader
import app.image3.PdfCallback
import app.image3.ErrorListener
import app.image3.DocumentViewer
import app.image3.PathUtils
import app.upload.retry.DocTypeChooserDialog
import app.upload.retry.DocTypeChooserListener
import app.upload.retry.ProgressDialogHelper
import app.upload.retry.showStoragePermissionDialog
import app.upload.retry.setTransparentStatusBar
import app.prefs.SessionManagerImpl
import app.resources.ids.AppResourceIds
import res.AnimResourceIds
import app.binding3.AbstractListBinding
import analytics.CleverTapTracker
import network.ApiBaseUrls

import kotlinx.coroutines.CoroutineExceptionHandler

import java.io.File
import java.util.ArrayList

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import org.json.JSONObject

class OrderReviewActivity() : AppCompatActivity(),CartSummaryView,
    SlotBookingView,PatientSelectDialog.PatientSelectListener,ChooseAddressBottomSheet.AddressListener,
    ChooseSlotBottomSheet.SlotSelectionListener,AddPatientSheet.AddPatientListener,CartController.CartActionListener,
    DocTypeChooserListener, PdfCallback, ErrorListener,
    FlagListener, DisclaimerLabsDialogFragment.OnDisclaimerDialogListener {
    companion object {
        private var instance: OrderReviewActivity? = null

        fun getInstance(): OrderReviewActivity? {return instance}

    }
    private lateinit var presenter: CartSummaryPresenter2
    private lateinit var presenter2: OrderPresenter
    private var cartId:Int= -1
    private var amount:Int =0
    private lateinit var choosePatientBottomSheet: PatientSelectDialog
    private lateinit var  chooseAddressBottomsheet: ChooseAddressBottomSheet
    private lateinit var addAddressBottomSheet: AddAddressDialog
    private lateinit var addNewPatientBottomSheet: AddPatientSheet
    private lateinit var slotBottomSheet: ChooseSlotBottomSheet
    private lateinit var addressList: List<Addresse>
    private lateinit var patientList: List<Patient>
    private lateinit var slotsList: List<Slot>
    private var selectedPatient: Patient? = null
    private var selectedAddress: Addresse? = null
    private lateinit var adapter: CartController
    private lateinit var fileInfoList: ArrayList<FileInfo>
    private lateinit var responseCartSummary: ResponseCartSummary
    private lateinit var authToken: String
    private  var addressProofRequired: Boolean =false
    private lateinit var testType: String
    private lateinit var imageUtil: ImageUtil
    private lateinit var pdfUtil: PdfDownloader
    private var covidDeclared: Boolean =false
    private var consentGiven: Boolean =false
    private var skipPatientSelection: Boolean = false
    private var selectedSlotDate: String? = null
    private var location: Pair<Double, Double>? = null
    private lateinit var locationTrackerUtil: LocationTrackerUtil
    private var pendingAddress: Addresse? = null
    private lateinit var permissionUtil: PermissionUtil
    private var disclaimerDialog: DisclaimerLabsDialogFragment? = null
    private var showAcceptanceDisclaimer: Boolean = false
    private var sponsorDisclaimerText: String? = null
    private var concentAccepted: Int = 0

    private lateinit var sessionManager: SessionManagerImpl
    private lateinit var binding:AbstractListBinding
    private lateinit var apiService: ApiService
    val TAG: String? = OrderReviewActivity::class.java.simpleName
    private var permissionRequestCode = 9999
    var progressDialog:ProgressDialogHelper = ProgressDialogHelper(this)
        private set
    /**
     * Logs the failure, records it to Crashlytics and dismisses the progress dialog, so a failed
     * coroutine does not leave the spinner on screen.
     */
    private var exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Log.d(TAG, "Coroutine Exception: ${exception.message}")
                FirebaseCrashlytics.getInstance().recordException(exception)
                progressDialog.dismiss()
            }
        }
    private val locationRequestCode = 709
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            Log.d(TAG, "granted: $isGranted")
            // Location updates start only when no fix is stored yet, so a later grant does not
            // start a second stream of updates.
            if (isGranted) {
                if (getLocation() == null)
                    locationTrackerUtil!!.startLocationUpdates()
            } else {
                Log.d(
                    TAG,
                    " access to the location is denied."
                )
               locationTrackerUtil!!.onPermissionDenied()
            }
        }

    fun pickDocument() {
        // Below API 23 this method does nothing: the document chooser is neither shown nor are
        // permissions requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The chooser opens only when both camera and storage permissions are held; otherwise
            // permissions are requested and the chooser is reopened from
            // onRequestPermissionsResult.
            if (permissionUtil!!.hasCameraPermission() && permissionUtil!!.hasStoragePermission()) {
                DocTypeChooserDialog(this).show(
                    supportFragmentManager,
                    DocTypeChooserDialog.getTag()
                )
            } else {
                permissionUtil!!.requestPermissions()
            }
        }
    }

    fun getLocation(): Pair<Double, Double>? {
        return location
    }

    fun setLocation(e0: Pair<Double, Double>?) {
        location = e0
    }

    /**
     * Any answer counts as a declaration: covidDeclared becomes true whatever pb is, and
     * consentGiven carries the actual choice. The proceed gate checks only covidDeclared.
     */
    override fun onLoadingChanged(pb: Boolean) {
            covidDeclared=true
            consentGiven=pb
        presenter.setItemChecked(cartId,pb)
    }

    override fun showLabPartners(labPartners: LabPartners) {

    }

    override fun onSlotConfirmed(slotId: Int, date: String) {
        presenter2.scheduleSlot(slotId,date,cartId)
    }

    fun getAdapter(): CartController {
        return adapter
    }

    fun setAdapter(adapter: CartController) {
        this.adapter = adapter
    }

    fun uploadAddressProof(path: String) {
        progressDialog.show("Uploading...")
        // The base URL must have at least three characters, or substring throws.
        val baseUrl = ApiBaseUrls.getBaseUrl(this)!!
        // The last three characters of the base URL are dropped before the upload path is
        // appended. For example, a 30-character base keeps its first 27 characters.
        val newStr = baseUrl.substring(0, baseUrl.length - 3)
        Log.d(TAG, newStr)
       AndroidNetworking.upload(newStr + "v4/labs-v2//upload/address-proof/" + cartId)
            .setPriority(
                Priority.HIGH
            )
            .addMultipartFile("file", File(path))
            .addHeaders("Authorization", authToken)
            .doNotCacheResponse()
            .setTag(this)
            .build()
            .getAsJSONObject(
                object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        progressDialog.dismiss()
                        // A JSON body holding "errorMessage" is treated as a failure even though
                        // it arrived on the success callback.
                        if (response.has("errorMessage")) {
                            Toast.makeText(
                                this@OrderReviewActivity,
                                response.getString("errorMessage"),
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            val labsSuccess = Gson().fromJson(
                                response.toString(),
                                ResponseFileUpload::class.java
                            )
                            // Only the first entry of filesInfo is kept. An empty or missing list
                            // adds nothing, but the cart is still re-rendered.
                            if (labsSuccess != null && labsSuccess.filesInfo != null) {
                                if (labsSuccess.filesInfo.size > 0) fileInfoList.add(
                                    labsSuccess.filesInfo.get(0)
                                )
                            }
                            adapter.buildCheckoutModels(
                                responseCartSummary,
                                this@OrderReviewActivity,
                                fileInfoList,
                                this@OrderReviewActivity,
                                covidDeclared,consentGiven,skipPatientSelection
                            )
                        }
                    }
                    override fun onError(error: ANError) {
                        progressDialog.dismiss()
                        Toast.makeText(
                            this@OrderReviewActivity,
                            "Uploading Failed, Try again later",
                            Toast.LENGTH_LONG
                        ).show()
                        error.errorDetail
                    }
                })
    }

    override fun onAddPatientRequested() {
        // The guard is needed because the patient chooser is lateinit and may never have been
        // shown. Any open chooser is closed before the add-patient sheet opens.
        if (::choosePatientBottomSheet.isInitialized && (choosePatientBottomSheet.isAdded || choosePatientBottomSheet.isVisible)) {
            choosePatientBottomSheet.dismiss()

        }
        addNewPatientBottomSheet = AddPatientSheet()
        addNewPatientBottomSheet.show2(this, null)


    }

    override fun onPatientChosen(patient: Patient) {
        selectedPatient=patient
    }

    override fun onDocTypeSelected(doctype: DocTypeChooserDialog.DocType) {
        when (doctype) {
            DocTypeChooserDialog.DocType.CAMERA -> imageUtil!!.openCamera()
            DocTypeChooserDialog.DocType.GALLERY -> imageUtil!!.openGallery()
            DocTypeChooserDialog.DocType.PDF -> pdfUtil!!.openPicker()
            DocTypeChooserDialog.DocType.HEALTH_LOCKER -> imageUtil!!.openHealthLocker(this)
            else -> {}
        }

    }

    fun getAddAddressBottomSheet(): AddAddressDialog {
        return addAddressBottomSheet
    }

    fun setAddAddressBottomSheet(addAddressBottomSheet: AddAddressDialog) {
        this.addAddressBottomSheet = addAddressBottomSheet
    }

    fun getAddNewPatientBottomSheet(): AddPatientSheet {
        return addNewPatientBottomSheet
    }

    fun setAddNewPatientBottomSheet(addNewPatientBottomSheet: AddPatientSheet) {
        this.addNewPatientBottomSheet = addNewPatientBottomSheet
    }

    fun getAddressList(): List<Addresse>  {
        return addressList
    }

    fun setAddressList(addressList: List<Addresse>) {
        this.addressList = addressList
    }

    override fun onAddressProofToggled(check: Boolean) {
        presenter.setItemEnabled(cartId,check)
    }

    fun getApiService(): ApiService {
        return apiService
    }

    fun setApiService(apiService: ApiService) {
        this.apiService = apiService
    }

    fun getAuthToken(): String {
        return authToken
    }

    fun setAuthToken(authToken: String) {
        this.authToken = authToken
    }

    override fun onConfirm() {
        // Requires an address to have arrived through updateAddress; a null selectedAddress or
        // addressId throws here.
        presenter2.selectSlot(selectedAddress!!.addressId!!,cartId)
        if (chooseAddressBottomsheet!!.isVisible) chooseAddressBottomsheet!!.dismiss()
        // The summary is reloaded so the list reflects the chosen address.
        refreshOrderList()
    }

    fun getBinding(): AbstractListBinding {
        return binding
    }

    fun setBinding(binding: AbstractListBinding) {
        this.binding = binding
    }

    fun getChooseAddressBottomSheet(): ChooseAddressBottomSheet {
        return chooseAddressBottomsheet
    }

    fun setChooseAddressBottomSheet(chooseAddressBottomsheet: ChooseAddressBottomSheet) {
        this.chooseAddressBottomsheet = chooseAddressBottomsheet
    }

    override fun onRescheduleClicked() {
        CleverTapTracker.trackScreen("Labs Change Sample Collection Time Slot",this)
        // Radiology is matched ignoring case and is the only test type that passes true to the
        // slot sheet.
        if (testType.equals("Radiology", ignoreCase = true)) {
            // slotsList is lateinit, so the slots must have been delivered through showSlots
            // before reschedule is tapped.
            slotBottomSheet = ChooseSlotBottomSheet.newInstance(
                slotsList,
                true,
                selectedSlotDate
            )

        } else {
            slotBottomSheet = ChooseSlotBottomSheet.newInstance(
                slotsList,
                false,
                selectedSlotDate
            )

        }
        slotBottomSheet.show(
            supportFragmentManager,
            ChooseSlotBottomSheet.tag
        )
    }

    override fun onError2(s: String?, successMsg: String?) {
        progressDialog.dismiss()
        // A non-null path is uploaded as address proof right after the progress dialog is
        // dismissed.
        if (s != null) {
            uploadAddressProof(s)
        }
        if (successMsg != null) {
            Toast.makeText(this, successMsg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showCartSummary(responseCartSummary: ResponseCartSummary) {
        setResponseCartSummary(responseCartSummary)
        // Cached for the proceed button, which checks it on every tap.
        addressProofRequired = responseCartSummary.cartSummary.addressProofRequired

        binding.progressBar.visibility = View.GONE
        adapter.buildCheckoutModels(
            responseCartSummary,
            this,
            fileInfoList,
            this,
            covidDeclared,
            consentGiven,
            skipPatientSelection)
        binding.headerBinding.rootLayout.visibility =View.VISIBLE
        // The amount is shown truncated to whole units; for example, a payable of 499.9 shows as
        // "₹ 499".
        binding.headerBinding.titleText.setText("\u20B9 " + responseCartSummary.cartItemsResult.payableByUser.toInt())
        amount = responseCartSummary.cartItemsResult.payableByUser.toInt()
        try {
            // The label becomes "Confirm" only when the payable is exactly zero.
            if (responseCartSummary.cartItemsResult.payableByUser == 0f)
                binding.headerBinding.subtitleText.text = "Confirm"
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Show the sponsor disclaimer while consent has not been given yet.
        if (!sponsorDisclaimerText.isNullOrBlank() && showAcceptanceDisclaimer && concentAccepted == 0) {
            disclaimerDialog = DisclaimerLabsDialogFragment(sponsorDisclaimerText!!)
            disclaimerDialog!!.show(supportFragmentManager, "DisclaimerLabsDialogFragment")
        }
    }


    override fun showLoading() {

    }

    override fun showError(message: String) {
        showToast(message)
    }

    override fun hideLoading() {

    }

    fun getChoosePatientBottomSheet(): PatientSelectDialog {
        return choosePatientBottomSheet
    }

    fun setChoosePatientBottomSheet(choosePatientBottomSheet: PatientSelectDialog) {
        this.choosePatientBottomSheet = choosePatientBottomSheet
    }

    fun isCovidDeclared(): Boolean {
        return covidDeclared
    }

    override fun onCancelClicked() {
        CleverTapTracker.trackScreen("Labs Summary Change Address",this)
        chooseAddressBottomsheet = ChooseAddressBottomSheet.newInstance(
            addressList, testType
        )
        chooseAddressBottomsheet.show(
            supportFragmentManager,
            ChooseAddressBottomSheet.getTag()
        )
    }

    fun getFileInfoList(): ArrayList<FileInfo> {
        return fileInfoList
    }

    fun setFileInfoList(fileInfoList: ArrayList<FileInfo>) {
        this.fileInfoList = fileInfoList
    }

    override fun onUploadClicked() {
        CleverTapTracker.trackScreen("Labs Summary Change Patient",this)
        choosePatientBottomSheet = PatientSelectDialog.newInstance(patientList, false)
        choosePatientBottomSheet.show(supportFragmentManager, PatientSelectDialog.getTag())


    }

    fun getImageUtil(): ImageUtil {
        return imageUtil
    }

    fun setImageUtil(imageUtil: ImageUtil) {
        this.imageUtil = imageUtil
    }

    fun getLocationTrackerUtil(): LocationTrackerUtil {
        return locationTrackerUtil
    }

    fun setLocationTrackerUtil(locationTrackerUtil: LocationTrackerUtil) {
        this.locationTrackerUtil = locationTrackerUtil
    }

    override fun onAddressSelected(address: Addresse?) {

        // Kept so the add-address dialog can be prefilled when the picker returns with
        // locationRequestCode.
        pendingAddress = address
        // Requires a location fix; this throws if the tracker has not yet delivered a value.
        val locationPickerIntent = LocationPickerActivity.Builder()
            .withLocation(location!!.first, location!!.second)
            .withGeolocApiKey("YOUR_GOOGLE_API_KEY")
            .withDefaultLocaleSearchZone()
            .withSearchZone("INDIA_COUNTRY_CODE")
            .withUserNavigatingFromOPDFlow(false)
            .withSatelliteViewHidden()
            .withGooglePlacesApiKey("YOUR_GOOGLE_API_KEY")
            .withMapStyle(com.fenlelia.leku.R.raw.leku_style_string)
            .withGoogleTimeZoneEnabled()
            .withUnnamedRoadHidden().withVoiceSearchHidden()
            .build(this)
        intent.putExtra("layouts_to_hide", "")
        startActivityForResult(locationPickerIntent, locationRequestCode)
        overridePendingTransition(
            AnimResourceIds.enter,
            AnimResourceIds.exit
        )
    }

    override fun onNewAddress(address: Addresse) {
        presenter2.addAddress(address,cartId)
    }

    override fun onPayClicked() {
        pickDocument()
    }

    override fun onAddressDelete(address: Addresse) {
        // Deletion is skipped when the address has no id.
        address.addressId?.let { presenter2.deleteAddress(it.toInt(),cartId) }
    }

    override fun onAddressRefresh(address: Addresse) {
        presenter2.updateAddress(address,cartId)
    }

    fun getPatientList(): List<Patient> {
        return patientList
    }

    fun setPatientList(patientList: List<Patient>) {
        this.patientList = patientList
    }

    fun getPdfUtil(): PdfDownloader {
        return pdfUtil
    }

    fun setPdfUtil(pdfUtil: PdfDownloader) {
        this.pdfUtil = pdfUtil
    }

    override fun onFileReady(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onFilesReady(mediaPaths: java.util.ArrayList<String>) {
        PathUtils.requirePath(this, mediaPaths)
    }

    fun getPermissionUtil(): PermissionUtil {
        return permissionUtil
    }

    fun setPermissionUtil(permissionUtil: PermissionUtil) {
        this.permissionUtil = permissionUtil
    }

    fun getPresenter(): CartSummaryPresenter2 {
        return presenter
    }

    fun setPresenter(presenter: CartSummaryPresenter2) {
        this.presenter = presenter
    }

    fun getPresenter2(): OrderPresenter {
        return presenter2
    }

    fun setPresenter2(presenter2: OrderPresenter) {
        this.presenter2 = presenter2
    }

    fun getResponseCartSummary(): ResponseCartSummary {
        return responseCartSummary
    }

    fun setResponseCartSummary(responseCartSummary: ResponseCartSummary) {
        this.responseCartSummary = responseCartSummary
    }

    override fun showSuccess() {
        // The isInitialized check is needed because the slot sheet may never have been shown.
        if (this::slotBottomSheet.isInitialized && slotBottomSheet!!.isVisible) slotBottomSheet.dismiss()
        refreshOrderList()

    }

    override fun updateAddress(address: Addresse) {
        selectedAddress=address
    }

    fun getSessionManager(): SessionManagerImpl {
        return sessionManager
    }

    fun setSessionManager(sessionManager: SessionManagerImpl) {
        this.sessionManager = sessionManager
    }

    override fun onError3(s: String) {
        progressDialog.dismiss()
        uploadAddressProof(s)
    }

    override fun showErrorMessage(message: String) {
        showToast(message)
    }

    fun isSkipPatientSelection(): Boolean {
        return skipPatientSelection
    }

    override fun onPatientUpdate(patient: Patient) {
        presenter2.savePatient(patient,cartId)
    }

    fun getSlotBottomSheet(): ChooseSlotBottomSheet {
        return slotBottomSheet
    }

    fun setSlotBottomSheet(slotBottomSheet: ChooseSlotBottomSheet) {
        this.slotBottomSheet = slotBottomSheet
    }

    fun getSlotsList(): List<Slot> {
        return slotsList
    }

    override fun showSlots(slots: List<Slot>, date: String?) {
        setSlotsList(slots)
        selectedSlotDate = date
    }


    fun setSlotsList(slotsList: List<Slot>) {
        this.slotsList = slotsList
    }



    fun getTestType(): String {
        return testType
    }

    fun setTestType(testType: String) {
        this.testType = testType
    }

    fun isConsentGiven(): Boolean {
        return consentGiven
    }

    override fun onCovidConsentChanged(check: Boolean) {

    }

    override fun onPatientEditRequested(patient: Patient) {
        if ((choosePatientBottomSheet!!.isAdded || choosePatientBottomSheet!!.isVisible)) choosePatientBottomSheet!!.dismiss()
        addNewPatientBottomSheet = AddPatientSheet()
        addNewPatientBottomSheet.show2(this, patient)
    }

    override fun onPatientsConfirmed(check: Boolean) {
        // Requires a patient chosen through onPatientChosen; a null selectedPatient or patientId
        // throws here.
        presenter2.selectPartner(selectedPatient!!.patientId!!,cartId)
        if (choosePatientBottomSheet.isVisible) choosePatientBottomSheet.dismiss()
        refreshOrderList()
    }

    override fun showNoSlots() {

    }

    override fun onReportClicked() {
    }

    override fun showAddresses(addresses: List<Addresse>) {
        setAddressList(addresses)
        // A sheet is rebuilt only when one is open, so it is recreated from the new list. If no
        // sheet is open, the list is just stored.
        if (::addAddressBottomSheet.isInitialized && addAddressBottomSheet.isShowing) {
            addAddressBottomSheet.dismissIfShowing()
            chooseAddressBottomsheet = ChooseAddressBottomSheet.newInstance(
                addressList, testType
            )
            chooseAddressBottomsheet.show(
                supportFragmentManager,
                ChooseAddressBottomSheet.getTag()
            )
        } else if (::chooseAddressBottomsheet.isInitialized && chooseAddressBottomsheet!!.isVisible) {
            chooseAddressBottomsheet.dismiss()
            chooseAddressBottomsheet = ChooseAddressBottomSheet.newInstance(
                addressList, testType
            )
            chooseAddressBottomsheet.show(
                supportFragmentManager,
                ChooseAddressBottomSheet.getTag()
            )
        }
    }

    override fun showPatient(responsePatient: ResponsePatient) {
        setPatientList(responsePatient.patients)
        // Both branches can run in one call. After an add, the chooser is reopened so the new
        // patient can be picked.
        if (::choosePatientBottomSheet.isInitialized && choosePatientBottomSheet.isVisible) {
            choosePatientBottomSheet.dismiss()
            choosePatientBottomSheet = PatientSelectDialog.newInstance(patientList, false)
            choosePatientBottomSheet.show(supportFragmentManager, PatientSelectDialog.getTag())
        }
        if (::addNewPatientBottomSheet.isInitialized && addNewPatientBottomSheet.isShowing()) {
            showToast("New Patient Added.")
            addNewPatientBottomSheet.dismissDialog()
            choosePatientBottomSheet = PatientSelectDialog.newInstance(patientList, false)
            choosePatientBottomSheet.show(supportFragmentManager, PatientSelectDialog.getTag())
        }
    }

    override fun onPatientDeleteRequested(patient: Patient) {
        presenter2.removePatient(patient,cartId)
    }

    fun refreshOrderList() {
        // The list is cleared and the spinner shown until onCartSummaryLoaded hides the spinner
        // again.
        binding.progressBar.visibility =View.VISIBLE
        adapter.refreshModels()
        presenter.removeItem(cartId)
    }

    override fun onPatientAdded(patient: Patient) {
        presenter2.addPatient(patient,cartId)
    }

    override fun onSlotSelected(url: String) {
        presenter.setItemFile(cartId, url)
    }

    override fun showLoading2() {
        disclaimerDialog?.dismiss()
        // Stored in the session so the terms dialog is not requested again.
        sessionManager.setShowAcceptanceDisclaimer(false)
    }

    override fun onDisclaimerAccepted() {
        // Sends 1 as the consent value for this cart.
        presenter.updateQuantity(cartId, 1)
    }

    override fun showFile(fileUrl: String) {
        // Only the first entry with a matching URL is removed.
        for (fileInfo in fileInfoList) {
          if (  fileInfo.fileUrl==fileUrl){
              fileInfoList.remove(fileInfo)
              adapter.buildCheckoutModels(
                  responseCartSummary,
                  this,
                  fileInfoList,
                  this,
                  covidDeclared,consentGiven,skipPatientSelection)
              // The break is required: continuing the for-loop after removing from the list would
              // throw ConcurrentModificationException.
              break
          }
        }
    }

    override fun onPickupClicked() {

    }

    override fun setLoadingVisible(check: Boolean) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is only logged, whatever the request code.
        if (resultCode == RESULT_OK) {

            // Request codes 1001, 1002 and 1003 come back from the camera, gallery and PDF paths
            // opened in onDocTypeSelected.
            if (requestCode == 1001) {
                progressDialog.show("Compressing...")
                imageUtil.processCameraFile()
            } else if (requestCode == 1002) {
                progressDialog.show("Compressing...")
                imageUtil.handleGalleryResult(data?.data)
            } else if (requestCode == 1003) {

                data?.data?.let { pdfUtil.saveUriToFile(it) }

            } else if (requestCode == 4545) {

                if (data != null) {

                    // Both extras must be present, and the type must exactly match a FileType
                    // constant name. Otherwise this throws, through !! or valueOf.
                    val path = data.getStringExtra("health_locker_file_path")!!
                    val type = data.getStringExtra("health_locker_file_type")!!
                    val healthLockerType= DocTypeChooserDialog.FileType.valueOf(type)
                    // Images go through onError3 and are uploaded as address proof; PDFs are only
                    // opened for viewing.
                    if(healthLockerType==DocTypeChooserDialog.FileType.IMAGE){
                        onError3(path)
                    }else if(healthLockerType==DocTypeChooserDialog.FileType.PDF){
                        DocumentViewer.openPdf(this, path)
                    }
                    Log.d(TAG,"path:$path, type:$healthLockerType")
                }

            } else if (requestCode == locationRequestCode) {
                if (data != null) {
                // A missing coordinate falls back to 0.0.
                val latitude = data.getDoubleExtra("latitude", 0.0)
                Log.d(TAG, latitude.toString())
                val longitude = data.getDoubleExtra("longitude", 0.0)
                Log.d(TAG, longitude.toString())
                val address = data.getStringExtra("location_address")
                Log.d(TAG, address ?: " ")
                val zipCode = data.getStringExtra("zipcode")
                Log.d(TAG, zipCode ?: " ")
             val bundle = data.getBundleExtra("transition_bundle")
                Log.d(TAG, bundle?.getString("test") ?: " ")
                val addressType = data.getStringExtra("address")
                if (addressType != null) {
                    Log.d(TAG, addressType)
                }
                val timeZoneId = data.getStringExtra("time_zone_id")
                Log.d(TAG, timeZoneId ?: " ")
                val timeZoneDisplayName = data.getStringExtra("time_zone_display_name")
                Log.d(TAG, timeZoneDisplayName ?: " ")
                val city = data.getStringExtra("locality")
                Log.d(TAG, city ?: " ")

                // The address chooser is closed before the add-address dialog opens, prefilled
                // with the address kept in onAddressSelected.
                if(::chooseAddressBottomsheet.isInitialized&&chooseAddressBottomsheet.isVisible)chooseAddressBottomsheet.dismiss()
                addAddressBottomSheet = AddAddressDialog()
                addAddressBottomSheet.show(
                    this,
                    pendingAddress, latitude, longitude, zipCode, city
                )
                }

            } else {
                Log.d(TAG, "Unknown request code.")
            }
        } else {
            Log.e(TAG, String.format("Unexpected Result code %s", resultCode))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResourceIds.activityOrderReview)
        setTransparentStatusBar(this)
        // Published before any network call, so getInstance returns this activity while its
        // requests are in flight.
        instance = this
        CleverTapTracker.trackScreen("Labs Invoice Screen",this)
        binding.backBinding.labsBarTitle.setText("Order Review")
        binding.progressBar.visibility =View.VISIBLE
        binding.headerBinding.rootLayout.visibility = View.GONE
        cartId = intent.getIntExtra("cartId", -1)
        // Launching without a "testType" extra throws here.
        testType = intent.getStringExtra("testType")!!
        skipPatientSelection = intent.getBooleanExtra("skipPatientSelection", false)
        sponsorDisclaimerText = intent.getStringExtra("sponsorDisclaimerText")
        showAcceptanceDisclaimer = intent.getBooleanExtra("showAcceptanceDisclaimer", false)
        // Only 0 lets the sponsor disclaimer show in onCartSummaryLoaded.
        concentAccepted = intent.getIntExtra("concentAccepted", 0)
        sessionManager = SessionManagerImpl.getInstance(this)
        authToken = sessionManager.getAuthToken()
        if (authToken != null) {
            val baseUrl = ApiBaseUrls.getBaseUrl(this)
            // The presenters below read apiService, so this assignment must come before they are
            // constructed.
            apiService = ApiServiceFactory.createApiService(baseUrl, applicationContext, authToken!!, true)
        }

        adapter= CartController()
        binding.epoxyList.setAdapter(adapter)
        presenter = CartSummaryPresenter2(apiService)
        presenter2  = OrderPresenter(apiService)
        // Views are attached before the first requests are issued.
        presenter.attachView(this)
        presenter2.attachView(this)
        // onCartSummaryLoaded, uploads and file removal all read this list, so it must be set
        // before any of them run.
        fileInfoList = ArrayList()
        presenter.removeItem(cartId)
        presenter2.removeCartItem(cartId)
        presenter2.loadCart(cartId)
        presenter2.chooseSlot(cartId)
        imageUtil=ImageUtil(TAG!!, this, this, "")
        pdfUtil= PdfDownloader(TAG!!, this, this)
        locationTrackerUtil = LocationTrackerUtil(this)
        // Replaces the helper built in the field initializer, which was constructed before
        // onCreate.
        progressDialog =  ProgressDialogHelper(this)
        permissionUtil=  PermissionUtil(this)
        binding.headerBinding.rootLayout.setOnClickListener {
            // When address proof is required, both at least one uploaded file and a COVID
            // declaration are needed. The missing-file message takes priority over the declaration
            // message.
            if (addressProofRequired){
                if(fileInfoList.size>0&&covidDeclared){
                    val intent2 = Intent(
                       this,
                        LabPackagePaymentActivity::class.java
                    )
                    intent2.putExtra("cartId",cartId)
                    intent2.putExtra("amount", amount)
                    startActivity(intent2)
                }else if(fileInfoList.size==0){
                    Toast.makeText(this, "Address proof is required for this test", Toast.LENGTH_LONG).show()
                }else if (!covidDeclared){
                    Toast.makeText(this, "Select COVID-19 declaration", Toast.LENGTH_LONG).show()
                }
            }else {
                val intent2 = Intent(
                    this,
                    LabPackagePaymentActivity::class.java
                )
                intent2.putExtra("cartId", cartId)
                intent2.putExtra("amount", amount)
                startActivity(intent2)

            }
        }
        binding.backBinding.labsBarIcon.setOnClickListener {
            finish()
        }
       // A Detailed result only shows its message and an Empty result is ignored. Only a Value
       // result updates the stored location.
       val data :LiveData<NetworkResult<LocationTrackerUtil.LocationUpdate>> = locationTrackerUtil.getLocationLiveData()
        data.observe(
            this
        ) { result: NetworkResult<LocationTrackerUtil.LocationUpdate> ->
            if (result is NetworkResult.Detailed) {
                Toast.makeText(
                    this@OrderReviewActivity,
                    result.message,
                    Toast.LENGTH_SHORT
                ).show()
            } else if (result is NetworkResult.Empty) {
            } else if (result is NetworkResult.Value) {
                setLocation(
                    Pair(
                        result.data!!.lat,
                         result.data!!.long
                    )
                )
                Log.d(
                    TAG,
                    "result:" + result.data.toString() + " "
                )
            }
        }
        // Requested on every creation. The launcher callback starts updates on grant, or reports
        // the denial to the tracker.
        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)

            if (requestCode == permissionRequestCode) if (grantResults.isNotEmpty()) {
                // Actual permission state is rechecked rather than grantResults, so the chooser
                // opens only if both permissions are now held.
                if (permissionUtil.hasCameraPermission() and permissionUtil.hasStoragePermission()) {
                    DocTypeChooserDialog(this).show(
                        supportFragmentManager,
                        DocTypeChooserDialog.getTag()
                    )
                } else if ((!permissionUtil.hasCameraPermission() || !permissionUtil.hasStoragePermission()) && Build.VERSION.SDK_INT>29) {
                    this.showStoragePermissionDialog()
                }
            }
        }
}
