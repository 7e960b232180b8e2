package app.diagnosis

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import app.resources.ViewIds
import com.melsania.reimbursement.model.ClaimInfoInformation

/**
 * Shows each entry's description as one row. The list is read as given and is not changed here.
 */
class ClaimInfoAdapter(
    private val condition : List<ClaimInfoInformation>
): RecyclerView.Adapter<ClaimInfoAdapter.DescriptionHolder>() {
    class DescriptionHolder(itemView : View) : RecyclerView.ViewHolder(itemView){

        /**
         * The view is looked up once per holder, so binding does not repeat findViewById.
         */
        private var descriptionView = itemView.findViewById<TextView>(ViewIds.description)

        fun getDescriptionView(): TextView = descriptionView
    }

    override fun getItemCount(): Int = condition.size

    override fun onBindViewHolder(holder: DescriptionHolder, position: Int) {
        holder.getDescriptionView().text = condition[position].description
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescriptionHolder = DescriptionHolder(
        LayoutInflater.from(parent.context).inflate(
            LayoutIds.claimInfoItem,
            parent,
            false
        )
    )

}
