package app.epoxy.models

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.dashboard.ReimbursementCategoriesModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.akzo_reimbursement.pojo.ReimbursementCategory
import com.ixbelio.android.R

/**
 * The layout must provide the ids title, description, logo, button and bookTextView that
 * CategoryHolder looks up.
 */
@EpoxyModelClass(layout = R.layout.consult_now_checkout_optical)
abstract class ReimbursementCategoryModel : EpoxyModelWithHolder<ReimbursementCategoryModel.CategoryHolder>() {

    @EpoxyAttribute
    lateinit var category: ReimbursementCategory

    @EpoxyAttribute
    lateinit var listener: ReimbursementCategoriesModel.ReimbursementListener

    override fun bind(holder: CategoryHolder) {
        super.bind(holder)

        holder.title.setText(category.title)
        holder.description.setText(category.description)
        holder.button.setOnClickListener {
            // The listener gets the fields of the category bound at the time of the click. A
            // rebind replaces both the category and the listener.
            listener.onCategoryAction(
                category.categoryId, category.categoryName, category.title, category.icon, category.showEmergency
            )
        }

        // Glide.with(view) ties the load to that view's lifecycle. A new load into a recycled view
        // cancels its earlier request, so an old icon does not land on a reused row.
        Glide.with(holder.logo).load(category.icon).into(holder.logo)


    }

    override fun getDefaultLayout(): Int {
        return R.layout.consult_now_checkout_optical
    }

    class CategoryHolder : EpoxyHolder() {
        lateinit var logo: ImageView
        lateinit var title: TextView
        lateinit var description: TextView
        lateinit var button: LinearLayout
        lateinit var bookTextView: TextView

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.title)
            description = itemView.findViewById(R.id.description)
            logo = itemView.findViewById(R.id.logo)
            button = itemView.findViewById(R.id.button)
            bookTextView = itemView.findViewById(R.id.bookTextView)


        }

    }
}
