package app.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.pharmacy.pojo.Addresse
import pharmacy.R

@EpoxyModelClass
abstract class AddressModel : EpoxyModelWithHolder<AddressModel.AddressViewHolder>() {
    @set:JvmName("assignAddress")
    @EpoxyAttribute
    lateinit var address: Addresse

    /**
     * Shows one saved address with no editing; see the note on the edit icon.
     */
    override fun bind(holder: AddressViewHolder) {
        super.bind(holder)

        // INVISIBLE rather than GONE keeps the icon's space, so the text lines up with rows that
        // do show it.
        holder.editImageView.visibility = View.INVISIBLE
        holder.addressAndLocalityTextView.text =
            "${address.address} \n${address.locality}"

        // For example, pincode 560001 and title "Home" give "Pincode: 560001" and "Address Type:
        // Home" on two lines.
        holder.pinCodeAndAddressTypeTextView.text =
            "Pincode: ${address.pincode} \nAddress Type: ${address.title}"
    }

    override fun getDefaultLayout(): Int = R.layout.item_address_2

    class AddressViewHolder : EpoxyHolder() {
        lateinit var editImageView: ImageView
        lateinit var pinCodeAndAddressTypeTextView: TextView
        lateinit var addressAndLocalityTextView: TextView

        override fun bindView(itemView: View) {
            addressAndLocalityTextView =
                itemView.findViewById(R.id.addressAndLocalityTextView)
            pinCodeAndAddressTypeTextView =
                itemView.findViewById(R.id.pinCodeAndAddressTypeTextView)
            editImageView = itemView.findViewById(R.id.editImageView)
        }
    }
}
