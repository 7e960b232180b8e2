package app.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixbelio.android.model.dental.DentalDashboardResponse
import app.feedback2.DentalOrdersFragment

class DentalDashboardPagerAdapter(
    private val fragmentManager: FragmentManager,
    private val response: DentalDashboardResponse
) : CachingFragmentPagerAdapter(fragmentManager) {

    /**
     * Fixed at two tabs.
     */
    override fun getCount(): Int {
        return 2
    }

    /**
     * Both tabs share the same response. Only position 0 passes true.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0) DentalOrdersFragment.newInstance(
            response,
            true
        ) else DentalOrdersFragment.newInstance(response, false)
    }

}
