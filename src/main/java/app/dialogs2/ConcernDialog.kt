package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.databinding2.OthersDialogBinding
import com.ixbelio.android.activity.SelectionListener
import com.melsania.helper.utils.ScreenUtils

/**
 * Collects a free-text concern and reports it with the list position it belongs to.
 */
class ConcernDialog() : DialogFragment() {
    lateinit var binding: OthersDialogBinding
    lateinit var listener: SelectionListener

    /**
     * Stays -1 unless the secondary constructor supplies a position; neither value is stored in
     * the arguments Bundle.
     */
    private var position: Int = -1

    companion object {
         var TAG: String = this::class.java.simpleName
    }

    constructor(position: Int, listener: SelectionListener) : this() {
        this.listener = listener
        this.position = position
    }


    private fun onCancelClick(view: View) {
        this.dialog?.dismiss()
    }

    private fun onSubmitClick(view: View) {
        // Blank or whitespace-only input is rejected; accepted text is trimmed before sending,
        // e.g. "  late  " becomes "late".
        if (!binding.commentInput.text.toString().isBlank()) {
            listener.onSelected(
                binding.commentInput.text.trim().toString(), position
            )

            // The listener is called before dismissing.
            this.dialog?.dismiss()

        } else {
            // On blank input the dialog stays open.
            Toast.makeText(requireContext(), "Enter your concern.", Toast.LENGTH_SHORT).show()
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OthersDialogBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must come before the dialog's content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            // 90% of screen width, e.g. 1080 px gives 972 px.
            val width = ScreenUtils.getScreenWidth(it) * 0.9
            dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog rebuilt on restore has no listener to report to, so it closes.
        if (!::listener.isInitialized) {
            dismiss()
            return
        }

        binding.closeIcon.setOnClickListener(::onCancelClick)
        binding.submitText.setOnClickListener(::onSubmitClick)
    }
}
