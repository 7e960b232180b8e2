package app.challenge.cards

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.fitnessProgram.allChallenges.DateLogs
import fitness.address.ChallengeActionListener
import kotlin.math.roundToInt

/**
 * Card for one day of a challenge. Podcast tasks show a Play button and other tasks show step
 * progress. A completed day shows the completed icon, and an unfinished day before today shows the
 * expired icon.
 */
@EpoxyModelClass
abstract class ChallengeTaskModel : EpoxyModelWithHolder<ChallengeTaskModel.ChallengeTaskHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignDateLog")

    lateinit var dateLog: DateLogs

    @EpoxyAttribute
    @set:JvmName("assignRemainingText")

    lateinit var remainingText: String

    @EpoxyAttribute
    @set:JvmName("assignTaskType")

    lateinit var taskType: String

    @EpoxyAttribute
    @set:JvmName("assignListener")

    lateinit var listener: ChallengeActionListener

    override fun getDefaultLayout(): Int = R.layout.item_challenge_detail_tasks

    override fun bind(holder: ChallengeTaskHolder) {
        super.bind(holder)
        holder.parentLayout.setOnClickListener(null)

        // Only the exact type "podcast" uses the button. Every other task type takes the
        // step-progress path.
        if (taskType == "podcast") {
            holder.dayText.text = dateLog.day
            holder.progressBarSection.visibility = View.GONE
            if (!dateLog.isFutureDate) {
                if (dateLog.completed) {
                    holder.button.visibility = View.GONE
                    holder.logo.visibility = View.VISIBLE
                    holder.logo.setImageResource(R.drawable.ic_challenge_completed)
                } else {
                    if (dateLog.isToday) {
                        holder.button.visibility = View.VISIBLE
                        holder.logo.visibility = View.GONE

                        holder.buttonTitle.text = "Play"

                        // The click listener is set only for today's unfinished day.
                        holder.parentLayout.setOnClickListener {
                            onPlayClicked( this, it)
                        }
                    } else {
                        holder.button.visibility = View.GONE
                        holder.logo.visibility = View.VISIBLE
                        holder.logo.setImageResource(R.drawable.challenge_expired_dialog_icon)
                    }
                }
            }
        } else {
            holder.dayText.text = dateLog.day
            holder.button.visibility = View.GONE
            if (!dateLog.isFutureDate) {
                if (dateLog.completed) {
                    holder.progressBarSection.visibility = View.GONE
                    holder.logo.visibility = View.VISIBLE
                    holder.logo.setImageResource(R.drawable.ic_challenge_completed)
                } else {
                    if (dateLog.isToday) {
                        holder.progressBarSection.visibility = View.VISIBLE
                        holder.logo.visibility = View.GONE
                        // The remainingText attribute is shown exactly as passed in.
                        holder.remainingText.text = remainingText;
                        holder.stepsCompleted.text =
                            "${dateLog.progress?.roundToInt()}" + " "
                        // A null progress or remainingSteps counts as 0. For example, 3000 done
                        // plus 7000 remaining gives a total of 10000, and the bar shows 30.
                        val totalSteps = ((dateLog.progress ?: 0.0f) + (dateLog.remainingSteps ?: 0.0f)).roundToInt()
                        holder.progressBar.progress =
                            calculatePercent(dateLog.progress?.roundToInt() ?: 0, totalSteps)

                        // As with Play, only today's unfinished day gets a click listener.
                        holder.parentLayout.setOnClickListener {
                            onActionClicked(this, it)
                        }
                    } else {
                        holder.progressBarSection.visibility = View.GONE
                        holder.logo.visibility = View.VISIBLE
                        holder.logo.setImageResource(R.drawable.challenge_expired_dialog_icon)
                    }
                }
            }
        }
    }

    // Share of value in total as a percentage clamped to 0..100.
    fun calculatePercent(value: Int, total: Int): Int {
        // Truncates rather than rounds, so 2 of 3 gives 66. With a zero total, 0 gives 0 (NaN
        // converts to 0), and any positive value gives 100.
        return ((value.toDouble() / total) * 100).toInt().coerceIn(0, 100)
    }

    class ChallengeTaskHolder : EpoxyHolder() {
        lateinit var progressBar: ProgressBar
        lateinit var parentLayout: RelativeLayout
        lateinit var stepsCompleted: TextView
        lateinit var remainingText: TextView
        lateinit var dayText: TextView
        lateinit var logo: ImageView
        lateinit var progressBarSection: RelativeLayout
        lateinit var button: LinearLayout
        lateinit var buttonTitle: TextView

        override fun bindView(itemView: View) {
            progressBar = itemView.findViewById(R.id.progress_bar)
            stepsCompleted = itemView.findViewById(R.id.steps_completed)
            remainingText = itemView.findViewById(R.id.remainingText)
            dayText = itemView.findViewById(R.id.day_text)
            buttonTitle = itemView.findViewById(R.id.buttonTitle)
            button = itemView.findViewById(R.id.button)
            progressBarSection = itemView.findViewById(R.id.progress_bar_section)
            parentLayout = itemView.findViewById(R.id.parentLayout)
            logo = itemView.findViewById(R.id.task_status_icon)
        }
    }

    companion object {
        /**
         * Play and step actions make the same listener call. Only the stored taskType differs
         * between them.
         */
        private fun onPlayClicked(model: ChallengeTaskModel, view: View) {
            model.listener.onChallengeTagged(model.taskType, model.dateLog.date)
        }

        private fun onActionClicked(model: ChallengeTaskModel, view: View) {
            model.listener.onChallengeTagged(model.taskType, model.dateLog.date)
        }
    }
}
