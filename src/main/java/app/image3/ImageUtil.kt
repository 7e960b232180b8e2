package app.image3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.activity.HealthLockerActivity
import com.melsania.helper.utils.ScreenUtils
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.UUID
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.image2.BitmapSaver
import app.image2.ImageRotator

class ImageUtil(
    val TAG: String,
    val listener: PdfCallback,
    val context: Context,
    private val buildSuffix: String,
) {
    private var cameraFile: File? = null

    /**
     * Despite its name, this is an exception handler, not a scope. Failures in the launched work
     * are logged and recorded to Crashlytics and are not rethrown, so the listener gets no
     * callback for them.
     */
    private val coroutineScope = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(TAG, "Coroutine Exception: ${exception.message}")
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    fun isOverSizeLimit(file: File): Boolean {
        Log.d(
            TAG,
            "compressedFile size in bytes: ${file.length()} \n"
                    + "compressedFile size in kb: ${file.length() / 1024f}  \n"
                    + "compressedFile size in mb: ${(file.length() / 1024f / 1024f)}  \n"
        )

        // Converts bytes to mebibytes. 11,534,336 bytes is 11.0 and over the limit. Exactly
        // 10,485,760 bytes is 10.0 and not over.
        return file.length() / 1024f / 1024f > MAX_ALLOWED_SIZE_IN_MB
    }

    fun createCameraFile(): File? {
        var photoFile: File? = null
        try {
            photoFile =
                File(
                    context.getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES + "/Camera"
                    ), UUID.randomUUID().toString() + ".jpeg"
                )
        } catch (exc: IOException) {
            Log.d(TAG, exc.message.toString())
        }
        return photoFile
    }

    private fun createGalleryFile(uri: Uri): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Gallery")
        val name = File(ScreenUtils.getFileName(context.contentResolver, uri)).name
        val file = File(dir, name)
        // Rejects any name that does not resolve to a direct child of the Gallery dir, e.g. "..".
        // File(...).name has already dropped any path parts. If the external dir is unavailable
        // (null), the check is skipped.
        if (dir != null && file.canonicalFile.parentFile != dir.canonicalFile) {
            throw IOException("Invalid file name: $name")
        }
        return file
    }

    fun processCameraFile() {
        // Only acts once openCamera has set cameraFile. Before that this does nothing.
        cameraFile?.absolutePath?.let { path ->
            CoroutineScope(Dispatchers.Default).launch(coroutineScope) {
                // The camera image is rotated and saved first, then compressed. The gallery paths
                // do the reverse.
                val rotatedBitmapDeferred = async { ImageRotator.loadRotatedBitmap(path) }
                val bitmap = rotatedBitmapDeferred.await() ?: return@launch

                val destinationFile = BitmapSaver.saveRotatedImage(
                    context,
                    bitmap, "${UUID.randomUUID()}.jpeg", TAG
                ) ?: return@launch

                val compressedFile = File(
                    context.getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES + "/Compressed"
                    ), UUID.randomUUID().toString() + ".jpeg"
                )

                Compressor.compress(context, destinationFile) {
                    default(width = 1080, format = Bitmap.CompressFormat.JPEG)
                    destination(compressedFile)
                }

                Log.d(TAG, "compressedFile size in bytes: ${compressedFile.length()}")

                // A zero-length result skips the size check, and the path is still handed to the
                // listener below.
                if (compressedFile.length() > 0) {
                    if (isOverSizeLimit(compressedFile)) {
                        Log.d(
                            TAG,
                            "image file size is greater than 10MB"
                        )
                        listener.onFileReady("The selected file is greater than 10MB. Please choose a file which is less than 10MB in size.")
                        return@launch
                    }
                }

                withContext(Dispatchers.Main) {
                    listener.onError3(compressedFile.absolutePath)
                }
            }
        }
    }

    fun handleGalleryResult(uri: Uri?) {
        uri?.let {
            CoroutineScope(Dispatchers.Default).launch(coroutineScope) {
                val parcelFileDescriptor =
                    context.contentResolver.openFileDescriptor(
                        uri,
                        "r",
                        null
                    ) ?: return@launch

                val inputStream = FileInputStream(parcelFileDescriptor.fileDescriptor)

                val file: File = createGalleryFile(uri)

                val outputStream: OutputStream = FileOutputStream(file)

                inputStream.copyTo(outputStream)

                val compressedFile = File(
                    context.getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES + "/Compressed"
                    ), UUID.randomUUID().toString() + ".jpeg"
                )

                Compressor.compress(context, file) {
                    default(width = 1080, format = Bitmap.CompressFormat.JPEG)
                    destination(compressedFile)
                }

                Log.d(TAG, "compressedFile size in bytes: ${compressedFile.length()}")

                if (compressedFile.length() > 0) {
                    if (isOverSizeLimit(compressedFile)) {
                        Log.d(
                            TAG,
                            "image file size is greater than 10MB"
                        )
                        listener.onFileReady("The selected file is greater than 10MB. Please choose a file which is less than 10MB in size.")
                        return@launch
                    }
                }

                val bitmap = async { ImageRotator.loadRotatedBitmap(compressedFile.absolutePath) }.await()

                if (bitmap != null) {
                    val destinationFile = BitmapSaver.saveRotatedImage(
                        context,
                        bitmap, "${UUID.randomUUID()}.jpeg", TAG
                    ) ?: return@launch

                    withContext(Dispatchers.Main) {
                        listener.onError3(
                            destinationFile.absolutePath,
                        )
                    }
                }
            }
        }
    }

    fun handleMultiSelectionResult(uriList: List<Uri?>) {
        val fileList = ArrayList<String>()
        CoroutineScope(Dispatchers.Default).launch(coroutineScope) {
            uriList.forEach { uri ->
                if (uri == null) return@forEach
                val parcelFileDescriptor =
                    context.contentResolver.openFileDescriptor(
                        uri,
                        "r",
                        null
                    ) ?: return@launch
                val inputStream = FileInputStream(parcelFileDescriptor.fileDescriptor)
                val file: File = createGalleryFile(uri)
                val outputStream: OutputStream = FileOutputStream(file)
                inputStream.copyTo(outputStream)

                val compressedFile = File(
                    context.getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES + "/Compressed"
                    ), UUID.randomUUID().toString() + ".jpeg"
                )

                Compressor.compress(context, file) {
                    default(width = 1080, format = Bitmap.CompressFormat.JPEG)
                    destination(compressedFile)
                }

                Log.d(TAG, "compressedFile size in bytes: ${compressedFile.length()}")

                if (compressedFile.length() > 0) {
                    if (isOverSizeLimit(compressedFile)) {
                        Log.d(
                            TAG,
                            "image file size is greater than 10MB"
                        )
                        listener.onFileReady("The selected file is greater than 10MB. Please choose a file which is less than 10MB in size.")
                        // An oversize item also ends the whole batch without onFilesReady. A
                        // failed save, by contrast, only skips that item.
                        return@launch
                    }
                }

                val bitmap = async { ImageRotator.loadRotatedBitmap(compressedFile.absolutePath) }.await()

                if (bitmap != null) {
                    val destinationFile = BitmapSaver.saveRotatedImage(
                        context,
                        bitmap, "${UUID.randomUUID()}.jpeg", TAG
                    ) ?: return@forEach

                    fileList.add(destinationFile.absolutePath)
                }
            }
            withContext(Dispatchers.Main) {
                listener.onFilesReady(fileList)
            }
        }
    }

    fun handlePixLibraryResult(returnValue: List<String>) {
        val fileList = ArrayList<String>()
        // Runs on IO, unlike the other handlers, which use Default. The input paths are read as
        // given, with no copy step.
        CoroutineScope(Dispatchers.IO).launch(coroutineScope) {
            returnValue.forEach { fileName ->

                val mainFile = File(fileName)

                val compressedFile = File(
                    context.getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES + "/Compressed"
                    ), UUID.randomUUID().toString() + ".jpeg"
                )

                Compressor.compress(context, mainFile) {
                    default(width = 1080, format = Bitmap.CompressFormat.JPEG)
                    destination(compressedFile)
                }

                Log.d(TAG, "compressedFile size in bytes: ${compressedFile.length()}")

                if (compressedFile.length() > 0) {
                    if (isOverSizeLimit(compressedFile)) {
                        Log.d(
                            TAG,
                            "image file size is greater than 10MB"
                        )
                        listener.onFileReady("The selected file is greater than 10MB. Please choose a file which is less than 10MB in size.")
                        // Stops the remaining files and skips onFilesReady for those already
                        // processed.
                        return@launch
                    }
                }

                val bitmap = async { ImageRotator.loadRotatedBitmap(compressedFile.absolutePath) }.await()

                if (bitmap != null) {
                    val destinationFile = BitmapSaver.saveRotatedImage(
                        context,
                        bitmap, "${UUID.randomUUID()}.jpeg", TAG
                    ) ?: return@forEach

                    fileList.add(destinationFile.absolutePath)
                }
            }
            withContext(Dispatchers.Main) {
                listener.onFilesReady(fileList)
            }
        }
    }

    fun openCamera() {
        // No camera feature or no handling activity means no intent is started and cameraFile
        // stays unchanged.
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (cameraIntent.resolveActivity(context.packageManager) != null) {
                cameraFile = createCameraFile()

                // Must match the provider authority declared for this build variant, or
                // getUriForFile throws IllegalArgumentException.
                val providerAuthority = "com.ixbelio.android${buildSuffix}.provider"

                cameraFile?.let {
                    val photoURI = FileProvider.getUriForFile(
                        context,
                        providerAuthority,
                        it
                    )
                    // Lets the camera app access the FileProvider URI given as EXTRA_OUTPUT.
                    cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    (context as FragmentActivity).startActivityForResult(cameraIntent, 1001)
                }
            }
        }
    }

    fun openGallery() {
        // Throws ClassCastException if context is not a FragmentActivity. The same holds in
        // openCamera and openMultiSelectionGallery.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        (context as FragmentActivity).startActivityForResult(intent, 1002)
    }

    fun openHealthLocker(
        context: Activity
    ) {
        // Uses the context parameter, which shadows the class property.
        val intent = Intent(context, HealthLockerActivity::class.java)
        context.startActivityForResult(intent, 4545)
    }

    fun openMultiSelectionGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        (context as FragmentActivity).startActivityForResult(intent, 1009)
    }

    companion object {
        suspend fun loadBitmapFromUrl(context: Context, imageUrl: String): Bitmap? {
            return context.let {
                val deferredImage = Glide.with(it)
                    .asBitmap()
                    .load(imageUrl)
                    .placeholder(android.R.drawable.progress_indeterminate_horizontal)
                    .error(android.R.drawable.stat_notify_error)
                    .submit()

                // Blocks the calling thread until Glide finishes loading. Call it off the main
                // thread.
                val bitmap = deferredImage.get()
                toCircularBitmap(bitmap)
            }
        }

        fun toCircularBitmap(scaleBitmapImage: Bitmap): Bitmap {
            val targetWidth = scaleBitmapImage.width
            val targetHeight = scaleBitmapImage.height
            val targetBitmap = Bitmap.createBitmap(
                targetWidth,
                targetHeight, Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(targetBitmap)
            val path = Path()
            // Circle centred on the pixel grid with radius half the shorter side. For 200x100 the
            // centre is (99.5, 49.5) and the radius is 50. Pixels outside it stay transparent in
            // the new ARGB_8888 bitmap.
            path.addCircle(
                (targetWidth.toFloat() - 1) / 2,
                (targetHeight.toFloat() - 1) / 2,
                Math.min(targetWidth.toFloat(), targetHeight.toFloat()) / 2,
                Path.Direction.CCW
            )

            canvas.clipPath(path)
            val sourceBitmap: Bitmap = scaleBitmapImage
            // Source and destination rects are the same size, so the image is clipped, not scaled.
            canvas.drawBitmap(
                sourceBitmap,
                Rect(
                    0, 0,
                    sourceBitmap.width,
                    sourceBitmap.height
                ),
                Rect(0, 0, targetWidth, targetHeight), null
            )
            return targetBitmap
        }

        suspend fun saveImageToStorage(
            context: Context,
            bitmap: Bitmap,
            appointmentId: String,
        ): String? {
            // Keeps only ASCII letters and digits, e.g. "A-12/3" becomes "A123". Equal cleaned ids
            // share, and overwrite, the same file.
            val supplierId = appointmentId.replace("[^a-zA-Z0-9]".toRegex(), "")
            val imageFileName = "PNG_$supplierId.png"
            val myDir = File(context.filesDir.toString() + "/ProfilePics")
            if (!myDir.exists()) {
                val isCreated = myDir.mkdirs()
                // Returns null only when the directory cannot be created.
                if (!isCreated) {
                    return null
                }
            }
            val file = File(myDir, imageFileName)
            var mainPath = file.absolutePath
            try {
                val out = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.close()

                // Size in kilobytes of 1000 bytes. 300,000 bytes gives 300 and triggers
                // compression. 250,999 bytes truncates to 250 and does not.
                val fileSize: Double = file.length().toDouble() / 1000
                val maxSizeInKb = 250
                if (fileSize.toInt() > maxSizeInKb) {
                    val compressedFile = Compressor.compress(context, file) {
                        resolution(250, 250)
                        quality(100)
                        format(Bitmap.CompressFormat.PNG)
                    }
                    val compressedFileName = "COMPRESSED_$supplierId.png"
                    val compressedFilePath = File(myDir, compressedFileName)
                    mainPath = compressedFilePath.absolutePath
                    // An existing COMPRESSED file is kept as is, so a newer compression is not
                    // written over it.
                    if (!compressedFilePath.exists())
                        compressedFile.copyTo(compressedFilePath)
                }
            } catch (e: Exception) {
                // On any exception the stack trace is printed and the path chosen so far is still
                // returned.
                e.printStackTrace()
            }
            return mainPath
        }
    }
}

/**
 * Compared against sizes in mebibytes (1024 × 1024 bytes).
 */
private const val MAX_ALLOWED_SIZE_IN_MB = 10
