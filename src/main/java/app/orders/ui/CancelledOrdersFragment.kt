package app.orders.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.CancelledOrdersBinding
import app.pharmacy.ui.OrderHistoryAdapter
import com.melsania.pharmacy.fragment.OrderStatusViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CancelledOrdersFragment : Fragment() {
    lateinit var binding: CancelledOrdersBinding
    lateinit var adapter: OrderHistoryAdapter
    private val viewModel : OrderStatusViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CancelledOrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = OrderHistoryAdapter()
        binding.recyclerList.adapter = adapter
        // The empty-state images start hidden. The load-state listener below shows them only when
        // paging ends with no items.
        binding.leftImage.visibility = View.GONE
        binding.rightImage.visibility = View.GONE
        binding.loadingView.visibility = View.VISIBLE

        lifecycleScope.launch {
            // collectLatest cancels a running submitData when newer PagingData arrives.
            viewModel.cancelledOrders.collectLatest {
                adapter.submitData(it)
                binding.loadingView.visibility = View.GONE
            }

        }
        adapter.addLoadStateListener {
            // Once paging has reached the end, show the empty state if nothing was loaded
            if (it.append.endOfPaginationReached) {
                if (adapter.itemCount < 1) {
                    binding.leftImage.visibility = View.VISIBLE
                    binding.rightImage.visibility = View.VISIBLE
                    binding.loadingView.visibility = View.GONE
                    // The animation runs only in the empty state.
                    binding.leftImage.playAnimation()
                } else {
                    // The listener runs on every load-state change, so the empty state is hidden
                    // again once items exist.
                    binding.leftImage.visibility = View.GONE
                    binding.rightImage.visibility = View.GONE
                    binding.loadingView.visibility = View.GONE
                }
            }

        }

    }

}
