package app.feedback2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.databinding2.OfflineConsultSlotFragmentBinding
import com.ixbelio.android.Fragment.TIME_TYPE
import com.ixbelio.android.presenter.OfflineConsultSlotViewModel
import com.melsania.helper.network.NetworkResult
import kotlinx.coroutines.flow.collectLatest
import offline.slots.OfflineSlotController
import offline.slots.OfflineSlotSelectionListener

/**
 * Each instance shows the slots for one time of day, chosen by timeType. The listener is handed to
 * the adapter built in onViewCreated.
 */
class OfflineConsultSlotFragment(
    val timeType: TIME_TYPE,
    private val listener: OfflineSlotSelectionListener
) : Fragment() {

    /**
     * This view model is scoped to the activity, so every slot fragment in it shares one instance
     * and reads its own flow from it.
     */
    val viewModel: OfflineConsultSlotViewModel by activityViewModels()

    lateinit var adapter: OfflineSlotController

    lateinit var binding: OfflineConsultSlotFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the root to the container
        // itself.
        binding = OfflineConsultSlotFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This animates the next layout change inside slotLayout. The requestLayout below forces
        // that pass, so size changes on resume are animated.
        TransitionManager.beginDelayedTransition(
            binding.slotLayout,
            AutoTransition()
        )
        binding.slotList.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = OfflineSlotController(listener)

        // Until data arrives the list is a horizontal grid with two rows. The Value branch
        // replaces it with a vertical layout.
        val gridLayoutManager =
            GridLayoutManager(binding.slotList.context, 2, LinearLayoutManager.HORIZONTAL, false)
        binding.slotList.layoutManager = gridLayoutManager
        binding.slotList.adapter = adapter

        //subscribe to states flow
        lifecycleScope.launchWhenStarted {
            // Collection pauses while the fragment is below STARTED. Only one flow is collected,
            // picked by timeType.
            when (timeType) {
                TIME_TYPE.MORNING -> {
                    // collectLatest cancels the block for the previous value when a new one
                    // arrives, so only the latest state is drawn.
                    viewModel.getMorningSlotsStateFlow().collectLatest {
                        // Detailed and Empty states only refresh the adapter. A Value with null
                        // data changes nothing.
                        when (it) {
                            is NetworkResult.Detailed -> {
                                adapter.refresh()
                            }
                            is NetworkResult.Empty -> {
                                adapter.refresh()
                            }
                            is NetworkResult.Value -> {
                                val data = it.data
                                if (data != null) {
                                    // An empty slot list switches to a single-column vertical list
                                    // that holds the loading item instead of slots.
                                    if (data.isEmpty()) {
                                        val linearLayoutManager = LinearLayoutManager(
                                            binding.slotList.context,
                                            LinearLayoutManager.VERTICAL,
                                            false
                                        )

                                        binding.slotList.layoutManager = linearLayoutManager

                                        // The same adapter is set again together with each new
                                        // layout manager.
                                        binding.slotList.adapter = adapter
                                        adapter.addLoadingItem()
                                    } else {

                                        // Non-empty data uses two columns, so 5 slots fill three
                                        // rows and the last row holds one slot.
                                        val gridLayoutManager = GridLayoutManager(
                                            binding.slotList.context,
                                            2,
                                            LinearLayoutManager.VERTICAL,
                                            false
                                        )
                                        binding.slotList.layoutManager = gridLayoutManager
                                        binding.slotList.adapter = adapter
                                        adapter.addSlots(data)
                                    }
                                }
                            }
                        }

                    }
                }
                // This branch handles state the same way as the morning branch, but reads the
                // afternoon flow.
                TIME_TYPE.AFTERNOON -> {
                    viewModel.getAfternoonSlotsStateFlow().collectLatest {
                        when (it) {
                            is NetworkResult.Detailed -> {
                                adapter.refresh()
                            }
                            is NetworkResult.Empty -> {
                                adapter.refresh()
                            }
                            is NetworkResult.Value -> {
                                val data = it.data
                                if (data != null) {
                                    if (data.isEmpty()) {
                                        val linearLayoutManager = LinearLayoutManager(
                                            binding.slotList.context,
                                            LinearLayoutManager.VERTICAL,
                                            false
                                        )

                                        binding.slotList.layoutManager = linearLayoutManager

                                        binding.slotList.adapter = adapter
                                        adapter.addLoadingItem()
                                    } else {

                                        val gridLayoutManager = GridLayoutManager(
                                            binding.slotList.context,
                                            2,
                                            LinearLayoutManager.VERTICAL,
                                            false
                                        )
                                        binding.slotList.layoutManager = gridLayoutManager
                                        binding.slotList.adapter = adapter
                                        adapter.addSlots(data)
                                    }
                                }
                            }
                        }
                    }
                }
                // This branch handles state the same way as the morning branch, but reads the
                // evening flow.
                TIME_TYPE.EVENING -> {
                    viewModel.getEveningSlotsStateFlow().collectLatest {
                        when (it) {
                            is NetworkResult.Detailed -> {
                                adapter.refresh()
                            }
                            is NetworkResult.Empty -> {
                                adapter.refresh()
                            }
                            is NetworkResult.Value -> {
                                val data = it.data
                                if (data != null) {
                                    if (data.isEmpty()) {
                                        val linearLayoutManager = LinearLayoutManager(
                                            binding.slotList.context,
                                            LinearLayoutManager.VERTICAL,
                                            false
                                        )

                                        binding.slotList.layoutManager = linearLayoutManager

                                        binding.slotList.adapter = adapter
                                        adapter.addLoadingItem()
                                    } else {

                                        val gridLayoutManager = GridLayoutManager(
                                            binding.slotList.context,
                                            2,
                                            LinearLayoutManager.VERTICAL,
                                            false
                                        )
                                        binding.slotList.layoutManager = gridLayoutManager
                                        binding.slotList.adapter = adapter
                                        adapter.addSlots(data)
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }

    }


}
