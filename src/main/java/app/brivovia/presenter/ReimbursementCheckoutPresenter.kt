package app.brivovia.presenter

import com.ixbelio.akzo_reimbursement.network.ApiService
import com.ixbelio.akzo_reimbursement.pojo.FulfillmentConfigResponse
import com.ixbelio.akzo_reimbursement.pojo.PatientDetail
import com.ixbelio.akzo_reimbursement.pojo.Prescription
import com.ixbelio.akzo_reimbursement.pojo.RecentOnlineConsultation
import com.ixbelio.akzo_reimbursement.pojo.ResponseReimbursmentCategory
import com.ixbelio.akzo_reimbursement.pojo.Result
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.utils.ErrorHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReimbursementCheckoutPresenter(
    val apiService: ApiService,
    val statusListener: CheckoutView
) {

    private val tag = ReimbursementCheckoutPresenter::class.java.simpleName
    /**
     * Registered under the CoroutineExceptionHandler key so that coroutines launched with it find
     * it as their handler; another key would leave uncaught failures unhandled here.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        CheckoutExceptionHandler(
            CoroutineExceptionHandler,
            this@ReimbursementCheckoutPresenter
        )
    var fulfillmentConfig: FulfillmentConfigResponse? = null

    // ── SHARED CALLBACK INTERFACE ─────────────────────────────────────────────
    interface CheckoutView {
        fun onCategoriesLoaded(category: ResponseReimbursmentCategory)
        fun onSubCategoriesLoaded(subCategories: List<Result>)
        fun onPrescriptionsLoaded(prescriptions: List<Prescription>)
        fun onPastConsultsLoaded(consults: List<RecentOnlineConsultation>)
        fun onPatientsLoaded(patients: List<PatientDetail>)
        fun onError(message: String)
    }

    // ── CENTRALIZED EXCEPTION HANDLER ───────────────────────────────────────
    class CheckoutExceptionHandler(
        key: CoroutineContext.Key<*>,
        private val presenter: ReimbursementCheckoutPresenter
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Runs on whichever thread threw, often an IO worker, so the exception is recorded first
         * and the callback is posted to Main afterwards.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.recordException(exception)

            val message = ErrorHandler().toErrorMessage(exception)

            CoroutineScope(Dispatchers.Main).launch {
                // A null message from ErrorHandler means the view receives no callback at all.
                message?.let { presenter.statusListener.onError(it) }
            }
        }
    }

    // ── FETCH CATEGORIES ─────────────────────────────────────────────────────
    fun fetchCategories() {
        // Each call starts its own coroutine, so repeated or overlapping calls may deliver results
        // in any order.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = apiService.getCategories()
            withContext(Dispatchers.Main) {
                // Only the exact string "success" counts; any other message goes to the error
                // branch, and a null errorMessage there leaves the view uninformed.
                if (response.message == "success") {
                    statusListener.onCategoriesLoaded(response)
                } else {
                    response.errorMessage?.let { statusListener.onError(it) }
                }
            }
        }
    }

    fun fetchFulfillmentConfig() {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = apiService.getFulfillmentConfig()
            withContext(Dispatchers.Main) {
                if (response.message == "success") {
                    // Written on Main and only on success, so it stays null (or keeps the previous
                    // value) after a failed fetch; readers must handle null.
                    fulfillmentConfig = response
                } else {
                    response.errorMessage?.let { statusListener.onError(it) }
                }
            }
        }
    }

    /**
     * Page 0 is sent as null, so the first page goes without a page value; other pages, including
     * negatives, pass through unchanged.
     */
    fun fetchPastOnlineConsults(page: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = apiService.getPastOnlineConsults(
                if (page == 0) null else page
            )
            withContext(Dispatchers.Main) {
                if (response.message == "success") {
                    statusListener.onPastConsultsLoaded(response.data)
                } else {
                    response.errorMessage?.let { statusListener.onError(it) }
                }
            }
        }
    }

    fun fetchPatients(id: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = apiService.getPatient(id)
            withContext(Dispatchers.Main) {
                if (response.message == "success") {
                    statusListener.onPatientsLoaded(response.patientDetails)
                } else {
                    response.errorMessage?.let { statusListener.onError(it) }
                }
            }
        }
    }

    // ── FETCH SUBCATEGORIES ──────────────────────────────────────────────────
    fun fetchSubCategories(categoryId: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = apiService.getSubCategories(categoryId)
            withContext(Dispatchers.Main) {
                if (response.message == "success") {
                    statusListener.onSubCategoriesLoaded(response.result)
                } else {
                    response.errorMessage?.let { statusListener.onError(it) }
                }
            }
        }
    }

    // ── FETCH UPLOADED FILES ─────────────────────────────────────────────────
    fun fetchUploadedFiles(id: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = apiService.getUploadedFiles(id)
            withContext(Dispatchers.Main) {
                if (response.message == "success") {
                    statusListener.onPrescriptionsLoaded(response.prescription)
                } else {
                    response.errorMessage?.let { statusListener.onError(it) }
                }
            }
        }
    }
}
