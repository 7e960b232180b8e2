package app.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * A static title layout. Nothing is bound, and the holder keeps no view references.
 */
@EpoxyModelClass(layout = R.layout.fitness_title_layout)
abstract class FitnessTitleModel : EpoxyModelWithHolder<FitnessTitleModel.FitnessTitleHolder>() {

    override fun getDefaultLayout(): Int = R.layout.fitness_title_layout

    class FitnessTitleHolder: EpoxyHolder(){
        override fun bindView(itemView: View) {

        }
    }
}
