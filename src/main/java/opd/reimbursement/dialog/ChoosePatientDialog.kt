package opd.reimbursement.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import analytics.CleverTapTracker
import app.binding.ProgressListBinding2
import app.prefs.SessionManagerImpl
import base.BaseBottomSheetDialog
import claims.epoxy.PatientListModel
import com.ixbelio.akzo_reimbursement.pojo.PatientDetail
import com.ixbelio.akzo_reimbursement.viewmodels.ReimbursementViewModel
import com.melsania.helper.network.NetworkResult
import kotlinx.coroutines.flow.collectLatest

/**
 * Bottom sheet listing patients fetched through the ViewModel it shares with the host activity.
 * The host must implement PatientSelectionListener.
 */
class ChoosePatientDialog : BaseBottomSheetDialog() {

    lateinit var binding: ProgressListBinding2
    lateinit var listener: PatientSelectionListener
    lateinit var adapter: PatientListModel

    private var procedureId = 0

    private val viewModel: ReimbursementViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the host activity does not implement PatientSelectionListener.
        listener = activity as PatientSelectionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        procedureId = requireArguments().getInt("procedureId", 0)

        // A procedureId of 0 or below, which is also the default when the argument is missing, is
        // sent as null. The request runs again every time the view is recreated.
        viewModel.getPatient(if (procedureId > 0) procedureId else null)
        CleverTapTracker.trackScreen("OPD Reimbursement Choose Patient Screen", requireActivity())
        binding = ProgressListBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Row selections go from the adapter straight to the host activity.
        adapter = PatientListModel(listener)
        binding.recycler.setAdapter(adapter)
        binding.label.setVisibility(View.GONE)
        lifecycleScope.launchWhenStarted {
            // With collectLatest, a newer result cancels handling of the previous one.
            viewModel.patientResponse.collectLatest {
                when (it) {
                    is NetworkResult.Empty -> {
                        binding.progress.setVisibility(View.VISIBLE)
                    }

                    is NetworkResult.Detailed -> {
                        binding.label.setText(it.message)
                        binding.label.setVisibility(View.VISIBLE)
                        binding.progress.setVisibility(View.GONE)
                    }

                    is NetworkResult.Value -> {
                        binding.label.setVisibility(View.GONE)
                        binding.progress.setVisibility(View.GONE)
                        // This assumes a Value result always carries data.
                        adapter.addPatients(it.data!!.patientDetails)
                    }
                }
            }
        }
        binding.icon.setOnClickListener { onCloseClick(it) }
        if (SessionManagerImpl.getInstance(requireContext()).isIndividualUser()) {
            binding.emptyText.setText("Select Individual")
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    interface PatientSelectionListener {
        fun onPatientSelected(patientDetail: PatientDetail)
    }

    companion object {
        private var TAG = javaClass.simpleName

        public fun getTag(): String {
            return TAG
        }

        fun newInstance(procedureId: Int): ChoosePatientDialog {
            val dialog = ChoosePatientDialog()

            val args = Bundle().apply {
                putInt("procedureId", procedureId)
            }

            dialog.arguments = args
            return dialog
        }
    }

    override fun getSheetHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun shouldExpand(): Boolean {
        return true
    }
}
