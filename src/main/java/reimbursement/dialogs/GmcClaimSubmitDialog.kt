package reimbursement.dialogs

import analytics.CleverTapTracker
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import animations.AnimationResources
import app.binding2.LottieEmptyBinding
import com.melsania.helper.utils.ScreenUtils

class GmcClaimSubmitDialog: DialogFragment() {

    companion object Factory {
        /**
         * The text travels in the arguments bundle so it is restored if the fragment is recreated;
         * it becomes the title.
         */
        fun newInstance(dateTime: String): GmcClaimSubmitDialog {
            val frag = GmcClaimSubmitDialog()
            val args = Bundle()
            args.putString("dateTime", dateTime)
            frag.arguments = args
            return frag
        }
    }

    lateinit var binding: LottieEmptyBinding

    private fun onSubmitClick(view: View) {
        // Tracked before dismissing; requireActivity throws if the fragment is already detached.
        CleverTapTracker.trackScreen("GMC Claim Submit Button Clicked", requireActivity())
        this.dialog?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LottieEmptyBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window features must be requested before the dialog's content is set, so this stays in
        // onCreateView.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            // Width is 90% of the screen, for example 1080 px gives 972 px; height follows the
            // content.
            val width = (0.9 * ScreenUtils.screenWidth(it)).toInt()
            dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.leftLayout.setOnClickListener(::onSubmitClick)
        binding.animationView.setAnimation(AnimationResources.animation)
        binding.animationView.playAnimation()
        binding.titleText.text = requireArguments().getString("dateTime")
    }
}
