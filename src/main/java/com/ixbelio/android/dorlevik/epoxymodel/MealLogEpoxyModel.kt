package com.ixbelio.android.dorlevik.epoxymodel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.dorlevik.model.Log
import com.ixbelio.android.dorlevik.model.Task
import com.nex3z.flowlayout.FlowLayout
import app.timeline.ProgramActionListener

/**
 * Binds one meal task: overall progress, one bar per macro, and one row per logged meal with a
 * coloured chip per item.
 */
@EpoxyModelClass
abstract class MealLogEpoxyModel : EpoxyModelWithHolder<MealLogEpoxyModel.Holder>() {
    @EpoxyAttribute
    @set:JvmName("assignMealTask")
    lateinit var mealTask: Task

    @EpoxyAttribute
    @set:JvmName("assignListener")

    lateinit var listener: ProgramActionListener

    @EpoxyAttribute
    lateinit var context: Context

    override fun bind(holder: Holder) {
        super.bind(holder)

        // toInt drops any fractional part before display.
        holder.mealCurrent!!.text = mealTask.current.toInt().toString()
        holder.actual_unit_tv!!.text = mealTask.unit.toString()
        holder.mealGoal!!.text = mealTask.goal.toInt()
            .toString() + " " + mealTask.unit
        // ProgressBar clamps progress to its range, so intake above the goal shows a full bar.
        holder.carbsProgressBar!!.progress =
            ((mealTask.progress.carbs / mealTask.progress.carbsGoal) * 100).toInt()
        holder.protienProgressBar!!.progress =
            ((mealTask.progress.protein / mealTask.progress.proteinGoal) * 100).toInt()
        holder.fatsProgressBar!!.progress =
            ((mealTask.progress.fat / mealTask.progress.fatGoal) * 100).toInt()

        holder.mealProgressbar!!.progress =
            (mealTask.current?.div(mealTask.goal)?.times(100))?.toInt() ?: 0

        // Amount and unit are joined without a space, e.g. "40" and "g" give "40g". The meal goal
        // text above puts a space between them.
        holder.carbsTaken!!.text=
            mealTask.progress.carbs.toString() + (mealTask.progress.unit)
        holder.protienTaken!!.text=
            mealTask.progress.protein.toString() + mealTask.progress.unit
        holder.fatsTaken!!.text=
            mealTask.progress.fat.toString() + mealTask.progress.unit

        holder.carbsGoal!!.text=
            mealTask.progress.carbsGoal.toString()+mealTask.progress.unit+" Goal"
        holder.protienGoal!!.text=
            mealTask.progress.proteinGoal.toString()+mealTask.progress.unit+" Goal"
        holder.fatsGoal!!.text=
            mealTask.progress.fatGoal.toString() +mealTask.progress.unit+" Goal"

        // Replaces the context attribute with the flow layout's context on every bind.
        context=holder.recentMealFlowLayout!!.context
        val inflater = LayoutInflater.from(holder.recentMealFlowLayout!!.context)
        // The holder is recycled, so old rows are removed before refilling. Otherwise rows from a
        // previously bound task would pile up.
        holder.recentMealFlowLayout!!.removeAllViews()

        // A null list hides the section. An empty list adds no rows and leaves the visibility set
        // by whatever this holder showed last.
        if(mealTask.logs!=null){
            if (!mealTask.logs!!.isEmpty()) {
                holder.recentMealFlowLayout!!.visibility=View.VISIBLE

                mealTask.logs?.forEach { log: Log ->

                    val view: View = inflater.inflate(
                        R.layout.meal_log_detail_layout,
                        holder.recentMealFlowLayout,
                        false
                    )
                    // Inflated with attachToRoot false, so it has to be added explicitly. It is
                    // added before its fields are filled.
                    holder.recentMealFlowLayout!!.addView(view)

                    //meal type tv
                    val mealTypeTv = view.findViewById<TextView>(R.id.meal_name_tv)

                    //total calories tv
                    val totalConsumedTv = view.findViewById<TextView>(R.id.last_food_quantity_consumed)

                    //total food serve tv
                    val totalMealServeTv = view.findViewById<TextView>(R.id.total_consumed_tv)

                    //flow layout
                    val mealItemFlowLayout = view.findViewById<View>(R.id.meal_item_flow_layout)

                    var totalCal = 0.0
                    var qunatityStr = ""

                    // Chip index restarts at 0 for each log, so the first three chips in every row
                    // get the three colours in order.
                    var i = 0
                    log.meals.forEach {
                        totalCal += it.calorie
                        var mealName = it.mealName
                        // Builds "name xqty, " for each item, e.g. "Rice x2, Dal x1, ".
                        qunatityStr += "$mealName x" + it.quantity + ", "

                        val mealItem: View = inflater.inflate(
                            R.layout.meal_item,
                            mealItemFlowLayout as ViewGroup,
                            false
                        )

                        val shortName = mealItem.findViewById<TextView>(R.id.textView256)
                        val background = mealItem.findViewById<View>(R.id.view31)

                        shortName.text = it.mealName
                        background.setBackgroundResource(getRoundBackground(i))

                        i++;

                        (mealItemFlowLayout as FlowLayout).addView(mealItem)
                    }

                    mealTypeTv.text=log.mealType
                    // totalCal is a Double, so the text keeps a decimal, e.g. "250.0".
                    totalConsumedTv.text=totalCal.toString()

                    // Drops the trailing ", " and appends " serve", giving "Rice x2, Dal x1
                    // serve". With no meals the string is empty and is shown as is.
                    if (qunatityStr.length > 3) {
                        val sub = qunatityStr.substring(
                            0, qunatityStr.length - 2
                        )
                        totalMealServeTv.text=("$sub serve")
                    } else {
                        totalMealServeTv.text=qunatityStr
                    }

                }
            }


        }
        else{
            holder.recentMealFlowLayout!!.visibility=View.GONE
        }


        holder.log_meal_btn!!.setOnClickListener {
            listener.onSkip()
        }


    }

    // Positions past the third reuse the last background.
    fun getRoundBackground(i: Int): Int {

        val drawableBackground = listOf<Int>(
            R.drawable.green_round_8,
            R.drawable.blue_round_8,
            R.drawable.dark_purple_round_bg_8,
        )

        if (i > 2) {
            return drawableBackground.get(2)

        }
        return drawableBackground.get(i)
    }

    private val className = javaClass.simpleName


    class Holder : EpoxyHolder() {
        @BindView(R.id.textView212)
        @JvmField
        var mealCurrent: TextView? = null

        @BindView(R.id.textView213)
        @JvmField
        var mealGoal: TextView? = null

        @BindView(R.id.actual_unit_tv)
        @JvmField
        var actual_unit_tv: TextView? = null

        @BindView(R.id.prog_mon)
        @JvmField
        var mealProgressbar: ProgressBar? = null

        @BindView(R.id.carbs_progress_bar)
        @JvmField
        var carbsProgressBar: ProgressBar? = null

        @BindView(R.id.protient_progess_bar)
        @JvmField
        var protienProgressBar: ProgressBar? = null

        @BindView(R.id.fats_progess_bar)
        @JvmField
        var fatsProgressBar: ProgressBar? = null

        @BindView(R.id.carbs_quantity_tv)
        @JvmField
        var carbsTaken: TextView? = null

        @BindView(R.id.carbs_goal_tv)
        @JvmField
        var carbsGoal: TextView? = null

        @BindView(R.id.protient_consumed_tv)
        @JvmField
        var protienTaken: TextView? = null

        @BindView(R.id.protien_goal_tv)
        @JvmField
        var protienGoal: TextView? = null

        @BindView(R.id.fats_consumed_tv)
        @JvmField
        var fatsTaken: TextView? = null

        @BindView(R.id.fats_goal_tv)
        @JvmField
        var fatsGoal: TextView? = null

        @BindView(R.id.include11)
        @JvmField
        var log_meal_btn: View? = null

        @BindView(R.id.recentMealFlowLayout)
        @JvmField
        var recentMealFlowLayout: FlowLayout? = null

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }


    }
}
