package com.fenlelia.leku

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Acts like upstream.filter { it.isNotEmpty() }. Each collect starts one upstream collection.
 */
internal class FilteredFlow(private val upstream: Flow<String>) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    upstream.collect(FilteredCollector(collector))
  }
}
