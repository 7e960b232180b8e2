package app.labs.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding3.TextPairBinding
import app.resources.ids.CommonDrawableIds
import app.theme.FontIds
import com.example.labs_packages.model.Slot

/**
 * Single-choice slot list. The selection is tracked by index here, not on the Slot objects, and
 * the listener receives the new index.
 */
class SlotAdapter(slotList: List<Slot>, listerner: OnItemPositionListener) :
    RecyclerView.Adapter<SlotAdapter.SlotViewHolder>() {

    private var slots: List<Slot> = slotList
    private var listener:OnItemPositionListener
    /**
     * -1 means no selection. It stays -1 only when no slot is enabled, including an empty list.
     */
    private var selectedPosition = - 1


    init {

        // Preselect the first enabled slot
        for(slot in 0 until slotList.size)
        {
            if(slots[slot].enabled)
            {
                selectedPosition = slot
                break
            }
        }

        listener = listerner
    }






    override fun getItemCount(): Int {
        return slots.size
    }

    override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
        // boldTypeFace is loaded from FontIds.MEDIUM and marks the selected slot.
        val boldTypeFace = ResourcesCompat.getFont(holder.itemView.context, FontIds.MEDIUM)
        val regularTypeFace = ResourcesCompat.getFont(holder.itemView.context, FontIds.REGULAR)


        val item = slots[position]


        holder.binding.run {

            titleText.text = item.day.toString()
            subtitleText.text = item.label



            // Disabled styling comes first. The branches below restyle enabled rows, so only
            // disabled rows keep it.
            if (!(item.enabled)) {
                titleText.setTextColor(Color.parseColor("#40585969"))
                container.setBackgroundResource(CommonDrawableIds.BG_SLOT_DISABLED)
                subtitleText.setTextColor(Color.parseColor("#40585969"))
            }

            // With no selection, each row is drawn plain: enabled or disabled.
            if(selectedPosition==-1)
            {
                if (slots[holder.adapterPosition].enabled) {
                    titleText.setTextColor(Color.parseColor("#585969"))
                    container.setBackgroundResource(app.shared.R.drawable.bg_unselected)
                    titleText.typeface = regularTypeFace
                }

                else {
                    titleText.setTextColor(Color.parseColor("#40585969"))
                    container.setBackgroundResource(CommonDrawableIds.BG_SLOT_DISABLED)
                    titleText.typeface = regularTypeFace
                    subtitleText.setTextColor(Color.parseColor("#40585969"))
                }
            }
            else {

                if (slots[holder.adapterPosition].enabled) {
                    // Only the row at selectedPosition gets the white-on-selected look, and every
                    // other enabled row is reset because views are recycled.
                    if (selectedPosition == holder.adapterPosition) {
                        titleText.setTextColor(Color.WHITE)
                        container.setBackgroundResource(app.theme.R.drawable.bg_slot_selected)
                        titleText.typeface = boldTypeFace
                    } else {
                        titleText.setTextColor(Color.parseColor("#585969"))
                        container.setBackgroundResource(app.shared.R.drawable.bg_unselected)
                        titleText.typeface = regularTypeFace
                    }

                }

            }



        }

        // A tap styles this row at once and then rebinds only the old selection so it loses the
        // highlight. Disabled slots ignore taps.
        holder.itemView.setOnClickListener {

            if(slots[holder.adapterPosition].enabled) {
                holder.binding.titleText.setTextColor(Color.WHITE)
                holder.binding.container.setBackgroundResource(app.theme.R.drawable.bg_slot_selected)
                holder.binding.titleText.typeface = boldTypeFace


               // Tapping the selected slot again neither rebinds nor calls the listener.
               if(selectedPosition!=holder.adapterPosition) {
                    notifyItemChanged(selectedPosition)
                    selectedPosition = holder.adapterPosition
                    listener.onPositionChanged(selectedPosition)
                }





            }

        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {

        val binding = TextPairBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SlotViewHolder(binding)

    }


    class SlotViewHolder(val binding: TextPairBinding) : RecyclerView.ViewHolder(binding.root) {


    }

}
