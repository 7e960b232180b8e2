package com.ixbelio.android.activity.getFitnessWatch

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.adapter.HowItWorksPagerAdapter
import app.databinding2.HowItWorksFitnessBinding
import analytics2.ActivityHelper
import com.ixbelio.android.Fragment.insurePolicyLoan.ReviewLoanDetailsFragment
import com.ixbelio.android.model.fitnessProgram.HowItWorks
import com.ixbelio.android.model.fitnessProgram.HowItWorksModel

/**
 * Pages through the program steps received as JSON. Skip, get watch and watch now all open
 * WatchDetailActivity and close this screen, so Back from there does not return here.
 */
class HowItWorksFitnessActivity : AppCompatActivity() {

    lateinit var binding: HowItWorksFitnessBinding
    lateinit var adapter: HowItWorksPagerAdapter
    lateinit var howItWorksList: List<HowItWorks>
    /**
     * Read once in onCreate, when it is 0, and never updated. After the first page change,
     * onPageSelected replaces the contentLayout listener that uses it.
     */
    private var currentPosition = 0

    companion object {
        private var instance: HowItWorksFitnessActivity? = null

        fun getInstance(): HowItWorksFitnessActivity? {
            return instance
        }
    }

    private fun onNextClick(view: View) {
        // ViewPager clamps an index past the last page to the last page, so tapping on the final
        // page leaves it in place.
        binding.viewPager.setCurrentItem(currentPosition + 1, true)
    }
    private fun onSkipClick(view: View) {
        val intent= Intent(this,WatchDetailActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun onGetWatchClick(view: View) {
        val intent= Intent(this,WatchDetailActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun onWatchNowClick(view: View) {
        val intent= Intent(this,WatchDetailActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HowItWorksFitnessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityHelper.setUp(this)
        instance = this
        val howItWorksString = intent.getStringExtra("how_it_works")
        // A missing extra or a null Gson instance yields a null model.
        val howItWorks: HowItWorksModel? = ReviewLoanDetailsFragment.GsonHolder.gson?.fromJson(howItWorksString,HowItWorksModel::class.java)
        Log.i("checkHowItWorks",howItWorks.toString())
        // Throws if the model or its data is null, so the caller must pass a parsed model whose
        // data is set.
        howItWorksList = howItWorks?.data!!
        adapter = HowItWorksPagerAdapter(this, howItWorksList)
        binding.viewPager.adapter = adapter
        binding.dotsIndicator.setViewPager(binding.viewPager)
        // Always 0 here, because the adapter was just attached.
        currentPosition = binding.viewPager.currentItem
        binding.contentLayout.setOnClickListener {
            onNextClick(it)
        }
        binding.titleView.setOnClickListener {
            onSkipClick(it)
        }
        binding.imageView.setOnClickListener {
            onGetWatchClick(it)
        }
        binding.subtitleView.setOnClickListener {
            onWatchNowClick(it)
        }


        // Same gradient as page 0. onPageSelected does not fire for the page first shown, so the
        // background is set here.
        var backgroundShape = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                Color.parseColor("#78B7FF"), Color.parseColor("#8EDDF7"),
                Color.parseColor("#78B7FF"), Color.parseColor("#113452")
            )
        )
        backgroundShape.cornerRadius = 0.0f
        binding.bottomLayout.setBackgroundDrawable(backgroundShape)
        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                //do nothing
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

                with(binding) {
                    // Rebinds the tap to advance from the selected page, since currentPosition
                    // would always move to page 1.
                    contentLayout.setOnClickListener {
                        viewPager.setCurrentItem(position + 1, true)
                    }

                    // Pages 0 and 1 show the footer. Page 2 swaps it for the "watch now" subtitle.
                    when (position) {
                        0 -> {
                            // First pager layout
                            footer.visibility = android.view.View.VISIBLE
                            subtitleView.visibility = android.view.View.GONE
                            var backgroundShape = GradientDrawable(
                                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                                    Color.parseColor("#78B7FF"), Color.parseColor("#8EDDF7"),
                                    Color.parseColor("#78B7FF"), Color.parseColor("#113452")
                                )
                            )
                            backgroundShape.cornerRadius = 0.0f
                            binding.bottomLayout.setBackgroundDrawable(backgroundShape)
                        }

                        1 -> {
                            // Second pager layout
                            footer.visibility = android.view.View.VISIBLE
                            subtitleView.visibility = android.view.View.GONE
                            var backgroundShape = GradientDrawable(
                                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                                    Color.parseColor("#F54987"), Color.parseColor("#FF926C")
                                )
                            )
                            backgroundShape.cornerRadius = 0.0f
                            binding.bottomLayout.setBackgroundDrawable(backgroundShape)

                        }

                        2 -> {
                            // Third pager layout - show watch now
                            footer.visibility = android.view.View.GONE
                            subtitleView.visibility = android.view.View.VISIBLE
                            var backgroundShape = GradientDrawable(
                                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                                    Color.parseColor("#FF9D9D"), Color.parseColor("#714FFF")
                                )
                            )
                            backgroundShape.cornerRadius = 0.0f

                            binding.bottomLayout.setBackgroundDrawable(backgroundShape)
                        }
                        else -> {
                            var backgroundShape = GradientDrawable(
                                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                                    Color.parseColor("#78B7FF"), Color.parseColor("#8EDDF7"),
                                    Color.parseColor("#78B7FF"), Color.parseColor("#113452")
                                )
                            )
                            backgroundShape.cornerRadius = 0.0f
                            binding.bottomLayout.setBackgroundDrawable(backgroundShape)
                        }
                    }
                }

            }

        })
    }
}
