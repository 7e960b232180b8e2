package app.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.feedback2.InfoCardFragment
import java.util.ArrayList

class TabPagerAdapter(
    fm: FragmentManager,
): FragmentPagerAdapter(fm) {

    private val fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Returns the fragment stored at this position; getCount keeps the pager within the list.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Inserts at position and shifts later fragments; position must be between 0 and the current
     * size.
     */
    fun addFragment(fragment: InfoCardFragment, position: Int) {
        fragments.add(position, fragment)
    }

    fun clearFragments() {
        fragments.clear()
    }

    override fun getCount(): Int {
        return fragments.size;
    }
}
