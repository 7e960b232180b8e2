package app.labs.epoxy

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.resources.ids.CommonDrawableIds
import app.resources.ids.AppResourceIds
import app.resources.ids.DrawableIds
import app.resources.ids.ViewIds
import app.ui.SpannableTextFormatter
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.example.labs_packages.model.Network
import com.nex3z.flowlayout.FlowLayout
import com.melsania.helper.utils.ScreenUtils
import kotlin.math.roundToInt

/**
 * Epoxy row for one lab network: selection state, package and test rows, price break-up, service
 * features and, for center visits, location. Holders are recycled, so every container filled here
 * is cleared first and each visibility is set in both branches.
 */
@EpoxyModelClass
abstract class LabPartnerModel : EpoxyModelWithHolder<LabPartnerModel.LabPartnerHolder>() {

    @EpoxyAttribute
    lateinit var network: Network

    @EpoxyAttribute
    lateinit var listener: LabSelectionListener

    override fun getDefaultLayout(): Int = AppResourceIds.labPartnerItem

    override fun bind(holder: LabPartnerHolder) {
        super.bind(holder)
        // The click only reports the network. The highlight follows network.isSelected on the next
        // bind, not the click.
        holder.parentLayout.setOnClickListener {
            listener.onNetworkSelected(network)
        }


        if (network.isSelected) {
            holder.parentLayout.setBackgroundResource(CommonDrawableIds.selectedBackground)
            holder.selectionDot.visibility = View.VISIBLE
        } else {
            holder.parentLayout.setBackgroundResource(CommonDrawableIds.unselectedBackground)
            // INVISIBLE rather than GONE keeps the dot's space, so rows do not shift between
            // selected and unselected.
            holder.selectionDot.visibility = View.INVISIBLE
        }

        val inflater = LayoutInflater.from(holder.parentLayout.context)
        // Without this, rows from the network last bound to this holder would pile up. Packages
        // are added before tests, so they always come first.
        holder.flowLayout.removeAllViews()

        //package
        network.itemsList?.filter {  it.type == "package" }?.forEachIndexed { index, i ->
            val view = inflater.inflate(AppResourceIds.packageItem, holder.parentLayout, false)
            val packageLabel = view.findViewById<TextView>(ViewIds.nameTextView)
            val priceLabel = view.findViewById<TextView>(ViewIds.priceTextView)
            val addOnGroup = view.findViewById<Group>(ViewIds.addOnGroup)
            val bottomLayout = view.findViewById<FlowLayout>(ViewIds.addOnFlowLayout)
            val divider = view.findViewById<View>(ViewIds.divider)

            // A null name or price renders as the text "null".
            packageLabel.text = "${i.name}"
            priceLabel.text = "₹ ${i.price}"

            // Stays false for a null or empty addOnTests list. The add-on flow layout belongs to a
            // freshly inflated view, so it needs no clearing.
            var hasAddOn = false
            i.addOnTests?.forEach { addOnTest ->
                hasAddOn = true
                val addOnLayout = inflater.inflate(AppResourceIds.addOnTestItem, bottomLayout, false)
                val addOnLabel = addOnLayout.findViewById<TextView>(ViewIds.nameTextView)
                val addOnPriceLabel = addOnLayout.findViewById<TextView>(ViewIds.priceTextView)

                addOnLabel.text = "${addOnTest.name}"
                addOnPriceLabel.text = "₹ ${addOnTest.price}"

                bottomLayout.addView(addOnLayout)
            }

            if (hasAddOn) {
                addOnGroup.visibility = View.VISIBLE
                divider.visibility = View.VISIBLE  // Show divider
            } else {
                addOnGroup.visibility = View.GONE
                divider.visibility = View.INVISIBLE // Hide divider
            }

            holder.flowLayout.addView(view)

        }

        // Items whose type is neither "package" nor "test" are never shown.
        network.itemsList?.filter {
            it.type == "test"
        }?.forEachIndexed { index, i ->

            val view = inflater.inflate(AppResourceIds.priceRowItem, holder.parentLayout, false)
            val testNameLabel = view.findViewById<TextView>(ViewIds.nameTextView)
            val testPriceLabel = view.findViewById<TextView>(ViewIds.priceTextView)

            testNameLabel.text = "${i.name}"
            testPriceLabel.text = "₹ ${i.price}"

            holder.flowLayout.addView(view)
        }


        // Partners without their own image get the placeholder and show their name instead
        if(network.imageUrl!=null && network.imageUrl!="https://api.clinic.example/apiv3/static-resources/labs-partners-placeholder.png"){
            Glide.with(holder.brandImageIV)
                .load(network.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.brandImageIV)
            holder.partnerNameTV.visibility = View.GONE
        }
        else{
            val myURL = "https://api.clinic.example/apiv3/static-resources/labs-partners-placeholder.png"

            Glide.with(holder.brandImageIV)
                .load(myURL)
                .into(holder.brandImageIV)
            // The name is shown only when the placeholder stands in for a partner image.
            holder.partnerNameTV.visibility = View.VISIBLE
            holder.partnerNameTV.text = network.name
        }

        // Order of the break-up rows: pickup charge, then discount, then the total.
        holder.priceBreakUpFlowLayout.removeAllViews()
        // Vendor Pickup chargers
        val pickupCharge = network.hcToVendor
        // A zero or negative charge adds no row.
        if(pickupCharge > 0) {
            val pickupChargeLayout = inflater.inflate(AppResourceIds.priceRowItem, holder.parentLayout, false)
            val pickupChargeLabel = pickupChargeLayout.findViewById<TextView>(ViewIds.nameTextView)
            val pickupPriceLabel = pickupChargeLayout.findViewById<TextView>(ViewIds.priceTextView)

            pickupChargeLabel.text = "Pickup charges"
            pickupPriceLabel.text = "₹ ${pickupCharge}"

            holder.priceBreakUpFlowLayout.addView(pickupChargeLayout)
        }

        // Discount
        val discountAmount = network.discountAmount
        // toInt truncates, so a discount of 49.9 shows as "-₹ 49".
        if(discountAmount > 0f) {
            val discountLayout = inflater.inflate(AppResourceIds.priceRowItem, holder.parentLayout, false)
            val discountLabel = discountLayout.findViewById<TextView>(ViewIds.nameTextView)
            val discountPriceLabel = discountLayout.findViewById<TextView>(ViewIds.priceTextView)

            if (!network.discountLabel.isNullOrEmpty()) {
                discountLabel.text = network.discountLabel
            } else {
                discountLabel.text = "Discount"
            }

            discountPriceLabel.text = "-₹ ${discountAmount.toInt()}"

            discountLabel.setTextColor(Color.parseColor("#714FFF"))
            discountPriceLabel.setTextColor(Color.parseColor("#714FFF"))

            holder.priceBreakUpFlowLayout.addView(discountLayout)
        }

        //Total price
        run {
            // Always added. It shows postDiscountPrice as given and is not summed from the rows
            // above.
            val totalPriceLayout = inflater.inflate(AppResourceIds.priceRowItem, holder.parentLayout, false)
            val totalPriceLabel = totalPriceLayout.findViewById<TextView>(ViewIds.nameTextView)
            val totalPriceValue = totalPriceLayout.findViewById<TextView>(ViewIds.priceTextView)

            totalPriceLabel.text = "You pay"
            totalPriceValue.text = "₹ ${network.postDiscountPrice}"

            holder.priceBreakUpFlowLayout.addView(totalPriceLayout)
        }


        // Any non-null centerId means center visit; otherwise the row is treated as home
        // collection.
        val isCenterVisit = run {
            val centerId = network.centerId
            centerId != null
        }

        // A null isExpressPartner counts as false.
        val isSDS = network.isExpressPartner != null && network.isExpressPartner!!

        val SDS = if (isSDS) "{blue-clock} Same Day Slots" else ""

        // The separator appears only after a non-empty SDS. Express plus center gives
        // "{blue-clock} Same Day Slots • {green-door} Center Visit". Neither gives "{orange-home}
        // Home Collection". SpannableTextFormatter receives the braced tokens.
        val serviceText = SDS + if (isCenterVisit) {
            if (!SDS.isNullOrBlank()) {
                " • {green-door} Center Visit"
            } else {
                "{green-door} Center Visit"
            }
        } else {
            if (!SDS.isNullOrBlank()) {
                " • {orange-home} Home Collection"
            } else {
                "{orange-home} Home Collection"
            }
        }

        SpannableTextFormatter(holder.partnerFeatureTextView.context, holder.partnerFeatureTextView).setFormattedText(
            serviceText
        )


        // The express icon comes first. Exactly one of the center-visit or home-collection icons
        // is always added.
        holder.featuresFlowLayout.removeAllViews()

        if(isSDS){
            val sdsLayout = inflater.inflate(
                AppResourceIds.featureIconItem,
                holder.featuresFlowLayout,
                false
            )
            val sdsIcon = sdsLayout.findViewById<ImageView>(ViewIds.imageView)
            sdsIcon.setImageResource(DrawableIds.expressPartnerIcon)
            holder.featuresFlowLayout.addView(sdsLayout)
        }

        if(isCenterVisit){
            val centerVisitLayout = inflater.inflate(
                AppResourceIds.featureIconItem,
                holder.featuresFlowLayout,
                false
            )
            val centerVisitIcon = centerVisitLayout.findViewById<ImageView>(ViewIds.imageView)
            centerVisitIcon.setImageResource(DrawableIds.centerVisitIcon)
            holder.featuresFlowLayout.addView(centerVisitLayout)
        }
        else{
            val centerVisitLayout = inflater.inflate(
                AppResourceIds.featureIconItem,
                holder.featuresFlowLayout,
                false
            )
            val centerVisitIcon = centerVisitLayout.findViewById<ImageView>(ViewIds.imageView)
            centerVisitIcon.setImageResource(DrawableIds.homeCollectionIcon)
            holder.featuresFlowLayout.addView(centerVisitLayout)
        }


        if(isCenterVisit){
            //center visit
            holder.locationLayout.visibility = View.VISIBLE

            holder.placeTextView.text = network.address


            if(network.distance!=null){
                holder.mapLayout.visibility = View.VISIBLE
                // roundToInt rounds to the nearest km, so 2.4 shows "2 km" and 2.5 shows "3 km".
                holder.distanceTextView.text = "${network.distance?.roundToInt()} km"
                // Opening the map needs both coordinates. A distance alone still shows the map
                // layout.
                if(network.centerLat!=null && network.centerLng!=null){
                    holder.mapLayout.setOnClickListener{
                        ScreenUtils.openMap(holder.mapLayout.context, network.centerLat!!.toDouble(), network.centerLng!!.toDouble())
                    }
                }
            }else{
                holder.mapLayout.visibility = View.GONE
            }

        } else {
            // For home collection, address and distance are left unset because the whole block is
            // hidden.
            holder.locationLayout.visibility = View.GONE
        }
    }

    /**
     * Looks up the views once per inflated layout, so bind() does no findViewById on the holder.
     */
    inner class LabPartnerHolder : EpoxyHolder() {

        lateinit var parentLayout: ConstraintLayout

        lateinit var selectionDot: View

        lateinit var brandImageIV: ImageView
        lateinit var partnerNameTV: TextView
        lateinit var partnerFeatureTextView: TextView
        lateinit var placeTextView: TextView


        lateinit var featuresFlowLayout: FlowLayout

        lateinit var locationLayout: LinearLayout
        lateinit var distanceTextView: TextView
        lateinit var mapLayout: LinearLayout

        lateinit var flowLayout: FlowLayout

        lateinit var priceBreakUpFlowLayout: FlowLayout

        override fun bindView(view: View) {

            distanceTextView = view.findViewById(ViewIds.distanceTextView)
            mapLayout = view.findViewById(ViewIds.mapLayout)

            selectionDot = view.findViewById(ViewIds.selectionDot)
            brandImageIV = view.findViewById(ViewIds.brandImage)
            placeTextView = view.findViewById(ViewIds.placeTextView)

            flowLayout = view.findViewById(ViewIds.flowLayout)
            parentLayout = view.findViewById(ViewIds.parentLayout)
            partnerNameTV = view.findViewById(ViewIds.partnerNameTextView)
            priceBreakUpFlowLayout = view.findViewById(ViewIds.priceBreakUpFlowLayout)

            partnerFeatureTextView = view.findViewById(ViewIds.partnerFeatureTextView)
            featuresFlowLayout = view.findViewById(ViewIds.featuresFlowLayout)
            locationLayout = view.findViewById(ViewIds.locationLayout)
        }
    }
}
