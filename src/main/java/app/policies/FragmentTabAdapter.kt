package app.policies

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Render each tab of the Viewpager
 */
class FragmentTabAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
    private val fragments: MutableList<Fragment> = ArrayList()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns the stored instance itself; a position outside 0 until fragments.size throws.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
