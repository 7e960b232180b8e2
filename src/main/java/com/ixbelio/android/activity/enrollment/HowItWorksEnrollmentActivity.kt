package com.ixbelio.android.activity.enrollment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.adapter.HowItWorksPagerAdapter
import app.databinding2.HowItWorksEnrollmentBinding
import app.ui3.ApiServiceProvider
import analytics2.ActivityHelper
import com.ixbelio.android.activity.getFitnessWatch.BuySmartWatchViewModelFactory
import com.ixbelio.android.model.fitnessProgram.HowItWorks
import com.ixbelio.android.model.fitnessProgram.HowItWorksModel
import com.ixbelio.android.viewmodels.fitness.BuySmartWatchFitnessViewModel
import com.melsania.helper.network.NetworkResultNew
import kotlinx.coroutines.flow.collectLatest

class HowItWorksEnrollmentActivity : AppCompatActivity() {
    lateinit var binding: HowItWorksEnrollmentBinding
    lateinit var adapter: HowItWorksPagerAdapter
    lateinit var viewModel: BuySmartWatchFitnessViewModel
    var model: HowItWorksModel? = null
    var howItWorksList = emptyList<HowItWorks>()
    private var currentPage = 0
     private var challengeId: Int = -1
    private var fitcoinCost: Int = -1
    private var userBalance: Int = -1

    companion object IntentCreator {
        private var instance: HowItWorksEnrollmentActivity? = null

        fun createIntent(context: Context, challengeId: Int, fitcoinCost: Int, userBalance: Int): Intent {
            val intent = Intent(context, HowItWorksEnrollmentActivity::class.java).apply {
                putExtra("challenge_id", challengeId)
                putExtra("fitcoin_cost", fitcoinCost)
                putExtra("user_balance", userBalance)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HowItWorksEnrollmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityHelper.setup(this)


        challengeId = intent.getIntExtra("challenge_id", -1)
        fitcoinCost = intent.getIntExtra("fitcoin_cost", -1)
        userBalance = intent.getIntExtra("user_balance", -1)


        instance = this
        val factory = BuySmartWatchViewModelFactory(ApiServiceProvider.createApiService(this))
        viewModel = ViewModelProvider(this, factory).get(BuySmartWatchFitnessViewModel::class.java)
        // The result arrives through howItWorksState, collected below. Until then the adapter
        // holds the empty howItWorksList, so the pager has no pages.
        viewModel.howItWorks(challengeId)


        adapter = HowItWorksPagerAdapter(this, howItWorksList)
        binding.stepsPager.adapter = adapter
        binding.pagerIndicator.setViewPager(binding.stepsPager)
        // currentPage is set only here, so handleNextClick moves one past the page that was
        // current at creation.
        currentPage = binding.stepsPager.currentItem


        // onPageSelected replaces this listener with one based on the selected page. This one
        // applies only until the first page change.
        binding.stepsLayout.setOnClickListener {
            handleNextClick(it)
        }


        binding.nextText.setOnClickListener {
            launchBuyWellnessSaga(it)
        }

        binding.headerImage.setOnClickListener {
            launchBuyWellnessSagaFromFooter(it)
        }

        binding.skipText.setOnClickListener {
            launchBuyWellnessSagaFromBanner(it)
        }


        lifecycleScope.launchWhenStarted {
            // collectLatest cancels handling of an earlier state when a newer one is emitted.
            viewModel.howItWorksState.collectLatest { state ->
                when (state) {
                    is NetworkResultNew.Value -> {
                        // A Value with null data leaves the previous model and list in place.
                        state.data?.let { model ->
                            this@HowItWorksEnrollmentActivity.model = model
                            howItWorksList = model.data
                            // The pager recounts its pages only after notifyDataSetChanged, so
                            // both calls are needed after swapping the list.
                            adapter.setIntroList(howItWorksList)
                            adapter.notifyDataSetChanged()
                        }
                    }
                    is NetworkResultNew.Empty -> {}
                    is NetworkResultNew.Detailed -> {
                        // On error the model stays as it was, so the buy buttons keep doing
                        // nothing if no data ever loaded.
                        Toast.makeText(
                            this@HowItWorksEnrollmentActivity,
                            state.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.i("Error:", state.message.toString())
                    }
                    is NetworkResultNew.Blank -> {}
                }
            }
        }

        // Initial gradient setup
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                Color.parseColor("#A64EFF"),
                Color.parseColor("#2F7DF1")
            )
        ).apply {
            cornerRadius = 0f
        }
        // onPageSelected does not fire for the page shown first, so page 0's gradient is applied
        // up front here.
        binding.footerLayout.background = gradientDrawable

        binding.stepsPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Jumps to the page after the selected one, e.g. from page 1 to 2. On the last
                // page, ViewPager clamps the index, so the jump stays put.
                binding.stepsLayout.setOnClickListener { goToPage(position, it) }

                // Pages 0 and 1 show contentLayout, and page 2 swaps it for skipText. Positions
                // above 2 change only the gradient and keep whatever visibility was last set.
                when (position) {
                    0 -> {
                        binding.contentLayout.visibility = View.VISIBLE
                        binding.skipText.visibility = View.GONE
                        val gradientDrawable = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(
                                Color.parseColor("#A64EFF"),
                                Color.parseColor("#2F7DF1")
                            )
                        ).apply {
                            cornerRadius = 0f
                        }
                        binding.footerLayout.background = gradientDrawable
                    }
                    1 -> {
                        binding.contentLayout.visibility = View.VISIBLE
                        binding.skipText.visibility = View.GONE
                        val gradientDrawable = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(
                                Color.parseColor("#3294FF"),
                                Color.parseColor("#33B770")
                            )
                        ).apply {
                            cornerRadius = 0f
                        }
                        binding.footerLayout.background = gradientDrawable
                    }
                    2 -> {
                        binding.contentLayout.visibility = View.GONE
                        binding.skipText.visibility = View.VISIBLE
                        val gradientDrawable = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(
                                Color.parseColor("#FAA11D"),
                                Color.parseColor("#F34579")
                            )
                        ).apply {
                            cornerRadius = 0f
                        }
                        binding.footerLayout.background = gradientDrawable
                    }
                    else -> {
                        val gradientDrawable = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(
                                Color.parseColor("#A64EFF"),
                                Color.parseColor("#2F7DF1")
                            )
                        ).apply {
                            cornerRadius = 0f
                        }
                        binding.footerLayout.background = gradientDrawable
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun handleNextClick(view: View) {
        binding.stepsPager.setCurrentItem(currentPage + 1, true)
    }

    private fun goToPage(position: Int, view: View?) {
        binding.stepsPager.setCurrentItem(position + 1, true)
    }

    private fun launchBuyWellnessSaga(view: View) {
        model?.let { model ->
            startActivity(BuyWellnessSagaChallengeActivity.createIntent(
                this,
                model,
                challengeId,
                fitcoinCost,
                userBalance
            ))
            // Finishing this screen means the buy screen's back button closes the flow rather than
            // returning here.
            finish()
        }
    }

    private fun launchBuyWellnessSagaFromFooter(view: View) {
        model?.let { model ->
            startActivity(BuyWellnessSagaChallengeActivity.createIntent(
                this,
                model,
                challengeId,
                fitcoinCost,
                userBalance
            ))
            // Same navigation as launchBuyWellnessSaga, reached from headerImage. It does nothing
            // while model is null.
            finish()
        }
    }

    private fun launchBuyWellnessSagaFromBanner(view: View) {
        model?.let { model ->
            startActivity(BuyWellnessSagaChallengeActivity.createIntent(
                this,
                model,
                challengeId,
                fitcoinCost,
                userBalance
            ))
            // Same navigation again, reached from skipText, which is visible only on page 2.
            finish()
        }
    }
}
