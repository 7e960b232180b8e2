package app.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.feedback2.EapMoodLogFragment
import app.feedback2.MoodLogFragment
import app.feedback2.WriteJournalFragment

class HomeTabStateAdapter(
    private var fragmentManager: FragmentManager,
    private var lifeCycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifeCycle) {

    /**
     * Must match createFragment, where every position of 2 or above falls to the journal tab.
     */
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                EapMoodLogFragment.createInstance()
            }
            1 -> {
                MoodLogFragment.newInstance()
            }
            else -> {
                WriteJournalFragment.newInstance()
            }
        }
    }

}
