package app.epoxy.models

import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.ConsultTabCardsController
import app.ui.listeners.ScreenActionCallback
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.ConsoleElement
import com.ixbelio.android.dorlevik.PeekingLinearLayoutManager

@EpoxyModelClass
abstract class BookingsCardsModel : EpoxyModelWithHolder<BookingsCardsModel.Holder>() {

    @EpoxyAttribute
    @set:JvmName("assignConsoleElement")
    lateinit var consoleElement: ConsoleElement

    @EpoxyAttribute
    var savedState: Parcelable? = null

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: ScreenActionCallback

    override fun getDefaultLayout(): Int {
        return R.layout.layout_total_bookings
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.titleTextView.setText(consoleElement.title)

        // A new controller is built on every bind, so cards from an earlier bind never carry over.
        val controller = ConsultTabCardsController()
        // Only multiple cards get the peeking horizontal manager; with one card the view keeps
        // whatever layout manager it already has.
        if (consoleElement.cards.size > 1) {
            holder.recyclerView.layoutManager = PeekingLinearLayoutManager(
                holder.recyclerView.context, RecyclerView.HORIZONTAL,
                false, 0.85f
            )
        }
        holder.recyclerView.adapter = controller
        // Keeps up to 20 off-screen card views ready without rebinding them.
        holder.recyclerView.setItemViewCacheSize(20)
        controller.addCards(consoleElement.cards)
        // Restoring after setCards lets the saved scroll position apply to the new items. This
        // does nothing when no layout manager is set.
        holder.recyclerView.layoutManager?.onRestoreInstanceState(savedState)

        // Report the scroll state so it can be restored on the next bind
        holder.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each scroll event sends a fresh state out. The caller feeds it back as
                // savedState on the next bind.
                listener.onParcelReceived(holder.recyclerView.layoutManager?.onSaveInstanceState())
            }
        })

    }

    class Holder : EpoxyHolder() {
        lateinit var recyclerView: RecyclerView
        lateinit var titleTextView: TextView

        override fun bindView(itemView: View) {
            recyclerView = itemView.findViewById(R.id.recycler_view)
            titleTextView = itemView.findViewById(R.id.titleTextView)
        }
    }

}
