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
 * Epoxy model for one day's row in a challenge log: a status icon or action button, plus an
 * optional progress section.
 */
@EpoxyModelClass()
abstract class DateLogCardModel : EpoxyModelWithHolder<DateLogCardModel.DateLogHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignDateLogs")

    lateinit var dateLogs: DateLogs

    @EpoxyAttribute
    @set:JvmName("assignTaskType")

    lateinit var taskType: String

    @EpoxyAttribute
    var totalSteps = 0

    @EpoxyAttribute
    @set:JvmName("assignListener")

    lateinit var listener: ChallengeActionListener

    @EpoxyAttribute
    @set:JvmName("assignRemainingText")

    lateinit var remainingText: String

    override fun bind(holder: DateLogHolder) {
        super.bind(holder)

        holder.title.setText(dateLogs.day)
        holder.date.setText(dateLogs.date)

        // Only used in the today branch below; any task type other than mood-log gets Play.
        var trackText = when (taskType) {
            "mood-log" -> "Track now"
            else -> "Play"
        }

        // BUTTON AND LOGO VISIBILITY
        if (dateLogs.isFutureDate == true) {
            // Future date - hide both button and logo
            holder.logo.visibility = View.GONE
            // Branch order matters: a future date wins over completed, and completed wins over
            // today. A nullable flag counts only when exactly true.
            holder.button.visibility = View.GONE
        } else if (dateLogs.completed == true) {
            // Completed - hide button, show logo
            holder.button.visibility = View.GONE
            holder.logo.visibility = View.VISIBLE
            holder.logo.setImageResource(R.drawable.ic_challenge_completed)
        } else if (dateLogs.isToday == true) {
            // Today - show button except for steps challenges
            if (taskType == "steps") {
                holder.button.visibility = View.GONE
                holder.logo.visibility = View.GONE
            } else {
                holder.button.visibility = View.VISIBLE
                holder.logo.visibility = View.GONE
            }
            // The label is set even when the steps case hides the button.
            holder.buttonTitle.text = trackText
        } else {
            // Past date - hide button, show logo
            holder.button.visibility = View.GONE
            holder.logo.visibility = View.VISIBLE
            holder.logo.setImageResource(R.drawable.challenge_expired_dialog_icon)
        }

        // STEPS SECTION - Show ONLY when showProgress is true and progress is set
        val totalStepsValue = dateLogs.progress?.roundToInt() ?: 0
        val stepsCompletedValue = dateLogs.remainingSteps?.roundToInt() ?: 0


        // A null showProgress hides the section, and so does a null progress even when
        // showProgress is true.
        if (dateLogs.showProgress == true && dateLogs.progress != null) {
            holder.stepsSection.visibility = View.VISIBLE
            holder.stepsCompleted.text = (dateLogs.progress?.roundToInt()).toString()
            holder.remainingText.text = " ${remainingText}"

            // The goal is done plus remaining, with a null remainingSteps counting as 0. Example:
            // 3000 done and 2000 left gives 5000, so 60%.
            val totalCalc = ((dateLogs.progress ?: 0f) + (dateLogs.remainingSteps ?: 0f)).roundToInt()
            val percent = calculatePercent(
                dateLogs.progress?.roundToInt() ?: 0,
                totalCalc
            )

            holder.progressBar.progress = percent
        } else {
            holder.stepsSection.visibility = View.GONE
        }

        // Fires in every state, including future and expired days.
        holder.parentLayout.setOnClickListener {
            listener.onDateLogSelected(dateLogs, taskType)
        }
    }

    /**
     * Truncates and clamps to 0..100, so 2999 of 5000 gives 59. 0 of 0 returns 0. A positive count
     * over a total of 0 divides to Infinity, which toInt turns into Int.MAX_VALUE and the clamp
     * turns into 100.
     */
    fun calculatePercent(completed: Int, total: Int): Int {
        if (completed == 0 && total == 0) return 0
        return (((completed.toDouble() / total.toDouble()) * 100).toInt()).coerceIn(0, 100)
    }


    override fun getDefaultLayout() = R.layout.item_date_logs

    /**
     * Views are looked up once per inflated item_date_logs layout, and each id is expected in that
     * layout.
     */
    class DateLogHolder : EpoxyHolder() {

        lateinit var title: TextView
        lateinit var date: TextView
        lateinit var button: LinearLayout
        lateinit var stepsSection: LinearLayout
        lateinit var stepsCompleted: TextView
        lateinit var remainingText: TextView
        lateinit var progressBar: ProgressBar
        lateinit var buttonTitle: TextView
        lateinit var parentLayout: RelativeLayout
        lateinit var logo: ImageView

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.task_name)
            date = itemView.findViewById(R.id.date)
            button = itemView.findViewById(R.id.button)
            stepsSection = itemView.findViewById(R.id.steps_section)
            stepsCompleted = itemView.findViewById(R.id.steps_completed)
            remainingText = itemView.findViewById(R.id.remainingText)
            progressBar = itemView.findViewById(R.id.progress_bar)
            buttonTitle = itemView.findViewById(R.id.buttonTitle)
            parentLayout = itemView.findViewById(R.id.parentLayout)
            logo = itemView.findViewById(R.id.task_status_icon)
        }
    }
}
