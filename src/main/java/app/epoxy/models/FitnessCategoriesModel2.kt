package app.epoxy.models

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.CategoryController
import app.dashboard.CategoryListModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.pojo.Category

@EpoxyModelClass
abstract class FitnessCategoriesModel2 : EpoxyModelWithHolder<FitnessCategoriesModel2.Holder>() {

    class Holder : EpoxyHolder() {
        lateinit var recyclerView: RecyclerView

        override fun bindView(itemView: View) {
            recyclerView = itemView.findViewById(R.id.recycler_view)
        }

    }

    @EpoxyAttribute
    @set:JvmName("assignList")
    lateinit var list: List<Category>

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: CategoryController.CategoryListener

    override fun getDefaultLayout(): Int = R.layout.fitness_categories_recyclerview

    override fun bind(holder: Holder) {
        super.bind(holder)

        // A new CategoryListModel is built on every bind, so each rebind gives the inner list a
        // fresh adapter that holds this bind's listener.
        val categoryListModel = CategoryListModel(listener)
        holder.recyclerView.adapter = categoryListModel

        // The categories go in after the adapter is attached; list must be set before bind, or
        // reading the lateinit throws.
        categoryListModel.setCategories(list)
    }


}
