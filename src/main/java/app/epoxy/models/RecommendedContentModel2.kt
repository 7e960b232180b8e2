package app.epoxy.models

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.RecommendedContentController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.pojo.RecommendedContent

@EpoxyModelClass
abstract class RecommendedContentModel2 :
    EpoxyModelWithHolder<RecommendedContentModel2.RecommendedContentHolder>() {

    /**
     * Must be set before bind runs, or reading the lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var recommendedContent: List<RecommendedContent>

    override fun bind(holder: RecommendedContentHolder) {
        super.bind(holder)
        // A fresh controller replaces the adapter on every bind, so the nested list is rebuilt
        // each time. Nothing carries over from the previous bind.
        val controller = RecommendedContentController()
        holder.recyclerView.adapter = controller
        controller.buildModels(recommendedContent)
    }

    override fun getDefaultLayout(): Int = R.layout.eap_currrent_mood_more_content

    class RecommendedContentHolder : EpoxyHolder() {
        lateinit var recyclerView: RecyclerView
        override fun bindView(itemView: View) {
            recyclerView = itemView.findViewById(R.id.recyclerview)
        }
    }
}
