package app.savedstate.owner

import android.view.View
import androidx.savedstate.R

// Walks up the view hierarchy and returns the first owner stored in a view's tag.
public fun View.findSavedStateOwner(): SavedStateOwner? =
    generateSequence(this) { it.parent as? View }
        .mapNotNull { it.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateOwner }
        .firstOrNull()

/**
 * Passing null clears this view's tag, so a lookup from here continues to its ancestors.
 */
public fun View.setSavedStateOwner(owner: SavedStateOwner?) {
  setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
