package app.pharmacy.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.orders.ui.CancelledOrdersFragment
import app.orders.ui.OrdersCompletedFragment

class ReviewPagerAdapter (
    fragmentManager: FragmentManager
) : FragmentPagerAdapter (fragmentManager) {
    /**
     * Page 0 shows completed orders and page 1 cancelled orders. Any other position falls back to
     * completed orders.
     */
    override fun getItem (position: Int): Fragment = when (position) {
        0 -> OrdersCompletedFragment()
        1 -> CancelledOrdersFragment()
        else -> OrdersCompletedFragment()
    }
    override fun getCount (): Int = 2
}
