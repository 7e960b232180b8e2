package app.network.api

import app.network.result.ApiResult

interface RequestSender {

    /**
     * Pairs are sent as key/value parameters; success carries no payload.
     */
    suspend fun submitParams(params: Array<Pair<String, String>>): ApiResult<Unit>
}
