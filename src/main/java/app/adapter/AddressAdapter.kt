package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AddressFitnessItemBinding
import com.ixbelio.android.model.fitnessProgram.Addresses
import fitness.address.AddressActionListener

class AddressAdapter(
    private var addresses: List<Addresses>,
    private val listener: AddressActionListener
) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {
    class AddressViewHolder(val binding: AddressFitnessItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    private fun onEditClick(addressDetail: Addresses, view: View) {
        listener.onAddressSelected(addressDetail)
    }

    private fun onRemoveClick(addressDetail: Addresses, view: View) {
        listener.onAddressEdited(addressDetail)
    }

    /**
     * Keeps at most one address selected. The others are cleared and the tapped one is set. Then
     * every row is rebound so the old highlight goes away.
     */
    private fun onSelectClick(addressDetail: Addresses, view: View) {
        addresses.map { f -> if (f != addressDetail) f.isSelected = false }
        addressDetail.isSelected = true
        listener.onAddressDeleted(addressDetail)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val addressDetail = addresses[position]
        holder.binding.labelText.text = addressDetail.userName
        holder.binding.titleText.text = addressDetail.address
        holder.binding.valueText.text = "Phone Number: " + addressDetail.userPhone
        holder.binding.subtitleText.text = addressDetail.userPincode.toString()

        holder.binding.iconTwo.setOnClickListener {
            onEditClick(addressDetail, it)
        }

        holder.binding.iconOne.setOnClickListener {
            onRemoveClick(addressDetail, it)
        }

        // Selected state is written in both branches because holders are reused across rows, and a
        // stale true would otherwise remain.
        if (addressDetail.isSelected) {
            holder.binding.rootLayout.isSelected = true
            holder.binding.iconThree.isSelected = true
        } else {
            holder.binding.rootLayout.isSelected = false
            holder.binding.iconThree.isSelected = false
        }

        holder.binding.rootLayout.setOnClickListener {
            onSelectClick(addressDetail, it)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder(
            AddressFitnessItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Only swaps the backing list. Rows reflect it after the adapter is next notified.
     */
    fun setAddresses(addresses: List<Addresses>) {
        this.addresses = addresses
    }
}
