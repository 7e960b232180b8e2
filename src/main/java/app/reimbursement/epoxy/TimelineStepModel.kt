package app.reimbursement.epoxy

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.akzo_reimbursement.adapter.LineColor
import com.ixbelio.akzo_reimbursement.adapter.LineColorType
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder
import com.ixbelio.akzo_reimbursement.pojo.Status
import com.github.vipulasri.timelineview.TimelineView
import com.nex3z.flowlayout.FlowLayout
import com.melsania.helper.utils.CustomTypefaceSpan
import com.melsania.helper.view.PhotoViewerActivity
import claims.epoxy.ClaimStatusModel
import helperresources.DrawableIds
import helperresources.FontIds
import helperresources.IncludeIds
import helperresources.ItemViewIds
import java.io.File

/**
 * One timeline row: title and date, connector lines and marker from lineColor and middleCircle,
 * and prescription and invoice sections that show file thumbnails or an upload prompt.
 */
@EpoxyModelClass
abstract class TimelineStepModel(

) : EpoxyModelWithHolder<TimelineStepModel.TimelineStepHolder>() {

    @EpoxyAttribute
    lateinit var status: Status

    @EpoxyAttribute
    lateinit var listener: ClaimStatusModel.Listener

    @EpoxyAttribute
    lateinit var invoiceFiles: List<FileDetailsHolder>

    @EpoxyAttribute
    lateinit var prescriptionFiles: List<FileDetailsHolder>

    @EpoxyAttribute
    lateinit var lineColor: LineColor

    @EpoxyAttribute
    lateinit var middleCircle: MiddleCircle

    /**
     * When false, the prescription section is relabelled for reports in bind; when true, the
     * labels stay as they are.
     */
    @EpoxyAttribute
    var reportMode: Boolean = true

    override fun getDefaultLayout(): Int {
        return app.resource2.LayoutIds.timelineStep
    }

    override fun bind(holder: TimelineStepHolder) {
        super.bind(holder)

        holder.title.text = status.label
        holder.date_textview.text = status.dateTime

        if (status.activeDate != null) {
            // The prefix "The window is only active till " is 31 characters, which is where the
            // span below starts. Changing this wording means changing that offset. SPANNABLE makes
            // the stored text castable to Spannable.
            holder.window_open_till_tv.setText(
                "The window is only active till " + status.activeDate,
                TextView.BufferType.SPANNABLE
            )
            val typeface = ResourcesCompat.getFont(
                holder.window_open_till_tv.context,
                FontIds.highlightFont
            )
            // highlight the date that follows the fixed prefix
            (holder.window_open_till_tv.text as Spannable).setSpan(
                CustomTypefaceSpan(typeface),
                31,
                holder.window_open_till_tv.text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Both sections and the submit button start hidden; the file checks below decide what to
        // show.
        holder.prescriptionTextView.visibility = View.GONE
        holder.prescriptionFlowLayout.visibility = View.GONE

        holder.invoiceTextView.visibility = View.GONE
        holder.invoiceFlowLayout.visibility = View.GONE

        holder.submitBtn.visibility = View.GONE

        // Both upload prompts pass false to the listener, as do the add tiles further down.
        holder.upload_invoice.setOnClickListener {
            listener.onInvoiceAttachRequested(false)
        }

        holder.upload_prescription.setOnClickListener {
            listener.onPrescriptionAttachRequested(false)
        }

        holder.submitBtn.setOnClickListener {
            listener.submitClaim()
        }

        // Lines are set up before their colours. 0 is the transparent colour int, used where a row
        // has no connector on that side.
        holder.timeLine.initLine(0)

        when (lineColor.aboveColor) {
            LineColorType.GREY -> {
                holder.timeLine.setStartLineColor(Color.parseColor("#F5F4FF"), 0)
            }

            LineColorType.BLUE -> {
                holder.timeLine.setStartLineColor(Color.parseColor("#714FFF"), 0)
            }

            LineColorType.TRANSPARENT -> {
                holder.timeLine.setStartLineColor(0, 0)
            }
        }

        when (lineColor.belowColor) {
            LineColorType.GREY -> {
                holder.timeLine.setEndLineColor(Color.parseColor("#F5F4FF"), 0)
            }

            LineColorType.BLUE -> {
                holder.timeLine.setEndLineColor(Color.parseColor("#714FFF"), 0)
            }

            LineColorType.TRANSPARENT -> {
                holder.timeLine.setEndLineColor(0, 0)
            }
        }

        when (middleCircle) {

            MiddleCircle.UPCOMING -> {
                val marker: Drawable? = ResourcesCompat.getDrawable(
                    holder.timeLine.context.resources,
                    app.resource2.DrawableIds.upcomingMarker,
                    holder.timeLine.context.theme
                )

                holder.timeLine.setMarker(marker)
            }

            MiddleCircle.PROCESSING -> {
                val marker: Drawable? = ResourcesCompat.getDrawable(
                    holder.timeLine.context.resources,
                    app.resource2.DrawableIds.processingMarker,
                    holder.timeLine.context.theme
                )

                holder.timeLine.setMarker(marker)
            }

            MiddleCircle.COMPLETED -> {
                val marker: Drawable? = ResourcesCompat.getDrawable(
                    holder.timeLine.context.resources,
                    DrawableIds.completedMarker,
                    holder.timeLine.context.theme
                )

                holder.timeLine.setMarker(marker)
            }

            else -> {
                // none
            }
        }

        // initilaise flow layout

        // prescription


        if (prescriptionFiles.isNotEmpty()) {

            // The inflater comes from the flow layout's context so thumbnails pick up its theme.
            val layoutInflator =
                LayoutInflater.from(holder.prescriptionFlowLayout.context)

            var filecount = 0

            var idCount = 1

            holder.prescriptionTextView.visibility = View.VISIBLE
            holder.prescriptionFlowLayout.visibility = View.VISIBLE
            holder.upload_prescription.visibility = View.GONE

            // The holder is reused across binds, so old thumbnails are cleared before re-adding.
            // Otherwise each bind would add another copy.
            holder.prescriptionFlowLayout.removeAllViews()

            for (file in prescriptionFiles) {

                // With a null root, layout params from the item's root XML are dropped and
                // FlowLayout applies its own.
                val fileLayout = layoutInflator.inflate(IncludeIds.fileItem, null)

                val image = fileLayout.findViewById<ImageView>(ItemViewIds.fileImage)
                val close = fileLayout.findViewById<ImageView>(ItemViewIds.closeButton)
                val card = fileLayout.findViewById<ImageView>(ItemViewIds.fileCard)
                val layout = fileLayout.findViewById<View>(app.resource2.ViewIds.fileContainer)

                // Image cards get ids 1, 2, 3… in list order, and PDFs keep their XML id. For
                // [image, pdf, image] the ids are 1 and 2, and the image list built on click is
                // [file0, file2]. So id - 1 is the tapped image's index in that list.
                if (file.fileType == "image") {
                    layout.id = idCount
                    idCount++
                }

                card.setOnClickListener {

                    // PDFs go to an external viewer; other files open in the in-app photo pager.
                    if (file.fileType == "pdf") {
                        // open in new intent

                        val fileUri = FileProvider.getUriForFile(
                            holder.prescriptionFlowLayout.context,
                            "${holder.prescriptionFlowLayout.context.applicationContext.packageName}.provider",
                            File(file.path)
                        )

                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(fileUri, "application/pdf")
                        // The receiving app only gets read access to the content URI through this
                        // grant.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                        holder.prescriptionFlowLayout.context.startActivity(intent)

                    } else {
                        // here we can show one by one

                        val images = ArrayList<String>()

                        // The list is rebuilt on each tap from the files bound at that time, in
                        // list order, so it lines up with the ids given above.
                        for (docs in prescriptionFiles) {
                            if (docs.fileType == "image") images.add(docs.path)
                        }

                        val intent =
                            PhotoViewerActivity.newIntent(
                                holder.prescriptionFlowLayout.context,
                                images,
                                layout.id - 1
                            )

                        holder.prescriptionFlowLayout.context.startActivity(intent)
                    }
                }

                // The close button's view id carries the file's randomId, which the click handler
                // reads back to say which file to remove.
                close.id = file.randomId

                close.setOnClickListener {
                    listener.removeFileById(close.id)
                }

                // PDFs get a fixed placeholder thumbnail; images load from their local path.
                if (file.fileType == "pdf") {
                    Glide.with(image.context).load(DrawableIds.pdfPlaceholder).into(image)
                } else {
                    Glide.with(image.context).load(file.path).into(image)
                }

                // Inserting at the running count keeps the files in list order. The add tile goes
                // after them at the end.
                holder.prescriptionFlowLayout.addView(fileLayout, filecount)
                filecount++
            }


            val addLayout =
                layoutInflator.inflate(IncludeIds.addFileItem, null)
            addLayout.findViewById<ImageView>(ItemViewIds.fileImage).setOnClickListener {
                listener.onPrescriptionAttachRequested(false)
            }
            holder.prescriptionFlowLayout.addView(addLayout, filecount)

        } else {
            holder.prescriptionTextView.visibility = View.GONE
            holder.prescriptionFlowLayout.visibility = View.GONE
            holder.upload_prescription.visibility = View.VISIBLE
        }

        // invoice

        if (invoiceFiles.isNotEmpty()) {

            // This is the same context as the invoice flow layout's, so either works for
            // inflating.
            val layoutInflator = LayoutInflater.from(holder.prescriptionFlowLayout.context)

            var filecount = 0
            var idCount = 1

            holder.invoiceTextView.visibility = View.VISIBLE
            holder.invoiceFlowLayout.visibility = View.VISIBLE
            holder.upload_invoice.visibility = View.GONE
            holder.invoiceFlowLayout.removeAllViews()

            for (file in invoiceFiles) {

                val fileLayout = layoutInflator.inflate(IncludeIds.fileItem, null)

                val image = fileLayout.findViewById<ImageView>(ItemViewIds.fileImage)
                val close = fileLayout.findViewById<ImageView>(ItemViewIds.closeButton)
                val card = fileLayout.findViewById<ImageView>(ItemViewIds.fileCard)
                val layout = fileLayout.findViewById<View>(app.resource2.ViewIds.fileContainer)

                if (file.fileType == "image") {
                    layout.id = idCount
                    idCount++
                }

                card.setOnClickListener {

                    if (file.fileType == "pdf") {
                        // open in new intent

                        val fileUri =
                            FileProvider.getUriForFile(
                                holder.invoiceFlowLayout.context,
                                "${holder.invoiceFlowLayout.context.applicationContext.packageName}.provider",
                                File(file.path)
                            )

                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(fileUri, "application/pdf")
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                        holder.invoiceFlowLayout.context.startActivity(intent)

                    } else {
                        // here we can show one by one

                        val images = ArrayList<String>()

                        for (docs in invoiceFiles) {
                            if (docs.fileType == "image")
                                images.add(docs.path)
                        }

                        val intent =
                            PhotoViewerActivity.newIntent(
                                holder.invoiceFlowLayout.context,
                                images,
                                layout.id - 1
                            )
                        holder.invoiceFlowLayout.context.startActivity(intent)
                    }
                }

                close.id = file.randomId

                close.setOnClickListener {
                    listener.removeFileById(close.id)
                }

                if (file.fileType == "pdf") {
                    Glide.with(image.context).load(DrawableIds.pdfPlaceholder).into(image)
                } else {
                    Glide.with(image.context).load(file.path).into(image)
                }

                holder.invoiceFlowLayout.addView(fileLayout, filecount)
                filecount++
            }


            val addLayout =
                layoutInflator.inflate(IncludeIds.addFileItem, null)

            addLayout.findViewById<ImageView>(ItemViewIds.fileImage).setOnClickListener {
                listener.onInvoiceAttachRequested(false)
            }

            holder.invoiceFlowLayout.addView(addLayout, filecount)

        } else {
            holder.invoiceTextView.visibility = View.GONE
            holder.invoiceFlowLayout.visibility = View.GONE
            holder.upload_invoice.visibility = View.VISIBLE
        }

        // Submit appears once at least one file is attached in either section.
        if (prescriptionFiles.isNotEmpty() || invoiceFiles.isNotEmpty()) {
            holder.submitBtn.visibility = View.VISIBLE
        } else {
            holder.submitBtn.visibility = View.GONE
        }

        if (!reportMode) {
            holder.prescriptionTextView.setText("Reports")
            holder.upload_prescription.setText("Upload Report")
        }

    }

    /**
     * Holds the row's views, looked up once by id when the view is created.
     */
    class TimelineStepHolder : EpoxyHolder() {

        lateinit var title: TextView
        lateinit var date_textview: TextView
        lateinit var upload_invoice: TextView
        lateinit var upload_prescription: TextView
        lateinit var timeLine: TimelineView

        lateinit var prescriptionFlowLayout: FlowLayout
        lateinit var invoiceFlowLayout: FlowLayout

        lateinit var prescriptionTextView: TextView
        lateinit var invoiceTextView: TextView

        lateinit var submitBtn: LinearLayout

        lateinit var window_open_till_tv: TextView

        lateinit var bottomDivider: View
        override fun bindView(itemView: View) {

            title = itemView.findViewById(app.resource2.ViewIds.stepTitle)
            date_textview = itemView.findViewById(app.resource2.ViewIds.stepDate)

            upload_invoice = itemView.findViewById(app.resource2.ViewIds.uploadInvoice)
            upload_prescription = itemView.findViewById(app.resource2.ViewIds.uploadPrescription)

            timeLine = itemView.findViewById(app.resource2.ViewIds.stepTimeline)

            prescriptionFlowLayout = itemView.findViewById(app.resource2.ViewIds.prescriptionFlow)
            invoiceFlowLayout = itemView.findViewById(app.resource2.ViewIds.invoiceFlow)

            prescriptionTextView = itemView.findViewById(app.resource2.ViewIds.prescriptionLabel)
            invoiceTextView = itemView.findViewById(app.resource2.ViewIds.invoiceLabel)

            submitBtn = itemView.findViewById(app.resource2.ViewIds.submitButton)

            window_open_till_tv = itemView.findViewById(app.resource2.ViewIds.windowOpenTill)
            bottomDivider = itemView.findViewById(app.resource2.ViewIds.bottomDivider)
        }
    }
}
