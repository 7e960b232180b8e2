package com.melsania.helper.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melsania.helper.model.ErrorModel
import retrofit2.HttpException
import java.io.IOException
import java.net.UnknownHostException

class ErrorHandler {
    private var defaultMessage = "Sorry, there seems to be an Error!"

    /**
     * Never returns null; anything unmatched falls back to defaultMessage.
     */
    fun parseException(throwable: Throwable): String {
        // UnknownHostException is an IOException, so its branch must stay before the IOException
        // one or it becomes unreachable.
        when (throwable) {
            is ErrorModel -> throwable.message?.let { return it }

            is HttpException -> {
                val errorBody = throwable.response()?.errorBody()
                if (errorBody != null) {
                    try {
                        val type = object : TypeToken<ErrorModel>() {}.type
                        // string() consumes the error body, so it can be read only once.
                        val errorModel = Gson().fromJson<ErrorModel>(errorBody.string(), type)
                        // Only status 500 or 400 messages are passed through; other statuses fall
                        // back to the default.
                        if (errorModel != null && (errorModel.status == 500 || errorModel.status == 400)) {
                            errorModel.errorMessage?.let { return it }
                        }
                    } catch (e: Exception) {
                        // Parse failures are recorded, then the default message is returned.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            is UnknownHostException -> return "We can’t seem to reach our servers.\nPlease check if you are connected to the internet and try again."

            is IOException -> return "There seems to be an unexpected Error."

            else -> return defaultMessage
        }
        return defaultMessage
    }

    // The name the screens call.
    fun toErrorMessage(throwable: Throwable): String = parseException(throwable)
}
