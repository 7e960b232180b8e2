package bill

import api.endpoints.ApiUrls
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.model.ResponseCart
import com.ixbelio.android.vipultpa.model.BillDetailsModel
import com.ixbelio.android.vipultpa.model.ResponseBillDetails
import com.google.gson.JsonObject
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import app.billing.callbacks.BillDetailsListener
import rx.android.schedulers.AndroidSchedulers

class BillRepository {

    /**
     * Posts the bill, then reloads the claim's bills so the listener gets the whole refreshed list
     * rather than the saved bill alone.
     */
    fun submitBill(
        billDetailsModel: BillDetailsModel, billActionInterface: BillDetailsListener
    ) {
        val compositeDisposable = CompositeSubscription()

        val jsonObject: JsonObject = JsonObject()
        jsonObject.addProperty("claimId", billDetailsModel.claimId)
        jsonObject.addProperty("billNumber", billDetailsModel.claimId)
        jsonObject.addProperty("billDate", billDetailsModel.billDate)
        jsonObject.addProperty("billAmount", billDetailsModel.billAmount)
        jsonObject.addProperty("supplierName", billDetailsModel.supplierName)
        jsonObject.addProperty("natureOfExpense", billDetailsModel.natureOfExpense)

        val submitBillRequest = OkHttpRequests.postRequest(
            ApiUrls.tpaBillsUrl,
            jsonObject,
            ResponseCart::class.java
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {

            }.doOnError {

            }.subscribe({
                // Reload the claim's bills once the bill is saved
                if (it.message == "success") {
                    fetchBill(
                        billDetailsModel.claimId,
                        billActionInterface = billActionInterface
                    )
                }
            }, {
            })

        compositeDisposable.add(submitBillRequest)


    }

    /**
     * Same body as submitBill, sent as a PUT to the same bills URL; the listener hears back only
     * through the follow-up fetch.
     */
    fun updateBill(
        billDetailsModel: BillDetailsModel, billActionInterface: BillDetailsListener
    ) {
        val compositeDisposable = CompositeSubscription()

        val jsonObject: JsonObject = JsonObject()
        jsonObject.addProperty("claimId", billDetailsModel.claimId)
        jsonObject.addProperty("billNumber", billDetailsModel.claimId)
        jsonObject.addProperty("billDate", billDetailsModel.billDate)
        jsonObject.addProperty("billAmount", billDetailsModel.billAmount)
        jsonObject.addProperty("supplierName", billDetailsModel.supplierName)
        jsonObject.addProperty("natureOfExpense", billDetailsModel.natureOfExpense)

        val submitBillRequest = OkHttpRequests.putRequest(
            ApiUrls.tpaBillsUrl,
            jsonObject,
            ResponseCart::class.java
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {

            }.doOnError {

            }.subscribe({
                // The match on "success" is exact and case-sensitive; any other message, or a
                // failed request, means the listener is never called.
                if (it.message == "success") {
                    fetchBill(
                        id = billDetailsModel.claimId,
                        billActionInterface = billActionInterface
                    )
                }
            }, {
            })

        compositeDisposable.add(submitBillRequest)


    }

    /**
     * Unlike submit and update, the delete response itself carries the claim's bill list, so it
     * goes straight to the listener without a second request.
     */
    fun deleteBill(id: Int, subId: Int, billActionInterface: BillDetailsListener) {
        val compositeDisposable = CompositeSubscription()

        val submitBillRequest = OkHttpRequests.deleteRequest(
            ApiUrls.tpaBillUrl(id, subId),
            ResponseBillDetails::class.java
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {

            }.doOnError {

            }.subscribe({
                if (it.message == "success") {
                    billActionInterface.onBillsLoaded(it.result)
                }
            }, {
            })

        compositeDisposable.add(submitBillRequest)


    }

    /**
     * Loads every bill for the claim with the given id and hands the result to the listener only
     * when the message is "success".
     */
    fun fetchBill(id: Int, billActionInterface: BillDetailsListener) {
        val compositeDisposable = CompositeSubscription()

        val submitBillRequest = OkHttpRequests.getRequest(
            ApiUrls.tpaClaimBillsUrl(id),
            ResponseBillDetails::class.java
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {

            }.doOnError {

            }.subscribe({
                if (it.message == "success") {
                    billActionInterface.onBillsLoaded(it.result)
                }
            }, {
            })

        compositeDisposable.add(submitBillRequest)


    }


}
