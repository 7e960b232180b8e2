package app.consult.sheet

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
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import base.BaseBottomSheetDialog
import app.dashboard.TimeSlotPagerAdapter
import app.databinding2.FollowUpTimeSheetBinding
import com.ixbelio.android.R
import com.ixbelio.android.Adapter.consultation_slot_adapter.Time
import com.ixbelio.android.activity.MessageListener
import com.ixbelio.android.viewmodels.GetConsultationSlotsViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * selectedDate is fixed at construction; the no-arg form, used on restore, closes. Confirm
 * sends it together with whatever slot the pages report.
 */
class TimeSlotBottomSheetFragment(
    private var selectedDate: String = "",
    private val listener: MessageListener? = null
) : BaseBottomSheetDialog(), TimeSelectionListener {
    private var TAG = "ChooseFollowUpTimeBottomSheetDialogFragment"

    override fun getPeekHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun isFullHeight(): Boolean {
        return true
    }

    lateinit var binding: FollowUpTimeSheetBinding
    private var selectedTime: String? = null
    lateinit var mediumTypeface: Typeface
    lateinit var boldTypeface: Typeface

    private val viewModel: GetConsultationSlotsViewModel by activityViewModels()


    private fun onCancelClicked(view: View) {
        dialog?.cancel()
    }

    private fun onConfirmClicked(view: View) {

        // The "time, date" format matches the comma split in DocTypeChooserFragment.onMessage.
        // Until a slot is picked, confirm does nothing.
        val message = "$selectedTime, $selectedDate"
        if (selectedTime == null) {
            return
        }

        listener?.onMessage(message)
        dialog?.cancel()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FollowUpTimeSheetBinding.inflate(inflater, container, false)

        // getFont with !! throws if a font cannot load. Both typefaces must be set here, because
        // configureTab in onViewCreated reads them.
        val typeface = ResourcesCompat.getFont(binding.dayContainer.context, R.font.inter_medium)!!
        mediumTypeface = typeface
        val boldTypeface =
            ResourcesCompat.getFont(binding.dayContainer.context, R.font.inter_semibold)!!
        this.boldTypeface = boldTypeface

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet rebuilt on restore has no listener to report to, so it closes.
        if (listener == null) {
            dismiss()
            return
        }

        binding.nextIcon.setOnClickListener {
            onCancelClicked(it)
        }

        // Confirm starts with the disabled background, and only onTimeSelected swaps it. Taps
        // still arrive but return early while selectedTime is null.
        binding.titleText.setBackgroundResource(R.drawable.purple_button_bg_12_disabled)
        binding.titleText.setOnClickListener {
            onConfirmClicked(it)
        }

        val viewPager = binding.viewPager
        // The pages use the activity's fragment manager with this fragment's lifecycle, and they
        // report slots back to this sheet as TimeSelectionListener.
        viewPager.adapter = TimeSlotPagerAdapter(
            requireActivity().supportFragmentManager,
            lifecycle,
            this
        )
        // Swiping is off, so the tabs are the only way to change page.
        viewPager.isUserInputEnabled = false

        fun configureTab(tab: TabLayout.Tab?, position: Int) {
            Log.d(TAG, "position: $position, isSelected: ${tab?.isSelected}")

            val tabCustomView = layoutInflater.inflate(
                R.layout.custom_appointment_tab_layout,
                binding.tabLayout,
                false
            );
            val textView = tabCustomView.findViewById<TextView>(R.id.textView)
            val imageView = tabCustomView.findViewById<ImageView>(R.id.imageView)
            val cardView = tabCustomView.findViewById<LinearLayout>(R.id.parentLayout)

            // Tab 0 is styled as selected because it is the initial page. Every position above 1
            // is labeled Evening.
            when (position) {
                0 -> {
                    textView.text = "Morning"
                    imageView.setImageResource(R.drawable.ic_morning)
                    cardView.setBackgroundResource(R.drawable.white_round_bg_8)
                    textView.typeface = boldTypeface
                }
                1 -> {
                    textView.text = "Afternoon"
                    imageView.setImageResource(R.drawable.ic_afternoon_labs)
                    cardView.setBackground(null)
                    textView.typeface = mediumTypeface
                }
                else -> {
                    textView.text = "Evening"
                    imageView.setImageResource(R.drawable.ic_evening_labs)
                    cardView.setBackground(null)
                    textView.typeface = mediumTypeface
                }
            }
            tab?.setCustomView(tabCustomView)

        }
        val tabLayout = binding.tabLayout
        val tabStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            configureTab(tab, position)
        }

        // Attach the TabLayout and ViewPager using TabLayoutMediator
        val tabLayoutMediator = TabLayoutMediator(
            tabLayout,
            viewPager,
            tabStrategy
        )

        // attach calls configureTab for each page. The selection listener is added afterwards, so
        // the starting look comes only from configureTab.
        tabLayoutMediator.attach()

        // Selected and reselected tabs get the same bold styling, and unselected tabs revert to
        // medium. The local named viewPager is the tab's LinearLayout, not the pager.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val viewPager: LinearLayout? = tab?.customView?.findViewById(R.id.parentLayout)
                viewPager?.setBackgroundResource(R.drawable.white_round_bg_8)
                val textView = viewPager?.findViewById<TextView>(R.id.textView)
                textView?.setTypeface(boldTypeface)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val viewPager: LinearLayout? = tab?.customView?.findViewById(R.id.parentLayout)
                viewPager?.setBackground(null)
                val textView = viewPager?.findViewById<TextView>(R.id.textView)
                textView?.setTypeface(mediumTypeface)

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

                val viewPager: LinearLayout? = tab?.customView?.findViewById(R.id.parentLayout)
                viewPager?.setBackgroundResource(R.drawable.white_round_bg_8)
                val textView = viewPager?.findViewById<TextView>(R.id.textView)
                textView?.setTypeface(boldTypeface)

            }

        })


    }

    /**
     * Only time.time is kept for the confirm message. The full slot goes to the activity-scoped
     * view model, which screens in the same activity share.
     */
    override fun onTimeSelected(time: Time) {
        Log.d(TAG, "slot selected: $time")
        selectedTime = "${time.time}"
        viewModel.setSelectedSlot(time)
        binding.titleText.setBackgroundResource(R.drawable.purple_background_12)
    }

}
