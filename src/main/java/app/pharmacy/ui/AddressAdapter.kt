package app.pharmacy.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddressItemBinding
import app.sheets.AddressSaveListener
import app.sheets.ChooseAddressBottomSheet
import com.melsania.pharmacy.pojo.Addresse

class AddressAdapter(
    private var addressList: ArrayList<Addresse>,
    var addressListerner: ChooseAddressBottomSheet.AddressListerner,
    var addressListener2: AddressSaveListener
) :
    RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {
    /**
     * -1 means no address has been selected yet.
     */
    var selectedPosition: Int = -1
    var TAG: String = AddressAdapter::class.java.getSimpleName()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding: AddressItemBinding = AddressItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AddressViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return addressList.size
    }


    inner class AddressViewHolder(var binding: AddressItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        fun bindClickListener() {
            // adapterPosition is read on tap, not at bind time, so it follows moves since the
            // bind.
            this.itemView.setOnClickListener { view ->
                Log.d(
                    this@AddressAdapter.TAG,
                    "AdapterPosition: " + this.adapterPosition + " LayoutPosition: " + this.layoutPosition
                )
                // A located but unserviceable address is refused with a toast; no listener is
                // called and the selection is unchanged.
                if (addressList[this.adapterPosition].isLocationUpdated && !addressList[this.adapterPosition].isServiceable) {
                    Toast.makeText(
                        itemView.context,
                        "Choose another address",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                // A zero latitude or longitude counts as not located, so the address goes to
                // onAddressSelected.
                if (addressList[this.adapterPosition].isLocationUpdated && addressList[this.adapterPosition].lat != 0.0 && addressList[this.adapterPosition].long != 0.0) {
                    addressListener2.onAddressSaved(addressList[this.adapterPosition])
                } else {
                    addressListerner.onAddressEdit(addressList[this.adapterPosition])
                }
                // The old row is refreshed before the new position is stored.
                if (selectedPosition != this.adapterPosition) {
                    notifyItemChanged(selectedPosition)
                    selectedPosition = this.adapterPosition
                }
            }
        }
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val address: Addresse = addressList[position]
        holder.binding.setAddress(address)

        // Both layouts are hidden first so a recycled view keeps none from its last address.
        holder.binding.addressLayout.visibility = View.GONE
        holder.binding.detailsLayout.visibility = View.GONE
        if(address.deliveryOptionMsg != null) {
            holder.binding.detailsLayout.visibility = View.VISIBLE
            holder.binding.localityText.text = address.deliveryOptionMsg
        } else {
            holder.binding.detailsLayout.visibility = View.GONE
        }
        // An address without an updated location shows the details layout even when there is no
        // delivery message.
        if (!address.isLocationUpdated) {
            holder.binding.detailsLayout.visibility = View.VISIBLE
        } else if (!address.isServiceable) {
            holder.binding.addressLayout.visibility = View.VISIBLE
        }

        // A null address id makes the edit tap do nothing.
        holder.binding.editIcon.setOnClickListener { view ->
            address.addressId?.let {
                addressListerner.onLocationIndexSelected(it.toInt())
            }
        }
        holder.binding.deleteIcon.setOnClickListener { view ->
            addressListerner.onAddressDelete(address)
        }

        holder.bindClickListener()

    }
}
