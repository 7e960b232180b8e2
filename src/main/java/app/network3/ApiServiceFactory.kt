package app.network3

import android.content.Context
import network.RetrofitClientFactory
import app.prefs.SessionManagerImpl
import com.melsania.reimbursement.network.ApiService
import network.ApiBaseUrls

object ApiServiceFactory {

    /**
     * Caching defaults to on, the same setting createDefaultService always uses.
     */
    fun createService(baseUrl: String, applicationContext: Context, authToken: String, cache: Boolean = true): ApiService {
        return RetrofitClientFactory.getRetrofit(baseUrl, applicationContext, authToken, cache)
            .create(ApiService::class.java)
    }

    /**
     * Uses the given base URL, else the provider's; throws if that is null or the session has no
     * auth token.
     */
    fun createDefaultService(context: Context, baseUrl: String? = null): ApiService {
        val session = SessionManagerImpl.getInstance(context)
        return RetrofitClientFactory
            .getRetrofit(
                (baseUrl ?: ApiBaseUrls.getBaseUrl(context))!!,
                context,
                session.authToken!!,
                true
            )
            .create(ApiService::class.java)
    }

}
