package app.feedback2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.dashboard.OnlineAppointmentController
import app.databinding2.OnlineConsultListBinding
import com.ixbelio.android.Fragment.TataAIAPrescriptionViewModel
import com.ixbelio.android.activity.ActionListener
import com.ixbelio.android.model.tataaia.OnlineAppointment
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.network.NetworkResultNew
import kotlinx.coroutines.flow.collectLatest

class OnlineConsultListFragment : Fragment(), OnlineAppointmentController.OnlineAppointmentListener {
    private var selectedAppointment: OnlineAppointment?=null
    lateinit var listener: ActionListener
    lateinit var binding:OnlineConsultListBinding
    lateinit var adapter: OnlineAppointmentController

    /**
     * Scoped to the activity, so the patient, prescription and address values set here are shared
     * with the activity and any sibling fragment using the same model.
     */
    private val viewModel: TataAIAPrescriptionViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnlineConsultListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Submit stays disabled until an appointment is tapped, and the list stays hidden until a
        // non-empty result arrives.
        binding.loaderState.container.isEnabled= false
        binding.contentLayout.visibility= View.GONE
        // Throws ClassCastException if the host activity does not implement
        // ActionListener.
        listener = (requireActivity() as ActionListener)
        binding.loaderState.container.setOnClickListener {
           onSubmitClicked(it)
        }

        lifecycleScope.launchWhenStarted {
            // collectLatest cancels handling of an older result as soon as a newer one is emitted.
            viewModel.onlineConsultOrders.collectLatest { result ->
                when (result) {
                    is NetworkResult.Value -> {
                        binding.progressBar.visibility= View.GONE
                        val appointments= result.data!!
                        if (!appointments.isNullOrEmpty()) {
                            binding.animationView.visibility = View.GONE
                            binding.titleText.visibility = View.GONE
                            // A new controller is built for every non-empty result, so the
                            // selection shown in the list starts over each time.
                            adapter = OnlineAppointmentController(appointments, this@OnlineConsultListFragment)
                            binding.recyclerView.adapter = adapter
                            adapter.buildOrderItems()
                            if(!appointments.isNullOrEmpty()){
                                binding.contentLayout.visibility= View.VISIBLE
                            }else{
                                binding.contentLayout.visibility= View.GONE
                            }
                        } else {
                            binding.animationView.visibility = View.VISIBLE
                            binding.titleText.visibility = View.VISIBLE
                            binding.animationView.playAnimation()
                        }
                    }
                    is NetworkResult.Empty -> {
                        // Empty is treated as still loading.
                        binding.progressBar.visibility= View.VISIBLE
                        binding.titleText.visibility = View.GONE
                    }
                    is NetworkResult.Detailed -> {
                        binding.progressBar.visibility= View.GONE
                        binding.titleText.visibility = View.GONE
                        result.message?.let{
                            Toast.makeText(requireContext(),it, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.sendPrescriptionEvent.collectLatest {
                when (it) {
                    is NetworkResultNew.Value -> {
                        Log.d("mytag","OnlineConsultListFragment sendPrescriptionEvent NetworkResultNew.Success called")
                        binding.loaderState.container.isEnabled= true
                        binding.loaderState.label.text= "Submit"
                    }

                    is NetworkResultNew.Empty -> {
                        // Disabled while the order is in flight so a second tap cannot start
                        // another order.
                        binding.loaderState.container.isEnabled= false
                        binding.loaderState.label.text= "Submitting..."
                    }

                    is NetworkResultNew.Detailed -> {
                        binding.loaderState.container.isEnabled= true
                        binding.loaderState.label.text= "Submit"
                    }

                    is NetworkResultNew.Blank -> {
                        // Idle state: the label reads Submit but the button stays disabled until
                        // an appointment is tapped.
                        binding.loaderState.container.isEnabled= false
                        binding.loaderState.label.text= "Submit"
                    }
                }
            }
        }


    }


    /**
     * Pharmacy orders are created only once an address id above 0 is set; otherwise the activity
     * is asked to act first. Labs orders go straight through, and any other flow type does
     * nothing.
     */
    private fun onSubmitClicked(view: View) {
        viewModel.selectedPatientId= selectedAppointment!!.patientId
        viewModel.selectedPrescriptionList= listOf(selectedAppointment!!.prescriptionUrl)
        if(viewModel.flowType == "pharmacy"){
            if(viewModel.selectedAddressId > 0){
                viewModel.createOrder()
            }else{
                listener.onAction()
            }
        }else if (viewModel.flowType == "labs") {
            viewModel.createOrder()
        }
    }

    override fun onAppointmentClicked(onlineAppointment: OnlineAppointment, position: Int) {
        selectedAppointment= onlineAppointment
        adapter.selectOrder(position)
        // Selecting any appointment is what enables submit.
        binding.loaderState.container.isEnabled= true
    }


}
