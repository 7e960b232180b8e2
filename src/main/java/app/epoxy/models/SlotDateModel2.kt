package app.epoxy.models

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.pojo.SlotDetailsResponse
import java.time.LocalDate
import app.dashboard.SlotDetailsController

@EpoxyModelClass
abstract class SlotDateModel2 : EpoxyModelWithHolder<SlotDateModel2.SlotDateHolder>() {

    @EpoxyAttribute
    lateinit var slotDetailsResponse: SlotDetailsResponse

    @EpoxyAttribute
    lateinit var dateString: String

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    var position = 0

    @EpoxyAttribute
    lateinit var listener: SlotDetailsController.SlotDetailsListener


    override fun bind(holder: SlotDateHolder) {
        super.bind(holder)

        val interSemiBold = ResourcesCompat.getFont(
            holder.dateBackground.context,
            R.font.inter_semibold
        );

        val interRegular =
            ResourcesCompat.getFont(holder.dateBackground.context, R.font.inter_regular)

        // dateString must be ISO-8601 (yyyy-MM-dd). Any other form makes LocalDate.parse throw
        // DateTimeParseException.
        val slotDetailsDate = LocalDate.parse(dateString);
        holder.dateTextView.text = slotDetailsDate.dayOfMonth.toString();
        // Takes the first three letters of the enum name, so MONDAY gives "MON". This is uppercase
        // and not localized.
        holder.dayTextView.text = slotDetailsDate.dayOfWeek.toString().subSequence(0, 3);

        // A date counts as bookable only when slots is non-empty and its first entry has data.
        // slots must be non-null here because of the !!.
        if (!slotDetailsResponse.slots!!.isEmpty() && !slotDetailsResponse.slots?.get(0)!!.data.isEmpty()) {
            holder.dateTextView.setTextColor(Color.parseColor("#585969"));
            holder.dateBackground.setBackgroundResource(R.drawable.grey_round_bg_12_lab_packages)
            // Only bookable dates get a click listener. The else branch sets none.
            holder.dateBackground.setOnClickListener {
                listener.onSlotDetailsSelected(slotDetailsResponse, position, dateString)
            }
        } else {
            // "#40585969" is the enabled text colour with alpha 0x40, about 25% opacity, marking
            // dates with no slots.
            holder.dateTextView.setTextColor(Color.parseColor("#40585969"));
            holder.dateBackground.setBackgroundResource(R.drawable.grey_round_bg_12_lab_packages_40)
            holder.dayTextView.setTextColor(Color.parseColor("#40585969"));
        }

        // The availability check is repeated, so a selected date without slots keeps the dimmed
        // styling.
        if (selected && !slotDetailsResponse.slots!!.isEmpty() && !slotDetailsResponse.slots!![0]!!.data.isEmpty()) {
            holder.dateTextView.setTextColor(Color.WHITE);
            holder.dateBackground.setBackgroundResource(R.drawable.purple_round_bg_12)
            holder.dateTextView.typeface = interSemiBold
        } else {
            holder.dayTextView.typeface = interRegular
        }


    }

    override fun getDefaultLayout(): Int = R.layout.slot_date_layout_fitternity


    class SlotDateHolder : EpoxyHolder() {
        lateinit var dateBackground: LinearLayout
        lateinit var dateTextView: TextView
        lateinit var dayTextView: TextView
        override fun bindView(itemView: View) {
            dateBackground = itemView.findViewById(R.id.date_bg)
            dateTextView = itemView.findViewById(R.id.date_textview)
            dayTextView = itemView.findViewById(R.id.day_textview)
        }
    }

}
