package app.consult.sheet

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import api.endpoints.ApiUrls
import app.databinding2.FollopUpChooseDocDialogBinding
import app.prefs.SessionManagerImpl
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.activity.MessageListener
import com.ixbelio.android.activity.OnlineConsultationCheckoutActivity
import com.ixbelio.android.model.Relative
import com.melsania.helper.utils.ScreenUtils

/**
 * docTypeChooserListener is set only by the secondary constructor. An instance made with the
 * no-arg constructor, as on restore, dismisses itself.
 */
class DocTypeChooserFragment() : DialogFragment(), MessageListener {

    lateinit var binding: FollopUpChooseDocDialogBinding

    lateinit var docTypeChooserListener: DocTypeChooserListener
    private var doctorId: String = ""
    private var relative =Relative()

    constructor(
        relative: Relative,
        doctorId: String,
        docTypeChooserListener: DocTypeChooserListener
    ) : this() {
        this.docTypeChooserListener = docTypeChooserListener
        this.doctorId = doctorId
        this.relative = relative
    }

    enum class DocType {
        GALLERY, CAMERA,PDF,HEALTH_LOCKER
    }

    /**
     * Each option handler reports its DocType before dismissing. dialog is null when the fragment
     * is not showing, and then the dismiss is skipped.
     */
    private fun onGalleryClicked(view: View) {
        docTypeChooserListener.onDocTypeSelected(DocType.GALLERY)
        dialog?.dismiss()
    }


    private fun onPdfClicked(view: View) {
        docTypeChooserListener.onDocTypeSelected(DocType.PDF)
        dialog?.dismiss()
    }

    private fun onCameraClicked(view: View) {
        docTypeChooserListener.onDocTypeSelected(DocType.CAMERA)
        dialog?.dismiss()
    }

    private fun onHealthLockerClicked(view: View) {
        docTypeChooserListener.onDocTypeSelected(DocType.HEALTH_LOCKER)
        dialog?.dismiss()
    }


    private fun openRelativeSheet(view: View) {
        // Only a positive relative id is forwarded. Zero or below is sent as -1.
        if (relative.id>0) {
            val calendarBottomSheetDialogFragment = FollowUpCalendarBottomSheetDialogFragment(
                false,
                doctorId,
                this,
                false,
                relative.id
            )
            // fragmentManager is null while the fragment is detached, and then the calendar sheet
            // is not shown.
            fragmentManager?.let { calendarBottomSheetDialogFragment.show(it, "bottomSheet") }
        }else{
            val calendarBottomSheetDialogFragment =
                FollowUpCalendarBottomSheetDialogFragment(
                    false,
                    doctorId,
                    this,
                    false,
                    -1
                )
            fragmentManager?.let { calendarBottomSheetDialogFragment.show(it, "bottomSheet") }

        }

    }

    /**
     * Expects "time, date": the time is the text before the first comma and the date is the text
     * after it. With no comma, both substring calls return the whole string, so both parts get the
     * same value.
     */
    override fun onMessage(time: String) {
        val slotTime = time.substringBefore(",").trim().toString()
        val slotDate = time.substringAfter(",").trim().toString()

        var url = ""
        // If either part is blank, url stays empty, but the checkout activity is still started
        // with it.
        if (slotTime != "" && slotDate != "") {
            // relativeId is appended only for a positive id, matching the calendar sheet's choice
            // in openRelativeSheet.
            if (relative.id>0) {
                url =
                    ApiUrls.apiRoot + "/opd/consult/schedule-consult?doctorId=" + doctorId + "&requestedDate=" + slotDate + "&requestedSlot=" + slotTime+
                            "&relativeId="+relative.id
            }else{
                url =
                    ApiUrls.apiRoot + "/opd/consult/schedule-consult?doctorId=" + doctorId + "&requestedDate=" + slotDate + "&requestedSlot=" + slotTime

            }
        }

        var intent = Intent(context,OnlineConsultationCheckoutActivity::class.java)
        intent.putExtra("relative", relative)
        intent.putExtra("doctorId", doctorId)
        intent.putExtra("selectedTime", time)
        intent.putExtra("url", url)
        startActivity(intent)

    }

    companion object {
        private var TAG = javaClass.simpleName
        const val GRID_SPAN = 8
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // A dialog rebuilt on restore has no listener to report to, so it closes.
        if (!::docTypeChooserListener.isInitialized) {
            dismiss()
            return
        }
        // The layout names do not match the options. doctorListLayout is gallery, actionsLayout is
        // PDF, headerLayout is camera and contentLayout is health locker.
        binding.doctorListLayout.setOnClickListener {
            onGalleryClicked(it)
        }

        binding.actionsLayout.setOnClickListener {
            onPdfClicked(it)
        }

        binding.headerLayout.setOnClickListener {
            onCameraClicked(it)
        }

        binding.contentLayout.setOnClickListener {
            onHealthLockerClicked(it)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FollopUpChooseDocDialogBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A window feature must be requested before the window's content is set, so this happens
        // while the view is still being created.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            // The dialog is 90% of the screen width. For example, a 1080 px screen gives 972 px.
            val desiredWidth = ScreenUtils.getScreenWidth(it) * 0.90
            dialog?.window?.setLayout(
                desiredWidth.toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT,

                )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The icon views are also misnamed: doctorAvatar is gallery, arrowIcon is PDF, closeIcon
        // is camera and infoIcon is health locker.
        Glide.with(binding.doctorAvatar).load(R.drawable.ic_gallery_icon_new).into(binding.doctorAvatar)
        Glide.with(binding.arrowIcon).load(R.drawable.ic_new_pdf_icon).into(binding.arrowIcon)
        Glide.with(binding.closeIcon).load(R.drawable.ic_camera_icon_new).into(binding.closeIcon)
        Glide.with(binding.infoIcon).load(R.drawable.ic_health_locker).into(binding.infoIcon)

        // With the health locker setting off, its row is GONE, so HEALTH_LOCKER cannot be picked.
        if (SessionManagerImpl.getInstance(binding.root.context).getHealthLockerFlag()) {
            binding.contentLayout.visibility = View.VISIBLE

        } else {
            binding.contentLayout.visibility = View.GONE
        }

        // This fragment is passed as the MessageListener, so the slot chosen in the calendar sheet
        // comes back through onMessage.
        binding.footerLayout.setOnClickListener {
            openRelativeSheet(it)
        }


    }
}
