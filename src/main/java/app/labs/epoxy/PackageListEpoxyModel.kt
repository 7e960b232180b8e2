package app.labs.epoxy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.labs.ui.ItemActionListener
import app.labs.ui.PackageAdapter
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import app.ui.GridSpacingItemDecoration
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.example.labs_packages.model.Package
import com.melsania.helper.utils.ScreenUtils

abstract class PackageListEpoxyModel : EpoxyModelWithHolder<PackageListEpoxyModel.PackageListHolder>() {

    /**
     * These are not EpoxyAttributes, so changing them does not alter model equality. Both must be
     * set before bind.
     */
    lateinit var lab_package:List<Package>
    lateinit var packageChooseListener: ItemActionListener

    override fun bind(holder: PackageListHolder) {
        super.bind(holder)

        // Initialize and set up the PackageAdapter
        val packageAdapter = PackageAdapter(
            lab_package,
            packageChooseListener // Use the provided listener instance
        )

        // A new adapter is built on every bind and replaces the previous one along with its state.
        holder.recyclerView.setAdapter(packageAdapter)
    }

    override fun getDefaultLayout(): Int {
        return AppResourceIds.packageListLayout
    }

    inner class PackageListHolder : EpoxyHolder() {
        lateinit var recyclerView: RecyclerView

        /**
         * bindView runs once per holder, so the decoration is added exactly once. Adding it in
         * bind would stack another spacing on every rebind. The values are 2 and 15 dp converted
         * to pixels.
         */
        override fun bindView(itemView: View) {
            recyclerView = itemView.findViewById<RecyclerView>(ViewIds.packageRecyclerView)
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    ScreenUtils.dpToPx(recyclerView.context, 15),
                    false
                )
            ) //space in bw items
        }
    }
}
