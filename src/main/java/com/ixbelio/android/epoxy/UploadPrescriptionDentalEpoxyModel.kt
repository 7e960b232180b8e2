package com.ixbelio.android.epoxy

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder
import com.ixbelio.android.Adapter.LineColor
import com.ixbelio.android.Adapter.LineColorType
import com.ixbelio.android.Adapter.MiddleCircle
import com.ixbelio.android.R
import com.ixbelio.android.model.dental.FormatStatusCard
import com.github.vipulasri.timelineview.TimelineView
import com.nex3z.flowlayout.FlowLayout
import com.melsania.helper.view.PhotoViewerActivity
import app.dashboard.IntimationActionListener

import java.io.File

/**
 * Timeline row for an upload step: shows an upload button until a file is attached, then its
 * preview and a submit button.
 */
@EpoxyModelClass
abstract class UploadPrescriptionDentalEpoxyModel :
    EpoxyModelWithHolder<UploadPrescriptionDentalEpoxyModel.Holder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var listener: IntimationActionListener

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var appointmentStatus: FormatStatusCard

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var lineColor: LineColor

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var middleCircle: MiddleCircle

    var fileDetails: FileDetailsHolder? = null

    override fun getDefaultLayout(): Int {
        return R.layout.dental_upload_prescription_layout
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.title.text = appointmentStatus.title
        holder.description.text = appointmentStatus.description

        holder.timeline.initLine(0)
        when (lineColor.aboveColor) {

            LineColorType.GREY -> {
                holder.timeline.setStartLineColor(Color.parseColor("#EBEAF5"), 0)
            }

            LineColorType.BLUE -> {
                holder.timeline.setStartLineColor(Color.parseColor("#714FFF"), 0)
            }

            LineColorType.TRANSPARENT -> {
                holder.timeline.setStartLineColor(0, 0)
            }

            else -> {}
        }


        when (lineColor.belowColor) {

            LineColorType.GREY -> {
                holder.timeline.setEndLineColor(Color.parseColor("#EBEAF5"), 0)
            }

            LineColorType.BLUE -> {
                holder.timeline.setEndLineColor(Color.parseColor("#714FFF"), 0)
            }

            LineColorType.TRANSPARENT -> {
                holder.timeline.setEndLineColor(0, 0)
            }

            else -> {}
        }

        when (middleCircle) {

            MiddleCircle.COMPLETED -> {
                val drawable = ResourcesCompat.getDrawable(
                    holder.timeline.context.resources,
                    R.drawable.ic_checked_24,
                    holder.timeline.context.theme
                )
                holder.timeline.setMarker(drawable)

            }

            MiddleCircle.PROCESSING -> {
                val drawable = ResourcesCompat.getDrawable(
                    holder.timeline.context.resources,
                    R.drawable.ic_processing_24,
                    holder.timeline.context.theme
                )
                holder.timeline.setMarker(drawable)
            }

            MiddleCircle.UPCOMING -> {
                val drawable = ResourcesCompat.getDrawable(
                    holder.timeline.context.resources,
                    R.drawable.ic_pending_24,
                    holder.timeline.context.theme
                )

                holder.timeline.setMarker(drawable)
            }

            else -> {}
        }

        holder.uploadButtonLayout.setOnClickListener { v -> onUploadClick(v) }

        holder.submitButtonLayout.setOnClickListener { v -> onSubmitClick(v) }


        val layoutInflater = LayoutInflater.from(holder.flowLayout.context)

        // With a file attached, show its preview and the submit button instead of the upload button
        if (fileDetails != null) {
            holder.flowLayout.visibility = View.VISIBLE
            holder.submitButtonLayout.visibility = View.VISIBLE
            holder.uploadButtonLayout.visibility = View.GONE
            // The holder may be recycled from an earlier bind, so old previews are cleared first;
            // without this a second preview would stack beside the first.
            holder.flowLayout.removeAllViews()
            val view: View =
                layoutInflater.inflate(R.layout.doc_layout, null)
            val imageView = view.findViewById<ImageView>(R.id.imageFilterView)
            val deleteImageView = view.findViewById<ImageView>(R.id.deleteDoc)
            val eyeImageView = view.findViewById<ImageView>(R.id.eyeImageView)

            eyeImageView.setOnClickListener { v -> openDocument(holder, v) }

            deleteImageView.setOnClickListener { v -> onDeleteClick(v) }

            // Exact, case-sensitive match on "pdf" shows a fixed icon; any other type is loaded by
            // Glide from its path.
            if (fileDetails!!.fileType == "pdf") {
                Glide.with(imageView.context).load(R.drawable.ic_doc_pdf).into(imageView)
            } else {
                Glide.with(imageView.context).load(fileDetails!!.path).into(imageView)
            }
            holder.flowLayout.addView(view, 0)
        } else {
            // Reset every visibility here too, since a recycled holder may still show the preview
            // state.
            holder.flowLayout.visibility = View.GONE
            holder.submitButtonLayout.visibility = View.GONE
            holder.uploadButtonLayout.visibility = View.VISIBLE
        }
    }

    private fun onUploadClick(v: View?) {
        listener.onBookClicked()
    }

    private fun onSubmitClick(v: View?) {
        listener.onHelpClicked()
    }

    /**
     * Reads fileDetails at tap time, not bind time; the eye icon is only wired while it was
     * non-null at bind.
     */
    private fun openDocument(holder: Holder, v: View?) {
        if (fileDetails!!.fileType == "pdf") {
            // The authority must match a FileProvider declared as the package name plus
            // ".provider", and the path must lie under that provider's configured paths, or
            // getUriForFile throws IllegalArgumentException.
            val myUri: Uri =
                FileProvider.getUriForFile(
                    holder.flowLayout.context,
                    holder.flowLayout.context.applicationContext.packageName + ".provider",
                    File(fileDetails!!.path)
                )
            val pdfOpenIntent = Intent(Intent.ACTION_VIEW)
            pdfOpenIntent.setDataAndType(myUri, "application/pdf")
            // Lets the receiving viewer read the content URI without holding file permissions
            // itself.
            pdfOpenIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            holder.flowLayout.context.startActivity(pdfOpenIntent)
        } else {
            // Opens the viewer on a one-item list at index 0.
            val imageViewerIntent = PhotoViewerActivity.newIntent(
                holder.flowLayout.context,
                ArrayList(listOf<String>(fileDetails!!.path)),
                0
            )
            holder.flowLayout.context.startActivity(imageViewerIntent)
        }
    }

    private fun onDeleteClick(v: View?) {
        listener.onRetryClicked()
    }

    class Holder : EpoxyHolder() {

        @BindView(R.id.description)
        lateinit var description: TextView

        @BindView(R.id.timeline)
        lateinit var timeline: TimelineView

        @BindView(R.id.item_title)
        lateinit var title: TextView

        @BindView(R.id.uploadButtonLayout)
        lateinit var uploadButtonLayout: LinearLayout

        @BindView(R.id.submitButtonLayout)
        lateinit var submitButtonLayout: LinearLayout

        @BindView(R.id.flowLayout)
        lateinit var flowLayout: FlowLayout

        /**
         * Fields are set only here; reading them before binding throws
         * UninitializedPropertyAccessException.
         */
        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
