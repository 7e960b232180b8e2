package app.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.lottie.LottieAnimationView
import com.ixbelio.android.R

/**
 * Static success screen with no attributes. Each bind sets the Lottie animation from a raw
 * resource again, so every bound view uses the same animation.
 */
@EpoxyModelClass
abstract class DentalBookedModel: EpoxyModelWithHolder<DentalBookedModel.DentalBookedHolder>(){

    override fun bind(holder: DentalBookedHolder) {
        holder.lottieAnimationView.setAnimation(R.raw.dental_success_lottie)
        holder.lottieAnimationView.playAnimation()
    }

    override fun getDefaultLayout() = R.layout.dental_booked_first_layout

    class DentalBookedHolder: EpoxyHolder(){

        lateinit var lottieAnimationView: LottieAnimationView

        override fun bindView(itemView: View) {
            with(itemView){
                lottieAnimationView = findViewById(R.id.lottieAnimationView)
            }
        }
    }

}
