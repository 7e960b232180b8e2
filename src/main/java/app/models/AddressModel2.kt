package app.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.pharmacy.pojo.AddressDetail
import pharmacy.R

@EpoxyModelClass
abstract class AddressModel2 : EpoxyModelWithHolder<AddressModel2.AddressHolder>() {

    @set:JvmName("assignAddressDetail")
    @EpoxyAttribute
    @set:JvmSynthetic
    lateinit var addressDetail: AddressDetail

    override fun bind(holder: AddressHolder) {
        super.bind(holder)

        holder.addressTextView.text = addressDetail.address
        // Only the pincode is written to this view; nothing else from addressDetail reaches it.
        holder.pinCodeAndAddressTypeTextView.text = addressDetail.pincode.toString()
    }

    /**
     * Adds nothing of its own. Epoxy's base payload bind falls through to the full bind above.
     */
    override fun bind(holder: AddressHolder, payloads: MutableList<Any>) {
        super.bind(holder, payloads)
    }

    override fun getDefaultLayout() = R.layout.item_address2

    class AddressHolder : EpoxyHolder() {
        lateinit var addressTextView: TextView
        lateinit var pinCodeAndAddressTypeTextView: TextView


        override fun bindView(itemView: View) {
            // The view ids carry pharmacy-store names because they come from item_address2; keep
            // them in sync with that layout.
            addressTextView = itemView.findViewById(R.id.textView_pharmacy_store_name)
            pinCodeAndAddressTypeTextView = itemView.findViewById(R.id.textView_pharmacy_distance)
        }
    }


}
