package com.melsania.pharmacy.network

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import com.melsania.pharmacy.pojo.PresciptionUploadResponse
import network.ApiBaseUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.androidnetworking.AndroidNetworking
import okhttp3.OkHttpClient
import org.json.JSONObject
import com.androidnetworking.common.Priority
import resources.DrawableIds
import app.prefs.SessionManagerImpl
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class UploadFileWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    private var appContext: Context =  appContext
    var logTag: String = UploadFileWorker::class.java.simpleName
        private set
    private val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override suspend fun doWork(): Result {
        val myApiTokenPreferences = SessionManagerImpl.getInstance(appContext)
        val accessToken = myApiTokenPreferences.authToken

        // These keys must match the keys used when the work request's input data is built.
        val DEV_TO_UPLOAD_FILE_PATH = "filePath"
        val filePath = inputData.getString(DEV_TO_UPLOAD_FILE_PATH)

        val PHARMAVAULT_PRESCRIPTION_ID = "pharmacyPrescriptionId"
        val pharmacyPrescriptionId = inputData.getString(PHARMAVAULT_PRESCRIPTION_ID)

        val DEV_TO_UPLOAD_FILE_TYPE = "fileType"
        val fileType = inputData.getString(DEV_TO_UPLOAD_FILE_TYPE)


        Log.d(logTag, "pharmacyPrescriptionId: "+pharmacyPrescriptionId)

        try {

            // The worker is promoted to foreground before any input is checked, so the
            // notification is shown even for runs that fail validation.
            setForeground(createForegroundInfo())

            if (filePath.isNullOrEmpty()){
                Log.e(logTag, "Invalid input uri")
                return Result.failure(
                    workDataOf(
                        "message" to "wrong image uri from file system",
                    )
                )
            }



            val myImageFile = File(filePath)


            // File.length() returns 0 rather than throwing when the file does not exist, so a
            // missing file is not caught here.
            val fileSizeInBytes = myImageFile.length()
            Log.d(logTag, "File size to upload: $fileSizeInBytes")

            // Fails with no output data, unlike the other failure paths, which echo the file path
            // and type.
            if ((accessToken.isNullOrBlank()))
                return Result.failure()

            Log.d(logTag, "${myImageFile.name}")


            // Connect, read and write each allow up to five minutes.
            val okHttpClient = OkHttpClient().newBuilder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .build()

            val MULTIPART_FILE = "file"
            val MULTIPART_FILE_PREVIEW_STRING = "preview"
            val MULTIPART_STRING_PHARMARPRESCRIPTIONID = "pharmacyPrescriptionId"
            val AUTHORIZATION_HEADER = "Authorization"
            val CONTENT_TYPE_MULTIPART = "multipart/form-data"


            val uploadThumbnailUrl = ApiBaseUrls.getBaseUrl(appContext)+"digitisation/add-multiple-files"

            // Only the literal four-character string "null" selects this branch, which sends no
            // prescription id. An absent key yields a Kotlin null, and that goes to the else
            // branch.
            val anOtherNetwork = if(pharmacyPrescriptionId == "null") {
                // The same file is attached twice, once as the main part and once as the preview
                // part.
                AndroidNetworking.upload(uploadThumbnailUrl)
                    .setPriority(
                        Priority.HIGH
                    ) // passing a file
                    .addMultipartFile(MULTIPART_FILE, myImageFile)
                    .addMultipartFile(MULTIPART_FILE_PREVIEW_STRING, myImageFile)
                    // adding headers
                    .addHeaders(AUTHORIZATION_HEADER, accessToken)
                    .setContentType(CONTENT_TYPE_MULTIPART)
                    .setOkHttpClient(okHttpClient) // passing a custom okHttpClient
                    .doNotCacheResponse()
                    .setTag(this)
                    .build()
                    .setUploadProgressListener { bytesUploaded: Long, totalBytes: Long ->
                        reportDefaultProgress(this,bytesUploaded,totalBytes)
                    }.executeForJSONObject()
            }
            else{
                AndroidNetworking.upload(uploadThumbnailUrl)
                    .setPriority(
                        Priority.HIGH
                    ) // passing a file
                    .addMultipartFile(MULTIPART_FILE, myImageFile)
                    .addMultipartFile(MULTIPART_FILE_PREVIEW_STRING, myImageFile)
                    // adding multipart string to request
                    .addMultipartParameter(MULTIPART_STRING_PHARMARPRESCRIPTIONID, pharmacyPrescriptionId)
                    // adding headers
                    .addHeaders(AUTHORIZATION_HEADER, accessToken)
                    .setContentType(CONTENT_TYPE_MULTIPART)
                    .setOkHttpClient(okHttpClient) // passing a custom okHttpClient
                    .doNotCacheResponse()
                    .setTag(this)
                    .build()
                    .setUploadProgressListener { bytesUploaded: Long, totalBytes: Long ->
                        reportPrescriptionProgress(this,bytesUploaded,totalBytes)
                    }.executeForJSONObject()
            }

            if (anOtherNetwork.isSuccess) {
                Log.d(logTag, anOtherNetwork.toString())
                // A result that is not a JSONObject throws ClassCastException, which the Throwable
                // handler turns into a failure.
                val uploadResult = anOtherNetwork.result as JSONObject

                val gson = Gson()


                val stringResult = gson.fromJson(uploadResult.toString(), PresciptionUploadResponse::class.java)
                Log.d(logTag, stringResult.toString())

              // The message is compared ignoring case. A null message does not match, so it falls
              // to the failure branch.
              if( "success".equals( stringResult.message, ignoreCase = true)){
                    // Callers read the server-assigned id from the output under this key.
                    return Result.success(
                        workDataOf(
                            "pharmacyPrescriptionId" to stringResult.pharmacyPrescriptionId
                        ))
                }
                else{
                    // File path and type are echoed in every failure output after validation, so
                    // the caller can tell which upload failed.
                    return Result.failure(
                        workDataOf(
                            DEV_TO_UPLOAD_FILE_PATH to filePath,
                            DEV_TO_UPLOAD_FILE_TYPE to fileType,
                            "message" to stringResult.errorMessage
                        )
                    )
                }

            }else{
                Log.d(logTag, "Upload failed")
                return Result.failure(
                    workDataOf(
                        DEV_TO_UPLOAD_FILE_PATH to filePath,
                        DEV_TO_UPLOAD_FILE_TYPE to fileType,
                        "message" to anOtherNetwork.error.toString()
                    )
                )
            }

        } catch (f: FileNotFoundException) {
            Log.e(logTag, "Failed to decode input stream", f)
            val outputData = workDataOf(
                DEV_TO_UPLOAD_FILE_PATH to filePath,
                DEV_TO_UPLOAD_FILE_TYPE to fileType,
                "message" to f.message
            )
            return Result.failure(
                workDataOf(
                    DEV_TO_UPLOAD_FILE_PATH to filePath,
                    DEV_TO_UPLOAD_FILE_TYPE to fileType,
                    "message" to "Upload Failed"
                )
            )
        } catch (thrown: Throwable) {
            Log.e(logTag, "Error ", thrown)
            return Result.failure(
                workDataOf(
                    DEV_TO_UPLOAD_FILE_PATH to filePath,
                    DEV_TO_UPLOAD_FILE_TYPE to fileType,
                    "message" to thrown.message
                )
            )
        }

    }

    private fun createForegroundInfo(): ForegroundInfo {
        // Random.nextInt(50) gives 0..49, so the id is always 1..50 and never 0, which foreground
        // notifications reject.
        val id = Random.nextInt(50)+1
        val notification = createNotification()

        return ForegroundInfo(id, notification)
    }

    private fun createNotification(): Notification {
        val title = "Uploading Image"
        val cancel = "Uploading Image"
        // This PendingIntent can be used to cancel the worker
        val intent = WorkManager.getInstance(applicationContext)
            .createCancelPendingIntent(getId())

        val chanid = "WorkManagerNotificationId"

        val builder = NotificationCompat.Builder(applicationContext, chanid)
            .setContentTitle(title)
            .setContentText(cancel)
            .setSmallIcon(DrawableIds.notificationIcon)
            .setOngoing(true)
        // Channels exist only from API 26. Creating a channel whose id already exists does not add
        // a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val chan = createNotificationChannel(chanid, "WorkManger Upload Channel")
            builder.setChannelId( chan.id )
        }
        return builder.build()
    }


    /**
     * Called only behind the API 26 check in createNotification.
     */
    @TargetApi(26)
    private fun createNotificationChannel(
        id: String,
        name: String): NotificationChannel
    {
        val channel = NotificationChannel(
            id, name, NotificationManager.IMPORTANCE_DEFAULT)

        notificationManager.createNotificationChannel(channel)
        return channel
    }

    private fun reportPrescriptionProgress(
        uploadFileWorker: UploadFileWorker,
        bytesUploaded: Long,
        totalBytes: Long)
    {

        // Each callback launches its own coroutine, so nothing orders one setProgress call against
        // another.
        CoroutineScope(Dispatchers.IO).launch {

            // Percentage of bytes sent, e.g. 512 of 2048 bytes gives 25. When totalBytes is 0, 0/0
            // gives NaN, which converts to 0; a nonzero count over 0 gives Infinity, which
            // converts to Int.MAX_VALUE.
            val progress: Int = (bytesUploaded.toDouble() * 100/totalBytes).toInt()
            val workDataOf =  workDataOf("progress" to progress)
            uploadFileWorker.setProgress(workDataOf)
            Log.d(uploadFileWorker.logTag, "Progress: ${progress}")

        }

    }


    private fun reportDefaultProgress(
        uploadFileWorker: UploadFileWorker,
        bytesUploaded: Long,
        totalBytes: Long)
    {

        CoroutineScope(Dispatchers.IO).launch {

            // Same percentage as the prescription upload, e.g. 1 of 4 bytes gives 25.
            val progress: Int = (bytesUploaded.toDouble() * 100/totalBytes).toInt()
            val workDataOf =  workDataOf("progress" to progress)
            uploadFileWorker.setProgress(workDataOf)
            Log.d(uploadFileWorker.logTag, "Progress: ${progress}")

        }

    }

}
