package app.epoxy.models3

import android.content.Context
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import app.policy.epoxy.ECardController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.myPolicy.ECard
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.ui.listeners.ECardDownloadListener

@EpoxyModelClass
abstract class HealthCardListModel2 : EpoxyModelWithHolder<HealthCardListModel2.HealthCardListHolder>() {

    /**
     * healthCards, context and listener must all be set before binding.
     */
    @EpoxyAttribute
    lateinit var healthCards: List<ECard>

    @EpoxyAttribute
    @set:JvmName("assignContext")
    lateinit var context: Context

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: ECardDownloadListener

    override fun getDefaultLayout(): Int {
        return R.layout.health_card_model
    }

    override fun bind(holder: HealthCardListHolder) {
        super.bind(holder)
        // A new controller is created and set as the pager's adapter on every bind, then given the
        // cards.
        val controller = ECardController(listener)
        holder.viewPager.adapter = controller
        controller.buildECardModels(healthCards)

        // Tabs act as page indicators for any count other than one, including zero. A single card
        // needs none.
        if (healthCards.size != 1) {
            holder.tabLayout.visibility = View.VISIBLE
            // Attached after the adapter is set, because TabLayoutMediator throws on attach if the
            // pager has no adapter. It keeps the tabs matched to the pages.
            val mediator = TabLayoutMediator(holder.tabLayout, holder.viewPager, {tab, position-> configureTab(tab, position) })
            mediator.attach()
        } else {
            holder.tabLayout.visibility = View.GONE
        }
    }

    // Tabs only serve as page indicators, so nothing is set on them.
    private fun configureTab(tab: TabLayout.Tab, position: Int) {

    }

    class HealthCardListHolder : EpoxyHolder() {
        lateinit var viewPager: ViewPager2
        lateinit var tabLayout: TabLayout
        override fun bindView(itemView: View) {
            viewPager = itemView.findViewById(R.id.health_card_view_pager)
            tabLayout = itemView.findViewById(R.id.into_tab_layout)
        }
    }
}
