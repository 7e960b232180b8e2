package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import analytics2.ActivityHelper
import api.endpoints.ApiUrls
import app.databinding2.ProgressListBinding2
import network.RetrofitClientFactory
import app.prefs.SessionManager
import com.bumptech.glide.Glide
import com.ixbelio.android.LeaderboardResponse
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.InviteLeaderboardPresenter
import com.ixbelio.android.services.ApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.utils.showToast
import app.dashboard.LeaderboardController

import java.io.ByteArrayOutputStream
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID

import org.json.JSONObject

/**
 * Shows the referral leaderboard, a countdown to the challenge end and a share action for the
 * invite text and image.
 */
class InviteLeaderBoardActivity : AppCompatActivity(), InviteLeaderboardPresenter.StatusListener {

    private val tag: String = InviteLeaderBoardActivity::class.java.simpleName
    lateinit var binding: ProgressListBinding2
    lateinit var apiService: ApiService
    lateinit var presenter: InviteLeaderboardPresenter
    lateinit var adapter: LeaderboardController
    private var challengeName: String? = null
    lateinit var type: String
    lateinit var timerLiveDate: MutableLiveData<String>
    lateinit var timer: CountDownTimer

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_invite_leader_board_actvity
        )

        ActivityHelper.setup(
            this
        )
        timerLiveDate = MutableLiveData()
        binding.toolbar.titleContainer.visibility = View.GONE
        challengeName = intent.getStringExtra(
            "challengeName"
        )
        // toString() turns a missing extra into the text "null", so type is never null.
        type = intent.getStringExtra(
            "type"
        ).toString()

        adapter = LeaderboardController()
        binding.listView.adapter = adapter

        val token = SessionManager.getInstance(
            this
        ).getAuthToken()
        if (token != null) {
            val apiRoot = ApiUrls.apiRoot + "/"
            val retrofit = RetrofitClientFactory.createRetrofit(
                apiRoot, applicationContext, token, true
            )
            apiService = retrofit.create(
                ApiService::class.java
            )
        }

        presenter = InviteLeaderboardPresenter(
            apiService, this
        )
        // No request is made without a challenge name, and the progress bar then stays visible.
        challengeName?.let { presenter.getInviteStatus(it, type) }

        binding.backIcon.setOnClickListener { onBackPressed() }
    }

    override fun onError(
        message: String
    ) {
        showToast(message)
    }

    override fun onStatusLoaded(
        response: LeaderboardResponse
    ) {

        binding.progressBar.visibility = View.GONE
        binding.toolbar.titleContainer.visibility = View.VISIBLE

        val properties = JSONObject()
        // JSONObject.put with a null value removes the key, so a missing challenge name leaves
        // challengeName out of the event.
        properties.put(
            "endDate", response.endsOn
        )
        properties.put(
            "challengeName", challengeName
        )
        // Position is sent only when the user has one.
        if (response.usersPosition != null) {
            properties.put(
                "leaderBoardPosition", response.usersPosition.position
            )
        }
        properties.put(
            "successfulInvites", response.invited
        )
        properties.put(
            "successfulEnrolments", response.success
        )
        Visit.getInstance(
        ).trackEvent(
            "Referral Program Gamification Detail Screen", properties
        )

        adapter.setLeaderboardData(
            response, timerLiveDate, type
        )

        val zoneId = ZoneId.systemDefault()
        val currentTime: ZonedDateTime = LocalDateTime.now(
        ).atZone(
            zoneId
        )
        val timestamp = response.endsOn
        // endsOn is multiplied by 1000 and passed as the countdown length in milliseconds; the
        // timer ticks once a second.
        timer = LeaderboardCountdownTimer(
            zoneId, currentTime, this, timestamp * 1000
        )
        timer.start(
        )

        // Set later by the image load, so the share click reads whatever is present at tap time.
        var imageUri: Uri? = null

        if (response.inviteNow.image != null) {
            // image
            Glide.with(
                this
            ).asBitmap(
            ).load(
                response.inviteNow.image
            ).into(
                object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {

                    override fun onResourceReady(
                        resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                    ) {
                        try {
                            val bytes = ByteArrayOutputStream(
                            )
                            resource.compress(
                                Bitmap.CompressFormat.JPEG, 100, bytes
                            )
                            // Saves a copy to the device gallery under a random title and keeps
                            // its Uri for sharing. Any exception here, including from a null path,
                            // is recorded and leaves imageUri null.
                            val path: String = MediaStore.Images.Media.insertImage(
                                contentResolver, resource, UUID.randomUUID(
                                ).toString(), null
                            )
                            imageUri = Uri.parse(
                                path
                            )
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance(
                            ).recordException(
                                e
                            )
                        }
                    }

                    override fun onLoadCleared(
                        placeholder: Drawable?
                    ) {
                    }
                })
        }

        binding.toolbar.titleContainer.setOnClickListener {
            val properties = JSONObject(
            )
            properties.put(
                "endDate", response.endsOn
            )
            properties.put(
                "challengeName", challengeName
            )
            if (response.usersPosition != null) {
                properties.put(
                    "leaderBoardPosition", response.usersPosition.position
                )
            }
            properties.put(
                "successfulInvites", response.invited
            )
            properties.put(
                "successfulEnrolments", response.success
            )
            Visit.getInstance(
            ).trackEvent(
                "Referral Program Gamification Invite Now Button Click", properties
            )

            val sendIntent = Intent(
                Intent.ACTION_SEND
            )
            // Until the image is saved, or if saving failed, only text is shared.
            if (imageUri == null) {
                sendIntent.type = "text/plain"
            } else {
                sendIntent.type = "image/*"
                sendIntent.putExtra(
                    Intent.EXTRA_STREAM, imageUri as Parcelable
                )
            }

            sendIntent.putExtra(
                Intent.EXTRA_TEXT, response.inviteNow.text
            )

            val shareIntent = Intent.createChooser(
                sendIntent, "Share URL"
            )
            val shareButton: Context = binding.toolbar.titleContainer.context
            shareButton.startActivity(
                shareIntent
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed(
        )
        // timer is set only after the status loads, so Back before then must skip cancel;
        // cancelling stops ticks after the screen closes.
        if (::timer.isInitialized) {
            timer.cancel(
            )
        }
        finish(
        )
        // Called after finish so the exit uses these animations.
        overridePendingTransition(
            R.anim.slide_from_top, R.anim.slide_in_top
        )
    }

    inner class LeaderboardCountdownTimer(
        private val zone: ZoneId,
        private val startTime: ZonedDateTime,
        private val activity: InviteLeaderBoardActivity,
        timestamp: Long
    ) : CountDownTimer(
        timestamp, 1000
    ) {

        override fun onFinish() {
            activity.timerLiveDate.postValue(
                "already completed"
            )
        }

        override fun onTick(millisUntilFinished: Long) {
            val millis = millisUntilFinished
            var dateText = StringBuilder(
            )
            val endTime = Instant.ofEpochMilli(
                millis
            ).atZone(
                ZoneId.systemDefault()
            ).toLocalDateTime(
            ).atZone(
                zone
            )
            val duration = Duration.between(
                startTime, endTime
            )


            // A zero or negative span is shown as ended rather than as negative parts.
            if (duration.isZero || duration.isNegative) {
                dateText.append(
                    "Already ended!"
                )
            } else {
                val days = duration.toDays(
                )

                // Days appear only when nonzero; hours, minutes and seconds always do. A span of
                // 90,061 seconds reads "1day : 1hr : 1min : 1sec", while 3,661 seconds reads "1hr
                // : 1min : 1sec".
                val gt0d = days != 0L
                if (gt0d) {
                    dateText.append(
                        days.toString(
                        ) + "day : "
                    )
                }

                // Each unit is subtracted before the next is read, so every part stays within its
                // range, such as hours 0 to 23.
                val durationMinusDays = duration.minusDays(
                    days
                )
                val hours = durationMinusDays.toHours(
                )
                dateText.append(
                    hours.toString(
                    ) + "hr : "
                )

                val durationMinusHours = durationMinusDays.minusHours(
                    hours
                )
                val minutes = durationMinusHours.toMinutes(
                )
                dateText.append(
                    minutes.toString(
                    ) + "min : "
                )

                val durationMinusMinutes = durationMinusHours.minusMinutes(
                    minutes
                )
                val seconds = durationMinusMinutes.seconds
                dateText.append(
                    seconds.toString(
                    ) + "sec"
                )
            }
            activity.timerLiveDate.postValue(
                dateText.toString(
                )
            )
        }
    }
}
