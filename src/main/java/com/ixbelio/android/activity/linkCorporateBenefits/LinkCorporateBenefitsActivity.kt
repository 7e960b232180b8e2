package com.ixbelio.android.activity.linkCorporateBenefits

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixbelio.android.R

class LinkCorporateBenefitsActivity : AppCompatActivity() {
    /**
     * Only inflates the layout; no extras are read and no state is restored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_link_corporate_benefits)
    }
}
