package app.orders.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.databinding.FlowGroupBinding
import pharmacy.R
import com.melsania.pharmacy.pojo.Order

/**
 * Shows one Order from the fragment arguments: item rows, discount line, and partner address.
 */
class OrderDetailFragment : Fragment() {

    lateinit var binding: FlowGroupBinding
    private var order: Order? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match newInstance. Without arguments, order stays null and nothing below is
        // filled.
        order = arguments?.getSerializable("order") as Order?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FlowGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        /**
         * Arguments survive fragment recreation, so the order is passed here rather than through
         * the constructor.
         */
        fun newInstance(order: Order): OrderDetailFragment {
            val fragment = OrderDetailFragment()
            val args = Bundle()
            args.putSerializable("order", order)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows are inserted at their list index, so the container must start empty.
        binding.tagFlow.removeAllViews()
        order?.items?.let { it ->
            for ((index, item) in it.withIndex()) {
                val chipView = LayoutInflater.from(binding.tagFlow.context)
                    .inflate(R.layout.order_item_row, binding.tagFlow, false) as View
                val chipTextView: TextView = chipView.findViewById(R.id.drug_name)
                chipTextView.text = item.drugName
                val quantityTV: TextView = chipView.findViewById(R.id.drug_quantity)
                quantityTV.text = "₹ " + item.quantity.toString() + " packet"
                val priceTV: TextView = chipView.findViewById(R.id.drug_price)
                priceTV.text = "₹ " + item.value.toString()
                binding.tagFlow.addView(chipView, index)
                binding.actionText.text = "₹ " + order?.userPayable
            }
        }
        order?.let {
            // A zero or negative discount hides the discount group. Otherwise 50 shows as "-₹ 50".
            if (it.discountAmount <= 0) {
                binding.group.visibility = View.GONE
            } else {
                binding.titleText.text = "-₹ " + it.discountAmount
                binding.valueText.text = it.discountLabel
            }
        }
        order?.let {
            // A null address hides the whole included block, and visibility is set in both
            // branches.
            if (it.address == null) {
                binding.includedLayout.rootLayout.visibility = View.GONE
            } else {
                binding.includedLayout.rootLayout.visibility = View.VISIBLE
                binding.includedLayout.titleView.text = it.partnerName
                binding.includedLayout.subtitleView.text = it.address
            }

        }

    }

}
