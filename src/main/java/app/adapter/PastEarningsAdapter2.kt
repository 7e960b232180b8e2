package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.PastEarningFitnessItemBinding
import com.ixbelio.android.model.fitnessProgram.PastMonth
import kotlin.math.roundToInt

/**
 * A rewardType of "fitcoin" shows the coin icon with bare numbers; any other value drops the icon
 * and prefixes amounts with the rupee sign.
 */
class PastEarningsAdapter2(private var pastEarningsList: List<PastMonth>,private val rewardType: String) :
    RecyclerView.Adapter<PastEarningsAdapter2.PastEarningsViewHolder>() {

    class PastEarningsViewHolder(val binding: PastEarningFitnessItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return pastEarningsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastEarningsViewHolder {
        val binding =
            PastEarningFitnessItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PastEarningsViewHolder(binding)
    }

    /**
     * Percent of target, clamped to 0..100. 0 of 0 gives 0 rather than NaN. A zero target with a
     * positive achieved value divides to infinity, which toInt makes Int.MAX_VALUE and the clamp
     * brings to 100. Example: 45 of 60 gives 75.
     */
    fun calculateProgress(achieved: Int, target: Int): Int {
        if (achieved == 0 && target == 0) return 0
        return ((achieved.toDouble() / target) * 100).toInt().coerceIn(0, 100)
    }

    override fun onBindViewHolder(holder: PastEarningsViewHolder, position: Int) {

        val item = pastEarningsList[position]

        holder.binding.titleText.text =  item.month
        if (rewardType == "fitcoin") {
            holder.binding.iconView.visibility = View.VISIBLE
            holder.binding.valueText.text ="${item.earnedTaskReward.roundToInt()} / "
            holder.binding.footerText.text = item.taskReward.roundToInt().toString()
        } else {
            holder.binding.iconView.visibility = View.GONE
            holder.binding.valueText.text ="₹ ${item.earnedTaskReward.roundToInt()} / "
            holder.binding.footerText.text = "₹${item.taskReward.roundToInt()}"
        }

        // Both values are rounded before dividing, so 49.6 of 100.4 is computed as 50 of 100,
        // giving 50.
        holder.binding.progressBar.progress = calculateProgress(item.earnedTaskReward.roundToInt(),
            item.taskReward.roundToInt()
        )
    }
}
