package app.savedstate.owner

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry

public class SavedStateRestarter private constructor(
  private val owner: SavedStateOwner,
) {
  public val controller: SavedStateRegistry = SavedStateRegistry()

  private var attached = false

  public fun attach() {
    val lifecycle = owner.lifecycle
    // Attaching is allowed only while the owner's lifecycle is still INITIALIZED; any later state
    // throws.
    if (lifecycle.currentState != Lifecycle.State.INITIALIZED) throw IllegalStateException(
        "Restarter must be created only " +
            "during owner's initialization stage")
    lifecycle.addObserver(Recreator(owner))
    controller.performAttach(lifecycle)
    attached = true
  }

  public fun performRestore(bundle: Bundle?) {
    // Restoring without an explicit attach() attaches here first, so the same INITIALIZED check
    // applies.
    if (!attached) attach()

    val lifecycle = owner.lifecycle
    // Saved state must be restored before the owner reaches STARTED.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) throw IllegalStateException(
        "performRestore cannot be called when owner is ${lifecycle.currentState}")
    controller.performRestore(bundle)
  }

  public fun performSave(outBundle: Bundle) {
    controller.performSave(outBundle)
  }

  public companion object {
    @JvmStatic
    public fun create(owner: SavedStateOwner): SavedStateRestarter =
        SavedStateRestarter(owner)
  }
}
