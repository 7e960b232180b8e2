package com.melsania.reimbursement.network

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
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import network.ApiBaseUrls

import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.TimeUnit

import com.androidnetworking.AndroidNetworking

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.androidnetworking.common.Priority

import okhttp3.OkHttpClient

import org.json.JSONObject

import app.prefs.SessionManager

import com.ixbelio.android.R

/**
 * Uploads one claim document in the background as foreground work. It reads "filePath",
 * "claim_id", "type" and "fileType" from input. Every failure that has output data returns
 * message, filePath and fileType, so an observer can tell which file failed.
 */
class ClaimFileWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    val logTag: String = ClaimFileWorker::class.java.simpleName

    override suspend fun doWork(): Result {
        val filePathToUpload = inputData.getString("filePath")
        // A missing claim_id reads as 0, which the check below treats as absent.
        val legacyId = inputData.getInt("claim_id", 0)
        val type = inputData.getString("type")
        val fileType = inputData.getString("fileType")
        val authToken = SessionManager.getInstance(context).getAuthToken()
        try {
            // Runs as foreground work before the upload starts, so the long transfer is shown with
            // an ongoing notification.
            setForeground(createForegroundInfo())
            var isSuccess = false
            var errorMessage: Any? = null
            if (!TextUtils.isEmpty(filePathToUpload)) {

                val fileToUpload = File(filePathToUpload)

                val filelength = fileToUpload.length()

                Log.d(logTag, "File size to upload: $filelength")

                // If the id is 0, the token is null or blank, or type is null, the worker fails
                // with no output data, unlike the other failure paths.
                if (legacyId != 0 && !authToken.isNullOrBlank() && type != null) {
                    Log.d(logTag, fileToUpload.name)
                    // Five-minute timeouts leave room for large files on slow links.
                    val okHttpClient: OkHttpClient = OkHttpClient().newBuilder()
                        .connectTimeout(5, TimeUnit.MINUTES)
                        .readTimeout(5, TimeUnit.MINUTES)
                        .writeTimeout(5, TimeUnit.MINUTES)
                        .build()
                    val anResponse =
                        AndroidNetworking.upload(ApiBaseUrls.getBaseUrl(applicationContext) + "gmc/claim-documents")
                            .setPriority(Priority.HIGH)
                            .addMultipartFile("file", fileToUpload)
                            .addMultipartFile("preview", fileToUpload)
                            .addMultipartParameter("type", type)
                            .addMultipartParameter("claimId", legacyId.toString())
                            .addHeaders("Authorization", authToken)
                            .setContentType("multipart/form-data")
                            .setOkHttpClient(okHttpClient).getResponseOnlyFromNetwork()
                            .setTag(this as Any)
                            .build()
                            .setUploadProgressListener { bytesUploaded, totalBytes ->
                                reportProgress(bytesUploaded, totalBytes) }
                            .executeForJSONObject()

                    if (!anResponse.isSuccess) {
                        errorMessage = anResponse.error.toString()
                        Log.d(logTag, anResponse.error.toString())
                    } else {
                        Log.d(logTag, anResponse.toString())
                        val responseObject = anResponse.result as JSONObject
                        Log.d(logTag, responseObject.toString())
                        // Only a "message" equal to "success" counts. Any other reply fails with
                        // the reply's "errorMessage", which may be absent.
                        if (responseObject.has("message") && responseObject["message"] == "success") {
                            isSuccess = true
                        } else {
                            errorMessage = responseObject["errorMessage"]
                        }
                    }
                } else {
                    return Result.failure()
                }
            } else {
                Log.e(logTag, "Invalid input uri")
                val outputData: Data = Data.Builder()
                    .put("message", "wrong filePath from file system")
                    .put("filePath", filePathToUpload)
                    .put("fileType", fileType)
                    .build()
                return Result.failure(outputData)
            }
            if (isSuccess) {
                return Result.success()
            } else {
                val outputData: Data = Data.Builder()
                    .put("message", errorMessage)
                    .put("filePath", filePathToUpload)
                    .put("fileType", fileType)
                    .build()
                return Result.failure(outputData)
            }
        } catch (e: FileNotFoundException) {
            Log.e(logTag, "Failed to decode input stream", e)
            val outputData: Data = Data.Builder()
                .put("message", e.message)
                .put("filePath", filePathToUpload)
                .put("fileType", fileType)
                .build()
            return Result.failure(outputData)
        } catch (e: Throwable) {
            Log.e(logTag, "Error ", e)
            val outputData: Data = Data.Builder()
                .put("message", e.message)
                .put("filePath", filePathToUpload)
                .put("fileType", fileType)
                .build()
            return Result.failure(outputData)
        }
    }

    private fun reportProgress(bytesUploaded: Long, totalBytes: Long) {
        // The progress callback is not suspending, while setProgress is, so each update is
        // launched in its own coroutine.
        CoroutineScope(Dispatchers.Default).launch {
            // Gives a whole percent, e.g. 512 of 2048 bytes gives 25. If totalBytes is 0, 0/0
            // becomes NaN and toInt gives 0.
            val progress = (bytesUploaded.toDouble() * 100 / totalBytes).toInt()
            val data = Data.Builder().put("progress", progress).build()
            setProgress(data)
            Log.d(logTag, "Progress: $progress")
        }
    }

    private fun createForegroundInfo(): ForegroundInfo {
        // The notification id is drawn from 0 to 49.
        val id = Random.nextInt(50)
        return ForegroundInfo(id, createNotification())
    }

    private fun createNotification(): Notification {
        val context = applicationContext
        val contentTitle = "Uploading Image"
        val cancel = "Uploading Image"

        val intent = WorkManager.getInstance(applicationContext)
            .createCancelPendingIntent(id)
        // This channel id must match the one passed to createChannel below.
        val builder = NotificationCompat.Builder(context, "WorkManagerNotificationId")
            .setContentTitle(contentTitle)
            .setTicker(cancel)
            .setSmallIcon(R.drawable.whitelogo)
            .setOngoing(true)
        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(createChannel("WorkManagerNotificationId", "WorkManger Upload Channel").getId())
        }
        val notification = builder.build()
        return notification
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createChannel(channelId: String, channelName: String): NotificationChannel {
        val chan = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // Creating a channel that already exists with the same values does nothing, so repeated
        // runs are harmless.
        notificationManager?.createNotificationChannel(chan)
        return chan
    }

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
