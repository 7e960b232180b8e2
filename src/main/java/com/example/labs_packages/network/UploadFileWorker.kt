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
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.example.labs_packages.model.PresciptionUploadResponse
import com.google.gson.Gson
import hq.DrawableIds
import com.androidnetworking.AndroidNetworking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.androidnetworking.common.Priority
import okhttp3.OkHttpClient
import org.json.JSONObject
import network.ApiBaseUrls
import app.prefs.SessionManager
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class UploadFileWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    val tag = UploadFileWorker::class.java.simpleName
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Create ForegroundInfo
     */
    private fun createForegroundInfo(): ForegroundInfo {
        // The id is always in 1..50, so it is never zero. Each call can pick a different id.
        val id = Random.nextInt(50) + 1
        return ForegroundInfo(id, createNotification())
    }

    /**
     * Create Notification for starting foreground service
     */
    private fun createNotification(): Notification {
        val title = "Uploading Image"
        val cancel = "Cancel Uploading"
        // Tapping the cancel action cancels this work request by its id. That ends the upload
        // through normal WorkManager cancellation.
        val intent = WorkManager.getInstance(applicationContext)
            .createCancelPendingIntent(getId())
        val notification = NotificationCompat.Builder(applicationContext, "WorkManagerNotificationId")
            .setContentTitle(title)
            .setContentText(title)
            .setSmallIcon(DrawableIds.ic_notification)
            .setOngoing(true)
            .addAction(android.R.drawable.ic_delete, cancel, intent)
        // Channels exist only from API 26, so older devices build the notification without one.
        // Creating a channel that already exists keeps the importance it was first created with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification.setChannelId(
                createNotificationChannel("WorkManagerNotificationId",
                    "WorkManger Upload Channel"
                ).id
            )
        }
        return notification.build()
    }

    /**
     * This is only called inside the SDK check in createNotification.
     */
    @TargetApi(26)
    private fun createNotificationChannel(channelId: String, channelName: String): NotificationChannel {
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val notificationChannel = NotificationChannel(channelId, channelName, importance)
        notificationManager.createNotificationChannel(notificationChannel)
        return notificationChannel
    }

    private fun onUploadProgress(
        worker: UploadFileWorker,
        progress: Long,
        totalBytes: Long
    ) {
        // The upload listener is not a suspend function, but setProgress is, so each update is
        // launched on its own IO coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            // For example, 512 of 2048 bytes gives 25. When totalBytes is 0, the double division
            // gives NaN for 0 bytes, which converts to 0. For any other byte count it gives
            // Infinity, which converts to Int.MAX_VALUE.
            val currentProgress = ((progress.toDouble() * 100.toDouble()) / totalBytes.toDouble()).toInt()
            val data = Data.Builder().put("progress", currentProgress).build()
            worker.setProgress(data)
            Log.d(worker.tag, "Progress: $currentProgress")
        }
    }
    private fun onPrescriptionUploadProgress(
        worker: UploadFileWorker,
        progress: Long,
        totalBytes: Long
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val currentProgress = ((progress.toDouble() * 100.toDouble()) / totalBytes.toDouble()).toInt()
            val data = Data.Builder().put("progress", currentProgress).build()
            worker.setProgress(data)
            Log.d(worker.tag, "Progress: $currentProgress")
        }
    }

    override suspend fun doWork(): Result {
        val session = SessionManager.getInstance(context)
        val authToken = session.authToken
        // Input keys are "filePath", "prescriptionId" and "fileType". Any of them may be absent
        // and read as null.
        val filePath = inputData.getString("filePath")
        val pharmaPrescriptionid = inputData.getString("prescriptionId")
        val fileType = inputData.getString("fileType")
        Log.d(tag,"pharmacyPrescriptionId: $pharmaPrescriptionid")
        Log.d(tag,filePath.toString())
        // The long timeouts allow large files to upload over slow links.
        val okHttpClient = OkHttpClient()
            .newBuilder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .build()

        return try {
            // Observers see 0 before any byte is sent.
            var data = Data.Builder().put("progress", 0).build()
            setProgress(data)
            // This runs the work as a foreground service with the notification. If it throws, the
            // Throwable catch below turns that into a failure.
            setForeground(createForegroundInfo())
            if (TextUtils.isEmpty(filePath)) {
                Log.e(tag, "Invalid input uri")
                data = Data.Builder().put("message", "wrong image uri from file system")
                    .build()
                return Result.failure(data)
            } else {
                // filePath is non-empty here, so file is non-null.
                val file = filePath?.let { File(it) }
                if (file != null) {
                    Log.d(tag,"File size to upload: ${file.length()}")
                }
                // A null or blank token skips the request and falls through to the "auth token was
                // null" failure.
                if (authToken != null && authToken.isNotBlank()) {
                    Log.d(tag,file?.name)
                    val networkRequestBuilder = AndroidNetworking
                        .upload(ApiBaseUrls.getBaseUrl(context) + "labs/prescriptions/file")
                        .setPriority(Priority.HIGH)
                        .addMultipartFile("file", file)
                        // This compares against the literal text "null". A key that is missing
                        // entirely reads as Kotlin null, which is not equal to that text.
                        if (pharmaPrescriptionid != "null"){
                        networkRequestBuilder.addMultipartParameter("prescriptionId", pharmaPrescriptionid)
                    }
                        networkRequestBuilder.addHeaders("Authorization", authToken)
                        .setContentType("multipart/form-data")
                        .setOkHttpClient(okHttpClient)
                        .doNotCacheResponse()
                        .setTag(this)
                        .build()
                        .setUploadProgressListener { bytesUploaded, totalBytes ->
                            if (pharmaPrescriptionid == "null"){
                            onUploadProgress(
                                this,
                                bytesUploaded,
                                totalBytes
                            )
                        }else{
                            onPrescriptionUploadProgress(
                                this,
                                bytesUploaded,
                                totalBytes
                            )
                        }}
                        .executeForJSONObject()
                        .apply {
                            // Every branch in this block returns from doWork, so the code after it
                            // runs only when the token check fails.
                            if (isSuccess) {
                                Log.d(tag,this.toString())
                                val response = this.result as JSONObject
                                val gson = Gson()
                                val uploadResponse = gson.fromJson(
                                    response.toString(),
                                    PresciptionUploadResponse::class.java
                                )
                                Log.d(tag,uploadResponse.toString())
                                Log.d(tag,uploadResponse.fileInfo.prescriptionId.toString())
                                Log.d(tag,uploadResponse.fileInfo.fileName)
                                Log.d(tag, "Uploaded successfully")
                                // Success needs both a successful request and a "success" message,
                                // ignoring case. Otherwise the failure data repeats filePath and
                                // fileType, so the caller can resubmit the same file.
                                if (uploadResponse.message.equals("success", ignoreCase = true)) {
                                    // The output key is spelled "presciptionUploadResponse".
                                    // Readers of the output must use the same spelling.
                                    data =
                                        Data.Builder().put(
                                            "presciptionUploadResponse",
                                            response.toString()
                                        ).build()
                                    return Result.success(data)
                                }
                                data = Data.Builder()
                                    .put("filePath", filePath)
                                    .put("fileType", fileType)
                                    .put("message", error.toString())
                                    .build()
                                return Result.failure(data)
                            } else {
                                Log.d(tag, "Upload failed")
                                data = Data.Builder()
                                    .put("filePath", filePath)
                                    .put("fileType", fileType)
                                    .put("message", error.toString())
                                    .build()
                                return Result.failure(data)
                            }
                        }
                }
                data = Data.Builder().put("message", "auth token was null")
                    .build()
                return Result.failure(data)
            }
        } catch (e: FileNotFoundException) {
            Log.e(tag, "Failed to decode input stream", e)
            val data = Data.Builder()
                .put("filePath", filePath)
                .put("fileType", fileType)
                .put("message", e.message)
                .build()
            return Result.failure(data)
        } catch (e: Throwable) {
            Log.e(tag, "Error ", e)
            val data = Data.Builder()
                .put("filePath", filePath)
                .put("fileType", fileType)
                .put("message", e.message)
                .build()
            return Result.failure(data)
        }
    }
}
