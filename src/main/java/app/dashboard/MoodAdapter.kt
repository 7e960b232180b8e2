package app.dashboard

import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.ixbelio.android.R
import com.ixbelio.android.pojo.Mood
import com.melsania.helper.utils.ScreenUtils

/**
 * Shows moods with one picked at a time. The listener receives the tapped mood.
 */
class MoodAdapter(
    private val moods: List<Mood>,
    private var listener: MoodListener
) : RecyclerView.Adapter<MoodAdapter.MoodViewHolder>() {

    /**
     * Position of the picked mood. -1 until the first tap.
     */
    private var selectedPosition = -1

    override fun getItemCount() = moods.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodViewHolder {
        return MoodViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.mood_recycler_view_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MoodViewHolder, position: Int) {
        // The shared shimmer drawable is shown until the illustration has loaded.
        Glide.with(holder.image)
            .load(moods[position].mood_illustration)
            .placeholder(shimmerDrawable)
            .into(holder.image)

        holder.title.text = moods[position].mood_name

        // Rows that are not picked get the plain background. On API 28 and above, the shadow
        // colour and elevation are reset too, because the shadow colour setter exists only from P.
        if (position != selectedPosition) {
            holder.parent.setBackground(
                ContextCompat.getDrawable(
                    holder.image.context, R.drawable.eap_unselected_background
                )
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                holder.parent.setOutlineSpotShadowColor(Color.TRANSPARENT)
                holder.parent.elevation = ScreenUtils.dpToPx(
                    holder.parent.context, 0f
                ).toFloat()
            }
        }
        // position is captured at bind time and is stored as selectedPosition when the row is
        // tapped.
        holder.parent.setOnClickListener { onMoodClicked(holder, position, it) }
    }

    /**
     * Styles the tapped row directly, then asks the previously picked row to rebind so its styling
     * returns to the plain state. On API 28 and above, the picked row also gets a tinted shadow at
     * 12 dp elevation.
     */
    private fun onMoodClicked(
        holder: MoodViewHolder,
        position: Int,
        it: View?
    ) {
        listener.onMoodSelected(
            moods[holder.absoluteAdapterPosition]
        )

        holder.parent.background = ContextCompat.getDrawable(
            holder.image.context, R.drawable.eap_mood_journal_selected_background
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            holder.parent.outlineSpotShadowColor = Color.parseColor("#7F714FFF")
            holder.parent.elevation = ScreenUtils.dpToPx(
                holder.parent.context, 12f
            ).toFloat()
        }

        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition)
        }

        selectedPosition = position
    }

    private val shimmer = Shimmer.ColorHighlightBuilder()
        .setBaseColor(Color.parseColor("#DDD4FC"))
        .setHighlightColor(Color.parseColor("#f1edff"))
        .setDuration(1000)
        .setDropoff(0.9f)
        .setRepeatCount(0)
        .setAutoStart(true)
        .build()

    /**
     * Built once per adapter and reused as the placeholder for every row.
     */
    private val shimmerDrawable = ShimmerDrawable().also { it.setShimmer(shimmer) }

    class MoodViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
        val title: TextView = itemView.findViewById(R.id.title)
        val parent: ConstraintLayout = itemView.findViewById(R.id.parent)
    }
}
