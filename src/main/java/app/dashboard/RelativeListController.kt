package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.activity.RelativeActionListener
import com.ixbelio.android.model.Relative
import app.epoxy.models.DependentDisclaimerEpoxyModel
import app.epoxy.models.DependentEpoxyModel_
import app.epoxy.models.DependentNoteModel
import app.epoxy.models.NoDependentAvailableEpoxyModel
import app.epoxy.models.TitleModel2

class RelativeListController : EpoxyAdapter() {

    fun buildModels(
        relativeList: List<Relative>,
        listener: RelativeActionListener,
        editEnabled: Boolean,
        disclaimerHidden: Boolean
    ) {
        removeAllModels()
        // The note, title and disclaimer only appear with at least one dependent.
        if (relativeList.isNotEmpty()) {
            addModel(DependentNoteModel())
            // The title text is uppercased before display.
            addModel(TitleModel2().setTitle("Added Dependents".uppercase()))
            relativeList.forEach {
                addModel(
                    DependentEpoxyModel_()
                        .relative(it)
                        .listener(listener)
                        .editEnabled(editEnabled)
                )
            }
            if(!disclaimerHidden)
                addModel(DependentDisclaimerEpoxyModel())
        } else {
            // With an empty list this placeholder is the only row, and the edit and disclaimer
            // flags have no effect.
            addModel(NoDependentAvailableEpoxyModel())
        }
    }

    fun clearModels() {
        removeAllModels()
    }

}
