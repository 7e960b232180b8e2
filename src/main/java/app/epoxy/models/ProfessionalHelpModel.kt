package app.epoxy.models

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.ProfessionalCardController
import app.ui3.IndicatorDecorationFull
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.pojo.ProfessionalSectionCard
import com.ixbelio.android.dorlevik.PeekingLinearLayoutManager

/**
 * Horizontal card strip with a title. Both attributes are lateinit and must be set before bind.
 */
@EpoxyModelClass
abstract class ProfessionalHelpModel: EpoxyModelWithHolder<ProfessionalHelpModel.ProfessionalHelpHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignTitle")
    lateinit var title : String

    @EpoxyAttribute
    lateinit var professionalSectionCard: List<ProfessionalSectionCard>


    override fun bind(holder: ProfessionalHelpHolder) {
        super.bind(holder)

        holder.titleTextView.text = title;

        // A fresh controller and layout manager are created on every bind, so a recycled view
        // never keeps cards from an earlier list.
        val professionalCardController = ProfessionalCardController()

        val linearLayoutManager = PeekingLinearLayoutManager(
            holder.recyclerView.context,
            RecyclerView.HORIZONTAL,
            false
        )
        holder.recyclerView.layoutManager = linearLayoutManager
        holder.recyclerView.adapter = professionalCardController

        // The indicator decoration is passed only when there are three or more cards.
        if(professionalSectionCard.size >= 3) {
            holder.recyclerView.addItemDecoration(
                IndicatorDecorationFull()
            )
        }

        // Models are built after the adapter is attached, so the controller fills the list this
        // view already shows.
        professionalCardController.buildModels(professionalSectionCard)
    }

    override fun getDefaultLayout() = R.layout.eap_get_professional_help

    class ProfessionalHelpHolder : EpoxyHolder() {

        lateinit var titleTextView : TextView
        lateinit var recyclerView : RecyclerView

        override fun bindView(itemView: View) {
            with(itemView) {
                titleTextView = findViewById(R.id.titleTextView)
                recyclerView = findViewById(R.id.recyclerview)
            }
        }
    }
}
