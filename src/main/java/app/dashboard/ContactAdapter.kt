package app.dashboard

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbelio.android.R
import com.ixbelio.android.model.ContactInfo
import app.binding3.ProfileHeaderBinding

class ContactAdapter(
    private val contacts: List<ContactInfo>,
    private val listener: ContactActionListener,
    selectedContactId: Int
) : RecyclerView.Adapter<ContactAdapter.ContactViewHolder>() {
    interface ContactActionListener {
        fun onContactChosen(contact: ContactInfo)
        fun onEditRequested(contact: ContactInfo)
        fun onDeleteRequested(contact: ContactInfo)
        fun onSelectionReset()
    }

    /**
     * -1 when no contact has the given id, so no row starts selected.
     */
    private var selectedPosition: Int = contacts.indexOfFirst {
        it.contactId == selectedContactId
    }

    inner class ContactViewHolder(val binding: ProfileHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val contact = contacts[position]
        val binding = holder.binding
        binding.profileTitle.text = contact.name
        binding.profileSubtitle.text = "${contact.emergencyContact}"
        Log.d("mytag", "checkPosition: $selectedPosition")
        when {
            // With no selection every row gets the plain grey look.
            selectedPosition == -1 -> {
                holder.binding.profileTopLine.visibility = View.GONE
                holder.binding.rootLayout.setBackgroundResource(R.drawable.grey_round_bg_12_lab_packages)
            }
            // Compares against adapterPosition, the row's current place in the adapter.
            selectedPosition == holder.adapterPosition -> {
                holder.binding.profileTopLine.visibility = View.VISIBLE
                holder.binding.rootLayout.setBackgroundResource(R.drawable.purple_grey_round_12)
            }
            else -> {
                holder.binding.profileTopLine.visibility = View.GONE
                holder.binding.rootLayout.setBackgroundResource(R.drawable.grey_round_bg_12_lab_packages)
            }
        }

        holder.itemView.setOnClickListener {
            // The reset callback always comes before the chosen-contact callback.
            listener.onSelectionReset()
            listener.onContactChosen(contacts[holder.adapterPosition])
            // The tapped row is styled as selected at once, without waiting for a rebind.
            holder.binding.profileTopLine.visibility = View.VISIBLE
            holder.binding.rootLayout.setBackgroundResource(R.drawable.purple_grey_round_12)
            // Tapping the already selected row keeps the index; otherwise the old row is redrawn
            // unselected before the index moves.
            if (selectedPosition != holder.adapterPosition) {
                notifyItemChanged(selectedPosition)
                selectedPosition = holder.adapterPosition
            }
        }
        // Both icons are made visible on every bind, so reused rows always show them.
        holder.binding.profileIcon.visibility = View.VISIBLE
        holder.binding.profileImage.visibility = View.VISIBLE
        holder.binding.profileIcon.setOnClickListener {
            // Reads the contact at click time, so the action follows the row's current position.
            listener.onEditRequested(contacts[holder.adapterPosition])
        }
        holder.binding.profileImage.setOnClickListener {
            listener.onDeleteRequested(contacts[holder.adapterPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding = ProfileHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactViewHolder(binding)
    }
}
