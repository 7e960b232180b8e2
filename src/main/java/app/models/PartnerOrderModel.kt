package app.models

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.nex3z.flowlayout.FlowLayout
import com.skydoves.balloon.Balloon
import com.melsania.helper.utils.DotImageSpan
import com.melsania.helper.utils.ScreenUtils
import com.melsania.pharmacy.pojo.MedicineDetail
import com.melsania.pharmacy.pojo.PartnerDetail
import app.pharmacy.ui.PartnerDetailsController.PartnerSelectionListener
import hq.DrawableIds
import hq.FontIds
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import xq.IconDrawables
import xq.LayoutIds
import xq.ViewIds

/**
 * One card per partner: a logo, a name, the available medicines, an out-of-stock section, and a
 * price summary, all built into one FlowLayout.
 */
@EpoxyModelClass
abstract class PartnerOrderModel : EpoxyModelWithHolder<PartnerOrderModel.Holder>() {

    @EpoxyAttribute
    @set:JvmName("assignPartner")
    lateinit var partner: PartnerDetail

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: PartnerSelectionListener

    @EpoxyAttribute
    @get:JvmName("isHighlighted")
    var highlighted: Boolean = false

    /**
     * Passed back unchanged in the click callback; -1 stays -1 unless the caller sets it.
     */
    @EpoxyAttribute
    var selectedPosition: Int = -1

    override fun getDefaultLayout(): Int {
        return LayoutIds.rv_partner_order
    }

    /**
     * Full bind. It rebuilds every child row from partner data, so the cost grows with the number
     * of medicines.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        if (highlighted) {
            holder.parentLayout.setBackgroundResource(DrawableIds.selected_item_bg)
            holder.partnerImageViewParentLayout.setBackgroundResource(DrawableIds.item_inside_bg_selected)
            holder.circleLayout.setBackgroundResource(DrawableIds.circular_bg_selected)
        } else {
            holder.parentLayout.setBackgroundResource(DrawableIds.bg_partner_selection)
            holder.partnerImageViewParentLayout.setBackgroundResource(DrawableIds.item_inside_bg)
            holder.circleLayout.setBackgroundResource(DrawableIds.circular_bg)
        }
        Glide.with(holder.partnerImageView).load(partner.partnerLogo)
            .into(holder.partnerImageView)
        holder.partnerNameTextView.text = partner.partnerName
        // Holders are recycled, so rows from a previously bound partner must be cleared or they
        // would pile up.
        holder.flowLayout.removeAllViews()

        val inflater = LayoutInflater.from(holder.flowLayout.context)

        for (medicine in partner.medicines) {
            // A medicine appears here only if both flags are nonzero; a 0 in either flag sends it
            // to the out-of-stock section instead.
            val isUnavailable = medicine.isAvailable == 0 || medicine.isCovered == 0
            if (isUnavailable) continue
            if (medicine.isSubstitute == 1) {
                holder.flowLayout.addView(createSubstituteView(inflater, holder.flowLayout, medicine))
            } else {
                holder.flowLayout.addView(createMedicineView(inflater, holder.flowLayout, medicine))
            }
        }

        // This must use the same test as the loop above, so that each medicine appears in exactly
        // one section.
        val unavailableMedicines = partner.medicines.filter { it.isAvailable == 0 || it.isCovered == 0 }
        if (unavailableMedicines.isNotEmpty()) {
            // It is inflated without attaching, filled completely, and then added once below the
            // available rows.
            val sectionHeader = inflater.inflate(LayoutIds.rv_partner_order_out_of_stock, holder.flowLayout, false)
            val headerFlowLayout = sectionHeader.findViewById<FlowLayout>(ViewIds.flow_layout)
            headerFlowLayout.removeAllViews()
            for (unavailable in unavailableMedicines) {
                headerFlowLayout.addView(createUnavailableMedicineView(inflater, headerFlowLayout, unavailable))
            }
            holder.flowLayout.addView(sectionHeader)
        }

        // The summary always starts with Item Total and always includes Total Amount. Delivery and
        // Discount appear only when above zero and sit between those two. Wallet appears only when
        // above zero and comes last.
        holder.flowLayout.addView(createSeparator(inflater, holder.flowLayout))
        holder.flowLayout.addView(
            createSummaryRow(inflater, holder.flowLayout, "Item Total", "₹ ${partner.orderSubTotal}")
        )
        if (partner.deliveryCharge > 0) {
            holder.flowLayout.addView(
                createSummaryRow(inflater, holder.flowLayout, "Delivery Charges", "₹ ${partner.deliveryCharge}")
            )
        }
        if (partner.orderDiscount > 0) {
            holder.flowLayout.addView(
                createSummaryRow(inflater, holder.flowLayout, "Discount", "- ₹ ${partner.orderDiscount}")
            )
        }
        holder.flowLayout.addView(
            createSummaryRow(inflater, holder.flowLayout, "Total Amount", "₹ ${partner.totalAmount}")
        )
        if (partner.walletDiscount > 0) {
            holder.flowLayout.addView(
                createSummaryRow(inflater, holder.flowLayout, "Paid via Wallet", "- ₹ ${partner.walletDiscount}")
            )
        }

        // The partner and position captured here are the ones from this bind; a later bind
        // replaces the listener.
        holder.parentLayout.setOnClickListener {
            listener.onPartnerSelected(partner, selectedPosition)
        }
    }

    /**
     * This is a partial rebind used when the selection changes. Only the first payload is read,
     * and a Boolean swaps the three backgrounds without rebuilding the rows. Any other payload
     * type leaves the views as they are.
     */
    override fun bind(holder: Holder, payloads: List<Any>) {
        super.bind(holder, payloads)
        if (payloads.isNotEmpty()) {
            val payload = payloads[0]
            if (payload is Boolean) {
                if (payload) {
                    holder.parentLayout.setBackgroundResource(DrawableIds.selected_item_bg)
                    holder.partnerImageViewParentLayout.setBackgroundResource(DrawableIds.item_inside_bg_selected)
                    holder.circleLayout.setBackgroundResource(DrawableIds.circular_bg_selected)
                } else {
                    holder.parentLayout.setBackgroundResource(DrawableIds.bg_partner_selection)
                    holder.partnerImageViewParentLayout.setBackgroundResource(DrawableIds.item_inside_bg)
                    holder.circleLayout.setBackgroundResource(DrawableIds.circular_bg)
                }
            }
        } else {
            super.bind(holder, payloads)
        }
    }

    fun createSeparator(layoutInflater: LayoutInflater, flowLayout: FlowLayout): View {
        val separator = layoutInflater.inflate(LayoutIds.rv_divider, flowLayout, false)
        return separator
    }

    fun createSummaryRow(
        layoutInflater: LayoutInflater,
        flowLayout: FlowLayout,
        title: String,
        description: String
    ): View {
        val summary = layoutInflater.inflate(LayoutIds.rv_partner_order_summary, flowLayout, false)
        val textViewTitle = summary.findViewById<TextView>(ViewIds.txt_summary_name)
        val textViewDescription = summary.findViewById<TextView>(ViewIds.txt_summary_detail)
        textViewTitle.text = title
        textViewDescription.text = description
        return summary
    }

    class Holder : EpoxyHolder() {
        lateinit var parentLayout: ConstraintLayout
        lateinit var partnerImageViewParentLayout: LinearLayout
        lateinit var circleLayout: View
        lateinit var partnerImageView: ImageFilterView
        lateinit var partnerNameTextView: TextView
        lateinit var flowLayout: FlowLayout

        override fun bindView(itemView: View) {
            partnerImageView = itemView.findViewById(ViewIds.partner_img)
            partnerNameTextView = itemView.findViewById(ViewIds.partner_name)
            flowLayout = itemView.findViewById(ViewIds.flow_layout)
            parentLayout = itemView.findViewById(ViewIds.constraintLayout)
            partnerImageViewParentLayout = itemView.findViewById(ViewIds.partner_img_layout)
            circleLayout = itemView.findViewById(ViewIds.circle)
        }
    }


    fun createMedicineView(
        inflater: LayoutInflater,
        parent: FlowLayout,
        medicine: MedicineDetail
    ): View {
        val medicineView = inflater.inflate(LayoutIds.rv_partner_order_medicine, parent, false)
        val medicineNameTextView: TextView = medicineView.findViewById(ViewIds.medicine_name_txt)
        val quantityTextView: TextView = medicineView.findViewById(ViewIds.quantity_txt)
        val brandInfoIcon: ImageView = medicineView.findViewById(ViewIds.icon_info)

        // For example, a quantity of 2 and a cost of 150 gives "x2  ₹ 150".
        quantityTextView.text = "x${medicine.quantity}  ₹ ${medicine.cost}"

        // Names over 25 characters keep their first 25 and gain "...". For example, a 40-character
        // name shows 25 characters and an ellipsis. The info icon then shows the full name on tap.
        if (medicine.brandName.length > 25) {
            val shortName = medicine.brandName.substring(0, 25)
            medicineNameTextView.text = "$shortName..."
            brandInfoIcon.visibility = View.VISIBLE
            brandInfoIcon.setOnClickListener {
                showInfoBalloon(brandInfoIcon.context, brandInfoIcon, medicine.brandName)
            }
        } else {
            medicineNameTextView.text = medicine.brandName
            brandInfoIcon.visibility = View.GONE
        }

        return medicineView
    }

    fun createUnavailableMedicineView(
        inflater: LayoutInflater,
        parent: FlowLayout,
        medicine: MedicineDetail
    ): View {
        val medicineView =
            inflater.inflate(LayoutIds.rv_partner_order_out_of_stock_medicine, parent, false)
        val medicineNameTextView: TextView = medicineView.findViewById(ViewIds.medicine_name_txt)
        val unavailableTextView: TextView = medicineView.findViewById(ViewIds.unavailable_txt)

        medicineNameTextView.text = medicine.brandName

        // When both flags are 0, "Out of stock" wins; the label is left untouched if neither flag
        // is 0.
        if (medicine.isAvailable == 0) {
            unavailableTextView.text = "Out of stock"
        } else if (medicine.isCovered == 0) {
            unavailableTextView.text = "Not Covered"
        }

        return medicineView
    }

    fun createSubstituteView(
        inflater: LayoutInflater,
        parent: FlowLayout,
        medicine: MedicineDetail
    ): View {
        val substituteView = inflater.inflate(LayoutIds.rv_partner_order_substitute, parent, false)
        val substituteNameTextView: TextView = substituteView.findViewById(ViewIds.substitute_name_txt)
        val prescribedNameTextView: TextView = substituteView.findViewById(ViewIds.medicine_name_txt)
        val infoIcon: ImageView = substituteView.findViewById(ViewIds.icon_info)
        val infoIconPrevious: ImageView = substituteView.findViewById(ViewIds.icon_info_previous)
        val quantityTextView: TextView = substituteView.findViewById(ViewIds.quantity_txt)
        // Substitute names are cut at 30 characters, not 25.
        val brandName =
            if (medicine.brandName.length > 30) "${medicine.brandName.substring(0, 30)}..." else medicine.brandName
        // The dot icon is 4 dp square, converted to pixels for this screen.
        val iconSize =
            ScreenUtils.dpToPx(substituteNameTextView.context, 4f, substituteNameTextView.context)
        // SPANNABLE is required because the text is later cast to Spannable for the dot drawable
        // and the strikethrough. The strikethrough runs from 0 to length - 1, so the last
        // character is never struck.
        substituteNameTextView.setText("$brandName [orange-dot]", TextView.BufferType.SPANNABLE)
        if (medicine.brandName.length > 30) {
            infoIconPrevious.visibility = View.VISIBLE
            infoIconPrevious.setOnClickListener {
                showInfoBalloon(infoIconPrevious.context, infoIconPrevious, medicine.brandName)
            }
        } else {
            infoIconPrevious.visibility = View.GONE
        }
        // Render the "[orange-dot]" placeholder as a drawable icon
        ScreenUtils.addDrawableSpan(
            substituteNameTextView,
            "[orange-dot]",
            IconDrawables.orange_dot,
            iconSize,
            iconSize,
            DotImageSpan.DotPosition.TOP
        )

        (substituteNameTextView.text as Spannable).setSpan(
            StrikethroughSpan(),
            0,
            substituteNameTextView.text.toString().length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The full name is set first and is replaced below only when it is longer than 25
        // characters.
        prescribedNameTextView.text = medicine.prescribedDrugName
        if (medicine.prescribedDrugName.length > 25) {
            val shortName = medicine.prescribedDrugName.substring(0, 25)
            prescribedNameTextView.text = "$shortName..."
            infoIcon.visibility = View.VISIBLE
            infoIcon.setOnClickListener {
                showInfoBalloon(infoIcon.context, infoIcon, medicine.prescribedDrugName)
            }
        } else {
            infoIcon.visibility = View.GONE
        }


        quantityTextView.text = "x${medicine.quantity}  ₹ ${medicine.cost}"

        return substituteView
    }

    /**
     * A new balloon is built on every tap and shown anchored to view. getFont may return null, and
     * the !! turns that into a thrown exception.
     */
    fun showInfoBalloon(context: Context, view: View, description: String) {
        val balloon: Balloon = Balloon.Builder(context)
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setPadding(12)
            .setWidth(Int.MIN_VALUE)
            .setTextSize(10f)
            .setMarginLeft(36)
            .setMarginRight(42)
            .setTextTypeface(android.graphics.Typeface.MONOSPACE)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setCornerRadius(8f)
            .setAutoDismissDuration(3000L)
            .setText(description)
            .setTextColor(Color.parseColor("#4E4E4E"))
            .setBackgroundColor(Color.parseColor("#F4F0FF"))
            .setTextTypeface(
                ResourcesCompat.getFont(
                    context,
                    FontIds.raleway_medium
                )!!
            )
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()

        // Show the Balloon
        balloon.showAlignTop(view)
    }
}
