package com.example.labs_packages.network

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.O
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.prefs.SessionManagerImpl
import com.example.labs_packages.model.PresciptionUploadResponse
import com.google.gson.Gson
import network.ApiBaseUrls
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import resources.DrawableIds
import java.io.File
import java.io.FileNotFoundException
import kotlin.random.Random

class UploadPDFWorker(private var context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    private var tag = UploadPDFWorker::class.java.simpleName
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun createForegroundInfo(): ForegroundInfo {
        // The notification id falls in 0..49.
        val notificationId = Random.nextInt(50)
        return ForegroundInfo(notificationId, buildNotification())
    }

    private fun buildNotification(): Notification {
        val intent =
            WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)
        val builder = NotificationCompat.Builder(
            applicationContext, "WorkManagerNotificationId"
        )
            .setContentTitle("Uploading Pdf")
            .setContentText("Uploading Pdf")
            .setSmallIcon(DrawableIds.notificationIcon)
            .setOngoing(true)
            .addAction(android.R.drawable.ic_delete, "Cancel Uploading", intent)

        // Notification channels exist only on API 26 (O) and up, so older versions skip the
        // channel step.
        if (SDK_INT >= O) {
            builder.setChannelId(
                createChannel(
                    "WorkManagerNotificationId",
                    "WorkManger Upload Channel"
                ).id
            )
        }

        return builder.build()
    }

    @TargetApi(O)
    private fun createChannel(channelId: String, channelName: String): NotificationChannel {
        return NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
            .also { channel -> notificationManager.createNotificationChannel(channel) }
    }
    override suspend fun doWork(): Result {
        val authToken = SessionManagerImpl.getInstance(context).authToken
        val pdfPath = inputData.getString("pdfPath")
        val pharmacyPrescriptionId = inputData.getString("prescriptionId")
        Log.d(tag,"pharmacyPrescriptionId: $pharmacyPrescriptionId")
        try {
            // The upload runs as a foreground service, so the notification with its cancel action
            // shows before any network call.
            setForeground(createForegroundInfo())
            pdfPath?.let {
                val file = File(pdfPath)
                Log.d(tag, file.absolutePath)
                val endpoint = ApiBaseUrls.getBaseUrl(context)
                val apiService = ApiServiceFactory.createApiService(endpoint,applicationContext,authToken!!,false)
                val requestBody: RequestBody = file.asRequestBody(MultipartBody.FORM)
                val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
                // Only the exact text "null" selects the upload without an id. Any other value,
                // including an absent key, takes the id branch, where a Kotlin null makes !! throw
                // and the Throwable catch returns failure.
                val presciptionUploadResponse: PresciptionUploadResponse =

                    if(pharmacyPrescriptionId == "null"){
                        apiService.uploadPrescription(
                            body
                        )

                    }else{
                            apiService.uploadPrescriptionWithId(
                                body,pharmacyPrescriptionId!!.toRequestBody(MultipartBody.FORM)
                        )
                     }
                // Only a message of exactly "success" counts. On success the whole response is
                // returned as JSON under "presciptionUploadResponse".
                if (presciptionUploadResponse.message == "success") {
                    return Result.success(workDataOf("presciptionUploadResponse" to Gson().toJson(presciptionUploadResponse)))
                } else {
                    return Result.failure(workDataOf("message" to presciptionUploadResponse.errorMessage))
                }
            }
            // A missing pdfPath skips the upload and still reports success, with no output data.
            return Result.success();
        } catch (fileNotFoundException: FileNotFoundException) {
            // This catch must stay ahead of the Throwable one, which would otherwise also take
            // FileNotFoundException.
            Log.e(tag, "Failed to decode input stream", fileNotFoundException)
            return Result.failure(workDataOf("message" to "File Not Found"))
        } catch (e: Throwable) {
            Log.e(tag, "Error ", e)
            // Any other error returns the input pdfPath as output data.
            return Result.failure(workDataOf("pdfPath" to pdfPath))
        }
    }
}
