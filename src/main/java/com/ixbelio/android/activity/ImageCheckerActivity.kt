package com.ixbelio.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import analytics2.ActivityHelper
import app.dashboard.ImageCheckerAdapter
import app.databinding2.ImageCheckerBinding
import com.ixbelio.android.R

/**
 * Lets the user review picked images, remove some, and return the rest only when at most 4 remain.
 */
class ImageCheckerActivity : AppCompatActivity() {


    companion object {
        /**
         * Callers pass getRequestCode() when starting this screen for a result, so they can match
         * the result to this request.
         */
        private val REQUEST_CODE = 679
        fun getRequestCode() = REQUEST_CODE

        /**
         * Both the extra read in onCreate and the returned result use the key "imageList".
         */
        fun createIntent(context: Context, imageList: ArrayList<String>): Intent {
            val intent = Intent(context, ImageCheckerActivity::class.java)
            intent.putExtra("imageList", imageList)
            return intent
        }
    }

    val TAG: String = ImageCheckerActivity::class.java.simpleName

    lateinit var binding: ImageCheckerBinding
    lateinit var adapter: ImageCheckerAdapter
    lateinit var imageList: ArrayList<String>
    var currentPosition: Int = 0

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onDoneClick(view: View) {
        // Over 4 images the done button stays clickable and only shows a toast; the disabled
        // background is visual only.
        if (imageList.size > 4) {
            showMaxImagesToast()
        } else {
            // return back with the list of images
            val returnIntent = Intent()
            returnIntent.putStringArrayListExtra("imageList", imageList)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    private fun onRemoveClick(view: View) {
        // currentPosition comes from onPageSelected, so this removes the page currently shown.
        if (imageList.size > currentPosition) {
            imageList.removeAt(currentPosition)
            updateCountText()
            // The background is recomputed so it turns enabled once the count drops to 4.
            if (imageList.size > 4) {
                binding.uploadBtn.setBackgroundResource(R.drawable.purple_round_bg_disabled)
            } else {
                binding.uploadBtn.setBackgroundResource(R.drawable.purple_round_bg)
            }
            // Removing the last image closes the screen without setting a result.
            if (imageList.size == 0) {
                finish()
            } else {
                adapter.removeImage(currentPosition)
            }
        }
    }

    fun showMaxImagesToast() {
        Toast.makeText(
            this,
            "Can't upload more than 4 images at a time.",
            Toast.LENGTH_SHORT
        ).show()
    }

    fun updateCountText() {
        binding.noOfImagesTextView.text = "${imageList.size} Images"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_checker)
        ActivityHelper.init(this)

        // On API 26 exactly, the orientation is left unspecified; every other version is locked to
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }


        adapter = ImageCheckerAdapter()

        binding.viewPager2.adapter = adapter

        // The cast throws if the extra is absent, so callers must build the intent with
        // createIntent.
        imageList = intent.getStringArrayListExtra("imageList") as ArrayList<String>

        adapter.setImages(imageList)
        Log.d(TAG, imageList.toString())


        if (imageList.size > 4) {
            binding.uploadBtn.setBackgroundResource(R.drawable.purple_round_bg_disabled)
        } else {
            binding.uploadBtn.setBackgroundResource(R.drawable.purple_round_bg)
        }

        updateCountText()

        binding.closeBtn.setOnClickListener(this::onBackClick)
        binding.uploadBtn.setOnClickListener(this::onDoneClick)

        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                Log.d(TAG, "onPageSelected: $position")
            }
        })

        binding.deleteBtn.setOnClickListener(this::onRemoveClick)
    }
}
