package app.feedback2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dashboard.VaccinationStatusController
import app.databinding2.VaccinationCompletedBinding
import analytics.CleverTapTracker
import com.ixbelio.android.activity.VaccinationOrderStatusActivity
import com.ixbelio.android.model.VaccinationHistoryResponse

class VaccinationOrdersFragment: Fragment(), VaccinationStatusController.VaccinationOrderListener {
    lateinit var binding: VaccinationCompletedBinding
    lateinit var adapter: VaccinationStatusController
    lateinit var response: VaccinationHistoryResponse

    companion object {
        /**
         * Both values go into the arguments, so they survive fragment recreation.
         */
        fun newInstance(response: VaccinationHistoryResponse, isCompleted: Boolean): VaccinationOrdersFragment {
            val fragment = VaccinationOrdersFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("orders", response)
                // The Boolean is stored boxed through putSerializable. getBoolean still reads it,
                // because the stored value is a Boolean.
                putSerializable("is_completed", isCompleted)
            }
            return fragment
        }
    }

    private var isCompleted = false

    override fun onOrderPositionClicked(position: Int) {
        startActivity(VaccinationOrderStatusActivity.createIntent(requireContext(), position))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = VaccinationCompletedBinding.inflate(inflater, container, false)
        // The fragment must be created through newInstance. Without arguments, the !! throws.
        response = arguments!!.getSerializable("orders") as VaccinationHistoryResponse
        isCompleted = arguments!!.getBoolean("is_completed")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // isCompleted must already be read in onCreateView, because the controller gets it here.
        adapter = VaccinationStatusController(this, isCompleted)
        binding.vaccinationList.adapter = adapter

        // The tracked screen name depends on which tab this fragment shows.
        if (isCompleted) {
            CleverTapTracker.trackScreen("Vaccination My Order Completed Tab Clicked", requireActivity())
        } else {
            CleverTapTracker.trackScreen("Vaccination My Order Cancelled Tab Clicked", requireActivity())
        }

        // The orders are handed over only after the controller is attached to the list.
        adapter.setOrders(response.data)
    }

}
