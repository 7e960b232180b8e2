package app.livechat.common

import api.ApiClient
import app.scope.AppScope
import com.zoho.livechat.android.provider.MobilistenInitProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sdk.SdkInstance

object CommonUtil {
    /**
     * The SDK is created on first use, and the non-null assertion throws if the provider has no
     * value yet.
     */
    private val sdkLazy: Lazy<SdkInstance> =
        lazy {
            SdkInstance.sdkFactory.create(
                MobilistenInitProvider.i.a()!!,
            )
        }
    private val apiClientLazy: Lazy<ApiClient> = lazy { ApiClient(sdk) }

    private val scope: CoroutineScope
        get() = AppScope.scope

    private val sdk: SdkInstance
        get() = sdkLazy.value

    private val apiClient: ApiClient
        get() = apiClientLazy.value

    @JvmStatic
    fun logDebugInfo(vararg pairs: Pair<String, String>) {
        // Callers don't wait; the logs are sent later on the app scope.
        scope.launch {
            apiClient.sendLogs(*pairs)
        }
    }
}
