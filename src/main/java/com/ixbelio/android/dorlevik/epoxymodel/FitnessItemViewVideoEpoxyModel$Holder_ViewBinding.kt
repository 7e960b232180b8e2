package com.ixbelio.android.dorlevik.epoxymodel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixbelio.android.R

// ButterKnife finds this class through the holder's binary class name.
class `FitnessItemViewVideoEpoxyModel$Holder_ViewBinding`(target: FitnessItemViewVideoEpoxyModel.Holder,
        source: View) : Unbinder {
    /**
     * Nullable so that unbind can mark the binding as cleared. A second unbind then throws instead
     * of silently doing nothing.
     */
    private var target: FitnessItemViewVideoEpoxyModel.Holder?

    init {
        this.target = target

        // Throws if the view is missing or is the wrong type. The quoted string names the field in
        // that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title_tv,
                "field 'title'", TextView::class.java)
        target.author = Utils.findRequiredViewAsType(source, R.id.author_tv,
                "field 'author'", TextView::class.java)
        target.no_od_videos_tv = Utils.findRequiredViewAsType(source, R.id.no_of_video_tv,
                "field 'no_od_videos_tv'", TextView::class.java)
        target.hero_imageview = Utils.findRequiredViewAsType(source, R.id.hero_imageview,
                "field 'hero_imageview'", ImageView::class.java)
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout,
                "field 'parentLayout'", CardView::class.java)
    }

    override fun unbind() {
        val target: FitnessItemViewVideoEpoxyModel.Holder = target
                ?: throw IllegalStateException("Bindings already cleared.")
        // Cleared before the fields are nulled, so a repeated call fails at the check above.
        this.target = null

        target.title = null
        target.author = null
        target.no_od_videos_tv = null
        target.hero_imageview = null
        target.parentLayout = null
    }
}
