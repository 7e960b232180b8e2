package app.corporate.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbelio.android.R

class DependentsAdapter : RecyclerView.Adapter<DependentsAdapter.DependentViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DependentViewHolder {
        // attachToRoot is false because the RecyclerView attaches each row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.selected_dependent_layout,parent,false)
        return DependentViewHolder(view)
    }

    override fun onBindViewHolder(holder: DependentViewHolder, position: Int) {

    }

    /**
     * Always two rows. Binding does nothing, so both rows show the inflated layout unchanged.
     */
    override fun getItemCount(): Int {
        return 2
    }

    class DependentViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){

    }

}
