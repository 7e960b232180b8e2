package app.labs.ui

import app.cart.CartItemCallback
import app.cart.MessageCallback
import app.labs.epoxy.LabTestItemEpoxyModel
import app.labs.epoxy.RecentSearchLabModel
import app.labs.epoxy.SpacerModel
import com.airbnb.epoxy.EpoxyAdapter
import com.example.labs_packages.model.Lab
import com.melsania.helper.model.RecentSearchLab

/**
 * Each add or replace call rebuilds the whole model list, so the two kinds of content are never
 * shown together.
 */
class LabTestController : EpoxyAdapter() {


    lateinit var listener:CartItemCallback
    lateinit var setRecentSearchLabListener: MessageCallback


    fun addLabTests(labTestList: List<Lab>)
    {
        removeAllModels()
        for(item in labTestList) {

            addModel(LabTestItemEpoxyModel().setLab(item).setListener(listener))



        }

        // A trailing spacer always follows the lab items, even when the list is empty.
        addModel(SpacerModel())


    }

    fun addRecentSearchLabs(list:List<RecentSearchLab>)
    {
        removeAllModels()
        // An empty list leaves the controller with no models at all.
        if(list.isNotEmpty()) {
            for (item in list) {
                addModel(RecentSearchLabModel().setRecentSearchLab(item)
                    .setListener(setRecentSearchLabListener))
            }
        }


    }

    fun clearItems()
    {
        removeAllModels()
    }

    /**
     * position must be an existing model index. The swap is reported as a removal followed by an
     * insertion at the same index.
     */
    fun replaceLab(lab: Lab, position: Int) {
        models.removeAt(position)
        notifyItemRemoved(position)
        models.add(position, LabTestItemEpoxyModel().setLab(lab).setListener(listener))
        notifyItemInserted(position)
    }

}
