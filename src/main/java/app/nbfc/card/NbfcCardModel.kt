package app.nbfc.card

import android.view.View
import android.widget.ImageView
import cardlisteners.MwCardListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.model.NBFCCards

/**
 * One NBFC care card on the loans screen: its image from NBFCCards.imageUrl; a tap hands the card
 * to the listener's onNbfcCardClick.
 */
abstract class NbfcCardModel : EpoxyModelWithHolder<NbfcCardModel.NbfcCardHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignCards")
    lateinit var cards: NBFCCards

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: MwCardListener

    override fun bind(holder: NbfcCardHolder) {
        super.bind(holder)
        Glide.with(holder.card.context).load(cards.imageUrl).into(holder.card)
        holder.card.setOnClickListener { listener.onNbfcCardClick(cards) }
    }

    override fun getDefaultLayout(): Int = R.layout.layout_gbfc_card

    class NbfcCardHolder : EpoxyHolder() {
        lateinit var card: ImageView

        override fun bindView(itemView: View) {
            card = itemView.findViewById(R.id.card)
        }
    }
}
