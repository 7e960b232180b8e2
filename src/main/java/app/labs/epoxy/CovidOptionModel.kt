package app.labs.epoxy

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.cart.FlagListener
import app.resources.ids.AppResourceIds
import app.resources.ids.CommonDrawableIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Yes/No question row whose selection is reported to covidListener as a boolean.
 */
abstract class CovidOptionModel : EpoxyModelWithHolder<CovidOptionModel.CovidOptionHolder>() {

    override fun getDefaultLayout(): Int {
        return AppResourceIds.resCovidOption
    }

    @set:JvmSynthetic lateinit var covidListener: FlagListener

    /**
     * These three flags only drive how bind draws the row; the click handlers never change them.
     */
    var answered: Boolean = false
    var yesSelected: Boolean = false
    var infoVisible: Boolean = false

    class CovidOptionHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            this.infoGroup = itemView.findViewById(ViewIds.infoGroup)
            this.yesConstrainLayout =
                itemView.findViewById(ViewIds.yesConstrainLayout)
            this.noConstrainLayout = itemView.findViewById(ViewIds.noConstrainLayout)
            this.yesImageView = itemView.findViewById(ViewIds.yesImageView)
            this.noImageView = itemView.findViewById(ViewIds.noImageView)
        }

        lateinit var infoGroup: Group
        lateinit var yesConstrainLayout: ConstraintLayout
        lateinit var noConstrainLayout: ConstraintLayout
        lateinit var yesImageView: ImageView
        lateinit var noImageView: ImageView
    }

    /**
     * Yes restyles the holder at once and reports true; No reports false.
     */
    private fun onYesClicked(holder: CovidOptionHolder, view: View) {
        applyYesState(holder)
        covidListener.onLoadingChanged(true)
    }

    private fun onNoClicked(holder: CovidOptionHolder, view: View) {
        applyNoState(holder)
        covidListener.onLoadingChanged(false)
    }

    /**
     * Marks No as selected and Yes as unselected, and always hides the info group.
     */
    fun applyNoState(holder: CovidOptionHolder) {
        holder.noConstrainLayout.setBackgroundResource(CommonDrawableIds.selectedBackground)
        holder.noImageView.setImageResource(CommonDrawableIds.selectedImage)
        holder.yesConstrainLayout.setBackgroundResource(CommonDrawableIds.unselectedBackground)
        holder.yesImageView.setImageResource(CommonDrawableIds.unselectedImage)
        holder.infoGroup.visibility = View.GONE
    }

    fun applyYesState(holder: CovidOptionHolder) {
        holder.yesConstrainLayout.setBackgroundResource(CommonDrawableIds.selectedBackground)
        holder.yesImageView.setImageResource(CommonDrawableIds.selectedImage)
        holder.noConstrainLayout.setBackgroundResource(CommonDrawableIds.unselectedBackground)
        holder.noImageView.setImageResource(CommonDrawableIds.unselectedImage)
        holder.infoGroup.visibility = View.GONE
    }

    /**
     * Flags are applied in order: infoVisible first, then the answer state.
     */
    override fun bind(holder: CovidOptionHolder) {
        super.bind(holder)

        if (infoVisible) {
            holder.infoGroup.visibility = View.VISIBLE
        } else {
            holder.infoGroup.visibility = View.GONE
        }

        // When answered is true, either apply call hides infoGroup, so the info shows only while
        // unanswered. Without an answer the selection drawables are not set here.
        if (answered) {
            if (yesSelected) {
                applyYesState(holder)
            } else {
                applyNoState(holder)
            }
        }

        // Listeners capture this holder and are replaced on every bind.
        holder.yesConstrainLayout.setOnClickListener {
            onYesClicked(holder, it)
        }

        holder.noConstrainLayout.setOnClickListener {
            onNoClicked(holder, it)
        }
    }
}
