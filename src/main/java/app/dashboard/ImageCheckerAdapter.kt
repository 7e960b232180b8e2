package app.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageCheckLayoutBinding
import com.bumptech.glide.Glide

class ImageCheckerAdapter : RecyclerView.Adapter<ImageCheckerAdapter.ImageCheckerViewHolder>() {

    /**
     * Starts empty. setImages swaps in a new list holding a copy of the caller's entries, so later
     * changes to the caller's list are not seen here.
     */
    private var images: ArrayList<String>
    init {
        images = arrayListOf()
    }
    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: ImageCheckerViewHolder, position: Int) {
        val image = images[position]
        Glide.with(holder.imageCheckerLayoutBinding.checkIcon).load(image).into(holder.imageCheckerLayoutBinding.checkIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageCheckerViewHolder {
        return ImageCheckerViewHolder(ImageCheckLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class ImageCheckerViewHolder(val imageCheckerLayoutBinding: ImageCheckLayoutBinding) : RecyclerView.ViewHolder(imageCheckerLayoutBinding.root)

    /**
     * pos must be a valid index, or removeAt throws. notifyItemRemoved updates only that row
     * rather than rebinding everything.
     */
    fun removeImage(pos: Int) {
        images.removeAt(pos)
        notifyItemRemoved(pos)
    }

    fun setImages(list: List<String>) {
        images = arrayListOf()
        images.addAll(list)

        // Rebinds every row, because the whole list may have changed.
        notifyDataSetChanged()
    }
}
