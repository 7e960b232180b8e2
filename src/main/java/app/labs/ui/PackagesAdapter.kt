package app.labs.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.labs_packages.activity.PackageDetailsActivity
import com.example.labs_packages.model.LabPackages
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds

/**
 * Shows one image per package. An empty list shows no rows.
 */
class PackagesAdapter(private var packages: List<LabPackages>) : RecyclerView.Adapter<PackagesAdapter.PackageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(AppResourceIds.item_package, parent, false)
        return PackageViewHolder(view)
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        // A new shimmer and drawable are built on every bind, so no ShimmerDrawable is shared
        // between rows.
        val shimmer = Shimmer.ColorHighlightBuilder()
            .setBaseColor(Color.parseColor("#DDD4FC"))
            .setHighlightColor(Color.parseColor("#f1edff"))
            .setDuration(1000)
            .setBaseAlpha(0.9f)
            .setDirection(0)
            .setAutoStart(true)
            .build()
        val shimmerDrawable = ShimmerDrawable()
        shimmerDrawable.setShimmer(shimmer)
        // The Glide request is tied to the image view, so a recycled holder's new load replaces
        // that view's earlier request.
        Glide.with(holder.imageView)
            .load(packages[position].packageImage)
            .placeholder(shimmerDrawable)
            .into(holder.imageView)

        // set the click listener for the imageView of each item
        holder.imageView.setOnClickListener {view: android.view.View ->
            openPackageDetails(holder, this, position, view)
        }
    }
    /**
     * Opens package details using the packageId and createLead of the entry at position.
     */
    private fun openPackageDetails(holder: PackageViewHolder, adapter: PackagesAdapter, position: Int, view: View) {
        val intent = PackageDetailsActivity.createIntent(holder.imageView.context, adapter.packages[position].packageId, adapter.packages[position].createLead)
        holder.imageView.context.startActivity(intent)
    }

    override fun getItemCount(): Int {
        return packages.size
    }

    /**
     * imageView is looked up once per holder, not on every bind.
     */
    inner class PackageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView

        init {
            imageView = itemView.findViewById(ViewIds.imageView)
        }
    }
}
