package app.dashboard

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.ixbelio.android.model.fitnessProgram.PreviewImage
import app.databinding2.SelectFitnessProgramBinding

class FitnessPreviewAdapter(
    private val context: Context,
    private var previewList: List<PreviewImage>
) : RecyclerView.Adapter<FitnessPreviewAdapter.FitnessPreviewViewHolder>() {

    class FitnessPreviewViewHolder(
        val binding: SelectFitnessProgramBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Euclid's algorithm, where gcd(a, 0) is a. With both sizes 0 it returns 0, and the divisions
     * below would throw.
     */
    private fun gcd(a: Int, b: Int): Int {
        return if (b != 0) gcd(b, a % b) else a
    }

    override fun getItemCount(): Int = previewList.size

    override fun onBindViewHolder(holder: FitnessPreviewViewHolder, position: Int) {
        val data = previewList[position]

        // The shimmer runs once (repeat count 0) for 1000 ms as the placeholder while Glide loads.
        val shimmer: Shimmer = Shimmer.ColorHighlightBuilder()
            .setBaseColor(Color.parseColor("#DDD4FC"))
            .setHighlightColor(Color.parseColor("#f1edff"))
            .setDuration(1000)
            .setDropoff(.9f)
            .setRepeatCount(0)
            .setAutoStart(true)
            .build()

        val shimmerDrawable = ShimmerDrawable()

        shimmerDrawable.setShimmer(shimmer)


        // Sizes like "300px"; the image keeps that aspect ratio, doubled if it can't be reduced
        if (
            !data.width.isNullOrEmpty() &&
            !data.height.isNullOrEmpty()
        ) {
            // Only the "px" suffix is stripped, so any other text makes toInt throw
            // NumberFormatException.
            val width = data.width.replace("px", "").trim().toInt()
            val height = data.height.replace("px", "").trim().toInt()

            // Example: 300 by 150 gives gcd 150, so the ratio is 2:1.
            val gcd = gcd(width, height)
            val ratioWidth = width / gcd
            val ratioHeight = height / gcd

            val doubledWidth = width * 2
            val doubledHeight = height * 2

            // A gcd of 1 means the ratio can't be reduced. For example 7 by 5 is set as "H,14:10".
            if (ratioWidth == width && ratioHeight == height) {
                Log.i(
                    "checkingRatios",
                    "Ratio is already simplified so * by 2: $doubledWidth : $doubledHeight"
                )

                val layoutParams =
                    holder.binding.bannerImage.layoutParams as ConstraintLayout.LayoutParams
                // The "H," prefix tells ConstraintLayout to derive the height from the width.
                // Reassigning layoutParams applies the change.
                layoutParams.dimensionRatio = "H,$doubledWidth:$doubledHeight"
                holder.binding.bannerImage.layoutParams = layoutParams
            } else {
                Log.i("checkingRatios", "Simplified ratio: $ratioWidth : $ratioHeight")

                val layoutParams =
                    holder.binding.bannerImage.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = "H,$ratioWidth:$ratioHeight"
                holder.binding.bannerImage.layoutParams = layoutParams
            }
        }

        Glide.with(holder.binding.bannerImage.context)
            .load(data.url)
            .placeholder(shimmerDrawable)
            .into(holder.binding.bannerImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FitnessPreviewViewHolder {
        return FitnessPreviewViewHolder(
            SelectFitnessProgramBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Swaps the list without notifying the adapter, so the caller must trigger a refresh.
     */
    fun setPreviewList(previewList: List<PreviewImage>) {
        this.previewList = previewList
    }
}
