package app.feedback2

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.activity.ReasonDismissListener
import com.ixbelio.android.pojo.EAPMonthMoodLogResponse
import com.ixbelio.android.viewmodels.EAPMoodLogViewModel
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.Size
import com.kizitonwose.calendarview.utils.next
import com.kizitonwose.calendarview.utils.previous
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.ScreenUtils
import app.dashboard.MoodController
import app.databinding2.EapMoodHistoryBinding
import app.databinding2.MoodBoardCalendarDayBinding
import app.databinding2.MoodCalendarHeaderBinding
import app.databinding2.ShimmerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

class MoodHistoryFragment : Fragment(), ReasonDismissListener {
    lateinit var adapter: MoodController

    var logTag: String = MoodHistoryFragment::class.java.simpleName
        private set
    private val monthOffset = 5L
    private var selectedDate: LocalDate? = null
    /**
     * This is fixed when the fragment is created and is not refreshed later. The same holds for
     * currentMonth.
     */
    private val todaysDate = LocalDate.now()

    private val monthFormatter = DateTimeFormatter.ofPattern("MMMM")

    lateinit var listener: ReasonDismissListener

    val viewModel: EAPMoodLogViewModel by activityViewModels()

    lateinit var binding: EapMoodHistoryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EapMoodHistoryBinding.inflate(inflater, container, false)
        // The hosting activity must implement ReasonDismissListener, or this cast throws
        // ClassCastException.
        listener = activity as ReasonDismissListener
        return binding.root
    }

    companion object {

        fun createInstance(): MoodHistoryFragment {
            val fragment = MoodHistoryFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MoodController(this)
        binding.mood.setAdapter(adapter)
        binding.shimmerLayout.root.visibility = View.GONE
        Log.d(logTag, "20dp in pixel: ${ScreenUtils.dpToPx(requireContext(), 20f)}")
        val medFont = ResourcesCompat.getFont(requireContext(), R.font.inter_medium)
        val boldFont = ResourcesCompat.getFont(requireContext(), R.font.inter_bold)

        val displayMetrics = DisplayMetrics()
        (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            displayMetrics
        )
        // this is the base width of the screen
        val screenWidth = displayMetrics.widthPixels
        val maxCalendarWidth =
            screenWidth - ScreenUtils.dpToPx(requireContext(), 72f)
        Log.d(logTag, "display width in pixel: ${displayMetrics.widthPixels}")
        Log.d(logTag, "pixel to be removed: ${ScreenUtils.dpToPx(requireContext(), 72f)}")
        Log.d(logTag, "actualWidthNeeded: ${maxCalendarWidth}")

        // each day cell takes a seventh of the available width
        val dayWidthSize = maxCalendarWidth.toInt() / 7

        // Cell height is 1.54 times the width. With a 1080 px screen at density 3, 72dp is 216 px,
        // leaving 864 px; 864 / 7 gives a width of 123 and a height of (123 * 1.54) = 189.42,
        // stored as 189.
        val dayHeightSize = (dayWidthSize * 1.54).toInt()

        binding.calendarView.daySize = Size(dayWidthSize, dayHeightSize)
        //to stop unwanted scrolling
        binding.calendarView.addOnItemTouchListener(ScrollGuard())

        val daysOfWeek = weekDays()
        // The calendar spans six months: the current one and the five before it. monthOffset also
        // sets the lower limit checked in onBackClick, so both stay in step.
        val startMonth = currentMonth.minusMonths(monthOffset)
        val endMonth = currentMonth.plusMonths(0)
        binding.calendarView.setup(startMonth, endMonth, daysOfWeek.first())
        binding.calendarView.dayBinder =
            object : DayBinder<DayContainer> {

                override fun create(view: View) = DayContainer(view)

                override fun bind(container: DayContainer, day: CalendarDay) {
                    container.day = day
                    Log.d(logTag, "bind day:${day.date} moodMap size:${moodMap.size}")
                    val textView = container.binding.dayText
                    val rLayout = container.binding.rootLayout
                    val moodIcon = container.binding.moodIcon
                    val dTextView = container.binding.dateText

                    textView.text = day.date.dayOfMonth.toString()
                    if (day.owner == DayOwner.THIS_MONTH) {
                        textView.setTextColor(Color.parseColor("#302E6B"))
                        val mood = moodMap[day.date]
                        // A date with no mood clears the icon and shows the fallback text, so a
                        // recycled cell does not keep another day's image.
                        if (mood != null) {
                            Glide.with(moodIcon.context).load(mood).into(moodIcon)
                            dTextView.visibility = View.GONE
                        }else{
                            moodIcon.setImageDrawable(null)
                            dTextView.visibility = View.VISIBLE
                        }
                        // The selected cell shows a 20dp icon and moves its number higher with a
                        // 0.22 bias. Other cells use a 14dp icon and a 0.38 bias. Both branches
                        // set every field, so a reused cell keeps no state from the day it showed
                        // before.
                        if (selectedDate == day.date) {
                            rLayout.setBackgroundResource(R.drawable.selected_date_bg_mood_board)
                            textView.typeface = boldFont
                            moodIcon.layoutParams.width =
                                ScreenUtils.dpToPx(requireContext(), 20f).toInt()
                            moodIcon.layoutParams.height =
                                ScreenUtils.dpToPx(requireContext(), 20f).toInt()
                            textView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                verticalBias = 0.22f
                            }
                        } else {
                            rLayout.setBackgroundResource(0)
                            textView.typeface = medFont
                            moodIcon.layoutParams.width =
                                ScreenUtils.dpToPx(requireContext(), 14f).toInt()
                            moodIcon.layoutParams.height =
                                ScreenUtils.dpToPx(requireContext(), 14f).toInt()
                            textView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                verticalBias = 0.38f
                            }
                        }
                    } else {
                        textView.setTextColor(Color.parseColor("#FFFFFF"))
                        rLayout.background = null
                        dTextView.text = ""
                    }
                }
            }
        binding.calendarView.monthHeaderBinder = MonthHeaderBinder(daysOfWeek)

        binding.calendarView.monthScrollListener = { month: CalendarMonth ->
            val title = "${monthFormatter.format(month.yearMonth)} ${month.yearMonth.year}"
            binding.calendarViewMonth.text = title
            val day = selectedDate
            if (day != null) {
                // Scrolling to another month clears the selection. Notifying the old date rebinds
                // its cell so the highlight goes away.
                selectedDate = null
                binding.calendarView.notifyDateChanged(day)
            }

        }

        binding.ivCalendraMonthIncrementDecrement.setOnClickListener {
            onForwardClick(it)
        }

        binding.ivCalendraMonthIncrement.setOnClickListener {
            onBackClick(it)
        }
        // Load the current month's mood logs
        viewModel.getMoodForMonth(
            currentMonth.monthValue, currentMonth.year, currentMonth
        )

        // Observers already registered under this view's lifecycle are removed first, so each
        // emission is handled only once.
        viewModel.monthMoodResponse.removeObservers(viewLifecycleOwner)
        viewModel.monthMoodResponse.observe(viewLifecycleOwner) { response: NetworkResult<EAPMonthMoodLogResponse> ->
            when (response) {
                is NetworkResult.Empty -> {
                    // The empty state shows the shimmer and clears the list, keeping only the
                    // loading placeholder.
                    binding.shimmerLayout.root.visibility = View.VISIBLE
                    (binding.shimmerLayout as ShimmerBinding).shimmerLayout.startShimmer()
                    adapter.buildModels(
                        emptyList(),
                        null, null, null
                    )
                }
                is NetworkResult.Value -> {
                    // The map is emptied first, so it only ever holds moods from the latest month
                    // response. Moods from the month shown before do not stay on screen.
                    moodMap.clear()
                    if (response.data != null) {
                        response.data!!.result.dataArray.forEach {resultItem ->
                            try {
                                // LocalDate.parse expects ISO yyyy-MM-dd. An entry that fails to
                                // parse is skipped and the other entries still load.
                                val localDate = LocalDate.parse(resultItem.date)
                                moodMap[localDate] = resultItem.mood
                            }catch (exception: Exception){
                                exception.printStackTrace()
                            }
                        }
                        // Cells are rebound so the new moods are drawn before the calendar scrolls
                        // to the month.
                        binding.calendarView.notifyMonthChanged(response.data!!.yearMonth)
                        binding.calendarView.scrollToMonth(response.data!!.yearMonth)
                        (binding.shimmerLayout as ShimmerBinding).shimmerLayout.stopShimmer()
                        binding.shimmerLayout.root.visibility = View.GONE
                        adapter.buildModels(
                            emptyList(),
                            viewModel.moodHistoryNotes,
                            viewModel.moodHistoryCounselors,
                            viewModel.counsellorContactNumber,
                        )

                        // firstLoad limits the automatic selection of today to the first
                        // successful month load of this fragment instance.
                        if (firstLoad) {
                            CoroutineScope(Dispatchers.Main).launch {
                                delay(1000)
                                updateSelection(todaysDate)
                            }
                            firstLoad = false
                        }
                    }
                }
                is NetworkResult.Detailed -> {
                    val message = response.message
                    if (message != null) {
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        //get mood from the clicking date
        viewModel.eapMoodForSelectedDate.removeObservers(viewLifecycleOwner)
        viewModel.eapMoodForSelectedDate.observe(viewLifecycleOwner) { result ->
            if (selectedDate != null) {
                when (result) {
                    is NetworkResult.Empty -> {
                    }
                    is NetworkResult.Value -> {
                        // A null day result leaves the list as it was.
                        val dayMoods = result.data?.result
                        if (dayMoods != null) {
                            adapter.buildModels(
                                dayMoods,
                                viewModel.moodHistoryNotes,
                                viewModel.moodHistoryCounselors,
                                viewModel.counsellorContactNumber
                            )
                        }
                    }
                    is NetworkResult.Detailed -> {
                        val message = result.message
                        if (message != null) {
                            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }

    }

    var firstLoad = true

    // Map to keep track of the mood of the day
    val moodMap = mutableMapOf<LocalDate, String>()

    private val currentMonth: YearMonth = YearMonth.now()


    /**
     * Dismissal is passed on to the hosting activity.
     */
    override fun onDismiss() {
        listener.onDismiss()
    }


    inner class DayContainer(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay

        val binding = MoodBoardCalendarDayBinding.bind(view)

        init {
            view.setOnClickListener {
                // Only days of the shown month can be selected. Days from the months either side
                // are drawn in white without a background.
                if (day.owner == DayOwner.THIS_MONTH)
                    updateSelection(day.date)
            }
        }
    }

    private fun updateSelection(date: LocalDate) {
        // Picking the date that is already selected does nothing and fetches nothing. Otherwise
        // the new cell and the old cell are both rebound. LocalDate turns into its ISO yyyy-MM-dd
        // text for the request.
        if (selectedDate != date) {
            val oldDate = selectedDate
            selectedDate = date
            binding.calendarView.notifyDateChanged(date)
            if (oldDate != null) {
                binding.calendarView.notifyDateChanged(oldDate)
            }
            viewModel.getMoodForSelectedDate(
                "$date"
            )
        }
    }

    class LegendContainer(view: View) : ViewContainer(view) {
        val legendLayout: LinearLayout = MoodCalendarHeaderBinding.inflate(view).rootLayout
    }

    private fun onForwardClick(view: View) {
        val visibleMonth = binding.calendarView.findLastVisibleMonth()
        visibleMonth?.let {
            val selectedMonth = it.yearMonth.next.monthValue
            val selectedYear = it.yearMonth.next.year
            Log.d(
                logTag,
                "selectedMonth:${selectedMonth}, selectedYear: ${selectedYear}, currentMonth.monthValue: ${currentMonth.monthValue}, currentYear: ${currentMonth.year}"
            )
            // Any month after the one current when the fragment was created is refused, and no
            // fetch is made.
            if (it.yearMonth.next.isAfter(currentMonth))
                Toast.makeText(requireContext(), "Future months are disabled.", Toast.LENGTH_SHORT)
                    .show()
            else {
                viewModel.getMoodForMonth(
                    selectedMonth,
                    selectedYear,
                    it.yearMonth.next
                )
            }
        }
    }

    private fun onBackClick(view: View) {
        val visibleMonth = binding.calendarView.findFirstVisibleMonth()
        visibleMonth?.let {
            val selectedMonth = it.yearMonth.previous.monthValue
            val selectedYear = it.yearMonth.previous.year
            Log.d(
                logTag,
                "selectedMonth:${selectedMonth}, selectedYear: ${selectedYear}, currentMonth.minusMonths(${monthOffset}).monthValue: ${currentMonth.minusMonths(monthOffset).monthValue}," +
                        " currentMonth.minusMonths(${monthOffset}).year: ${currentMonth.minusMonths(monthOffset).year}"
            )
            if (it.yearMonth.previous.isBefore(currentMonth.minusMonths(monthOffset)))
                Toast.makeText(
                    requireContext(),
                    "Previous months are not allowed",
                    Toast.LENGTH_SHORT
                ).show()
            else {
                viewModel.getMoodForMonth(
                    selectedMonth,
                    selectedYear,
                    it.yearMonth.previous
                )
            }
        }
    }

    class ScrollGuard : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Once the list reports a drag, every later event in the gesture goes to this
            // listener's empty onTouchEvent instead of the list's own scrolling, so a drag never
            // moves the calendar.
            return rv.scrollState == RecyclerView.SCROLL_STATE_DRAGGING
        }
    }

    class MonthHeaderBinder(private val weeks: Array<DayOfWeek>) :
        MonthHeaderFooterBinder<LegendContainer> {
        override fun create(view: View) = LegendContainer(view)
        override fun bind(container: LegendContainer, data: CalendarMonth) {
            // The tag marks a header view that is already filled, so a recycled header skips the
            // setup.
            if (container.legendLayout.tag == null) {
                container.legendLayout.tag = data.yearMonth
                container.legendLayout.children.map { it as TextView }
                    .forEachIndexed { index, tv ->
                        tv.text =
                            weeks[index].getDisplayName(TextStyle.SHORT, Locale.ENGLISH).replaceFirstChar { it.titlecase(Locale.ENGLISH) }
                                .substring(0, 2)
                        tv.setTextColor(Color.parseColor("#333333"))
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    }
            }
        }
    }
}
