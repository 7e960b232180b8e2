package app.labs.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.binding3.ItemIconRowBinding
import com.melsania.helper.utils.ScreenUtils

/**
 * Dialog with a single close action on titleView.
 */
class InfoDialog : DialogFragment() {


    lateinit var binding : ItemIconRowBinding
    private var fromOfflineFlow = false

    /** Set when the clinic (offline) doctor list opens the dialog. */
    fun setFromOfflineFlow(fromOfflineFlow: Boolean) {
        this.fromOfflineFlow = fromOfflineFlow
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ItemIconRowBinding.inflate(inflater,container,false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature has to run before the window content is set, which is why it happens in
        // onCreateView.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding.titleView.setOnClickListener(this::onCloseClicked)

        return binding.root
    }

    /**
     * Width is set in onStart, once the window exists. It is 90% of the screen width, and the
     * height wraps the content.
     */
    override fun onStart() {
        super.onStart()

        context?.let {
            val deviceWidth = ScreenUtils.getScreenWidth(context = it)
            dialog?.window?.setLayout(
                (deviceWidth * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    private fun onCloseClicked(view: View){
        dismiss()
    }

    companion object Factory {

        private val TAG = javaClass.simpleName

        fun getTag() = TAG
    }
}
