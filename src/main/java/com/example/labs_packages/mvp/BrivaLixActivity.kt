package com.example.labs_packages.mvp

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding3.MainTabsBinding
import app.labs.ui.TabPagerAdapter
import app.prefs.SessionManagerImpl
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import app.upload.retry.setTransparentStatusBar
import com.example.labs_packages.network.ApiService
import com.example.labs_packages.network.ApiServiceFactory
import com.example.labs_packages.viewmodels.BrivaLixViewModel
import common.FontIds
import network.ApiBaseUrls

/**
 * Order history split into two tabs, Completed and Cancelled, styled so the selected tab is bold
 * and dark.
 */
class BrivaLixActivity : AppCompatActivity() {
    lateinit var viewModel: BrivaLixViewModel
    lateinit var binding: MainTabsBinding
    private var appVersionCode = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainTabsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTransparentStatusBar(this)
        binding.topAppBarLabs.labsBarTitle.text = "My Orders"
        binding.topAppBarLabs.labsBarIcon.setOnClickListener { v: View -> finishActivity(v) }
        // Falls back to -1 when the caller does not pass a version code.
        appVersionCode = intent.getIntExtra("appVersionCode", -1)
        // ViewModelProvider keeps the view model across configuration changes. The factory, and so
        // the ApiService, is used only when none exists yet.
        viewModel = ViewModelProvider(
            this,
            LabOrderHistoryViewModelFactory(createApiService(this))
        )[BrivaLixViewModel::class.java]
        // setOnClickListener keeps only the last listener, so this one replaces the one set above.
        // Both finish the activity.
        binding.topAppBarLabs.labsBarIcon.setOnClickListener { v ->
            finishActivityFromToolbar(
                v
            )
        }
        // Set before setupTabs attaches the pager. Tabs must be TextViews because onPageSelected
        // casts them.
        binding.tabLayout.setCustomTabView { parent, position, pagerAdapter ->
            createStatusTab(
                parent,
                position,
                pagerAdapter
            )
        }
        setupTabs()
    }

    private fun finishActivity(view: View) {
        finish()
    }

    private fun finishActivityFromToolbar(view: View) {
        finish()
    }

    private fun createStatusTab(parent: ViewGroup, position: Int, pagerAdapter: PagerAdapter): View {
        val tab = layoutInflater.inflate(
            AppResourceIds.itemOrderTab,
            parent, false
        ) as TextView
        // Position 0 is Completed and 1 is Cancelled. Any other position falls back to Completed.
        when (position) {
            0 -> tab.text = "Completed"
            1 -> tab.text = "Cancelled"
            else -> tab.text = "Completed"
        }
        return tab
    }


    @SuppressLint("ResourceAsColor")
    private fun setupTabs() {
        val textNormalFont: Typeface? = ResourcesCompat.getFont(this, FontIds.normal)
        val textBoldFont: Typeface? = ResourcesCompat.getFont(this, FontIds.bold)
        // "From" is the selected-tab colour and "To" the unselected one.
        val customTextColorFrom: Int = Color.parseColor("#0F0B28")
        val customTextColorTo: Int = Color.parseColor("#585969")

        val pager: ViewPager = binding.viewPager
        val adapter = TabPagerAdapter(supportFragmentManager)
        pager.adapter = adapter
        binding.tabLayout.setViewPager(
            findViewById<ViewPager?>(ViewIds.viewPager)
        )
        binding.tabLayout.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
            // Styling changes only when a page is selected. Until then both tabs keep their layout
            // styling. Positions other than 0 and 1 change nothing.
            override fun onPageSelected(selectedTabIndex: Int) {
                Log.d("mytag", "selectedTabIndex : $selectedTabIndex")
                when (selectedTabIndex) {
                    0 -> {
                        (binding.tabLayout.getTabAt(0) as TextView).typeface = textBoldFont
                        (binding.tabLayout.getTabAt(0) as TextView).setTextColor(customTextColorFrom)
                        (binding.tabLayout.getTabAt(1) as TextView).typeface = textNormalFont
                        (binding.tabLayout.getTabAt(1) as TextView).setTextColor(customTextColorTo)
                    }

                    1 -> {
                        (binding.tabLayout.getTabAt(0) as TextView).typeface = textNormalFont
                        (binding.tabLayout.getTabAt(0) as TextView).setTextColor(customTextColorTo)
                        (binding.tabLayout.getTabAt(1) as TextView).typeface = textBoldFont
                        (binding.tabLayout.getTabAt(1) as TextView).setTextColor(customTextColorFrom)
                    }

                    else -> {}
                }
            }
        })
    }

    /**
     * Throws NullPointerException when there is no stored auth token, because of the !!.
     */
    fun createApiService(context: Context): ApiService {
        val sessionManager = SessionManagerImpl.getInstance(context)
        val sessionKey = sessionManager.authToken
        val baseUrl = ApiBaseUrls.getBaseUrl(context)

        return ApiServiceFactory.createApiService(
            baseUrl,
            context,
            sessionKey!!,
            true
        )
    }
}
