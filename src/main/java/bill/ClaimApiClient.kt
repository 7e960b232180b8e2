package bill

import api.endpoints.ApiUrls
import app.billing.callbacks.ClaimsListener
import app.ui.listeners.PatientListCallback
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.model.Hospital
import com.ixbelio.android.model.ResponseCart
import com.ixbelio.android.model.ResponsePatient
import com.ixbelio.android.vipultpa.model.ResultVipulTpaClaim
import com.ixbelio.android.vipultpa.model.VipulTpaClaim
import com.google.gson.JsonObject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * RxJava + OkHttp patterns for API calls:
 *
 * 1. CompositeDisposable: Holds the subscription of each call
 * 2. OkHttpRequests.postRequest(url, body, class): Sends POST with JSON body
 * 3. OkHttpRequests.getRequest(url, class): Sends GET request
 * 4. .subscribe(onNext, onError): Handle both success and failure in one call
 * 5. Callback interfaces: Pass results back on the main thread without direct coupling
 *
 * Pattern: Network call → Parse response → Invoke callback on success
 */
class ClaimApiClient {

    /**
     * Builds the claim body from the Hospital and the form values and posts it to tpaClaimUrl.
     */
    fun submitHospitalClaim(
        hospital: Hospital,
        gmcUserId: Int,
        claimAmount: String,
        policyId: Int,
        typeOfClaim: String,
        admissionDate: String,
        dischargeDate: String,
        hospitalisationReason: String,
        diagnosis: String,
        pdChoosePatientInterface: PatientListCallback
    ) {
        val compositeDisposable = CompositeSubscription()

        val json = JsonObject()
        // Int values go out as JSON numbers and String values as JSON strings, so claimAmount
        // arrives as text, e.g. "2500" rather than 2500.
        json.addProperty("gmcUserId", gmcUserId)
        json.addProperty("claimAmount", claimAmount)
        json.addProperty("policyId", policyId)
        json.addProperty("typeOfClaim", typeOfClaim)
        json.addProperty("hospitalName", hospital.name)
        json.addProperty("hospitalCode", hospital.code)
        json.addProperty("hospitalAddress", hospital.address)
        json.addProperty("hospitalType", hospital.type)
        json.addProperty("admissionDate", admissionDate)
        json.addProperty("dischargeDate", dischargeDate)
        json.addProperty("hospitalisationReason", hospitalisationReason)
        json.addProperty("diagnosis", diagnosis)

        // The request runs on the IO scheduler and the result is delivered on the main thread, so
        // the callback may update views directly.
        compositeDisposable.add(
                OkHttpRequests.postRequest(ApiUrls.tpaClaimUrl, json, ResponseCart::class.java)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate {}
                        .doOnError {}
                        .subscribe(
                                {
                                    // Submission results reuse
                                    // PatientListCallback.onPatientsFiltered with message,
                                    // errorMessage and claimId. It is called for every parsed
                                    // response, whatever message holds, so the callback must check
                                    // errorMessage itself.
                                    pdChoosePatientInterface.onPatientsFiltered(
                                            it.message,
                                            it.errorMessage,
                                            it.claimId
                                    )
                                },
                                {}
                        )
        )
    }

    /**
     * Posts to the same tpaClaimUrl as submitHospitalClaim, with the hospital fields taken from
     * the VipulTpaClaim instead of a Hospital.
     */
    fun submitVipulTpaClaim(
        vipulTpaClaim: VipulTpaClaim,
        gmcUserId: Int,
        claimAmount: String,
        policyId: Int,
        typeOfClaim: String,
        pdChoosePatientInterface: PatientListCallback
    ) {
        val compositeDisposable = CompositeSubscription()

        val json = JsonObject()
        json.addProperty("gmcUserId", gmcUserId)
        json.addProperty("claimAmount", claimAmount)
        json.addProperty("policyId", policyId)
        json.addProperty("typeOfClaim", typeOfClaim)
        json.addProperty("hospitalName", vipulTpaClaim.hospitalName)
        json.addProperty("hospitalCode", vipulTpaClaim.hospitalCode)
        json.addProperty("hospitalAddress", vipulTpaClaim.hospitalAddress)
        json.addProperty("admissionDate", vipulTpaClaim.admissionDate)
        json.addProperty("dischargeDate", vipulTpaClaim.dischargeDate)
        json.addProperty("hospitalType", vipulTpaClaim.hospitalType)
        // The fileNumber of the VipulTpaClaim is sent under the key tpaClaimNumber. Unlike
        // submitHospitalClaim, no hospitalisationReason or diagnosis is sent.
        json.addProperty("tpaClaimNumber", vipulTpaClaim.fileNumber)

        compositeDisposable.add(
                OkHttpRequests.postRequest(ApiUrls.tpaClaimUrl, json, ResponseCart::class.java)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate {}
                        .doOnError {}
                        .subscribe(
                                {
                                    pdChoosePatientInterface.onPatientsFiltered(
                                            it.message,
                                            it.errorMessage,
                                            it.claimId
                                    )
                                },
                                {}
                        )
        )
    }

    fun fetchVipulTpaClaims(
        id: Int,
        chooseVipulTpaInterface: ClaimsListener
    ) {
        val compositeDisposable = CompositeSubscription()
        compositeDisposable.add(
                OkHttpRequests.getRequest(
                        ApiUrls.hospitalisationClaimsUrl(id),
                        ResultVipulTpaClaim::class.java
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate {}
                        .doOnError {}
                        .subscribe(
                                {
                                    // The listener is called only when message is exactly
                                    // "success"; for any other message, or a failed request, it is
                                    // never called, so the caller must not wait on it.
                                    if (it.message == "success")
                                        chooseVipulTpaInterface.onClaimsLoaded(it.result)
                                },
                                {}
                        )
        )
    }

    fun fetchPatient(
        ipdChoosePatientInterface: PatientListCallback,
        policyId: Int
    ) {
        val compositeDisposable = CompositeSubscription()

        compositeDisposable.add(
                OkHttpRequests.getRequest(
                        ApiUrls.policyDetailsUrl(policyId),
                        ResponsePatient::class.java
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate {}
                        .doOnError {}
                        .subscribe(
                                {
                                    if (it.message == "success")
                                        // commencedAt is passed on its own and again inside
                                        // basicDetails; this runs only when message is "success".
                                        ipdChoosePatientInterface.onPatientsLoaded(
                                                it.policyUsers,
                                                it.basicDetails.commencedAt,
                                                it.basicDetails
                                        )
                                },
                                {}
                        )
        )
    }
}
