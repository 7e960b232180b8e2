package app.epoxy.models

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.ConsultTabController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.ConsoleElement

@EpoxyModelClass
abstract class ConsoleElementModel : EpoxyModelWithHolder<ConsoleElementModel.ConsoleElementHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignConsoleElement")
    lateinit var consoleElement: ConsoleElement

    /**
     * Binds the title and a nested list of cards built from consoleElement.
     */
    override fun bind(holder: ConsoleElementHolder) {
        super.bind(holder)
        holder.titleTextView.text = consoleElement.title
        // Both branches set visibility, so a recycled view never keeps the visibility from its
        // previous item.
        if (!consoleElement.showTitle) {
            holder.titleTextView.visibility = View.GONE
        } else {
            holder.titleTextView.visibility = View.VISIBLE
        }

        // A new controller is created on every bind and replaces the adapter, so nothing from an
        // earlier bind carries over into the nested list.
        val consultTabController = ConsultTabController()
        holder.recyclerView.adapter = consultTabController
        // The cards are handed over after the adapter is attached, so the nested list renders
        // them.
        consultTabController.setConsultTabCards(consoleElement.cards)
    }

    override fun getDefaultLayout(): Int = R.layout.eap_home_dashboard_item_layout

    class ConsoleElementHolder : EpoxyHolder() {
        lateinit var titleTextView: TextView
        lateinit var recyclerView: RecyclerView

        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.titleTextView)
            recyclerView = itemView.findViewById(R.id.recyclerview)
        }
    }
}
