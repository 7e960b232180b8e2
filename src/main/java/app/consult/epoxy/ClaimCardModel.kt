package app.consult.epoxy

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.akzo_reimbursement.activity.BrivoViaActivityNew
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.NewChatActivity
import com.ixbelio.android.activity.BrivoViaActivity
import com.ixbelio.android.model.ConsultTabCard
import com.melsania.helper.utils.dipToPxWith
import com.melsania.reimbursement.activity.ClaimStatusActivityNew
import app.prefs.SessionManager
import org.json.JSONException
import org.json.JSONObject

/**
 * Shows one consult-tab claim card. Epoxy builds the concrete subclass, and claim must be set
 * before bind, since it is lateinit.
 */
@EpoxyModelClass
abstract class ClaimCardModel : EpoxyModelWithHolder<ClaimCardModel.Holder>() {

    @EpoxyAttribute
    lateinit var claim: ConsultTabCard

    class Holder : EpoxyHolder() {
        lateinit var claimTypeTextview: TextView
        lateinit var status: TextView
        lateinit var titleTextview: TextView
        lateinit var claimAmountTextView: TextView
        lateinit var categoryTextView: TextView
        lateinit var claimIdTv: TextView
        lateinit var claimIcon: ImageView
        lateinit var left_clip_icon: View
        lateinit var categoryTypeParentLayout: LinearLayout
        lateinit var patientNameTextView: TextView
        lateinit var dateTextView: TextView
        lateinit var claim_icon_parent: LinearLayout
        lateinit var parentLayout: LinearLayout
        lateinit var dateLayout: LinearLayout

        /**
         * Every id looked up here must exist in item_claim, because all these fields are non-null
         * lateinit views.
         */
        override fun bindView(itemView: View) {
            claimTypeTextview = itemView.findViewById(R.id.claimTypeTextview)
            status = itemView.findViewById(R.id.status)
            titleTextview = itemView.findViewById(R.id.titleTextview)
            claimAmountTextView = itemView.findViewById(R.id.claimAmountTextView)
            categoryTextView = itemView.findViewById(R.id.categoryTextView)
            claimIdTv = itemView.findViewById(R.id.claimIdTv)
            claimIcon = itemView.findViewById(R.id.claim_icon)
            left_clip_icon = itemView.findViewById(R.id.left_clip_icon)
            categoryTypeParentLayout = itemView.findViewById(R.id.categoryTypeParentLayout)
            patientNameTextView = itemView.findViewById(R.id.patientNameTextView)
            dateTextView = itemView.findViewById(R.id.dateTextView)
            claim_icon_parent = itemView.findViewById(R.id.claim_icon_parent)
            parentLayout = itemView.findViewById(R.id.parentLayout)
            dateLayout = itemView.findViewById(R.id.dateLayout)
        }
    }

    fun addGradientBackground(
        v: View,
        strokeColor: Int = Color.WHITE,
        circleColor: Int = Color.WHITE,
        directionAngle: Int = 45,
        topLeft: Float = 0.0F,
        topRight: Float = 0.0F,
        bottomRight: Float = 0.0F,
        bottomLeft: Float = 0.0F
    ): GradientDrawable {
        // Only multiples of 45 map to distinct orientations. Any other angle, including 0 and 360,
        // falls back to LEFT_RIGHT.
        val directions = when (directionAngle) {
            45 -> GradientDrawable.Orientation.BL_TR
            90 -> GradientDrawable.Orientation.BOTTOM_TOP
            135 -> GradientDrawable.Orientation.BR_TL
            180 -> GradientDrawable.Orientation.RIGHT_LEFT
            225 -> GradientDrawable.Orientation.TR_BL
            270 -> GradientDrawable.Orientation.TOP_BOTTOM
            315 -> GradientDrawable.Orientation.TL_BR
            360 -> GradientDrawable.Orientation.LEFT_RIGHT
            0 -> GradientDrawable.Orientation.LEFT_RIGHT
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }

        // When both colors are equal, as in every call in bind, the gradient renders as a solid
        // fill.
        val colors = intArrayOf(strokeColor, circleColor)
        val gradientDrawable = GradientDrawable(directions, colors)
        // cornerRadii is measured in pixels, so each dp radius is converted here first.
        val radius0 = v.context.dipToPxWith(topLeft, v.context).toFloat()
        val radius1 = v.context.dipToPxWith(topRight, v.context).toFloat()
        val radius2 = v.context.dipToPxWith(bottomRight, v.context).toFloat()
        val radius3 = v.context.dipToPxWith(bottomLeft, v.context).toFloat()

        // Eight values as x/y pairs in the order top-left, top-right, bottom-right, bottom-left.
        // Repeating each radius keeps every corner circular.
        gradientDrawable.cornerRadii = floatArrayOf(
            radius0,
            radius0,
            radius1,
            radius1,
            radius2,
            radius2,
            radius3,
            radius3
        )

        return gradientDrawable
    }

    private fun onCardClick(holder: Holder, model: ClaimCardModel, clickView: View) {
        // If put fails, the event is still tracked with an empty attribute object.
        val eventAttributes =  JSONObject().apply {
            try {
                put("screenName", holder.parentLayout.context.getString(R.string.myClaimsHomeScreen))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // A null cardType compares unequal, so such cards take the directive branch below.
        if (model.claim?.cardType.equals("gmc-claim", true)) {
            Visit.getInstance().trackEvent("GMC Claims Card", eventAttributes)

            val intent = if (model.claim!!.claimInfo.deficiency) {
                ClaimStatusActivityNew.createIntent(
                    holder.parentLayout.context,
                    model.claim!!.claimInfo.claimId,
                    false
                )
            } else {
                ClaimStatusActivityNew.createIntent(
                    holder.parentLayout.context,
                    model.claim!!.claimInfo.claimId,
                    false
                )
            }
            holder.parentLayout.context.startActivity(intent)
        } else {
            // With no directive, or a redirectTo other than the two handled, the tap does nothing.
            model.claim!!.cardDirective?.let { directive ->
                if (directive.action.redirectTo.equals("reimburse-status", true)) {
                    Visit.getInstance().trackEvent("OPD Claims Card", eventAttributes)
                    // Both screens receive the same "reimbursementId" extra. This flag only
                    // selects which activity opens.
                    if(SessionManager.getInstance(holder.parentLayout.context).showReimbursement) {
                        val intent = Intent(holder.parentLayout.context, BrivoViaActivityNew::class.java)
                        intent.putExtra("reimbursementId", directive.action.reimbursementId)
                        holder.parentLayout.context.startActivity(intent)
                    }
                    else{
                        val intent = Intent(holder.parentLayout.context, BrivoViaActivity::class.java)
                        intent.putExtra("reimbursementId", directive.action.reimbursementId)
                        holder.parentLayout.context.startActivity(intent)
                    }
                } else if (directive.action.redirectTo.equals("chat", true)) {

                    val intent = Intent(holder.parentLayout.context, NewChatActivity::class.java)
                    intent.putExtra("consultationId", directive.action.consultationId)
                    holder.parentLayout.context.startActivity(intent)
                }
            }

        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // capitalize changes only the first character, so "opd claim" becomes "Opd claim".
        holder.claimTypeTextview.text = claim?.label?.capitalize()
        holder.status.text = claim?.claimInfo!!.status.label

        // Set the title if available
        if (claim?.claimInfo!!.centerName != null) {
            // Visibility is set in both branches because a reused holder may still carry the
            // previous card's state.
            holder.titleTextview.visibility = View.VISIBLE
            holder.titleTextview.text = claim?.claimInfo!!.centerName
        } else {
            holder.titleTextview.visibility = View.GONE
        }
        val claimId = claim?.claimInfo!!.claimId
        holder.claimIdTv.text = claim?.claimInfo!!.claimId.toString()
        holder.patientNameTextView.text = claim?.claimInfo!!.patientName

        // Set the date if available
        val date = claim?.claimInfo!!.claimDate
        // A null or whitespace-only date hides the whole date row, not just the text.
        if (date == null || date.isBlank()) {
            holder.dateLayout.visibility = View.GONE
        } else {
            holder.dateLayout.visibility = View.VISIBLE
            holder.dateTextView.text = claim?.claimInfo!!.claimDate
        }
        // The amount is concatenated as-is, with no grouping or decimals, so 1500 shows as
        // "₹1500".
        holder.claimAmountTextView.text = "₹" + claim?.claimInfo!!.claimAmount

        // Set the category if available
        if (claim?.claimInfo!!.claimType != null) {
            holder.categoryTypeParentLayout.visibility = View.VISIBLE
            holder.categoryTextView.text = claim?.claimInfo!!.claimType?.capitalize()
        } else {
            holder.categoryTypeParentLayout.visibility = View.GONE
        }

        // Set colors if valid color hex code is provided
        try {
            // parseColor throws on an unrecognised or missing hex. In that case the text color,
            // logo and all three backgrounds are reset together.
            val color = Color.parseColor(claim?.claimInfo!!.logoHex)
            holder.claimTypeTextview.setTextColor(color)

            // Load the logo using Glide
            Glide.with(holder.claimIcon)
                .load(claim?.claimInfo!!.logoIcon)
                .into(holder.claimIcon)
            // Create GradientDrawable for background
            holder.claim_icon_parent.background = addGradientBackground(
                holder.claimIcon,
                strokeColor = color,
                circleColor = color,
                directionAngle = 45,
                topLeft = 12.0F,
                topRight = 12.0F,
                bottomRight = 12.0F,
                bottomLeft = 12.0F
            )
            // Set background for the category badge
            holder.categoryTypeParentLayout.background = addGradientBackground(
                holder.claimIcon, strokeColor = color, circleColor = color, directionAngle = 45,
                topLeft = 8.0F, bottomLeft = 8.0F
            )

            // This mirrors the badge: only the right corners are rounded (12dp).
            holder.left_clip_icon.background = addGradientBackground(
                holder.left_clip_icon, strokeColor = color, circleColor = color, directionAngle = 45,
                topRight = 12.0F, bottomRight = 12.0F
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Without a colour the card takes the plain look, not the one a recycled holder kept.
            holder.claimTypeTextview.setTextColor(holder.titleTextview.textColors)
            Glide.with(holder.claimIcon).clear(holder.claimIcon)
            holder.claim_icon_parent.background = null
            holder.categoryTypeParentLayout.background = null
            holder.left_clip_icon.background = null
        }

        // The listener is replaced on every bind so a recycled view opens this model's claim.
        holder.parentLayout.setOnClickListener { clickView ->
            onCardClick(holder, this, clickView)
        }

    }

    override fun getDefaultLayout(): Int = R.layout.item_claim
}
