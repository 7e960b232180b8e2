package com.melsania.reimbursement.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding2.ItemZoomBinding
import resources.R
import app.common.util.makeStatusBarTransparent

class FullImageViewActivity : AppCompatActivity() {

    lateinit var binding: ItemZoomBinding
    private var imagePath: String? = null
    private var TAG = FullImageViewActivity::class.java.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fullimage_fhpl)
        makeStatusBarTransparent(this)
        val path = intent.getStringExtra("imagePath")

        if (path != null) {
            Log.d(TAG, path)
            imagePath = path
            // decodeFile returns null when the file is missing or cannot be decoded, leaving the
            // zoom view empty.
            val bitmap = BitmapFactory.decodeFile(path)
            binding.singleImage.setImageBitmap(bitmap)
        }
        binding.backButton.setOnClickListener{
            onBackButtonClick(it)
        }

        binding.fabAddText.setOnClickListener {
            onApproveClick(it)
        }

        binding.zoomInBtn.setOnClickListener {
            onRejectClick(it)
        }
    }
    private fun onBackButtonClick(view: View?){
        finish()
        // Called right after finish so the custom exit animation replaces the default one.
        overridePendingTransition(R.anim.enter_anim,R.anim.exit_anim)
    }

    private fun onApproveClick(view: View?){
        val intent = Intent()
        intent.putExtra("uploadApproved",true)
        // Null when the launching intent carried no "imagePath" extra.
        intent.putExtra("imagePath",imagePath)
        setResult(RESULT_OK,intent)
        finish()
        overridePendingTransition(R.anim.enter_anim,R.anim.exit_anim)
    }

    private fun onRejectClick(view: View?){
        val intent = Intent()
        intent.putExtra("uploadApproved",false)
        // Rejection also reports RESULT_OK, so callers must read "uploadApproved" to tell the
        // outcomes apart.
        setResult(RESULT_OK,intent)
        finish()
        overridePendingTransition(R.anim.enter_anim,R.anim.exit_anim)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.enter_anim,R.anim.exit_anim)
    }
    companion object {

        /**
         * The extra key must match the one read in onCreate.
         */
        fun createIntent(context: Context, imagePath: String): Intent {
            val intent = Intent(context, FullImageViewActivity::class.java)
            intent.putExtra("imagePath",imagePath)
            return intent
        }
    }
}
