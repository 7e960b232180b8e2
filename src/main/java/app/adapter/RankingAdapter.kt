package app.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.MembersLeaderboardBinding
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.model.fitnessProgram.allChallenges.Ranking
import com.melsania.helper.utils.ScreenUtils

/**
 * One row per Ranking in list order; the adapter never sorts by rank, so the list must arrive
 * already ordered.
 */
class RankingAdapter(private var rankingList: List<Ranking>) : RecyclerView.Adapter<RankingAdapter.RankingViewHolder>() {

    class RankingViewHolder(val binding: MembersLeaderboardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return rankingList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        val binding = MembersLeaderboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        val ranking = rankingList[position]

        Glide.with(holder.binding.profileImage.context)
            .load(ranking.profilePicUrl)
            .placeholder(R.drawable.placeholder_user_lb)
            .into(holder.binding.profileImage)

        holder.binding.nameView.text = ranking.userName
        // rankView shows the step total, not the rank; the rank appears in the avatar badge.
        holder.binding.rankView.text = ranking.totalSteps.toString()

        // Ranks 1 to 3 get a trophy and a coloured border, and any other value, including zero or
        // negative, gets the numbered badge. Each branch sets the visibility of trophyImage,
        // rankText and imageView because holders are recycled across different ranks.
        when (ranking.rank) {
            1 -> {
                holder.binding.avatar.iconImage.visibility = View.VISIBLE
                holder.binding.avatar.titleText.visibility = View.GONE

                holder.binding.avatar.iconImage.setImageResource(R.drawable.ic_gold_trophy_sc)
                holder.binding.profileImage.setBorderColor(Color.parseColor("#FFCE73"))
                // imageView is shown only for first place; every other branch hides it.
                holder.binding.imageView.visibility = View.VISIBLE

                holder.binding.profileImage.setBorderWidth(
                    ScreenUtils.dpToPx(1f, holder.binding.profileImage.context).toInt()
                )
            }

            2 -> {
                holder.binding.avatar.iconImage.visibility = View.VISIBLE
                holder.binding.avatar.titleText.visibility = View.GONE
                holder.binding.avatar.iconImage.setImageResource(R.drawable.ic_silver_trophy_sc)
                holder.binding.profileImage.setBorderColor(Color.parseColor("#D7D7D7"))
                holder.binding.imageView.visibility = View.GONE

                holder.binding.profileImage.setBorderWidth(
                    ScreenUtils.dpToPx(1f, holder.binding.profileImage.context).toInt()
                )
            }

            3 -> {
                holder.binding.avatar.iconImage.visibility = View.VISIBLE
                holder.binding.avatar.titleText.visibility = View.GONE
                holder.binding.imageView.visibility = View.GONE
                holder.binding.avatar.iconImage.setImageResource(R.drawable.ic_bronze_trophy_sc)
                holder.binding.profileImage.setBorderColor(Color.parseColor("#E3A38E"))
                holder.binding.profileImage.setBorderWidth(
                    ScreenUtils.dpToPx(1f, holder.binding.profileImage.context).toInt()
                )
            }

            else -> {
                // A zero width and white colour clear any border left by a top-three row bound
                // earlier to this holder.
                holder.binding.profileImage.setBorderWidth(
                    ScreenUtils.dpToPx(0f, holder.binding.profileImage.context).toInt()
                )
                holder.binding.profileImage.setBorderColor(Color.parseColor("#FFFFFF"))
                holder.binding.avatar.iconImage.visibility = View.GONE
                holder.binding.imageView.visibility = View.GONE
                holder.binding.avatar.titleText.visibility = View.VISIBLE
                holder.binding.avatar.titleText.text = ranking.rank.toString()

                // A fresh WRAP_CONTENT params object replaces the badge text's params on every
                // bind, so margins from a previous rank never carry over. Sides are 8dp below rank
                // 10 and 4dp otherwise, with 5dp above and below.
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )

                // single-digit ranks get wider side margins to keep the badge round
                layoutParams.setMargins(
                    if (ranking.rank < 10) ScreenUtils.dpToPx(
                        8f,
                        holder.binding.avatar.titleText.context
                    ) else ScreenUtils.dpToPx(
                        4f,
                        holder.binding.avatar.titleText.context
                    ),
                    ScreenUtils.dpToPx(5f, holder.binding.avatar.titleText.context),
                    if (ranking.rank < 10) ScreenUtils.dpToPx(
                        8f,
                        holder.binding.avatar.titleText.context
                    ) else ScreenUtils.dpToPx(
                        4f,
                        holder.binding.avatar.titleText.context
                    ),
                    ScreenUtils.dpToPx(5f, holder.binding.avatar.titleText.context)
                )
                holder.binding.avatar.titleText.layoutParams = layoutParams
                // Tint and text colour are set only here, since the badge text is hidden for the
                // top three.
                holder.binding.avatar.rootLayout.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#EBEAF5"))
                holder.binding.avatar.titleText.setTextColor(Color.parseColor("#0F0B28"))
            }
        }
    }
}
