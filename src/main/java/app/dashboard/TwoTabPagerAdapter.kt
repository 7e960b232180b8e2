package app.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.feedback2.MoodHistoryFragment
import app.feedback2.MoodLoggingFragment

class TwoTabPagerAdapter(private var fragmentManager: FragmentManager) :
    CachingFragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                MoodLoggingFragment.createInstance()
            }

            else -> {
                MoodHistoryFragment.createInstance()
            }
        }
    }

    /**
     * Keep in step with getItem, where position 0 is logging and every other position is history.
     */
    override fun getCount(): Int {
        return 2
    }
}
