package com.ixbelio.android.dorlevik.epoxymodel

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.dorlevik.activity.PlayerActivity
import com.ixbelio.android.dorlevik.activity.YourWorkoutPlanActivity
import com.ixbelio.android.dorlevik.model.NextWorkout
import com.melsania.helper.model.Session

/**
 * Row showing the next workout with a hero image, a title, a continue button that opens the player
 * and a button that opens the workout plan.
 */
@EpoxyModelClass(layout = R.layout.epoxy_row_recent_workout)
abstract class RecentWorkoutEpoxyModel :
    EpoxyModelWithHolder<RecentWorkoutEpoxyModel.Holder>() {

    /**
     * Must be set before bind runs, or reading it throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    @set:JvmName("assignNextWorkout")
    lateinit var nextWorkout: NextWorkout

    override fun bind(holder: RecentWorkoutEpoxyModel.Holder) {
        super.bind(holder)
        // Glide.with(view) ties the request to that view's lifecycle, so the load is dropped if
        // the view goes away.
        Glide.with(holder.heroImageView!!).load(nextWorkout.sessionImg)
            .into(holder.heroImageView!!)
        holder.sessionTitle!!.text = nextWorkout.sessionTitle
        // Listeners are set on every bind so a reused holder acts on this model's workout and not
        // an earlier one.
        holder.continueBtn!!.setOnClickListener { startPlayer(holder, it) }
        holder.weeklyWorkoutPlanBtn!!.setOnClickListener { openWorkoutPlan(holder, it) }
        // Background gradient only when both colours are present and not blank
        if (nextWorkout.leftBackgroundColor != null && nextWorkout.rightBackgroundColor != null &&
            !nextWorkout.leftBackgroundColor!!.isBlank() && !nextWorkout.rightBackgroundColor!!.isBlank()
        ) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // each value must be a colour string such as "#RRGGBB". The left colour is the
            // gradient's start, drawn from the bottom-right corner towards the top-left.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.BR_TL, intArrayOf(
                    Color.parseColor(nextWorkout.leftBackgroundColor),
                    Color.parseColor(nextWorkout.rightBackgroundColor)
                )
            )
            // Square corners.
            gradientDrawable.cornerRadius = 0f
            holder.heroImageBg!!.background = gradientDrawable
        }
    }

    private fun startPlayer(holder: Holder, it: View) {
        val session = Session()
        session.title = this.nextWorkout.sessionTitle
        session.thumbnailUrl = this.nextWorkout.sessionImg
        session.videoUrl = this.nextWorkout.sessionUrl
        session.sessionId = this.nextWorkout.sessionId
        // A ratio of exactly 0 leaves the progress bar as it was. Any other ratio sets it as a
        // percentage before the player opens, so 0.4 becomes 40.
        if (this.nextWorkout.completionRatio == 0.0f) {
            session.completionRatio = 0.0f
        } else {
            session.completionRatio = this.nextWorkout.completionRatio
            holder.progressBar!!.progress = (session.completionRatio * 100).toInt()
        }
        // The player gets the session as the "session" extra, started from the button's own
        // context.
        val intent = Intent(holder.continueBtn!!.context, PlayerActivity::class.java)
        intent.putExtra("session", session)
        holder.continueBtn!!.context.startActivity(intent)
    }

    private fun openWorkoutPlan(holder: Holder, it: View) {
        val intent = Intent(holder.weeklyWorkoutPlanBtn!!.context, YourWorkoutPlanActivity::class.java)
        holder.weeklyWorkoutPlanBtn!!.context.startActivity(intent)
    }

    /**
     * Views are filled by ButterKnife in bindView, so every field is null until then.
     */
    class Holder : EpoxyHolder() {

        @BindView(R.id.imageView139)
        @JvmField
        var heroImageView: ImageView? = null

        @BindView(R.id.textView252)
        @JvmField
        var sessionTitle: TextView? = null

        @BindView(R.id.linearLayout21)
        @JvmField
        var continueBtn: LinearLayout? = null

        @BindView(R.id.weeklyWorkoutPlan)
        @JvmField
        var weeklyWorkoutPlanBtn: LinearLayout? = null

        @BindView(R.id.prog_mon)
        @JvmField
        var progressBar: ProgressBar? = null

        @BindView(R.id.view15)
        @JvmField
        var heroImageBg: ImageView? = null

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
