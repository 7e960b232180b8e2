package app.dashboard

import com.airbnb.epoxy.m_2
import com.ixbelio.android.HowItWork
import com.ixbelio.android.epoxy.HowItWorksSingleItemEpoxyModelBuilder

class HowItWorksController : m_2() {

    /**
     * Each item gets its index and the total, e.g. the third of four gets index 2 and count 4.
     */
    fun setHowItWorks(list: List<HowItWork>) {
        list.forEachIndexed { index, it ->
            L(
                HowItWorksSingleItemEpoxyModelBuilder()
                    .setHowItWork(it)
                    .setIndex(index)
                    .setItemCount(list.size)
            )
        }
    }

}
