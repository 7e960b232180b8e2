package com.melsania.helper.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.image2.BitmapSaver
import app.prefs.SessionManagerImpl
import app.ui.binding.ActivityHealthLockerBinding
import app.upload.retry.DocTypeChooserDialog
import app.upload.retry.ProgressDialogHelper
import app.upload.retry.setTransparentStatusBar
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixbelio.android.R
import com.melsania.helper.model.Doc
import com.melsania.helper.network.ApiService
import com.melsania.helper.utils.showToast
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiBaseUrls
import network.RetrofitClientFactory
import search.models.DocumentController
import java.io.File
import java.util.UUID

/**
 * Lists health locker documents. Picking a JPEG or PDF copies it to a local file, then returns
 * that file's path and type as the result.
 */
class HealthLockerActivity : AppCompatActivity() , HealthLockerView, DocClickListener {
    lateinit var binding:ActivityHealthLockerBinding
    var TAG =  HealthLockerActivity::class.java.simpleName
        private set
    lateinit var presenter : HealthLockerPresenter
    lateinit var adapter: DocumentController
    lateinit var apiService: ApiService
    lateinit var progressDialog : ProgressDialogHelper

    private var exceptionHandler = object: AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(TAG,"Coroutine Exception: ${exception.message}")
            FirebaseCrashlytics.getInstance().recordException(exception)
            progressDialog.dismiss()
        }
    }

    private fun getCoroutineScopeIO():CoroutineScope{
        return CoroutineScope(Dispatchers.IO)
    }

    private fun closeOnClick(activity: HealthLockerActivity, it: View?) {
        activity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_locker)
        setTransparentStatusBar(this)
        // Stays hidden until documents arrive; an empty list keeps it hidden.
        binding.documentsLayout.visibility = View.GONE

        progressDialog = ProgressDialogHelper(this)

        adapter = DocumentController(this)
        binding.recyclerView.adapter = adapter

        val activity = this

        binding.closeButton.setOnClickListener {
            closeOnClick(activity,it)
        }

        binding.progressBar.visibility = View.VISIBLE
        val token =
            SessionManagerImpl.getInstance(this)
                .getAuthToken()
        // Without an auth token no request is sent and presenter and apiService stay unset, so the
        // progress bar keeps showing.
        token?.let{
            val baseUrl= ApiBaseUrls.getBaseUrl(this)
            apiService = RetrofitClientFactory.getClient(
                baseUrl,
                applicationContext,
                token,
                true
            ).create(ApiService::class.java)
            presenter = HealthLockerPresenter(apiService,this)
            presenter.fetchDocuments()
        }

    }

    private fun onDownloadProgress(
        activity: HealthLockerActivity,
        l: Long,
        l1: Long
    ) {
        // Percent downloaded from bytes so far and total bytes, e.g. 512 of 2048 gives 25.0.
        val progress: Double = l * 100.0 / l1
        Log.d(activity.TAG, progress.toInt().toString())
    }

    override fun showError(message: String) {
        binding.progressBar.visibility = View.GONE
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showDocs(docs: List<Doc>) {
        binding.progressBar.visibility = View.GONE

        if (docs.isEmpty()) {
            binding.documentsLayout.visibility = View.GONE
        } else {
            adapter.showDocuments(docs)
        }
    }

    override fun onDocSelected(doc: Doc) {
        Log.d(TAG,doc.mimeType)
        // MIME types must match exactly; any other type is ignored and shows no dialog.
        if(doc.mimeType=="image/jpeg"){
            progressDialog.show("Processing...")
            doc.docS3Url?.let { processImageUrl(it) }
        }else if(doc.mimeType =="application/pdf"){
            progressDialog.show("Processing...")
            doc.docS3Url?.let { downloadPdf(it) }
        }
    }

    /**
     * submit().get() blocks until Glide finishes and throws on failure, so it must run off the
     * main thread. processImageUrl runs it on IO, where its exception reaches exceptionHandler.
     */
    suspend fun loadBitmap(context: Context, url: String): Bitmap {
        return Glide
            .with(context)
            .asBitmap()
            .load(url)
            .placeholder(android.R.drawable.progress_indeterminate_horizontal)
            .error(
                android.R.drawable.stat_notify_error
            )
            .submit().get()
    }

    fun processImageUrl(imageUrl:String) {
        getCoroutineScopeIO().launch(exceptionHandler){

            val imageBitmap=loadBitmap(this@HealthLockerActivity, imageUrl)
            if (imageBitmap !=null)
            {
                // A random UUID name keeps every saved copy separate.
                val fileName = "${UUID.randomUUID()}.jpeg"
                val file = BitmapSaver.saveRotatedImage(this@HealthLockerActivity, imageBitmap, fileName=fileName, TAG)

                // If saving returns null, no result is set and the activity stays open.
                file?.let{
                    // finishWithFile dismisses the dialog and finishes the activity, so it is
                    // switched to the main thread.
                    withContext(Dispatchers.Main) {
                        Log.d(TAG, "file.absolutePath: " + file.absolutePath)
                        finishWithFile(file.absolutePath, DocTypeChooserDialog.FileType.IMAGE)
                    }
                }
            }
        }

    }


    fun downloadPdf(pdfUrl: String) {
        val fileName: String = "${UUID.randomUUID()}.pdf"
        // Saved in app-specific external storage under Documents/HealthLocker. The folder is
        // created only when missing, and if creating it fails the download is skipped.
        val file =
            File("${getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)}/HealthLocker")
        var isSuccess = true
        if (!file.exists()) {
            isSuccess = file.mkdirs()
        }

        if (isSuccess) {
            val pdfFile = File(file, fileName)

            val activity = this

            AndroidNetworking.download(
                pdfUrl,
                file.getAbsolutePath(),
                pdfFile.getName()
            ).setTag("downloadTest").setPriority(Priority.MEDIUM).build()
                .setDownloadProgressListener { l, l1 -> onDownloadProgress(activity,l,l1) }
                .startDownload(object : DownloadListener {
                    override fun onDownloadComplete() {
                        Log.d(TAG, "Download Completed")
                        finishWithFile(pdfFile.absolutePath, DocTypeChooserDialog.FileType.PDF)
                    }

                    // On failure only a toast is shown and the activity stays open.
                    override fun onError(anError: ANError?) {
                        this@HealthLockerActivity.showToast(
                            "Something went wrong!"
                        )
                        Log.d(
                            TAG,
                            "anError:" + anError?.cause + " message:" + anError?.message + "  " + anError?.errorBody
                        )
                    }

                })
        }

    }

    fun finishWithFile(path: String, fileType: DocTypeChooserDialog.FileType) {
        progressDialog.dismiss()
        val i = Intent()
        // The caller gets the absolute path and the FileType enum name under these two keys.
        i.putExtra("health_locker_file_path",path)
        i.putExtra("health_locker_file_type",fileType.name)
        setResult(RESULT_OK,i)
        finish()
    }

}
