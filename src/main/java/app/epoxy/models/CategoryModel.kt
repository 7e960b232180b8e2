package app.epoxy.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dashboard.IntimationListModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.model.Category

@EpoxyModelClass
abstract class CategoryModel : EpoxyModelWithHolder<CategoryModel.CategoryHolder>() {

    @EpoxyAttribute
    lateinit var category: Category

    /**
     * When true, the row becomes a fixed "previous claim" entry instead of a category.
     */
    @EpoxyAttribute
    @get:JvmName("isPreviousClaimMode")
    var previousClaimMode: Boolean = false

    @EpoxyAttribute
    lateinit var listener: IntimationListModel.IntimationListener

    override fun getDefaultLayout(): Int {
        return R.layout.intimation_category_type_layout
    }

    override fun bind(holder: CategoryHolder) {
        super.bind(holder)

        holder.titleTextView.text = category.name
        holder.descriptionTextView.text = category.description

        Glide.with(holder.imageView).load(category.image_url).into(holder.imageView)

        // In this mode a second Glide request into the same view replaces the category image with
        // the local drawable.
        if (previousClaimMode) {

            Glide
                .with(holder.imageView)
                .load(R.drawable.ic_previous_claim_image)
                .into(holder.imageView)

            // A tap here starts a new request and ignores category. Each branch sets its own
            // listener, so a recycled row never keeps the other mode's action.
            holder.parentLayout.setOnClickListener {
                listener.onNewRequestClicked()
            }
        } else {
            holder.parentLayout.setOnClickListener {
                listener.onCategorySelected(category)
            }
        }

    }

    class CategoryHolder : EpoxyHolder() {

        lateinit var titleTextView: TextView
        lateinit var descriptionTextView: TextView
        lateinit var imageView: ImageView
        lateinit var parentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.titleTextView)
            descriptionTextView = itemView.findViewById(R.id.descriptionTextView)
            imageView = itemView.findViewById(R.id.imageView)
            parentLayout = itemView.findViewById(R.id.parentLayout)
        }
    }
}
