package app.pharmacy.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PatientItemviewPharmacyBinding
import com.melsania.helper.model.Patient
import common.DrawableIds

class PatientListAdapter(private var list: List<Patient>, private var listener: PatientActionListener) :
    RecyclerView.Adapter<PatientListAdapter.PatientViewHolder>() {

    /**
     * Index of the highlighted row; -1 means no row is selected.
     */
    private var selectedPosition: Int = -1

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PatientViewHolder, position: Int) {
        val patient = list[position]

        holder.binding.nameText.text = patient.name
        holder.binding.detailsText.text = "${patient.gender}, ${patient.phone}"

        // Every branch sets both the marker and the background, because a recycled holder still
        // shows whatever row it last displayed.
        when (selectedPosition) {
            -1 -> {
                holder.binding.selectedMarker.visibility = View.GONE
                holder.binding.selectionBackground.setBackgroundResource(DrawableIds.unselectedBackground)
            }
            holder.adapterPosition -> {
                holder.binding.selectedMarker.visibility = View.VISIBLE
                holder.binding.selectionBackground.setBackgroundResource(DrawableIds.selectedBackground)
            }

            else -> {
                holder.binding.selectedMarker.visibility = View.GONE
                holder.binding.selectionBackground.setBackgroundResource(DrawableIds.unselectedBackground)
            }
        }

        // The tapped row is highlighted directly, and only the previously selected row is rebound
        // to clear it. The listener is called on every tap, including a tap on the row already
        // selected.
        holder.itemView.setOnClickListener {
            // adapterPosition is read at tap time rather than using the bound position, so it
            // reflects items moved since binding.
            listener.onPatientSelected(list[holder.adapterPosition])
            holder.binding.selectedMarker.visibility = View.VISIBLE
            holder.binding.selectionBackground.setBackgroundResource(DrawableIds.selectedBackground)
            if (selectedPosition != holder.adapterPosition) {
                notifyItemChanged(selectedPosition)
                selectedPosition = holder.adapterPosition
            }
        }

        holder.binding.editButton.setOnClickListener {
            listener.onPatientEdited(list[holder.adapterPosition])
        }

        holder.binding.removeButton.setOnClickListener {
            listener.onPatientRemoved(list[holder.adapterPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatientViewHolder {
        val binding = PatientItemviewPharmacyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return PatientViewHolder(binding)
    }

    inner class PatientViewHolder(val binding: PatientItemviewPharmacyBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface PatientActionListener {
        fun onPatientSelected(patient: Patient)
        fun onPatientEdited(patient: Patient)
        fun onPatientRemoved(patient: Patient)
    }

}
