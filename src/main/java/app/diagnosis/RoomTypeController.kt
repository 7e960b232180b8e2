package app.diagnosis

import com.airbnb.epoxy.EpoxyAdapter
import com.melsania.reimbursement.model.RoomType
import reimbursement.epoxy.RoomTypeEpoxyModel

class RoomTypeController(private val listener: RoomTypeListener) : EpoxyAdapter() {

    interface RoomTypeListener {

        fun onRoomTypeSelected(roomtype: RoomType)
    }

    /**
     * Adds one row per room type, in list order. Every row shares the listener given at
     * construction.
     */
    fun buildModels(list: MutableList<RoomType>) {
        removeAllModels()
        for (item in list) {
            addModel(
                RoomTypeEpoxyModel()
                    .setRoomType(item)
                    .setListener(listener)
            )
        }
    }
}
