package app.labs.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cart.CartItemCallback
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import app.ui.DebouncedClickListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.example.labs_packages.model.Lab

@EpoxyModelClass
abstract class LabTestModel : EpoxyModelWithHolder<LabTestModel.LabTestHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var listener: CartItemCallback

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var lab: Lab
    /**
     * The add icon shows only for a selected lab. The content description adds the cart note for a
     * selected lab.
     */
    override fun bind(holder: LabTestHolder) {
        super.bind(holder)
        holder.labTestTextView.text = lab.name

        when (lab.isSelected) {
            true -> {
                holder.addTestBtn.visibility = View.VISIBLE
            }
            false -> {
                holder.addTestBtn.visibility = View.GONE
            }
        }

        val click = DebouncedClickListener {
            onLabTestClicked()
        }

        holder.parentLayout.setOnClickListener(click)
        // For example, a selected lab named "CBC" reads "CBC Added in your cart". An unselected
        // one reads "CBC " with a trailing space.
        holder.parentLayout.contentDescription = "${lab.name} ${when (lab.isSelected) {
            true -> "Added in your cart"
            false -> ""
        }}"
    }

    /**
     * A selected lab reports its cart item, and an unselected lab is reported for selection.
     */
    private fun onLabTestClicked() {
        when (lab.isSelected) {
            true -> {
                // If a selected lab has no cart item, the click does nothing.
                lab.cartItem.let {
                    if (it != null) {
                        listener.onCartItemChanged(it)
                    }
                }
            }
            false -> listener.onLabSelected(lab)
        }
    }

    override fun getDefaultLayout(): Int {
        return AppResourceIds.labTestLayout
    }

    class LabTestHolder : EpoxyHolder() {
        lateinit var labTestTextView: TextView
        lateinit var addTestBtn: ImageView
        lateinit var parentLayout: ConstraintLayout
        override fun bindView(itemView: View) {
            labTestTextView = itemView.findViewById(ViewIds.labTestText)
            addTestBtn = itemView.findViewById(ViewIds.addTestButton)
            parentLayout = itemView.findViewById(ViewIds.parentLayout)
        }
    }
}
