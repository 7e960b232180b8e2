package app.epoxy.models

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.CleverTapTracker
import app.ui.listeners.ConsultTabListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.activity.FitternitySearchActivity
import com.ixbelio.android.model.ConsultTabCard
import com.ixbelio.android.pojo.Category
import com.google.firebase.crashlytics.FirebaseCrashlytics

@EpoxyModelClass
abstract class FitnessCardModel : EpoxyModelWithHolder<FitnessCardModel.FitnessCardHolder>() {

    @EpoxyAttribute
    lateinit var listener : ConsultTabListener

    @EpoxyAttribute
    lateinit var card : ConsultTabCard

    override fun bind(holder: FitnessCardHolder) {
        super.bind(holder)

        holder.explore_now_button.setOnClickListener {
            CleverTapTracker.trackScreen(
                "Fitness Program Gym Card Clicked",
                holder.explore_now_button.context as Activity
            )
            val intent =
                Intent(holder.explore_now_button.context, FitternitySearchActivity::class.java)
            // The search screen receives a Category named "Explore all" under the "category"
            // extra.
            intent.putExtra(
                "category", Category(
                    0, "", "Explore all",
                    "", ""
                )
            )
            holder.explore_now_button.context.startActivity(intent)
        }

        // The redeem row is reset to its default look on every bind so a recycled view never keeps
        // a tick mark or another text colour.
        holder.redeemLayout.setBackgroundResource(R.drawable.white_rounded_background)
        holder.redeemTickMark.visibility = View.GONE
        holder.redeemTextView.text = "Redeem Cult Pass"
        holder.redeemTextView.setTextColor(Color.parseColor("#0F0B28"))

        holder.redeemLayout.setOnClickListener {
            // Only the card's productId is passed on; the listener handles what redeeming does.
            listener.onRedeemClicked(card.productId)
        }

        holder.infoImageView.setOnClickListener{
            // When pdfLink is null, a tap on the info icon does nothing.
            if (card.pdfLink != null) {
                try {
                    // The string is the value of Intent.ACTION_VIEW. If no installed app can open
                    // the link, startActivity throws, and the error is recorded to Crashlytics
                    // instead of crashing.
                    val i = Intent("android.intent.action.VIEW", Uri.parse(card.pdfLink))
                    holder.infoImageView.context.startActivity(i)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        Log.d("mytag", "fitness background: " + card.link)
        // Glide ties this load to the view, so rebinding a recycled view replaces any earlier
        // request.
        Glide.with(holder.backgroundImageView)
            .load(card.link)
            .into(holder.backgroundImageView)
    }

    override fun getDefaultLayout(): Int = R.layout.home_dashboard_fitness_card

    class FitnessCardHolder : EpoxyHolder() {
        lateinit var parentLayout: ConstraintLayout
        lateinit var explore_now_button: LinearLayout
        lateinit var redeemLayout: LinearLayout
        lateinit var redeemTickMark: ImageView
        lateinit var redeemTextView: TextView
        lateinit var backgroundImageView: ImageFilterView
        lateinit var infoImageView : ImageView
        override fun bindView(itemView: View) {
            parentLayout = itemView.findViewById(R.id.parentLayout)
            explore_now_button = itemView.findViewById(R.id.explore_now_button)
            redeemLayout = itemView.findViewById(R.id.redeemLayout)
            redeemTickMark = itemView.findViewById(R.id.tick_mark)
            redeemTextView = itemView.findViewById(R.id.redeemTextView)
            backgroundImageView = itemView.findViewById(R.id.imageFilterView13)
            infoImageView = itemView.findViewById(R.id.imageView88)
        }

    }
}
