package app.reimbursement.epoxy

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import app.resource2.LayoutIds
import app.resource2.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.akzo_reimbursement.pojo.Prescription
import com.nex3z.flowlayout.FlowLayout
import com.melsania.helper.view.PhotoViewerActivity
import shared.DrawableIds
import shared.IncludeIds
import shared.ItemViewIds
import java.io.File

/**
 * Shows prescription files as tiles in a flow layout, with no add tile.
 */
@EpoxyModelClass
abstract class PrescriptionFilesModel : EpoxyModelWithHolder<PrescriptionFilesModel.PrescriptionFilesHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var filesList: List<Prescription>

    override fun bind(holder: PrescriptionFilesHolder) {
        super.bind(holder)

        val inflater = LayoutInflater.from(holder.flowLayout.context)

        if (filesList.isNotEmpty()) {

            holder.flowLayout.visibility = View.VISIBLE

            // Cleared before rebuilding so a recycled holder does not keep old tiles.
            holder.flowLayout.removeAllViews()
            // Image items are numbered from 1 so the viewer can open at the tapped image.
            var viewFlipperCount = 1
            for ((index, file) in filesList.withIndex()) {

                val view = inflater.inflate(IncludeIds.prescriptionFileItem, null)
                val imageView = view.findViewById<ImageView>(ItemViewIds.image)
                val viewButton = view.findViewById<ImageView>(ItemViewIds.previewButton)
                val viewFlipper = view.findViewById<View>(ViewIds.viewFlipper)

                // Items for which fileUrl.endsWith(".pdf") is false get ids 1, 2, and so on. The viewer
                // list below uses the same test, so id - 1 is the tapped item's position in it.
                if (!file.fileUrl.endsWith(".pdf")) {
                    viewFlipper.id = viewFlipperCount
                    viewFlipperCount++
                }

                viewButton.setOnClickListener { doc ->
                    if (file.fileUrl.endsWith("pdf")) {

                        // The authority must match the app's FileProvider, or getUriForFile
                        // throws.
                        val photoURI: Uri = FileProvider.getUriForFile(
                            holder.flowLayout.context,
                            holder.flowLayout.context.applicationContext.packageName.toString() + ".provider",
                            File(file.fileUrl)
                        )
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(photoURI, "application/pdf")
                        // Lets the receiving app read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        holder.flowLayout.context.startActivity(intent)

                    } else {

                        // Collected at click time with the same test as the numbering, so the
                        // order matches the ids.
                        val imageUrls = mutableListOf<String>()
                        for (i in filesList) {
                            if (!i.fileUrl.endsWith(".pdf")) {
                                imageUrls.add(i.fileUrl)
                            }
                        }

                        val intent = PhotoViewerActivity.PhotoViewerCompanion.createIntent(
                            context = holder.flowLayout.context,
                            imageURL = imageUrls,
                            position = viewFlipper.id - 1
                        )
                        holder.flowLayout.context.startActivity(intent)
                    }
                }

                // These items show a placeholder drawable; the rest load from fileUrl.
                if (file.fileUrl.endsWith("pdf")) {
                    Glide.with(imageView.context)
                        .load(DrawableIds.pdfPlaceholder)
                        .into(imageView)
                } else {
                    Glide.with(imageView.context)
                        .load(file.fileUrl)
                        .into(imageView)
                }
                // index keeps tiles in list order.
                holder.flowLayout.addView(view, index)
            }

        }

    }

    override fun getDefaultLayout(): Int = LayoutIds.prescriptionFilesItem

    class PrescriptionFilesHolder : EpoxyHolder() {
        lateinit var flowLayout: FlowLayout

        override fun bindView(itemView: View) {
            flowLayout = itemView.findViewById(ViewIds.flowLayout)
        }
    }
}
