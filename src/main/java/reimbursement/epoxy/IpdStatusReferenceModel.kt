package reimbursement.epoxy

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.reimbursement.model.IpdStatus
import reimbursement.AppColors
import reimbursement.LayoutIds
import reimbursement.ViewIds
import common.DrawableIds

/**
 * Numbered status step with an optional reference number and a highlighted or default palette.
 */
@EpoxyModelClass()
abstract class IpdStatusReferenceModel :
    EpoxyModelWithHolder<IpdStatusReferenceModel.IpdStatusReferenceHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic
    lateinit var ipdStatus: IpdStatus

    @EpoxyAttribute
    @get:JvmName("isHighlighted")
    var highlighted = false

    @EpoxyAttribute
    var number: Int = 0

    @EpoxyAttribute
    @get:JvmName("isLineVisible")
    var lineVisible = false

    @EpoxyAttribute
    @get:JvmName("isTickMarked")
    var tickMarked = false

    override fun bind(holder: IpdStatusReferenceHolder) {
        super.bind(holder)
        holder.number.text = number.toString()
        holder.titleTextview.text = ipdStatus.label
        holder.descritionTextView.text = ipdStatus.description
        if(ipdStatus.showDetails) {
            holder.descritionTextView.visibility = View.VISIBLE
        } else {  holder.descritionTextView.visibility = View.GONE}
        holder.dateTimeTextView.text = ipdStatus.dateTime
        if(ipdStatus.dateTime == null) {
            // Here a null date stays INVISIBLE and keeps its space, unlike the GONE used in the
            // other status models.
            holder.dateTimeTextView.visibility = View.INVISIBLE
        } else { holder.dateTimeTextView.visibility = View.VISIBLE}
        if(lineVisible) {
            holder.line.visibility = View.VISIBLE
        } else { holder.line.visibility = View.INVISIBLE}
       // Null or empty hides the reference row, but a whitespace-only value is still shown.
       if(ipdStatus.referenceNo?.isNotEmpty() == true) {
            holder.referenceIdNumberTextView.text = ipdStatus.referenceNo
           holder.referenceIdParentLayout.visibility = View.VISIBLE
       } else { holder.referenceIdParentLayout.visibility = View.GONE}
        // Must follow the showDetails block, since a tick-marked step hides its description even
        // when showDetails is true.
        if(tickMarked) {
            holder.number.visibility = View.GONE
            holder.tick_mark.visibility = View.VISIBLE
            holder.descritionTextView.visibility = View.GONE
        } else {
            holder.number.visibility = View.VISIBLE
            holder.tick_mark.visibility = View.GONE
        }

        // Highlighted steps use the orange palette, all others the purple one.
        if(highlighted) {
            // Highlighted overrides tickMarked: the tick always shows and the number is hidden.
            holder.number.visibility = View.GONE
            holder.tick_mark.visibility = View.VISIBLE
            // Tint, icon and backgrounds are set in both branches so a recycled holder never keeps
            // the other palette.
            holder.iconParentLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF754C"))
            holder.tick_mark.setImageResource(AppColors.highlightedTickMark)
            holder.parent_layout.setBackgroundResource(AppColors.highlightedBackground)
            holder.line.setBackgroundColor(Color.parseColor("#FFF3EF"))
            holder.descritionTextView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFF3EF"))
        } else {
            if(tickMarked) {
                holder.number.visibility = View.GONE
                holder.tick_mark.visibility = View.VISIBLE
            } else {
                holder.number.visibility = View.VISIBLE
                holder.tick_mark.visibility = View.GONE
            }
            holder.iconParentLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#714FFF"))
            holder.tick_mark.setImageResource(AppColors.defaultTickMark)
            holder.parent_layout.setBackgroundResource(DrawableIds.defaultBackground)
            holder.line.setBackgroundColor(Color.parseColor("#F4F0FF"))
            holder.descritionTextView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F4F0FF"))
        }

    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.ipdStatusReferenceItem
    }

    class IpdStatusReferenceHolder : EpoxyHolder() {
        lateinit var iconParentLayout: FrameLayout
        lateinit var line: View
        lateinit var number: TextView
        lateinit var descritionTextView: TextView
        lateinit var titleTextview: TextView
        lateinit var dateTimeTextView: TextView
        lateinit var referenceIdNumberTextView: TextView
        lateinit var referenceIdParentLayout: LinearLayout
        lateinit var parent_layout: LinearLayout
        lateinit var referenceIdLabel: TextView
        lateinit var tick_mark: ImageView
        override fun bindView(itemView: View) {
            number = itemView.findViewById(ViewIds.number)
            line = itemView.findViewById(ViewIds.line)
            titleTextview = itemView.findViewById(ViewIds.title)
            descritionTextView = itemView.findViewById(ViewIds.description)
            referenceIdLabel = itemView.findViewById(ViewIds.referenceIdLabel)
            referenceIdNumberTextView = itemView.findViewById(ViewIds.referenceIdNumber)
            dateTimeTextView = itemView.findViewById(ViewIds.dateTime)
            referenceIdParentLayout = itemView.findViewById(ViewIds.referenceIdParentLayout)
            tick_mark = itemView.findViewById(ViewIds.tickMark)
            parent_layout = itemView.findViewById(ViewIds.parentLayout)
            iconParentLayout = itemView.findViewById(ViewIds.iconParentLayout)
        }
    }
}
