package app.consult.sheet

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import api.endpoints.ApiUrls
import app.databinding2.FollowUpCalendarBottomSheetBinding
import app.databinding2.ScheduleCalendarHeaderBinding
import app.databinding2.ScheduleConsultationSingleItemBinding
import app.prefs.SessionManagerImpl
import base.BaseBottomSheetDialog
import com.ixbelio.android.Dialogs.scheduleConsultation.ScheduleConsultationSlotViewModelFactory
import com.ixbelio.android.R
import com.ixbelio.android.activity.MessageListener
import com.ixbelio.android.model.followupslots.ConsultSlots
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.viewmodels.GetConsultationSlotsViewModel
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.melsania.helper.network.NetworkResult
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.ArrayList
import java.util.Locale
import network.RetrofitClientFactory

/**
 * Bottom sheet where the user picks a consultation date from the available slots. It also acts as
 * the MessageListener for the time sheet it opens: a chosen time is passed on to
 * onSelectedDateAndTimeListner and this sheet closes.
 */
class FollowUpCalendarBottomSheetDialogFragment(private val isAppointment : Boolean? = null, private val doctorId : String = "", private val onSelectedDateAndTimeListner : MessageListener? = null, private val fromFollowUp : Boolean = false, private val consultationId : Int = -1) : BaseBottomSheetDialog(), MessageListener {

    val logTag = "FollowUpBottomSheet"


    lateinit var binding: FollowUpCalendarBottomSheetBinding
    lateinit var viewModel: GetConsultationSlotsViewModel


    private fun setUpObserver() {
        // Collection runs only while the fragment is at least STARTED and pauses otherwise.
        lifecycleScope.launchWhenStarted {
            viewModel.slotsState.collect {

                when (it) {
                    is NetworkResult.Value -> {
                        // An empty slot list hides the calendar and shows headerLayout instead.
                        if(it.data?.data?.isEmpty() == true) {
                            binding.headerLayout.visibility = View.VISIBLE
                            binding.calendarView.visibility = View.GONE
                        } else {
                            binding.headerLayout.visibility = View.GONE
                            binding.calendarView.visibility = View.VISIBLE
                        }

                        slots = it.data?.data?.let { ArrayList(it) }!!
                        Log.i(logTag, "consultationSlots: " + slots)
                        binding.loadingBar.visibility = View.GONE
                        // Every emitted value rebuilds the calendar and re-attaches its binders.
                        setupCalendar()
                    }

                    is NetworkResult.Empty -> {}
                    is NetworkResult.Detailed -> {
                        Log.i(logTag, "ERROR: " + it.message)
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                        binding.loadingBar.visibility = View.GONE
                    }
                }

            }
        }
    }


    val weekDays = computeWeekDays()
    private val monthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM")

    val today = LocalDate.now()
    var slots: ArrayList<ConsultSlots> = arrayListOf()
    var selectedDate: LocalDate? = null


    fun setupCalendar() {

        val regularHeadingTypeface = ResourcesCompat.getFont(activity as Context, R.font.inter_regular)
        val semiboldTypeface = ResourcesCompat.getFont(activity as Context, R.font.inter_semibold)
        val currentMonth = YearMonth.now()
        // Set when any slot falls in a later month than the current one. Example: in December
        // 2026, a slot dated "2027-01-10" gives January 2027, so January is added.
        var bool = false
        // the year and month part of each "yyyy-MM-dd" slot date
        for (item in slots) {
            val month = YearMonth.parse(item.date.substringBeforeLast("-"))
            if (currentMonth < month) {
                bool = true
            }
        }

        // The range is always the current month, plus the next month only when bool is set.
        if (bool) {
            binding.calendarView.setup(
                currentMonth.minusMonths(0),
                currentMonth.plusMonths(1),
                weekDays.first()
            )
        } else {
            binding.calendarView.setup(
                currentMonth.minusMonths(0),
                currentMonth.plusMonths(0),
                weekDays.first()
            )
        }

        // This button closes the sheet rather than paging back a month.
        binding.previousMonthButton.setOnClickListener {
            dialog?.cancel()
        }
        binding.calendarView.scrollToMonth(currentMonth)


        binding.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(this@FollowUpCalendarBottomSheetDialogFragment, view)
            // Runs on every (re)bind, including those caused by notifyDateChanged. That makes this
            // the place where a selected date gets highlighted and the time-slot sheet is opened.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.binding.label
                val roundBgView = container.binding.container
                textView.text = day.date.dayOfMonth.toString()
                container.binding.divider.visibility = View.GONE
                container.binding.label.contentDescription = day.date.toString()
                container.binding.label.contentDescription = day.date.toString() + "selected"
                // Days padding the grid from neighbouring months are hidden, not shown greyed.
                if (day.owner == DayOwner.THIS_MONTH) {
                    // Show the month dates. Remember that views are recycled!


                    textView.visibility = View.VISIBLE
                    // if there is a slot for selectedDate
                    for (item in slots) {

                        // The slot date must be ISO "yyyy-MM-dd", or parsing throws
                        // DateTimeParseException.
                        val date = LocalDate.parse(item.date)
                        if (day.date == date) {
                            Log.i("datescosnult", "${day.date}  ${selectedDate}")
                            if (selectedDate == day.date) {
                                // change background color of Round view

                                roundBgView.setBackgroundResource(R.drawable.purple_round_4)
                                textView.setTypeface(semiboldTypeface)
                                textView.setTextColor(Color.WHITE)
                                // set slots for the day
                                viewModel.setSlotForSelectedDate(item.slots)
                                // bottomsheet show
                                TimeSlotBottomSheetFragment(selectedDate.toString(), this@FollowUpCalendarBottomSheetDialogFragment).show(
                                    requireActivity().supportFragmentManager, "bottomSheet"
                                )

                            } else {
                                // Bound views are reused, so a slotted day that is not selected
                                // must have the highlight reset explicitly.
                                roundBgView.setBackgroundResource(0)
                                textView.setTextColor(Color.parseColor("#171C3F"))
                                textView.setTypeface(regularHeadingTypeface)
                            }
                        }
                    }

                    // The divider marks today's cell.
                    if (day.date == today) {
                        container.binding.divider.visibility = View.VISIBLE

                    }

                } else {
                    textView.visibility = View.GONE
                }

            }
        }
        binding.calendarView.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthHeaderContainer> {
            override fun create(view: View) = MonthHeaderContainer(view)
            override fun bind(container: MonthHeaderContainer, month: CalendarMonth) {
                // The tag is a set-once flag, so each header view fills its weekday legend only
                // the first time it is bound.
                if (container.legendLayout.tag == null) {
                    container.legendLayout.tag = month.yearMonth
                    // This expects the legend to contain only TextViews and no more than seven,
                    // one per entry in weekDays.
                    container.legendLayout.children.map { it as TextView }.forEachIndexed { index, tv ->
                        tv.text = weekDays[index].getDisplayName(TextStyle.SHORT, Locale.ENGLISH).uppercase(Locale.ENGLISH)
                        tv.setTextColor(Color.parseColor("#92929D"))
                        tv.textSize = 12f

                    }
                    month.yearMonth
                }
                // The enum name is title-cased, e.g. MAY and 2024 give "May 2024".
                container.monthTitle.text = month.yearMonth.month.name.lowercase(Locale.getDefault()).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + " " + month.year

            }
        }

    }


    /**
     * Holds the fragment so a tap can update selectedDate and rebind cells.
     */
    class DayViewContainer(fragment : FollowUpCalendarBottomSheetDialogFragment, view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay // Will be set when this container is bound. See the dayBinder.
        val binding = ScheduleConsultationSingleItemBinding.bind(view)

        init {
            view.setOnClickListener {

                if (day.owner == DayOwner.THIS_MONTH) {
                    Log.i("dates","${day.date}  ${fragment.selectedDate}")
                    // Switching dates rebinds both the new and the old cell, so the old one loses
                    // its highlight.
                    if (fragment.selectedDate != day.date) {
                        val oldDate = fragment.selectedDate
                        fragment.selectedDate = day.date
                        fragment.binding.calendarView.notifyDateChanged(day.date)
                        oldDate?.let { fragment.binding.calendarView.notifyDateChanged(it) }
                    } else {
                        fragment.selectedDate = day.date
                        fragment.binding.calendarView.notifyDateChanged(day.date)

                    }
                }
            }

        }
    }

    fun createApiService(context: Context): ApiService {
        val sessionManager = SessionManagerImpl.getInstance(context)
        val authToken = sessionManager.authToken
        // Retrofit requires the base URL to end with "/".
        val baseURL = ApiUrls.apiRoot + "/"
        // This throws if the session has no auth token.
        return RetrofitClientFactory.createClient(baseURL, context, authToken!!, true).create(ApiService::class.java)
    }

    /**
     * A function that returns Calendar header day names
     */
    fun computeWeekDays(): Array<DayOfWeek> {
        // The order depends on the default locale when the fragment is built. Example: a
        // Sunday-first locale gives SUNDAY, then MONDAY..SATURDAY.
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

        // Sequence of DaysOfWeek from monday to sunday
        val daysOfWeek = DayOfWeek.values()

        // order `daysOfWeek` array so that firstDayOfWeek is at the start

        if (firstDayOfWeek != DayOfWeek.MONDAY) {

            // firstDayOfWeek and the days after it
            val startSlice = daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.lastIndex)

            // days before firstDayOfWeek
            val endSlice = daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)

            return startSlice + endSlice
        }
        return daysOfWeek
    }


    class MonthHeaderContainer(view: View) : ViewContainer(view) {

        val legendLayout: LinearLayout = ScheduleCalendarHeaderBinding.bind(view).headerLayout
        val monthTitle: TextView = view.findViewById(R.id.monthTextView)
    }

    override fun onMessage(time: String) {
        onSelectedDateAndTimeListner?.onMessage(time)
        dialog?.cancel()
    }

    override fun getPeekHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun isFullHeight(): Boolean = true
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FollowUpCalendarBottomSheetBinding.inflate(inflater, container, false)
        val apiService = createApiService(requireContext())
        val consultationSlotViewModelFactory = ScheduleConsultationSlotViewModelFactory(apiService)
        // The ViewModel is scoped to the activity, so reopening this sheet reuses the same
        // instance.
        viewModel = ViewModelProvider(this.requireActivity(), consultationSlotViewModelFactory).get(GetConsultationSlotsViewModel::class.java)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet rebuilt on restore has no listener to report to, so it closes.
        if (onSelectedDateAndTimeListner == null) {
            dismiss()
            return
        }
        binding.loadingBar.visibility = View.VISIBLE
        if(isAppointment == true) {
            binding.monthTitle.text = "Select Date to Schedule Appointment"
        } else {
                binding.monthTitle.text = "Select Date to Schedule Follow-up"
        }
        // A consultationId below 1 is sent as null, meaning no consultation.
        viewModel.getSlots(doctorId, fromFollowUp, if (consultationId < 1) {
            null
        } else consultationId)
        setUpObserver()
    }
}
