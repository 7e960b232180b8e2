package com.ixbelio.android.activity

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.ixbelio.android.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImagePopupActivity : AppCompatActivity() {


    var imageUrl: String? = null
        private set

    @JvmField
    @BindView(R.id.image_popup)
    var mImageView: SubsamplingScaleImageView? = null

    @JvmField
    @BindView(R.id.progress)
    var progress: ProgressBar? = null

    // reports uncaught coroutine failures to Crashlytics
    private val exceptionHandler = CrashlyticsExceptionHandler(CoroutineExceptionHandler)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_image_popup)
        ButterKnife.bind(this)

        imageUrl = intent.getStringExtra("url")

        mImageView!!.isPanEnabled = true
        mImageView!!.isZoomEnabled = true
        // Double tap zooms to 160 dpi. A minimum of 80 dpi caps zoom-in at that on-screen density.
        mImageView!!.setDoubleTapZoomDpi(160)
        mImageView!!.setMinimumDpi(80)

        // Glide's get() blocks, so the load runs on the IO dispatcher and the result is applied
        // back in the lifecycle scope.
        lifecycleScope.launch(exceptionHandler) {
            whenCreated {
                val bitmap = withContext(Dispatchers.IO) {
                    // A missing "url" extra gives a null bitmap and the toast. A failed load
                    // throws from get() and reaches exceptionHandler instead.
                    if (imageUrl != null) {
                        Glide.with(this@ImagePopupActivity)
                            .asBitmap()
                            .load(imageUrl)
                            .placeholder(android.R.drawable.progress_indeterminate_horizontal)
                            .error(android.R.drawable.stat_notify_error)
                            .submit()
                            .get()
                    } else {
                        null
                    }
                }

                if (bitmap != null) {
                    mImageView!!.setImage(ImageSource.bitmap(bitmap))
                } else {
                    Toast.makeText(
                        this@ImagePopupActivity,
                        "Something went wrong!",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }

        mImageView!!.setOnImageEventListener(object :
            SubsamplingScaleImageView.OnImageEventListener {
            override fun onReady() {}

            // The progress bar hides only after a successful load, so it stays visible on either
            // failure path.
            override fun onImageLoaded() {
                progress!!.visibility = View.GONE
            }

            override fun onPreviewLoadError(e: Exception) {
                e.printStackTrace()
            }

            override fun onImageLoadError(e: Exception) {
                e.printStackTrace()
            }

            override fun onTileLoadError(e: Exception) {}
            override fun onPreviewReleased() {}
        })
    }
}
