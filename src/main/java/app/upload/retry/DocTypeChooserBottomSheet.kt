package app.upload.retry

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.prefs.SessionManagerImpl
import base.BaseBottomSheetDialog
import app.ui.binding.LinearFormBaseBinding

/**
 * A dialog that allows a user to choose the type of document they want to upload, namely
 * Camera, Gallery, PDF & Health Locker
 */
class DocTypeChooserBottomSheet(): BaseBottomSheetDialog() {

    /**
     * binding is valid only between onCreateView and the view's destruction, and the click
     * handlers read it.
     */
    lateinit var binding: LinearFormBaseBinding
    lateinit var docTypeListener: DocTypeChooserListener

    companion object {
        private var TAG = javaClass.simpleName
        fun getTag() = TAG
        const val PADDING_DP = 8
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement DocTypeChooserListener, or this cast throws
        // ClassCastException. It is read again on every onCreate, so a re-created sheet gets the
        // new activity.
        docTypeListener = activity as DocTypeChooserListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LinearFormBaseBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // Runs before the view is returned because window features must be requested before the
        // dialog's content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun getTheme(): Int {
        return -2
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bodyLayout holds the Health Locker option. GONE removes its space when the session has
        // the feature disabled.
        if (SessionManagerImpl.getInstance(binding.root.context).getHealthLockerFlag())
            binding.bodyLayout.visibility = View.VISIBLE
        else
            binding.bodyLayout.visibility = View.GONE


        // Layout to source mapping: footer is Gallery, extras is PDF, header is Camera, body is
        // Health Locker, and avatarIcon closes the sheet.
        binding.footerLayout.setOnClickListener(::onGalleryClicked)
        binding.extrasLayout.setOnClickListener(::onPdfClicked)
        binding.headerLayout.setOnClickListener(::onCameraClicked)
        binding.bodyLayout.setOnClickListener(::onHealthLockerClicked)
        binding.avatarIcon.setOnClickListener(::onCloseClicked)
    }

    /**
     * Each option reports the choice before dismissing, so the listener runs while the sheet is
     * still attached.
     */
    private fun onGalleryClicked(view: View) {
        docTypeListener.onDocTypeSelected(DocTypeChooserDialog.DocType.GALLERY)
        dialog?.dismiss()
    }

    private fun onPdfClicked(view: View) {
        docTypeListener.onDocTypeSelected(DocTypeChooserDialog.DocType.PDF)
        dialog?.dismiss()
    }

    private fun onCameraClicked(view: View) {
        docTypeListener.onDocTypeSelected(DocTypeChooserDialog.DocType.CAMERA)
        dialog?.dismiss()
    }

    private fun onHealthLockerClicked(view: View) {
        docTypeListener.onDocTypeSelected(DocTypeChooserDialog.DocType.HEALTH_LOCKER)
        dialog?.dismiss()
    }

    /**
     * Closing reports no choice to the listener.
     */
    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
