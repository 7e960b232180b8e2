package app.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.feedback2.FocusedInputFragment
import app.feedback2.OfflineConsultInfoFragment
import app.onboarding.IntroFragment

class HomeTabsPagerAdapter(private var fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * Three fixed tabs. Any position outside 0 to 2 falls back to IntroFragment, the same as
     * position 2.
     */
    override fun getItemCount(): Int {
        return 3;
    }

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> return FocusedInputFragment()
            1 -> return OfflineConsultInfoFragment()
            2 -> return IntroFragment()
        }

        return IntroFragment()
    }


}
