package com.ixbelio.android.dorlevik.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.view.FitnessHomeInterface
import callbacks.TimingClickedInterface
import analytics2.ActivityHelper
import app.databinding2.ProgressListBinding11
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.NotificationHelper
import com.ixbelio.android.playback.MusicService
import com.ixbelio.android.playback.NowPlayingActivity
import com.ixbelio.android.playback.PlaybackQueue
import com.ixbelio.android.dorlevik.model.Album
import com.ixbelio.android.dorlevik.model.AlbumList
import com.google.android.material.snackbar.Snackbar
import com.melsania.helper.model.Session
import app.presenter.FitnessApiClient
import app.timeline.AlbumSectionController
import java.io.Serializable

/**
 * Hosts the album list and a mini-player bar whose play state, title and elapsed time come from
 * the shared LiveData in the companion.
 */
class FitnessActivity : AppCompatActivity(), TimingClickedInterface, FitnessHomeInterface {
    lateinit var binding: ProgressListBinding11
    private val albumAdapter = AlbumSectionController()
    private val progressTracker = FitnessApiClient()
    private val disposables = rx.subscriptions.CompositeSubscription()
    private var podcastMode: Boolean = false;
    private var handler = Handler()

    lateinit var musicService: MusicService

    /**
     * Companion values are static, so they outlive any one activity instance and are shared
     * through the public getters.
     */
    companion object {
        private var playingState = MutableLiveData<Boolean>()
        private var currentTitle = MutableLiveData<String>()
        private var elapsedTime = MutableLiveData<Long>()

        fun getElapsedTimeLiveData(): MutableLiveData<Long> {
            return elapsedTime
        }

        fun getTitleLiveData(): MutableLiveData<String> {
            return currentTitle
        }

        fun getPlayingLiveData(): MutableLiveData<Boolean> {
            return playingState
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityHelper.setup(this)

        binding = DataBindingUtil.setContentView(this, com.ixbelio.android.R.layout.activity_fitness)

        // Defaults to false; it picks the chat screen name here and the header title and fetch in
        // onResume.
        podcastMode = intent.getBooleanExtra("podcast", false)

        if (podcastMode) {
            Visit.getInstance().openChat("Video Product Podcasts Home Screen", this)
        } else {
            Visit.getInstance().openChat("Video Product Homepage", this)
        }

        // The 0 default is never used, since the extra is checked first.
        if (intent.hasExtra("REMOVE_NOTIFICATION_ID")) {
            NotificationHelper.removeNotification(
                this,
                intent.getIntExtra("REMOVE_NOTIFICATION_ID", 0)
            )
        }

        binding.itemsRecyclerView.adapter = albumAdapter

        playingState.setValue(false)
        currentTitle.setValue("")
        elapsedTime.setValue(0)

        // musicService is assigned in onResume only under this same active-session check, and
        // without a session a snackbar is shown instead.
        binding.rightImageView.setOnClickListener {
            if (PlaybackQueue.hasActiveSession()) {
                if (playingState.value == true) {
                    musicService.getMediaController().transportControls.pause()
                    playingState.postValue(false)
                } else {
                    musicService.getMediaController().transportControls.play()
                    playingState.postValue(true)
                }
            } else {
                Snackbar.make(it, "No Podcast Selected!!", Snackbar.LENGTH_SHORT).show()
            }

        }

        binding.leftImageView.setOnClickListener {
            // Acts only while playingState is true.
            if (playingState.value == true) {
                musicService.getMediaController().transportControls.stop()
            }
        }

        binding.headerBinding.icon.setOnClickListener {
            finish()
        }

        binding.contentLayout.setOnClickListener {
            var currentSession: Session? = null

            // Keeps the last session whose audioUrl matches the controller's current media; with
            // no match nothing opens.
            for (session in PlaybackQueue.getSessionList()) {
                if (session.audioUrl.equals(MusicService.getInstance().getMediaController().metadata.description.mediaId)) {
                    currentSession = session
                }
            }

            if (currentSession != null) {
                val intent = Intent(this, NowPlayingActivity::class.java)
                intent.putExtra("mediaId", currentSession.audioUrl)
                intent.putExtra("completeRatio", -1f)
                // A null sponsor URL is sent as an empty string.
                intent.putExtra("albumSponsorUrl", currentSession.albumSponsorUrl ?: "")
                intent.putExtra("session", currentSession as Serializable)
                intent.putExtra("currentDuration", elapsedTime.value)
                intent.putExtra(
                    "sessionList",
                    PlaybackQueue.getSessionList() as Serializable
                )
                startActivity(intent)
            }

        }

        playingState.observe(this, Observer { playing ->
            if (playing) {
                binding.rightImageView.setImageResource(com.ixbelio.android.R.drawable.ic_baseline_pause_24)
            } else {
                binding.rightImageView.setImageResource(com.ixbelio.android.R.drawable.ic_play_small)
            }
        })

        currentTitle.observe(this, Observer { title ->
            binding.titleTextView.text = title
        })

        // Elapsed time is in milliseconds, and formatElapsedTime takes seconds: 125000 ms gives
        // 125 s, shown as "02:05". Percent is elapsed*100/duration, multiplied first so integer
        // division keeps it: 30000*100/120000 = 25.
        elapsedTime.observe(this, Observer { elapsedTime ->
            val elapsedTimeString = DateUtils.formatElapsedTime(elapsedTime / 1000L)

            // The bar moves only while a session is active; the subtitle text updates on every
            // value.
            if (PlaybackQueue.hasActiveSession()) {
                // The animated setProgress(int, boolean) overload exists only from API 24 (N);
                // older versions set the plain property.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    binding.progressIndicator.setProgress(
                        (elapsedTime * 100 / MusicService.getInstance().getPlayer().duration).toInt(),
                        true
                    )
                } else {
                    binding.progressIndicator.progress =
                        (elapsedTime * 100 / MusicService.getInstance().getPlayer().duration).toInt()
                }
            }

            binding.subtitleTextView.text = elapsedTimeString
        })

    }

    override fun onCalendarLoaded(albums: List<Album>) {
        TODO("Not yet implemented")
    }

    override fun onCardsLoaded(albums: List<AlbumList>) {
        binding.progressBar.visibility = View.GONE
        albumAdapter.buildAlbumListSections(
            window,
            supportFragmentManager,
            this@FitnessActivity,
            albums,
            disposables,
            handler,
            podcastMode
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // The same handler goes to the section builder, so its pending posts are cleared here.
        handler.removeCallbacksAndMessages(null)
        if (!disposables.isUnsubscribed) {
            disposables.unsubscribe();
        }
    }

    /**
     * Runs on every resume: shows the loader and an empty section, then fetches by mode;
     * onAlbumListLoaded hides the loader again.
     */
    override fun onResume() {
        super.onResume()

        binding.progressBar.visibility = View.VISIBLE
        albumAdapter.buildEmptySection()

        if (podcastMode) {
            binding.headerBinding.label.text = "Meditation"
            progressTracker.fetchCards(this)
        } else {
            binding.headerBinding.label.text = "Fitness"
            progressTracker.fetchVideoLibrary(this)
        }

        if (PlaybackQueue.hasActiveSession()) {
            musicService = MusicService.getInstance()

            // Any state other than PlaybackStateCompat.STATE_PLAYING, such as paused or buffering,
            // counts as not playing.
            playingState.setValue(musicService.getMediaController().playbackState.state == PlaybackStateCompat.STATE_PLAYING)
            if (playingState.value == true) {
                binding.rightImageView.setImageResource(com.ixbelio.android.R.drawable.ic_baseline_pause_24)
            } else {
                binding.rightImageView.setImageResource(com.ixbelio.android.R.drawable.ic_play_small)
            }

            binding.contentLayout.visibility = View.VISIBLE;
            binding.titleTextView.text = currentTitle.value;
        } else {
            // The mini-player stays hidden when no session is active.
            binding.contentLayout.visibility = View.GONE;
        }
    }
}
