package app.epoxy.models

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * Row showing a phone number that opens the dialer when tapped.
 */
@EpoxyModelClass
abstract class PhoneCallModel : EpoxyModelWithHolder<PhoneCallModel.PhoneCallHolder>() {

    @EpoxyAttribute
    var phoneNumber: Long = 0L

    @EpoxyAttribute
    @get:JvmName("isOrGroupHidden")
    var orGroupHidden = false

    override fun bind(holder: PhoneCallHolder) {
        super.bind(holder)
        holder.phoneNumberText.text = phoneNumber.toString()
        // GONE removes the views in orGroup from layout entirely, so they take no space.
        if (orGroupHidden) holder.orGroup.visibility = View.GONE else holder.orGroup.visibility = View.VISIBLE
        holder.phoneNumberText.paint?.isUnderlineText = true
        holder.phoneParentLayout.setOnClickListener {
            // ACTION_DIAL only pre-fills the dialer and the user still places the call, so no call
            // permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            // The Long is appended as decimal digits, e.g. 9876543210 becomes tel:9876543210.
            intent.data = Uri.parse("tel:" + phoneNumber)
            holder.phoneParentLayout.context.startActivity(intent)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.talk_to_counsellor_phone

    class PhoneCallHolder : EpoxyHolder() {

        lateinit var orGroup: Group
        lateinit var phoneNumberText: TextView
        lateinit var phoneParentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            orGroup = itemView.findViewById(R.id.orGroup)
            phoneNumberText = itemView.findViewById(R.id.phoneNumberTextView)
            phoneParentLayout = itemView.findViewById(R.id.phoneParentLayout)
        }
    }

}
