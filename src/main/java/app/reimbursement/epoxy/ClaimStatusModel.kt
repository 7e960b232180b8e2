package app.reimbursement.epoxy

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import app.resource2.DrawableIds
import app.resource2.LayoutIds
import app.resource2.ViewIds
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
import helper.FontIds
import helper.HelperDrawableIds
import helper.IncludeIds
import helper.ItemViewIds
import java.io.File

/**
 * Row for one claim status in the timeline: the status text, an optional upload deadline, and
 * per-document-type sections of file thumbnails with upload and submit controls.
 */
@EpoxyModelClass
abstract class ClaimStatusModel: EpoxyModelWithHolder<ClaimStatusModel.ClaimStatusHolder>() {
    @EpoxyAttribute
    @set:JvmSynthetic lateinit var status: Status

    /**
     * DoNotHash keeps this and the attributes below out of Epoxy's equals/hashCode, so a change to
     * only these values does not make Epoxy rebind the row. Only status takes part in the diff.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @set:JvmSynthetic lateinit var listener: claims.epoxy.ClaimStatusModel.Listener

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @set:JvmSynthetic lateinit var invoiceFiles: List<FileDetailsHolder>

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @set:JvmSynthetic lateinit var prescriptionFiles: List<FileDetailsHolder>

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @set:JvmSynthetic lateinit var labReportFiles: List<FileDetailsHolder>

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var selectedTypes: List<String>? = null

    /**
     * These are not Epoxy attributes. bind derives them from selectedTypes, and bind only ever
     * sets them to true.
     */
    private var hasPrescription: Boolean = false
    private var hasInvoice: Boolean = false
    private var hasLabReport: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @set:JvmSynthetic lateinit var lineColor: LineColor

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @set:JvmSynthetic lateinit var middleCircle: MiddleCircle

    override fun getDefaultLayout(): Int {
        return LayoutIds.itemClaimStatus
    }

    override fun bind(holder: ClaimStatusHolder) {
        super.bind(holder)

        holder.title.text = status.label
        holder.date_textview.text = status.dateTime
        holder.description.text = status.description
        holder.remarks.text = status.reason

        if (status.activeDate != null) {
            // The span below starts at offset 33, so any change to this prefix text has to keep
            // that offset in step.
            holder.lastDateToUploadTextView.setText(
                "Last date to upload document is: ${status.activeDate}",
                TextView.BufferType.SPANNABLE
            )
            val font: Typeface? =
                ResourcesCompat.getFont(holder.lastDateToUploadTextView.context, FontIds.emphasisFont)
            // The text was set with BufferType.SPANNABLE, which is what makes this cast succeed.
            // For a 10-character date the span covers 33..43, and EXCLUSIVE_INCLUSIVE extends it
            // over text appended at the end.
            val spannable = holder.lastDateToUploadTextView.text as Spannable
            // 33 is the length of the fixed prefix, so only the date gets the font
            spannable.setSpan(
                CustomTypefaceSpan(font),
                33,
                holder.lastDateToUploadTextView.text.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        // A null reason hides the remarks row. The text was already set above regardless.
        if (status.reason == null) {
            holder.remarks.visibility = View.GONE
        }

        // The types are matched by these exact strings. A null selectedTypes leaves all three
        // flags false, which hides every upload section.
        if (selectedTypes != null) {
            if (selectedTypes?.contains("prescription") == true) {
                hasPrescription = true
            }
            if (selectedTypes?.contains("invoice") == true) {
                hasInvoice = true
            }
            if (selectedTypes?.contains("lab-report") == true) {
                hasLabReport = true
            }
        }

        // A type that was not requested loses its label, its thumbnail strip and its upload
        // button.
        if(! hasPrescription){
            holder.prescriptionTextView.visibility = View.GONE
            holder.prescriptionFlowLayout.visibility = View.GONE
            holder.upload_prescription.visibility = View.GONE
        }else{
            holder.upload_prescription.visibility = View.VISIBLE
        }

        if(! hasInvoice){
            holder.invoiceTextView.visibility = View.GONE
            holder.invoiceFlowLayout.visibility = View.GONE
            holder.upload_invoice.visibility = View.GONE
        }else{
            holder.upload_invoice.visibility = View.VISIBLE
        }

        if(! hasLabReport){
            holder.labReportTextView.visibility = View.GONE
            holder.labReportFlowLayout.visibility = View.GONE
            holder.upload_labReport.visibility = View.GONE
        }else{
            holder.upload_labReport.visibility = View.VISIBLE
        }

        // Hidden up front. The final visibility is decided after all three file sections have been
        // laid out.
        holder.submitBtn.visibility = View.GONE

        holder.upload_invoice.setOnClickListener {
            listener.onInvoiceAttachRequested(true)
        }

        holder.upload_prescription.setOnClickListener {
            listener.onPrescriptionAttachRequested(true)
        }

        holder.upload_labReport.setOnClickListener {
            listener.onLabReportAttachRequested(true)
        }

        holder.submitBtn.setOnClickListener {
            listener.submitClaim()
        }

        val drawable = ResourcesCompat.getDrawable(
            holder.timeLine.context.resources,
            DrawableIds.timelineMarker,
            holder.timeLine.context.theme
        )

        holder.timeLine.setMarker(drawable)


        // Only GREY, BLUE and TRANSPARENT call g. Any other value skips the call, so the line
        // keeps whatever colour it already had.
        when (lineColor.aboveColor) {
            LineColorType.GREY -> {
                holder.timeLine.setStartLineColor(
                    Color.parseColor("#F5F4FF"),
                    0
                )
            }
            LineColorType.BLUE -> {
                holder.timeLine.setStartLineColor(
                    Color.parseColor("#714FFF"),
                    0
                )
            }
            LineColorType.TRANSPARENT -> {
                holder.timeLine.setStartLineColor(Color.TRANSPARENT, 0)
            }
            else -> {

            }


        }

        when (lineColor.belowColor) {
            LineColorType.GREY -> {
                holder.timeLine.setEndLineColor(
                    Color.parseColor("#F5F4FF"),
                    0
                )

            }
            LineColorType.BLUE -> {
                holder.timeLine.setEndLineColor(
                    Color.parseColor("#714FFF"),
                    0
                )
            }
            LineColorType.TRANSPARENT -> {
                holder.timeLine.setEndLineColor(
                    Color.TRANSPARENT,
                    0
                )
            }
            else -> {}
        }


        // Once files exist, the text upload button is hidden, and the add tile appended after the
        // thumbnails takes over its role.
        if (prescriptionFiles.isNotEmpty()) {
            val inflater = LayoutInflater.from(holder.prescriptionFlowLayout.context)
            var number = 1
            var index = 0
            holder.prescriptionTextView.visibility = View.VISIBLE
            holder.prescriptionFlowLayout.visibility = View.VISIBLE
            holder.upload_prescription.visibility = View.GONE

            // Holders are reused across binds, so old thumbnails are cleared here. Without this,
            // every rebind would append a duplicate set.
            holder.prescriptionFlowLayout.removeAllViews()

            for (imageData in prescriptionFiles) {
                val view = inflater.inflate(IncludeIds.fileThumbnailItem, null)
                val image = view.findViewById<ImageView>(ItemViewIds.image)
                val editBtn = view.findViewById<ImageView>(ItemViewIds.removeButton)
                val viewBtn = view.findViewById<ImageView>(ItemViewIds.viewButton)

                // Image items are numbered from 1 so the viewer can open at their position
                val mView = view.findViewById<View>(ViewIds.fileItemContainer)
                // Only images get an id. For files [image, pdf, image] the ids are 1, unchanged,
                // 2. The pdf keeps its layout id.
                if (imageData.fileType == "image") {
                    mView.id = number
                    number += 1
                }

                // This reads mView.id at click time, so it uses the number assigned above.
                viewBtn.setOnClickListener {
                    if (imageData.fileType == "pdf") {
                        val context = holder.prescriptionFlowLayout.context
                        val appContext = context.applicationContext

                        // The authority must equal the FileProvider authority declared in the
                        // manifest, and the path must fall under its configured paths. Otherwise
                        // getUriForFile throws IllegalArgumentException.
                        val fileUri: Uri =
                            FileProvider.getUriForFile(
                                context,
                                appContext.packageName + ".provider",
                                File(imageData.path)
                            )

                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(fileUri, "application/pdf")
                        // Without this grant, the external PDF viewer cannot read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        holder.prescriptionFlowLayout.context.startActivity(intent)
                    } else {
                        // The viewer receives only the images, in list order, so that its
                        // positions line up with the 1-based ids above.
                        val images = arrayListOf<String>()
                        for (image in prescriptionFiles) {
                            if (image.fileType == "image") {
                                images.add(image.path)
                            }
                        }
                        // The id minus one gives a 0-based position. In the example above, the
                        // second image (id 2) opens at position 1.
                        val intent = PhotoViewerActivity.PhotoViewerCompanion.createIntent(
                            holder.prescriptionFlowLayout.context, images, mView.id - 1
                        )
                        holder.prescriptionFlowLayout.context.startActivity(intent)
                    }
                }

                // The file's randomId is stored on the remove button, and the click handler reads
                // it back to tell the listener which file to drop.
                editBtn.id = imageData.randomId
                editBtn.setOnClickListener {
                    listener.removeFileById(editBtn.id)
                }

                // PDFs show a fixed icon. Images are loaded by Glide from their local path.
                if (imageData.fileType == "pdf") {
                    Glide.with(image.context).load(HelperDrawableIds.pdfIcon)
                        .into(image)
                } else {
                    Glide.with(image.context).load(imageData.path).into(image)
                }
                holder.prescriptionFlowLayout.addView(view, index)
                index += 1
            }

            // The add tile goes at index, which equals the number of thumbnails, so it always sits
            // last.
            val view = inflater.inflate(IncludeIds.addFileItem, null)
            val image = view.findViewById<ImageView>(ItemViewIds.image)
            image.setOnClickListener {
                listener.onPrescriptionAttachRequested(true)
            }
            holder.prescriptionFlowLayout.addView(view, index)
        } else {
            holder.prescriptionTextView.visibility = View.GONE
            holder.prescriptionFlowLayout.visibility = View.GONE
        }


        // Same layout rules as the prescription section, applied to invoiceFiles.
        if (invoiceFiles.isNotEmpty()) {
            var number = 1
            val inflater = LayoutInflater.from(holder.prescriptionFlowLayout.context)
            var index = 0
            holder.invoiceTextView.visibility = View.VISIBLE
            holder.invoiceFlowLayout.visibility = View.VISIBLE
            holder.upload_invoice.visibility = View.GONE

            // Cleared for the same reason as above: reused holders would otherwise keep the
            // previous thumbnails.
            holder.invoiceFlowLayout.removeAllViews()

            for (imageData in invoiceFiles) {
                val view = inflater.inflate(IncludeIds.fileThumbnailItem, null)
                val image = view.findViewById<ImageView>(ItemViewIds.image)
                val editBtn = view.findViewById<ImageView>(ItemViewIds.removeButton)
                val viewBtn = view.findViewById<ImageView>(ItemViewIds.viewButton)

                val mview = view.findViewById<View>(ViewIds.fileItemContainer)
                if (imageData.fileType == "image") {
                    mview.id = number
                    number += 1
                }
                viewBtn.setOnClickListener {
                    if (imageData.fileType == "pdf") {
                        val context = holder.invoiceFlowLayout.context
                        val appContext = context.applicationContext

                        val fileUri: Uri =
                            FileProvider.getUriForFile(
                                context,
                                appContext.packageName + ".provider",
                                File(imageData.path)
                            )

                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(fileUri, "application/pdf")
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        holder.invoiceFlowLayout.context.startActivity(intent)
                    } else {
                        val images = arrayListOf<String>()
                        for (image in invoiceFiles) {
                            if (image.fileType == "image") {
                                images.add(image.path)
                            }
                        }
                        val intent = PhotoViewerActivity.PhotoViewerCompanion.createIntent(
                            holder.invoiceFlowLayout.context, images, mview.id - 1
                        )
                        holder.invoiceFlowLayout.context.startActivity(intent)
                    }
                }

                editBtn.id = imageData.randomId
                editBtn.setOnClickListener {
                    listener.removeFileById(editBtn.id)
                }

                if (imageData.fileType == "pdf") {
                    Glide.with(image.context).load(HelperDrawableIds.pdfIcon)
                        .into(image)
                } else {
                    Glide.with(image.context).load(imageData.path).into(image)
                }
                holder.invoiceFlowLayout.addView(view, index)
                index += 1
            }

            val view = inflater.inflate(IncludeIds.addFileItem, null)
            val image = view.findViewById<ImageView>(ItemViewIds.image)
            image.setOnClickListener {
                listener.onInvoiceAttachRequested(true)
            }
            holder.invoiceFlowLayout.addView(view, index)
        } else {
            holder.invoiceTextView.visibility = View.GONE
            holder.invoiceFlowLayout.visibility = View.GONE
        }

        // Same layout rules as the prescription section, applied to labReportFiles.
        if (labReportFiles.isNotEmpty()) {
            var number = 1
            val inflater = LayoutInflater.from(holder.prescriptionFlowLayout.context)
            var index = 0
            holder.labReportTextView.visibility = View.VISIBLE
            holder.labReportFlowLayout.visibility = View.VISIBLE
            holder.upload_labReport.visibility = View.GONE

            holder.labReportFlowLayout.removeAllViews()

            for (imageData in labReportFiles) {
                val view = inflater.inflate(IncludeIds.fileThumbnailItem, null)
                val image = view.findViewById<ImageView>(ItemViewIds.image)
                val editBtn = view.findViewById<ImageView>(ItemViewIds.removeButton)
                val viewBtn = view.findViewById<ImageView>(ItemViewIds.viewButton)

                val mview = view.findViewById<View>(ViewIds.fileItemContainer)
                if (imageData.fileType == "image") {
                    mview.id = number
                    number += 1
                }
                viewBtn.setOnClickListener {
                    if (imageData.fileType == "pdf") {
                        val context = holder.prescriptionFlowLayout.context
                        val appContext = context.applicationContext

                        val fileUri: Uri =
                            FileProvider.getUriForFile(
                                context,
                                appContext.packageName + ".provider",
                                File(imageData.path)
                            )

                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(fileUri, "application/pdf")
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        holder.labReportFlowLayout.context.startActivity(intent)
                    } else {
                        val images = arrayListOf<String>()
                        for (image in labReportFiles) {
                            if (image.fileType == "image") {
                                images.add(image.path)
                            }
                        }
                        val intent = PhotoViewerActivity.PhotoViewerCompanion.createIntent(
                            holder.labReportFlowLayout.context, images, mview.id - 1
                        )
                        holder.labReportFlowLayout.context.startActivity(intent)
                    }
                }

                editBtn.id = imageData.randomId
                editBtn.setOnClickListener {
                    listener.removeFileById(editBtn.id)
                }

                if (imageData.fileType == "pdf") {
                    Glide.with(image.context).load(HelperDrawableIds.pdfIcon)
                        .into(image)
                } else {
                    Glide.with(image.context).load(imageData.path).into(image)
                }
                holder.labReportFlowLayout.addView(view, index)
                index += 1
            }

            val view = inflater.inflate(IncludeIds.addFileItem, null)
            val image = view.findViewById<ImageView>(ItemViewIds.image)
            image.setOnClickListener {
                listener.onLabReportAttachRequested(true)
            }
            holder.labReportFlowLayout.addView(view, index)
        } else {
            holder.labReportTextView.visibility = View.GONE
            holder.labReportFlowLayout.visibility = View.GONE
        }

        // Each requested type overwrites the result, in the order prescription, invoice, lab
        // report, so the last requested type decides. With prescription and invoice both
        // requested, prescription files present and no invoice files, the button stays hidden. A
        // type that was not requested leaves the previous result unchanged.
        var showButton = if (hasPrescription) {
            prescriptionFiles.isNotEmpty()
        } else {
            false
        }
        showButton = if (hasInvoice) {
            invoiceFiles.isNotEmpty()
        } else {
            showButton
        }
        showButton = if(hasLabReport){
            labReportFiles.isNotEmpty()
        }else{
            showButton
        }

        if (showButton) {
            holder.submitBtn.visibility = View.VISIBLE
        }else{
            holder.submitBtn.visibility = View.GONE
        }
    }

    /**
     * Looks up every child view once per inflated row. bind then reuses these references on each
     * rebind.
     */
    class ClaimStatusHolder: EpoxyHolder() {
        lateinit var title: TextView
        lateinit var date_textview: TextView
        lateinit var upload_invoice: TextView
        lateinit var upload_prescription: TextView
        lateinit var upload_labReport: TextView
        lateinit var timeLine: TimelineView
        lateinit var prescriptionFlowLayout: FlowLayout
        lateinit var invoiceFlowLayout: FlowLayout
        lateinit var labReportFlowLayout: FlowLayout
        lateinit var prescriptionTextView: TextView
        lateinit var invoiceTextView: TextView
        lateinit var labReportTextView: TextView
        lateinit var submitBtn: LinearLayout
        lateinit var description: TextView
        lateinit var remarks: TextView
        lateinit var lastDateToUploadTextView: TextView

        override fun bindView(itemView: View) {
            title = itemView.findViewById(ViewIds.title)
            date_textview = itemView.findViewById(ViewIds.dateTextview)
            upload_invoice = itemView.findViewById(ViewIds.uploadInvoice)
            upload_prescription = itemView.findViewById(ViewIds.uploadPrescription)
            upload_labReport = itemView.findViewById(ViewIds.uploadLabReport)
            timeLine = itemView.findViewById(ViewIds.timeLine)
            prescriptionFlowLayout = itemView.findViewById(ViewIds.prescriptionFlowLayout)
            invoiceFlowLayout = itemView.findViewById(ViewIds.invoiceFlowLayout)
            labReportFlowLayout = itemView.findViewById(ViewIds.labReportFlowLayout)
            prescriptionTextView = itemView.findViewById(ViewIds.prescriptionTextView)
            invoiceTextView = itemView.findViewById(ViewIds.invoiceTextView)
            labReportTextView = itemView.findViewById(ViewIds.labReportTextView)
            submitBtn = itemView.findViewById(ViewIds.submitBtn)
            description = itemView.findViewById(ViewIds.description)
            remarks = itemView.findViewById(ViewIds.remarks)
            lastDateToUploadTextView = itemView.findViewById(ViewIds.lastDateToUploadTextView)
        }
    }
}
