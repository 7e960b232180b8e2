package com.fenlelia.leku

import kotlinx.coroutines.flow.FlowCollector

/** Forwards only non-empty queries downstream. */
internal class FilteredCollector(private val downstream: FlowCollector<String>) : FlowCollector<String> {
  override suspend fun emit(value: String) {
    // Only the empty string is dropped. A whitespace-only query such as " " still passes.
    if (value.isNotEmpty()) {
      downstream.emit(value)
    }
  }
}
