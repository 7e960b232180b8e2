package app.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.consult.sheet.TimeSelectionListener
import app.feedback2.AppointmentSlotFragment
import com.ixbelio.android.Fragment.TIME_TYPE

class TimeSlotPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val listener: TimeSelectionListener
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Always three pages, one per time of day; positions 0 to 2 map to morning, afternoon and
     * evening.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> AppointmentSlotFragment(TIME_TYPE.MORNING, listener)
            1 -> AppointmentSlotFragment(TIME_TYPE.AFTERNOON, listener)
            2 -> AppointmentSlotFragment(TIME_TYPE.EVENING, listener)
            else -> AppointmentSlotFragment(TIME_TYPE.MORNING, listener)
        }
    }
}
