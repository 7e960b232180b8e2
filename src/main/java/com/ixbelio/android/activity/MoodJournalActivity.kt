package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.ixbelio.android.R
import com.ixbelio.android.network.EAP_API_Service
import com.ixbelio.android.viewmodels.EAPMoodLogViewModel
import com.ixbelio.android.viewmodels.EAPMoodLogViewModelFactory

import analytics.CleverTapTracker
import api.endpoints.ApiUrls
import app.dashboard.TwoTabPagerAdapter
import app.databinding2.TabbedPagerBinding5
import network.RetrofitClientFactory
import app.prefs.SessionManagerImpl
import app.upload.retry.setTransparentStatusBar

import org.json.JSONObject

class MoodJournalActivity : AppCompatActivity(), ReasonDismissListener {
    lateinit var sharedViewModel: EAPMoodLogViewModel
    private var TAG = MoodJournalActivity::class.java.simpleName
    private var openHistoryTab: Boolean = false
    lateinit var adapter: TwoTabPagerAdapter
    lateinit var binding: TabbedPagerBinding5
    lateinit var mediumFont: Typeface
    lateinit var semiBoldFont: Typeface
    private var selectedTabColor: Int = Color.parseColor("#0F0B28")
    private var unselectedTabColor: Int = Color.parseColor("#585969")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mood_journal)

        setTransparentStatusBar(this)

        openHistoryTab = intent.getBooleanExtra("openHistoryTab", false)

        /**
         * Page Title
         */
        binding.titleText.setText("Mood Journal")

        binding.backIcon.setOnClickListener {
            finish()
        }

        adapter = TwoTabPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter

        binding.tabLayout.setCustomTabView { parent, position, adapter ->
            val tv =
                layoutInflater.inflate(R.layout.custom_eap_tab, parent, false) as TextView

            if (position == 0) {
                tv.text = "+ New"
            } else {
                tv.text = "History"
            }

            tv
        }

        mediumFont = ResourcesCompat.getFont(this, R.font.inter_medium)!!
        semiBoldFont = ResourcesCompat.getFont(this, R.font.inter_semibold)!!

        binding.tabLayout.setViewPager(binding.viewPager)
        binding.viewPager.setPagingEnabled(false)
        (binding.tabLayout.getTabAt(0) as TextView).typeface = semiBoldFont

        binding.tabLayout.setOnTabClickListener { position ->
            Log.d(TAG, "tab index:" + position)

            (binding.tabLayout.getTabAt(position) as TextView).typeface = semiBoldFont
            (binding.tabLayout.getTabAt(position) as TextView).setTextColor(selectedTabColor)
            if (position != 0) {
                (binding.tabLayout.getTabAt(0) as TextView).typeface = mediumFont
                (binding.tabLayout.getTabAt(0) as TextView).setTextColor(unselectedTabColor)
                val props = JSONObject()
                CleverTapTracker.pushEventWithData("EAP Mood Journal New Tab", props)
            }
            if (position != 1) {
                (binding.tabLayout.getTabAt(1) as TextView).typeface = mediumFont
                (binding.tabLayout.getTabAt(1) as TextView).setTextColor(unselectedTabColor)
                val props = JSONObject()
                CleverTapTracker.pushEventWithData("EAP Mood Journal History Tab", props)
            }

        }

        if (openHistoryTab) {
            binding.viewPager.setCurrentItem(1, true)
            (binding.tabLayout.getTabAt(0) as TextView).typeface = mediumFont
            (binding.tabLayout.getTabAt(0) as TextView).setTextColor(unselectedTabColor)
            (binding.tabLayout.getTabAt(1) as TextView).typeface = semiBoldFont
            (binding.tabLayout.getTabAt(1) as TextView).setTextColor(selectedTabColor)

            val props = JSONObject()
            CleverTapTracker.pushEventWithData(" EAP Mood Journal New Tab", props)

        }

        // setting viewmodel
        val userPrefs = SessionManagerImpl.getInstance(this)
        val token = userPrefs.authToken

        if (token != null) {
            val api: EAP_API_Service = RetrofitClientFactory.createClient(
                "${ApiUrls.apiRoot}/",
                this,
                token,
                true
            ).create(EAP_API_Service::class.java)

            val eapMoodLogViewModelFactory =
                EAPMoodLogViewModelFactory(
                    api
                )

            sharedViewModel = ViewModelProvider(
                this,
                eapMoodLogViewModelFactory
            ).get(EAPMoodLogViewModel::class.java)

            Log.d("mytag", "viewModel hashcode :${sharedViewModel.hashCode()}")
        }

    }

    companion object IntentFactory {
        fun createIntent(context: Context, openHistoryTab: Boolean): Intent {
            return Intent(context, MoodJournalActivity::class.java).apply {
                putExtra("openHistoryTab", openHistoryTab)
            }

        }
    }

    override fun onDismiss() {
        startActivity(MoodJournalActivity.createIntent(this, false))
        finish()
    }


}
