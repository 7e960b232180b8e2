package app.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.feedback2.OfflineConsultSlotFragment
import com.ixbelio.android.Fragment.TIME_TYPE
import offline.slots.OfflineSlotSelectionListener

class OfflineSlotPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    offlineSlotSelectionListener: OfflineSlotSelectionListener
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private var slotSelectionListener = offlineSlotSelectionListener
    /**
     * Three fixed pages: morning, afternoon and evening, in that order.
     */
    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Any position outside 0 to 2 falls back to morning. Every page receives the same selection
     * listener.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OfflineConsultSlotFragment(TIME_TYPE.MORNING, slotSelectionListener)
            1 -> OfflineConsultSlotFragment(TIME_TYPE.AFTERNOON, slotSelectionListener)
            2 -> OfflineConsultSlotFragment(TIME_TYPE.EVENING, slotSelectionListener)
            else -> OfflineConsultSlotFragment(TIME_TYPE.MORNING, slotSelectionListener)
        }
    }
}
