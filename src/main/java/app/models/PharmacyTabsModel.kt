package app.models

import app.pharmacy.ui.OrderDetailsPagerAdapter
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import pharmacy.ui.OnTextSelectedListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.melsania.pharmacy.pojo.Order
import pharmacy.R

@EpoxyModelClass
abstract class PharmacyTabsModel : EpoxyModelWithHolder<PharmacyTabsModel.PharmacyTabsViewHolder>() {
    @EpoxyAttribute @set:JvmSynthetic
    lateinit var order: Order

    @EpoxyAttribute @set:JvmSynthetic
    lateinit var fragmentManager: FragmentManager

    @EpoxyAttribute @get:JvmName("isStorePickupAvailable")
    var storePickupAvailable: Boolean = false

    @EpoxyAttribute
    lateinit var listener: OnTextSelectedListener

    /**
     * Builds the home delivery and store pickup pager and its tab strip, then locks the pickup tab
     * when the partner lacks it.
     */
    override fun bind(holder: PharmacyTabsViewHolder) {
        super.bind(holder)

        val inflater = LayoutInflater.from(holder.tablayout.context)
        val pagerAdapter = OrderDetailsPagerAdapter(fragmentManager, order, listener)

        holder.viewpager.adapter = pagerAdapter
        // The custom tab factory has to be set before setViewPager, because SmartTabLayout builds
        // its tab views during that call.
        holder.tablayout.setCustomTabView { container, position, adapter ->
            createTabView(inflater, this, container, position, adapter)
        }
        holder.tablayout.setViewPager(holder.viewpager)
        holder.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit

            // Page 0 reports "home-delivery". Every other page reports "pick-up", so a third page
            // would also report pickup.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    listener.onTextSelected("home-delivery")
                } else {
                    listener.onTextSelected("pick-up")
                }
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })

        /**
         * A condition to disable the Store Pickup, In cases where the partner does not support the
         * feature.
         */
        if (!storePickupAvailable) {
            // While a fake drag is open, ViewPager ignores touch swipes, so the user cannot swipe
            // to page 1. Tab 1 inside the tab strip (child 0 of the layout) is disabled so a tap
            // cannot select it either. Taps on dummyLayout explain this with a toast.
            holder.viewpager.beginFakeDrag()
            (holder.tablayout.getChildAt(0) as ViewGroup).getChildAt(1).isEnabled = false
            holder.dummyLayout.setOnClickListener { onStorePickupDisabledClick(holder) }
        }

        // Glide.with(view) ties this load to the view, so it is dropped if the row is detached.
        Glide.with(holder.partnerImageView)
            .load(order.partnerLogo)
            .into(holder.partnerImageView)
    }

    override fun getDefaultLayout(): Int = R.layout.pharmacy_tabs

    class PharmacyTabsViewHolder : EpoxyHolder() {
        lateinit var viewpager: ViewPager
        lateinit var partnerImageView: ImageView
        lateinit var tablayout: SmartTabLayout
        lateinit var dummyLayout: View

        override fun bindView(itemView: View) {
            viewpager = itemView.findViewById(R.id.viewpager)
            tablayout = itemView.findViewById(R.id.tablayout)
            partnerImageView = itemView.findViewById(R.id.partnerImageView)
            dummyLayout = itemView.findViewById(R.id.dummyLayout)
        }
    }

    /**
     * Position 0 is "Home Delivery" and every other position is "Store Pickup". When pickup is
     * unavailable, tab 1 keeps its label but is drawn in grey to match its disabled state.
     */
    private fun createTabView(
        inflater: LayoutInflater, model: PharmacyTabsModel,
        container: ViewGroup?, position: Int, adapter: PagerAdapter
    ): View {
        val tabView = inflater.inflate(
            R.layout.tab_view,
            container,
            false
        ) as TextView

        if (position == 0) {
            tabView.text = "Home Delivery"
        } else {
            tabView.text = "Store Pickup"
        }

        if (!model.storePickupAvailable && position == 1) {
            tabView.text = "Store Pickup"
            tabView.setTextColor(Color.parseColor("#A5A6BB"))
        }

        return tabView
    }

    private fun onStorePickupDisabledClick(holder: PharmacyTabsViewHolder) {
        Toast.makeText(holder.tablayout.context, "Store Pickup is not available.", Toast.LENGTH_SHORT)
            .show()
    }
}
