package reimbursement.epoxy

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.diagnosis.RoomTypeController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.reimbursement.model.RoomType
import res.LayoutIds
import res.ViewIds

@EpoxyModelClass
abstract class RoomTypeModel : EpoxyModelWithHolder<RoomTypeModel.RoomViewHolder>() {
    /**
     * Both lateinit attributes must be set before bind, or reading them throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    @set:JvmSynthetic
    lateinit var roomType: RoomType

    @EpoxyAttribute
    @set:JvmSynthetic
    lateinit var listener:  RoomTypeController.RoomTypeListener


    /**
     * Reads roomType when the click happens, so the listener gets the room this model holds.
     */
    private fun onRoomClick(view: View) {
        listener.onRoomTypeSelected(roomType)
    }

    override fun bind(holder: RoomViewHolder) {
        super.bind(holder)

        holder.roomTextview.text = roomType.roomType
        // Reassigned on every bind because a recycled holder still carries the previous item's
        // click listener.
        holder.parentLayout.setOnClickListener { view -> onRoomClick(view) }
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.item_room_type
    }

    class RoomViewHolder : EpoxyHolder() {
        lateinit var roomTextview: TextView
        lateinit var parentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            roomTextview = itemView.findViewById(ViewIds.title)
            parentLayout = itemView.findViewById(ViewIds.parent_layout)
        }
    }
}
