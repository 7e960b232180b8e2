package app.dashboard

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.activity.WebViewActivity
import com.ixbelio.android.model.ConsultTabCard

class BannerAdapter(private val context: Context, private val banners: List<ConsultTabCard>) :
    RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {



    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bannerImage: ImageView = itemView.findViewById(R.id.bannerImage)
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val banner = banners[position]
        // A new shimmer placeholder is built on every bind and shows until Glide loads
        // banner.link. Each sweep takes 1000 ms, and tilt 0 keeps the sweep straight.
        val shimmer =
            Shimmer.ColorHighlightBuilder()
                .setBaseColor(Color.parseColor("#DDD4FC"))
                .setHighlightColor(Color.parseColor("#f1edff"))
                .setDuration(1000)
                .setIntensity(0.9f)
                .setTilt(0f)
                .setClipToChildren(true)
                .build()
        val shimmerDrawable = ShimmerDrawable()
        shimmerDrawable.setShimmer(shimmer)

        Glide.with(holder.bannerImage.context)
            .load(banner.link)
            .placeholder(shimmerDrawable)
            .into(holder.bannerImage)


        // Opens the card's redirect target in WebViewActivity. No NEW_TASK flag is set, so context
        // must be able to start an activity.
        holder.bannerImage.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("WEB_VIEW", banner.cardDirective.action.redirectTo)
            // This is passed as the String "true", not a Boolean, so the receiver must read it as
            // a string extra.
            intent.putExtra("HIDE_SHARE", "true")
            // This passes a colour resource id, not a resolved colour value.
            intent.putExtra("NAV_COLOR", R.color.colorPrimary)
            context.startActivity(intent)
        }
    }
}
