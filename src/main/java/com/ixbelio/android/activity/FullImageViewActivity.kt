package com.ixbelio.android.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.ixbelio.android.R
import com.ixbelio.android.model.MessageEvent
import org.greenrobot.eventbus.EventBus

import app.databinding2.ZoomImageBinding

/**
 * Shows the image file named by the "image" extra. Done returns it as "imagePath" with RESULT_OK.
 * Close and Discard finish without setting a result.
 */
class FullImageViewActivity : AppCompatActivity() {

    lateinit var binding: ZoomImageBinding
    lateinit var imagePath: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fullimage)

        imagePath = intent.getStringExtra("image")!!
        // decodeFile returns null for an unreadable or undecodable file, which leaves the view
        // blank.
        val myBitmap = BitmapFactory.decodeFile(imagePath)
        binding.zoomImage.setImageBitmap(myBitmap)

        binding.imageView.setOnClickListener { onCloseClick(it) }
        binding.secondaryButton.setOnClickListener { onDoneClick(it) }
        binding.button.setOnClickListener { onDiscardClick(it) }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onDoneClick(view: View) {
        EventBus.getDefault().post(MessageEvent(imagePath))

        val intent = Intent()
        intent.putExtra("imagePath", imagePath)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onDiscardClick(view: View) {
        // The literal "discard" is posted where a path otherwise goes.
        EventBus.getDefault().post(MessageEvent("discard"))

        finish()
    }
}
