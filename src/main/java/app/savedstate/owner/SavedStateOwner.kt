package app.savedstate.owner

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/**
 * A lifecycle owner that also exposes the registry holding its saved state.
 */
public interface SavedStateOwner : LifecycleOwner {
  public val savedStateRegistry: SavedStateRegistry
}
