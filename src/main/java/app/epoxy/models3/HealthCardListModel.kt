package app.epoxy.models3

import android.content.Context
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.policy.epoxy.HealthCardsController
import app.ui.listeners.ECardDownloadListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.BasicDetails
import com.ixbelio.android.model.InsurerX
import com.ixbelio.android.model.PolicyUser
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Pages through member health cards in a ViewPager2, with a TabLayout as the page indicator.
 */
@EpoxyModelClass
abstract class HealthCardListModel : EpoxyModelWithHolder<HealthCardListModel.HealthCardListViewHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignHealthCardList")
    lateinit var healthCardList: List<PolicyUser>

    @EpoxyAttribute
    @set:JvmName("assignContext")
    lateinit var context: Context

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: ECardDownloadListener

    @EpoxyAttribute
    @set:JvmName("assignInsurer")
    lateinit var insurer: InsurerX

    @EpoxyAttribute
    @set:JvmName("assignBasicDetails")
    lateinit var basicDetails: BasicDetails


    override fun bind(holder: HealthCardListViewHolder) {
        super.bind(holder)

        // A new controller is made on every bind. It serves as the pager adapter and is filled
        // after being attached.
        val controller = HealthCardsController(listener, basicDetails)

        holder.viewPager2.adapter = controller

        // Models are built after the adapter is set, so the pager receives them through the
        // controller.
        controller.buildHealthCardModels(healthCardList, insurer)

        // Page indicator tabs are only shown when there is more than one card
        if (healthCardList.size != 1) {
            // An empty list also takes this branch, showing the tab layout with no tabs.
            holder.tabLayout.visibility = View.VISIBLE
            // The mediator creates one tab per page and keeps the selected tab in step with
            // swipes.
            TabLayoutMediator(holder.tabLayout, holder.viewPager2, { tab, position ->
                onTabConfigured(tab, position)
            }
            ).attach()
        } else {
            holder.tabLayout.visibility = View.GONE
        }
    }


    /**
     * Leaves each tab with no text or icon.
     */
    private fun onTabConfigured(tab: TabLayout.Tab, position: Int) {
    }

    override fun getDefaultLayout() = R.layout.health_card_model

    class HealthCardListViewHolder : EpoxyHolder() {
        lateinit var viewPager2: ViewPager2
        lateinit var tabLayout: TabLayout

        override fun bindView(itemView: View) {
            viewPager2 = itemView.findViewById(R.id.health_card_view_pager)
            tabLayout = itemView.findViewById(R.id.into_tab_layout)
        }
    }
}
