package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.databinding2.TabPagerBinding2 as TabPagerBinding
import analytics2.ActivityHelper
import api.endpoints.ApiUrls
import app.prefs.SessionManager
import network.RetrofitClientFactory
import com.ixbelio.android.R
import com.ixbelio.android.model.GetPrescriptionGuidelineResponse
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.viewmodels.OpdPrescriptionGuidelinesViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Shows prescription guidelines as swipeable pages. Every exit path (toolbar back, the last-page
 * tap and the hardware back key) goes through closeWithResult, so the caller always gets RESULT_OK
 * with the procedure id.
 */
class OPDClaimGuidelinesActivity : AppCompatActivity() {
    private var procedureId = -1
    lateinit var binding: TabPagerBinding
    lateinit var viewModel: OpdPrescriptionGuidelinesViewModel
    lateinit var adapter: GuidelinesController

    companion object {
        const val PROCEDURE_ID = "procedureId"

        fun createIntent(context: Context, procedureId: Int): Intent {
            return Intent(context, OPDClaimGuidelinesActivity::class.java).apply {
                putExtra(PROCEDURE_ID, procedureId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_opdclaim_guidelines
        )
        ActivityHelper.setUp(this)

        // The default of -1 matches the field's initial value when the extra is absent.
        procedureId = intent.getIntExtra(PROCEDURE_ID, -1)
        viewModel = ViewModelProvider(
            this,
            GetPrescriptionGuidelinesViewModelFactory(createApiService(this))
        )[OpdPrescriptionGuidelinesViewModel::class.java]

        binding.toolbarInclude.label.text = "Prescription Guidelines"
        binding.toolbarInclude.icon.setOnClickListener {
            closeWithResult()
        }

        adapter = GuidelinesController()
        binding.viewPager.adapter = adapter

        binding.nextTextView.setOnClickListener {
            val currentItem = binding.viewPager.currentItem

            // On the last page this tap closes the screen; on any other page it moves forward one
            // page with animation.
            if (currentItem == adapter.itemCount - 1) {
                closeWithResult()
            } else {
                binding.viewPager.setCurrentItem(currentItem + 1, true)
            }
        }

        // Collection is suspended while the activity is below STARTED, so state updates are not
        // applied to views while it is stopped.
        lifecycleScope.launchWhenStarted {
            viewModel.getOPDPrescGuidelinesState.collect(
                GuidelinesStateCollector(this@OPDClaimGuidelinesActivity)
            )
        }

        viewModel.getOPDPrescriptionGuidelines(procedureId)
    }

    internal fun showGuidelines(response: GetPrescriptionGuidelineResponse) {
        val guidelines = response.results
        adapter.addGuidelines(guidelines)
        // Expects results to be non-empty; an empty list makes this index throw.
        binding.title.text = guidelines[binding.viewPager.currentItem].title
        binding.disclaimer.text = guidelines[binding.viewPager.currentItem].disclaimer
        binding.toolbarInclude.label.text = guidelines[binding.viewPager.currentItem].header
        // onPageScrolled fires repeatedly during a swipe with the leftmost visible page as
        // position, so the labels track the page under the left edge mid-swipe.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.title.text = guidelines[position].title
                binding.disclaimer.text = guidelines[position].disclaimer
                binding.toolbarInclude.label.text = guidelines[position].header
            }
        })

        // Taps on emptyLayout move forward and stop at the last page; taps on contentLayout move
        // back and stop at the first.
        binding.forwardBtn.setOnClickListener {
            val currentItem = binding.viewPager.currentItem

            if (currentItem == adapter.itemCount - 1) {
                return@setOnClickListener
            } else {
                binding.viewPager.setCurrentItem(currentItem + 1, true)
            }
        }
        binding.backBtn.setOnClickListener {
            if (binding.viewPager.currentItem == 0) {
                return@setOnClickListener
            } else {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
            }
        }

        // With a single guideline there is nothing to navigate, so the tabs and both tap areas are
        // hidden and no mediator is attached.
        if (guidelines.size == 1) {
            binding.tabLayout.visibility = View.GONE
            binding.forwardBtn.visibility = View.GONE
            binding.backBtn.visibility = View.GONE
        } else {
            binding.tabLayout.visibility = View.VISIBLE
            binding.forwardBtn.visibility = View.VISIBLE
            binding.backBtn.visibility = View.VISIBLE

            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager
            ) { tab, position ->
                configureTab(tab, position)
            }.attach()
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
    }

    private fun closeWithResult() {
        val data = Intent()
        // This key is the same string as PROCEDURE_ID.
        data.putExtra("procedureId", procedureId)
        setResult(RESULT_OK, data)
        finish()
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top)
    }

    fun createApiService(context: Context): ApiService {
        val sessionManager = SessionManager.getInstance(context)
        val mToken: String = sessionManager.getAuthToken()!!

        val API_URL = ApiUrls.apiRoot + "/"

        return RetrofitClientFactory.buildRetrofit(API_URL, context, mToken, true).create(
            ApiService::class.java
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed here so default back handling cannot finish the screen without
        // setting a result.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            closeWithResult()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
