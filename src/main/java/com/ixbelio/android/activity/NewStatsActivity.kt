package com.ixbelio.android.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixbelio.android.R

/**
 * It only inflates activity_new_stats and holds no state or logic.
 */
class NewStatsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_stats)
    }
}
