package com.ixbelio.android.dorlevik.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import analytics2.ActivityHelper
import api.endpoints.ApiUrls
import fitness.FitnessItemListener
import app.databinding2.ProgressRecyclerBinding
import app.presenter.AllAlbumPresenter
import app.prefs.SessionManagerImpl
import app.timeline.VideoCardsController
import com.ixbelio.android.R
import com.ixbelio.android.playback.NowPlayingActivity
import com.ixbelio.android.playback.PlaybackQueue
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.dorlevik.fragment.SessionDetailsActivity
import com.ixbelio.android.dorlevik.model.AllAlbumReponse
import com.ixbelio.android.dorlevik.model.Card
import com.melsania.helper.model.Session
import com.melsania.helper.utils.showToast
import network.RetrofitClientFactory

class AllAlbumsActivity : AppCompatActivity(), AllAlbumPresenter.AlbumListener, FitnessItemListener {

    lateinit var presenter: AllAlbumPresenter
    lateinit var adapter: VideoCardsController
    private var isPodcast: Boolean = false
    private var TAG = AllAlbumsActivity::class.java.simpleName


    lateinit var binding: ProgressRecyclerBinding

    lateinit var apiService: ApiService

    /**
     * A single Session is built from the card, so the player starts with a one-item queue.
     */
    override fun onCardClicked(card: Card) {
        var session = Session()
        session.title = card.albumTitle
        session.albumsSessionsId = card.albumsSessionsId
        session.description = card.albumDescription
        session.completionRatio = card.completionRatio
        session.audioUrl = card.audioUrl
        session.backgroundImage = card.backgroundImage
        session.coachName = card.coachName

        val sessionList = ArrayList<Session>()
        sessionList.add(session)
        // ✅ Clear and update queue
        val queueManager = PlaybackQueue
        // Clearing first drops any earlier playlist before this list is installed.
        queueManager.getQueue().clear()
        queueManager.setQueue(sessionList)

        // ✅ Start NowPlayingActivity
        val intent = Intent(this, NowPlayingActivity::class.java)
        // The audio URL also serves as the media id.
        intent.putExtra("mediaId", session.audioUrl)
        intent.putExtra("session", session)
        // A null sponsor URL is sent as an empty string, so this extra is always present.
        intent.putExtra("albumSponsorUrl", card.albumSponsorUrl ?: "")
        intent.putExtra("sessionList", sessionList)
        startActivity(intent)
    }


    override fun onAlbumsLoaded(response: AllAlbumReponse) {
        binding.progressBar.visibility = View.GONE
        // Podcasts show as a flat card list, and other content is grouped into sections.
        if (isPodcast) {
            adapter.addVideoCards(response.cards, this)
        } else {
            adapter.addVideoCardsSection(response.cards, this)
        }

    }

    override fun onItemSelected(albumType: String, albumId: Int) {
        val intent = Intent(this, SessionDetailsActivity::class.java)
        intent.putExtra("albumType", albumType)
        intent.putExtra("albumId", albumId)
        startActivity(intent)
    }

    override fun onError(message: String) {
        showToast(message)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_albums)

        ActivityHelper.setUp(this)

        // Hidden again once albums arrive in onAlbumsLoaded.
        binding.progressBar.visibility = View.VISIBLE

        binding.imageView.setOnClickListener {
            finish()
        }


        // A missing section id falls back to 0 and is still requested.
        var categoryId = intent.getIntExtra("sectionId", 0)
        var title = intent.getStringExtra("programTitle")


        isPodcast = intent.getBooleanExtra("isPodcast", false)
        binding.titleText.text = title


        val bearerToken = SessionManagerImpl.getInstance(this@AllAlbumsActivity).getToken()
        if (bearerToken != null) {
            // Retrofit requires the base URL to end with a slash.
            val baseUrl = ApiUrls.apiRoot + "/"
            apiService =
                RetrofitClientFactory.getRetrofit(baseUrl, applicationContext, bearerToken, true)
                    .create(
                        ApiService::class.java
                    )
        }

        presenter = AllAlbumPresenter(apiService, this)

        presenter.fetchAllAlbums(categoryId)

        adapter = VideoCardsController()
        binding.recyclerView.adapter = adapter
    }
}
