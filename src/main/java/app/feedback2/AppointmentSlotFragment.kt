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
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.consult.sheet.TimeSelectionListener
import timeslot.TimeSlotController
import app.databinding2.AppointmentSlotFragmentBinding
import com.ixbelio.android.Fragment.TIME_TYPE
import com.ixbelio.android.viewmodels.GetConsultationSlotsViewModel
import com.melsania.helper.network.NetworkResult
import kotlinx.coroutines.flow.collectLatest

//  Time slot list for one part of the day: Morning, Afternoon or Evening
// The no-arg form is the framework's, on restore, where no sheet holds the page: it goes.
class AppointmentSlotFragment(
    val timeType: TIME_TYPE = TIME_TYPE.MORNING,
    private val listener: TimeSelectionListener? = null
) : Fragment() {

    // Shared with the host activity, so all slot pages read the same slot flows.
    val viewModel: GetConsultationSlotsViewModel by activityViewModels()
    /**
     * Set in onCreateView, so it is only usable from then on, including in onViewCreated and
     * onResume.
     */
    lateinit var binding: AppointmentSlotFragmentBinding
    lateinit var adapter: TimeSlotController

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = AppointmentSlotFragmentBinding.inflate(inflater, container, false)
        this.binding = view

        return view.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list re-lays out each time this page becomes visible, with
        // AutoTransition animating any size or position changes under rootLayout.
        TransitionManager.beginDelayedTransition(binding.rootLayout, AutoTransition())
        // Forces a fresh measure even when no data changed, so the delayed transition has a new
        // layout to animate to.
        binding.slotList.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Selection events from the slots go straight to the listener passed in by the creator of
        // this fragment.
        if (listener == null) {
            parentFragmentManager.beginTransaction().remove(this).commit()
            return
        }
        this.adapter = TimeSlotController(this.listener)

        // A starting layout only: three rows scrolling sideways. It is replaced as soon as a
        // non-null slot list arrives for this time of day.
        binding.slotList.layoutManager =
            GridLayoutManager(
                binding.slotList.context,
                3,
                GridLayoutManager.HORIZONTAL,
                false
            )
        binding.slotList.adapter = adapter

        // Collection runs only while the fragment is at least STARTED. A StateFlow re-delivers its
        // current value, so the list is rebuilt from the latest state when collection starts.
        lifecycleScope.launchWhenStarted {

            // Each page collects only the flow for its own time type, so one shared view model
            // feeds all three pages separately.
            when (this@AppointmentSlotFragment.timeType) {
                TIME_TYPE.MORNING -> {

                    // collectLatest cancels handling of an older value when a newer one arrives,
                    // so only the newest slot state reaches the adapter.
                    viewModel.morningSlotsStateFlow.collectLatest {
                        when (it) {
                            is NetworkResult.Empty -> {
                                // Empty and Detailed results are treated the same way: the adapter
                                // is rebuilt and no layout manager is swapped.
                                adapter.rebuild()
                            }
                            is NetworkResult.Value -> {
                                // A Value with null data changes nothing, and the list keeps
                                // whatever it showed before.
                                it.data?.let {
                                    // An empty list switches to a single vertical column before
                                    // addLoading, in place of the three-column grid.
                                    if (it.isEmpty()) {
                                        binding.slotList.layoutManager = LinearLayoutManager(
                                            binding.slotList.context,
                                            RecyclerView.VERTICAL,
                                            false
                                        )
                                        // The same adapter is set again after each layout manager
                                        // swap, in both branches and on all three pages.
                                        binding.slotList.adapter = adapter
                                        adapter.addLoading()
                                    } else {
                                        // Non-empty slots use three columns scrolling down, unlike
                                        // the sideways grid set in onViewCreated.
                                        binding.slotList.layoutManager =
                                            GridLayoutManager(
                                                binding.slotList.context,
                                                3,
                                                GridLayoutManager.VERTICAL,
                                                false
                                            )
                                        binding.slotList.adapter = adapter
                                        adapter.setTimes(it)
                                    }
                                }
                            }
                            is NetworkResult.Detailed -> {
                                adapter.rebuild()
                            }
                        }
                    }
                }

                TIME_TYPE.AFTERNOON -> {
                    viewModel.afternoonSlotsStateFlow.collectLatest {
                        when (it) {
                            is NetworkResult.Empty -> {
                                adapter.rebuild()
                            }
                            is NetworkResult.Value ->{
                                             it.data?.let {
                                                 if (it.isEmpty()) {
                                                             binding.slotList.layoutManager = LinearLayoutManager(
                                                                 binding.slotList.context,
                                                                 RecyclerView.VERTICAL,
                                                                 false
                                                             )
                                                             binding.slotList.adapter = adapter
                                                             adapter.addLoading()
                                                         } else {
                                                             binding.slotList.layoutManager =
                                                                 GridLayoutManager(
                                                                     binding.slotList.context,
                                                                     3,
                                                                     GridLayoutManager.VERTICAL,
                                                                     false
                                                                 )
                                                             binding.slotList.adapter = adapter
                                                             adapter.setTimes(it)
                                                         }
                                                             }
                            }
                            is NetworkResult.Detailed ->  {
                                adapter.rebuild()
                            }
                        }
                    }
                }

                TIME_TYPE.EVENING -> {
                    viewModel.eveningSlotsStateFlow.collectLatest {
                        when (it) {
                            is NetworkResult.Empty -> {
                                adapter.rebuild()
                            }
                            is NetworkResult.Value -> it.data ?.let {
                                if (it.isEmpty()) {
                                            binding.slotList.layoutManager = LinearLayoutManager(
                                                binding.slotList.context,
                                                RecyclerView.VERTICAL,
                                                false
                                            )
                                            binding.slotList.adapter = adapter
                                            adapter.addLoading()
                                        } else {
                                            binding.slotList.layoutManager =
                                                GridLayoutManager(
                                                    binding.slotList.context,
                                                    3,
                                                    GridLayoutManager.VERTICAL,
                                                    false
                                                )
                                            binding.slotList.adapter = adapter
                                            adapter.setTimes(it)
                                        }
                                            }
                            is NetworkResult.Detailed -> {
                                adapter.rebuild()
                            }
                        }

                    }
                }
            }

        }
    }
}
