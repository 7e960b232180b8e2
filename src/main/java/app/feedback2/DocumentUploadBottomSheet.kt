package app.feedback2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixbelio.android.R
import com.ixbelio.android.activity.NewPrescriptionBlockerActivity
import com.ixbelio.android.activity.ReimbusmentFormActivity
import com.ixbelio.android.activity.UploadDeficientDocumentActivity
import com.ixbelio.android.vipultpa.VipulUploadDocumentsActivity
import pl.aprilapps.easyimage.EasyImage
import pl.aprilapps.easyimage.MediaFile
import pl.aprilapps.easyimage.MediaSource
import java.io.File

/**
 * Lets the user add a document by camera, gallery or as a PDF, and hands the picked file's path to
 * the screen named by setScreen; that screen must host the sheet.
 */
class DocumentUploadBottomSheet : BottomSheetDialogFragment() {

    companion object FACTORY {
        private const val REQUEST_PDF = 0x3403

        fun newInstance(): DocumentUploadBottomSheet = DocumentUploadBottomSheet()
    }

    private var screen = ""
    private var easyImage: EasyImage? = null

    fun setScreen(screen: String) {
        this.screen = screen
    }

    fun setEasyImage(easyImage: EasyImage) {
        this.easyImage = easyImage
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.document_upload_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.cameraOption).setOnClickListener { easyImage?.openCameraForImage(this) }
        view.findViewById<View>(R.id.galleryOption).setOnClickListener { easyImage?.openGallery(this) }
        view.findViewById<View>(R.id.pdfOption).setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf").addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, REQUEST_PDF)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PDF) {
            val uri = data?.data
            if (resultCode == Activity.RESULT_OK && uri != null) {
                val file = File.createTempFile("document", ".pdf", requireContext().cacheDir)
                requireContext().contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
                onFilePicked(file.path, true)
            }
            return
        }
        easyImage?.handleActivityResult(requestCode, resultCode, data, requireActivity(), object : EasyImage.Callbacks {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                imageFiles.forEach { onFilePicked(it.file.path, false) }
            }

            override fun onImagePickerError(error: Throwable, source: MediaSource) {
                Toast.makeText(requireContext(), error.message, Toast.LENGTH_LONG).show()
            }

            override fun onCanceled(source: MediaSource) {
            }
        })
    }

    /** The host screen takes the file by its own handler for images or PDFs. */
    private fun onFilePicked(path: String, pdf: Boolean) {
        when (screen) {
            "reimbForm" -> (activity as ReimbusmentFormActivity).let {
                if (pdf) it.onPdfSelected(path) else it.onImageSelected(path)
            }
            "ipdUploadVipul" -> (activity as VipulUploadDocumentsActivity).let {
                if (pdf) it.uploadPdf(path) else it.uploadImage(path)
            }
            "blocker" -> (activity as NewPrescriptionBlockerActivity).let {
                if (pdf) it.handlePdfSelected(path) else it.handleImageSelected(path)
            }
            "defUpload" -> (activity as UploadDeficientDocumentActivity).let {
                if (pdf) it.addPdfFile(path) else it.addImageFile(path)
            }
        }
        dismiss()
    }
}
