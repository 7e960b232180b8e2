package reimbursement.epoxy

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.nex3z.flowlayout.FlowLayout
import com.melsania.helper.view.PhotoViewerActivity
import com.melsania.reimbursement.model.OrderedClaimDocument
import reimbursement.res.LayoutIds
import reimbursement.res.ViewIds
import shared.res.DrawableIds
import shared.res.IncludeIds
import shared.res.ItemViewIds

@EpoxyModelClass
abstract class DocumentsModel : EpoxyModelWithHolder<DocumentsModel.Holder>() {

    @EpoxyAttribute lateinit var documentsInfo: OrderedClaimDocument
    @EpoxyAttribute @get:JvmName("isShowBottomLine") @set:JvmName("setShowBottomLine")
    var showLine: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.titleTextview.text = documentsInfo.label

        if (showLine) {
            holder.lineView.visibility = View.VISIBLE
        } else {
            holder.lineView.visibility = View.GONE
        }

        // Cleared first so rebinding a recycled holder does not append to the previous item's
        // thumbnails.
        holder.flowLayout.removeAllViews()

        val inflater = LayoutInflater.from(holder.flowLayout.context)

        var flowViewIndex = 0
        // Image ids start at 1 and the viewer index is id - 1; for a.jpg, b.pdf, c.jpg the images
        // get ids 1 and 2, so tapping c.jpg opens position 1 of [a, c].
        var imageViewIndex = 1

        documentsInfo.documents.forEach { document ->
            val flowLayoutItemView = inflater.inflate(IncludeIds.documentThumbnail, null)

            val imageView = flowLayoutItemView.findViewById<ImageView>(ItemViewIds.imageView)
            val viewImageView = flowLayoutItemView.findViewById<ImageView>(ItemViewIds.viewButton)
            val viewImageViewId = flowLayoutItemView.findViewById<View>(ViewIds.documentItemView)
            val viewImageViewText = flowLayoutItemView.findViewById<TextView>(ItemViewIds.viewText)

            viewImageViewText.visibility = View.GONE

            // Image documents get sequential ids, later used as their position in the photo viewer
            if (!document.fileUrl.endsWith(".pdf")) {
                viewImageViewId.id = imageViewIndex
                imageViewIndex++
            }

            viewImageView.setOnClickListener {
                // Only URLs ending exactly in lowercase ".pdf" go to an external viewer; every
                // other URL is handled as an image.
                if (document.fileUrl.endsWith(".pdf")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(document.fileUrl))
                        holder.flowLayout.context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // The list is rebuilt at tap time with the same pdf rule used for the ids, so
                    // the index stays aligned with it.
                    val urls = ArrayList<String>()
                    documentsInfo.documents.forEach {
                        // documents in pdf format are skipped
                        if (!it.fileUrl.endsWith(".pdf")) {
                            urls.add(it.fileUrl)
                        }
                    }

                    holder.flowLayout.context.startActivity(PhotoViewerActivity.PhotoViewerCompanion.newIntent(holder.flowLayout.context, urls, viewImageViewId.id - 1))
                }
            }

            if (document.fileUrl.endsWith(".pdf")) {
                Glide.with(imageView.context).load(DrawableIds.pdfIcon).into(imageView)
            } else {
                Glide.with(imageView.context).load(document.fileUrl).into(imageView)
            }

            // flowViewIndex equals the number already added, so thumbnails appear in document
            // order.
            holder.flowLayout.addView(flowLayoutItemView, flowViewIndex)

            flowViewIndex++
        }
    }

    override fun getDefaultLayout(): Int = LayoutIds.documentsItem

    class Holder : EpoxyHolder() {
        lateinit var titleTextview: TextView
        lateinit var flowLayout: FlowLayout
        lateinit var lineView: View

        override fun bindView(itemView: View) {
            lineView = itemView.findViewById(ViewIds.lineView)
            titleTextview = itemView.findViewById(ViewIds.documentsTitle)
            flowLayout = itemView.findViewById(ViewIds.flowLayout)
        }
    }
}
