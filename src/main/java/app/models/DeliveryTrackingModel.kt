package app.models

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.pharmacy.pojo.DeliveryDetails
import pharmacy.R

@EpoxyModelClass
abstract class DeliveryTrackingModel : EpoxyModelWithHolder<DeliveryTrackingModel.TrackingHolder>() {

    @set:JvmName("assignDeliveryDetails")
    @EpoxyAttribute
    @set:JvmSynthetic
    lateinit var deliveryDetails: DeliveryDetails

    override fun bind(holder: TrackingHolder) {
        super.bind(holder)

        // A null or empty link hides the whole tracking group. This branch never sets it back to
        // visible.
        if(deliveryDetails.trackingLink.isNullOrEmpty()){
            holder.tracking_link_group.visibility = View.GONE
        }
        else {
            // BufferType.SPANNABLE is required: the cast to Spannable below fails if the TextView
            // holds a plain string.
            holder.tracking_link_tv.setText("Track", TextView.BufferType.SPANNABLE)

            val myClickableSpan = object : ClickableSpan(){
                override fun onClick(widget: View) {
                    // The link is parsed at click time, so it uses whatever deliveryDetails holds
                    // when tapped.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deliveryDetails.trackingLink))
                    holder.tracking_link_tv.context.startActivity(intent)
                }

                // Underline and colour are applied each time the span is drawn, overriding the
                // TextView's own paint for this text.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = Color.parseColor("#714FFF")
                }
            }

            // Without LinkMovementMethod a ClickableSpan never receives touches.
            holder.tracking_link_tv.movementMethod = LinkMovementMethod.getInstance()
            val spannable = holder.tracking_link_tv.text as Spannable
            // The span covers the whole label: "Track" gives 0 to 5.
            spannable.setSpan(
                myClickableSpan,
                0,
                holder.tracking_link_tv.text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // A null or empty name hides the delivery-person group instead of showing blank text.
        if(deliveryDetails.deliveryPersonName.isNullOrEmpty()){
            holder.delivery_person_group.visibility = View.GONE
        }
        else {
            holder.person_name_tv.text = deliveryDetails.deliveryPersonName
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_delivery_tracking
    }

    class TrackingHolder : EpoxyHolder() {
        lateinit var tracking_link_tv : TextView
        lateinit var person_name_tv: TextView
        lateinit var tracking_link_group: Group
        lateinit var delivery_person_group : Group

        override fun bindView(itemView: View) {
            tracking_link_tv = itemView.findViewById(R.id.textView_tracking_link)
            person_name_tv = itemView.findViewById(R.id.textView_person_name)
            tracking_link_group = itemView.findViewById(R.id.group_tracking_link)
            delivery_person_group = itemView.findViewById(R.id.group_delivery_person)
        }
    }
}
