package com.ixbelio.android.presenter

import com.ixbelio.android.pojo.SessionCategories
import com.ixbelio.android.services.FitternityApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FitternityCategoriesPresenter(
    val apiService: FitternityApiService,
    val statusListener: CategoriesView
) {


    private val className = FitternityCategoriesPresenter::class.java.simpleName
    private val handler = CategoriesExceptionHandler(this)



    fun getCategories(
        latitude: Double,
        longitude: Double
    ) {

        // Exceptions thrown by the API call go to handler, which reports them through onError
        // instead of letting them crash.
        CoroutineScope(Dispatchers.IO).launch(handler) {

            val issue = apiService.getFitternityCategories(latitude,longitude)

            withContext(Dispatchers.Main) {

                if (issue.status == "success") {
                   statusListener.onCategoriesLoaded(issue)
                } else {
                    // A failed status with no errorMessage reaches no callback at all, so the view
                    // gets neither a result nor an error.
                    issue.errorMessage?.let { statusListener.onError(it) }
                }
            }
        }
    }

    interface CategoriesView {
        fun onError(message: String)
        fun onCategoriesLoaded(categories: SessionCategories)

    }

}
