package com.fenlelia.leku

import android.view.View
import com.melsania.helper.model.AutoSuggestResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SuggestionCollector(private val activity: LocationPickerActivity) :
  FlowCollector<AutoSuggestResponse?> {
  override suspend fun emit(value: AutoSuggestResponse?) {
    // A null response or null predictions leaves the list and the progress bar untouched.
    value?.let { autoSuggestResponse ->
      autoSuggestResponse.predictions?.let { predictions ->
        val searchResultsView = activity.searchResultsList
        // The results view may be null. The adapter is still fed in that case.
        if (searchResultsView != null) {
          searchResultsView.visibility = View.VISIBLE
        }
        activity.searchAdapter.addPrediction(predictions)
        activity.searchAdapter.showCantFind(activity.userNavigatingFromOPDFlow)
        // The bar is hidden only once predictions arrive, so it stays up after an empty or failed
        // search.
        activity.placeSearchProgressBar.visibility = View.GONE
      }
    }
  }
}
