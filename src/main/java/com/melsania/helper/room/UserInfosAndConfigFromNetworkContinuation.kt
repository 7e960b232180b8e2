package com.melsania.helper.room

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.melsania.helper.model.Config
import com.melsania.helper.model.UserInfo
import com.melsania.helper.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfosAndConfigFromNetworkContinuation(private val service: ApiService, private val userId: Int, private val instance: RoomInstance, private val listener: RoomInstance.UserInfoAndConfigListener) {

    /**
     * The two requests run one after the other, and the config request is made even if the
     * user-info request failed.
     */
    suspend fun invokeSuspend() {
        val userInfosResponse = service.getUserInfos(userId)
        val configResponse = service.getConfig()

        // Both responses must succeed; otherwise nothing is reported to the listener.
        if (instance.isSuccessResponse(userInfosResponse) && instance.isSuccessResponse(
                configResponse
            )
        ) {

            val userInfoObject = userInfosResponse.get("userInfo");
            var userInfo: UserInfo? = null
            // A parse failure is recorded and leaves userInfo null, which the listener then
            // receives.
            try {
                userInfo = Gson().fromJson(userInfoObject, UserInfo::class.java)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
           userInfo?.run {
               fitbitUser = userInfosResponse.get("fitbitUser").asBoolean
            }
            userInfo?.run {
                excludeChatElements?.let {
                    convertExcludeChatElementsArrayToString(it)
                }
            }
            val configObj = configResponse.get("config");
            var config: Config? = null
            // A failed config parse passes null to the listener rather than stopping delivery.
            try {
                config = Gson().fromJson<Config>(configObj, Config::class.java)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Hand the parsed results to the listener on the main thread
            withContext(Dispatchers.Main) {
                UserInfosConfigSaveContinuation(listener, userInfo, config).invokeSuspend()
            }
        }
    }
}
