package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.Relation
import app.epoxy.models.DependentRelationModel

class RelationListModel(private val listener: RelationListener) : EpoxyAdapter() {
    /**
     * Clears, then adds one row per relation; selections come back through RelationListener.
     */
    fun setRelations(relationList: List<Relation>) {
        removeAllModels()
        for (relation in relationList)
            addModel(DependentRelationModel().setListener(listener).setRelation(relation))
    }

    interface RelationListener {
        fun onRelationSelected(relation: Relation)
    }
}
