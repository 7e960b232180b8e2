package app.feedback2

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding2.OfflineConsultListBinding
import app.dashboard.AppointmentSelectionController
import com.ixbelio.android.Fragment.TataAIAPrescriptionViewModel
import com.ixbelio.android.activity.ActionListener
import com.ixbelio.android.activity.AppointmentStatusActivityNew
import com.ixbelio.android.activity.NewPrescriptionBlockerActivity
import com.ixbelio.android.model.tataaia.Appointment
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.network.NetworkResultNew
import kotlinx.coroutines.flow.collectLatest

class OfflineConsultListFragment : Fragment(),AppointmentSelectionController.AppointmentSelectionListener{
    private val viewModel: TataAIAPrescriptionViewModel by activityViewModels()

    lateinit var binding: OfflineConsultListBinding
    lateinit var adapter: AppointmentSelectionController
    private var selectedAppointment: Appointment? = null

    lateinit var listener: ActionListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OfflineConsultListBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onResume() {
        super.onResume()

        Log.d("mytag","onResume called")
        // The button is disabled on every resume, so it comes back only through a new appointment
        // pick or a send result.
        binding.includedLoader.container.isEnabled = false
    }

    private fun onSubmitClicked(view: View) {
        // This needs an appointment to have been picked first, because `!!` throws when none is
        // set.
        viewModel.selectedPatientId = selectedAppointment!!.patientId
        viewModel.selectedPrescriptionList = selectedAppointment!!.prescriptionPreviewUrls
        // For pharmacy, an order is created only once an address id above zero exists. Without
        // one, the host is asked to act instead. For labs, the order is created straight away. Any
        // other flow type does nothing.
        if (viewModel.flowType == "pharmacy") {
            if(viewModel.selectedAddressId > 0){
                viewModel.createOrder()
            }
            else{
                listener.onAction()
            }
        }

        else if (viewModel.flowType == "labs"){
            viewModel.createOrder()
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includedLoader.container.isEnabled = false

        binding.listContainer.visibility = View.GONE

        // The host activity must implement ActionListener, or this cast throws.
        listener = requireActivity() as ActionListener

        binding.includedLoader.container.setOnClickListener {

            onSubmitClicked(it)
        }

        // Collection pauses while the fragment is below STARTED and picks up again when it
        // returns.
        lifecycleScope.launchWhenStarted {
            viewModel.offlineConsultOrders.collectLatest { result ->

                if (result is NetworkResult.Value) {
                    // A Value result is expected to carry data, and `!!` throws on null.
                    val list = result.data!!

                    binding.progressBar.isVisible = false


                    if (list.isNotEmpty()) {
                        binding.loadingAnimation.visibility = View.GONE
                        binding.emptyText.visibility = View.GONE

                        // Each emitted list builds a fresh controller that replaces the previous
                        // one. Any selection held by the old controller is dropped.
                        adapter = AppointmentSelectionController(this@OfflineConsultListFragment, list)
                        binding.consultList.adapter = adapter
                        adapter.setAppointments()

                        if(list.isNotEmpty())
                        {
                            binding.listContainer.visibility = View.VISIBLE
                        }
                        else
                        {
                            binding.listContainer.visibility = View.GONE
                        }
                    } else {


                        // An empty result shows the empty-state animation and text instead of the
                        // list.
                        binding.loadingAnimation.visibility = View.VISIBLE
                        binding.emptyText.visibility = View.VISIBLE
                        binding.loadingAnimation.playAnimation()
                    }
                }
                else if (result is NetworkResult.Empty) {
                    // An Empty result is treated as loading, so the spinner is shown.
                    binding.progressBar.visibility = View.VISIBLE
                    binding.emptyText.visibility = View.GONE
                } else if (result is NetworkResult.Detailed) {
                    binding.progressBar.isVisible = false
                    binding.emptyText.isVisible = false
                    val errorMessage = result.message
                    // A toast appears only when the error has a message.
                    errorMessage?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
                }
            }
        }


        lifecycleScope.launchWhenStarted {
            // The button follows the send state. It is locked while the send is loading or idle,
            // and unlocked after success or failure so the user can submit again.
            viewModel.sendPrescriptionEvent.collectLatest { it ->
                when (it) {
                    is NetworkResultNew.Value -> {
                        binding.includedLoader.container.isEnabled = true
                        binding.includedLoader.label.text = "Submit"


                        Log.d("mytag","OfflineConsultListFragment sendPrescriptionEvent NetworkResultNew.Value called")


                    }
                    is NetworkResultNew.Detailed -> {
                        binding.includedLoader.container.isEnabled = true
                        binding.includedLoader.label.text = "Submit"
                    }

                    is NetworkResultNew.Empty -> {
                        binding.includedLoader.container.isEnabled = false
                        binding.includedLoader.label.text = "Submitting..."
                    }
                    is NetworkResultNew.Blank -> {
                        binding.includedLoader.container.isEnabled = false
                        binding.includedLoader.label.text = "Submit"
                    }
                }
            }
        }
    }

    override fun onAppointmentClicked(appointment: Appointment) {
        val intent = Intent(requireContext(), NewPrescriptionBlockerActivity::class.java)
        intent.putExtra("statusId",appointment.requestId)
        intent.putExtra("screen",OfflineConsultListFragment::class.java.simpleName )
        // The result returns to this fragment under prescriptionRequestCode. "statusId" carries
        // the appointment's requestId.
        startActivityForResult(intent, AppointmentStatusActivityNew.getPrescriptionRequestCode())
    }

    override fun onAppointmentActionClicked(appointment: Appointment, position: Int) {
        selectedAppointment = appointment
        adapter.selectAppointment(position)
        binding.includedLoader.container.isEnabled = true

    }
}
