package api

import android.content.Context
import com.ixbelio.akzo_reimbursement.network.ApiService
import network.RetrofitClientFactory

/**
 * Creates the [ApiService] for the given base URL and auth token.
 */
object ApiServiceProvider {
    /**
     * Each call goes through RetrofitClientFactory and returns a new ApiService proxy from
     * Retrofit.create.
     */
    fun createApiService(
        baseUrl: String,
        applicationContext: Context,
        authToken: String,
        debug: Boolean
    ): ApiService {
        return RetrofitClientFactory.createRetrofit(
            baseUrl,
            applicationContext,
            authToken,
            debug
        ).create(ApiService::class.java)
    }
}
