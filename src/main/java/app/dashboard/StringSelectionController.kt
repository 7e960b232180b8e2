package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import app.epoxy.models.RelationModel_

/**
 * A selectedIndex of -1 means nothing is selected. Otherwise it must be a valid index into items.
 */
class StringSelectionController(
    private val listener: StringSelectionListener,
    private val items: List<String>,
    private var selectedIndex: Int
) : EpoxyAdapter() {

    fun buildItems() {
        removeAllModels()
        items.forEachIndexed { index, name ->
            addModel(
                RelationModel_()
                    .relationName(name)
                    .selected(selectedIndex == index)
                    .onRelationSelected(listener)
                    .position(index)
            )
        }
    }

    // Replaces the previously selected and the newly selected models in place
    fun selectItem(position: Int) {
        // Puts an unselected model back at the old index, with remove/insert notifications so only
        // that row rebinds.
        if (selectedIndex != -1) {
            models.removeAt(selectedIndex)
            notifyItemRemoved(selectedIndex)

            val previous = items[selectedIndex]
            models.add(
                selectedIndex,
                RelationModel_()
                    .relationName(previous)
                    .selected(false)
                    .onRelationSelected(listener)
                    .position(selectedIndex)
            )
            notifyItemInserted(selectedIndex)
        }

        // If position equals selectedIndex, that row is replaced twice and ends selected. Position
        // must be within items.
        models.removeAt(position)
        notifyItemRemoved(position)

        val currentName = items[position]
        models.add(
            position,
            RelationModel_()
                .relationName(currentName)
                .onRelationSelected(listener)
                .position(position)
                .selected(true)
        )

        notifyItemInserted(position)
        selectedIndex = position
    }

    fun interface StringSelectionListener {
        fun onItemSelected(item: String, position: Int)
    }
}
