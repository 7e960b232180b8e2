package com.ixbelio.android.network

import androidx.annotation.Keep
import com.ixbelio.android.model.TrackerActivityResponse
import com.ixbelio.android.pojo.EAPDashboardResponse
import com.ixbelio.android.pojo.EAPMonthMoodLogResponse
import com.ixbelio.android.pojo.EAPMoodForSelectedDateResponse
import com.ixbelio.android.pojo.ParentMoodResponse
import com.ixbelio.android.pojo.PostMoodResponse
import com.ixbelio.android.pojo.WeekWiseMoodReport
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
interface EAP_API_Service {

    /**
     * These calls suspend; a non-2xx response throws an HttpException instead of returning a body.
     */
    @GET("eap-dashboard/eap-home")
    suspend fun getEAPDashboard(
        @Query("version") version: Int
    ): EAPDashboardResponse


    @GET("mood-journal/allMoods")
    suspend fun getParentMood(): ParentMoodResponse

    /**
     * The body is a raw JsonObject, so its fields are not checked at compile time.
     */
    @POST("mood-journal/v2/save-user-moods")
    suspend fun postMoodJournal(
        @Body body: JsonObject
    ): PostMoodResponse

    @GET("mood-journal/v2/month-moods")
    suspend fun getMoodForMonth(
        @Query("month") month: Int,
        @Query("year") year: Int,
    ): EAPMonthMoodLogResponse


    @GET("mood-journal/v2/week-moods")
    suspend fun getWeekWiseMoodReport(
        @Query("moodLogId") moodLogId: Int
    ): WeekWiseMoodReport

    @GET("mood-journal/v2/day-wise-mood")
    suspend fun getMoodForSelectedDate(
        @Query("date") date: String
    ): EAPMoodForSelectedDateResponse

    /**
     * This reuses the ParentMoodResponse shape from getParentMood.
     */
    @GET("mood-journal/v2/primary-moods")
    suspend fun getPrimaryMood(
        @Query("parentMoodId") parentMoodId: Int
    ): ParentMoodResponse

    @GET("eap-dashboard/eap-tracker")
    suspend fun getMindCareTotalDayWatched(
    ): TrackerActivityResponse
}
