package opd.reimbursement.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import app.binding.RequestFormBinding
import app.resource2.DrawableIds
import app.resource2.IncludeIds
import app.resource2.ItemViewIds
import com.bumptech.glide.Glide
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder
import com.ixbelio.akzo_reimbursement.pojo.FulfillmentConfigResponse
import com.melsania.helper.utils.ScreenUtils
import com.melsania.helper.view.PhotoViewerActivity
import java.io.File
import reimbursement.ButtonDrawables
import app.resource2.ViewIds

/**
 * Form for bank details with an optional cancelled-cheque attachment. The host activity must
 * implement AddBankDetailListener, and the dialog must be built through newInstance so its config
 * argument is present.
 */
class AddBankDetailDialog : DialogFragment() {

    lateinit var binding: RequestFormBinding
    lateinit var listener: AddBankDetailListener
    lateinit var fulfillmentConfigResponse: FulfillmentConfigResponse

    companion object {
        fun newInstance(
            fulfillmentConfigResponse: FulfillmentConfigResponse,
        ): AddBankDetailDialog {
            val dialog = AddBankDetailDialog()
            val args = Bundle().apply {
                putParcelable("fulfillmentConfigResponse", fulfillmentConfigResponse)
            }
            dialog.arguments = args
            return dialog
        }
    }

    private var selectedType: String? = null
    private var cancelledCheque: FileDetailsHolder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RequestFormBinding.inflate(inflater, container, false)
        // The key must match the one written in newInstance. The dialog throws here if the
        // argument is missing.
        fulfillmentConfigResponse =
            arguments?.getParcelable<FulfillmentConfigResponse>("fulfillmentConfigResponse")!!
        // This cast throws ClassCastException if the hosting activity does not implement
        // AddBankDetailListener.
        listener = requireActivity() as AddBankDetailListener

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This is done while the view is still being created, before the dialog's content is set.
        // requestFeature fails once content has been added to the window.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // If the fragment is detached, this returns without resizing. The width is 90% of the
        // screen, so a 1080 px screen gives 972 px.
        val width = ScreenUtils.getScreenWidth(context ?: return)
        dialog?.window?.setLayout((width * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cheque preview stays hidden until showCancelledCheque receives a non-null file.
        binding.tagsLayout.setVisibility(View.GONE)
        binding.dateText.setVisibility(View.GONE)

        if (fulfillmentConfigResponse.disclaimer != null) {
            binding.centerText.setVisibility(View.VISIBLE)
            binding.centerText.setText(fulfillmentConfigResponse.disclaimer)
        } else {
            binding.centerText.setVisibility(View.GONE)
        }

        binding.totalText.setOnClickListener { onSavingsClick(it) }
        binding.doctorText.setOnClickListener { onCurrentClick(it) }
        binding.footerLayout.setOnClickListener { onSubmitClick(it) }
        binding.labelText.setOnClickListener { onCancelClick(it) }
    }

    private fun onSavingsClick(view: View) {
        // selectedType stays null until one of the two tabs is tapped, and submit refuses a null
        // type.
        selectedType = "Savings"
        binding.totalText.setBackgroundResource(ButtonDrawables.selectedTab)
        binding.totalText.setTextColor(Color.WHITE)

        binding.doctorText.setBackgroundResource(ButtonDrawables.unselectedTab)
        binding.doctorText.setTextColor(Color.parseColor("#A5A6BB"))
    }

    private fun onCurrentClick(view: View) {
        selectedType = "Current"
        binding.totalText.setBackgroundResource(ButtonDrawables.unselectedTab)
        binding.totalText.setTextColor(Color.parseColor("#A5A6BB"))

        binding.doctorText.setBackgroundResource(ButtonDrawables.selectedTab)
        binding.doctorText.setTextColor(Color.WHITE)
    }

    private fun onSubmitClick(view: View) {
        val note = binding.noteInput.text.toString()
        val name = binding.nameInput.text.toString()
        val amount = binding.amountInput.text.toString()

        // isBlank rejects whitespace-only input. The amount is passed on as raw text and is not
        // checked as a number.
        if (note.isBlank() || name.isBlank() ||
            amount.isBlank() || selectedType == null
        ) {
            Toast.makeText(requireContext(), "Fill all the fields", Toast.LENGTH_SHORT)
                .show()
            return
        }

        // A cheque is demanded only when the config requires it. Otherwise chequePath may reach
        // the listener as null.
        if (fulfillmentConfigResponse.chequeRequired && cancelledCheque == null) {
            Toast.makeText(
                requireContext(),
                "Please select the cancelled cheque",
                Toast.LENGTH_SHORT
            )
                .show()
            return
        }

        // selectedType cannot be null here because of the check above.
        listener.onSubmitDetails(note, name, amount, selectedType!!, cancelledCheque?.path)
    }

    private fun onCancelClick(view: View) {
        listener.onCancelRequested()
    }

    /**
     * Called by the host once a file has been picked, after the view exists. Passing null clears
     * the stored cheque but leaves the preview views unchanged.
     */
    fun showCancelledCheque(cancelledCheque: FileDetailsHolder?) {
        Log.d("mytag", "cancelledCheque: $cancelledCheque")
        this.cancelledCheque = cancelledCheque
        cancelledCheque ?: return

        binding.tagsLayout.setVisibility(View.VISIBLE)
        binding.dateText.setVisibility(View.VISIBLE)
        // The cancel control is hidden while a cheque is shown. onRemoveChequeClick brings it
        // back.
        binding.labelText.setVisibility(View.GONE)
        // Clearing first keeps at most one preview in the layout.
        binding.tagsLayout.removeAllViews()

        val view = layoutInflater.inflate(IncludeIds.attachmentItem, null)
        val image = view.findViewById<ImageView>(ItemViewIds.attachmentImage)
        val cross = view.findViewById<ImageView>(ItemViewIds.removeButton)
        val eye = view.findViewById<ImageView>(ItemViewIds.viewButton)
        val viewId = view.findViewById<View>(ViewIds.fileItem)

        cross.setOnClickListener { onRemoveChequeClick(it) }

        // The view's id minus one is the photo viewer's start position
        if (cancelledCheque.fileType == "image") {
            // An id of 1 makes the viewer open at index 0, the only entry in its list. PDFs never
            // reach the viewer, so their id is left as inflated.
            viewId.id = 1
        }

        eye.setOnClickListener { onOpenChequeClick(cancelledCheque, viewId, it) }
        if (cancelledCheque.fileType == "pdf") {
            Glide.with(image.context).load(DrawableIds.pdfIcon).into(image)
        } else {
            Glide.with(image.context).load(cancelledCheque.path).into(image)
        }
        binding.tagsLayout.addView(view, 0)
    }

    private fun onRemoveChequeClick(view: View) {
        binding.tagsLayout.removeAllViews()
        binding.tagsLayout.setVisibility(View.GONE)
        binding.dateText.setVisibility(View.GONE)
        binding.labelText.setVisibility(View.VISIBLE)
        cancelledCheque = null
    }

    private fun onOpenChequeClick(it: FileDetailsHolder, viewId: View, view: View) {
        if (it.fileType == "pdf") {
            // The authority must match the FileProvider declared for this package. getUriForFile
            // throws if the path lies outside that provider's configured paths.
            val contentUri: Uri = FileProvider.getUriForFile(
                binding.tagsLayout.context,
                binding.tagsLayout.context.applicationContext.packageName + ".provider",
                File(it.path)
            )
            val pdfIntent = Intent(Intent.ACTION_VIEW)
            pdfIntent.setDataAndType(contentUri, "application/pdf")
            // Without this flag, the external PDF app cannot read the content URI.
            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // This throws ActivityNotFoundException if no installed app handles PDFs.
            binding.tagsLayout.context.startActivity(pdfIntent)
        } else {
            val list =
                arrayListOf<String>().apply {
                    add(it.path)
                }

            val intent = PhotoViewerActivity.createIntent(
                binding.tagsLayout.context,
                list,
                viewId.id - 1
            )

            binding.tagsLayout.context.startActivity(intent)
        }
    }

    interface AddBankDetailListener {
        fun onSubmitDetails(
            note: String,
            name: String,
            amount: String,
            type: String,
            chequePath: String?,
        )

        fun onCancelRequested()
    }
}
