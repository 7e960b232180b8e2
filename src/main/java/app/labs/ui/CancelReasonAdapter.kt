package app.labs.ui

import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ItemBaseBinding
import app.labs.dialog.CancelReasonListener
import app.theme.FontIds
import com.example.labs_packages.model.UserCancelReason
import com.melsania.helper.utils.ScreenUtils

/**
 * Single-choice list of cancel reasons. The selection lives in each UserCancelReason's isSelected,
 * so binding reads that state and taps change it on the shared objects.
 */
class CancelReasonAdapter(private val reasons: List<UserCancelReason>, private val listener: CancelReasonListener) :
    RecyclerView.Adapter<CancelReasonAdapter.ReasonViewHolder>() {


    override fun getItemCount(): Int {
        return reasons.size
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val bold = ResourcesCompat.getFont(holder.binding.container.context, FontIds.BOLD)
        val medium = ResourcesCompat.getFont(holder.binding.container.context, FontIds.MEDIUM)

        val item = reasons[position]


        Log.i("checkReason", reasons.toString())

        holder.binding.titleText.text = item.subHeading
        if (item.isSelected) {

            holder.binding.container.setBackgroundResource(app.theme.R.drawable.bg_reason_selected)
            holder.binding.titleText.setTextColor("#714FFF".toColorInt())

            // 4F is in pixels. On API 28+ the lines below raise it to 12dp and add a tinted
            // shadow.
            holder.binding.container.elevation = 4F
            holder.binding.titleText.typeface = bold
            if(Build.VERSION.SDK_INT>=28) {
                holder.binding.container.outlineSpotShadowColor = "#7F714FFF".toColorInt()
                holder.binding.container.elevation = ScreenUtils.dpToPx(holder.binding.container.context, 12F).toFloat()
            }

        } else {

            holder.binding.container.setBackgroundResource(app.theme.R.drawable.bg_reason)


            holder.binding.titleText.setTextColor("#757577".toColorInt())
            holder.binding.container.elevation = 0F
            holder.binding.titleText.typeface = medium

            // Recycled views may still carry the selected shadow, so the shadow colour and
            // elevation are reset here too.
            if(Build.VERSION.SDK_INT>=28) {
                holder.binding.container.outlineSpotShadowColor = 0
                holder.binding.container.elevation = ScreenUtils.dpToPx(holder.binding.container.context, 0F).toFloat()
            }


        }


        holder.binding.container.setOnClickListener {

            // Clear every other reason first so at most one stays selected. The tapped one is
            // toggled, so tapping it again leaves none selected.
            for(cancelReason in reasons)
            {
                if(cancelReason!=item)
                    cancelReason.isSelected = false
            }



            item.isSelected = !item.isSelected
            listener.onCancelReasonSelected(item, position)
            // Full refresh, because any row may have lost its selection.
            notifyDataSetChanged()


        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {

        val binding = ItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReasonViewHolder(binding)
    }


    class ReasonViewHolder(val binding: ItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }


}
