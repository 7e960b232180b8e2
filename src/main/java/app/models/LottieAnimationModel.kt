package app.models

import android.view.View
import app.R
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.lottie.LottieAnimationView

@EpoxyModelClass
abstract class LottieAnimationModel : EpoxyModelWithHolder<LottieAnimationModel.LottieHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.fd_lottie_animation
    }

    /**
     * Runs on every bind, including when a recycled holder is reused.
     */
    override fun bind(holder: LottieHolder) {
        super.bind(holder)
        holder.lottieView.playAnimation()
    }

    class LottieHolder : EpoxyHolder() {
        /**
         * Set in bindView, which runs before bind reads it.
         */
        lateinit var lottieView: LottieAnimationView

        override fun bindView(itemView: View) {
            lottieView = itemView.findViewById(R.id.lottie_animation_view)
        }

    }
}
