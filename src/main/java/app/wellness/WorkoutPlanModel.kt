package app.wellness

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.dorlevik.activity.YourWorkoutPlanActivity

abstract class WorkoutPlanModel : EpoxyModelWithHolder<WorkoutPlanModel.WorkoutPlanHolder>() {
    var showPlan: Boolean = false

    override fun bind(holder: WorkoutPlanHolder) {
        super.bind(holder)
        // Shown only when showPlan is false and workout plans are enabled in userPrefs. Setting
        // showPlan to true hides the row whatever the preference.
        if (!showPlan && Visit.getInstance().userPrefs.fitnessProgramFlag) {
            holder.weeklyWorkoutPlan.visibility = View.VISIBLE
        } else {
            holder.weeklyWorkoutPlan.visibility = View.GONE
        }
        // Reassigned on every bind, and it opens YourWorkoutPlanActivity using the view's own
        // context.
        holder.weeklyWorkoutPlan.setOnClickListener {
            val intent = Intent(holder.weeklyWorkoutPlan.context, YourWorkoutPlanActivity::class.java)
            holder.weeklyWorkoutPlan.context.startActivity(intent)
        }
    }

    class WorkoutPlanHolder : EpoxyHolder() {
        lateinit var weeklyWorkoutPlan: LinearLayout

        override fun bindView(itemView: View) {
            weeklyWorkoutPlan = itemView.findViewById(R.id.weeklyWorkoutPlan)
        }

    }
}
