package viewpager.dots

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper

/**
 * The dots indicator delegate for [ViewPager2]
 */
class ViewPager2Attacher : DotsIndicatorAttacher<ViewPager2, RecyclerView.Adapter<*>>() {

    override fun createPagerDelegate(
        attachable: ViewPager2,
        adapter: RecyclerView.Adapter<*>
    ): BaseDotsIndicator.Pager {
        return ViewPager2Pager(
            attachable
        )
    }

    /**
     * Returns null before an adapter is set, which makes attachTo throw.
     */
    override fun getAdapter(attachable: ViewPager2): RecyclerView.Adapter<*>? {
        return attachable.adapter
    }

    override fun registerDataObserver(
        attachable: ViewPager2,
        adapter: RecyclerView.Adapter<*>,
        onChanged: () -> Unit
    ) {
        adapter.registerAdapterDataObserver(RecyclerAdapterObserver(onChanged))
    }

    /**
     * Every kind of adapter change, including moves and payload updates, triggers the callback.
     */
    private class RecyclerAdapterObserver(
        private val callback: () -> Unit
    ) : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            super.onChanged()
            callback()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            callback()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            callback()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            callback()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            callback()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            super.onItemRangeChanged(positionStart, itemCount, payload)
            callback()
        }
    }

    class ViewPager2Pager(private val pager: ViewPager2) : BaseDotsIndicator.Pager {
        override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
            pager.setCurrentItem(item, smoothScroll)
        }

        override val currentItem: Int
            get() = pager.currentItem

        /**
         * Kept so removeOnPageChangeListener() unregisters the callback instance that addOnPageChangeListener() registered.
         */
        private var pageListener: ViewPager2.OnPageChangeCallback? = null

        override fun addOnPageChangeListener(onPageChangeListenerHelper: OnPageChangeListenerHelper) {
            pageListener = ViewPager2PageListener(onPageChangeListenerHelper)
            // Non-null here, since it was assigned on the line above.
            pager.registerOnPageChangeCallback(pageListener!!)
        }

        override val isNotEmpty: Boolean
            get() = count > 0

        override fun removeOnPageChangeListener() {
            // Does nothing when no listener was added.
            pageListener?.let {
                pager.unregisterOnPageChangeCallback(it)
            }
        }

        override val count: Int
            get() {
            // A pager with no adapter reports zero items.
            return pager.adapter?.itemCount ?: 0
        }

        override val isEmpty: Boolean
            get() = count == 0

        /**
         * Only onPageScrolled is overridden; selection and scroll-state callbacks keep the empty
         * defaults.
         */
        private class ViewPager2PageListener(
            private val helper: OnPageChangeListenerHelper
        ) : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Passes the position and fractional offset; the pixel offset is dropped.
                helper.onPageScrolled(position, positionOffset)
            }
        }
    }


}
