package app.chat.gallery

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import app.chat.image.ImageLoader
import app.chat.model.ChatAttachment
import com.zoho.livechat.android.j_2
import com.zoho.livechat.android.k_2
import com.zoho.livechat.android.ui.customviews.ZoomableImageView

class ImagePagerAdapter(private val activity: Activity, imagesItemList: List<ChatAttachment>) :
    PagerAdapter() {
    private var images: List<ChatAttachment>
    private var inflater: LayoutInflater? = null
    /**
     * Only swaps the list; the pager sees the new count after notifyDataSetChanged is called.
     */
    fun setImages(messagesList: List<ChatAttachment>) {
        images = messagesList
    }

    override fun getCount(): Int {
        return images.size
    }

    /**
     * Identity works because instantiateItem returns the inflated layout itself as the page key.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // The page root must be a LinearLayout, or this cast throws.
        container.removeView(item as LinearLayout)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        inflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater?.inflate(k_2.i, container, false)
        val zoom =
            layout?.findViewById<ZoomableImageView>(j_2.g)
        zoom?.scaleType = ImageView.ScaleType.MATRIX
        zoom?.n()
        // The position must be below getCount(), or this index throws.
        val imagesItem: ChatAttachment = images[position]
        if (zoom != null) {
            ImageLoader.loadImage(zoom, imagesItem.file)
        }
        container.addView(layout)
        // Throws if inflation returned null, after addView has already received that null.
        return layout!!
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {}

    init {
        images = imagesItemList
    }
}
