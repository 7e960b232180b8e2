package com.example.labs_packages.network

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.JsonObject
import java.io.File
import java.io.FileNotFoundException
import kotlin.random.Random
import app.prefs.SessionManager
import network.ApiBaseUrls
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import resources.AppIcons

class ReimbursmentClaimImageWorker(private val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val logTag = ReimbursmentClaimImageWorker::class.java.simpleName

    private fun createForegroundInfo(): ForegroundInfo {
        // Gives an id from 1 to 50 (nextInt(50) yields 0..49), so it is never zero, which a
        // foreground notification id must not be.
        val notificationId = Random.nextInt(50) + 1
        return ForegroundInfo(notificationId, buildNotification())
    }

    private fun buildNotification(): Notification {
        val cancel = "Cancel Uploading"
        // This PendingIntent can be used to cancel the worker
        val intent = WorkManager.getInstance(applicationContext)
            .createCancelPendingIntent(id)

        val builder = NotificationCompat.Builder(applicationContext, "WorkManagerNotificationId")
            .setContentTitle("Uploading Image")
            .setTicker("Uploading Image")
            .setSmallIcon(AppIcons.notificationIcon)
            .setOngoing(true)
            // Add the cancel action to the notification which can
            // be used to cancel the worker
            .addAction(android.R.drawable.ic_delete, cancel, intent)

        // Channels exist only from API 26, so the @TargetApi(26) helper is called only behind this
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(createNotificationChannel("WorkManagerNotificationId", "WorkManger Upload Channel").id)
        }
        return builder.build()
    }

    @TargetApi(26)
    private fun createNotificationChannel(
        channelId: String,
        channelName: String,
    ): NotificationChannel {
        return run {
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            // Creating a channel whose id already exists keeps the existing channel, so calling
            // this on every run is harmless.
            notificationManager.createNotificationChannel(channel)
            channel
        }
    }

    override suspend fun doWork(): Result {
        val sessionManager = SessionManager.getInstance(context)
        val authToken: String? = sessionManager.getAuthToken()
        val imageFilePath = inputData.getString("imagePath")
        // Missing ids default to 0 and are then sent to the server as "0".
        val userId = inputData.getInt("userId", 0)
        val docId = inputData.getInt("consultationId", 0)
        val labId = inputData.getInt("reimbursementId", 0)
        val reimbursementType = inputData.getString("reimbursementType")
        val status = "1"

        Log.d(logTag, imageFilePath.toString())


        try {
            // Promotes the work to a foreground service before uploading; if this throws, the
            // catch below turns it into a failure.
            val groupInfo = createForegroundInfo()
            setForeground(groupInfo)

            if (TextUtils.isEmpty(imageFilePath)) {
                Log.e(logTag, "Invalid input uri")
                val outputData = workDataOf("message" to "wrong image uri from file system")
                return Result.failure(
                    outputData
                )
            }

            // Non-null here because the empty check above returns on null or empty paths.
            val file = File(imageFilePath!!)
            // length() returns 0 for a missing file rather than throwing.
            Log.d(logTag, "File size to upload: ${file.length()}")

            // A missing or blank token fails at once, without any network call.
            return if (authToken == null || authToken.isBlank()) {
                val outputData =
                    workDataOf(
                        "message" to "auth token was null"
                    )
                Result.failure(outputData)
            } else {
                Log.d(logTag, file.name)
                val apiService = ApiServiceFactory.createApiService(
                    ApiBaseUrls.getBaseUrl(context),
                    applicationContext,
                    authToken,
                    false
                )
                val userIdText =
                    userId.toString().toRequestBody(MultipartBody.FORM)
                val docIdText =
                    docId.toString().toRequestBody(MultipartBody.FORM)
                val labText =
                    labId.toString().toRequestBody(MultipartBody.FORM)

                val reimbursementTypeText =
                    reimbursementType.toString().toRequestBody(MultipartBody.FORM)
                val statusPart = status.toRequestBody(MultipartBody.FORM)

                // The file is read only when OkHttp writes the body, so a missing file surfaces as
                // FileNotFoundException during the upload call.
                val fileRequestBody = file.asRequestBody(MultipartBody.FORM)

                val fileProfileImage: MultipartBody.Part =
                    MultipartBody.Part.createFormData("file", file.name, fileRequestBody)


                val jsonObject: JsonObject = apiService.uploadReimbursementClaim(
                    userId,
                    fileProfileImage,
                    fileProfileImage,
                    userIdText,
                    docIdText,
                    labText,
                    statusPart,
                    reimbursementTypeText
                )

                // Only an "errorMessage" key marks a server error; any other response counts as
                // success.
                if (jsonObject.has("errorMessage")) {
                    val outputData =
                        workDataOf(
                            "message" to jsonObject.get("errorMessage").asString
                        )
                    Result.failure(outputData)
                } else {
                    Result.success()
                }
            }

        } catch (throwable: Throwable) {

            // Every exception ends as a failure, never a retry, and the output carries the image
            // path.
            return when (throwable) {
                is FileNotFoundException -> {
                    Log.e(logTag, "Failed to decode input stream", throwable)
                    val outputData =
                        workDataOf(
                            "imagePath" to imageFilePath
                        )
                    Result.failure(outputData)

                }
                else -> {
                    Log.e(logTag, "Error ", throwable)
                    val outputData =
                        workDataOf(
                            "imagePath" to imageFilePath
                        )
                    Result.failure(outputData)

                }
            }

        }

    }


}
