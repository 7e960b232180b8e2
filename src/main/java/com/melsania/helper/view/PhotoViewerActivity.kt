package com.melsania.helper.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide

/**
 * Full-screen pager over a list of images (URLs or file paths), opened at [EXTRA_POSITION].
 * With [EXTRA_SHOW_COUNTER] it shows "n / total" while paging.
 */
class PhotoViewerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val images = intent.getStringArrayListExtra(EXTRA_IMAGES) ?: arrayListOf()
        val root = FrameLayout(this).apply { setBackgroundColor(Color.BLACK) }
        val pager = ViewPager(this)
        val counter = TextView(this).apply {
            setTextColor(Color.WHITE)
            setPadding(32, 32, 32, 32)
            visibility = if (intent.getBooleanExtra(EXTRA_SHOW_COUNTER, false)) View.VISIBLE else View.GONE
        }
        val close = TextView(this).apply {
            text = "Close"
            setTextColor(Color.WHITE)
            setPadding(32, 32, 32, 32)
            setOnClickListener { finish() }
        }
        root.addView(pager)
        root.addView(counter, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.START))
        root.addView(close, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.END))
        setContentView(root)

        pager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                Glide.with(image).load(images[position]).into(image)
                container.addView(image)
                return image
            }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                counter.text = "${position + 1} / ${images.size}"
            }
        })
        val start = intent.getIntExtra(EXTRA_POSITION, 0).coerceIn(0, (images.size - 1).coerceAtLeast(0))
        pager.currentItem = start
        counter.text = "${start + 1} / ${images.size}"
    }

    companion object PhotoViewerCompanion {
        const val EXTRA_IMAGES = "images"
        const val EXTRA_POSITION = "position"
        const val EXTRA_SHOW_COUNTER = "showCounter"

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, imageURL: List<String>, position: Int, showCounter: Boolean = false): Intent =
            Intent(context, PhotoViewerActivity::class.java)
                .putStringArrayListExtra(EXTRA_IMAGES, ArrayList(imageURL))
                .putExtra(EXTRA_POSITION, position)
                .putExtra(EXTRA_SHOW_COUNTER, showCounter)

        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, imageURL: List<String>, position: Int, showCounter: Boolean = false) =
            createIntent(context, imageURL, position, showCounter)

        @JvmStatic
        fun getStartIntent(context: Context, imageURL: List<String>, position: Int) =
            createIntent(context, imageURL, position)
    }
}
