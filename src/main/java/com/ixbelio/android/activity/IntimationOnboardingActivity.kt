package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import analytics2.ActivityHelper
import api.endpoints.ApiUrls
import app.databinding2.PagerBinding3
import network.RetrofitClientFactory
import app.prefs.SessionManager
import com.ixbelio.android.R
import com.ixbelio.android.model.Category
import com.ixbelio.android.model.IntimationOnBoardingResponse
import com.ixbelio.android.network.IntimationApiService
import com.ixbelio.android.presenter.OnboardingPresenter
import app.dashboard.OnBoardingPagerAdapter

/**
 * Shows the onboarding pages in a pager with a row of tab markers, then hands off to the next
 * intimation screen from the last page or from the message text.
 */
class IntimationOnboardingActivity : AppCompatActivity(), OnboardingPresenter.OnboardingStatusListener {

    lateinit var presenter: OnboardingPresenter
    lateinit var binding: PagerBinding3
    var currentIndex: Int = 0
    private var lastIndex: Int = 0

    private var preSelectedCategoryId = -1

    companion object {
        /**
         * The extra key must match the one read in onCreate; without this extra the activity reads
         * -1 and takes the normal flow.
         */
        fun createIntent(context: Context, categoryId: Int): Intent =
            Intent(
                context, IntimationOnboardingActivity::class.java
            ).apply {
                putExtra("preSelectedCategoryId", categoryId)
            }
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            Log.d("mytag", "onPageSelected() position:" + position)
            currentIndex = position

            val handler = Handler(Looper.getMainLooper())
            // Posting runs the rebuild after this callback returns, so the tab row is not changed
            // while the pager is still dispatching the selection.
            handler.post {
                updateTabs(currentIndex)
            }
        }
    }

    /**
     * Rebuilds the tab row from scratch, one view per page, with the active layout at
     * selectedIndex. With 3 pages and index 1 the row is inactive, active, inactive. When
     * lastIndex is -1 (no pages) the row stays empty.
     */
    fun updateTabs(selectedIndex: Int) {
        binding.rootLayout.removeAllViews()
        if (lastIndex >= 0) {
            (0..lastIndex).forEach {
                val inflater = when (selectedIndex == it) {
                    true -> layoutInflater.inflate(
                        R.layout.intimation_active_tab_layout, binding.rootLayout, false
                    )

                    false -> layoutInflater.inflate(
                        R.layout.intimation_inactive_tab_layout, binding.rootLayout, false
                    )
                }
                binding.rootLayout.addView(inflater)
            }
        }
    }

    fun createApiService(): IntimationApiService {
        val token = SessionManager.getInstance(this).getAuthToken()
        // Retrofit requires its base URL to end in "/".
        val apiRoot = ApiUrls.apiRoot + "/"
        val retrofit =
            RetrofitClientFactory.createRetrofit(apiRoot, this, token, true)
        val apiService = retrofit.create(IntimationApiService::class.java)
        return apiService
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_intimation_onboarding
        )
        ActivityHelper.setup(this)

        preSelectedCategoryId = intent.getIntExtra("preSelectedCategoryId", -1)

        val apiService = createApiService()
        presenter = OnboardingPresenter(
            apiService, this, lifecycleScope
        )
        // Only the progress bar shows until the presenter reports success or an error.
        binding.progressBar.visibility = View.VISIBLE
        binding.messageText.visibility = View.GONE
        binding.iconImage.visibility = View.GONE
        binding.rootLayout.visibility = View.GONE

        binding.iconImage.setOnClickListener {
            Log.d("mytag", "currentSelectedIndex:" + currentIndex)
            // On the last page the icon leaves onboarding; on any other page it advances one page.
            if (currentIndex == lastIndex) {
                openNextScreen()
            } else {
                binding.pager.setCurrentItem(currentIndex + 1)
            }
        }

        binding.messageText.setOnClickListener {
            openNextScreen()
        }

        presenter.fetchOnboardingPages()
    }

    fun openNextScreen() {
        // An id of 1 skips the category list and opens location choice with a fixed consultation
        // category. Any other value, including the default -1, opens the category list. Both
        // branches finish this screen so Back does not return to onboarding.
        if (preSelectedCategoryId == 1) {
            //CONSULTATION DIRECT
            val category = Category(
                1,
                "In-clinic Consultations (OPD)",
                "Cashless OPD consultations for all kinds of specialties.",
                "https://assets.example/intimation/consultation.png"
            )
            val intent = IntimationChooseLocationActivity.newIntent(this, category)
            this.startActivity(intent)
            this.finish()
        } else {
            //NORMAL FLOW
            val intent = Intent(this, IntimationCategoryActivity::class.java)
            this.startActivity(intent)
            this.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Page callbacks are only received between onResume and onStop.
        binding.pager.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onStop() {
        binding.pager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onStop()
    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        binding.progressBar.visibility = View.GONE
        binding.messageText.visibility = View.GONE
        binding.iconImage.visibility = View.GONE
        binding.rootLayout.visibility = View.GONE
    }

    override fun onOnboardingLoaded(response: IntimationOnBoardingResponse) {
        //populate response on viewpager
        binding.progressBar.visibility = View.GONE
        binding.messageText.visibility = View.VISIBLE
        binding.iconImage.visibility = View.VISIBLE
        binding.rootLayout.visibility = View.VISIBLE

        val pagerAdapter = OnBoardingPagerAdapter(this, response.data)
        binding.pager.adapter = pagerAdapter
        // An empty list gives -1, which updateTabs treats as no tabs.
        lastIndex = response.data.size - 1

        //TABS
        val handler = Handler(Looper.getMainLooper())
        // Posted so the first tab row is drawn after the adapter is set; index 0 matches the
        // pager's starting page.
        handler.post {
            updateTabs(0)
        }
    }
}
