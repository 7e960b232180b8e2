package app.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.databinding2.CongratulationDialogBinding
import app.listener.MessageListener
import com.ixbelio.android.dorlevik.model.Upgrade
import com.melsania.helper.utils.ScreenUtils

/**
 * Tapping the content reports upgrade.upgradeId with "yes" to the listener.
 */
class UpgradeDialog(private  val upgrade: Upgrade,private val listener : MessageListener): DialogFragment() {
    lateinit var  binding: CongratulationDialogBinding
    private val  TAG = UpgradeDialog::class.java.simpleName

    private fun onUpgradeClick(view: View) {
        listener.onMessageReceived(upgrade.upgradeId,"yes")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //set No Title Style
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = CongratulationDialogBinding.inflate(inflater, container, false)
        binding.actionText.text =  upgrade.suggestionTitle
        binding.titleText.text = upgrade.suggestionLabel
        // Outside taps do not close the dialog, so the user has to act on the content or use back.
        dialog!!.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val context = getContext()
        // width is 90% of the screen width
        // and height is wrap content
        context?.run {
            val screenWidth = ScreenUtils.getScreenWidth(this)
            // For example, a 1080 px wide screen gives a 972 px dialog.
            dialog?.window?.setLayout((screenWidth*0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //set Transparent Background
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.contentLayout.setOnClickListener(this::onUpgradeClick)
    }
}
