package com.ixbelio.android.epoxy

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.dashboard.IntimationActionListener
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.Adapter.LineColor
import com.ixbelio.android.Adapter.LineColorType
import com.ixbelio.android.Adapter.MiddleCircle
import com.ixbelio.android.R
import com.ixbelio.android.model.dental.FormatStatusCard
import com.github.vipulasri.timelineview.TimelineView
import com.nex3z.flowlayout.FlowLayout
import com.melsania.helper.view.PhotoViewerActivity

@EpoxyModelClass(layout = R.layout.dental_uploaded_prescription_layout)
abstract class UploadedPrescriptionDentalEpoxyModel :
    EpoxyModelWithHolder<UploadedPrescriptionDentalEpoxyModel.Holder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var appointmentStatus: FormatStatusCard

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var lineColor: LineColor


    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var middleCircle: MiddleCircle

    @EpoxyAttribute
    var fileUrl: String? = null

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var listener: IntimationActionListener

    /**
     * Holders are recycled, so bind first hides both button rows. Only PROCESSING and CROSS show
     * them again, so no other status keeps buttons from an earlier item.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.item_title.text = appointmentStatus.title

        // A non-blank invalidReason goes on a new line after the description, and a null or blank
        // one leaves the description as is. For example, "Rejected" with reason "blurry" gives
        // "Rejected \nReason:blurry".
        holder.item_description.text = if (!appointmentStatus.invalidReason.isNullOrBlank())
            "${appointmentStatus.description} \nReason:${appointmentStatus.invalidReason}"
        else
            appointmentStatus.description

        holder.last_updated_textview.text = appointmentStatus.dateTime

        holder.buttonLayout.visibility = View.GONE
        holder.reUploadButtonLayout.visibility = View.GONE

        //timeline
        holder.timeline.initLine(0);


        // aboveColor and belowColor are chosen separately, so one row can join its two neighbours
        // in different colours.
        when (lineColor.aboveColor) {
            LineColorType.GREY -> holder.timeline.setStartLineColor(Color.parseColor("#EBEAF5"), 0);
            LineColorType.BLUE -> holder.timeline.setStartLineColor(Color.parseColor("#714FFF"), 0);
            LineColorType.TRANSPARENT -> holder.timeline.setStartLineColor(Color.TRANSPARENT, 0);
        }

        when (lineColor.belowColor) {
            LineColorType.GREY -> holder.timeline.setEndLineColor(Color.parseColor("#EBEAF5"), 0);
            LineColorType.BLUE -> holder.timeline.setEndLineColor(Color.parseColor("#714FFF"), 0);
            LineColorType.TRANSPARENT -> holder.timeline.setEndLineColor(Color.TRANSPARENT, 0);
        }

        // Only COMPLETED, PROCESSING and CROSS set the card background. UPCOMING and other values
        // set the marker at most and leave the background as it was.
        when (middleCircle) {
            MiddleCircle.COMPLETED -> {
                val drawable: Drawable? = ResourcesCompat.getDrawable(
                    holder.timeline.context.resources,
                    R.drawable.ic_checked_24, holder.timeline.context.theme
                );
                holder.timeline.setMarker(drawable);
                holder.cardLayout.setBackgroundResource(R.drawable.green_hollow_round_12_1_dp);
            }

            MiddleCircle.PROCESSING -> {
                val drawable: Drawable? = ResourcesCompat.getDrawable(
                    holder.timeline.context.resources,
                    R.drawable.ic_processing_24, holder.timeline.context.theme
                );
                holder.timeline.setMarker(drawable);
                holder.cardLayout.setBackgroundResource(R.drawable.purple_round_bg_hollow_12);
                holder.buttonLayout.visibility = View.VISIBLE
                holder.reUploadButtonLayout.visibility = View.GONE
            }


            // CROSS is the only status that shows the re-upload row, whose click calls
            // listener.onBookClicked().
            MiddleCircle.CROSS -> {
                val drawable: Drawable? = ResourcesCompat.getDrawable(
                    holder.timeline.context.resources,
                    R.drawable.ic_cross_orange_24, holder.timeline.context.theme
                );
                holder.timeline.setMarker(drawable);
                holder.cardLayout.setBackgroundResource(R.drawable.orange_round_12_hollow);
                holder.buttonLayout.visibility = View.VISIBLE
                holder.reUploadButtonLayout.visibility = View.VISIBLE
            }

            MiddleCircle.UPCOMING -> {
                val drawable: Drawable? = ResourcesCompat.getDrawable(
                    holder.timeline.context.resources,
                    R.drawable.ic_pending_24, holder.timeline.context.theme
                );
                holder.timeline.setMarker(drawable)
            }

            else -> {}
        }


        holder.flowLayout.apply {

            val inflater = LayoutInflater.from(context)

            visibility = View.VISIBLE
            // Clearing first means a rebind shows exactly one thumbnail instead of adding another
            // each time.
            removeAllViews()

            val imageLayout = inflater.inflate(R.layout.doc_layout_uploaded, null);

            val imageView: ImageView = imageLayout.findViewById(R.id.imageFilterView);

            imageLayout.findViewById<ImageView>(R.id.eyeImageView).setOnClickListener {

                // The ".pdf" check is case-sensitive. A PDF goes to an external viewer with read
                // permission on the URI. Anything else opens PhotoViewerActivity with a one-item
                // list starting at index 0.
                if (fileUrl!!.endsWith(".pdf")) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(fileUrl), "application/pdf")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(intent)
                } else {
                    val uriList = ArrayList<String>()
                    uriList.add(fileUrl!!)
                    context.startActivity(
                        PhotoViewerActivity.PhotoViewerCompanion.createIntent(
                            context,
                            uriList,
                            0
                        )
                    )
                }
            }

            // PDFs get a fixed icon as their thumbnail. Glide loads the URL itself only for other
            // files.
            if (fileUrl!!.endsWith(".pdf")) {
                Glide.with(imageView.context)
                    .load(R.drawable.ic_doc_pdf)
                    .into(imageView)
            } else {
                Glide.with(imageView.context)
                    .load(fileUrl)
                    .into(imageView)
            }

            // After removeAllViews this is the only child, so index 0 just puts it first.
            addView(imageLayout, 0)
        }

        holder.reUploadButtonLayout.setOnClickListener {
            listener.onBookClicked()
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.dental_uploaded_prescription_layout
    }

    class Holder : EpoxyHolder() {
        @BindView(R.id.item_title)
        lateinit var item_title: TextView

        @BindView(R.id.item_description)
        lateinit var item_description: TextView

        @BindView(R.id.timeline)
        lateinit var timeline: TimelineView

        @BindView(R.id.flowLayout)
        lateinit var flowLayout: FlowLayout

        @BindView(R.id.last_updated_Tv)
        lateinit var last_updated_textview: TextView

        @BindView(R.id.buttonLayout)
        lateinit var buttonLayout: LinearLayout

        @BindView(R.id.reUploadButtonLayout)
        lateinit var reUploadButtonLayout: LinearLayout

        @BindView(R.id.cardLayout)
        lateinit var cardLayout: LinearLayout

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
