package com.ixbelio.android.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.pojo.Result
import app.dashboard.ScreenCallbacks
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Shows one booking's doctor and centre. Set result and listener before bind, or the lateinit
 * reads throw.
 */
abstract class BookingDoctorCardEpoxyModel :
    EpoxyModelWithHolder<BookingDoctorCardEpoxyModel.Holder>() {

    @set:JvmSynthetic
    lateinit var result: Result
    @set:JvmSynthetic
    lateinit var listener: ScreenCallbacks

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Glide.with(view) ties the image load to this view's lifecycle.
        Glide.with(holder.profile_pic).load(result.profilePicUrl).into(holder.profile_pic)
        holder.doctor_name.text = result.doctorName
        holder.qualification.text = result.doctorDegrees
        holder.patient_name.text = result.patientName
        holder.center_name.text = result.centerName
        holder.center_address.text = result.centerAddress

        // Taps do nothing when doctorHash is null, so no empty hash reaches the listener.
        holder.doctor_detail.setOnClickListener {
            result.doctorHash?.let {
                listener.onTextChanged(it)
            }
        }

        // Passes the centre's coordinates and name on; this model does not launch directions
        // itself.
        holder.direction_button.setOnClickListener {
            listener.onLocationPicked(result.latitude, result.longitude, result.centerName)
        }
    }

    class Holder : EpoxyHolder() {
        @BindView(R.id.profile_pic)
        lateinit var profile_pic: CircleImageView

        @BindView(R.id.doctor_name)
        lateinit var doctor_name: TextView

        @BindView(R.id.qualification)
        lateinit var qualification: TextView

        @BindView(R.id.patient_name)
        lateinit var patient_name: TextView

        @BindView(R.id.center_name)
        lateinit var center_name: TextView

        @BindView(R.id.center_address)
        lateinit var center_address: TextView

        @BindView(R.id.direction_button)
        lateinit var direction_button: LinearLayout

        @BindView(R.id.doctor_detail)
        lateinit var doctor_detail: ImageView

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
