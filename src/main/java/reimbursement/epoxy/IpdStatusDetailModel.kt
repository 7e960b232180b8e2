package reimbursement.epoxy

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.reimbursement.model.IpdStatus
import resources.LayoutIds
import resources.ViewIds

@EpoxyModelClass
abstract class IpdStatusDetailModel : EpoxyModelWithHolder<IpdStatusDetailModel.IpdStatusDetailHolder>(){

    @set:JvmSynthetic
    @EpoxyAttribute lateinit var ipdStatus: IpdStatus
    @EpoxyAttribute var number : Int = 0
    @EpoxyAttribute @get:JvmName("isShowLine") var showLine = false

    override fun bind(holder: IpdStatusDetailHolder) {
        super.bind(holder)

        // number is displayed as given. With the default of 0, a row shows "0".
        holder.number.text = number.toString()
        holder.titleTextview.text = ipdStatus.label

        // showLine defaults to false, so the line stays hidden unless it is set. INVISIBLE keeps
        // the line's space.
        if (showLine) {
            holder.line.visibility = View.VISIBLE
        } else {
            holder.line.visibility = View.INVISIBLE
        }
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.ipdStatusDetailItem
    }

    class IpdStatusDetailHolder : EpoxyHolder() {
        lateinit var number: TextView
        lateinit var line : View
        lateinit var titleTextview : TextView

        override fun bindView(itemView: View) {
            number = itemView.findViewById(ViewIds.number)
            line = itemView.findViewById(ViewIds.line)
            titleTextview = itemView.findViewById(ViewIds.detailTitleTextView)
        }
    }

}
