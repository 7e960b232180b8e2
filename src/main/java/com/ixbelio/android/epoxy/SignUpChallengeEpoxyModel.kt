package com.ixbelio.android.epoxy

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.InviteLeaderBoardActivity
import com.ixbelio.android.model.ConsultTabCard
import org.json.JSONObject

/**
 * The refer button and the whole card both log the same analytics event and open
 * InviteLeaderBoardActivity.
 */
@EpoxyModelClass
abstract class SignUpChallengeEpoxyModel : EpoxyModelWithHolder<SignUpChallengeEpoxyModel.Holder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var timerLiveDate: LiveData<String>

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var consoleTabCard: ConsultTabCard

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var type: String


    override fun bind(holder: Holder) {
        super.bind(holder)


        // The header image loads without the cross-fade used for the center image.
        Glide.with(holder.headerImageView).load(consoleTabCard.cardDirective.headerImage).into(holder.headerImageView)



        val set = DrawableTransitionOptions.withCrossFade()
        Glide.with(holder.center_imageView).load(consoleTabCard.cardDirective.image).transition(set).into(holder.center_imageView)

        holder.refer_button.setOnClickListener {
            val jsonObject = JSONObject()
            // endDate is read from timerLiveDate at tap time, not at bind time.
            jsonObject.put("endDate", timerLiveDate.value)
            jsonObject.put("challengeName", consoleTabCard.challengeName)
            Visit.getInstance().trackEvent("Referral Program Gamification Card Click", jsonObject)

            // refer_button's context starts the activity, so it must belong to a view that is
            // currently attached.
            val intent = Intent(
                holder.refer_button.context,
                InviteLeaderBoardActivity::class.java
            )
            // The challengeName and type extras are the only data handed to
            // InviteLeaderBoardActivity.
            intent.putExtra("challengeName", consoleTabCard.challengeName)
            intent.putExtra("type", type)
            holder.refer_button.context.startActivity(intent)
            // overridePendingTransition exists only on Activity. Any other context gets the
            // default animation.
            if (holder.refer_button.context is Activity){
                (holder.refer_button.context as Activity).overridePendingTransition(
                    R.anim.slide_in_up,
                    R.anim.slide_out_up
                )
            }

        }
        (holder.parent_layout).setOnClickListener {
            // A tap anywhere on the card repeats the refer button's event and navigation.
            val jsonObject = JSONObject()
            jsonObject.put("endDate", timerLiveDate.value)
            jsonObject.put("challengeName", consoleTabCard.challengeName)
            Visit.getInstance().trackEvent("Referral Program Gamification Card Click", jsonObject)

            val intent = Intent(
                holder.refer_button.context,
                InviteLeaderBoardActivity::class.java
            )
            intent.putExtra("challengeName", consoleTabCard.challengeName)
            intent.putExtra("type", type)
            holder.refer_button.context.startActivity(intent)
            if (holder.refer_button.context is Activity){
                (holder.refer_button.context as Activity).overridePendingTransition(
                    R.anim.slide_in_up,
                    R.anim.slide_out_up
                )
            }
        }


        // The holder is the lifecycle owner, so timer updates follow this item's registry rather
        // than the screen's lifecycle.
        timerLiveDate.observe(holder, TimerTextObserver(holder))

        // This runs only after the observer has been registered.
        holder.markCreated()

    }

    /**
     * Epoxy calls this each time the item view enters the window.
     */
    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)

        holder.markAttached()


    }

    // The holder is its own LifecycleOwner so the timer LiveData can be observed per item.
    class Holder : EpoxyHolder(), LifecycleOwner {

        @BindView(R.id.headerImage)
        lateinit var headerImageView: ImageView

        @BindView(R.id.center_imageView)
        lateinit var center_imageView: ImageView

        @BindView(R.id.timer_textview)
        lateinit var timer_textview: TextView

        @BindView(R.id.refer_button)
        lateinit var refer_button: ConstraintLayout

        @BindView(R.id.parent_layout)
        lateinit var parent_layout: ConstraintLayout

        /**
         * Each holder owns its registry, so observers added in bind are scoped to this row.
         */
        private val lifecycleRegistry = LifecycleRegistry(this)
        private var resumePending = false

        override val lifecycle: Lifecycle get() {
            return lifecycleRegistry
        }

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }

        init {
            lifecycleRegistry.markState(Lifecycle.State.INITIALIZED)
        }

        fun markCreated() {
            lifecycleRegistry.markState(Lifecycle.State.CREATED)
        }

        fun markAttached() {
            if (resumePending) {
                lifecycleRegistry.markState(Lifecycle.State.RESUMED)
                resumePending = false
            } else {
                lifecycleRegistry.markState(Lifecycle.State.STARTED)
            }
        }

    }

    /**
     * A null value clears the timer text, because TextView shows null as empty.
     */
    internal class TimerTextObserver(private val holder: Holder) : Observer<String> {
        override fun onChanged(value: String) {
            holder.timer_textview.setText(value)

        }
    }
}
