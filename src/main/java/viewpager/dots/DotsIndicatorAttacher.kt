package viewpager.dots

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

/**
 * Attaches a [BaseDotsIndicator] to a pager-like view and refreshes the dots whenever the adapter data changes.
 */
abstract class DotsIndicatorAttacher<Attachable, Adapter> {

    abstract fun createPagerDelegate(attachable: Attachable, adapter: Adapter): BaseDotsIndicator.Pager

    abstract fun getAdapter(attachable: Attachable): Adapter?

    abstract fun registerDataObserver(
        attachable: Attachable,
        adapter: Adapter,
        onChanged: () -> Unit
    )

    fun attachTo(
        baseDotsIndicator: BaseDotsIndicator,
        attachable: Attachable
    ) {
        // Fails fast unless the adapter was set before attaching.
        val adapter: Adapter = getAdapter(attachable)
            ?: throw IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator")

        registerDataObserver(attachable, adapter) {
            // Posted so it runs later on the view's thread, not inside the adapter's notify call.
            baseDotsIndicator.post {
                baseDotsIndicator.refreshDots()
            }
        }

        val pagerAttacher = createPagerDelegate(attachable, adapter)
        baseDotsIndicator.pager = pagerAttacher
        // Also called once now, since the observer fires only on later changes.
        baseDotsIndicator.refreshDots()
    }
}
