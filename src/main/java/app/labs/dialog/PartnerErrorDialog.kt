package app.labs.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.binding3.ItemDetailRowBinding
import app.cart.SlotListener
import com.melsania.helper.utils.ScreenUtils

class PartnerErrorDialog : DialogFragment()
{

    lateinit var binding: ItemDetailRowBinding
    lateinit var listerner: SlotListener
    lateinit var errorMessage: String
    private var labId : Int = -1


    /**
     * Retry hands the lab id back through onCountUpdated and then closes the dialog.
     */
    private fun onLabRetryClicked(errorDialog: PartnerErrorDialog, view: View) {
        errorDialog.listerner.onCountUpdated(errorDialog.labId)
        errorDialog.dialog?.dismiss()
    }

    /**
     * Cancel asks the host to refresh and then closes the dialog.
     */
    private  fun onLabCancelClicked(errorDialog: PartnerErrorDialog,view: View){
        errorDialog.listerner.onRefresh()
        errorDialog.dialog?.dismiss()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement SlotListener, otherwise this cast throws
        // ClassCastException.
        listerner = activity as SlotListener


        // Create this dialog through newInstance. With no arguments, errorMessage is never set and
        // reading it in onCreateView throws.
        val args = arguments
        if(args != null) {
            errorMessage = args.getString(ArgKeys.getErrorMessageKey(), "")
            // labId stays -1 when the key is absent.
            labId = args.getInt(ArgKeys.getLabIdKey(), -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = ItemDetailRowBinding.inflate(inflater, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature has to run before the window content is set, so it is called here and not
        // after the view is attached.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding.labelView.text = errorMessage
        binding.subtitleView.setOnClickListener {view ->
            onLabRetryClicked(this,view)
        }

        binding.titleView.setOnClickListener{view->
            onLabCancelClicked(this,view)

        }
        return binding.root
    }

    /**
     * The window is only resized once it exists in onStart. It takes 90% of the screen width, so
     * 1080 px gives 972.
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

    companion object Factory {


        private val TAG = javaClass.simpleName


        /**
         * Puts both values into the arguments so they survive the fragment being recreated.
         */
        fun newInstance(errorMessage: String,labId : Int): PartnerErrorDialog {
            val dialog = PartnerErrorDialog()
            val args = Bundle().apply {
                putString(ArgKeys.getErrorMessageKey(), errorMessage)
                putInt(ArgKeys.getLabIdKey(), labId)
            }
            dialog.arguments = args
            return dialog
        }

        fun getTag() = TAG
    }
}
