package com.ixbelio.android.dorlevik.fragment

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.NotificationHelper
import com.ixbelio.android.playback.PlaybackQueue
import com.ixbelio.android.dorlevik.model.AlbumDetails
import com.ixbelio.android.dorlevik.model.LiveSessionDetails
import com.squareup.picasso.Picasso
import com.melsania.helper.model.Session
import app.dashboard.PodcastSessionsController
import app.databinding2.ScrollableDetailBinding
import org.json.JSONException
import org.json.JSONObject
import app.presenter.FitnessApiClient
import app.upload.retry.setTransparentStatusBar
import app.view.SessionHomeInterface

/**
 * Shows one album's details and sessions. The presenter fetches the data and reports back through
 * the SessionHomeInterface methods.
 */
class SessionDetailsActivity : AppCompatActivity(), SessionHomeInterface {

    lateinit var binding: ScrollableDetailBinding

    private var presenter: FitnessApiClient = FitnessApiClient()
    private var albumId: Int = 0
    lateinit var albumType: String
    private var contentType: String? = null


    fun getDividerItemDecoration(): DividerItemDecoration {
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ColorDrawable(ContextCompat.getColor(this@SessionDetailsActivity, R.color.dividerItemDecorationColor)))
        return dividerItemDecoration
    }

    private val adapter = PodcastSessionsController()
    /**
     * Clears the queue before adding, so the shared queue holds only the given sessions.
     */
    fun replacePlaybackQueue(songList: List<Session>) {
        PlaybackQueue.getQueue().clear()
        PlaybackQueue.addSongs(songList)
    }

    override fun onLiveSessionLoaded(sessionDetails: LiveSessionDetails) {
        TODO("Not yet implemented")
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        binding =
            DataBindingUtil.setContentView(this, R.layout.session_details_fragment)
        setTransparentStatusBar()

        // A missing extra leaves albumId at 0 and albumType empty, so the album is treated as a
        // video album.
        albumId = intent.getIntExtra("albumId", 0)
        albumType = intent.getStringExtra("albumType") ?: ""
        contentType = intent.getStringExtra("type")

        // The header text is shown only when no "type" extra was passed.
        if (contentType == null) {
            binding.headerText.visibility = View.VISIBLE
        } else {
            binding.headerText.visibility = View.GONE
        }

        // Podcast albums load upcoming sessions, and every other type loads the session home.
        if (albumType != null && albumType!!.equals("podcast-album")) {
            presenter.fetchUpcomingSession(this, albumId)
        } else {
            presenter.fetchSessionHome(this, albumId)
        }

        binding.labAppointmentStateList.addItemDecoration(getDividerItemDecoration())

        binding.backImage.setOnClickListener {
            finish()
        }

        // Clears the notification that opened this screen, when its id was passed.
        if (intent.hasExtra("REMOVE_NOTIFICATION_ID")) {
            NotificationHelper.removeNotification(
                this, intent.getIntExtra(
                    "REMOVE_NOTIFICATION_ID", 0
                )
            )
        }
    }

    override fun onSessionExpired() {
        TODO("Not yet implemented")
    }

    override fun onSessionsLoaded(albumDetails: AlbumDetails, list: List<Session>?) {

        binding.labOrderDetailProgressbar.visibility = View.GONE
        binding.labOrderDetailsLoggedInScreen.visibility = View.VISIBLE

        val props = JSONObject()
        try {
            props.put("title", albumDetails.title)
            props.put("albumId", albumDetails.albumId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The analytics event name depends on the album type, with the same props for both.
        if (albumType != null && albumType!!.equals("podcast-album")) {
            Visit.getInstance().trackEvent("Video Product Podcast Album Detail", props)
        } else {
            Visit.getInstance().trackEvent("Video Product Video Album Detail", props)
        }

        Picasso.get().load(albumDetails.imageUrl).fit().centerCrop().into(binding.headerImage)
        binding.labTestType.text = albumDetails.title
        binding.labVisitSlot.text = albumDetails.coachName
        binding.labVisitStatus.text = albumDetails.description

        // The session count label is only set when a list was returned.
        list?.let {
            binding.labVisitDate.text = "${it.size} Sessions"
        }

        // Each benefit is prepended, so the lines come out in reverse order. Benefits [A, B] build
        // "- B\n- A\n- ", which trims to "- B\n- A\n". With no benefits the result is an empty
        // string.
        var text = "- "
        for (spannable in albumDetails.benefits) {
            text = "- $spannable\n$text"
        }

        // drop the trailing "- " left over from the initial value
        binding.titleText.text = text.dropLast(2)

        binding.labAppointmentStateList.setAdapter(adapter)
        adapter.addSessions(list,albumDetails.albumSponsorUrl, albumType)

        // Shares the album's share text through the system chooser as plain text.
        binding.labImage.setOnClickListener {
            val sharingIntent = Intent()
            sharingIntent.setAction(Intent.ACTION_SEND)
            sharingIntent.putExtra(Intent.EXTRA_TEXT, albumDetails.shareText)
            sharingIntent.setType("text/plain")
            startActivity(Intent.createChooser(sharingIntent, null))
        }

        binding.headerText.setOnClickListener {
            finish()
        }

        // Only podcast albums feed the shared playback queue.
        if (albumType != null && albumType!!.equals("podcast-album")) {
            replacePlaybackQueue(list.orEmpty())
        }
    }
}
