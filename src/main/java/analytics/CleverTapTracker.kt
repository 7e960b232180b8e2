package analytics

import android.app.Activity

import com.google.gson.Gson

import org.json.JSONObject

import app.ui3.EventLogger
import com.clevertap.android.sdk.CleverTapAPI

object CleverTapTracker {
    private var cleverTap: CleverTapAPI? = null

    fun setCleverTapApi(cleverTapAPI: CleverTapAPI) {
        cleverTap = cleverTapAPI
    }

    /**
     * Push event to cleverTap
     *
     * @param eventName - the name of the event to be tracked
     * @param eventData - the data for the event
     */
    fun pushEventWithData(eventName: String?, eventData: JSONObject?) {
        EventLogger.log(eventName, eventData)
        val gson = Gson()
        // Gson reads every JSON number into this map as a Double.
        val hashMap: HashMap<String, Any> = gson.fromJson(eventData.toString(), HashMap::class.java) as HashMap<String, Any>? ?: HashMap()
        // Throws if setCleverTapApi was never called, unlike trackScreen, which skips silently.
        cleverTap!!.pushEvent(eventName, hashMap)
    }


    fun pushEvent(eventName: String?, eventData: JSONObject?) = pushEventWithData(eventName, eventData)

    /** Sends the user's profile properties, keyed by the user id as CleverTap's identity. */
    fun sendProperties(properties: JSONObject, userId: String?) {
        val profile = HashMap<String, Any>()
        properties.keys().forEach { key -> profile[key] = properties.get(key) }
        if (userId != null) profile["Identity"] = userId
        cleverTap?.onUserLogin(profile)
    }

    fun trackScreen(screenName: String?, activity: Activity?) {
        EventLogger.log(screenName, JSONObject())
        cleverTap?.recordScreen(screenName)
    }
}
