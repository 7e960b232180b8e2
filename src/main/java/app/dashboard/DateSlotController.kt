package app.dashboard

import android.graphics.Typeface
import app.epoxy.models.OfflineConsultDateEpoxyModel
import com.airbnb.epoxy.EpoxyAdapter
import java.time.LocalDate

class DateSlotController(
    private var listener: DateSlotListener,
    private val boldTypeFace: Typeface,
    private val regularTypeface: Typeface,
    private val slotList: List<LocalDate>
) :
    EpoxyAdapter() {

    interface DateSlotListener {
        fun onDateSelected(date: LocalDate, position: Int)
    }

    /**
     * -1 until setSelectedIndex or selectDate runs; otherwise it is an index into slotList.
     */
    private var selectedIndex = -1

    /**
     * Only the date whose index equals position is marked; -1 marks none.
     */
    fun setSelectedIndex(position: Int) {
        selectedIndex = position
        slotList.forEachIndexed { index, date ->
            addModel(
                OfflineConsultDateEpoxyModel()
                    .index(index)
                    .localDate(date)
                    .selected(position == index)
                    .listener(listener)
                    .semiBoldTypeface(boldTypeFace)
                    .regularTypeface(regularTypeface)
            )
        }
    }

    /**
     * position must be a valid slotList index. Reselecting the current date replaces it twice and
     * leaves it selected.
     */
    fun selectDate(position: Int) {
        // Swap the previously selected model for an unselected copy
        if (selectedIndex != -1) {
            models.removeAt(selectedIndex)
            notifyItemRemoved(selectedIndex)

            models.add(
                selectedIndex,
                OfflineConsultDateEpoxyModel()
                    .index(selectedIndex)
                    .localDate(slotList[selectedIndex])
                    .selected(false)
                    .listener(listener)
                    .semiBoldTypeface(boldTypeFace)
                    .regularTypeface(regularTypeface)
            )
            notifyItemInserted(selectedIndex)
        }

        models.removeAt(position)
        notifyItemRemoved(position)

        models.add(
            position,
            OfflineConsultDateEpoxyModel()
                .index(position)
                .localDate(slotList[position])
                .selected(true)
                .listener(listener)
                .semiBoldTypeface(boldTypeFace)
                .regularTypeface(regularTypeface)
        )
        notifyItemInserted(position)

        selectedIndex = position
    }

}
