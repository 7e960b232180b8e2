package billdialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * The host activity must implement DatePickerDialog.OnDateSetListener. Otherwise the cast in
 * onCreateDialog throws.
 */
class DatePickerFragment : DialogFragment(){
    private var minDateTomorrow = false

    fun setMinDateTomorrow(minDateTomorrow: Boolean) {
        this.minDateTomorrow = minDateTomorrow
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)

        // The picker opens on today's date.
        return DatePickerDialog(activity as Context, activity as DatePickerDialog.OnDateSetListener , year, month, day).apply {
            if (minDateTomorrow) {
                val minDate = Calendar.getInstance()
                // The minimum date is one day ahead at the current time of day, so today and
                // earlier dates cannot be picked.
                minDate.add(Calendar.DAY_OF_MONTH, 1)
                datePicker.minDate = minDate.timeInMillis
            }
        }
    }
}
