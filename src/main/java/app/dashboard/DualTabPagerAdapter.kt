package app.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.feedback2.OfflineConsultListFragment
import app.feedback2.OnlineConsultListFragment
import app.orders.ui.OrdersCompletedFragment

class DualTabPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Each call builds a new fragment: position 0 is online consults and 1 is offline consults.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> OnlineConsultListFragment()
            1 -> OfflineConsultListFragment()
            else -> OrdersCompletedFragment()
        }
    }

    override fun getCount(): Int {
        return 2
    }

}
