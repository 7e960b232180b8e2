package app.labs.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ItemCardBinding
import app.binding3.ItemTitleRowBinding
import app.binding3.ProfileHeaderBinding2
import com.example.labs_packages.model.Addresse

/**
 * Addresses in three layouts chosen by location state and serviceability. Only serviceable rows
 * can be selected, tracked by index in selectedPosition.
 */
class AddressAdapter(addressList: List<Addresse>, listerner:AddressActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    interface AddressActionListener {
        fun onAddressEdit(address: Addresse)
        fun onClearSelection()
        fun onAddressRemoved(address: Addresse)
        fun onAddressChosen(address:Addresse)
    }


    private var addresses: List<Addresse> = addressList
    private var listener: AddressActionListener
    private var TAG = AddressAdapter::class.java.simpleName
    private var selectedPosition = -1


    init {
        listener = listerner

    }


    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun getItemViewType(position: Int): Int {


        // serviceable is nullable, and null counts as serviceable, so only an explicit false gives
        // -1. A location that is not updated gives 0 before serviceability is checked.
        val isServiceable = addresses[position].serviceable

        // 0: location not updated, -1: not serviceable, 1: serviceable
        return if (!(addresses[position].isLocationUpdated)) {
            0
        } else if (isServiceable != null && isServiceable == false) {
            -1
        } else {
            1
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val address = addresses[position]

        // Uses the same codes as getItemViewType, so each cast matches the holder built in
        // onCreateViewHolder for that code.
        when (holder.itemViewType) {
            0 -> {
                holder as CardViewHolder
                Log.d("mytag", "Address Serviceble: " + address.serviceable)



                with(holder.binding)
                {

                    titleText.text = address.address
                    titleText.setContentDescription("Address: "+address.address)
                    subtitleText.text = address.pincode.toString() + "," + address.locality
                    subtitleText.contentDescription = "Pincode: "+address.pincode + ", locality: " + address.locality

                    // The icon handlers look up addresses[holder.adapterPosition] at tap time. The
                    // row tap below uses the address captured at bind.
                    imageTwo.setOnClickListener {

                        listener.onAddressEdit(addresses[holder.adapterPosition])
                    }



                    imageOne.setOnClickListener {

                        listener.onAddressRemoved(addresses[holder.adapterPosition])
                    }





                }



                // Tapping a row whose location is not updated opens edit instead of selecting it.
                holder.itemView.setOnClickListener {
                    listener.onAddressEdit(address)
                }



            }

            -1 -> {

                // Rows that are not serviceable get edit and remove actions but no row tap or
                // selection.
                holder as BasicViewHolder

                Log.d("mytag", "Address Serviceble: " + address.serviceable)

                with(holder.binding)
                {

                    titleText.text = address.address
                    titleText.contentDescription = "Address: "+address.address
                    subtitleText.text = address.pincode.toString() + "," + address.locality
                    subtitleText.contentDescription = "Pincode: "+address.pincode + ", locality: " + address.locality


                    iconSecond.setOnClickListener {

                        listener.onAddressEdit(addresses[holder.adapterPosition])
                    }



                    iconFirst.setOnClickListener {

                        listener.onAddressRemoved(addresses[holder.adapterPosition])
                    }



                }

            }

            else -> {
                holder as ServiceableViewHolder

                Log.d("mytag", "Address Serviceble: " + address.serviceable)

                with(holder.binding)
                {

                    title.text = address.address
                    holder.binding.title.contentDescription = "Address: "+address.address

                    subtitle.text = address.pincode.toString() + "," + address.locality
                    subtitle.contentDescription = "Pincode: "+address.pincode + ", locality: " + address.locality

                    // -1 means nothing is chosen yet, so every serviceable row draws as
                    // unselected.
                    if (selectedPosition == -1) {
                        iconB.visibility = View.GONE
                        container.setBackgroundResource(app.shared.R.drawable.bg_unselected)
                    } else if (selectedPosition == holder.adapterPosition) {

                        iconB.visibility = View.VISIBLE
                        container.setBackgroundResource(app.theme.R.drawable.bg_address_selected)


                    } else {

                        iconB.visibility = View.GONE
                        container.setBackgroundResource(app.shared.R.drawable.bg_unselected)

                    }


                }



                // The listener is cleared and then told the new choice. This row is restyled
                // directly, and only the previously selected row is rebound.
                holder.itemView.setOnClickListener {

                    listener.onClearSelection()
                    listener.onAddressChosen(addresses[holder.adapterPosition])


                    with(holder.binding) {
                        iconB.visibility = View.VISIBLE
                        container.setBackgroundResource(app.theme.R.drawable.bg_address_selected)

                    }
                    // Re-tapping the selected row still calls both listener methods but leaves
                    // selectedPosition unchanged.
                    if (selectedPosition != holder.adapterPosition) {
                        notifyItemChanged(selectedPosition)
                        selectedPosition = holder.adapterPosition
                    }


                }

                holder.binding.image.setOnClickListener {

                    listener.onAddressEdit(addresses[holder.adapterPosition])
                }



                holder.binding.icon.setOnClickListener {
                    listener.onAddressRemoved(addresses[holder.adapterPosition])
                }


            }


        }


    }


    /**
     * Must cover every code from getItemViewType. Any code other than 0 or -1 builds the
     * serviceable layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {

            0 -> {

                val binding = ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CardViewHolder(binding)
            }

            -1 -> {


                val binding = ItemTitleRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BasicViewHolder(binding)

            }

            else -> {


                val binding = ProfileHeaderBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ServiceableViewHolder(binding)

            }

        }


    }


    inner class CardViewHolder(val binding: ItemCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    inner class ServiceableViewHolder(val binding: ProfileHeaderBinding2) :
        RecyclerView.ViewHolder(binding.root) {

    }

    inner class BasicViewHolder(val binding: ItemTitleRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

}
