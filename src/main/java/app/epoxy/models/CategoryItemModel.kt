package app.epoxy.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.pojo.Category
import com.ixbelio.android.utils.SquareImageFilterView
import app.dashboard.CategoryController
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Every bind rewrites the image, title and click listener, so a recycled holder never keeps the
 * previous category's values.
 */
@EpoxyModelClass
abstract class CategoryItemModel : EpoxyModelWithHolder<CategoryItemModel.CategoryHolder> () {

    @EpoxyAttribute
    @set:JvmName("assignCategory")
    lateinit var category: Category

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener : CategoryController.CategoryListener

    override fun bind(holder: CategoryHolder) {
        super.bind(holder)

        Glide.with(holder.heroImage)
            .load(category.image)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.heroImage)

        holder.titleTextView.text = category.name

        // The lambda captures this model, so a click reports the category this model was bound
        // with.
        holder.parentLayout.setOnClickListener { listener.onCategorySelected(category) }

    }

    override fun getDefaultLayout(): Int = R.layout.book_fitness_category_item


    class CategoryHolder : EpoxyHolder() {

        lateinit var heroImage : SquareImageFilterView
        lateinit var titleTextView : TextView

        lateinit var parentLayout: View

        override fun bindView(itemView: View) {
            heroImage = itemView.findViewById(R.id.hero_image)
            titleTextView = itemView.findViewById(R.id.titleTextView)
            parentLayout = itemView.findViewById(R.id.view48)
        }

    }
}
