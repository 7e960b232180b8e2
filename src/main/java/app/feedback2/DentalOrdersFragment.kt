package app.feedback2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import analytics.CleverTapTracker
import app.dashboard.DentalDashboardController
import app.dashboard.DentalDashboardModel
import app.databinding2.VaccinationCompletedBinding
import com.ixbelio.android.activity.DentalAppointmentStatusActivity
import com.ixbelio.android.model.dental.DentalDashboardResponse

class DentalOrdersFragment : Fragment(), DentalDashboardModel.DentalDashboardListener {

    lateinit var binding: VaccinationCompletedBinding

    companion object {
        /**
         * Packs the arguments that onCreateView reads back. The keys "orders" and "is_completed"
         * must match on both sides.
         */
        fun newInstance(dashboardResponse: DentalDashboardResponse, isCompleted: Boolean): DentalOrdersFragment {
            val fragment = DentalOrdersFragment()

            val bundle = Bundle()
            bundle.putSerializable("orders", dashboardResponse)
            bundle.putSerializable("is_completed", isCompleted)
            fragment.arguments = bundle

            return fragment
        }
    }

    lateinit var adapter: DentalDashboardController
    lateinit var response: DentalDashboardResponse
    private var isCompleted = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VaccinationCompletedBinding.inflate(inflater, container, false)
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments, for example when newInstance was skipped.
        response = requireArguments().getSerializable("orders") as DentalDashboardResponse
        isCompleted = requireArguments().getBoolean("is_completed")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = DentalDashboardController(this, isCompleted)
        binding.vaccinationList.adapter = adapter

        // true logs the completed-tab event. false logs the cancelled-tab event.
        if (isCompleted)
            CleverTapTracker.trackScreen("Vaccination My Order Completed Tab Clicked", activity = requireActivity())
        else
            CleverTapTracker.trackScreen("Vaccination My Order Cancelled Tab Clicked", activity = requireActivity())

        adapter.setCards(response.data)
    }

    /**
     * isTooexpired is not used. The status screen always opens with false.
     */
    override fun onCardClicked(appointmentId: Int, isTooexpired: Boolean) {
        startActivity(DentalAppointmentStatusActivity.createIntent(requireContext(), appointmentId, false))
    }

    override fun onBookClicked() {}

    override fun onLinkClicked(url: String) {
        // A malformed URL, or no app that handles ACTION_VIEW, ends up here. The error message
        // shows as a toast instead of crashing.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
        }
    }


}
