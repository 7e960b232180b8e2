package claims.epoxy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LinearInfoBinding
import com.ixbelio.akzo_reimbursement.pojo.RecentOnlineConsultation

class RecentConsultationAdapter(private val listener: Listener, recentOnlineConsultationList: List<RecentOnlineConsultation>) :
    RecyclerView.Adapter<RecentConsultationAdapter.ViewHolder>() {

    /**
     * The caller's list is kept by reference. Item count, binding and clicks all read it directly.
     */
    private val list = recentOnlineConsultationList

    inner class ViewHolder(private val binding: LinearInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): LinearInfoBinding {
            return binding
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val consultation = list[position]
        holder.getBinding().subtitle.text = consultation.doctorName
        holder.getBinding().valueText.text = consultation.vertical
        holder.getBinding().titleText.text = consultation.consultDate

        // The position is read when the click happens, not captured at bind time. The lookup
        // follows the holder's current place in the adapter.
        holder.getBinding().infoContainer.setOnClickListener {
            listener.onConsultationSelected(list[holder.absoluteAdapterPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LinearInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    interface Listener {
        fun onConsultationSelected(consultation: RecentOnlineConsultation)
    }
}
