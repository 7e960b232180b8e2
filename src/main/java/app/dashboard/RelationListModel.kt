package app.dashboard

import com.airbnb.epoxy.EpoxyController
import com.ixbelio.android.model.Relation
import app.epoxy.models.DependentRelationModel

class RelationListModel(private val listener: RelationListener) : EpoxyController() {
    /**
     * Clears, then adds one row per relation; selections come back through RelationListener.
     */
    fun setRelations(relationList: List<Relation>) {
        clearModels()
        for (relation in relationList)
            add(DependentRelationModel().setListener(listener).setRelation(relation))
    }

    interface RelationListener {
        fun onRelationSelected(relation: Relation)
    }
}
