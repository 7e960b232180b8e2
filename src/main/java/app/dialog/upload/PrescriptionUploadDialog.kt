package app.dialog.upload

import analytics.CleverTapTracker
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import app.databinding2.UploadPrescriptionsDialogBinding
import com.ixbelio.android.Fragment.MainFragment
import com.ixbelio.android.R
import com.ixbelio.android.activity.NewPrescriptionBlockerActivity
import com.melsania.helper.utils.CustomTypefaceSpan
import com.melsania.helper.utils.ScreenUtils

/**
 * Counts down from 10 seconds before the close button becomes enabled. The hosting parent fragment
 * must implement UploadListener.
 */
class PrescriptionUploadDialog : DialogFragment() {

    private var doctorName: String? = null
    private var statusId:Int = 0
    lateinit var binding: UploadPrescriptionsDialogBinding
    private val handler = Handler(Looper.getMainLooper())
    private var secondsLeft = 10
    lateinit var listener:UploadListener


    interface UploadListener{
        fun onUploadPrescriptionDialogDismissed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the dialog is not hosted by a fragment, or if that parent does not implement
        // UploadListener.
        with(requireParentFragment()){
            listener= this as UploadListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UploadPrescriptionsDialogBinding.inflate(inflater, container, false)
        // Back press and outside taps cannot dismiss the dialog, so the countdown cannot be
        // skipped.
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A window feature must be requested before content is set, so this has to happen here
        // rather than in onStart.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            // Width is 90% of the screen; for example, a 1080 px screen gives a 972 px dialog.
            val width = (ScreenUtils.getScreenWidth(it) * 0.9).toInt()
            dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doctorName = arguments?.getString(DOCTOR_NAME_KEY)
        // A missing argument leaves this at 0, which makes the upload click do nothing.
        statusId = arguments?.getInt(PENDING_REQUEST_ID_KEY, 0) ?:0
        binding.bodyText.setText(
            "Upload your prescription from your recent consultation with ${doctorName}", TextView.BufferType.SPANNABLE
        );
        // 60 is the length of the fixed prefix "Upload your prescription from your recent
        // consultation with ", so the semibold span covers only the doctor name.
        val startIndex = 60
        val endIndex = binding.bodyText.text.length
        val typeface = ResourcesCompat.getFont(binding.subtitleText.context, R.font.inter_semibold)

        (binding.bodyText.text as Spannable).setSpan(
            CustomTypefaceSpan(typeface),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.subtitleText.setOnClickListener(this::onUploadClicked)
        binding.sectionLayout.setOnClickListener(this::onDismissClicked)
        binding.sectionLayout.isEnabled = false
        startCountdown()
    }

    private fun onUploadClicked(view: View){
        // Without a request id there is nothing to open, so the click is ignored.
        if(statusId ==0){
            return
        }
        CleverTapTracker.trackScreen(
            "Offline Consultation Home Tab Upload Prescription Clicked",
            requireActivity()
        )
        val intent = Intent(requireContext(), NewPrescriptionBlockerActivity::class.java)
        intent.putExtra("statusId", statusId)
        intent.putExtra("screen",
            MainFragment::class.java.simpleName)
        startActivity(intent)
        // Only the close button notifies the listener; the upload path dismisses without
        // notifying the parent.
        dialog?.dismiss()
    }

    private fun onDismissClicked(view: View){
        CleverTapTracker.trackScreen(
            "Offline Consultation Home Tab Upload Prescription Dismissed",
            requireActivity()
        )
        listener.onUploadPrescriptionDialogDismissed()
        dialog?.dismiss()
    }

    private fun startCountdown(){
        // The first tick fires after 1 s and shows "10 sec". Each tick after that counts down, so
        // "1 sec" shows at 10 s and "Close" appears, with the button enabled, at 11 s.
        handler.postDelayed(object : Runnable{
            override fun run() {
                if(secondsLeft ==0){
                    binding.titleText.text = "Close"
                    binding.sectionLayout.isEnabled =true
                }
                else{
                    binding.titleText.text = "${secondsLeft} sec"
                    secondsLeft--
                    handler.postDelayed(this, 1000)
                }

            }

        }, 1000)
    }

    companion object {
        val DOCTOR_NAME_KEY = "doctor_name"
        val PENDING_REQUEST_ID_KEY = "pending_request_id"
        fun newInstance(doctorName: String, statusId: Int): PrescriptionUploadDialog {
            val uploadDialog =  PrescriptionUploadDialog()

            val arg = Bundle()
            arg.putString(DOCTOR_NAME_KEY, doctorName)
            arg.putInt(PENDING_REQUEST_ID_KEY, statusId)
            uploadDialog.arguments = arg

            return uploadDialog
        }

    }
}
