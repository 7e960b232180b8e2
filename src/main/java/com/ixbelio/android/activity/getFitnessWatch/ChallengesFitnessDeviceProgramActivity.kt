package com.ixbelio.android.activity.getFitnessWatch

import android.content.Intent
import android.graphics.Color
import android.net.Uri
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
import sync.GFitSyncHelper
import app.adapter.ChallengeController
import app.callbacks.StepsCounter
import app.databinding2.ChallengesFitnessDeviceBinding
import app.ui.listeners.ThrowableCallback
import app.ui3.ApiServiceProvider
import app.ui3.RupeeFormatter
import analytics.CleverTapTracker
import analytics2.ActivityHelper
import app.upload.retry.ProgressDialogHelper
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.activity.MoodJournalActivity
import com.ixbelio.android.activity.NotificationHelper
import com.ixbelio.android.activity.OnlineDoctorListActivity
import com.ixbelio.android.activity.StatsActivity
import com.ixbelio.android.activity.WaterLogDetails
import com.ixbelio.android.activity.WebViewActivity
import com.ixbelio.android.model.fitnessProgram.TrackerFitnessRequest
import com.ixbelio.android.model.fitnessProgram.allChallenges.ActiveChallenge
import com.ixbelio.android.model.fitnessProgram.allChallenges.GetAllChallengesResponse
import com.ixbelio.android.model.fitnessProgram.allChallenges.Task
import com.ixbelio.android.dorlevik.activity.FitnessActivity
import com.ixbelio.android.dorlevik.activity.NewFitnessActivity
import com.ixbelio.android.dorlevik.fragment.SessionDetailsActivity
import com.ixbelio.android.viewmodels.fitness.BuySmartWatchFitnessViewModel
import com.google.gson.JsonObject
import com.melsania.helper.utils.CustomTypefaceSpan
import fitness.ChallengeListener
import fitness.DashboardEvent
import fitness.address.FlashChallengeDialog
import fitness.address.SmartWatchTaskDialog
import com.melsania.helper.network.NetworkResultNew
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject
import java.util.ArrayList
import kotlin.math.roundToInt

/**
 * Screen listing the challenge cards of one program. It is also the listener for card taps and the
 * callback for sync load and failure events.
 */
class ChallengesFitnessDeviceProgramActivity : AppCompatActivity(), ChallengeListener,
    ThrowableCallback {
    lateinit var stepsCounter: StepsCounter
    lateinit var showChallengeCardsAdapter: ChallengeController
    lateinit var progressDialog: ProgressDialogHelper
    lateinit var binding: ChallengesFitnessDeviceBinding
    lateinit var viewModel: BuySmartWatchFitnessViewModel
    /**
     * Stays -1 when the launching intent has no "challengeId" extra. That -1 is then sent as-is to
     * the card request and to every analytics event.
     */
    var challengeId: Int = -1
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChallengesFitnessDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityHelper.setup(this)

        val retrofitInstance = ApiServiceProvider.createApiService(this)
        val factory = BuySmartWatchViewModelFactory(retrofitInstance)
        viewModel = ViewModelProvider(this, factory)[BuySmartWatchFitnessViewModel::class.java]

        binding.emptyState.iconImageView.setOnClickListener { closeScreen(it) }
        this.stepsCounter = StepsCounter.getInstance(this)

        // hasExtra is checked first, so the 0 default passed to getIntExtra is never used.
        if (this.intent.hasExtra("REMOVE_NOTIFICATION_ID")) {
            NotificationHelper.removeNotification(
                this,
                this.intent.getIntExtra("REMOVE_NOTIFICATION_ID", 0)
            )
        }

        /*
        * 1. User opens the challenges Activity with ChallengeId
        * 2. made request to get all cards
        * 3. Renders all cards to ui.
        * */
        this.challengeId = this.intent.getIntExtra("challengeId", -1)

        progressDialog = ProgressDialogHelper(this)
        // Must run after challengeId is read and viewModel is built, because the event reads both.
        // Moving it earlier would report -1 or touch an uninitialised viewModel.
        trackChallengeEvent(event = DashboardEvent.DASHBOARD_VIEW)
        with(binding) {
            // The same colour three times keeps the refresh spinner a single colour.
            swipeRefresh.setColorSchemeColors(
                Color.parseColor("#714FFF"),
                Color.parseColor("#714FFF"),
                Color.parseColor("#714FFF")
            )

            swipeRefresh.setOnRefreshListener {
                refreshChallenges()
            }
        }

        showChallengeCardsAdapter = ChallengeController(this)
        binding.recyclerView.adapter = showChallengeCardsAdapter

        // Renders the challenges each time their state changes.
        this.lifecycleScope.launchWhenCreated {
            viewModel
                .getAllChallengesState
                .collect(AllChallengesCollector(this@ChallengesFitnessDeviceProgramActivity))
        }

        // Once the user info arrives, syncs Google Fit data or reloads the challenges.
        this.lifecycleScope.launchWhenCreated {
            viewModel.getLoginInfoState
                .collectLatest {
                    // collectLatest cancels this block if a newer login state arrives before it
                    // finishes.
                    when (it) {
                        is NetworkResultNew.Value -> {
                            if (stepsCounter.isConnected()) {
                                GFitSyncHelper(context = this@ChallengesFitnessDeviceProgramActivity, activity = this@ChallengesFitnessDeviceProgramActivity).sync(
                                    dataSource = it.data?.gFitSync
                                )
                            } else {
                                // Dismisses the dialog shown for the Empty state, since no sync
                                // will follow on this path.
                                progressDialog.dismiss()
                                viewModel.getAllChallenges(challengeId)
                            }
                        }

                        is NetworkResultNew.Empty -> {
                            this@ChallengesFitnessDeviceProgramActivity.progressDialog.show("Synchronizing...")
                        }

                        is NetworkResultNew.Detailed -> {
                            this@ChallengesFitnessDeviceProgramActivity.progressDialog.dismiss()
                            Toast.makeText(
                                this@ChallengesFitnessDeviceProgramActivity,
                                it.message.toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                            Log.i("Error:", it.message.toString())
                        }

                        else -> {}
                    }
                }
        }
    }

    private fun closeScreen(view: View) {
        finish()
    }

    /**
     * onCreate never fetches the cards itself, so the first load comes from here. Cards also
     * reload every time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        refreshChallenges()

    }

    private fun refreshChallenges() {
        viewModel.getAllChallenges(challengeId)

    }

    /**
     * Returns the whole header and the card list to one response. It runs again on every
     * successful load, so every branch sets both states explicitly.
     */
    private fun renderChallenges(response: GetAllChallengesResponse) {
        // the details button is shown only when the program has details
        if (response.showDetails) {
            binding.emptyState.arrowImageView.visibility = View.VISIBLE
        } else {
            binding.emptyState.arrowImageView.visibility = View.GONE
        }

        // Any rewardType other than "fitcoin", null included, is shown as a money reward.
        if (response.rewardType == "fitcoin") {
            binding.emptyState.labelTextView.text = "Wellness Saga"
        } else {
            binding.emptyState.labelTextView.text = "Smartwatch Reward Program"
        }

        // The listener is replaced on every render and reads the latest response. A null or empty
        // detailsUrl makes the tap do nothing.
        binding.emptyState.arrowImageView.setOnClickListener {
            if (!response.detailsUrl.isNullOrEmpty()) {
                val intent = Intent(this@ChallengesFitnessDeviceProgramActivity, WebViewActivity::class.java)
                intent.putExtra("WEB_VIEW", response.detailsUrl)
                intent.putExtra("HIDE_SHARE", "true")
                intent.putExtra("NAV_COLOR", R.color.primary)
                intent.putExtra("full", true)
                startActivity(intent)
            }
        }

        if (response.rewardType == "fitcoin") {
            binding.toolbar.iconImage.setImageResource(R.drawable.ic_fitcoin_16_purple)
        } else {
            binding.toolbar.iconImage.setImageResource(R.drawable.ic_trophy_challenges_completed)
        }

        binding.toolbar.subtitleText.text = response.watchDetails.monthChallenge

        // Shows, for example, "3/7 Challenges Completed".
        binding.toolbar.titleText.text =
            "${response.watchDetails.taskStatus.completeTask}/${response.watchDetails.taskStatus.totalTask} Challenges Completed"

        val rewards = if (response.rewardType == "fitcoin") {
            "${response.watchDetails.rewards.rewardsEarned.roundToInt()}"
        } else {
            RupeeFormatter.formatRupees(response.watchDetails.rewards.rewardsEarned.roundToInt())
        }

        val totalRewards = if (response.rewardType == "fitcoin") {
            "${response.watchDetails.rewards.totalRewards.roundToInt()} Fitcoins Earned!"
        } else {
            "${RupeeFormatter.formatRupees(response.watchDetails.rewards.totalRewards.roundToInt())} Earned!"
        }

        // Builds e.g. "120 / 500 Fitcoins Earned!". The first span covers only "120" and the
        // second only the total text. " / " keeps the view's default typeface.
        val sb = SpannableStringBuilder()
        sb.append(rewards)

        val regularFont = ResourcesCompat.getFont(this, R.font.montserrat_bold)
        val boldFont = ResourcesCompat.getFont(this, R.font.montserrat_semibold)

        var index = sb.length
        sb.append(" / ")
        // index was taken before " / " was appended, so this span ends right after the earned
        // amount.
        sb.setSpan(CustomTypefaceSpan(regularFont), 0, index, SPAN_EXCLUSIVE_EXCLUSIVE)

        index = sb.length
        sb.append(totalRewards)
        sb.setSpan(
            CustomTypefaceSpan(boldFont),
            index,
            sb.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.toolbar.valueText.text = sb
        binding.toolbar.progressRing.setProgressWithAnimation(
            calculateProgressPercent(
                response.watchDetails.taskStatus.completeTask,
                response.watchDetails.taskStatus.totalTask
            ).toFloat()
        )

        Glide
            .with(this@ChallengesFitnessDeviceProgramActivity)
            .load(response.watchDetails.watchImageURL)
            .into(binding.toolbar.imageFilter)

        showChallengeCardsAdapter.bindChallenges(response)
    }


    /**
     * Rounds completed/total to a whole percent in 0..100. For example, 3 of 7 gives 42.857, which
     * rounds to 43.
     */
    fun calculateProgressPercent(value: Int, total: Int): Int {
        // 0/0 is NaN as a Double, and roundToInt throws on NaN, so this case returns 0 early. With
        // total 0 and value above 0 the result is infinity, which roundToInt turns into
        // Int.MAX_VALUE and coerceIn caps at 100.
        if (value == 0 && total == 0) {
            return 0
        }

        return ((value.toDouble() / total.toDouble()) * 100).roundToInt().coerceIn(0, 100)
    }

    companion object {
        /**
         * Lets AllChallengesCollector reach the private renderChallenges.
         */
        fun onChallengesLoaded(activity: ChallengesFitnessDeviceProgramActivity, response: GetAllChallengesResponse) {
            activity.renderChallenges(response)
        }
    }

    override fun onLoadStarted() {
        this.progressDialog.dismiss()
        // Reloads the cards so their state reflects whatever was just loaded.
        viewModel.getAllChallenges(challengeId)

    }

    override fun onChallengeClicked(card: ActiveChallenge) {
        // A null isLocked counts as locked. Only an explicit false lets the tap through.
        if (card.challengeExpired || card.isCompleted || card.isLocked != false) {
            return
        }

        val task = card.taskType
        if (task.isNullOrEmpty()) {
            return
        }
        // Track event
        trackChallengeEvent(card, DashboardEvent.CHALLENGES_CARD_CLICKED)
        // A non-empty task list takes priority over taskData. With showPopup true and neither of
        // them present, the tap does nothing, because the last branch requires showPopup not to be
        // true.
        if (card.showPopup == true && card.tasks.isNullOrEmpty().not()) {
            // handle multiple task dialog...
            SmartWatchTaskDialog.newInstance(
                tasks = card.tasks as ArrayList<Task>,
                cardTextTitle = card.taskName,
                cardDesc = card.taskDescription ?: "",
                taskLogo = card.cardDetails.taskLogo,
                taskType = card.taskType ?: "",
                albumId = card.albumId ?: 0
            ).show(this@ChallengesFitnessDeviceProgramActivity.supportFragmentManager, "MULTI_TASK_DIALOG")
        } else if (card.showPopup == true && card.taskData != null) {
            // handle multiple task dialog...
            SmartWatchTaskDialog.newInstance(
                taskData = card.taskData,
                cardTextTitle = card.taskName,
                cardDesc = card.taskDescription ?: "",
                taskLogo = card.cardDetails.taskLogo,
                taskType = card.taskType ?: "",
                albumId = card.albumId ?: 0
            ).show(this@ChallengesFitnessDeviceProgramActivity.supportFragmentManager, "MULTI_TASK_DIALOG")
        } else if (card.showPopup != true) {
            when (task) {
                "video-album" -> {
                    // A positive albumId opens that album directly. Otherwise the general listing
                    // opens.
                    if (card.albumId!! > 0) {
                        val intent2Album = Intent(this@ChallengesFitnessDeviceProgramActivity, SessionDetailsActivity::class.java)
                        intent2Album.putExtra("albumType", "video-album")
                        intent2Album.putExtra("albumId", card.albumId.toInt())
                        startActivity(intent2Album)
                    } else {
                        startActivity(NewFitnessActivity.createIntent(this@ChallengesFitnessDeviceProgramActivity, false))
                    }

                }

                "podcast" -> {
                    if (card.albumId!! > 0) {
                        val intent2Album = Intent(this@ChallengesFitnessDeviceProgramActivity, SessionDetailsActivity::class.java)
                        intent2Album.putExtra("albumType", "podcast-album")
                        intent2Album.putExtra("albumId", card.albumId!!)
                        startActivity(intent2Album)
                    } else {
                        val intent = Intent(this@ChallengesFitnessDeviceProgramActivity, FitnessActivity::class.java)
                        intent.putExtra("podcast", true)
                        startActivity(intent)
                    }
                }

                "water" -> {
                    val intent1 = Intent(this@ChallengesFitnessDeviceProgramActivity, WaterLogDetails::class.java)
                    startActivity(intent1)
                }

                "steps" -> {
                    val intentSteps = Intent(this@ChallengesFitnessDeviceProgramActivity, StatsActivity::class.java)
                    intentSteps.putExtra("selectedOption", "steps")
                    startActivity(intentSteps)
                }

                "meal" -> {
                    val intentNutrition = Intent(this@ChallengesFitnessDeviceProgramActivity, StatsActivity::class.java)
                    intentNutrition.putExtra("selectedOption", "nutrition")
                    startActivity(intentNutrition)

                }

                "mood-log" -> {
                    startActivity(MoodJournalActivity.createIntent(this, false))
                }
            }

        }

    }

    override fun onChallengeJoined(card: ActiveChallenge) {
        // Same guard as onChallengeClicked: expired, completed, or not explicitly unlocked cards
        // are ignored.
        if (card.challengeExpired || card.isCompleted || card.isLocked != false) {
            return
        }
        // tracking event...
        trackChallengeEvent(card, DashboardEvent.CHALLENGES_CARD_CLICKED)

        if (card.showPopup == true && card.tasks.isNullOrEmpty().not()) {
            // handle multiple task dialog...
            SmartWatchTaskDialog.newInstance(
                tasks = card.tasks as ArrayList<Task>,
                cardTextTitle = card.taskName,
                cardDesc = card.taskDescription ?: "",
                taskLogo = card.cardDetails.taskLogo,
                taskType = card.taskType ?: "",
                albumId = card.albumId ?: 0
            ).show(this@ChallengesFitnessDeviceProgramActivity.supportFragmentManager, "MULTI_TASK_DIALOG")
        } else if (card.showPopup == true && card.taskData != null) {
            // handle multiple task dialog...
            SmartWatchTaskDialog.newInstance(
                taskData = card.taskData,
                cardTextTitle = card.taskName,
                cardDesc = card.taskDescription ?: "",
                taskLogo = card.cardDetails.taskLogo,
                taskType = card.taskType ?: "",
                albumId = card.albumId ?: 0
            ).show(this@ChallengesFitnessDeviceProgramActivity.supportFragmentManager, "MULTI_TASK_DIALOG")
        } else if (card.showPopup == true && card.taskType.isNullOrEmpty().not()) {
            // Only a "flash" task with a stepChallengeId gets a dialog. Any other popup card
            // leaves dialog null, and nothing is shown.
            val dialog = if (card.taskType == "flash") {
                card.stepChallengeId?.let { stepChallengeId ->
                    FlashChallengeDialog.newInstance(
                        fitcoinBalance = card.fitcoinBalance ?: 0,
                        alertThresholdFitcoin = card.enrollmentFitcoin ?: 0,
                        taskType = card.taskType,
                        stepChallengeId = stepChallengeId.toInt()
                    )
                }
            } else {
                null
            }
            dialog?.setListener(this@ChallengesFitnessDeviceProgramActivity)
            dialog?.show(
                supportFragmentManager,
                FlashChallengeDialog.getDialogTag()
            )
        } else {
            // Reached only when showPopup is not true. The popup branches above also exit when a
            // popup card lacks both tasks and taskData.
            val task = card.taskType
            if (task.isNullOrEmpty()) {
                return
            }

            when (task) {
                "flash" -> {
                    // The leaderboard opens only for an enrolled user whose card allows it and
                    // carries leaderboard data. Otherwise the tap does nothing.
                    if (card.isUserEnrolled == true && card.showLeaderBoard == true && card.leaderBoardData != null) {
                        startActivity(
                            SmartWatchLeaderBoardActivity.createIntent(
                                context = this@ChallengesFitnessDeviceProgramActivity,
                                leaderBoardData = card.leaderBoardData
                            )
                        )
                    }
                }

                "hra" -> {
                    if (!card.redirectUrl.isNullOrEmpty()) {
                        val intent = Intent(this@ChallengesFitnessDeviceProgramActivity, WebViewActivity::class.java)
                        intent.putExtra("WEB_VIEW", card.redirectUrl)
                        intent.putExtra("HIDE_SHARE", "true")
                        intent.putExtra("NAV_COLOR", R.color.primary)
                        intent.putExtra("full", true)
                        startActivity(intent)
                    }
                }

                "crossword" -> {
                    if (!card.redirectUrl.isNullOrEmpty()) {
                        val intent = Intent(this@ChallengesFitnessDeviceProgramActivity, WebViewActivity::class.java)
                        intent.putExtra("WEB_VIEW", card.redirectUrl)
                        intent.putExtra("HIDE_SHARE", "true")
                        intent.putExtra("NAV_COLOR", R.color.primary)
                        intent.putExtra("full", true)
                        startActivity(intent)
                    }
                }

                "live-sessions" -> {
                    if (!card.redirectUrl.isNullOrEmpty()) {
                        // Opens the link outside the app. The chooser lets the user pick the
                        // handling app each time.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(card.redirectUrl))
                        startActivity(Intent.createChooser(intent, "Open With"))
                    }
                }
                "podcast" -> {
                    val intent = Intent(this@ChallengesFitnessDeviceProgramActivity, FitnessActivity::class.java)
                    intent.putExtra("podcast", true)
                    startActivity(intent)
                }

                "video-album" -> {
                    startActivity(NewFitnessActivity.createIntent(this@ChallengesFitnessDeviceProgramActivity, false))
                }

                "consultation" -> {
                    val intent = Intent(this@ChallengesFitnessDeviceProgramActivity, OnlineDoctorListActivity::class.java)
                    intent.putExtra("hv", card.verticalId.toString())
                    startActivity(intent)
                }

                "calorie-burn" -> {
                    val intentNutrition = Intent(this@ChallengesFitnessDeviceProgramActivity, StatsActivity::class.java)
                    intentNutrition.putExtra("selectedOption", "calories")
                    startActivity(intentNutrition)
                }
                "health-goals" -> {
                    startActivity(NewFitnessActivity.createIntent(this@ChallengesFitnessDeviceProgramActivity, true))
                }
            }
        }
    }

    override fun onDismiss() {
        // tracking event...
        trackChallengeEvent(event = DashboardEvent.PAST_CHALLENGES_CARD_CLICKED)
        // opening activity
        val intent = Intent(this@ChallengesFitnessDeviceProgramActivity, PastEarningsFDPActivity::class.java)
        intent.putExtra("challengeId", challengeId)
        startActivity(intent)
    }

    /**
     * Each event goes to CleverTap and to the backend tracker with the same challenge_id. The ids
     * always come from the activity's challengeId, not from the card.
     */
    fun trackChallengeEvent(
        challenge: ActiveChallenge? = null,
        event: DashboardEvent,
    ) {
        when (event) {
            DashboardEvent.CHALLENGES_CARD_CLICKED -> {
                // A card-click event needs the card's name and task type, so a null challenge
                // sends nothing.
                if (challenge == null) return
                CleverTapTracker.pushEventWithData(
                    "Smartwatch Challenge Task Clicked",
                    JSONObject().apply {
                        put("challenge_id", challengeId)
                        put("challenge_name", challenge.taskName)
                        put("task_type", challenge.taskType)
                    }
                )
                val attributes = JsonObject().apply {
                    addProperty("challenge_id", challengeId)
                    addProperty("challenge_name", challenge.taskName)
                    addProperty("task_type", challenge.taskType)
                }
                viewModel.trackerActivity(TrackerFitnessRequest("swc_challenge_clicked", attributes))
            }

            DashboardEvent.PAST_CHALLENGES_CARD_CLICKED -> {
                CleverTapTracker.pushEventWithData(
                    "Smartwatch Challenge Past Earning Clicked",
                    JSONObject().apply {
                        put("challenge_id", challengeId)
                    }
                )
                val attributes = JsonObject().apply {
                    addProperty("challenge_id", challengeId)
                }
                viewModel.trackerActivity(TrackerFitnessRequest("swc_past_earning_clicked", attributes))
            }

            DashboardEvent.DASHBOARD_VIEW -> {
                CleverTapTracker.pushEventWithData(
                    "Smartwatch Challenge Dashboard View",
                    JSONObject().apply {
                        put("challenge_id", challengeId)
                    }
                )
                val attributes = JsonObject().apply {
                    addProperty("challenge_id", challengeId)
                }
                viewModel.trackerActivity(TrackerFitnessRequest("swc_dashboard_view", attributes))
            }
        }
    }

    override fun onLoadFailed(e: Throwable?) {
        // Clears the sync dialog so it cannot stay on screen. No reload is triggered on failure.
        progressDialog.dismiss()
        e?.printStackTrace()
        Log.d("mytag", "daily sync failed.")
    }

    override fun onRetry() {
        // Requests the user info again. The login-info collector in onCreate then decides between
        // syncing and reloading the cards.
        viewModel.getUserInfo(1800009462)
    }
}
