package app.labs.epoxy

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.resources.ids.AppResourceIds
import app.resources.ids.CommonDrawableIds
import app.resources.ids.ViewIds
import app.ui.SpannableTextFormatter
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.labs_packages.model.ResponseCartSummary
import com.nex3z.flowlayout.FlowLayout

/**
 * Rebuilds the whole cart summary card on every bind. All child rows are inflated fresh each time,
 * so each container is emptied before it is refilled.
 */
abstract class CartSummaryEpoxyModel : EpoxyModelWithHolder<CartSummaryEpoxyModel.CartSummaryHolder>() {

    @set:JvmSynthetic lateinit var responseCartSummary: ResponseCartSummary // Holds cart summary data

    override fun getDefaultLayout(): Int {
        return AppResourceIds.cartSummaryLayout
    }

    // Override the bind method to bind cart summary data to the view
    override fun bind(holder: CartSummaryHolder) {
        super.bind(holder)

        // A null image or the shared placeholder URL both count as "no logo". In that case the
        // placeholder is loaded and the lab name is shown so the card still identifies the lab.
        if(responseCartSummary.cartItemsResult.labImage!=null &&
            responseCartSummary.cartItemsResult.labImage!="https://api.labs-app.example/apiv3/static-resources/labs-partners-placeholder.png"){
            // Load lab image using Glide
            Glide.with(holder.brandImageIV)
                .load(responseCartSummary.cartItemsResult.labImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.brandImageIV)
            // The name is hidden when a real logo is shown, because the logo already identifies
            // the lab.
            holder.partnerNameTV.visibility = View.GONE

        }else{
            Glide.with(holder.brandImageIV)
                .load("https://api.labs-app.example/apiv3/static-resources/labs-partners-placeholder.png")
                .into(holder.brandImageIV)
            holder.partnerNameTV.visibility = View.VISIBLE
            holder.partnerNameTV.text=responseCartSummary.cartItemsResult.labName
        }

        // Get layout inflater
        val layoutInflater = LayoutInflater.from(holder.parentLayout.context)

        // Bind "You Pay" text
        holder.youPayTextView.text = "₹ " + responseCartSummary.cartItemsResult.payableByUser.toInt().toString()

        // Populate FlowLayouts for tests and packages
        holder.labTestFlowLayout.removeAllViews()

        // Packages are added in this pass and tests in a second pass, so all packages come before
        // all tests whatever their order in itemsList. The layout was cleared just above because
        // Epoxy reuses holders; without that, rows from the last bind would pile up.
        for (item in responseCartSummary.cartItemsResult.itemsList) {
            if (item.type == "package") {
                // attachToRoot is false, so parentLayout only supplies layout params and the row
                // is added to the flow layout explicitly.
                val packageView = layoutInflater.inflate(AppResourceIds.cartPackageItemLayout, holder.parentLayout, false)
                val packageName = packageView.findViewById<TextView>(ViewIds.itemNameText)
                val packageMrp = packageView.findViewById<TextView>(ViewIds.itemPriceText)
                val divider = packageView.findViewById<View>(ViewIds.addOnDivider)
                val addonGroup = packageView.findViewById<Group>(ViewIds.addOnGroup)
                val addonFlowLayout = packageView.findViewById<FlowLayout>(ViewIds.addOnFlowLayout)

                packageName.text = "${item.name}"
                packageMrp.text = "₹ " + item.mrp.toString()

                var isAddonExists=false

                // Populate add-ons if available
                for (addon in responseCartSummary.cartItemsResult.itemsList) {
                    // Add-ons live in the same itemsList. An add-on is any entry with a non-null
                    // addOnId whose packageId matches this package, so the whole list is scanned
                    // once per package.
                    if (addon.addOnId != null && addon.packageId == item.packageId) {
                        isAddonExists=true
                        // addonFlowLayout belongs to the freshly inflated package row, so it
                        // starts empty and needs no clearing.
                        val addonView = layoutInflater.inflate(AppResourceIds.cartAddOnItemLayout, addonFlowLayout, false)
                        val addonName = addonView.findViewById<TextView>(ViewIds.itemNameText)
                        val addonMrp = addonView.findViewById<TextView>(ViewIds.itemPriceText)

                        addonName.text = "${addon.name}"
                        addonMrp.text = "₹ " + addon.mrp.toString()

                        addonFlowLayout.addView(addonView)
                    }
                }

                if(isAddonExists){
                    addonGroup.visibility=View.VISIBLE
                    divider.visibility=View.VISIBLE
                }else{
                    addonGroup.visibility=View.GONE
                    // INVISIBLE keeps the divider's space in the row, while GONE would collapse
                    // it.
                    divider.visibility=View.INVISIBLE
                }

                holder.labTestFlowLayout.addView(packageView)
            }
        }

        for (item in responseCartSummary.cartItemsResult.itemsList) {
            if (item.type == "test") {
                val testView = layoutInflater.inflate(AppResourceIds.cartTestItemLayout, holder.parentLayout, false)
                val testName = testView.findViewById<TextView>(ViewIds.itemNameText)
                val testMrp = testView.findViewById<TextView>(ViewIds.itemPriceText)

                testName.text = "${item.name}"
                testMrp.text = "₹ " + item.mrp.toString()

                holder.labTestFlowLayout.addView(testView)
            }
        }

        // Populate charges (Total MRP, Pickup Charges, Discount)

        holder.chargesFlowLayout.removeAllViews()

        val item=responseCartSummary.cartItemsResult

        // Total MRP
        if (item.totalMRP != 0f) {
            val totalMRPView = layoutInflater.inflate(AppResourceIds.cartChargeItemLayout, holder.parentLayout, false)
            val totalMRPLabel = totalMRPView.findViewById<TextView>(ViewIds.itemNameText)
            val totalMRPValue = totalMRPView.findViewById<TextView>(ViewIds.itemPriceText)

            totalMRPLabel.text = "Total MRP"
            // toInt truncates rather than rounds, so 499.9 is shown as "₹ 499".
            totalMRPValue.text = "₹ " + item.totalMRP.toInt().toString()

            holder.chargesFlowLayout.addView(totalMRPView)
        }


        // Home Collection Charges
        if (item.hcToVendor>0) {
            val homeCollectionView = layoutInflater.inflate(AppResourceIds.cartChargeItemLayout, holder.parentLayout, false)
            val homeCollectionLabel = homeCollectionView.findViewById<TextView>(ViewIds.itemNameText)
            val homeCollectionValue = homeCollectionView.findViewById<TextView>(ViewIds.itemPriceText)

            homeCollectionLabel.text = "Pickup Charges"
            homeCollectionValue.text = "₹ " + item.hcToVendor.toString()

            holder.chargesFlowLayout.addView(homeCollectionView)
        }

        // Discounts
        if (item.totalDiscount>0) {
            val discountView = layoutInflater.inflate(AppResourceIds.cartChargeItemLayout, holder.parentLayout, false)
            val discountLabel = discountView.findViewById<TextView>(ViewIds.itemNameText)
            val discountValue = discountView.findViewById<TextView>(ViewIds.itemPriceText)

            // A null or empty label falls back to the generic "Discount" text.
            if (item.discountLabel != null &&
                !(item.discountLabel.isEmpty())) {
                discountLabel.text = item.discountLabel
            } else {
                discountLabel.text = "Discount"
            }

            // The minus sign is added here and the guard above requires a positive total, so
            // 150.75 is shown as "-₹ 150".
            discountValue.text = "-₹ " +  (item.totalDiscount.toInt()).toString()

            // Set the color of discount text, e.g., purple
            discountLabel.setTextColor(Color.parseColor("#714FFF"))
            discountValue.setTextColor(Color.parseColor("#714FFF"))

            holder.chargesFlowLayout.addView(discountView)
        }


        // The string starts empty, so the isBlank checks below always take the branch without the
        // leading " • " separator.
        var partnerTextView = ""

        partnerTextView+= if (responseCartSummary.cartSummary.isCenterVisit) {
            if (!partnerTextView.isBlank()) {
                " • {green-door} Center Visit"
            } else {
                "{green-door} Center Visit"
            }
        } else {
            if (!partnerTextView.isBlank()) {
                " • {orange-home} Home Collection"
            } else {
                "{orange-home} Home Collection"
            }
        }


        // The brace-wrapped tokens are passed unchanged to SpannableTextFormatter.
        SpannableTextFormatter(holder.partnerFeatureTextView.context, holder.partnerFeatureTextView)
            .setFormattedText(partnerTextView)

        // Cleared so a reused holder shows exactly one visit-type icon.
        holder.featuresFlowLayout.removeAllViews()

        if(responseCartSummary.cartSummary.isCenterVisit){
            val visitTypeView = layoutInflater.inflate(AppResourceIds.featureIconLayout, holder.featuresFlowLayout, false)
            val icon=visitTypeView.findViewById<ImageView>(ViewIds.featureIcon)
            icon.setImageResource(CommonDrawableIds.centerVisitIcon);
            holder.featuresFlowLayout.addView(visitTypeView)
        }else{
            val visitTypeView = layoutInflater.inflate(AppResourceIds.featureIconLayout, holder.featuresFlowLayout, false)
            val icon=visitTypeView.findViewById<ImageView>(ViewIds.featureIcon)
            icon.setImageResource(CommonDrawableIds.homeCollectionIcon);
            holder.featuresFlowLayout.addView(visitTypeView)
        }


    }

    // Create holder class to hold view references
    class CartSummaryHolder : EpoxyHolder() {
        /**
         * Filled once in bindView, before any bind reads them.
         */
        lateinit var brandImageIV: ImageView
        lateinit var labTestFlowLayout: FlowLayout
        lateinit var chargesFlowLayout: FlowLayout
        lateinit var youPayTextView: TextView

        lateinit var parentLayout: ConstraintLayout
        lateinit var partnerNameTV: TextView
        lateinit var featuresFlowLayout:FlowLayout
        lateinit var partnerFeatureTextView:TextView

        /**
         * Runs once per holder, so these lookups are cached and not repeated on every bind.
         */
        override fun bindView(itemView: View) {

            // Bind views using the holder
            brandImageIV = itemView.findViewById(ViewIds.brandImage)
            labTestFlowLayout = itemView.findViewById(ViewIds.labTestFlowLayout)
            chargesFlowLayout = itemView.findViewById(ViewIds.chargesFlowLayout)
            youPayTextView = itemView.findViewById(ViewIds.youPayText)
            parentLayout=itemView.findViewById(ViewIds.parentLayout)
            partnerNameTV=itemView.findViewById(ViewIds.partnerNameText)
            featuresFlowLayout=itemView.findViewById(ViewIds.featuresFlowLayout)
            partnerFeatureTextView=itemView.findViewById(ViewIds.partnerFeatureText)
        }

    }
}
