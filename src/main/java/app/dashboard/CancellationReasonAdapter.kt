package app.dashboard

import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CancelReasonItemBinding
import app.dialogs2.CancellationListener
import com.ixbelio.android.R
import com.ixbelio.android.model.CancellationReason
import com.melsania.helper.utils.ScreenUtils

/**
 * Shows cancellation reasons as single-choice rows. Selection lives in each reason's isSelected
 * flag, which this adapter changes directly.
 */
class CancellationReasonAdapter(
    private val reasons: List<CancellationReason>,
    private val listener: CancellationListener
) : RecyclerView.Adapter<CancellationReasonAdapter.CancellationReasonViewHolder>() {

    class CancellationReasonViewHolder(
        val binding: CancelReasonItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = reasons.size

    /**
     * Both fonts are loaded on every bind, because either may be needed depending on the row's
     * selection.
     */
    override fun onBindViewHolder(holder: CancellationReasonViewHolder, position: Int) {
        val inter_bold =
            ResourcesCompat.getFont(holder.binding.container.context, R.font.inter_bold)
        val inter_semibold =
            ResourcesCompat.getFont(holder.binding.container.context, R.font.inter_semibold)

        val data = reasons[position]

        Log.i("checkReason", "${reasons.toString()}")

        holder.binding.label.setText(data.reason)

        // Both branches set background, text colour, elevation and typeface, because a recycled
        // holder keeps whatever the previous row set.
        if (data.isSelected) {
            holder.binding.container.setBackgroundResource(R.drawable.white_background_12)
            holder.binding.label.setTextColor(Color.parseColor("#714FFF"))
            holder.binding.container.elevation = 4f
            holder.binding.label.setTypeface(inter_bold)

            // outlineSpotShadowColor needs API 28 (P). On those devices elevation becomes 12dp in
            // pixels; older devices keep 4f.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                holder.binding.container.outlineSpotShadowColor = Color.parseColor("#7F714FFF")
                holder.binding.container.elevation =
                    ScreenUtils.dpToPx(holder.binding.container.context, 12f).toFloat()
            }
        } else {
            holder.binding.container.setBackgroundResource(R.drawable.bg_white_12_border_gray)
            holder.binding.label.setTextColor(Color.parseColor("#757577"))
            holder.binding.container.elevation = 0f
            holder.binding.label.setTypeface(inter_semibold)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                holder.binding.container.outlineSpotShadowColor = Color.TRANSPARENT
                holder.binding.container.elevation =
                    ScreenUtils.dpToPx(holder.binding.container.context, 0f).toFloat()
            }
        }

        // Single selection: deselect the others, toggle this one
        holder.binding.container.setOnClickListener {
            // Clears every other reason first, so at most one stays selected. Tapping the selected
            // one again toggles it off, leaving none.
            reasons.forEach {
                if (it != data) {
                    it.isSelected = false
                }
            }
            data.isSelected = !data.isSelected
            // The listener sees the state after the toggle. notifyDataSetChanged rebinds all rows
            // so the old selection loses its highlight.
            listener.onCancellationSelected(data, position)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CancellationReasonViewHolder {
        return CancellationReasonViewHolder(
            CancelReasonItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
