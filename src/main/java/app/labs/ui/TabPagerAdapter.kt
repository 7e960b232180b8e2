package app.labs.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import brivalix.BrivaLixCancelledFragment
import brivalix.BrivaLixCompletedFragment

/**
 * Two tabs: completed orders at position 0 and cancelled orders at position 1.
 */
class TabPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 or 1 falls back to the completed tab instead of failing.
        when (position) {
            0 -> {
                return BrivaLixCompletedFragment()
            }

            1 -> {
                return BrivaLixCancelledFragment()
            }

            else -> return BrivaLixCompletedFragment()
        }
    }

    override fun getCount(): Int {
        return 2
    }

}
