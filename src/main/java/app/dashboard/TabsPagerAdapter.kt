package app.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.feedback2.AvailabilityFragment

class TabsPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager)
{
    /**
     * Position is ignored: each of the three fixed tabs gets its own new AvailabilityFragment.
     */
    override fun getItem(position: Int): Fragment {
        return AvailabilityFragment()
    }

    override fun getCount(): Int {
        return 3
    }
}
