package app.labs.dialog

import analytics.CleverTapTracker
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding3.ListScreenBinding
import app.labs.slots.SlotTimingAdapter
import app.labs.slots.TimeSlotSelectionListener
import app.labs.ui.OnItemPositionListener
import app.labs.ui.SlotAdapter
import com.example.labs_packages.model.Slot
import com.example.labs_packages.model.Time
import com.melsania.helper.utils.ScreenUtils
import base.BaseBottomSheetDialog

/**
 * Create only through newInstance. The host activity must implement SlotSelectionListener, or
 * onCreate throws ClassCastException.
 */
class ChooseSlotBottomSheet : BaseBottomSheetDialog(), OnItemPositionListener ,
    TimeSlotSelectionListener {

    lateinit var binding: ListScreenBinding
    lateinit var slotList: ArrayList<Slot>
    lateinit var listener: SlotSelectionListener
    lateinit var slotDateAdapter: SlotAdapter
    lateinit var slotTimingAdapter: SlotTimingAdapter
    private var isRadiology : Boolean = false
    private var slotDisclaimer: String? = null
    private var selectedPosition = 0

    lateinit var timeSlotSelected: Time
    lateinit var dateSlots: List<Time>
    lateinit var dateSelected: String
    private var morningSlots = ArrayList<Time>()
    private var afternoonSlots = ArrayList<Time>()
    private var eveningSlots = ArrayList<Time>()




    /**
     * Confirm does nothing until a time has been chosen in onTimeSelected.
     */
    private fun onConfirmClicked(view: View) {
        if (!::dateSelected.isInitialized || !::timeSlotSelected.isInitialized) {
        } else {
            listener.onSlotConfirmed(timeSlotSelected.slotId, dateSelected)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was not built by newInstance, because arguments or the list would
        // be null.
        slotList = arguments?.getParcelableArrayList(ARG_SLOT_LIST)!!
        isRadiology = arguments?.getBoolean(IS_RADIOLOGY,false)!!
        slotDisclaimer = arguments?.getString(ARG_SLOT_DISCLAIMER)
        listener = activity as SlotSelectionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ListScreenBinding.inflate(inflater, container, false)
        slotDateAdapter = SlotAdapter(slotList, this)
        slotTimingAdapter = SlotTimingAdapter()
        // Opens on the first enabled date, or index 0 if none is enabled. slotList must not be
        // empty, or the index lookup in onViewCreated throws.
        selectedPosition = findFirstEnabledSlotIndex()
        if (dialog != null) {
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isRadiology){
            binding.detailsText.text = "Choose Lab Visit Time"
        }
        CleverTapTracker.trackScreen("Labs Slot Screen",activity)
        // Apply vertical padding to the confirm button
        context?.let {
            val paddingPx: Int = ScreenUtils.dpToPx(it, 14)
            binding.appBar.label.setPadding(0, paddingPx, 0, paddingPx)
        }
        binding.appBar.label.text = "Confirm"
        // Stays hidden until a time is picked.
        binding.appBar.label.visibility = View.GONE

        if (slotDisclaimer.isNullOrEmpty()) {
            binding.footerText.visibility = View.GONE
        } else {
            binding.footerText.visibility = View.VISIBLE
            binding.footerText.text = slotDisclaimer
        }

        // Set adapters
        binding.detailsList.adapter = slotDateAdapter
        dateSlots = slotList[selectedPosition].time
        groupSlotsByPeriod(dateSlots)
        slotTimingAdapter.setSlotSelectionListener(this)
        binding.detailsEpoxyList.adapter = slotTimingAdapter
        slotTimingAdapter.submitSlots(morningSlots, afternoonSlots, eveningSlots)
        dateSelected = slotList[selectedPosition].date
        binding.appBar.label.setOnClickListener { onConfirmClicked(it) }
        binding.detailsIcon.setOnClickListener {
            onCloseClicked(it)
        }
    }

    /**
     * Builds new lists instead of clearing the old ones, so lists already submitted to the adapter
     * are not mutated. Ranges are by startTime: below 12 is morning, 12 to 17 inclusive is
     * afternoon, and 18 or above is evening. For example, 11 goes to morning, 17 to afternoon and
     * 18 to evening.
     */
    fun groupSlotsByPeriod(timeList: List<Time>) {
        morningSlots = ArrayList()
        afternoonSlots = ArrayList()
        eveningSlots = ArrayList()
        for (time in timeList) {
            when {
                time.startTime < 12 -> morningSlots.add(time)
                time.startTime in 12..17 -> afternoonSlots.add(time)
                else -> eveningSlots.add(time)
            }
        }
    }

    companion object Factory {
        private const val ARG_SLOT_LIST = "slotList"
        private const val ARG_SLOT_DISCLAIMER = "slotDisclaimer"
        private const val IS_RADIOLOGY = "isRadiology"
        var tag: String = javaClass.simpleName
            private set
        fun newInstance(slotList: List<Slot>,isRadiology:Boolean,slotDisclaimer:String?): ChooseSlotBottomSheet {
            val fragment = ChooseSlotBottomSheet()
            val args = Bundle()
            // Bundle stores only an ArrayList, so the List is copied into one.
            args.putParcelableArrayList(ARG_SLOT_LIST, ArrayList(slotList))
            args.putBoolean(IS_RADIOLOGY,isRadiology)
            args.putString(ARG_SLOT_DISCLAIMER, slotDisclaimer)
            fragment.arguments = args
            return fragment
        }
    }

    interface SlotSelectionListener {
        fun onSlotConfirmed(slotTime: Int, date: String)
    }

    fun findFirstEnabledSlotIndex(): Int {
        for (i in slotList.indices) {
            if (slotList[i].enabled) {
                return i
            }
        }
        return 0 // default to the first slot
    }

    /**
     * Hides Confirm again, so a time must be picked on the new date before it shows.
     */
    override fun onPositionChanged(position: Int) {
        dateSelected = slotList[position].date
        dateSlots = slotList[position].time
        groupSlotsByPeriod(dateSlots)
        binding.appBar.label.visibility = View.GONE
        slotTimingAdapter.submitSlots(morningSlots, afternoonSlots, eveningSlots)
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun isDraggable(): Boolean {
        return true
    }

    /**
     * Each Time is copied with selectedByUser false, and only the copy whose slotId matches is set
     * true. At most one slot is marked, and the adapter receives new objects rather than edited
     * ones.
     */
    override fun onTimeSelected(times: Time) {
        // This method is called when a time slot is selected
        timeSlotSelected = times
        Log.d(Factory.tag, times.toString())
        CleverTapTracker.trackScreen("Labs Slot Selected",activity)
        val updatedSlots = ArrayList<Time>()
        for (slot in dateSlots) {
            val newSlot = Time(slot.enabled, slot.endTime, slot.label, slot.slotId, slot.startTime, false)
            if (times.slotId == newSlot.slotId) {
                newSlot.isSelectedByUser = true
            }
            updatedSlots.add(newSlot)
        }

        // Update the morning, afternoon, and evening slot lists
        val updatedMorningSlots = ArrayList<Time>()
        val updatedAfternoonSlots = ArrayList<Time>()
        val updatedEveningSlots = ArrayList<Time>()

        for (slot in updatedSlots) {
            when {
                slot.startTime < 12 -> updatedMorningSlots.add(slot)
                slot.startTime in 12..17 -> updatedAfternoonSlots.add(slot)
                else -> updatedEveningSlots.add(slot)
            }
        }

        morningSlots = updatedMorningSlots
        afternoonSlots = updatedAfternoonSlots
        eveningSlots = updatedEveningSlots

        // Update the adapter with the new lists
        groupSlotsByPeriod(updatedSlots)
        slotTimingAdapter.submitSlots(morningSlots, afternoonSlots, eveningSlots)
        binding.appBar.label.visibility = View.VISIBLE
    }
}
