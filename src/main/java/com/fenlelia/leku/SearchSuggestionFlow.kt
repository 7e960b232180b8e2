package com.fenlelia.leku

import com.melsania.helper.model.AutoSuggestResponse
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class SearchSuggestionFlow(
  private val query: String,
  private val activity: LocationPickerActivity
) {

  suspend operator fun invoke(
    collector: FlowCollector<AutoSuggestResponse?>
  ) {
    // An empty query emits nothing and shows no progress bar.
    if (query.isNotEmpty()) {
      withContext(Dispatchers.Main) {
        SearchProgressVisibility(activity).execute()
      }
      // currentLocation must already be set, or `!!` throws. The query is UTF-8 URL-encoded, and
      // results are limited to country "in".
      val urlBuilder = "https://maps.googleapis.com/maps/api/place/autocomplete/json?input=" +
          URLEncoder.encode(query, "UTF-8") + "&location=" + activity.currentLocation!!.latitude +
          ", " + activity.currentLocation!!.longitude +
          "&key=YOUR_PLACES_API_KEY&components=country:in"

      val autoSuggestResponse = activity.apiService.getAutoCompleteSuggestion(urlBuilder)
      collector.emit(autoSuggestResponse)
    }
  }
}
