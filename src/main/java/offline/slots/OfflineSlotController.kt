package offline.slots

import app.epoxy.models.NoSlotAvailableOfflineTitleEpoxyModel_
import app.offlinetime.OfflineTimeEnabledModel2
import app.offlinetime.OfflineTimeSelectedModel2
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.Adapter.offline.OfflineSlot

class OfflineSlotController(private var listener: OfflineSlotSelectionListener) : EpoxyAdapter() {

    /**
     * The no-slot title model serves as the loading item.
     */
    fun addLoadingItem() {
        addModel(NoSlotAvailableOfflineTitleEpoxyModel_())
    }

    /**
     * Adds models in the order of times. An empty list adds none.
     */
    fun addSlots(times: List<OfflineSlot>) {

        for (time in times) {
            // A slot the user already picked uses the selected model and is never handed the
            // listener.
            if (time.isSelectedByUser) {

                addModel(
                    OfflineTimeSelectedModel2()
                        .setTime(time)
                )

            } else {

                addModel(
                    OfflineTimeEnabledModel2()
                        .setTime(time)
                        .setListener(listener)
                )

            }
        }
    }

    fun refresh() {
        this.removeAllModels()
    }

}
