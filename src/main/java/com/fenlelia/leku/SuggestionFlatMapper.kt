package com.fenlelia.leku

import com.melsania.helper.model.AutoSuggestResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

internal class SuggestionFlatMapper(private val activity: LocationPickerActivity) {
  suspend operator fun invoke(
    collector: FlowCollector<AutoSuggestResponse?>,
    query: String
  ) {
    val suggestionErrorHandler = SuggestionErrorHandler()
    // catch only sees failures from the network flow. Results emitted before a failure are still
    // delivered, and the downstream then sees completion.
    collector.emitAll(activity
      .searchQueryFromNetwork(query)
      .catch {
        suggestionErrorHandler.handle(this, it)
      })
  }
}
