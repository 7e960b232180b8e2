package com.ixbelio.android.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.ChooseLabReimbursementDayBinding
import app.dashboard.WeekDayController
import app.ui.listeners.IndexCallback
import com.ixbelio.android.model.Relative
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ChooseLabReimburseDayBottomSheet : BottomSheetDialogFragment(), IndexCallback {

    lateinit var binding: ChooseLabReimbursementDayBinding
    lateinit var adapter: WeekDayController

    var minDay: Int = 0
    var maxDay: Int = 0

    private var selectedDay: Int = 0
    private var calendar: Calendar = Calendar.getInstance()


    var selectedRelative:Relative = Relative()

    companion object {

        private const val TAG = "ChooseLabReimburseDay"

        fun getTag(): String {
            return TAG
        }

        fun newInstance(): ChooseLabReimburseDayBottomSheet {
            // The bundle carries no values; callers set fields such as minDay directly on the
            // instance.
            val bundle = Bundle()

            val chooseLabReimburseDayBottomSheet = ChooseLabReimburseDayBottomSheet()
            chooseLabReimburseDayBottomSheet.arguments = bundle
            return chooseLabReimburseDayBottomSheet
        }
    }

    /**
     * The index is a day offset from today. The calendar is reset to now and then moved forward,
     * so index 2 is two days from today. The week is rebuilt to mark the chosen day.
     */
    override fun onIndexSelected(index: Int) {
        adapter.buildWeek(this, index)
        this.selectedDay = index
        calendar.time = Date()
        calendar.add(Calendar.DATE, index)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChooseLabReimbursementDayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = WeekDayController()
        // With no item animator, rebuilding the list on every tap is not animated.
        binding.daysList.itemAnimator = null
        binding.daysList.adapter = adapter

        // Today (index 0) is shown as selected, matching selectedDay's default of 0.
        adapter.buildWeek(this, 0)

        // Both formats write the same day: the first day-first with slashes, the second year-first
        // with dashes.
        val oldDateFormat = SimpleDateFormat("dd/MM/yyyy")
        val newDateFormat = SimpleDateFormat("yyyy-MM-dd")

        binding.confirmButton.setOnClickListener {

        }

        binding.nextButton.setOnClickListener {
            this@ChooseLabReimburseDayBottomSheet.dismiss()
        }
    }
}
