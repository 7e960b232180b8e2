package com.ixbelio.android.activity.getFitnessWatch

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import analytics2.ActivityHelper
import app.adapter.RankingAdapter
import app.databinding2.SmartWatchLeaderBoardBinding
import app.ui3.RupeeFormatter
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.model.fitnessProgram.allChallenges.LeaderBoardData
import com.google.gson.Gson
import com.melsania.helper.utils.ScreenUtils
import kotlin.math.roundToInt

/**
 * Shows a leaderboard passed in as JSON, with a header card for the user's own ranking. The data
 * is read once in onCreate, so a recreated screen rebuilds from the same extra.
 */
class SmartWatchLeaderBoardActivity : AppCompatActivity() {

    lateinit var binding: SmartWatchLeaderBoardBinding
    private var leaderBoardData: LeaderBoardData? = null

    lateinit var adapter: RankingAdapter


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SmartWatchLeaderBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.itemBinding.label.text = "Flash Challenge"
        binding.itemBinding.icon.setOnClickListener() { closeOnClick(it) }

        ActivityHelper.attach(this)


        // Read with the same key that createIntent writes, so both sides stay in step.
        val leaderBoardData = intent?.getStringExtra(getExtraKey())

        // Gson returns null for a null string, so with no extra every safe call below yields null.
        this.leaderBoardData = Gson().fromJson(leaderBoardData, LeaderBoardData::class.java)


        binding.titleTextView.text = this.leaderBoardData?.title
        // Overwritten further down with the same count. A null count shows as the text "null".
        binding.dateTextView.text = this.leaderBoardData?.noOfChallengers.toString()
        binding.scoreTextView.text = this.leaderBoardData?.noOfChallengers.toString()


        // A missing rankings list becomes an empty one, so the adapter always has a list.
        adapter = RankingAdapter(this.leaderBoardData?.rankings ?: listOf())
        binding.leaderboardRecyclerView.adapter = adapter
        Glide.with(this)
            .load(this.leaderBoardData?.leaderBoardCarUrl)
            .into(binding.refreshImageView)

        Glide.with(this).load(this.leaderBoardData?.leaderBoardIcon).into(binding.badgeImageView)

        val imgUrl = this.leaderBoardData?.userRanking?.profilePicUrl
        // With no fallback or error drawable set, Glide also shows this placeholder when the URL
        // is null.
        Glide.with(this).load(imgUrl).placeholder(R.drawable.placeholder_user_lb)
            .into(binding.cardHeaderBinding.circularImage)
        binding.cardHeaderBinding.subtitleText.text =
            "${this.leaderBoardData?.userRanking?.totalSteps}"

        binding.noDataTextView.text = this.leaderBoardData?.leaderBoardText
        binding.dateTextView.text = "${this.leaderBoardData?.noOfChallengers}"
        binding.rankTextView.text = " ${this.leaderBoardData?.challengeParticipantText}"

        // rewardEarned must be present, since !! throws otherwise. roundToInt rounds to nearest
        // with halves going up: 0.4 gives 0 and hides the reward row, while 0.5 gives 1.
        val rewardGained =
            this@SmartWatchLeaderBoardActivity.leaderBoardData?.userRanking?.rewardEarned!!.roundToInt()

        // Zero or negative rounded rewards hide the row instead of showing a zero amount.
        if (rewardGained > 0) {
            binding.cardHeaderBinding.contentLayout.visibility = View.VISIBLE
            binding.cardHeaderBinding.titleText.text =
                "${RupeeFormatter.formatRupees(rewardGained!!)}"
        } else {
            binding.cardHeaderBinding.contentLayout.visibility = View.GONE
        }

        val ranker = this@SmartWatchLeaderBoardActivity.leaderBoardData?.userRanking?.rank
        // Ranks 1 to 3 get a trophy. Any other value, including null, takes the else branch, whose
        // margin check needs a non-null rank.
        when (ranker) {
            // Each branch sets trophy, rank text, crown, border and translation itself, so no
            // state from another rank is carried over.
            1 -> {
                binding.cardHeaderBinding.avatarPlaceholder.iconImage.visibility = View.VISIBLE
                binding.cardHeaderBinding.avatarPlaceholder.titleText.visibility = View.GONE
                binding.cardHeaderBinding.circularImage.setBorderColor(Color.parseColor("#FFCE73"))
                binding.cardHeaderBinding.iconImage.visibility = View.VISIBLE
                binding.cardHeaderBinding.avatarPlaceholder.iconImage.setImageResource(R.drawable.ic_gold_trophy_sc)
                binding.cardHeaderBinding.circularImage.setBorderWidth(
                    ScreenUtils.dpToPx(
                        this,
                        2f,
                        binding.cardHeaderBinding.circularImage.context
                    )
                )
                // Only rank 1 lifts the profile, by 6 dp. Every other branch resets translationY
                // to 0.
                binding.cardHeaderBinding.footerLayout.translationY =
                    -ScreenUtils.dpToPx(this, 6f, binding.cardHeaderBinding.circularImage.context)
                    .toFloat()
            }

            2 -> {
                binding.cardHeaderBinding.avatarPlaceholder.iconImage.visibility = View.VISIBLE
                binding.cardHeaderBinding.avatarPlaceholder.titleText.visibility = View.GONE
                binding.cardHeaderBinding.avatarPlaceholder.iconImage.setImageResource(R.drawable.ic_silver_trophy_sc)
                binding.cardHeaderBinding.circularImage.setBorderColor(Color.parseColor("#D7D7D7"))
                binding.cardHeaderBinding.iconImage.visibility = View.GONE
                binding.cardHeaderBinding.circularImage.setBorderWidth(
                    ScreenUtils.dpToPx(
                        this,
                        2f,
                        binding.cardHeaderBinding.circularImage.context
                    )
                )
                binding.cardHeaderBinding.footerLayout.translationY = 0f
            }

            3 -> {
                binding.cardHeaderBinding.avatarPlaceholder.iconImage.visibility = View.VISIBLE
                binding.cardHeaderBinding.avatarPlaceholder.titleText.visibility = View.GONE
                binding.cardHeaderBinding.iconImage.visibility = View.GONE
                binding.cardHeaderBinding.avatarPlaceholder.iconImage.setImageResource(R.drawable.ic_bronze_trophy_sc)
                binding.cardHeaderBinding.circularImage.setBorderColor(Color.parseColor("#E3A38E"))
                binding.cardHeaderBinding.circularImage.setBorderWidth(
                    ScreenUtils.dpToPx(
                        this,
                        2f,
                        binding.cardHeaderBinding.circularImage.context
                    )
                )
                binding.cardHeaderBinding.footerLayout.translationY = 0f
            }

            else -> {
                binding.cardHeaderBinding.circularImage.setBorderColor(Color.parseColor("#CFC8FF"))
                binding.cardHeaderBinding.circularImage.setBorderWidth(
                    ScreenUtils.dpToPx(
                        this,
                        2f,
                        binding.cardHeaderBinding.circularImage.context
                    )
                )
                binding.cardHeaderBinding.avatarPlaceholder.iconImage.visibility = View.GONE
                binding.cardHeaderBinding.iconImage.visibility = View.GONE
                binding.cardHeaderBinding.avatarPlaceholder.titleText.text =
                    "${this@SmartWatchLeaderBoardActivity.leaderBoardData?.userRanking?.rank}"
                binding.cardHeaderBinding.avatarPlaceholder.titleText.setTextColor(Color.parseColor("#714FFF"))
                binding.cardHeaderBinding.avatarPlaceholder.titleText.visibility =
                    View.VISIBLE
                // New params replace the layout's own for the rank text. Horizontal margins are 8
                // dp below rank 10 and 4 dp otherwise, with 5 dp vertical, e.g. rank 7 gets 8 dp
                // sides and rank 12 gets 4 dp.
                val lp = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                // Single-digit ranks get wider side margins
                if (this@SmartWatchLeaderBoardActivity.leaderBoardData?.userRanking?.rank!! < 10) {
                    lp.setMargins(
                        ScreenUtils.dpToPx(
                            8f,
                            this
                        ), ScreenUtils.dpToPx(
                            5f, this
                        ), ScreenUtils.dpToPx(
                            8f,
                            this
                        ), ScreenUtils.dpToPx(
                            5f, this
                        )
                    )
                } else {
                    lp.setMargins(
                        ScreenUtils.dpToPx(
                            4f,
                            this
                        ), ScreenUtils.dpToPx(
                            5f, this
                        ), ScreenUtils.dpToPx(
                            4f,
                            this
                        ), ScreenUtils.dpToPx(
                            5f, this
                        )
                    )
                }
                binding.cardHeaderBinding.avatarPlaceholder.titleText.layoutParams = lp
                binding.cardHeaderBinding.avatarPlaceholder.titleText.setTextColor(Color.parseColor("#714FFF"))

                // Only this branch tints the badge, using the same colour as the border.
                binding.cardHeaderBinding.avatarPlaceholder.rootLayout.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#CFC8FF"))

                binding.cardHeaderBinding.footerLayout.translationY = 0f

            }
        }


    }

    private fun closeOnClick(view: View) {
        finish()
    }


    companion object {

        private const val LEADER_BOARD_EXTRA_KEY = "leader_board_data"

        /**
         * The whole LeaderBoardData, rankings included, travels as one JSON string in the extra,
         * so its size counts toward the Binder transaction limit.
         */
        fun createIntent(context: Context, leaderBoardData: LeaderBoardData): Intent {
            return Intent(context, SmartWatchLeaderBoardActivity::class.java).apply {
                putExtra(getExtraKey(), Gson().toJson(leaderBoardData))
            }
        }

        /**
         * Single source of the key for both writing and reading the extra.
         */
        fun getExtraKey(): String {
            return LEADER_BOARD_EXTRA_KEY
        }

    }


}
