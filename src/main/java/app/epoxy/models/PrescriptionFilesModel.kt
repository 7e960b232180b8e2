package app.epoxy.models

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dashboard.IntimationStatusModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder
import com.ixbelio.android.R
import com.nex3z.flowlayout.FlowLayout
import com.melsania.helper.view.PhotoViewerActivity

@EpoxyModelClass
abstract class PrescriptionFilesModel : EpoxyModelWithHolder<PrescriptionFilesModel.PrescriptionFilesHolder>() {

    @EpoxyAttribute
    lateinit var filesList: List<FileDetailsHolder>

    @EpoxyAttribute
    lateinit var listener: IntimationStatusModel.IntimationStatusListener

    @SuppressLint("SetTextI18n")
    override fun bind(holder: PrescriptionFilesHolder) {
        super.bind(holder)
        val inflater = LayoutInflater.from(holder.flowLayout.context)
        holder.titleTextView.text = "Prescription Attached"
        // Holders are recycled, so thumbnails from an earlier bind are cleared first. With an
        // empty list the layout stays empty and its visibility is not changed.
        holder.flowLayout.removeAllViews()
        if (filesList.isNotEmpty()) {
            holder.flowLayout.visibility = View.VISIBLE
            holder.flowLayout.removeAllViews()
            // Only image files get sequential view ids starting at 1; PDFs are skipped. For
            // [image, pdf, image] the ids are 1 and 2. onDocumentClicked subtracts 1 to index the
            // images-only list.
            var count = 1
            filesList.forEach { doc ->
                val addFileView = inflater.inflate(R.layout.flow_layout_image, null)
                val imageView = addFileView.findViewById<ImageView>(R.id.imageView)
                val removeButton = addFileView.findViewById<ImageView>(R.id.closeButton)
                val imageViewID = addFileView.findViewById<View>(R.id.randomView)
                // INVISIBLE keeps the button's space, so thumbnails keep the same size as in the
                // editable upload grid.
                removeButton.visibility = View.INVISIBLE

                if (doc.fileType == "image") {
                    imageViewID.id = count++;
                }
                imageView.setOnClickListener {
                    onDocumentClicked(
                        doc,
                        holder,
                        this,
                        imageViewID, it
                    );
                }

                removeButton.id = doc.randomId;

                removeButton.setOnClickListener {
                    onRemoveClicked(this, doc, it)
                }

                // PDFs show a fixed icon instead of loading the file path as an image.
                if (doc.fileType.equals("pdf")) {
                    Glide.with(imageView.context).load(R.drawable.ic_doc_pdf).into(imageView)
                } else {
                    Glide.with(imageView.context).load(doc.path).into(imageView)
                }
                holder.flowLayout.addView(addFileView)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.upload_reimbursement_doc_layout

    /**
     * Only reports randomId. Removing the file and rebinding is left to the listener.
     */
    private fun onRemoveClicked(
        model: PrescriptionFilesModel,
        doc: FileDetailsHolder,
        view: View
    ) {
        model.listener.onFileRemoved(doc.randomId)
    }

    private fun onDocumentClicked(
        doc: FileDetailsHolder,
        holder: PrescriptionFilesHolder,
        model: PrescriptionFilesModel,
        view: View,
        view1: View
    ) {
        // PDFs open in an external viewer. If no installed app handles the URI, startActivity
        // throws ActivityNotFoundException.
        if (doc.fileType == "pdf") {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(doc.path))
            holder.flowLayout.context.startActivity(intent)
        } else {
            // Rebuilt on every tap from the whole list, with images only and in list order. This
            // matches the id numbering from bind, so id 2 maps to index 1.
            val docList = arrayListOf<String>()
            model.filesList.forEach {
                if (it.fileType == "image") {
                    docList.add(it.path)
                }
            }

            val imageIntent = PhotoViewerActivity.createIntent(
                holder.flowLayout.context, docList, view.id - 1
            )
            holder.flowLayout.context.startActivity(imageIntent);
        }
    }

    class PrescriptionFilesHolder : EpoxyHolder() {
        lateinit var flowLayout: FlowLayout
        lateinit var titleTextView: TextView

        override fun bindView(itemView: View) {
            flowLayout = itemView.findViewById(R.id.flow_layout)
            titleTextView = itemView.findViewById(R.id.uploadPrescriptionTitle)
        }
    }
}
