package com.ixbelio.android.activity.insurePolicyLoan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import analytics2.ActivityHelper
import app.databinding2.RejectedLoanOffersBinding

/**
 * A static screen with only a header title and back button; no data is loaded.
 */
class RejectedLoanOffersActivity : AppCompatActivity() {
    lateinit var binding: RejectedLoanOffersBinding

    override fun onBackPressed() {
        super.onBackPressed()
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RejectedLoanOffersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.RLORemovalDescription.label.text = "Offer Status"
        // Both the header back button and the system back action close the screen.
        binding.RLORemovalDescription.icon.setOnClickListener { finish() }
        ActivityHelper.setup(this)
    }


}
