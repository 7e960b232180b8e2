package app.orders.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.OrdersCompletedBinding
import app.pharmacy.ui.OrderAdapter
import com.melsania.pharmacy.fragment.OrderStatusViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Lists completed orders as paged data from the shared OrderStatusViewModel, switching between
 * progress, list and empty state.
 */
class OrdersCompletedFragment : Fragment() {

    lateinit var binding: OrdersCompletedBinding
    lateinit var adapter: OrderAdapter
    /**
     * Scoped to the host activity, so this fragment shares the ViewModel and its paging stream
     * with that activity's other fragments.
     */
    private val viewModel: OrderStatusViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = OrdersCompletedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = OrderAdapter()
        binding.ordersList.adapter = adapter
        binding.apply {
            shimmerView.visibility = View.GONE
            emptyText.visibility = View.GONE
            // Initial state is loading only; the load-state listener decides between list and
            // empty view.
            progress.visibility = View.VISIBLE
        }
        lifecycleScope.launch {
            // collectLatest cancels the previous submitData when a newer PagingData is emitted.
            viewModel.completedOrders.collectLatest { pagingData ->
                adapter.submitData(pagingData)
                binding.progress.visibility = View.GONE
            }
        }
        // Show the empty state once paging has finished and nothing was loaded
        adapter.addLoadStateListener { loadState ->
            if (loadState.append.endOfPaginationReached) {
                // This is checked only after the last page is reached, so zero items means the
                // list is empty.
                if (adapter.itemCount < 1) {
                    binding.shimmerView.visibility = View.VISIBLE
                    binding.emptyText.visibility = View.VISIBLE
                    binding.progress.visibility = View.GONE
                    binding.shimmerView.startShimmer()
                } else {
                    binding.apply {
                        shimmerView.visibility = View.GONE
                        emptyText.visibility = View.GONE
                        progress.visibility = View.GONE
                    }
                }
            }
        }
    }
}
