package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.ixbelio.android.R

class WatchImagePagerAdapter(private val context: Context, private var images: List<String>) :
    PagerAdapter() {
    override fun getCount(): Int = images.size

    /**
     * instantiateItem returns the page view itself, so reference identity identifies the page.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent, so the item root's layout params are not applied.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_watch_image_detail, null)
        val imageView = itemView.findViewById<ImageView>(R.id.imageView)
        if (!images.get(position).isNullOrEmpty()) {
            Glide.with(imageView.context).load(images.get(position)).into(imageView)
            container.addView(itemView)

        }
        return itemView
    }

    /**
     * obj is always the View returned by instantiateItem, so the cast holds.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    fun setImages(data: List<String>) {
        this.images = data
    }

}
