package app.epoxy.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.dorlevik.model.GoalCard

@EpoxyModelClass
abstract class GoalCardModel : EpoxyModelWithHolder<GoalCardModel.GoalCardHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignGoalCard")

    lateinit var goalCard: GoalCard
    /**
     * targets must hold at least three entries. Index 0 feeds the current weight row, 1 the
     * recommended weight row, and 2 the expected row. Fewer entries throw
     * IndexOutOfBoundsException.
     */
    override fun bind(holder: GoalCardHolder) {
        super.bind(holder)
        // toString is applied to title before it is shown.
        holder.goalTitleTv.text =goalCard.title.toString()
        // Each label gets " :" appended, so a title "Weight" shows as "Weight :".
        holder.currentWeightTitle.text= goalCard.targets[0].title+" :"
        holder.recomWeightTitle.text=goalCard.targets[1].title+" :"
        holder.expectedWeightTitle.text=goalCard.targets[2].title+" :"
        holder.currentWeightTv.text=goalCard.targets[0].value
        holder.recommendedWeightTv.text=goalCard.targets[1].value
        holder.exceptedDayTv.text=goalCard.targets[2].value
    }

    override fun getDefaultLayout() = R.layout.goal_layout

    class GoalCardHolder : EpoxyHolder() {

        lateinit var goalTitleTv: TextView
        lateinit var currentWeightTitle: TextView
        lateinit var recomWeightTitle: TextView
        lateinit var expectedWeightTitle: TextView
        lateinit var currentWeightTv: TextView
        lateinit var recommendedWeightTv: TextView
        lateinit var exceptedDayTv: TextView

        override fun bindView(itemView: View) {
            goalTitleTv=itemView.findViewById(R.id.goal_title_tv)
            currentWeightTitle=itemView.findViewById(R.id.current_weight_title)
            recomWeightTitle=itemView.findViewById(R.id.recom_weight_title)
            expectedWeightTitle=itemView.findViewById(R.id.expected_weight_title)
            currentWeightTv=itemView.findViewById(R.id.current_weight_tv)
            recommendedWeightTv=itemView.findViewById(R.id.recommended_weight_tv)
            exceptedDayTv=itemView.findViewById(R.id.excepted_day_tv)

        }
    }
}
