package brivalix

import app.labs.ui.OrderDetailsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.example.labs_packages.viewmodels.BrivaLixViewModel
import app.binding3.LoadingListBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BrivaLixCompletedFragment : Fragment() {
    lateinit var binding: LoadingListBinding
    lateinit var adapter: OrderDetailsAdapter
    /**
     * Shared with the host activity, so completed orders survive view recreation and other
     * fragments can read the same data.
     */
    val viewModel by activityViewModels<BrivaLixViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoadingListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = OrderDetailsAdapter()
        binding.list.adapter = adapter
        binding.lottieLoading.isVisible = false
        binding.emptyText.isVisible = false
        // Shown until the first completed-orders page is emitted.
        binding.progressBar.isVisible = true

        lifecycleScope.launch {
            // collectLatest drops an earlier submitData call when a newer list arrives.
            viewModel.completedOrders.collectLatest {completedList->
                binding.progressBar.isVisible = false
                adapter.submitData(completedList)
            }
        }

        // Once paging has reached the end, show the empty state if nothing was loaded.
        adapter.addLoadStateListener { combinedLoadStates ->
            if (combinedLoadStates.append.endOfPaginationReached) {
                // An item count below one at the end of pagination means no completed orders
                // exist, so the animated empty state replaces the progress bar.
                if (adapter.itemCount < 1) {
                    binding.lottieLoading.isVisible = true
                    binding.emptyText.isVisible = true
                    binding.progressBar.isVisible = false
                    binding.lottieLoading.playAnimation()
                } else {
                    binding.lottieLoading.isVisible = false
                    binding.emptyText.isVisible = false
                    binding.progressBar.isVisible = false
                }

            }
        }
    }
}
