package app.labs.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ProfileHeaderBinding
import app.resource1.BaseDrawableIds
import app.resource2.DrawableIds
import com.melsania.helper.model.Patient

/**
 * Lists patients and lets one row be selected at a time. When showActions is false the edit and
 * remove icons are hidden, but their click handlers are still attached.
 */
class PatientListAdapter(
    private val list: List<Patient>,
    private val listener: PatientActionListener,
    private val showActions: Boolean
) :
    RecyclerView.Adapter<PatientListAdapter.PatientViewHolder>() {

    /**
     * Adapter position of the highlighted row. NO_POSITION means nothing has been selected yet, so
     * every row draws with the default background.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    inner class PatientViewHolder(val binding: ProfileHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PatientViewHolder, position: Int) {
        val model = list[position]
        holder.binding.profileTitle.text = model.name
        holder.binding.profileTitle.contentDescription = "Patient Name: "+model.name
        holder.binding.profileSubtitle.text = model.gender + ", " + model.phone
        holder.binding.profileSubtitle.contentDescription = "Patient Gender: "+model.gender + ", Patient Phone: " + model.phone
        // Every branch sets both the divider and the background, because a recycled holder keeps
        // whatever state the previous row left on it.
        if (selectedPosition == RecyclerView.NO_POSITION) {
            holder.binding.profileTopLine.visibility = View.GONE
            holder.binding.rootLayout.setBackgroundResource(BaseDrawableIds.defaultBackground)
        } else if (selectedPosition == holder.adapterPosition) {
            holder.binding.profileTopLine.visibility = View.VISIBLE
            holder.binding.rootLayout.setBackgroundResource(DrawableIds.selectedBackground)
        } else {
            holder.binding.profileTopLine.visibility = View.GONE
            holder.binding.rootLayout.setBackgroundResource(BaseDrawableIds.defaultBackground)
        }
        // Clearing is reported before the new selection, so a listener can reset its state first.
        // The tapped row is highlighted directly; only the old row is rebound.
        holder.itemView.setOnClickListener {
            listener.onSelectionCleared()
            listener.onPatientSelected(list[holder.adapterPosition])
            holder.binding.profileTopLine.visibility = View.VISIBLE
            holder.binding.rootLayout.setBackgroundResource(DrawableIds.selectedBackground)
            // Refresh the previously selected row so it loses its highlight
            if (selectedPosition != holder.adapterPosition) {
                notifyItemChanged(selectedPosition)
                selectedPosition = holder.adapterPosition
            }
        }
        if (!showActions) {
            holder.binding.profileIcon.visibility = View.GONE
            holder.binding.profileImage.visibility = View.GONE
        } else {
            holder.binding.profileIcon.visibility = View.VISIBLE
            holder.binding.profileImage.visibility = View.VISIBLE
        }
        // Edit and remove look up the patient by the holder's position at click time, not by the
        // position it was bound at.
        holder.binding.profileIcon.setOnClickListener {
            listener.onEditPatient(list[holder.adapterPosition])
        }

        holder.binding.profileImage.setOnClickListener {
            listener.onRemovePatient(list[holder.adapterPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatientViewHolder {
        return PatientViewHolder(
            ProfileHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    interface PatientActionListener {
        fun onSelectionCleared()

        fun onPatientSelected(patient: Patient)
        fun onEditPatient(patient: Patient)
        fun onRemovePatient(patient: Patient)
    }
}
