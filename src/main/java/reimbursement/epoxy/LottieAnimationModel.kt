package reimbursement.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.lottie.LottieAnimationView
import reimbursement.res.AnimationResources
import reimbursement.res.LayoutIds
import reimbursement.res.ViewIds

@EpoxyModelClass
abstract class LottieAnimationModel : EpoxyModelWithHolder<LottieAnimationModel.Holder>() {

    @EpoxyAttribute
    @get:JvmName("isAlternateAnimation")
    var alternateAnimation: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The animation is set on every bind because a recycled view keeps whichever one it last
        // showed.
        if (alternateAnimation) {
            holder.lottieAnimationView.setAnimation(AnimationResources.alternateAnimation)
        } else {
            holder.lottieAnimationView.setAnimation(AnimationResources.defaultAnimation)
        }

        holder.lottieAnimationView.playAnimation()
    }

    override fun getDefaultLayout(): Int = LayoutIds.lottieAnimationItem

    class Holder : EpoxyHolder() {
        lateinit var lottieAnimationView: LottieAnimationView

        override fun bindView(itemView: View) {
            lottieAnimationView = itemView.findViewById(ViewIds.lottieAnimationView)
        }
    }
}
