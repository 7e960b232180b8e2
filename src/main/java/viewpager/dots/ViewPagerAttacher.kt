package viewpager.dots

import android.database.DataSetObserver
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper

/**
 * The dots indicator delegate for [ViewPager]
 */
class ViewPagerAttacher : DotsIndicatorAttacher<ViewPager, PagerAdapter>() {

    override fun createPagerDelegate(
        attachable: ViewPager,
        adapter: PagerAdapter
    ): BaseDotsIndicator.Pager {
        return ViewPagerPager(
            attachable
        )
    }

    override fun getAdapter(attachable: ViewPager): PagerAdapter? {
        return attachable.adapter
    }

    override fun registerDataObserver(
        attachable: ViewPager,
        adapter: PagerAdapter,
        onChanged: () -> Unit
    ) {
        adapter.registerDataSetObserver(ViewPagerDataObserver(onChanged))
    }

    /**
     * Only onChanged is overridden, so onInvalidated notifications do not trigger the callback.
     */
    private class ViewPagerDataObserver(private val callback: () -> Unit) : DataSetObserver() {

        override fun onChanged() {
            super.onChanged()
            callback()
        }
    }

    class ViewPagerPager(private val pager: ViewPager) : BaseDotsIndicator.Pager {
        override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
            pager.setCurrentItem(item, smoothScroll)
        }

        override val currentItem: Int
            get() = pager.currentItem

        /**
         * Kept so removeOnPageChangeListener() removes the listener instance that addOnPageChangeListener() added.
         */
        private var pageListener: ViewPager.OnPageChangeListener? = null

        override fun addOnPageChangeListener(onPageChangeListenerHelper: OnPageChangeListenerHelper) {
            pageListener = ViewPagerPageListener(onPageChangeListenerHelper)
            // Non-null here, since it was assigned on the line above.
            pager.addOnPageChangeListener(pageListener!!)
        }

        override val isNotEmpty: Boolean
            get() = count > 0

        override fun removeOnPageChangeListener() {
            // Does nothing when no listener was added.
            pageListener?.let {
                pager.removeOnPageChangeListener(it)
            }
        }

        override val count: Int
            get() {
            // A pager with no adapter reports zero items.
            return pager.adapter?.count ?: 0
        }

        override val isEmpty: Boolean
            get() = count == 0

        /**
         * The interface requires all three methods; only scroll progress is forwarded, the other
         * two stay empty.
         */
        private class ViewPagerPageListener(
            private val helper: OnPageChangeListenerHelper
        ) :
            ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Passes the position and fractional offset; the pixel offset is dropped.
                helper.onPageScrolled(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
            }
        }
    }
}
