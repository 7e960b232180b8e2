package com.example.labs_packages.network

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import network.ApiBaseUrls

import app.prefs.SessionManagerImpl

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID

import kotlin.random.Random

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import ui.NotificationIcons

/**
 * Uploads the claim's images and PDFs as one multipart request, every file sent as a part named
 * "file".
 */
class UploadReimbursementClaimWorker(
    private var context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    private var logTag = UploadReimbursementClaimWorker::class.java.simpleName
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    override suspend fun doWork(): Result {
        val sessionManager = SessionManagerImpl(context)
        val authToken = sessionManager.getToken()
        val imagesPathJsonString = inputData.getString("imagesPaths")
        val pdfPathJsonString = inputData.getString("pdfPaths")
        val labReimbursementId = inputData.getString("reimbursementId")
        Log.d(logTag, "reimbursementId: $labReimbursementId")
        // List<String> is erased at runtime, so Gson needs this token to read the JSON arrays as
        // lists of strings.
        val type = object : TypeToken<List<String>>() {}.type

        val localPhotosPaths: MutableList<String> =
            Gson().fromJson(imagesPathJsonString, type)
        val localPdfPaths: MutableList<String> = Gson().fromJson(pdfPathJsonString, type)
        Log.d(logTag, localPhotosPaths.toString())
        Log.d(logTag, localPdfPaths.toString())
        try {
            val imagesMultiPart: MutableList<MultipartBody.Part> = mutableListOf()
            for (image in localPhotosPaths) {
                val file = File(image)
                val requestBody = file.asRequestBody(MultipartBody.FORM)
                imagesMultiPart.add(
                    MultipartBody.Part.createFormData(
                        "file",
                        file.getName(),
                        requestBody
                    )
                )
            }


            // PDF entries are content URIs, not file paths, so each is copied into a local file to
            // get a File-backed body; a URI whose stream opens as null is skipped.
            for (pdfPath in localPdfPaths) {
                val contentResolver = applicationContext.contentResolver
                val inputStream = contentResolver.openInputStream(Uri.parse(pdfPath))
                if (inputStream != null) {
                    val outputFile = copyStreamToPdf(inputStream, context)
                    val requestBody = outputFile.asRequestBody(MultipartBody.FORM)
                    imagesMultiPart.add(
                        MultipartBody.Part.createFormData(
                            "file",
                            outputFile.getName(),
                            requestBody
                        )
                    )
                }
            }

            // Promotes the worker to a foreground service with a cancel action before the upload
            // starts.
            setForeground(createForegroundInfo())
            // A missing or blank token fails without retry and reports the reason in the output
            // data.
            if (authToken == null || authToken.isBlank()) return Result.failure(
                workDataOf("message" to "auth token was null")
            )
            val baseUrl: String = ApiBaseUrls.getBaseUrl(context)
            val apiService: ApiService = ApiServiceFactory.createApiService(
                baseUrl,
                applicationContext,
                authToken,
                false
            )
            // A missing reimbursement id throws here, and the catch below turns that into a
            // failure.
            val call: Any = apiService.uploadReimbursementClaimInvoice(
                labReimbursementId!!.toRequestBody(MultipartBody.FORM),
                imagesMultiPart
            )

            // Any other response type throws ClassCastException, which also ends as a failure.
            val call2: JsonObject = call as JsonObject
            // A server "errorMessage" is passed on as the failure message.
            return if (call2.has("errorMessage")) {
                Result.failure(
                    workDataOf("message" to call2.get("errorMessage").asString)
                )
            } else if (call2.get("message")?.asString == "success") {
                Result.success()
            } else {
                Result.failure()
            }
        } catch (e: FileNotFoundException) {
            Log.e(logTag, "Failed to decode input stream", e)
            return Result.failure()
        } catch (throwable: Throwable) {
            Log.e(logTag, "Error ", throwable)
            return Result.failure()
        }
    }

    private fun createForegroundInfo(): ForegroundInfo {
        // Notification id picked at random from 1 to 50
        val id: Int = Random.nextInt(50) + 1
        val notification: Notification = createNotification()
        return ForegroundInfo(id, notification)
    }

    private fun createNotification(): Notification {
        // The "Cancel Uploading" action cancels this worker by its id.
        val intent: PendingIntent =
            WorkManager.getInstance(applicationContext).createCancelPendingIntent(getId())
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(applicationContext, "WorkManagerNotificationId")
                .setContentTitle("Uploading Image")
                .setTicker("Uploading Image")
                .setSmallIcon(NotificationIcons.uploadIcon)
                .setOngoing(true)
                .addAction(
                    android.R.drawable.ic_delete,
                    "Cancel Uploading",
                    intent
                )
        // Channels exist only from Android O; re-creating an existing channel id does not add a
        // second channel.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(
                createNotificationChannel("WorkManagerNotificationId", "WorkManger Upload Channel").id
            ).build()
        } else {
            builder.build()
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelId: String, channelName: String): NotificationChannel {
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        notificationManager.createNotificationChannel(channel)
        return channel
    }

    /**
     * Each copy gets a fresh UUID name in the app's external documents folder, so copies never
     * overwrite each other.
     */
    private fun copyStreamToPdf(inputStream: InputStream, context: Context): File {
        val outputFile =
            File(
                applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), UUID.randomUUID()
                    .toString()
                        + ".pdf"
            )
        inputStream.use { input ->
            FileOutputStream(outputFile).use { output ->
                val buffer = ByteArray(4 * 1024) // Adjust buffer size as needed
                var bytesRead: Int
                // read returns -1 only at end of stream, which ends the loop.
                while ((input.read(buffer).also { bytesRead = it } >= 0)) {
                    output.write(buffer, 0, bytesRead)
                }
                output.flush()
            }
        }
        return outputFile
    }

}
