package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.HowItWork
import com.ixbelio.android.epoxy.HowItWorksSingleItemEpoxyModelBuilder

class HowItWorksController : EpoxyAdapter() {

    /**
     * Each item gets its index and the total, e.g. the third of four gets index 2 and count 4.
     */
    fun setHowItWorks(list: List<HowItWork>) {
        list.forEachIndexed { index, it ->
            addModel(
                HowItWorksSingleItemEpoxyModelBuilder()
                    .setHowItWorkItem(it)
                    .setPosition2(index)
                    .setTotalItems(list.size)
            )
        }
    }

}
