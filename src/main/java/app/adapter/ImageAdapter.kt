package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ChallengeCompletedIconBinding
import com.bumptech.glide.Glide

/**
 * Shows one icon per string, and each string is handed straight to Glide as the image source.
 */
class ImageAdapter(private val pastEarningsList: List<String>) :
    RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    class ImageViewHolder(val binding: ChallengeCompletedIconBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return pastEarningsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding =
            ChallengeCompletedIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {

        val item = pastEarningsList[position]
        // Glide drops an earlier request made into the same view, so a recycled holder shows only
        // the current image.
        Glide.with(holder.binding.iconImage.context)
            .load(item)
            .into(holder.binding.iconImage)

    }
}
