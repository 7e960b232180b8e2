package app.epoxy.models

import app.upload.retry.setGradientBackground
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Outline
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.example.labs_packages.activity.LeadPackagesActivity
import com.example.labs_packages.mvp.DashboardActivity
import com.ixbelio.android.R
import com.ixbelio.android.activity.ChooseReimbursementActivityNew
import com.ixbelio.android.activity.OfflineConsultHomeActivity
import com.ixbelio.android.activity.OnlineConsultHomeActivity
import com.ixbelio.android.activity.VaccinationDashboardActivity
import com.ixbelio.android.model.myPolicy.BenefitsWithIcon
import com.ixbelio.android.model.myPolicy.BenefitsWithoutIcon
import com.ixbelio.android.model.myPolicy.OPDHealthBenefits
import com.google.android.material.card.MaterialCardView
import com.nex3z.flowlayout.FlowLayout
import com.melsania.helper.utils.ScreenUtils
import com.melsania.pharmacy.mvp.MedicineDeliveryActivity

@EpoxyModelClass
abstract class OpdHealthBenefitModel :
    EpoxyModelWithHolder<OpdHealthBenefitModel.OpdHealthBenefitHolder>() {

    /**
     * healthBenefit must be set before bind. Reading a lateinit property that was never set throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    @set:JvmName("assignHealthBenefit")
    lateinit var healthBenefit: OPDHealthBenefits

    companion object {
        /**
         * Every case starts its screen from the parent layout's context with a bare Intent, so no
         * extras are passed to the target activity.
         */
        private fun navigateToRedirect(
            model: OpdHealthBenefitModel,
            holder: OpdHealthBenefitHolder,
            view: View
        ) {
            // Matching is on exact strings. Any other value starts nothing, and the card is still
            // clickable. These keys are separate from the themeKey values used in bind, for
            // example "online-consultation" here and "online-consult" there.
            when (model.healthBenefit.redirectTo) {
                "online-consultation" -> {
                    val intent = Intent(
                        holder.parentLayout.context,
                        OnlineConsultHomeActivity::class.java
                    )
                    holder.parentLayout.context.startActivity(intent)
                }

                "pharmacy" -> {
                    val intent = Intent(
                        holder.parentLayout.context,
                        MedicineDeliveryActivity::class.java
                    )
                    holder.parentLayout.context.startActivity(intent)
                }

                "ahc" -> {
                    val intent = Intent(
                        holder.parentLayout.context,
                        LeadPackagesActivity::class.java
                    )
                    holder.parentLayout.context.startActivity(intent)
                }

                "labs" -> {
                    val intent = Intent(
                        holder.parentLayout.context,
                        DashboardActivity::class.java
                    )
                    holder.parentLayout.context.startActivity(intent)
                }

                "vaccination" -> {
                    val intent = Intent(
                        holder.parentLayout.context,
                        VaccinationDashboardActivity::class.java
                    )
                    holder.parentLayout.context.startActivity(intent)
                }

                "clinic-consultation" -> {
                    val intent = Intent(
                        holder.parentLayout.context,
                        OfflineConsultHomeActivity::class.java
                    )
                    holder.parentLayout.context.startActivity(intent)
                }

                "opd-reimbursement" -> {
                    val intent = Intent(
                        holder.parentLayout.context,
                        ChooseReimbursementActivityNew::class.java

                    )
                    holder.parentLayout.context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Rebuilds the icon section from scratch: one inflated row per benefit, in list order, then a
     * gradient background on the container. An empty list leaves the container with no rows but
     * still sets the gradient.
     */
    fun addHealthBenefitWithIcon(
        list: List<BenefitsWithIcon>,
        flowLayout: FlowLayout,
        endGradientColor: String,
        iconTintColor: String,
        horizontalLineSeparatorColor: String = endGradientColor
    ) {

        val inflater = LayoutInflater.from(flowLayout.context)

        // Clearing first matters because a recycled holder still holds the rows from its last
        // bind. Without it, rows would pile up on every rebind.
        flowLayout.removeAllViews()
        list.forEachIndexed { index, benefit ->
            val healthBenefitsListView = inflater.inflate(
                R.layout.health_benefits_with_icon_section_layout,
                flowLayout, false
            )
            val titleTextView = healthBenefitsListView.findViewById<TextView>(R.id.titleTextView)
            val descriptionList = healthBenefitsListView.findViewById<TextView>(R.id.descriptionList)
            val heroIconImageview = healthBenefitsListView.findViewById<ImageView>(R.id.heroIconImageview)
            val horizontalLineView = healthBenefitsListView.findViewById<View>(R.id.horizontalLine)
            // Color.parseColor throws IllegalArgumentException on a malformed string, so every
            // color passed in must be "#RRGGBB" or "#AARRGGBB". For example, "#B2ECF8F7" has alpha
            // 0xB2 = 178/255, about 70% opaque.
            horizontalLineView.setBackgroundColor(Color.parseColor(horizontalLineSeparatorColor))

            Glide.with(heroIconImageview).load(benefit.iconUrl).into(heroIconImageview)
            // The tint belongs to the ImageView, not the drawable, so it still applies after Glide
            // sets the loaded icon later.
            tintIcon(heroIconImageview, iconTintColor)
            titleTextView.text = benefit.title
            // Null or empty lists give empty text. For example, ["X-ray", "ECG"] becomes "•
            // X-ray\n• ECG".
            descriptionList.text = benefit.benefitsList
                ?.takeIf { it.isNotEmpty() }
                ?.joinToString("\n") { "• $it" }
                ?: ""
            // The last row's separator is INVISIBLE rather than GONE, so it keeps its space and
            // every row keeps the same height. Only the line itself disappears.
            if (index == list.size - 1) {
                horizontalLineView.visibility = View.INVISIBLE
            } else {
                horizontalLineView.visibility = View.VISIBLE
            }
            flowLayout.addView(healthBenefitsListView)
        }


        // The gradient runs from white to endGradientColor and is reapplied on every call,
        // replacing the previous background.
        setGradientBackground(flowLayout, Color.parseColor("#FFFFFF"),
            Color.parseColor(endGradientColor),
            45,
            0
        )
    }

    fun setForegroundDrawable(
        viewGroup: ViewGroup,
        resouces: Resources,
        theme: Resources.Theme,
        drawableId: Int
    ) {
        // View.setForeground only exists from API 23. Below that, no border drawable is drawn over
        // the card.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewGroup.setForeground(
                ResourcesCompat.getDrawable(
                    resouces,
                    drawableId,
                    theme
                )
            )
        }
    }

    /**
     * This layout must contain every id that OpdHealthBenefitHolder.bindView looks up.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.opd_health_benifit_layout
    }

    fun tintIcon(view: ImageView, colorHexString: String) {
        ImageViewCompat.setImageTintList(
            view,
            ColorStateList.valueOf(Color.parseColor(colorHexString))
        )
    }

    /**
     * Clips the card to a rounded outline with a 12dp corner radius.
     */
    private fun applyCardOutline(view: MaterialCardView, useAltOutline: Boolean) {
        // The radius stays a float because setRoundRect takes a float radius. Only the rect bounds
        // are converted to Int, which truncates any fraction of a pixel.
        val radiusPx = ScreenUtils.dpToPx(12f, view.context).toFloat()
        // True rounds all four corners. It is used when there is no icon section below the card,
        // so the card stands alone.
        if (useAltOutline) {
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(outlineView: View, outline: Outline) {
                    // The outline provider is asked again when the view's size changes, so width
                    // and height here are the laid-out size, not the size at bind time.
                    outline.setRoundRect(0, 0, outlineView.width, outlineView.height, radiusPx)
                }
            }
        } else {
            // Only the top corners are rounded: the outline is drawn one radius taller than the
            // view, so its bottom corners fall below the clip. This card sits on top of
            // healthBenefitsWithIconFlowLayout, whose outline does the mirror image, so the two
            // read as one rounded block.
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(outlineView: View, outline: Outline) {
                    // Only the top corners are rounded; the bottom one is pushed out of view.
                    outline.setRoundRect(
                        0,
                        0,
                        outlineView.width,
                        (outlineView.height + radiusPx).toInt(),
                        radiusPx
                    )
                }
            }
        }
        // Without clipToOutline the provider only shapes the shadow. Child content would still
        // draw past the rounded corners.
        view.clipToOutline = true
    }

    /**
     * Clips the icon benefits FlowLayout to a rounded outline with a 12dp corner radius.
     */
    private fun applyFlowLayoutOutline(layout: FlowLayout) {
        val radiusPx = ScreenUtils.dpToPx(12f, layout.context).toFloat()
        // The outline starts one radius above the view, so the top corners are clipped away and
        // only the bottom corners show as round. For example, 12dp at density 3 gives a 36px
        // radius and a rect from y = -36 to the view height.
        layout.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(outlineView: View, outline: Outline) {
                // Only the bottom corners are rounded; the top one is pushed out of view.
                outline.setRoundRect(
                    0,
                    (-radiusPx).toInt(),
                    outlineView.width,
                    outlineView.height,
                    radiusPx
                )
            }
        }
        layout.clipToOutline = true
    }

    /**
     * Everything is set again on each bind because Epoxy reuses holders across models. Any view
     * property left unset keeps the value from the previous item.
     */
    override fun bind(holder: OpdHealthBenefitHolder) {
        super.bind(holder)
        val inflater = LayoutInflater.from(holder.flowLayout.context)
        val resources = holder.backgroundLayout.context.resources
        val theme = holder.backgroundLayout.context.theme

        holder.titleTextView.text = healthBenefit.title
        // Same reason as in addHealthBenefitWithIcon: recycled holders keep old rows. If
        // benefitsWithoutIcons is null or empty, this layout stays empty.
        holder.flowLayout.removeAllViews()

        // Each plain-text benefit becomes one bulleted row, in list order.
        healthBenefit.benefitsWithoutIcons?.takeIf { it.isNotEmpty() }?.let { list ->
            list.forEach { item ->
                val benefitItemView = inflater.inflate(R.layout.health_benefit_pointer_layout, holder.flowLayout, false)
                val subTitle = benefitItemView.findViewById<TextView>(R.id.subtitle_help)
                subTitle.text = "• ${item.benefitText}"
                holder.flowLayout.addView(benefitItemView)
            }
        }

        // Each theme sets title color, hero image, background, gradient, border foreground, arrow
        // tint and outlines together. "default" and any unmatched key change none of these here.
        when (healthBenefit.themeKey) {

            "labs" -> {
                holder.titleTextView.setTextColor(Color.parseColor("#59B7B2"))
                Glide.with(holder.heroImageView).load(R.drawable.ic_lab_health_benefit)
                    .into(holder.heroImageView)
                holder.backgroundLayout.setBackground(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_lab_bg_health_benefit,
                        theme
                    )
                )
                setGradientBackground(holder.linearLayout, Color.parseColor("#C2DEE4"),
                    Color.parseColor("#ECF8F7"),
                    45,
                    0
                )
                // A foreground draws above the children, so the 1dp border stays visible over the
                // background and content.
                setForegroundDrawable(
                    holder.parentLayout,
                    resources,
                    theme,
                    R.drawable.ic_light_green_border_1dp
                )
                tintIcon(holder.arrowImageView, "#42ADA7")
                val list = healthBenefit.benefitsWithIcons
                if (!list.isNullOrEmpty()) {
                    // The card's outline is chosen by whether an icon section follows. With icons,
                    // the card rounds only its top and the icon layout rounds only its bottom.
                    applyCardOutline(view = holder.cardView, useAltOutline = false)
                    addHealthBenefitWithIcon(
                        list, holder.healthBenefitsWithIconFlowLayout,
                        "#B2ECF8F7",
                        "#42ADA7"
                    )
                    applyFlowLayoutOutline(
                        layout = holder.healthBenefitsWithIconFlowLayout
                    )
                } else {
                    applyCardOutline(view = holder.cardView, useAltOutline = true)
                }

            }


            "default" -> {
            }

            "ahc" -> {
                holder.titleTextView.setTextColor(Color.parseColor("#FF8A47"))
                Glide.with(holder.heroImageView).load(R.drawable.ic_ahc_health_benefit)
                    .into(holder.heroImageView)
                holder.backgroundLayout.setBackground(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_ahc_bg_health_benefit,
                        theme
                    )
                )
                setGradientBackground(holder.linearLayout, Color.parseColor("#FDDFCE"),
                    Color.parseColor("#FDF4EF"),
                    45,
                    0
                )
                setForegroundDrawable(
                    holder.parentLayout,
                    resources,
                    theme,
                    R.drawable.ic_ahc_red_border_1dp
                )
                tintIcon(holder.arrowImageView, "#FF8A47")
                val list = healthBenefit.benefitsWithIcons
                if (!list.isNullOrEmpty()) {
                    applyCardOutline(view = holder.cardView, useAltOutline = false)
                    addHealthBenefitWithIcon(
                        list, holder.healthBenefitsWithIconFlowLayout,
                        "#B2FDF4EF",
                        "#FF8A47"
                    )
                    applyFlowLayoutOutline(
                        layout = holder.healthBenefitsWithIconFlowLayout
                    )
                } else {
                    applyCardOutline(view = holder.cardView, useAltOutline = true)
                }
            }

            "offline-consult" -> {
                holder.titleTextView.setTextColor(Color.parseColor("#C37A08"))
                Glide.with(holder.heroImageView)
                    .load(R.drawable.ic_offline_appointment_health_benefit)
                    .into(holder.heroImageView)
                holder.backgroundLayout.setBackground(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_offline_appointment_bg_health_benefit,
                        theme
                    )
                )
                setGradientBackground(holder.linearLayout, Color.parseColor("#FCE0B6"),
                    Color.parseColor("#FFFADA"),
                    45,
                    0
                )
                setForegroundDrawable(
                    holder.parentLayout,
                    resources,
                    theme,
                    R.drawable.ic_yellow_border_1dp
                )
                tintIcon(holder.arrowImageView, "#C37A08")
                val list = healthBenefit.benefitsWithIcons
                if (!list.isNullOrEmpty()) {
                    applyCardOutline(view = holder.cardView, useAltOutline = false)
                    addHealthBenefitWithIcon(
                        list, holder.healthBenefitsWithIconFlowLayout,
                        "#B2FFFADA",
                        "#C37A08"
                    )
                    applyFlowLayoutOutline(
                        layout = holder.healthBenefitsWithIconFlowLayout
                    )
                } else {
                    applyCardOutline(view = holder.cardView, useAltOutline = true)
                }
            }

            "vaccination" -> {
                holder.titleTextView.setTextColor(Color.parseColor("#006B9B"))
                Glide.with(holder.heroImageView)
                    .load(R.drawable.ic_vaccination_health_benefit)
                    .into(holder.heroImageView)
                holder.backgroundLayout.setBackground(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_vaccination_bg_health_benefits,
                        theme
                    )
                )
                setGradientBackground(holder.linearLayout, Color.parseColor("#B4E4FF"),
                    Color.parseColor("#D3EDFF"),
                    45,
                    0
                )
                setForegroundDrawable(
                    holder.parentLayout,
                    resources,
                    theme,
                    R.drawable.ic_vaccination_bg_health_benefits
                )
                tintIcon(holder.arrowImageView, "#276487")
                val list = healthBenefit.benefitsWithIcons
                if (!list.isNullOrEmpty()) {
                    applyCardOutline(view = holder.cardView, useAltOutline = false)
                    // Here the separator color is passed explicitly instead of defaulting to the
                    // gradient end color.
                    addHealthBenefitWithIcon(
                        list,
                        holder.healthBenefitsWithIconFlowLayout,
                        "#D3EDFF",
                        "#B0E3FF",
                        "#FEE9E3"
                    )
                    applyFlowLayoutOutline(
                        layout = holder.healthBenefitsWithIconFlowLayout
                    )
                } else {
                    applyCardOutline(view = holder.cardView, useAltOutline = true)
                }
            }

            "reimbursement" -> {
                holder.titleTextView.setTextColor(Color.parseColor("#FA856B"))
                Glide.with(holder.heroImageView)
                    .load(R.drawable.ic_reimbursement_health_benefit)
                    .into(holder.heroImageView)
                holder.backgroundLayout.setBackground(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_reimbursement_bg_health_benefit,
                        theme
                    )
                )
                setGradientBackground(holder.linearLayout, Color.parseColor("#FDE1CF"),
                    Color.parseColor("#FFF8F4"),
                    45,
                    0
                )
                setForegroundDrawable(
                    holder.parentLayout,
                    resources,
                    theme,
                    R.drawable.ic_reimbursement_orange_border_1dp
                )
                tintIcon(holder.arrowImageView, "#FB947C")
                val list = healthBenefit.benefitsWithIcons
                if (!list.isNullOrEmpty()) {
                    applyCardOutline(view = holder.cardView, useAltOutline = false)
                    // As with vaccination, the separator color is given separately from the
                    // gradient end color.
                    addHealthBenefitWithIcon(
                        list,
                        holder.healthBenefitsWithIconFlowLayout,
                        "#FFFBF7",
                        "#FB947C",
                        "#FEE9E3"
                    )
                    applyFlowLayoutOutline(
                        layout = holder.healthBenefitsWithIconFlowLayout
                    )
                } else {
                    applyCardOutline(view = holder.cardView, useAltOutline = true)
                }
            }

            "gym-booking" -> {
                holder.titleTextView.setTextColor(Color.parseColor("#2B7EAD"))
                Glide.with(holder.heroImageView)
                    .load(R.drawable.ic_gym_booking_health_benefits)
                    .into(holder.heroImageView)
                holder.backgroundLayout.setBackground(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_gym_booking_bg_health_benefits,
                        theme
                    )
                )
                // Unlike the other themes, the last argument here is 16 rather than 0.
                setGradientBackground(holder.linearLayout, Color.parseColor("#B7E2F2"),
                    Color.parseColor("#D6F0FF"),
                    45,
                    16
                )
                setForegroundDrawable(
                    holder.parentLayout,
                    resources,
                    theme,
                    R.drawable.ic_gym_booking_border_1dp
                )
                tintIcon(holder.arrowImageView, "#2B7EAD")
                val list = healthBenefit.benefitsWithIcons
                if (!list.isNullOrEmpty()) {
                    applyCardOutline(view = holder.cardView, useAltOutline = false)
                    addHealthBenefitWithIcon(
                        list, holder.healthBenefitsWithIconFlowLayout,
                        "#B2CEFFFC",
                        "#297166"
                    )
                    applyFlowLayoutOutline(
                        layout = holder.healthBenefitsWithIconFlowLayout
                    )
                } else {
                    applyCardOutline(view = holder.cardView, useAltOutline = true)
                }

            }

            "online-consult" -> {
                holder.titleTextView.setTextColor(Color.parseColor("#297166"))
                Glide.with(holder.heroImageView).load(R.drawable.ic_online_consult_health_benefit)
                    .into(holder.heroImageView)
                holder.backgroundLayout.setBackground(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_online_consult_bg_health_benefits,
                        theme
                    )
                )
                setGradientBackground(holder.linearLayout, Color.parseColor("#A7EAE6"),
                    Color.parseColor("#CEFFFC"),
                    45,
                    0
                )
                setForegroundDrawable(
                    holder.parentLayout,
                    resources,
                    theme,
                    R.drawable.ic_green_border_1dp
                )
                tintIcon(holder.arrowImageView, "#297166")
                val list = healthBenefit.benefitsWithIcons
                if (!list.isNullOrEmpty()) {
                    applyCardOutline(view = holder.cardView, useAltOutline = false)
                    addHealthBenefitWithIcon(
                        list, holder.healthBenefitsWithIconFlowLayout,
                        "#B2CEFFFC",
                        "#297166"
                    )
                    applyFlowLayoutOutline(
                        layout = holder.healthBenefitsWithIconFlowLayout
                    )
                } else {
                    applyCardOutline(view = holder.cardView, useAltOutline = true)
                }

            }

            "pharmacy" -> {
                holder.titleTextView.setTextColor(Color.parseColor("#7651DA"))
                Glide.with(holder.heroImageView).load(R.drawable.ic_medicine_health_benefit)
                    .into(holder.heroImageView)
                holder.backgroundLayout.setBackground(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_medicine_bg_health_benefit,
                        theme
                    )
                )
                setGradientBackground(holder.linearLayout, Color.parseColor("#DDCFFC"),
                    Color.parseColor("#F1DDFD"),
                    45,
                    0
                )
                setForegroundDrawable(
                    holder.parentLayout,
                    resources,
                    theme,
                    R.drawable.ic_medicine_purple_border_1dp
                )
                tintIcon(holder.arrowImageView, "#714FFF")
                val list = healthBenefit.benefitsWithIcons
                if (!list.isNullOrEmpty()) {
                    applyCardOutline(view = holder.cardView, useAltOutline = false)
                    addHealthBenefitWithIcon(
                        list, holder.healthBenefitsWithIconFlowLayout,
                        "#B2F1DDFD",
                        "#714FFF"
                    )
                    applyFlowLayoutOutline(
                        layout = holder.healthBenefitsWithIconFlowLayout
                    )
                } else {
                    applyCardOutline(view = holder.cardView, useAltOutline = true)
                }
            }
        }
        // The arrow is shown only when there is a redirect target, and the click listener is set
        // on the whole card, not just the arrow.
        if (healthBenefit.redirectTo != null) {
            holder.arrowImageView.visibility = View.VISIBLE
            holder.cardView.setOnClickListener { view ->
                navigateToRedirect(this, holder, view)
            }
        } else {
            holder.arrowImageView.visibility = View.GONE
            holder.cardView.setOnClickListener(null)
        }
    }

    /**
     * Holds the card's views, looked up once when the item view is created and reused across
     * binds.
     */
    class OpdHealthBenefitHolder : EpoxyHolder() {
        lateinit var heroImageView: ImageView
        lateinit var titleTextView: TextView
        lateinit var flowLayout: FlowLayout
        lateinit var arrowImageView: ImageView
        lateinit var linearLayout: LinearLayout
        lateinit var backgroundLayout: ConstraintLayout
        lateinit var parentLayout: LinearLayout
        lateinit var cardView: MaterialCardView
        lateinit var healthBenefitsWithIconFlowLayout: FlowLayout

        /**
         * Each id must exist in the default layout, or the lateinit fields cannot be filled.
         */
        override fun bindView(itemView: View) {
            this.heroImageView = itemView.findViewById(R.id.heroImageView)
            this.titleTextView = itemView.findViewById(R.id.titleTextView)
            this.flowLayout = itemView.findViewById(R.id.flowLayout)
            this.arrowImageView = itemView.findViewById(R.id.arrowImageView)
            this.linearLayout = itemView.findViewById(R.id.linearLayout)
            this.backgroundLayout = itemView.findViewById(R.id.backgroundLayout)
            this.parentLayout = itemView.findViewById(R.id.parentLayout)
            this.cardView = itemView.findViewById(R.id.cardView)
            this.healthBenefitsWithIconFlowLayout =
                itemView.findViewById(R.id.healthBenefitsWithIconFlowLayout)
        }
    }
}
