package app.models2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.corporate.adapters.DependentsAdapter
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

abstract class RecyclerModel : EpoxyModelWithHolder<RecyclerModel.RecyclerHolder>() {

    override fun bind(holder: RecyclerHolder) {
        // A fresh DependentsAdapter is set on every bind, so no adapter state carries over between
        // rows.
        holder.recyclerView.adapter = DependentsAdapter()
    }

    class RecyclerHolder : EpoxyHolder() {
        lateinit var recyclerView: RecyclerView
        override fun bindView(itemView: View) {
            // The item layout must contain R.id.recycler_view.
            recyclerView = itemView.findViewById(R.id.recycler_view)
        }
    }
}
