package com.ixbelio.android

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.melsania.helper.utils.LocationTrackerUtil
import app.databinding2.ButtonBinding

class RandomActivity : AppCompatActivity() {
  /**
   * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: ButtonBinding
  lateinit var locationTracker : LocationTrackerUtil
  private var tag = RandomActivity::class.java.simpleName
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
      binding= DataBindingUtil.setContentView(this, R.layout.activity_random)
      // Built after setContentView, with this activity passed in as its context.
      locationTracker= LocationTrackerUtil(this)
  }
}
