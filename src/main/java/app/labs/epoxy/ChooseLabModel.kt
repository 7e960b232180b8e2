package app.labs.epoxy

import android.view.View
import android.widget.TextView
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * A single button row that asks the listener to open lab selection.
 */
abstract class ChooseLabModel : EpoxyModelWithHolder<ChooseLabModel.ChooseLabHolder>() {
    override fun getDefaultLayout(): Int {
        return AppResourceIds.resChooseLab
    }

    class ChooseLabHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            chooseLabBtn = itemView.findViewById(ViewIds.chooseLabBtn)
        }

        lateinit var chooseLabBtn: TextView
    }

    /**
     * Must be set before bind; the click carries no data, only the callback.
     */
    lateinit var listerner: LabSelectionListener

    override fun bind(holder: ChooseLabHolder) {
        super.bind(holder)
        holder.chooseLabBtn.setOnClickListener {
            handleClick(it)
        }
    }

    private fun handleClick(view: View) {
        listerner.onChooseLab()
    }
}
