package com.ixbelio.android.dorlevik.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.view.FitnessHomeInterface
import callbacks.TimingClickedInterface
import app.databinding2.ListScreenBinding
import app.dashboard.UpcominSessionAdapter
import app.presenter.FitnessApiClient
import app.timeline.AlbumSectionController
import app.ui.listeners.IndexCallback
import app.ui3.CalendarUtils
import analytics2.ActivityHelper
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.dorlevik.model.Album
import com.ixbelio.android.dorlevik.model.AlbumList
import rx.subscriptions.CompositeSubscription
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SessionCalenderActivity : AppCompatActivity(), IndexCallback, TimingClickedInterface, FitnessHomeInterface {
    lateinit var binding: ListScreenBinding

    private val upcomingSessionAdapter = UpcominSessionAdapter()

    private val albumSectionController: AlbumSectionController = AlbumSectionController()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    private val sessionPresenter = FitnessApiClient()

    private val disposables = CompositeSubscription()

    private val handler = Handler()

    /**
     * With the default of 6, the date strip holds dayCount + 2 = 8 items (0..7 inclusive), so it
     * has about a week of dates plus one.
     */
    private var dayCount = 6

    lateinit var startTime: String

    override fun onCalendarLoaded(album: List<Album>) {
        binding.progressBar.visibility = View.GONE
        if (album.size > 0) {
            // The handler is shared with the album sections so onPause can drop everything they
            // posted.
            albumSectionController.buildTimeSlotSections(supportFragmentManager, this, album, disposables, handler);
            binding.rightLayout.visibility = View.GONE
        } else {
            // An empty day hides only the progress bar and shows rightLayout in place of the slot
            // sections.
            binding.rightLayout.visibility = View.VISIBLE
        }
    }

    override fun onCardsLoaded(albumList: List<AlbumList>) {
    }

    override fun onIndexSelected(index: Int) {
        upcomingSessionAdapter.clearItems()
        albumSectionController.buildEmptySection()
        binding.progressBar.visibility = View.VISIBLE
        // The strip is rebuilt with the tapped index so the adapter can mark which date is
        // selected.
        for (i in 0..dayCount + 1) {
            upcomingSessionAdapter.addDateItem(i, this, index)
        }
        // Local midnight today, shifted forward by index days; index 2 gives the day after
        // tomorrow as yyyy-MM-dd.
        val c = Calendar.getInstance()
        c.time = Date()
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        c[Calendar.SECOND] = 0
        c[Calendar.MILLISECOND] = 0
        c.add(Calendar.DATE, index)
        startTime = dateFormat.format(c.time)
        sessionPresenter.fetchSessionCalendar(this, startTime)
        trackDateSelected(startTime)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_session_calender)

        ActivityHelper.setUp(this)
        Visit.getInstance().openChat("Video Product Live Session Calendar Screen", this);
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = upcomingSessionAdapter
        binding.secondaryRecyclerView.adapter = albumSectionController
        // videoCalendar is scaled by 1000 to compare with currentTimeMillis, so it is held in
        // seconds; zero or less keeps the 6-day default.
        if (Visit.getInstance().userPrefs.videoCalendar > 0) {
            dayCount = CalendarUtils.daysBetween(
                System.currentTimeMillis(),
                Visit.getInstance().userPrefs.videoCalendar * 1000
            )
        }
        // The first build marks index 0, matching the today fetch below.
        upcomingSessionAdapter.clearItems()
        for (i in 0..dayCount + 1) {
            upcomingSessionAdapter.addDateItem(i, this, 0)
        }
        binding.backButton.setOnClickListener {
            finish()
        }
        val c = Calendar.getInstance()
        c.time = Date()
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        c[Calendar.SECOND] = 0
        c[Calendar.MILLISECOND] = 0
        // Adding 0 keeps today; unlike onIndexSelected, this first load sends no date-selected
        // event.
        c.add(Calendar.DATE, 0)
        startTime = dateFormat.format(c.time)
        sessionPresenter.fetchSessionCalendar(this, startTime)

    }

    override fun onDestroy() {
        super.onDestroy()
        if (!disposables.isUnsubscribed) {
            disposables.unsubscribe()
        }
    }

    override fun onPause() {
        super.onPause()
        // A null token removes every pending callback and message on this handler, not just one
        // kind.
        handler.removeCallbacksAndMessages(null)
    }

    fun trackDateSelected(date: String) {
        val json = JSONObject();
        json.put("selectedDate", date)
        Visit.getInstance().trackEvent(
            "Video Product Live Session Calendar Date Selected",
            json
        )
    }
}
