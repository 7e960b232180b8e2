package app.relatives

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Adapter for Online Consult Tabs
 * */

class ConsultTabsAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Must match the positions handled in getItem: 0 is completed, 1 is cancelled.
     */
    override fun getCount(): Int {
        return 2
    }

    /**
     * Builds a new fragment per call. Positions outside 0–1 fall back to completed consults.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return CompletedConsultsFragment()
            1 -> return CancelledConsultsFragment()
            else -> return CompletedConsultsFragment()
        }
    }
}
