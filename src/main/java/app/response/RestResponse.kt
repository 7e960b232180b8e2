package app.response

import com.google.gson.annotations.SerializedName

// Generic REST response model


class RestResponse<ResultType> {
    /**
     * responseObject and url are lateinit, so equals, hashCode and toString throw if either was
     * never set.
     */
    @SerializedName("object")
    private lateinit var responseObject: String

     @SerializedName("data")
     var data: ResultType? = null
         private set

     @SerializedName("url")
     private lateinit var url: String

     @SerializedName("more_data_available")
     var moreDataAvailable: Boolean = false
         private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestResponse<*>) return false

        if (url != other.url) return false
        if (responseObject != other.responseObject) return false
        if (data != other.data) return false
        if (moreDataAvailable != other.moreDataAvailable) return false

        return true
    }

    /**
     * Hashes the same four fields that equals compares, so equal responses get equal hashes.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + responseObject.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (if (moreDataAvailable) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SalesIQRestResponse(url=$url, responseObject=$responseObject, data=$data, moreDataAvailable=$moreDataAvailable)"
    }
}
