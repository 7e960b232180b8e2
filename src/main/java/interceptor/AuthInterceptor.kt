package interceptor

import android.content.Context
import app.prefs.SessionManagerImpl
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the signed-in user's token as "Authorization" on every request that does not carry one yet. */
class AuthInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = SessionManagerImpl.getInstance(context).authToken
        if (request.header("Authorization") != null || token.isNullOrEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", token).build())
    }
}
