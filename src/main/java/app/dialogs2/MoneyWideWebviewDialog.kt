package app.dialogs2

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.databinding2.KycRedirectBinding
import app.upload.retry.ProgressDialogHelper
import app.upload.retry.showMultiPermissionDialog
import com.ixbelio.android.activity.MoneyWideWebviewActivity
import com.ixbelio.android.model.insurePolicyLoan.TrackUserActivityRequest
import com.ixbelio.android.viewmodels.getPolicyLoan.MoneyWideGetLoanViewModel
import com.melsania.helper.utils.LocationTrackerUtil
import com.melsania.helper.utils.ScreenUtils

/**
 * Dialog that gets camera, microphone, fine-location and media/storage permissions and starts
 * location tracking. Only then does it open the webview activity with the given URL. The no-arg
 * form is the framework's, on restore, where the URL is gone: it closes.
 */
class MoneyWideWebviewDialog(
    private val webviewUrl: String = ""
) : DialogFragment() {
    companion object {
        private var TAG: String = javaClass.simpleName
        val tag: String get() = TAG
    }

    lateinit var binding: KycRedirectBinding
    lateinit var permissionHelper: ProgressDialogHelper

    private val viewModel: MoneyWideGetLoanViewModel by activityViewModels()

    /**
     * Registered as a property initializer so it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permission ->
            Log.d(TAG, permission.toString())
            // Every requested permission must be granted. A single denial shows the permission
            // dialog and stops here.
            if (permission.values.all { it }) {
                Log.d(TAG, "all the permission are allowed")
                // The first callback opens the webview directly. The second gets an IntentSender,
                // and the webview opens only if that flow returns RESULT_OK.
                locationTrackerUtil.startTracking(
                    {
                        openWebview()
                    },
                    {
                        intentSenderLauncher.launch(it)
                    },
                )
            } else {
                val deniedPermission =
                    permission.entries.filter {
                        !it.value
                    }
                Log.d(TAG, "deniedPermission: $deniedPermission")
                requireContext().showMultiPermissionDialog()
            }
        }
    lateinit var locationTrackerUtil: LocationTrackerUtil
    private val intentSenderLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            openWebview()
        }
    }

    private fun openWebview() {
        startActivity(MoneyWideWebviewActivity.createIntent(requireContext(), webviewUrl))
    }


    private fun onCloseClick() {
        dialog?.dismiss()
    }

    private fun onPermissionsClick() {
        // Logged on every tap, before the permission result is known.
        viewModel.trackUserActivity(
            TrackUserActivityRequest(
                viewModel.userDetails?.applicationId,
                "kyc_n"
            )
        )

        // The storage permission to ask for depends on the Android version
        val permissions: Array<String> = arrayOf(
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                // API 29 and below use WRITE_EXTERNAL_STORAGE, API 30–32 use
                // READ_EXTERNAL_STORAGE, and API 33+ use READ_MEDIA_IMAGES.
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_EXTERNAL_STORAGE
            } else {
                Manifest.permission.READ_MEDIA_IMAGES
            },
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        permissionLauncher.launch(permissions)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = KycRedirectBinding.inflate(inflater, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // requestFeature must run before content is added to the window, so it stays here rather
        // than in onStart.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The window is 90% of screen width, e.g. 1080 px gives 972. If the fragment is detached,
        // the width is left unchanged.
        val width = ScreenUtils.getScreenWidth(this.context ?: return) * 0.9
        dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        permissionHelper = ProgressDialogHelper(requireContext())
        locationTrackerUtil = LocationTrackerUtil(requireActivity())

        binding.iconOne.setOnClickListener { onCloseClick() }
        binding.titleText.setOnClickListener { onPermissionsClick() }
    }

}
