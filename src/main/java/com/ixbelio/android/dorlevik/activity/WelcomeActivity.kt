package com.ixbelio.android.dorlevik.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding2.IconGridBinding
import analytics2.ActivityHelper
import com.ixbelio.android.R
import com.ixbelio.android.Visit

class WelcomeActivity : AppCompatActivity() {
    lateinit var binding: IconGridBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome)

        ActivityHelper.setUp(this)
        binding.button.setOnClickListener {
            // Finishing means back from the questions does not return to this greeting.
            startActivity(Intent(this,UserQuestionsActivity::class.java))
            finish()
        }

        val firstName = Visit.getInstance().userPrefs.patientFirstName
        // Only the text before the first space is used, so "First Middle Last" shows "Hi First,".
        val parts = firstName.split(' ')

        binding.labelText.setText("Hi " + parts[0] + ",")

    }
}
