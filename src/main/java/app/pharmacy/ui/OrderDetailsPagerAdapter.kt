package app.pharmacy.ui

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.orders.ui.OrderDetailFragment
import app.orders.ui.OrderSummaryFragment
import com.melsania.pharmacy.pojo.Order
import pharmacy.ui.OnTextSelectedListener

class OrderDetailsPagerAdapter(
    fragmentManager: FragmentManager,
    private var order: Order,
    listerner: OnTextSelectedListener
) : FragmentPagerAdapter(fragmentManager) {
    private var listener = listerner
    /**
     * Page 0 is the summary, and any other position is the detail view. Both pages receive the
     * same order, and getCount limits positions to 0 and 1.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            OrderSummaryFragment.newInstance(order)
        } else {
            OrderDetailFragment.newInstance(order)
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
