package com.ixbelio.android.dorlevik.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import analytics2.ActivityHelper
import app.databinding2.ActionPanelBinding
import com.ixbelio.android.R

class AllSetActivity : AppCompatActivity() {

    lateinit var binding: ActionPanelBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_set)

        ActivityHelper.setUp(this)

        // Closes earlier onboarding screens that are still held, so back navigation cannot return
        // to them. Each may be null.
        WeightActivity.getCurrentActivity()?.finish()

        OnBoardingOneActivity.currentActivity?.finish()

        OnBoardingTwoActivity.currentActivity?.finish()

        binding.actionButton.setOnClickListener {
            // Finishing here also removes this screen from the back stack.
            startActivity(Intent(this, FitnessActivity::class.java))
            finish()
        }
    }
}
