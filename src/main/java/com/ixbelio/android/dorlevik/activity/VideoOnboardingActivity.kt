package com.ixbelio.android.dorlevik.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding2.GuidelineButtonBinding
import analytics2.ActivityHelper
import com.ixbelio.android.R

class VideoOnboardingActivity : AppCompatActivity() {
    lateinit var binding: GuidelineButtonBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Here setUp runs before setContentView, unlike the other screens.
        ActivityHelper.setUp(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_onboarding)

        binding.actionButton.setOnClickListener {
            // Finishing means back from the next screen skips this intro.
            startActivity(Intent(this, OnBoardingOneActivity ::class.java))
            finish()

        }
    }
}
