package com.ixbelio.android.dorlevik.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.prefs.SessionManagerImpl
import app.databinding2.CustomPagerTabBinding
import app.callbacks.BaseChatClient
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.HealthDataActivity
import com.ixbelio.android.activity.NotificationHelper
import com.ixbelio.android.activity.StatsActivity
import com.ixbelio.android.activity.WaterLogDetails
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.dorlevik.fragment.SessionDetailsActivity
import com.ixbelio.android.dorlevik.model.MyProgramResponse
import com.ixbelio.android.dorlevik.model.ResponseVideoLibrary
import com.ixbelio.android.dorlevik.model.Task
import com.melsania.helper.utils.showToast
import app.dialogs.UpgradeDialog
import api.endpoints.ApiUrls
import app.listener.MessageListener
import app.listener.SelectionListener
import network.RetrofitClientFactory
import org.json.JSONException
import org.json.JSONObject
import app.presenter.FitnessPresenter
import presenter.FitnessView
import app.timeline.ProgramActionListener
import app.timeline.VideoLibraryPagerAdapter
import app.upload.retry.setTransparentStatusBar
import app.wellness.WorkoutPlanListener

/**
 * Two-tab fitness dashboard, loaded through FitnessPresenter and rebuilt on each restart.
 */
class NewFitnessActivity : AppCompatActivity(), WorkoutPlanListener, SelectionListener,
    FitnessView, ProgramActionListener, MessageListener {

    lateinit var binding: CustomPagerTabBinding

    lateinit var presenter: FitnessPresenter

    lateinit var apiService: ApiService

    private var tag: String = NewFitnessActivity::class.java.simpleName

    private var openSecondTab: Boolean = false
    private var contentType: String? = null

    lateinit var dialog: UpgradeDialog

    private var firstLoad = true

    /**
     * Last tab the user tapped; used to restore the selection when showLibraryTabs rebuilds after
     * onRestart.
     */
    private var currentPage = 0

    companion object {
        /**
         * goToSecondTab opens the second tab on the first load only. Any non-null type changes the
         * title to "Financial Education" and is forwarded to loadDashBoard and to session details.
         */
        fun createIntent(context: Context, secondTab: Boolean, type: String? = null): Intent {
            val intent = Intent(context, NewFitnessActivity::class.java)
            intent.putExtra("goToSecondTab", secondTab)
            intent.putExtra("type", type)
            return intent
        }
    }

    private var resultHandler: BaseChatClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_new_fitness
        )

        setTransparentStatusBar(this)

        // Content stays hidden until showLibraryTabs runs. Swiping is disabled, so pages change
        // only by tab taps or setCurrentItem.
        binding.progressBar.visibility = View.VISIBLE
        binding.viewPager.visibility = View.GONE
        binding.viewPager.setPagingEnabled(false)
        binding.tabLayout.visibility = View.GONE

        Visit.getInstance().openChat("Video Product Homepage", this)

        openSecondTab = intent.getBooleanExtra("goToSecondTab", false)
        contentType = intent.getStringExtra("type")

        if (contentType != null) binding.titleText.text = "Financial Education"
        else binding.titleText.text = "Fitness"

        binding.imageView.setOnClickListener { finish() }

        // The Retrofit client carries the stored auth token.
        val session = SessionManagerImpl.getInstance(this).getAuthToken()

        if (session != null) {
            val apiRootUrl = "${ApiUrls.apiRoot}/"
            val retrofit = RetrofitClientFactory.buildRetrofit(
                apiRootUrl,
                this@NewFitnessActivity.applicationContext, session, true
            )
            apiService = retrofit.create(ApiService::class.java)
        }

        presenter = FitnessPresenter(apiService, this)
        presenter.loadDashBoard(contentType)

        if (intent.hasExtra("REMOVE_NOTIFICATION_ID")) {
            NotificationHelper.removeNotification(this, intent.getIntExtra("REMOVE_NOTIFICATION_ID", 0))
        }
    }

    /**
     * onRestart is not called on the first start, so this reload never duplicates the one in
     * onCreate.
     */
    override fun onRestart() {
        super.onRestart()

        binding.viewPager.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        presenter.loadDashBoard(contentType)
    }

    override fun showLibraryTabs(
        responseVideoLibrary: ResponseVideoLibrary,
        response: MyProgramResponse?
    ) {
        val program = Visit.getInstance().userPrefs.fitnessVideoFlag

        // Tab labels depend on showFitnessVideo.
        val tabs = if (program) {
            listOf("Library", "My Program")
        } else {
            listOf("My Goal Progress", "My Workout Plan")
        }

        // The program response reaches the pager only when the library reports a program;
        // otherwise it is null.
        val res = if (responseVideoLibrary.program) response else null

        val showPrograms = Visit.getInstance().userPrefs.fitnessVideoFlag

        binding.viewPager.adapter = VideoLibraryPagerAdapter(
            responseVideoLibrary,
            res,
            supportFragmentManager,
            firstLoad,
            showPrograms
        )
        binding.tabLayout.setCustomTabView { container, position, title ->
            val tabView = layoutInflater.inflate(com.ixbelio.android.R.layout.custom_fitness_tab, container, false) as TextView
            // Every position other than 0 gets the second label.
            if(position == 0) {
                tabView.text = tabs[0];
            } else {
                tabView.text = tabs[1];
            }
            tabView
        }

        // openSecondTab is honored once and then cleared, so later reloads follow currentPage.
        if (openSecondTab || currentPage == 1) {
            binding.viewPager.setCurrentItem(1, true)
            openSecondTab = false
        } else if (currentPage == 0) {
            binding.viewPager.setCurrentItem(0, true)
        }

        binding.tabLayout.setViewPager(binding.viewPager)

        binding.progressBar.visibility = View.GONE

        // Without showFitnessProgram the tab strip and container are hidden, but the pager is
        // still shown.
        if (!responseVideoLibrary.showFitnessProgram) {
            binding.tabLayout.visibility = View.GONE
            binding.container.visibility = View.GONE
        } else {
            binding.tabLayout.visibility = View.VISIBLE
            binding.container.visibility = View.VISIBLE
        }

        binding.viewPager.visibility = View.VISIBLE

        binding.tabLayout.setOnTabClickListener {
            // This logs the previous page, before the assignment below.
            Log.d(tag, "setOnTabClickListener  currentSelectedPage : $currentPage")
            currentPage = it

        }

        Log.d(tag, "currentSelectedPage : $currentPage")

        // Only the first upgrade is handled: "review" opens the comparison screen and "alert"
        // opens a dialog. Any other type is ignored.
        if (response != null && response.upgrades != null && response.upgrades.isNotEmpty()) {

            val upgrade = response.upgrades[0]

            if (upgrade.type == "review") {
                val intent = Intent(this, StatsComparisionActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            } else if (upgrade.type == "alert") {
                dialog = UpgradeDialog(upgrade, this)
                dialog.show(supportFragmentManager, "CongratulationsDialog")
            }
        }
    }

    override fun dismissDialog() {
        // isInitialized guards the lateinit, because the dialog exists only after an "alert"
        // upgrade.
        if (this::dialog.isInitialized)
            if (dialog.isAdded && dialog.isVisible) {
                dialog.dismiss()
            }
    }

    private fun reloadData() {

    }


    override fun onItemChanged(position: Int, programTitle: String) {
        val obj = JSONObject()
        try {
            obj.put("programTitle", programTitle)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Visit.getInstance().trackEvent("Video Product Fitness Home See All Button", obj)

        val intent = Intent(this, AllAlbumsActivity::class.java)
        intent.putExtra("sectionId", position)
        intent.putExtra("programTitle", programTitle)
        startActivity(intent)
    }

    override fun onTaskOpened(stepsTask: Task) {
        val intent = Intent(this, StatsActivity::class.java)
        intent.putExtra("selectedOption", "steps")
        startActivity(intent)
        Log.d(tag, "onStepCardClicked() ")

    }

    override fun onTaskCompleted(stepsTask: Task) {
        val intent = Intent(this, HealthDataActivity::class.java)
        intent.putExtra("type", 4)
        startActivity(intent)
    }

    override fun onViewAll() {
        Log.d(tag, "onWaterCardClicked() ")
        startActivity(Intent(this, WaterLogDetails::class.java))
    }

    override fun onRetry() {
        val intent = Intent(this, StatsActivity::class.java)
        intent.putExtra("selectedOption", "calories")
        startActivity(intent)
    }

    override fun onSkip() {
        val intent = Intent(this, StatsActivity::class.java)
        intent.putExtra("selectedOption", "nutrition")
        startActivity(intent)
    }

    override fun onDismiss() {
        val intent = Intent(this, StatsActivity::class.java)
        intent.putExtra("selectedOption", "sleep")
        startActivity(intent)
        Log.d(tag, "onSleepCardClicked() ")
    }

    /**
     * Index 1 is "My Program" when showFitnessVideo is on; otherwise index 0, "My Goal Progress".
     */
    override fun onRetry2() {
        if (Visit.getInstance().userPrefs.fitnessVideoFlag)
            binding.viewPager.setCurrentItem(1, true)
        else
            binding.viewPager.setCurrentItem(0, true)
    }

    override fun onDismiss2() {
        val intent = Intent(this@NewFitnessActivity, WelcomeActivity::class.java)
        startActivity(intent)
        // Finishing keeps Back from returning to this screen.
        finish()
    }

    override fun onStartProgram() {
        reloadData()
    }

    override fun onMessageReceived(id: Int, response: String) {
        presenter.setUpgrade(id, response)
    }

    override fun showMessage(message: String) {
        showToast(message)
    }

    override fun onItemSelected(albumType: String, position: Int) {
        val intent = Intent(this, SessionDetailsActivity::class.java)
        intent.putExtra("albumType", albumType)
        intent.putExtra("albumId", position)
        intent.putExtra("type", contentType)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result goes to resultHandler first when one is set, then to super.
        if (resultHandler != null) {
            resultHandler?.handleActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
