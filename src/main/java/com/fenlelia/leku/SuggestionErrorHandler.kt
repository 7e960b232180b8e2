package com.fenlelia.leku

import com.melsania.helper.model.AutoSuggestResponse
import kotlinx.coroutines.flow.FlowCollector

/** Swallows errors of the suggestion flow. */
internal class SuggestionErrorHandler {
  /**
   * Emitting nothing here means a failed search just completes with no response.
   */
  suspend fun handle(
    collector: FlowCollector<AutoSuggestResponse?>,
    cause: Throwable
  ) {
  }
}
