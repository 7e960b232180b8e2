package com.ixbelio.android.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.dashboard.KeyValueController
import app.databinding2.PagerBinding2
import app.ui3.CarouselPageTransformer
import com.ixbelio.android.R

class ChatImageListActivity : AppCompatActivity() {

    lateinit var binding: PagerBinding2

    lateinit var adapter: KeyValueController

    private val TAG = ChatImageListActivity::class.java.simpleName

    //***********Member Data Variables***********
    private var selectedIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_image_list)

        // Only API 26 leaves orientation unspecified. Every other version is locked to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The extra must be present and be a serialized ArrayList of pairs. A missing or
        // differently typed extra makes this cast throw.
        val data: ArrayList<Pair<String, String?>> =
            intent.getSerializableExtra("alreadyUploadedImages") as ArrayList<Pair<String, String?>>
        // Falls back to 0, the first image, when no index is passed.
        selectedIndex = intent.getIntExtra("indexOfTheImageSelectedByUser", selectedIndex)

        Log.d(TAG, "indexOfTheImageSelectedByUser:" + selectedIndex)

        adapter = KeyValueController()
        binding.pager.adapter = adapter
        binding.pager.setPageTransformer(CarouselPageTransformer())
        adapter.setRows(data.map { Pair(it.first, it.second.orEmpty()) })

        // Runs after setRows so the pages exist. false jumps straight to the page without
        // scrolling through the earlier ones.
        binding.pager.setCurrentItem(selectedIndex, false)
    }
}
