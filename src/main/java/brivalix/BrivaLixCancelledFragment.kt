package brivalix

import app.labs.ui.OrderHistoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.example.labs_packages.model.LabOrderHistoryCards
import com.example.labs_packages.viewmodels.BrivaLixViewModel
import app.binding3.LoadingRecyclerBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BrivaLixCancelledFragment : Fragment() {
    lateinit var binding: LoadingRecyclerBinding
    lateinit var adapter: OrderHistoryAdapter
    private var cancelledCards = listOf<LabOrderHistoryCards>()
    /**
     * Scoped to the host activity, so this view model outlives the fragment's view and is shared
     * with other fragments of that activity.
     */
    private val viewModel by activityViewModels<BrivaLixViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoadingRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = OrderHistoryAdapter()
        binding.recyclerView.adapter = adapter
        binding.loadingAnimation.isVisible = false
        binding.emptyText.isVisible = false
        // The progress bar shows until the first paging data arrives from the view model.
        binding.progressBar.isVisible = true
        lifecycleScope.launch {
            // collectLatest cancels a still-suspended submitData when newer paging data is
            // emitted, so only the latest stream feeds the adapter.
            viewModel.cancelledOrders.collectLatest {cancelledOrdersPagingData->
                binding.progressBar.isVisible = false
                adapter.submitData(cancelledOrdersPagingData)
            }
        }

        // Once paging has reached the end, show the empty state if nothing was loaded.
        adapter.addLoadStateListener { combinedLoadStates ->
            if (combinedLoadStates.append.endOfPaginationReached) {
                // The empty state is shown only once paging has ended with zero items; before the
                // end is reached, these views keep their current state.
                if (adapter.itemCount < 1) {
                    binding.loadingAnimation.isVisible = true
                    binding.emptyText.isVisible = true
                    binding.progressBar.isVisible = false
                    binding.loadingAnimation.playAnimation()
                } else {
                    binding.loadingAnimation.isVisible = false
                    binding.emptyText.isVisible = false
                    binding.progressBar.isVisible = false
                }
            }
        }
    }
}
