package app.dialogs2

import com.ixbelio.android.model.CancellationReason

interface CancellationListener {

    /**
     * Receives the chosen reason together with its position in the list.
     */
    fun onCancellationSelected(data: CancellationReason, position: Int)
}
