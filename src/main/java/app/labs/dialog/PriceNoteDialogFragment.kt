package app.labs.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.melsania.helper.utils.ScreenUtils
import app.binding3.ResultsBinding


/**
 * DialogFragment for displaying a price and a note.
 */
class PriceNoteDialogFragment : DialogFragment() {

    companion object {
        val TAG: String = javaClass.simpleName

        /**
         * Creates a new instance of PriceNoteDialogFragment with the provided arguments.
         *
         * @param newPrice The new price to display.
         * @param note The note to display.
         * @return A new instance of PriceNoteDialogFragment.
         */
        fun newInstance(newPrice: Int, note: String): PriceNoteDialogFragment {
            val fragment = PriceNoteDialogFragment()
            val args = Bundle()
            args.putInt(ArgKeys2.getNewPriceKey(), newPrice)
            args.putString(ArgKeys2.getNoteKey(), note)
            fragment.arguments = args
            return fragment
        }
    }

    private var price: Int = 0
    private var note: String = ""
    lateinit var binding: ResultsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The value falls back to -1 only when the key is absent. newInstance always stores
            // it. If arguments is null, price stays 0 and note stays "".
            price = it.getInt(ArgKeys2.getNewPriceKey(), -1)
            // This throws if the note key is missing; newInstance always sets it.
            note = it.getString(ArgKeys2.getNoteKey())!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ResultsBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window features must be requested before content is set on the window, so this cannot
        // move to onStart.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding.actionText.text = "₹ $price"
        binding.secondaryText.text = note

        binding.primaryText.setOnClickListener {
            dialog?.dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let { ctx ->
            val displayWidth = ScreenUtils.getScreenWidth(ctx)
            // The dialog spans 90% of the screen width, for example 1080 px gives 972 px, and its
            // height wraps the content.
            dialog?.window?.setLayout((displayWidth * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
