package app.dialogs2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import base.BaseBottomSheetDialog
import app.databinding2.PatientIntimationSheetBinding
import app.prefs.SessionManagerImpl
import analytics.CleverTapTracker
import app.dashboard.PatientListModel
import com.ixbelio.android.model.Relative
import com.ixbelio.android.viewmodels.IntimationViewModel
import com.melsania.helper.network.NetworkResult
import kotlinx.coroutines.flow.collectLatest

class IntimationChoosePatientDialog : BaseBottomSheetDialog() {

    companion object {
        private var TAG: String = javaClass.simpleName

        fun getTag() = TAG

        /**
         * The procedure id travels in the arguments bundle so it survives fragment recreation. It
         * is read back in onCreateView with 0 as the default.
         */
        fun newInstance(procedureId: Int): IntimationChoosePatientDialog{
            val sheet = IntimationChoosePatientDialog()
            val bundle = Bundle()
            bundle.putInt("procedureId",procedureId)
            sheet.arguments = bundle
            return sheet
        }
    }

    lateinit var binding: PatientIntimationSheetBinding
    lateinit var listener: IntimationPatientSelectionListener
    lateinit var adapter: PatientListModel
    private var procedureId = 0
    val viewModel: IntimationViewModel by activityViewModels()


    override fun isCancelableOutside(): Boolean {
        return true
    }

    override fun getLayoutHeight(): Int {
        return LinearLayout.LayoutParams.WRAP_CONTENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement IntimationPatientSelectionListener, or this cast throws
        // ClassCastException.
        listener = activity as IntimationPatientSelectionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        procedureId = requireArguments().getInt("procedureId",0)
        // The view model is scoped to the activity, so the patient flow is shared with the host.
        // The request is issued again each time the view is created.
        viewModel.getPatient()
        CleverTapTracker.trackScreen("OPD Reimbursement Choose Patient Screen",requireActivity())
        binding = PatientIntimationSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = PatientListModel(listener)
        binding.recyclerView.adapter = adapter
        binding.titleText.visibility = View.GONE
        // Collection runs only while the sheet is started. collectLatest cancels handling of an
        // older result when a newer one arrives.
        lifecycleScope.launchWhenStarted{
            viewModel.patientResponse.collectLatest{
                when(it){
                    is NetworkResult.Value->{
                        binding.titleText.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        // A Value carrying null data throws here.
                        adapter.setPatients(it.data!!)
                    }
                    is NetworkResult.Empty -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    is NetworkResult.Detailed ->{
                        // Detailed shows its message in the title and hides the spinner. The list
                        // keeps any patients it already had.
                        binding.titleText.setText(it.message)
                        binding.titleText.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                    }
                }

            }
        }
        binding.iconImage.setOnClickListener(::dismissOnClick)
        // Health-wallet-sponsored sessions get a different subtitle; otherwise the layout's text
        // stays.
        if(SessionManagerImpl.getInstance(requireContext()).getHealthWalletSponsor())
            binding.subtitleText.setText("Select Individual")
    }


    private fun dismissOnClick(view: View) {
        dismiss()
    }
    interface IntimationPatientSelectionListener{
        fun onPatientSelected(patient: Relative)
    }
}
