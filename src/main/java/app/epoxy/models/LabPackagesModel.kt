package app.epoxy.models

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.labs.ui.PackagesAdapter
import app.ui.GridSpacingItemDecoration
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.example.labs_packages.model.LabPackages
import com.ixbelio.android.R
import com.melsania.helper.utils.ScreenUtils

@EpoxyModelClass
abstract class LabPackagesModel : EpoxyModelWithHolder<LabPackagesModel.LabPackagesHolder>() {


    @EpoxyAttribute
    @set:JvmName("assignPackages")
    lateinit var packages: List<LabPackages>

    override fun bind(holder: LabPackagesHolder) {
        super.bind(holder)
        // A new adapter is built on every bind, so the grid always shows the current packages
        // list.
        val adapter = PackagesAdapter(packages)
        holder.recyclerView.adapter = adapter
    }

    override fun getDefaultLayout(): Int {
        return R.layout.fun_games_recyclerview_layout
    }

    inner class LabPackagesHolder : EpoxyHolder() {
        lateinit var recyclerView: RecyclerView

        /**
         * Epoxy calls bindView once per created holder, so the spacing decoration is added once
         * rather than stacking on each rebind.
         */
        override fun bindView(itemView: View) {
            recyclerView = itemView.findViewById(R.id.packagesGridRecyclerView)
            // The 15dp gap is converted to pixels so it looks the same on every screen density.
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    ScreenUtils.dpToPx(recyclerView.context, 15),
                    false
                )
            )
        }
    }

}
