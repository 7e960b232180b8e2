package app.reimbursement.epoxy

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.resource2.LayoutIds
import app.resource2.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.akzo_reimbursement.pojo.ClaimInfo
import com.ixbelio.akzo_reimbursement.pojo.Document
import com.nex3z.flowlayout.FlowLayout
import com.melsania.helper.view.PhotoViewerActivity
import common.DrawableIds
import common.IncludeIds
import common.ItemViewIds

/**
 * Shows a claim's documents in four sections: invoice, prescription, lab report and MER. Each
 * section is a thumbnail flow that is hidden when it has no documents.
 */
@EpoxyModelClass
abstract class ClaimDocumentsModel :
    EpoxyModelWithHolder<ClaimDocumentsModel.ClaimDocumentsHolder>() {
    @EpoxyAttribute
    @set:JvmSynthetic lateinit var claimInfo: ClaimInfo

    override fun getDefaultLayout(): Int {
        return LayoutIds.item_claim_documents
    }

    override fun bind(holder: ClaimDocumentsHolder) {
        super.bind(holder)

        val invoiceList = ArrayList<Document>()
        val prescriptionList = ArrayList<Document>()
        val labReportList = ArrayList<Document>()
        val merList = ArrayList<Document>()

        // A null or empty document list leaves all four lists empty, so every section is hidden.
        // Document types other than the four matched here are dropped.
        claimInfo.documents?.let { documents ->

            if (documents.isNotEmpty()) {
                for (document in documents) {
                    when (document.type) {
                        "prescription" -> {
                            prescriptionList.add(document)
                        }

                        "invoice" -> {
                            invoiceList.add(document)
                        }

                        "lab-report" -> {
                            labReportList.add(document)
                        }

                        "mer" -> {
                            merList.add(document)
                        }
                    }
                }
            }
        }

        // Each group shows or hides a whole section, so a section with no documents takes no
        // space.
        if (invoiceList.isEmpty()) {
            holder.invoice_group.visibility = View.GONE
        } else {
            holder.invoice_group.visibility = View.VISIBLE
        }

        if (prescriptionList.isEmpty()) {
            holder.prescription_group.visibility = View.GONE
        } else {
            holder.prescription_group.visibility = View.VISIBLE
        }

        if (labReportList.isEmpty()) {
            holder.lab_report_group.visibility = View.GONE
        } else {
            holder.lab_report_group.visibility = View.VISIBLE
        }

        if (merList.isEmpty()) {
            holder.mer_report_group.visibility = View.GONE
        } else {
            holder.mer_report_group.visibility = View.VISIBLE
        }

        // for invoice list
        var context = holder.invoice_flow_layout.context

        var index = 0;
        var count = 1
        // The holder can be rebound, so old thumbnails are removed before new ones are added.
        // index and count restart for each section.
        holder.invoice_flow_layout.removeAllViews()
        for (invoiceItem in invoiceList) {
            val cView =
                LayoutInflater.from(context).inflate(IncludeIds.document_thumbnail, null)
            val imageView = cView.findViewById<ImageView>(ItemViewIds.image_view)
            val playButton = cView.findViewById<ImageView>(ItemViewIds.play_button)
            val viewDocViewId = cView.findViewById<View>(ViewIds.view_doc)
            val cClaimText = cView.findViewById<TextView>(ItemViewIds.claim_text)
            cClaimText.visibility = View.GONE

            // image items get sequential ids, used as their position in the photo viewer
            if (invoiceItem.fileUrl.endsWith(".pdf", true) == false)
                // count starts at 1 and only image items take an id. Each id is therefore the
                // item's position, plus one, in the image-only URL list built on click. Example:
                // for [a.jpg, b.pdf, c.png], a.jpg gets id 1 and c.png gets id 2; the PDF keeps
                // its layout id.
                viewDocViewId.id = count++

            playButton.setOnClickListener { clicked ->
                openInvoiceDocument(
                    invoiceItem,
                    context,
                    invoiceList,
                    viewDocViewId,
                    clicked
                )
            }

            // PDFs show a fixed icon instead of a preview, while images load from their own URL.
            if (invoiceItem.fileUrl.endsWith(".pdf", true) == true) {
                Glide.with(imageView.context)
                    .load(DrawableIds.pdf_icon)
                    .into(imageView)
            } else {
                Glide.with(imageView.context)
                    .load(invoiceItem.fileUrl)
                    .into(imageView)
            }

            // index follows insertion order, so thumbnails appear in the same order as the
            // documents.
            holder.invoice_flow_layout.addView(cView, index++)
        }


        // for prescription list
        context = holder.prescription_flow_layout.context
        index = 0
        count = 1
        holder.prescription_flow_layout.removeAllViews()
        for (invoiceItem in prescriptionList) {
            val cView =
                LayoutInflater.from(context).inflate(IncludeIds.document_thumbnail, null)
            val imageView = cView.findViewById<ImageView>(ItemViewIds.image_view)
            val playButton = cView.findViewById<ImageView>(ItemViewIds.play_button)
            val viewDocViewId = cView.findViewById<View>(ViewIds.view_doc)
            val cClaimText = cView.findViewById<TextView>(ItemViewIds.claim_text)
            cClaimText.visibility = View.GONE

            if (invoiceItem.fileUrl.endsWith(".pdf") == false)
                viewDocViewId.id = count++

            playButton.setOnClickListener { clicked ->
                openPrescriptionDocument(
                    invoiceItem,
                    context,
                    prescriptionList,
                    viewDocViewId,
                    clicked
                )
            }

            if (invoiceItem.fileUrl.endsWith(".pdf") == true) {
                Glide.with(imageView.context)
                    .load(DrawableIds.pdf_icon)
                    .into(imageView)
            } else {
                Glide.with(imageView.context)
                    .load(invoiceItem.fileUrl)
                    .into(imageView)
            }

            holder.prescription_flow_layout.addView(cView, index++)
        }


        // for labReport list
        context = holder.lab_report_flow_layout.context
        index = 0
        count = 1
        holder.lab_report_flow_layout.removeAllViews()
        for (invoiceItem in labReportList) {
            val cView =
                LayoutInflater.from(context).inflate(IncludeIds.document_thumbnail, null)
            val imageView = cView.findViewById<ImageView>(ItemViewIds.image_view)
            val playButton = cView.findViewById<ImageView>(ItemViewIds.play_button)
            val viewDocViewId = cView.findViewById<View>(ViewIds.view_doc)
            val cClaimText = cView.findViewById<TextView>(ItemViewIds.claim_text)
            cClaimText.visibility = View.GONE

            if (invoiceItem.fileUrl.endsWith(".pdf") == false)
                viewDocViewId.id = count++

            playButton.setOnClickListener { clicked ->
                openLabReportDocument(
                    invoiceItem,
                    context,
                    labReportList,
                    viewDocViewId,
                    clicked
                )
            }

            if (invoiceItem.fileUrl.endsWith(".pdf") == true) {
                Glide.with(imageView.context)
                    .load(DrawableIds.pdf_icon)
                    .into(imageView)
            } else {
                Glide.with(imageView.context)
                    .load(invoiceItem.fileUrl)
                    .into(imageView)
            }

            holder.lab_report_flow_layout.addView(cView, index++)
        }

        // for mer list
        context = holder.mer_report_flow_layout.context
        index = 0
        count = 1
        holder.mer_report_flow_layout.removeAllViews()
        for (invoiceItem in merList) {
            val cView =
                LayoutInflater.from(context).inflate(IncludeIds.document_thumbnail, null)
            val imageView = cView.findViewById<ImageView>(ItemViewIds.image_view)
            val playButton = cView.findViewById<ImageView>(ItemViewIds.play_button)
            val viewDocViewId = cView.findViewById<View>(ViewIds.view_doc)
            val cClaimText = cView.findViewById<TextView>(ItemViewIds.claim_text)
            cClaimText.visibility = View.GONE

            if (invoiceItem.fileUrl.endsWith(".pdf") == false)
                viewDocViewId.id = count++

            playButton.setOnClickListener { clicked ->
                openMerDocument(invoiceItem, context, merList, viewDocViewId, clicked)
            }

            if (invoiceItem.fileUrl.endsWith(".pdf") == true) {
                Glide.with(imageView.context)
                    .load(DrawableIds.pdf_icon)
                    .into(imageView)
            } else {
                Glide.with(imageView.context)
                    .load(invoiceItem.fileUrl)
                    .into(imageView)
            }

            holder.mer_report_flow_layout.addView(cView, index++)
        }
    }

    /**
     * A PDF opens in whatever app handles ACTION_VIEW for its URL. An image opens in
     * PhotoViewerActivity with all of this section's non-PDF URLs, so the user can page through
     * them.
     */
    private fun openInvoiceDocument(
        mFile: Document,
        context: Context,
        invoicesList: ArrayList<Document>,
        viewDocViewId: View,
        view: View
    ) {
        if (mFile.fileUrl.endsWith(".pdf", true) == true) {
            //open the url
            val i = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    mFile.fileUrl
                )
            )

            // If no installed app can handle the URL, startActivity throws
            // ActivityNotFoundException.
            context.startActivity(i)
        } else {
            val urlList = ArrayList<String>()
            for (file in invoicesList) {
                if (file.fileUrl.endsWith(".pdf", true) == false) {
                    urlList.add(file.fileUrl)
                }
            }


            // Subtracting 1 turns the 1-based id from bind into a 0-based index. With [a.jpg,
            // b.pdf, c.png], tapping c.png gives id 2, which opens index 1 of [a.jpg, c.png], that
            // is c.png.
            val intent = PhotoViewerActivity.createIntent(
                context,
                urlList,
                viewDocViewId.id - 1
            )
            context.startActivity(intent)
        }

    }

    /**
     * Same flow as openInvoiceDocument, using the prescription list and its ids.
     */
    private fun openPrescriptionDocument(
        mFile: Document,
        context: Context,
        list: ArrayList<Document>,
        viewDocViewId: View,
        view: View
    ) {
        if (mFile.fileUrl.endsWith(".pdf") == true) {
            //open the url
            val i = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    mFile.fileUrl
                )
            )

            context.startActivity(i)
        } else {
            val urlList = ArrayList<String>()
            for (file in list) {
                if (file.fileUrl.endsWith("pdf") == false) {
                    urlList.add(file.fileUrl)
                }
            }

            val intent = PhotoViewerActivity.createIntent(
                context,
                urlList,
                viewDocViewId.id - 1
            )
            context.startActivity(intent)
        }

    }

    /**
     * Same flow as openInvoiceDocument, using the lab report list and its ids.
     */
    private fun openLabReportDocument(
        mFile: Document,
        context: Context,
        list: ArrayList<Document>,
        viewDocViewId: View,
        view: View
    ) {
        if (mFile.fileUrl.endsWith(".pdf") == true) {
            //open the url
            val i = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    mFile.fileUrl
                )
            )

            context.startActivity(i)
        } else {
            val urlList = ArrayList<String>()
            for (file in list) {
                if (file.fileUrl.endsWith("pdf") == false) {
                    urlList.add(file.fileUrl)
                }
            }

            val intent = PhotoViewerActivity.createIntent(
                context,
                urlList,
                viewDocViewId.id - 1
            )
            context.startActivity(intent)
        }

    }

    /**
     * Same flow as openInvoiceDocument, using the MER list and its ids.
     */
    private fun openMerDocument(
        mFile: Document,
        context: Context,
        list: ArrayList<Document>,
        viewDocViewId: View,
        view: View
    ) {
        if (mFile.fileUrl.endsWith(".pdf") == true) {
            //open the url
            val i = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    mFile.fileUrl
                )
            )

            context.startActivity(i)
        } else {
            val urlList = ArrayList<String>()
            for (file in list) {
                if (file.fileUrl.endsWith("pdf") == false) {
                    urlList.add(file.fileUrl)
                }
            }

            val intent = PhotoViewerActivity.createIntent(
                context,
                urlList,
                viewDocViewId.id - 1
            )
            context.startActivity(intent)
        }

    }

    /**
     * Holds the flow layout and group for each of the four sections.
     */
    class ClaimDocumentsHolder : EpoxyHolder() {
        lateinit var invoice_flow_layout: FlowLayout
        lateinit var invoice_group: Group
        lateinit var prescription_flow_layout: FlowLayout
        lateinit var prescription_group: Group
        lateinit var lab_report_flow_layout: FlowLayout
        lateinit var lab_report_group: Group
        lateinit var mer_report_flow_layout: FlowLayout
        lateinit var mer_report_group: Group

        override fun bindView(itemView: View) {
            invoice_flow_layout = itemView.findViewById(ViewIds.invoice_flow_layout)
            invoice_group = itemView.findViewById(ViewIds.invoice_group)
            prescription_flow_layout = itemView.findViewById(ViewIds.prescription_flow_layout)
            prescription_group = itemView.findViewById(ViewIds.prescription_group)
            lab_report_flow_layout = itemView.findViewById(ViewIds.lab_report_flow_layout)
            lab_report_group = itemView.findViewById(ViewIds.lab_report_group)
            mer_report_flow_layout = itemView.findViewById(ViewIds.mer_report_flow_layout)
            mer_report_group = itemView.findViewById(ViewIds.mer_report_group)
        }
    }
}
