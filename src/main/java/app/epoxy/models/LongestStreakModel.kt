package app.epoxy.models

import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.melsania.helper.utils.CustomTypefaceSpan
import com.melsania.helper.utils.ScreenUtils

@EpoxyModelClass
abstract class LongestStreakModel : EpoxyModelWithHolder<LongestStreakModel.LongestStreakHolder>() {

    @EpoxyAttribute
    var streakDays: Int = 0

    @EpoxyAttribute
    var imageResId: Int = 0

    override fun bind(holder: LongestStreakHolder) {
        super.bind(holder)
        // The text is set as SPANNABLE so that the cast below to Spannable works and the spans
        // attach to the text the view actually shows.
        holder.numberTextview.setText("${streakDays}days", TextView.BufferType.SPANNABLE)
        val font = ResourcesCompat.getFont(holder.numberTextview.context, R.font.inter_medium)
        (holder.numberTextview.text as Spannable).setSpan(
            CustomTypefaceSpan(font),
            holder.numberTextview.text.length - 4, holder.numberTextview.text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        (holder.numberTextview.text as Spannable).setSpan(
            AbsoluteSizeSpan(
                ScreenUtils.dpToPx(
                    12f,
                    holder.numberTextview.context
                )
            ),
            holder.numberTextview.text.length - 4, holder.numberTextview.text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        Glide.with(holder.imageView).load(imageResId).into(holder.imageView)

    }

    override fun getDefaultLayout(): Int = R.layout.longest_streak

    class LongestStreakHolder : EpoxyHolder() {
        lateinit var numberTextview: TextView
        lateinit var descriptionTextView: TextView
        lateinit var imageView: ImageView
        lateinit var parentLayout: ConstraintLayout
        override fun bindView(itemView: View) {
            numberTextview = itemView.findViewById(R.id.numberTextview)
            descriptionTextView = itemView.findViewById(R.id.descriptionTextview)
            imageView = itemView.findViewById(R.id.hero_imageview)
            parentLayout = itemView.findViewById(R.id.parentLayout)
        }

    }
}
