package app.labs.epoxy

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.labs.ui.CartController.CartActionListener
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.example.labs_packages.model.SampleCollectionCard

/**
 * Pickup choice card: sample pickup at home, or collection at the lab. selected = true marks lab
 * pickup as the chosen option.
 */
@EpoxyModelClass
abstract class SampleCollectionModel : EpoxyModelWithHolder<SampleCollectionModel.SampleCollectionHolder>() {
    @EpoxyAttribute
    var subtitle: String? = null

    @EpoxyAttribute
    var labName: String? = null

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var sampleCollectionCard: SampleCollectionCard

    @EpoxyAttribute
    lateinit var labInvoiceInterface: CartActionListener

    @EpoxyAttribute
    var selected: Boolean = false

    /**
     * Home pickup reports false. The dots themselves only change when a model with a different
     * selected value is bound.
     */
    private fun selectHomePickup(model: SampleCollectionModel, view: View) {
        model.labInvoiceInterface.onAddressProofToggled(false)
    }

    /**
     * Lab pickup reports true, the same sense as selected.
     */
    private fun selectLabPickup(model: SampleCollectionModel, view: View) {
        model.labInvoiceInterface.onAddressProofToggled(true)
    }

    override fun bind(holder: SampleCollectionHolder) {
        super.bind(holder)
        holder.addressTV.text = "Get the sample pickup at your home."
        holder.labNameTV.text = labName
        holder.labAddressTV.text = sampleCollectionCard.centerAddress

        // Exactly one blue dot is shown: the lab dot when selected is true, the home dot
        // otherwise.
        if (selected) {
            holder.labBlueDot.visibility = View.VISIBLE
            holder.addressBlueDot.visibility = View.GONE
        } else {
            holder.addressBlueDot.visibility = View.VISIBLE
            holder.labBlueDot.visibility = View.GONE
        }

        holder.addressGreyDot.setOnClickListener { v: View ->
            selectHomePickup(this, v)
        }

        holder.labGreyDot.setOnClickListener { v: View ->
            selectLabPickup(this, v)
        }
        // The discount group is hidden on every bind of this card.
        holder.saveDiscountGroup.visibility = View.GONE
    }

    override fun getDefaultLayout(): Int {
        return AppResourceIds.sample_collection_item
    }

    class SampleCollectionHolder : EpoxyHolder() {
        lateinit var addressTV: TextView
        lateinit var labNameTV: TextView
        lateinit var labAddressTV: TextView

        lateinit var saveDiscountGroup: Group
        lateinit var discountTextView: TextView

        lateinit var addressGreyDot: View
        lateinit var addressBlueDot: View

        lateinit var labGreyDot: View
        lateinit var labBlueDot: View

        override fun bindView(itemView: View) {
            addressTV = itemView.findViewById<TextView>(ViewIds.address_textview)
            labNameTV = itemView.findViewById<TextView>(ViewIds.lab_name_textview)
            labAddressTV = itemView.findViewById<TextView>(ViewIds.lab_address_textview)
            saveDiscountGroup = itemView.findViewById<Group>(ViewIds.save_discount_group)
            discountTextView = itemView.findViewById<TextView>(ViewIds.discount_textview)

            addressGreyDot = itemView.findViewById<View>(ViewIds.address_grey_dot)
            addressBlueDot = itemView.findViewById<View>(ViewIds.address_blue_dot)
            labGreyDot = itemView.findViewById<View>(ViewIds.lab_grey_dot)
            labBlueDot = itemView.findViewById<View>(ViewIds.lab_blue_dot)
        }
    }
}
