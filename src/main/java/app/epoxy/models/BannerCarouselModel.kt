package app.epoxy.models

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.dashboard.BannerAdapter
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.ConsoleElement
import com.ixbelio.android.model.ConsultTabCard
import java.util.Timer
import java.util.TimerTask

@EpoxyModelClass(layout = R.layout.layout_exclusive_offers_banner)
abstract class BannerCarouselModel : EpoxyModelWithHolder<BannerCarouselModel.BannerHolder>() {
    /**
     * Index of the banner the next auto-scroll tick shows; both the page callback and the scroll
     * runnable write it.
     */
    private var currentIndex = 0
    private var timer: Timer? = null
    /**
     * The first tick comes 2 s after bind, then one every 3 s.
     */
    private val initialDelayMs: Long = 2000
    private val periodMs: Long = 3000

    @EpoxyAttribute
    @set:JvmName("assignBanners")
    lateinit var banners: ConsoleElement

    override fun bind(holder: BannerHolder) {
        super.bind(holder)
        val context = holder.viewPager.context;
        // The cast does not check the elements here, so every card must be a ConsultTabCard or
        // BannerAdapter will fail when it reads one.
        val bannerList = banners.cards as List<ConsultTabCard>;
        val bannerAdapter = BannerAdapter(context, bannerList)
        holder.viewPager.adapter = bannerAdapter
        addDotIndicators(holder)
        startAutoScroll(holder)

        holder.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeping the index in step with swipes lets auto-scroll resume from the page the
                // user chose.
                currentIndex = position
                highlightDot(position, holder)
            }
        })
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_exclusive_offers_banner
    }

    private fun addDotIndicators(holder: BannerHolder) {
        // Cleared first so a rebind does not add a second row of dots.
        holder.dotsLayout.removeAllViews()
        val dotCount = banners.cards.size

        val dots = arrayOfNulls<ImageView>(dotCount)
        for (i in 0 until dotCount) {
            dots[i] = ImageView(holder.viewPager.context)
            dots[i]?.setImageResource(R.drawable.dot_indicator_not_selected_banner)
            dots[i]?.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Padding is in pixels, so the gap between dots changes with screen density.
            dots[i]?.setPadding(0, 0, 10, 0)
            holder.dotsLayout.addView(dots[i])
        }

        highlightDot(currentIndex, holder)
    }

    /**
     * A position outside 0 until childCount leaves every dot unselected.
     */
    private fun highlightDot(position: Int, holder: BannerHolder) {
        val childCount = holder.dotsLayout.childCount
        for (i in 0 until childCount) {
            val imageView = holder.dotsLayout.getChildAt(i) as ImageView
            if (i == position) {
                imageView.setImageResource(R.drawable.dot_indicator_selected_banner)
            } else {
                imageView.setImageResource(R.drawable.dot_indicator_not_selected_banner)
            }
        }
    }

    // Advances the pager periodically, wrapping back to the first banner after the last one.
    private fun startAutoScroll(holder: BannerHolder) {
        val handler = Handler()
        val update = Runnable {
            // The postfix increment pushes the index to size after the last banner, so it wraps to
            // 0 here. With 3 banners the pages go 0, 1, 2, 0.
            if (currentIndex == banners.cards.size) {
                currentIndex = 0
            }
            holder.viewPager.setCurrentItem(currentIndex++, true)
        }

        timer = Timer()
        // TimerTask runs on the timer's own thread, so the page change is posted to the thread
        // that called bind, where the views may be touched.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, initialDelayMs, periodMs)
    }


    class BannerHolder : EpoxyHolder() {
        lateinit var viewPager: ViewPager2
        lateinit var dotsLayout: LinearLayout
        override fun bindView(itemView: View) {
            viewPager = itemView.findViewById(R.id.viewPager)
            dotsLayout = itemView.findViewById(R.id.dotsLayout)
        }

    }
}
