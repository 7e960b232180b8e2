package com.ixbelio.android.activity

import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.dashboard.TabPagerAdapter
import app.dashboard.WaterHistoryController
import app.databinding2.ShadowRecyclerBinding2
import app.feedback2.InfoCardFragment
import app.feedback2.WaterGoalSheet
import app.ui.listeners.WaterLogCallback
import app.ui3.GlassIconMapper
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.GoalRangeInfo
import com.ixbelio.android.model.VesselInfo
import com.ixbelio.android.model.WaterLogHome
import com.ixbelio.android.presenter.WaterLogPresenter
import org.json.JSONObject

/**
 * Today's water log screen. The glass buttons are disabled while a change is pending, and
 * onWaterLogLoaded turns both back on.
 */
class WaterLogDetails : AppCompatActivity() , WaterLogCallback {

    lateinit var semiBold: Typeface
    lateinit var regularTypeface: Typeface
    lateinit var goalRangeInfo: GoalRangeInfo

    lateinit var binding: ShadowRecyclerBinding2
    private var pagerAdapter = TabPagerAdapter(supportFragmentManager)
    private var historyAdapter = WaterHistoryController(this)
    private var presenter = WaterLogPresenter(this)
    private var vesselInfoList: MutableList<VesselInfo> = arrayListOf()

    companion object {

        // Set to this instance in onCreate. It lives in the companion object, so it refers to the
        // most recently created screen.
        lateinit var waterLogHome: Activity

        // Set to true by either glass button and never reset here. It is shared across instances.
        private var logChanged = false
    }

    private fun closeScreen(view: View) {
        finish()
    }

    private fun openAddLogDialog(view: View) {
        WaterGoalSheet().show(this,vesselInfoList, goalRangeInfo)
    }

    private fun onAddLogClicked(jsonObject: JSONObject, view: View) {
        Visit.getInstance().trackEvent("Water Tracking Add Logging Detail Screen", jsonObject)
        // Stays disabled until onWaterLogLoaded re-enables it, so repeated taps cannot start
        // another change before the log reloads.
        binding.headerHolder.iconOne.isEnabled = false
        presenter.loadAddress()
        logChanged = true
    }

    private fun onRemoveLogClicked(jsonObject: JSONObject, view: View) {
        Visit.getInstance().trackEvent("Water Tracking Remove Logging Detail Screen", jsonObject)
        binding.headerHolder.iconTwo.isEnabled = false
        // The minus button always passes 0, while onWaterIntakeChanged passes a real intake id.
        presenter.saveAddress(0)
        logChanged = true
    }

    /**
     * home must not be null; the !! below throws otherwise.
     */
    override fun onWaterLogLoaded(home: WaterLogHome?) {
        binding.headerHolder.iconOne.isEnabled = true
        binding.headerHolder.iconTwo.isEnabled = true
        binding.headerHolder.includedFooter.pager.adapter = pagerAdapter
        binding.headerHolder.includedFooter.dotsIndicator.setViewPager(binding.headerHolder.includedFooter.pager)
        // Cleared before re-adding so each reload does not stack duplicate cards.
        pagerAdapter.clearFragments()

        home!!.infoCard?.let {
            it.forEach { card ->
                val infoCardFragment = InfoCardFragment()
                infoCardFragment.infoCard = card
                pagerAdapter.addFragment(infoCardFragment, 0)
                pagerAdapter.notifyDataSetChanged()
            }
        }  ?: kotlin.run {
            // Hidden only when infoCard is null. An empty list skips the loop and leaves the
            // container's visibility unchanged.
            binding.headerHolder.includedFooter.container.visibility = View.GONE
        }

        // A new list replaces the old one instead of clearing it, so anything still holding the
        // previous list keeps its contents.
        vesselInfoList = arrayListOf()

        binding.loadingBar.visibility = View.GONE
        binding.headerHolder.rootLayout.visibility = View.VISIBLE

        // Opening the goal sheet reads this lateinit, so tapping edit before the first load
        // throws.
        goalRangeInfo = home.goalRangeInfo

        binding.headerHolder.textTwo.setText(home.loggingCard.removeLabel)
        binding.headerHolder.textOne.setText(home.loggingCard.addLabel)
        binding.headerHolder.valueOne.setText(home.loggingCard.totalIntakeLabel)
        binding.headerHolder.valueThree.setText(home.loggingCard.goalLabel)

        vesselInfoList.addAll(home.vesselInfo)

        historyAdapter.buildWaterHistory(home.todaysHistory,this)

        if (home.todaysHistory.isEmpty()) {
            binding.headerHolder.textThree.visibility = View.GONE
        } else {
            binding.headerHolder.textThree.visibility = View.VISIBLE
        }
        // goalPercentage is a fraction scaled onto 0..100. For example, 0.456 * 100 = 45.6
        // truncates to 45. Values above 1 are clamped to max by the progress bar.
        binding.headerHolder.progressBar.max = 100
        ObjectAnimator.ofInt(
            binding.headerHolder.progressBar,
            "progress",
            (home.loggingCard.goalPercentage * 100).toInt()
        )
            .setDuration(300)
            .start()

        // The minus glass shows empty when nothing has been logged today.
        if (home.loggingCard.totalIntake == 0) {
            GlassIconMapper.setMinusEmptyIcon(home.loggingCard.removeVesselKey, binding.headerHolder.iconTwo)

        } else {
            GlassIconMapper.setMinusFilledIcon(home.loggingCard.removeVesselKey, binding.headerHolder.iconTwo)
        }

        GlassIconMapper.setPlusFilledIcon(home.loggingCard.addVesselKey, binding.headerHolder.iconOne)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_water_log)
        Visit.getInstance().openChat(resources.getString(R.string.todaywaterLogDetailScreen), this)

        // fonts
        semiBold = Typeface.createFromAsset(assets, "fonts/ProximaNova-Semibold.otf")
        regularTypeface = Typeface.createFromAsset(assets, "fonts/ProximaNova-Regular.otf")

        binding.headerHolder.textThree.typeface = semiBold
        binding.headerHolder.titleText.typeface = semiBold
        binding.headerHolder.valueThree.typeface = semiBold
        binding.headerHolder.subtitleText.typeface = semiBold
        binding.headerHolder.valueOne.typeface = semiBold
        binding.headerHolder.valueTwo.typeface = semiBold
        binding.headerHolder.textOne.typeface = semiBold
        binding.headerHolder.textTwo.typeface = semiBold
        binding.captionText.typeface = semiBold

        waterLogHome = this

        // The load is requested before listeners are wired; results arrive through
        // onWaterLogLoaded.
        presenter.loadWaterLogHome()

        // listeners
        binding.coverImage.setOnClickListener{ view ->  closeScreen(view) }

        binding.headerHolder.sectionTwo.setOnClickListener({ view ->
            openAddLogDialog(
                view
            )
        })

        // No item animations when the history list is rebuilt after each load.
        binding.itemList.itemAnimator = null
        binding.itemList.adapter = historyAdapter

        // One tracking payload is shared by both glass button listeners.
        val jsonObject = JSONObject()

        jsonObject.put("screen", resources.getString(R.string.todaywaterLogDetailScreen))

        binding.headerHolder.iconOne.setOnClickListener{ view -> onAddLogClicked(jsonObject, view) }
        binding.headerHolder.iconTwo.setOnClickListener{ view -> onRemoveLogClicked(jsonObject, view) }
    }

    /**
     * Removes a single history entry by its id. It uses the same event name as the minus button
     * but does not disable the buttons or set logChanged.
     */
    override fun onWaterIntakeChanged(intakeId: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("screen", resources.getString(R.string.todaywaterLogDetailScreen))
        jsonObject.put("intakeId", intakeId)

        Visit.getInstance().trackEvent("Water Tracking Remove Logging Detail Screen", jsonObject)
        presenter.saveAddress(intakeId)
    }


}
