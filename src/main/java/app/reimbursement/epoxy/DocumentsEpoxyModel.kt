package app.reimbursement.epoxy

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.resource2.LayoutIds
import app.resource2.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.akzo_reimbursement.pojo.Document
import com.nex3z.flowlayout.FlowLayout
import com.melsania.helper.view.PhotoViewerActivity
import resources.DrawableIds
import resources.IncludeIds
import resources.ItemViewIds

/**
 * Shows a claim's documents in four sections (invoice, prescription, lab report, MER), each a flow
 * of thumbnails. A document whose type matches none of the four strings is not shown anywhere.
 */
abstract class DocumentsEpoxyModel : EpoxyModelWithHolder<DocumentsEpoxyModel.DocumentsHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var documents: List<Document>

    class DocumentsHolder : EpoxyHolder() {
        lateinit var invoiceFlowLayout: FlowLayout
        lateinit var prescriptionFlowLayout: FlowLayout
        lateinit var prescription_group: Group
        lateinit var invoice_group: Group
        lateinit var summaryView: View
        lateinit var detailsView: View
        lateinit var parent: ConstraintLayout
        lateinit var lab_report_flow_layout: FlowLayout
        lateinit var lab_report_group: Group
        lateinit var mer_report_flow_layout: FlowLayout
        lateinit var mer_report_group: Group

        // Each group view toggles a whole section on or off, so group2 to group5 must stay paired
        // with their flow layouts as assigned here.
        override fun bindView(itemView: View) {
            invoiceFlowLayout = itemView.findViewById(ViewIds.invoice_flow_layout)
            prescriptionFlowLayout = itemView.findViewById(ViewIds.prescription_flow_layout)
            prescription_group = itemView.findViewById(ViewIds.group3)
            invoice_group = itemView.findViewById(ViewIds.group2)
            parent = itemView.findViewById(ViewIds.parent)
            summaryView = itemView.findViewById(ViewIds.summary)
            detailsView = itemView.findViewById(ViewIds.details)
            lab_report_flow_layout = itemView.findViewById(ViewIds.lab_report_flow_layout)
            lab_report_group = itemView.findViewById(ViewIds.group4)
            mer_report_flow_layout = itemView.findViewById(ViewIds.mer_report_flow_layout)
            mer_report_group = itemView.findViewById(ViewIds.group5)
        }
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.documents
    }

    /**
     * Epoxy can rebind a recycled holder with other documents. Every visibility is therefore set
     * both ways, and every flow layout is cleared before it is refilled.
     */
    override fun bind(holder: DocumentsHolder) {
        super.bind(holder)
        val context = holder.parent.context
        val layoutInflater = LayoutInflater.from(context)


        val invoices = ArrayList<Document>()
        val prescriptions = ArrayList<Document>()
        val labReports = ArrayList<Document>()
        val merReports = ArrayList<Document>()
        // The four type checks are exclusive string matches, so a document lands in at most one
        // list. Input order is kept within each list.
        for (doc in this.documents) {
            if (doc.type == "prescription") {
                prescriptions.add(doc)
            }

            if (doc.type == "invoice") {
                invoices.add(doc)
            }

            if (doc.type == "lab-report") {
                labReports.add(doc)
            }

            if (doc.type == "mer") {
                merReports.add(doc)
            }
        }


        // The group is hidden when its list is empty, so no section header shows without content.
        if (invoices.isEmpty()) {
            holder.invoice_group.visibility = View.GONE
        } else {
            holder.invoice_group.visibility = View.VISIBLE
        }

        if (prescriptions.isEmpty()) {
            holder.prescription_group.visibility = View.GONE
        } else {
            holder.prescription_group.visibility = View.VISIBLE
        }

        if (labReports.isEmpty()) {
            holder.lab_report_group.visibility = View.GONE
        } else {
            holder.lab_report_group.visibility = View.VISIBLE
        }

        if (merReports.isEmpty()) {
            holder.mer_report_group.visibility = View.GONE
        } else {
            holder.mer_report_group.visibility = View.VISIBLE
        }


        // Without this clear, rebinding would append a second copy of every thumbnail to the views
        // left from the previous bind.
        holder.invoiceFlowLayout.removeAllViews()
        var invoiceIndex = 0
        // Only image (non-PDF) items get an id, counting up from 1. The click handler reads it
        // back as id - 1, an index into that section's image-only URL list. For [img, pdf, img],
        // the ids are 1 and 2, and tapping the third item opens the viewer at index 1.
        var id = 1
        for (invoiceDoc in invoices) {
            // inflate invoiceView
            val invoiceView = layoutInflater.inflate(IncludeIds.invoice, null)
            val imageView = invoiceView.findViewById<ImageView>(ItemViewIds.image)
            val arrowView = invoiceView.findViewById<ImageView>(ItemViewIds.arrow)
            val viewForId = invoiceView.findViewById<View>(ViewIds.viewForId)
            val docNotFoundTv = invoiceView.findViewById<TextView>(ItemViewIds.doc_not_found)
            // Items inflated from this layout hide the not-found text, so every document starts
            // out as shown.
            docNotFoundTv.visibility = View.GONE

            if (!invoiceDoc.fileUrl.endsWith(".pdf")) {
                viewForId.id = id++
            }

            // The listener captures this item's own viewForId. It reads the id when tapped, which
            // is after the assignment above.
            arrowView.setOnClickListener {
                onInvoiceClick(invoiceDoc, context, invoices, viewForId, it)
            }

            // PDFs get a fixed icon instead of a remote thumbnail. The same ".pdf" suffix test
            // also decides the click behaviour.
            if (invoiceDoc.fileUrl.endsWith(".pdf")) {
                Glide.with(imageView.context)
                    .load(DrawableIds.ic_pdf)
                    .into(imageView)
            } else {
                Glide.with(imageView.context)
                    .load(invoiceDoc.fileUrl)
                    .into(imageView)
            }

            // Adding at a running index keeps the thumbnails in the same order as the list, so
            // positions match the image indices.
            holder.invoiceFlowLayout.addView(invoiceView, invoiceIndex++)

        }

        holder.prescriptionFlowLayout.removeAllViews()
        var prescriptionIndex = 0
        // The counter restarts for each section, because each section's click handler builds its
        // own image list from that section alone.
        id = 1
        for (prescriptionDoc in prescriptions) {

            val prescriptionView = layoutInflater.inflate(IncludeIds.invoice, null)
            val imageView = prescriptionView.findViewById<ImageView>(ItemViewIds.image)
            val arrowView = prescriptionView.findViewById<ImageView>(ItemViewIds.arrow)
            val viewForId = prescriptionView.findViewById<View>(ViewIds.viewForId)
            val docNotFoundTv = prescriptionView.findViewById<TextView>(ItemViewIds.doc_not_found)
            docNotFoundTv.visibility = View.GONE

            if (!prescriptionDoc.fileUrl.endsWith(".pdf")) {
                viewForId.id = id++
            }
            arrowView.setOnClickListener {
                onPrescriptionClick(prescriptionDoc, context, prescriptions, viewForId, it)
            }

            if (prescriptionDoc.fileUrl.endsWith(".pdf")) {
                Glide.with(imageView.context)
                    .load(DrawableIds.ic_pdf)
                    .into(imageView)
            } else {
                Glide.with(imageView.context)
                    .load(prescriptionDoc.fileUrl)
                    .into(imageView)
            }

            holder.prescriptionFlowLayout.addView(prescriptionView, prescriptionIndex++)
        }

        holder.lab_report_flow_layout.removeAllViews()
        var labReportIndex = 0
        id = 1
        for (labReportDoc in labReports) {
            val labReportView = layoutInflater.inflate(IncludeIds.invoice, null)
            val imageView = labReportView.findViewById<ImageView>(ItemViewIds.image)
            val arrowView = labReportView.findViewById<ImageView>(ItemViewIds.arrow)
            val viewForId = labReportView.findViewById<View>(ViewIds.viewForId)
            val docNotFoundTv = labReportView.findViewById<TextView>(ItemViewIds.doc_not_found)
            docNotFoundTv.visibility = View.GONE

            if (!labReportDoc.fileUrl.endsWith(".pdf")) {
                viewForId.id = id++
            }
            arrowView.setOnClickListener {
                onLabReportClick(labReportDoc, context, labReports, viewForId, it)
            }

            if (labReportDoc.fileUrl.endsWith(".pdf")) {
                Glide.with(imageView.context)
                    .load(DrawableIds.ic_pdf)
                    .into(imageView)
            } else {
                Glide.with(imageView.context)
                    .load(labReportDoc.fileUrl)
                    .into(imageView)
            }

            holder.lab_report_flow_layout.addView(labReportView, labReportIndex++)
        }


        holder.mer_report_flow_layout.removeAllViews()
        var merReportIndex = 0
        id = 1
        for (merReportDoc in merReports) {
            val merReportView = layoutInflater.inflate(IncludeIds.invoice, null)
            val imageView = merReportView.findViewById<ImageView>(ItemViewIds.image)
            val arrowView = merReportView.findViewById<ImageView>(ItemViewIds.arrow)
            val viewForId = merReportView.findViewById<View>(ViewIds.viewForId)
            val docNotFoundTv = merReportView.findViewById<TextView>(ItemViewIds.doc_not_found)
            docNotFoundTv.visibility = View.GONE

            if (!merReportDoc.fileUrl.endsWith(".pdf")) {
                viewForId.id = id++
            }
            arrowView.setOnClickListener {
                onMerReportClick(merReportDoc, context, merReports, viewForId, it)
            }

            if (merReportDoc.fileUrl.endsWith(".pdf")) {
                Glide.with(imageView.context)
                    .load(DrawableIds.ic_pdf)
                    .into(imageView)
            } else {
                Glide.with(imageView.context)
                    .load(merReportDoc.fileUrl)
                    .into(imageView)
            }

            holder.mer_report_flow_layout.addView(merReportView, merReportIndex++)
        }
    }

    /**
     * The four click handlers differ only in the list they receive. A PDF opens through
     * ACTION_VIEW on its URL. An image opens the photo viewer with every image URL in the section,
     * starting at the tapped one.
     */
    companion object {
        private fun onInvoiceClick(
            doc: Document,
            context: Context,
            invoices: ArrayList<Document>,
            viewForId: View,
            it: View,
        ) {
            if (doc.fileUrl.endsWith(".pdf")) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(doc.fileUrl)
                )
                context.startActivity(intent)
            } else {
                // This list must keep the same order and filter as the id numbering in bind().
                // Otherwise viewForId.id - 1 would point at a different photo.
                val images = ArrayList<String>()
                for (invoice in invoices) {
                    if (!invoice.fileUrl.endsWith("pdf")) {
                        images.add(invoice.fileUrl)
                    }
                }
                val startActivityIntent =
                    PhotoViewerActivity.newIntent(
                        context,
                        images,
                        viewForId.id - 1
                    )
                context.startActivity(startActivityIntent)
            }
        }


        private fun onPrescriptionClick(
            doc: Document,
            context: Context,
            prescriptions: ArrayList<Document>,
            viewForId: View,
            it: View,
        ) {
            if (doc.fileUrl.endsWith(".pdf")) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(doc.fileUrl)
                )
                context.startActivity(intent)
            } else {
                val images = ArrayList<String>()
                for (invoice in prescriptions) {
                    if (!invoice.fileUrl.endsWith("pdf")) {
                        images.add(invoice.fileUrl)
                    }
                }
                val startActivityIntent =
                    PhotoViewerActivity.newIntent(
                        context,
                        images,
                        viewForId.id - 1
                    )
                context.startActivity(startActivityIntent)
            }
        }

        private fun onLabReportClick(
            doc: Document,
            context: Context,
            labReports: ArrayList<Document>,
            viewForId: View,
            it: View,
        ) {

            if (doc.fileUrl.endsWith(".pdf")) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(doc.fileUrl)
                )
                context.startActivity(intent)
            } else {
                val images = ArrayList<String>()
                for (invoice in labReports) {
                    if (!invoice.fileUrl.endsWith("pdf")) {
                        images.add(invoice.fileUrl)
                    }
                }
                val startActivityIntent =
                    PhotoViewerActivity.newIntent(
                        context,
                        images,
                        viewForId.id - 1
                    )
                context.startActivity(startActivityIntent)
            }
        }

        private fun onMerReportClick(
            doc: Document,
            context: Context,
            merReports: ArrayList<Document>,
            viewForId: View,
            it: View,
        ) {
            if (doc.fileUrl.endsWith(".pdf")) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(doc.fileUrl)
                )
                context.startActivity(intent)
            } else {
                val images = ArrayList<String>()
                for (invoice in merReports) {
                    if (!invoice.fileUrl.endsWith("pdf")) {
                        images.add(invoice.fileUrl)
                    }
                }
                val startActivityIntent =
                    PhotoViewerActivity.newIntent(
                        context,
                        images,
                        viewForId.id - 1
                    )
                context.startActivity(startActivityIntent)
            }
        }
    }
}
