package app.upload.retry

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.prefs.SessionManagerImpl
import app.res.DrawableIds
import app.ui.binding.MultiLinearFormBinding
import com.bumptech.glide.Glide
import com.melsania.helper.utils.ScreenUtils

/**
 * A dialog that allows a user to choose the type of document they want to upload, namely
 * Camera, Gallery, PDF & Health Locker
 */
class DocTypeChooserDialog() : DialogFragment() {

    lateinit var binding: MultiLinearFormBinding
    lateinit var docTypeListener: DocTypeChooserListener

    /**
     * Only this constructor sets docTypeListener. An instance made through the no-argument
     * constructor throws UninitializedPropertyAccessException on its first option click.
     */
    constructor(docTypeListener: DocTypeChooserListener) : this() {
        this.docTypeListener = docTypeListener
    }

    companion object {
        var TAG = javaClass.simpleName
        fun getTag() = TAG
        const val PADDING_DP = 8
    }

    /**
     * Shared by both choosers and by DocTypeChooserListener. It names where the document comes
     * from.
     */
    enum class DocType{
        GALLERY,
        CAMERA,
        PDF,
        HEALTH_LOCKER
    }

    enum class FileType{
        IMAGE,
        PDF
    }

    /**
     * Listeners are attached here, after onCreateView and onViewCreated, so binding is already
     * inflated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.footerLayout.setOnClickListener(::onGalleryClicked)
        binding.actionsLayout.setOnClickListener(::onPdfClicked)
        binding.headerLayout.setOnClickListener(::onCameraClicked)
        binding.bodyLayout.setOnClickListener(::onHealthLockerClicked)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MultiLinearFormBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // Requested before the view is returned because window features must be set before the
        // dialog's content.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog window exists, so the size replaces the window default.
        // Width is 90% of the screen, for example 1080 px gives 972 px, and height wraps the
        // content.
        context?.let {
            val screenWidth = ScreenUtils.getScreenWidth(it)
            dialog?.window?.setLayout((screenWidth * 0.9).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }


    /**
     * Loads the option icons and shows the health locker option only when it is enabled
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Glide ties each load to its view's lifecycle, so a load still pending when the dialog
        // goes away does not deliver into a dead view.
        Glide
            .with(binding.actionIcon)
            .load(DrawableIds.actionIcon)
            .into(binding.actionIcon)

        Glide
            .with(binding.badgeIcon)
            .load(DrawableIds.badgeIcon)
            .into(binding.badgeIcon)

        Glide
            .with(binding.avatarIcon)
            .load(DrawableIds.avatarIcon)
            .into(binding.avatarIcon)

        Glide
            .with(binding.statusIcon)
            .load(DrawableIds.statusIcon)
            .into(binding.statusIcon)

        // bodyLayout is the Health Locker option. It is shown only when the session enables the
        // feature.
        if (SessionManagerImpl.getInstance(binding.root.context).getHealthLockerFlag())
            binding.bodyLayout.visibility = View.VISIBLE
        else
            binding.bodyLayout.visibility = View.GONE
    }

    /**
     * Reports the choice first, then dismisses.
     */
    private fun onGalleryClicked(view: View) {
        docTypeListener.onDocTypeSelected(DocType.GALLERY)
        dialog?.dismiss()
    }

    private fun onPdfClicked(view: View) {
        docTypeListener.onDocTypeSelected(DocType.PDF)
        dialog?.dismiss()
    }

    private fun onCameraClicked(view: View) {
        docTypeListener.onDocTypeSelected(DocType.CAMERA)
        dialog?.dismiss()
    }

    private fun onHealthLockerClicked(view: View) {
        docTypeListener.onDocTypeSelected(DocType.HEALTH_LOCKER)
        dialog?.dismiss()
    }
}
