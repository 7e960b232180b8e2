package app.location.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.binding.CalendarDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * The date sheet of an OPD claim: the user picks the day of the expense (a past day, or today)
 * and confirms it; the host activity hears it through DateSelectedListener. When emergency claims
 * apply, the sheet says how many of them are left.
 */
class ReimbursementCalendarFragment : BottomSheetDialogFragment() {

    interface DateSelectedListener {
        fun onDateConfirmed(date: LocalDate)
    }

    companion object {
        private const val MONTHS_BACK = 3L

        fun newInstance(
            emergencyCaseLeft: Int,
            totalEmergencyCase: Int,
            emergencyCheck: Boolean,
            emergencyCheckCovid: Boolean,
            showHealthWallet: Boolean
        ): ReimbursementCalendarFragment = ReimbursementCalendarFragment().apply {
            arguments = Bundle().apply {
                putInt("emergencyCaseLeft", emergencyCaseLeft)
                putInt("totalEmergencyCase", totalEmergencyCase)
                putBoolean("emergencyCheck", emergencyCheck)
                putBoolean("emergencyCheckCovid", emergencyCheckCovid)
                putBoolean("showHealthWallet", showHealthWallet)
            }
        }
    }

    lateinit var binding: CalendarDialogBinding
    private var selectedDate: LocalDate? = null
    private var visibleMonth = YearMonth.now()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CalendarDialogBinding.inflateBinding(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opened whole: the month's 48dp days make the sheet taller than its collapsed part, which hid Confirm
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val args = requireArguments()
        binding.yearTitle.text = if (args.getBoolean("showHealthWallet")) "Date of expense (Health Wallet)" else "Date of expense"
        if (args.getBoolean("emergencyCheck") && args.getBoolean("emergencyCheckCovid")) {
            binding.confirmText.text =
                "Emergency claims left: ${args.getInt("emergencyCaseLeft")} of ${args.getInt("totalEmergencyCase")}"
        } else {
            binding.confirmText.visibility = View.GONE
        }

        val today = LocalDate.now()
        binding.calendar.setup(YearMonth.now().minusMonths(MONTHS_BACK), YearMonth.now(), DayOfWeek.SUNDAY)
        binding.calendar.scrollToMonth(visibleMonth)
        showMonth()
        binding.calendar.dayBinder = object : DayBinder<DayContainer> {
            override fun create(view: View) = DayContainer(view)

            override fun bind(container: DayContainer, day: CalendarDay) {
                val cell = container.view as TextView
                cell.text = day.day.toString()
                val pickable = day.owner == DayOwner.THIS_MONTH && !day.date.isAfter(today)
                cell.alpha = if (pickable) 1f else 0.3f
                cell.setBackgroundColor(if (day.date == selectedDate) Color.parseColor("#5A4FCF") else Color.TRANSPARENT)
                cell.setTextColor(if (day.date == selectedDate) Color.WHITE else Color.parseColor("#4E4C54"))
                cell.setOnClickListener {
                    if (!pickable) return@setOnClickListener
                    val previous = selectedDate
                    selectedDate = day.date
                    previous?.let { binding.calendar.notifyDateChanged(it) }
                    binding.calendar.notifyDateChanged(day.date)
                    binding.dayTitle.text = day.date.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
                    binding.buttonConfirm.buttonLayout.isEnabled = true
                }
            }
        }

        binding.previousButton.setOnClickListener { moveMonth(-1) }
        binding.nextButton.setOnClickListener { moveMonth(1) }
        binding.closeButton.setOnClickListener { dismiss() }
        binding.backButton.setOnClickListener { dismiss() }
        binding.clearButton.setOnClickListener {
            selectedDate?.let { binding.calendar.notifyDateChanged(it) }
            selectedDate = null
            binding.dayTitle.text = ""
            binding.buttonConfirm.buttonLayout.isEnabled = false
        }
        binding.buttonConfirm.buttonText.text = "Confirm"
        binding.buttonConfirm.buttonLayout.isEnabled = false
        binding.buttonConfirm.buttonLayout.setOnClickListener {
            selectedDate?.let {
                (activity as DateSelectedListener).onDateConfirmed(it)
                dismiss()
            }
        }
    }

    private fun moveMonth(by: Long) {
        val month = visibleMonth.plusMonths(by)
        if (month.isAfter(YearMonth.now()) || month.isBefore(YearMonth.now().minusMonths(MONTHS_BACK))) return
        visibleMonth = month
        binding.calendar.scrollToMonth(month)
        showMonth()
    }

    private fun showMonth() {
        binding.monthTitle.text = visibleMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy"))
    }

    class DayContainer(view: View) : ViewContainer(view)
}
