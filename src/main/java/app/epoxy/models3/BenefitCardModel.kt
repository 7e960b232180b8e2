package app.epoxy.models3

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.model.myPolicy.Benefit

@EpoxyModelClass
abstract class BenefitCardModel: EpoxyModelWithHolder<BenefitCardModel.BenefitCardHolder>() {

    /**
     * Must be set before the model is bound; reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var benefit: Benefit


    override fun getDefaultLayout(): Int {
        return R.layout.item_health_benefit_card
    }

    override fun bind(holder: BenefitCardHolder) {
        super.bind(holder)

        holder.benefitTitleView.text =benefit.title
        holder.benefitDescriptionView.text = benefit.description
        // Glide takes its context from the icon view, so the model needs no context of its own.
        Glide.with(holder.benefitIconView.context).load(benefit.icon).into(holder.benefitIconView)
    }

    class BenefitCardHolder: EpoxyHolder(){
        lateinit var benefitTitleView: TextView
        lateinit var benefitDescriptionView: TextView
        lateinit var benefitIconView: ImageView

        /**
         * These ids must exist in item_health_benefit_card, or findViewById returns null and the
         * non-null fields fail on assignment.
         */
        override fun bindView(itemView: View) {
            benefitTitleView = itemView.findViewById(R.id.title)
            benefitDescriptionView = itemView.findViewById(R.id.desc)
            benefitIconView = itemView.findViewById(R.id.icon)
        }
    }
}
