package app.resource

import app.request.ResourceSource
import app.request.ResourceResult

import app.size.Size

interface ResourceFetcher {
    interface LoadRequest {
        val source: ResourceSource
        val size: Size
    }

    /**
     * Suspends until the result for the request's source, at the requested size, is ready.
     */
    suspend fun fetch(loadRequest: LoadRequest): ResourceResult
}
