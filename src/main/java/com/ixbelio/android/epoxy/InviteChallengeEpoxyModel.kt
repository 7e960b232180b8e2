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

@EpoxyModelClass(layout = R.layout.invite_challenge_layout)
abstract class InviteChallengeEpoxyModel : EpoxyModelWithHolder<InviteChallengeEpoxyModel.Holder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var timerLiveDate: LiveData<String>

    @EpoxyAttribute
    lateinit var consoleTabCard: ConsultTabCard

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var type: String

    override fun bind(holder: Holder) {
        super.bind(holder)
        Glide.with(holder.headerImageView).load(consoleTabCard.cardDirective.headerImage).into(holder.headerImageView)
        val crossFade = DrawableTransitionOptions.withCrossFade()
        Glide.with(holder.center_imageView).load(consoleTabCard.cardDirective.image).transition(crossFade).into(holder.center_imageView)

        holder.refer_button.setOnClickListener {
            openLeaderboardFromRefer(this, holder, it)

        }
        holder.parent_layout.setOnClickListener {
            openLeaderboardFromParent(this, holder, it)

        }

        // The holder is the lifecycle owner. LiveData only delivers values while the owner is at
        // least STARTED, so the timer text updates only after the view is attached.
        timerLiveDate.observe(holder, TimerTextObserver(holder))
        // This runs after observe and drops a holder that was STARTED by an earlier attach back to
        // CREATED. The observer stays inactive until onViewAttachedToWindow raises the state
        // again.
        holder.moveToCreated()

    }

    /**
     * A null emission is passed straight to setText, which shows an empty label.
     */
    class TimerTextObserver(private val holder: Holder) : Observer<String> {
        override fun onChanged(s: String) {
            holder.timer_textview.text = s
        }
    }

    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        // The view is only attached here, so this is what makes the timer observer active. The
        // state becomes STARTED, or RESUMED once when resumeOnAttach is set.
        holder.updateLifecycleState()
    }

    // The holder acts as its own lifecycle owner so the timer LiveData is observed only while the view is bound.
    class Holder : EpoxyHolder(), LifecycleOwner {

        private val lifecycleRegistry = LifecycleRegistry(this)
        private var resumeOnAttach = false

        init {
            lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        }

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

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }

        override val lifecycle: Lifecycle get() {
            return lifecycleRegistry
        }

        fun moveToCreated() {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }

        fun updateLifecycleState() {
            if (resumeOnAttach) {
                lifecycleRegistry.currentState = Lifecycle.State.RESUMED
                resumeOnAttach = false
            } else {
                lifecycleRegistry.currentState = Lifecycle.State.STARTED
            }
        }

    }


    companion object {
        /**
         * This logs the click and opens the leaderboard with the challenge name and type. endDate
         * is the timer's current value; it is null before the first emission, and JSONObject.put
         * with null removes the key instead of storing it.
         */
        private fun openLeaderboardFromRefer(inviteChallengeEpoxyModel: InviteChallengeEpoxyModel, holder: Holder, view: View) {
            val jsonObject = JSONObject()
            jsonObject.put("endDate", inviteChallengeEpoxyModel.timerLiveDate.value)
            jsonObject.put("challengeName", inviteChallengeEpoxyModel.consoleTabCard.challengeName)
            Visit.getInstance().trackEvent("Referral Program Gamification Card Click", jsonObject)
            val intent = Intent(holder.refer_button.context, InviteLeaderBoardActivity::class.java)
            intent.putExtra("challengeName", inviteChallengeEpoxyModel.consoleTabCard.challengeName)
            intent.putExtra("type", inviteChallengeEpoxyModel.type)
            holder.refer_button.context.startActivity(intent)
            // overridePendingTransition exists only on Activity, so a non-Activity context gets no
            // slide animation.
            if (holder.refer_button.context is Activity) {
                (holder.refer_button.context as Activity).overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            }
        }

        /**
         * Same event, extras and transition as the refer handler. refer_button's context is used
         * here too, and it belongs to the same item view.
         */
        private fun openLeaderboardFromParent(inviteChallengeEpoxyModel: InviteChallengeEpoxyModel, holder: Holder, view: View) {
            val jsonObject = JSONObject()
            jsonObject.put("endDate", inviteChallengeEpoxyModel.timerLiveDate.value)
            jsonObject.put("challengeName", inviteChallengeEpoxyModel.consoleTabCard.challengeName)
            Visit.getInstance().trackEvent("Referral Program Gamification Card Click", jsonObject)
            val intent = Intent(holder.refer_button.context, InviteLeaderBoardActivity::class.java)
            intent.putExtra("challengeName", inviteChallengeEpoxyModel.consoleTabCard.challengeName)
            intent.putExtra("type", inviteChallengeEpoxyModel.type)
            holder.refer_button.context.startActivity(intent)
            if (holder.refer_button.context is Activity) {
                (holder.refer_button.context as Activity).overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            }
        }

    }
}
