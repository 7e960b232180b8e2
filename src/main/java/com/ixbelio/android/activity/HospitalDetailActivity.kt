package com.ixbelio.android.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixbelio.android.R

class HospitalDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only shows a fixed layout. No extras are read and no data is loaded.
        setContentView(R.layout.activity_hospital_detail)
    }
}
