package com.ixbelio.android.pojo

/**
 * Holds only the nested Response, so callers reach every session detail field through response.
 */
data class SessionDetailResponse(
    val response: com.ixbelio.android.pojo.Response
)
