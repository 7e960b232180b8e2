package com.ixbelio.android.presenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ixbelio.akzo_reimbursement.network.ApiService
import com.ixbelio.akzo_reimbursement.pojo.EmergencyCaseLeftResponse
import com.ixbelio.akzo_reimbursement.pojo.ResponseReimbursmentCategory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.utils.ErrorHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ChooseReimbursementPresenter(
    val apiService: ApiService,
    val statusListener: ChooseReimbursementView
) {
    private val tag = ChooseReimbursementPresenter::class.java.simpleName

    private val exceptionHandler = CategoriesExceptionHandler()



    fun fetchCategoriesAndEmergencyCaseLeft(){
        // Any exception from either request or the Main block goes to exceptionHandler, so the
        // view then gets an error and never the categories.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            // Both requests run one after the other.
            val categories = apiService.getCategories()
            val emergencyCasesLeft = apiService.getEmergencyCasesLeft()

            withContext(Dispatchers.Main){
                // Only the categories status is checked; the emergency-cases response is passed on
                // as it is.
                if(categories.message == "success"){
                    statusListener.showCategories(categories,emergencyCasesLeft)
                }

                else{
                    // A failed response with no error message leaves the view without any
                    // callback.
                    categories.errorMessage?.let {
                        statusListener.showError(it)
                    }
                }
            }


        }
    }

    /**
     * Runs on the thread that failed, so the view is reached through a new Main launch.
     */
    private inner class CategoriesExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            val msg = ErrorHandler().toErrorMessage(exception)
            CoroutineScope(Dispatchers.Main).launch {
                msg?.let {
                    statusListener.showError(it)
                }
            }
        }
    }

    interface ChooseReimbursementView{
        fun showCategories(categories:ResponseReimbursmentCategory,emergencyCaseLeft: EmergencyCaseLeftResponse)
        fun showError(message: String)
    }
}
