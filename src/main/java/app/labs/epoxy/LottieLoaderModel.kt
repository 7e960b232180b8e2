package app.labs.epoxy

import android.view.View
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.lottie.LottieAnimationView

@EpoxyModelClass
abstract class LottieLoaderModel : EpoxyModelWithHolder<LottieLoaderModel.LottieLoaderHolder>() {

    class LottieLoaderHolder : EpoxyHolder() {
        lateinit var lottieView: LottieAnimationView

        override fun bindView(itemView: View) {
            lottieView = itemView.findViewById(ViewIds.lottieView)
        }
    }

    override fun getDefaultLayout(): Int = AppResourceIds.lottieLoaderItem

    override fun bind(holder: LottieLoaderHolder) {
        super.bind(holder)

        holder.lottieView.playAnimation()
    }
}
