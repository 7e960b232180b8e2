package api.error

import org.json.JSONObject

object ErrorResponseParser {
    @JvmStatic
    fun parseErrorCode(response: String): Int {
        var errorCode = -1
        val errorObject = parseErrorObject(response)
        if (errorObject != null && errorObject.has("code") &&
                !errorObject.isNull("code") &&
                errorObject["code"] is Int) {
            errorCode = errorObject.getInt("code")
        }
        return errorCode
    }

    private fun parseErrorObject(response: String): JSONObject? {
        var errorObject: JSONObject? = null
        if (response.isNotEmpty()) {
            // A non-empty body that is not a JSON object throws here rather than returning -1.
            val responseObject = JSONObject(response)
            if (responseObject.has("error") &&
                    !responseObject.isNull("error") &&
                    responseObject["error"] is JSONObject) {
                errorObject = responseObject.getJSONObject("error")
            }
        }
        return errorObject
    }

}
