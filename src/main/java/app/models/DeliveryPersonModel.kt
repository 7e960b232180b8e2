package app.models

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.pharmacy.pojo.DeliveryDetails
import pharmacy.R

@EpoxyModelClass
abstract class DeliveryPersonModel : EpoxyModelWithHolder<DeliveryPersonModel.DeliveryPersonHolder>() {

    @set:JvmName("assignDeliveryDetails")
    @EpoxyAttribute
    @set:JvmSynthetic
    lateinit var deliveryDetails: DeliveryDetails

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and never places the call
     * itself. The number is read from deliveryDetails at tap time.
     */
    private fun dialDeliveryPerson(holder: DeliveryPersonHolder, view: View) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:"+deliveryDetails.deliveryPersonNumber)
        holder.phone_number_layout.context.startActivity(intent)
    }


    override fun bind(holder: DeliveryPersonHolder) {
        super.bind(holder)

        // Epoxy reuses holders, so the listener is replaced on every bind. That way a tap always
        // dials the number of the model currently bound.
        holder.phone_number_layout.setOnClickListener {
            dialDeliveryPerson(holder, it)
        }
    }



    override fun getDefaultLayout(): Int {
        return R.layout.item_delivery_person
    }

    class DeliveryPersonHolder : EpoxyHolder() {

        lateinit var phone_number_layout : LinearLayout

        override fun bindView(itemView: View) {
            phone_number_layout = itemView.findViewById(R.id.linear_layout_phone_number)
        }
    }
}
