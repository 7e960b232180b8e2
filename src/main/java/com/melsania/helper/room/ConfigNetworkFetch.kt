package com.melsania.helper.room

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.melsania.helper.model.Config
import com.melsania.helper.model.HealthGoal
import com.melsania.helper.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import results.FetchResult

suspend fun configNetworkFetch(service : ApiService, instance : RoomInstance, configListener : RoomInstance.ConfigListener, healthGoalListener : RoomInstance.HealthGoalListener){
    // The request runs on the caller's dispatcher, before the switch to Main.
    val response = service.getConfig()
    // Listeners are notified on the main thread
    withContext(Dispatchers.Main){
        if(instance.isSuccessResponse(response)){
            val config =
                try {
                    Gson().fromJson(
                        response["config"],
                        Config::class.java
                    )
                }catch (e : Exception){
                    FirebaseCrashlytics.getInstance().recordException(e)
                    null
                }

            val healthGoal =
                try {
                    Gson().fromJson(
                        response["healthGoals"],
                        HealthGoal::class.java
                    )
                }catch (e : Exception){
                    FirebaseCrashlytics.getInstance().recordException(e)
                    null
                }
            // A part that is null or fails to parse gets no callback at all, not ERROR.
            config?.let { configListener.onConfigUpdated(it, FetchResult.SUCCESS) }
            healthGoal?.let { healthGoalListener.onHealthGoalUpdated(it, FetchResult.SUCCESS) }
        }else{
            // Only a failed response reports ERROR, to both listeners, with null values.
            configListener.onConfigUpdated(null, FetchResult.ERROR)
            healthGoalListener.onHealthGoalUpdated(null, FetchResult.ERROR)
        }
    }
}
