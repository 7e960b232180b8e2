package app.network

import android.content.Context
import network.RetrofitClientFactory
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.network.LabsApiService
import com.melsania.helper.network.LocationApiService

object ApiServiceFactory {

    /**
     * Each call invokes buildRetrofit afresh, so a changed authToken needs a new service from
     * here.
     */
    fun createApiService(
        baseUrl: String,
        applicationContext: Context,
        authToken: String,
        addLogs: Boolean
    ): ApiService {
        return RetrofitClientFactory.buildRetrofit(baseUrl, applicationContext, authToken, addLogs)
            .create(ApiService::class.java)
    }

    /**
     * Same setup as createApiService; only the service interface differs.
     */
    fun createLabsApiService(
        baseUrl: String,
        applicationContext: Context,
        authToken: String,
        addLogs: Boolean
    ): LabsApiService {
        return RetrofitClientFactory.buildRetrofit(baseUrl, applicationContext, authToken, addLogs)
            .create(LabsApiService::class.java)
    }

    /**
     * Same setup as createApiService, for the location search service.
     */
    fun createLocationApi(
        baseUrl: String,
        applicationContext: Context,
        authToken: String,
        addLogs: Boolean
    ): LocationApiService {
        return RetrofitClientFactory.buildRetrofit(baseUrl, applicationContext, authToken, addLogs)
            .create(LocationApiService::class.java)
    }
}
