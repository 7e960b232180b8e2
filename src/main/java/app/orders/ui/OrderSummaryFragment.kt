package app.orders.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.R
import app.databinding.FlowFormBinding
import com.melsania.pharmacy.pojo.Order

class OrderSummaryFragment : Fragment() {

    private var order: Order? = null
    lateinit var binding: FlowFormBinding

    companion object Factory {
        fun newInstance(order: Order): OrderSummaryFragment {
            val fragment = OrderSummaryFragment()
            val args = Bundle()
            // The key "order" must match the one read back in onCreate.
            args.putSerializable("order", order)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no argument, order stays null and none of the views below are filled.
        order = arguments?.getSerializable("order") as Order?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FlowFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Old rows are cleared first, so recreating the view does not add the items twice.
        binding.flowLayout.removeAllViews()
        order?.items?.forEachIndexed { index, it ->
            val child =
                LayoutInflater.from(binding.flowLayout.context).inflate(R.layout.item_order_drug, binding.flowLayout, false)
            child.findViewById<TextView>(R.id.drug_name).text = it.drugName
            child.findViewById<TextView>(R.id.drug_quantity).text =
                "\u20B9 ${it.quantity} packet"
            child.findViewById<TextView>(R.id.drug_price).text =
                "\u20B9 ${it.value}"
            binding.flowLayout.addView(child, index)
            // This is set inside the item loop, so an order with no items leaves the payable text
            // unset.
            binding.actionView.text = "\u20B9 ${order?.userPayable}"
        }
        order?.let {
            // A zero or negative discount hides the discount group. Otherwise its visibility keeps
            // the layout default.
            if (it.discountAmount <= 0.0f) {
                binding.group.visibility = View.GONE
            } else {
                binding.titleView.text = "-\u20B9 ${it.discountAmount}"
                binding.subtitleView.text = it.discountLabel
            }
        }
        order?.let {
            // Visibility is set in both branches, so the partner block never keeps a state from
            // before.
            if (it.address == null) {
                binding.partnerLocation.root.visibility = View.GONE
            } else {
                binding.partnerLocation.root.visibility = View.VISIBLE
                binding.partnerLocation.titleView.text = it.partnerName
                binding.partnerLocation.subtitleView.text = it.address
            }
        }
    }
}
