package fitness.address

import com.ixbelio.android.model.fitnessProgram.SelectWatchModel

/**
 * Callback for when the user picks a watch from the selection list.
 */
interface WatchSelectionListener {
    fun onWatchSelected(selectedWatch: SelectWatchModel)
}
