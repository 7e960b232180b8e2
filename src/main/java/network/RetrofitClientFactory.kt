package network

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit client the screens use for the backend: [baseUrl] (ending in "/"), the
 * user's token sent as "Authorization", JSON through Gson; [logBody] adds a log of every request
 * and response body. The callers reach it under several names; each of them runs [createRetrofit].
 */
object RetrofitClientFactory {

    @JvmStatic
    fun createRetrofit(baseUrl: String, context: Context, token: String?, logBody: Boolean): Retrofit {
        val client = OkHttpClient.Builder()
            .protocols(listOf(Protocol.HTTP_1_1))
            .connectTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(40L, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                if (!token.isNullOrEmpty()) request.header("Authorization", token)
                chain.proceed(request.build())
            }
        if (logBody) {
            client.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @JvmStatic
    fun create(baseUrl: String, context: Context, token: String?, logBody: Boolean) =
        createRetrofit(baseUrl, context, token, logBody)

    @JvmStatic
    fun createClient(baseUrl: String, context: Context, token: String?, logBody: Boolean) =
        createRetrofit(baseUrl, context, token, logBody)

    @JvmStatic
    fun buildRetrofit(baseUrl: String, context: Context, authToken: String?, formatPrettyLogs: Boolean) =
        createRetrofit(baseUrl, context, authToken, formatPrettyLogs)

    @JvmStatic
    fun buildClient(baseUrl: String, context: Context, token: String?, logBody: Boolean) =
        createRetrofit(baseUrl, context, token, logBody)

    @JvmStatic
    fun newClient(baseUrl: String, context: Context, token: String?, logBody: Boolean) =
        createRetrofit(baseUrl, context, token, logBody)

    @JvmStatic
    fun getClient(baseUrl: String, context: Context, token: String?, logBody: Boolean) =
        createRetrofit(baseUrl, context, token, logBody)

    @JvmStatic
    fun getRetrofit(baseUrl: String, context: Context, token: String?, logBody: Boolean) =
        createRetrofit(baseUrl, context, token, logBody)

    @JvmStatic
    fun getRetrofitclient(baseUrl: String, context: Context, token: String?, logBody: Boolean) =
        createRetrofit(baseUrl, context, token, logBody)

    @JvmStatic
    fun retrofit(baseUrl: String, context: Context, token: String?, body: Boolean) =
        createRetrofit(baseUrl, context, token, body)
}
