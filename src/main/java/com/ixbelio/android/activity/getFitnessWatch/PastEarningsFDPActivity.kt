package com.ixbelio.android.activity.getFitnessWatch

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.adapter.PastEarningsAdapter
import app.databinding2.PastEarningsBinding
import app.ui3.ApiServiceProvider
import analytics.CleverTapTracker
import analytics2.ActivityHelper
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.model.fitnessProgram.PastChallengeDetailModel
import com.ixbelio.android.model.fitnessProgram.PastEarningChallenges
import com.ixbelio.android.model.fitnessProgram.TrackerFitnessRequest
import com.ixbelio.android.viewmodels.fitness.BuySmartWatchFitnessViewModel
import com.google.gson.JsonObject
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.CustomTypefaceSpan
import app.ui3.RupeeFormatter
import fitness.TextSelectionListener
import org.json.JSONObject
import kotlin.math.roundToInt

/**
 * Shows the result of one past smartwatch challenge. It reports each month the user expands in the
 * earnings list to both analytics and the server tracker.
 */
class PastEarningsFDPActivity : AppCompatActivity(), TextSelectionListener {
    private var pastEarnings = emptyList<PastEarningChallenges>()
    lateinit var binding: PastEarningsBinding
    lateinit var adapter: PastEarningsAdapter
    lateinit var viewModel: BuySmartWatchFitnessViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PastEarningsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityHelper.trackActivity(this)


        val apiService = ApiServiceProvider.createApiService(this)
        val factory = BuySmartWatchViewModelFactory(apiService)
        viewModel =
            ViewModelProvider(this, factory).get(BuySmartWatchFitnessViewModel::class.java)

        // Fetch challenge ID from intent
        val challengeId = intent.getIntExtra("challengeId", -1)
        // A missing "challengeId" extra is read as -1, and the request is still sent with that
        // value.
        viewModel.getPastChallenges(challengeId)

        // This block waits until the lifecycle reaches CREATED, which happens after onCreate
        // returns. So `adapter` is assigned before bindChallengeDetails can use it.
        lifecycleScope.launchWhenCreated {
            viewModel.pastChallengesState.collect {
                // Empty shows the loader and hides content. Detailed and Value both reveal
                // content, and Detailed also toasts the message.
                when (it) {
                    is NetworkResult.Detailed -> {
                        binding.progressIndicator.visibility = View.GONE
                        binding.scrollView.visibility = View.VISIBLE
                        Toast.makeText(
                            this@PastEarningsFDPActivity,
                            it.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.i("Error:", it.message.toString())
                    }

                    is NetworkResult.Empty -> {
                        binding.progressIndicator.visibility = View.VISIBLE
                        binding.scrollView.visibility = View.GONE
                    }

                    is NetworkResult.Value -> {
                        binding.progressIndicator.visibility = View.GONE
                        binding.scrollView.visibility = View.VISIBLE
                        // With null data the loader is hidden but no fields are filled, so the
                        // screen shows the layout's defaults.
                        it.data?.let {
                            bindChallengeDetails(it)
                        }
                    }
                }
            }

        }

        binding.footerBinding.label.text = "Past Earnings"
        binding.footerBinding.icon.setOnClickListener {
            finish()
        }



        // Starts with an empty list. Rows arrive later through setPastEarnings in
        // bindChallengeDetails.
        adapter = PastEarningsAdapter(pastEarnings, this)
        binding.recyclerView.adapter = adapter
    }

    private fun bindChallengeDetails(data: PastChallengeDetailModel) {
        // Set date range
        binding.toolbarBinding.titleText.text =
            "${data.watchDetails.goalsStartFrom} - ${data.watchDetails.goalsEndsOn}"

        // Set challenge completion text
        binding.toolbarBinding.subtitleText.text =
            "${data.watchDetails.taskStatus.completeTask}/${data.watchDetails.taskStatus.totalTasks} Challenges Completed"


        // Only "fitcoin" hides the account header. Any other rewardType is treated as a cash
        // reward and shows the credited account number.
        if (data.rewardType=="fitcoin") {
            binding.toolbarBinding.iconImage.setImageResource(R.drawable.ic_fitcoin_16_purple)
            binding.headerLayout.visibility=View.GONE
        } else {
            binding.toolbarBinding.iconImage.setImageResource(R.drawable.ic_trophy_challenges_completed)
            binding.headerLayout.visibility=View.VISIBLE
            binding.titleTextView.text=" A/C No. "+data.watchDetails.accountCredited

        }

        // roundToInt rounds halves up, so 12.5 becomes 13. Fitcoins stay a bare number, while cash
        // goes through RupeeFormatter.
        val rewards = if (data.rewardType == "fitcoin") {
            "${data.watchDetails.rewards.rewardEarned.roundToInt()}"
        } else {
            RupeeFormatter.formatRupees(data.watchDetails.rewards.rewardEarned.roundToInt())
        }


        val rewardSecond = if (data.rewardType == "fitcoin") {
            "${data.watchDetails.rewards.totalReward.roundToInt()}" + " Fitcoins Earned!"
        } else {
            RupeeFormatter.formatRupees(data.watchDetails.rewards.totalReward.roundToInt()) + " Claimed!"
        }

        // For "120 / 500 Fitcoins Earned!", bold covers 0..3, " / " keeps the default font, and
        // semibold covers 6 to the end.
        val builder = SpannableStringBuilder()
        builder.append(rewards)
        val boldTypeface = ResourcesCompat.getFont(this, R.font.montserrat_bold)
        val semiboldTypeface = ResourcesCompat.getFont(this, R.font.montserrat_semibold)
        // Apply boldTypeface to the part you want to bold
        builder.setSpan(CustomTypefaceSpan(boldTypeface), 0, rewards.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.append(" / ")

        // Append semibold text
        val startIndex = builder.length
        builder.append(rewardSecond)
        builder.setSpan(CustomTypefaceSpan(semiboldTypeface), startIndex, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.toolbarBinding.valueText.text=builder
        // Set progress
        binding.toolbarBinding.progressRing.setProgressWithAnimation(
            calculatePercent(
                data.watchDetails.taskStatus.completeTask,
                data.watchDetails.taskStatus.totalTasks
            ).toFloat()
        )

        // Load watch image
        Glide.with(this)
            .load(data.watchDetails.watchImage)
            .into(binding.toolbarBinding.imageFilter)
        // The reward type is set before the list so rows render with the right unit.
        // notifyDataSetChanged then redraws every row.
        adapter.setRewardType(data.rewardType)
        adapter.setPastEarnings(data.pastEarnings)
        adapter.notifyDataSetChanged()

    }

    /**
     * For 2 of 3 the result is 66.67, which rounds to 67. The clamp keeps the bar within 0..100
     * even if complete exceeds total.
     */
    fun calculatePercent(complete: Int, total: Int): Int {
        return ((complete.toDouble() / total) * 100).roundToInt().coerceIn(0, 100)
    }

    /**
     * The same month value goes to the event tracker as a JSONObject and to the server as a Gson
     * JsonObject.
     */
    override fun onTextSelected(month: String) {
        val data = JSONObject().apply {
            put("month", month)
        }
        CleverTapTracker.pushEventWithData("Smartwatch Challenge Past Earning Month Expanded", data)

        val map = JsonObject().apply {
            addProperty("month", month)
        }
        viewModel.trackerActivity(
            TrackerFitnessRequest(
                "swc_past_earning_month_expanded",
                map
            )
        )
    }


}
