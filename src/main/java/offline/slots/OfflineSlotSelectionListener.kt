package offline.slots

import com.ixbelio.android.Adapter.offline.OfflineSlot

/**
 * Given only to unselected slot models, so the selected slot gets no listener.
 */
interface OfflineSlotSelectionListener {
    fun onSlotSelected(slot: OfflineSlot)
}
