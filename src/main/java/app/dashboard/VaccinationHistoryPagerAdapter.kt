package app.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixbelio.android.model.VaccinationHistoryResponse
import app.feedback2.VaccinationOrdersFragment

class VaccinationHistoryPagerAdapter(
    private val fragmentManager: FragmentManager,
    private val response: VaccinationHistoryResponse
) : CachingFragmentPagerAdapter(fragmentManager) {

    /**
     * Always two tabs.
     */
    override fun getCount(): Int {
        return 2
    }

    /**
     * Both tabs share the same response. Position 0 passes true; every other position passes
     * false.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            VaccinationOrdersFragment.newInstance(response, true)
        } else {
            VaccinationOrdersFragment.newInstance(response, false)
        }
    }
}
