package app.reimbursement.epoxy

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.resource2.DrawableIds
import app.resource2.LayoutIds
import app.resource2.ViewIds
import claims.epoxy.ClaimStatusFormModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.akzo_reimbursement.epoxy.SELECTED_TIME_TYPE

@EpoxyModelClass(layout = LayoutIds.admissionDateItem)
abstract class AdmissionDateModel : EpoxyModelWithHolder<AdmissionDateModel.AdmissionDateHolder>() {
    @set:JvmSynthetic lateinit var listener: ClaimStatusFormModel.Listener

    @EpoxyAttribute
    var admissionDate: String? = null


    @EpoxyAttribute
    var dischargeDate: String? = null

    @EpoxyAttribute
    var tentativeDate: String? = null

    @EpoxyAttribute
    var selectedTimeType: SELECTED_TIME_TYPE? = null

    /**
     * Parsed once for each model instance rather than on every bind.
     */
    private val selectedColor = Color.parseColor("#714FFF")
    private val inactiveColor = Color.parseColor("#A5A6BB")
    private val highlightColor = Color.parseColor("#FF754C")

    /**
     * Resets first because Epoxy recycles holders, so backgrounds, colors and visibility from a
     * previously bound model would otherwise carry over. A null selectedTimeType falls to else and
     * keeps the reset state, with every date row hidden.
     */
    override fun bind(holder: AdmissionDateHolder) {
        super.bind(holder)
        resetStyles(holder.parentLayout.context, holder)
        when (selectedTimeType) {
            SELECTED_TIME_TYPE.PAST -> {
                applyPastStyle(holder, holder.parentLayout.context)
            }

            SELECTED_TIME_TYPE.FUTURE -> {
                applyFutureStyle(holder, holder.parentLayout.context)
            }

            SELECTED_TIME_TYPE.NO -> {
                applyNoStyle(holder, holder.parentLayout.context)
            }

            else -> {}
        }

        // Each option restyles the row at once, before the listener is told, so the tap shows
        // without waiting for a rebind with the new selectedTimeType.
        holder.pastParentLayout.setOnClickListener {
            applyPastStyle(holder, holder.parentLayout.context)
            listener.onTimeTypeSelected(SELECTED_TIME_TYPE.PAST)
        }

        holder.futureParentLayout.setOnClickListener {

            applyFutureStyle(holder, holder.parentLayout.context)
            listener.onTimeTypeSelected(SELECTED_TIME_TYPE.FUTURE)
        }

        holder.noParentLayout.setOnClickListener {
            applyNoStyle(holder, holder.parentLayout.context)
            listener.onTimeTypeSelected(SELECTED_TIME_TYPE.NO)
        }


        holder.dateOfAdmissionLayout.setOnClickListener {
            listener.onAdmissionDateClicked()
        }


        holder.dateOfDischargeLayout.setOnClickListener {
            listener.onDischargeDateClicked()
        }


        holder.tentativeDateOfAdmissionLayout.setOnClickListener {
            listener.onTentativeDateClicked()

        }
    }

    /**
     * Baseline shared by all three styles: neutral option backgrounds, past and future text in
     * selectedColor, "no" text in highlightColor, and all date rows hidden. Each apply method
     * calls this first, so it only sets what differs and can run alone from a click handler.
     */
    fun resetStyles(context: Context, holder: AdmissionDateHolder) {
        val resources = context.resources
        val theme = context.theme


        val inActiveDrawable =
            ResourcesCompat.getDrawable(
                resources,
                DrawableIds.optionBackground,
                theme
            )

        holder.pastTextView.setTextColor(selectedColor)
        holder.futureTextView.setTextColor(selectedColor)
        holder.noTextView.setTextColor(highlightColor)

        holder.pastParentLayout.background = inActiveDrawable
        holder.futureParentLayout.background = inActiveDrawable
        holder.noParentLayout.background = inActiveDrawable

        holder.dateOfAdmissionLayout.visibility = View.GONE
        holder.dateOfDischargeLayout.visibility = View.GONE
        holder.tentativeDateOfAdmissionLayout.visibility = View.GONE


    }

    /**
     * Future shows only the tentative date row. futureTextView keeps selectedColor from the reset.
     * Admission and discharge texts are cleared so earlier values are not left in the hidden rows.
     */
    fun applyFutureStyle(holder: AdmissionDateHolder, context: Context) {
        resetStyles(holder.parentLayout.context, holder)
        val resources = context.resources
        val theme = context.theme

        val activeDrawable =
            ResourcesCompat.getDrawable(resources, DrawableIds.optionActiveBackground, theme)

        val inActiveDrawable =
            ResourcesCompat.getDrawable(resources, DrawableIds.optionInactiveBackground, theme)

        holder.pastParentLayout.background = inActiveDrawable
        holder.futureParentLayout.background = activeDrawable
        holder.noParentLayout.background = inActiveDrawable

        holder.pastTextView.setTextColor(inactiveColor)
        holder.noTextView.setTextColor(inactiveColor)

        holder.tentativeDateOfAdmissionLayout.visibility = View.VISIBLE
        holder.dateOfAdmissionTextView.text = null
        holder.dateOfDischargeTextView.text = null
        holder.tentativeDateOfAdmissionTextView.setText(tentativeDate)
    }

    /**
     * No date row is shown, since the reset hid them all, and all three date texts are cleared.
     */
    fun applyNoStyle(holder: AdmissionDateHolder, context: Context) {
        resetStyles(holder.parentLayout.context, holder)
        val resources = context.resources
        val theme = context.theme


        val inActiveDrawable =
            ResourcesCompat.getDrawable(resources, DrawableIds.optionInactiveBackground, theme)
        val activeDrawable =
            ResourcesCompat.getDrawable(resources, DrawableIds.optionNoActiveBackground, theme)

        holder.pastParentLayout.background = inActiveDrawable
        holder.futureParentLayout.background = inActiveDrawable
        holder.noParentLayout.background = activeDrawable
        holder.pastTextView.setTextColor(inactiveColor)
        holder.futureTextView.setTextColor(inactiveColor)
        holder.noTextView.setTextColor(highlightColor)

        holder.dateOfAdmissionTextView.text = null
        holder.dateOfDischargeTextView.text = null
        holder.tentativeDateOfAdmissionTextView.text = null

    }

    /**
     * Past shows the admission and discharge rows filled from the model. pastTextView keeps
     * selectedColor from the reset, and the tentative text is cleared.
     */
    fun applyPastStyle(holder: AdmissionDateHolder, context: Context) {
        resetStyles(holder.parentLayout.context, holder)
        val resources = context.resources
        val theme = context.theme
        val activeDrawable =
            ResourcesCompat.getDrawable(resources, DrawableIds.optionActiveBackground, theme)

        val inActiveDrawable =
            ResourcesCompat.getDrawable(resources, DrawableIds.optionInactiveBackground, theme)

        holder.pastParentLayout.background = activeDrawable
        holder.futureParentLayout.background = inActiveDrawable
        holder.noParentLayout.background = inActiveDrawable

        holder.futureTextView.setTextColor(inactiveColor)
        holder.noTextView.setTextColor(inactiveColor)

        holder.dateOfAdmissionLayout.visibility = View.VISIBLE
        holder.dateOfDischargeLayout.visibility = View.VISIBLE


        holder.dateOfAdmissionTextView.text = admissionDate
        holder.dateOfDischargeTextView.text = dischargeDate

        holder.tentativeDateOfAdmissionTextView.text = null
    }

    override fun getDefaultLayout(): Int = LayoutIds.admissionDateItem

    class AdmissionDateHolder : EpoxyHolder() {
        lateinit var parentLayout: LinearLayout
        lateinit var pastParentLayout: LinearLayout
        lateinit var futureParentLayout: LinearLayout
        lateinit var noParentLayout: LinearLayout

        lateinit var pastTextView: TextView
        lateinit var futureTextView: TextView
        lateinit var noTextView: TextView


        lateinit var dateOfAdmissionLayout: LinearLayout
        lateinit var dateOfDischargeLayout: LinearLayout
        lateinit var tentativeDateOfAdmissionLayout: LinearLayout

        lateinit var dateOfAdmissionTextView: TextView
        lateinit var dateOfDischargeTextView: TextView
        lateinit var tentativeDateOfAdmissionTextView: TextView


        /**
         * Every id must exist in the inflated layout, because each field is declared non-null.
         */
        override fun bindView(itemView: View) {
            parentLayout = itemView.findViewById(ViewIds.parentLayout)
            pastParentLayout = itemView.findViewById(ViewIds.pastParentLayout)
            futureParentLayout = itemView.findViewById(ViewIds.futureParentLayout)
            noParentLayout = itemView.findViewById(ViewIds.noParentLayout)

            pastTextView = itemView.findViewById(ViewIds.pastTextView)
            futureTextView = itemView.findViewById(ViewIds.futureTextView)
            noTextView = itemView.findViewById(ViewIds.noTextView)

            dateOfAdmissionLayout = itemView.findViewById(ViewIds.dateOfAdmissionLayout)
            dateOfDischargeLayout = itemView.findViewById(ViewIds.dateOfDischargeLayout)
            tentativeDateOfAdmissionLayout = itemView.findViewById(ViewIds.tentativeDateOfAdmissionLayout)

            dateOfAdmissionTextView = itemView.findViewById(ViewIds.dateOfAdmissionTextView)
            dateOfDischargeTextView = itemView.findViewById(ViewIds.dateOfDischargeTextView)
            tentativeDateOfAdmissionTextView = itemView.findViewById(ViewIds.tentativeDateOfAdmissionTextView)
        }
    }
}
