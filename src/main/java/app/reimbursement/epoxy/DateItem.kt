package app.reimbursement.epoxy

import android.view.View
import android.widget.TextView
import app.resource2.LayoutIds
import app.resource2.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@EpoxyModelClass
abstract class DateItem : EpoxyModelWithHolder<DateItem.DateHolder>() {

    @EpoxyAttribute
    lateinit var date: String

    /**
     * date must be ISO-8601 yyyy-MM-dd. LocalDate.parse throws DateTimeParseException during bind
     * for any other form. The date is shown day first, as dd/MM/yyyy.
     */
    override fun bind(holder: DateHolder) {
        super.bind(holder)

        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        val selectedDate = LocalDate.parse(date)

        holder.date.text = selectedDate.format(formatter).toString()

    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.itemDate
    }

    class DateHolder : EpoxyHolder() {
        lateinit var date: TextView

        override fun bindView(itemView: View) {
            date = itemView.findViewById(ViewIds.dateLabelTextView)
        }

    }

}
