package app.dialogs2

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import base.BaseBottomSheetDialog
import com.ixbelio.android.R
import com.ixbelio.android.Adapter.offline.OfflineSlot
import com.ixbelio.android.activity.OfflineConsultSlotViewModelFactory
import com.ixbelio.android.activity.createApiService
import com.ixbelio.android.model.offline.OfflineSlotsMapper
import com.ixbelio.android.presenter.OfflineConsultSlotViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.getVersionCode
import app.databinding2.OnlineDoctorAdapter
import java.time.LocalDate
import kotlinx.coroutines.flow.collectLatest
import app.dashboard.ScreenCallbacks
import app.dashboard.DateSlotController
import app.dashboard.DateSlotController.DateSlotListener
import app.dashboard.OfflineSlotPagerAdapter
import offline.slots.OfflineSlotSelectionListener

/**
 * Bottom sheet for choosing a date and a morning, afternoon or evening slot for doctorId. The host
 * activity must implement ScreenCallbacks.
 */
class AppointmentBottomSheet : BaseBottomSheetDialog(), DateSlotListener,
    OfflineSlotSelectionListener {

    private var logTag = "AppointmentBottomSheet"
    lateinit var listener: ScreenCallbacks
    lateinit var binding: OnlineDoctorAdapter
    lateinit var viewModel: OfflineConsultSlotViewModel
    lateinit var dateSlotAdapter: DateSlotController
    lateinit var slotsAdapter: OfflineSlotPagerAdapter
    lateinit var boldTypeFace: Typeface
    lateinit var regularTypeface: Typeface
    lateinit var mediumTypeface: Typeface
    lateinit var doctorId: String

    companion object AppointmentBottomSheetFactory {
        private var TAG: String = javaClass.simpleName
        fun newInstance(doctorId: String): AppointmentBottomSheet {
            val appointmentBottomSheet = AppointmentBottomSheet()
            val args = Bundle()
            // Stored with putSerializable but read back with getString. That works because the
            // value is a String.
            args.putSerializable("doctorId", doctorId)
            appointmentBottomSheet.setArguments(args)
            return appointmentBottomSheet
        }
    }

    override fun shouldExpand(): Boolean = true

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The base class's onCreateView is called only for its side effects. The view it returns
        // is discarded in favour of the binding root.
        super@AppointmentBottomSheet.onCreateView(inflater, container, savedInstanceState)
        binding = OnlineDoctorAdapter.inflate(inflater, container, false)
        listener = activity as ScreenCallbacks
        // If the argument is missing, toString turns null into the text "null" instead of
        // throwing.
        doctorId = requireArguments().getString("doctorId").toString()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        regularTypeface = ResourcesCompat.getFont(context, R.font.inter_regular)!!
        mediumTypeface = ResourcesCompat.getFont(context, R.font.inter_medium)!!
        boldTypeFace = ResourcesCompat.getFont(context, R.font.inter_semibold)!!

        val apiService = createApiService(context)
        val viewModelFactory = OfflineConsultSlotViewModelFactory(apiService)
        // The ViewModel is scoped to the activity. selectedDateIndex and selectedSlot therefore
        // outlive this sheet and are reused when it is opened again in the same activity.
        viewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        ).get(OfflineConsultSlotViewModel::class.java)

        viewModel.getSlots(doctorId, false, requireContext().getVersionCode())

        // The Book button starts with the disabled background until onSlotSelected swaps it.
        // Clicks are still accepted; onBookClicked checks for a slot.
        binding.slotContainer.setBackgroundResource(R.drawable.purple_button_bg_12_disabled)

        // Use a lifecycle-aware coroutine clearly:
        lifecycleScope.launchWhenStarted {
            // collectLatest abandons handling of an older state once a newer one arrives. Empty
            // shows only the spinner. Detailed hides the content and toasts the server message if
            // there is one.
            viewModel.slotsState.collectLatest { networkResult ->
                when (networkResult) {
                    is NetworkResult.Empty -> {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.footerDivider.visibility = View.VISIBLE
                        binding.scrollContainer.visibility = View.GONE
                    }

                    is NetworkResult.Detailed -> {
                        binding.progressBar.visibility = View.GONE
                        binding.footerDivider.visibility = View.VISIBLE
                        binding.scrollContainer.visibility = View.GONE
                        networkResult.data?.message?.let { message ->
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        }
                    }

                    is NetworkResult.Value -> {
                        binding.progressBar.visibility = View.GONE
                        binding.footerDivider.visibility = View.GONE
                        binding.scrollContainer.visibility = View.VISIBLE

                        // On every Value emission the adapters are rebuilt from the ViewModel's
                        // current lists.
                        dateSlotAdapter = DateSlotController(
                            this@AppointmentBottomSheet,
                            boldTypeFace,
                            regularTypeface,
                            viewModel.dateList
                        )
                        binding.slotRecycler.adapter = dateSlotAdapter

                        // With no dates that have slots, titleText replaces the date list and slot
                        // area.
                        if (viewModel.datesWithSlots.isEmpty()) {
                            binding.titleText.visibility = View.VISIBLE
                            binding.slotRecycler.visibility = View.GONE
                            binding.loadingContainer.visibility = View.GONE
                        } else {
                            binding.titleText.visibility = View.GONE
                            binding.slotRecycler.visibility = View.VISIBLE
                            binding.loadingContainer.visibility = View.VISIBLE
                        }

                        // Restores the date index kept in the ViewModel, so a reopened sheet shows
                        // the last chosen date.
                        dateSlotAdapter.setSelectedIndex(viewModel.selectedDateIndex)

                        slotsAdapter = OfflineSlotPagerAdapter(
                            childFragmentManager, lifecycle, this@AppointmentBottomSheet
                        )
                        binding.pager.adapter = slotsAdapter
                        // Swiping is disabled, so pages change only through the tabs.
                        binding.pager.isUserInputEnabled = false

                        binding.handle.visibility = View.INVISIBLE
                        binding.spacer.visibility = View.VISIBLE

                        TabLayoutMediator(
                            binding.dateTabs, binding.pager
                        ) { tab, position ->
                            configureTab(tab, position)
                        }.attach()

                        binding.dateTabs.addOnTabSelectedListener(object : OnTabSelectedListener {
                            override fun onTabReselected(tab: Tab?) {
                                // Applies the highlighted style: rounded white background and
                                // semibold text.
                                val parentLayout = tab?.customView
                                    ?.findViewById<LinearLayout>(com.ixbelio.android.R.id.parentLayout)
                                parentLayout?.setBackgroundResource(R.drawable.white_round_bg_8)
                                val textView = parentLayout?.findViewById<TextView>(
                                    com.ixbelio.android.R.id.textView
                                )
                                textView?.typeface = boldTypeFace
                            }

                            override fun onTabUnselected(tab: Tab?) {
                                // Applies the plain style: no background and medium text.
                                val parentLayout = tab?.customView
                                    ?.findViewById<LinearLayout>(com.ixbelio.android.R.id.parentLayout)
                                parentLayout?.background = null
                                val textView = parentLayout?.findViewById<TextView>(
                                    com.ixbelio.android.R.id.textView
                                )
                                textView?.typeface = mediumTypeface
                            }

                            override fun onTabSelected(tab: Tab?) {
                                tab?.let {
                                    // Position 0 shows the spacer, 1 hides both views, and 2 shows
                                    // the handle. Any other position leaves them as they were.
                                    when (tab.position) {
                                        0 -> {
                                            binding.handle.visibility = View.INVISIBLE
                                            binding.spacer.visibility = View.VISIBLE
                                        }

                                        1 -> {
                                            binding.handle.visibility = View.INVISIBLE
                                            binding.spacer.visibility = View.INVISIBLE
                                        }

                                        2 -> {
                                            binding.handle.visibility = View.VISIBLE
                                            binding.spacer.visibility = View.INVISIBLE
                                        }
                                    }
                                }

                                val parentLayout = tab?.customView
                                    ?.findViewById<LinearLayout>(com.ixbelio.android.R.id.parentLayout)
                                parentLayout?.setBackgroundResource(R.drawable.white_round_bg_8)
                                val textView = parentLayout?.findViewById<TextView>(
                                    com.ixbelio.android.R.id.textView
                                )
                                textView?.typeface = boldTypeFace
                            }
                        })

                        // The guard avoids indexing an empty list. selectedDateIndex must be
                        // within datesWithSlots, and each entry must be an OfflineSlotsMapper or
                        // the cast throws.
                        if (viewModel.datesWithSlots.isNotEmpty()) {
                            viewModel.setSlotForSelectedDate((viewModel.datesWithSlots[viewModel.selectedDateIndex] as OfflineSlotsMapper).slots)
                        }
                        // Despite the parameter name, true shows the header divider and the Book
                        // button.
                        setSlotsVisible(true)
                    }
                }
            }
        }

        binding.slotContainer.setOnClickListener { onBookClicked(it) }
        binding.infoIcon.setOnClickListener { onCloseClicked(it) }
    }

    override fun onDateSelected(date: LocalDate, index: Int) {
        dateSlotAdapter.selectDate(index)
        viewModel.selectedDateIndex = index
        // The index from the date list is used directly into datesWithSlots, so it must be in
        // range there as well.
        viewModel.setSlotForSelectedDate((viewModel.datesWithSlots[viewModel.selectedDateIndex] as OfflineSlotsMapper).slots)
    }

    private fun configureTab(tab: TabLayout.Tab?, position: Int) {
        val tabView = layoutInflater.inflate(
            R.layout.offline_appointment_tab_layout, binding.dateTabs, false
        )
        val textView = tabView.findViewById<TextView>(com.ixbelio.android.R.id.textView)
        val imageView = tabView.findViewById<ImageView>(com.ixbelio.android.R.id.imageView)
        val parentLayout =
            tabView.findViewById<LinearLayout>(com.ixbelio.android.R.id.parentLayout)

        // Every position from 2 upward is labelled Evening. Only position 0 starts highlighted,
        // matching the pager's initial page.
        when (position) {
            0 -> {
                textView.text = "Morning"
                imageView.setImageResource(R.drawable.ic_morning)
                parentLayout.setBackgroundResource(R.drawable.white_round_bg_8)
                textView.typeface = boldTypeFace
            }

            1 -> {
                textView.text = "Afternoon"
                imageView.setImageResource(R.drawable.ic_afternoon_labs)
                parentLayout.background = null
                textView.typeface = mediumTypeface
            }

            else -> {
                textView.text = "Evening"
                imageView.setImageResource(R.drawable.ic_evening_labs)
                parentLayout.background = null
                textView.typeface = mediumTypeface
            }
        }

        tab?.customView = tabView
    }

    private fun onBookClicked(view: View) {
        // A slot is required. Without one the sheet stays open and only shows a toast.
        if (viewModel.getSelectedSlot() != null) {

            var datekey = (viewModel.datesWithSlots[viewModel.selectedDateIndex]).dateKey
            var timingId = viewModel.getSelectedSlot()!!.timingsId
            var slotKey = viewModel.getSelectedSlot()!!.slotKey

            Log.d("mytag", "selected_datekey: $datekey, timingId: $timingId, slotKey: $slotKey ")

            // The date key comes from the selected date, and timingsId and slotKey come from the
            // selected slot. The sheet is dismissed only after the listener returns.
            listener.onTimeSlotPicked(
                datekey, timingId, slotKey
            )
            dismiss()
        } else {
            Toast.makeText(requireContext(), "Please select the slot", Toast.LENGTH_SHORT).show()
        }

    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onSlotSelected(offlineSlot: OfflineSlot) {
        Log.d(logTag, "slot selected: $offlineSlot")
        // The slot is kept in the activity-scoped ViewModel, so it survives the sheet being
        // closed. The Book button then gets the enabled background.
        viewModel.setSelectedSlot(offlineSlot)
        binding.slotContainer.setBackgroundResource(R.drawable.purple_background_12)
    }

    fun setSlotsVisible(loading: Boolean) {
        if (loading) {
            binding.headerDivider.visibility = View.VISIBLE
            binding.slotContainer.visibility = View.VISIBLE
        } else {
            binding.headerDivider.visibility = View.GONE
            binding.slotContainer.visibility = View.GONE
        }
    }
}
