package com.melsania.pharmacy.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.pharmacy.ui.ReviewPagerAdapter
import network.RetrofitClientFactory
import com.melsania.pharmacy.fragment.OrderStatusViewModel
import com.melsania.pharmacy.network.ApiService
import common.FontIds
import network.ApiBaseUrls
import app.databinding.TabLayoutBinding
import app.prefs.SessionManagerImpl
import res.LayoutIds
import res.ViewIds
import app.upload.retry.setTransparentStatusBar

/**
 * Shows orders in two tabs, Completed at position 0 and Cancelled at position 1. The selected tab
 * gets the active font and colour.
 */
class MyOrdersActivity : AppCompatActivity() {

    lateinit var binding: TabLayoutBinding
    lateinit var viewModel: OrderStatusViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.myOrders)
        setTransparentStatusBar(this)
        val apiService = createApiService()
        // ViewModelProvider calls the factory only when no OrderStatusViewModel exists yet. After
        // a configuration change, the service created above is not passed to the existing model.
        viewModel = ViewModelProvider(this, MyOrdersViewModelFactory(apiService)).get(OrderStatusViewModel::class.java)
        binding.iconImage.setOnClickListener(::onBackClicked)
        binding.tabLayout.setCustomTabView { parent, position, _ -> createTabView(parent, position) }
        setupTabs()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    fun createApiService(): ApiService {
        val sessionManager = SessionManagerImpl.getInstance(this@MyOrdersActivity)
        val authToken = sessionManager.getAuthToken()
        // Stays uninitialized without a token, so reading it fails
        lateinit var apiService: ApiService
        authToken?.let {
            apiService = RetrofitClientFactory.createClient(ApiBaseUrls.getBaseUrl(this@MyOrdersActivity), this@MyOrdersActivity, it, true)
                .create(ApiService::class.java)
        }
        return apiService
    }

    private fun createTabView(parent: ViewGroup, position: Int): View {
        // The tab layout must have a TextView root. onPageSelected casts the tabs back to
        // TextView.
        val tabView = layoutInflater.inflate(LayoutIds.orderTab, parent, false) as TextView

        // Only two pages are expected. Any other position falls back to the Completed label.
        when (position) {
            0 -> tabView.text = "Completed"
            1 -> tabView.text = "Cancelled"
            else -> tabView.text = "Completed"
        }
        return tabView
    }


    private fun setupTabs() {
        val inactiveTypeface: Typeface? = ResourcesCompat.getFont(this, FontIds.tabInactive)
        val activeTypeface: Typeface? = ResourcesCompat.getFont(this, FontIds.tabActive)
        // Text colour for the selected tab. inactiveColor below is for the other one.
        val activeColor = Color.parseColor("#0F0B28")
        val inactiveColor = Color.parseColor("#585969")

        val adapter = ReviewPagerAdapter(supportFragmentManager)
        binding.viewPager.setAdapter(adapter)
        // The view found here must be binding.viewPager, so the tabs follow the adapter set above.
        binding.tabLayout.setViewPager(findViewById(ViewIds.viewPager))

        binding.tabLayout.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Tabs are restyled only when a page is selected. Until then they keep their inflated
            // style. Indices other than 0 and 1 change nothing.
            override fun onPageSelected(selectedTabIndex: Int) {
                Log.d("mytag", "selectedTabIndex : ${selectedTabIndex}")
                when (selectedTabIndex) {
                    0 -> {
                        (binding.tabLayout.getTabAt(0) as TextView).typeface = activeTypeface
                        (binding.tabLayout.getTabAt(0) as TextView).setTextColor(activeColor)
                        (binding.tabLayout.getTabAt(1) as TextView).typeface = inactiveTypeface
                        (binding.tabLayout.getTabAt(1) as TextView).setTextColor(inactiveColor)
                    }

                    1 -> {
                        (binding.tabLayout.getTabAt(0) as TextView).typeface = inactiveTypeface
                        (binding.tabLayout.getTabAt(0) as TextView).setTextColor(inactiveColor)
                        (binding.tabLayout.getTabAt(1) as TextView).typeface = activeTypeface
                        (binding.tabLayout.getTabAt(1) as TextView).setTextColor(activeColor)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }
}
