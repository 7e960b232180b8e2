package app.reimbursement

import analytics.CleverTapTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.binding2.ItemCardBinding
import app.diagnosis.PatientListController
import base.BaseBottomSheetDialog
import com.melsania.reimbursement.model.Patient
import patient.PatientCallbacks as IpdChoosePatientInterface

class PatientChooserDialog : BaseBottomSheetDialog(), IpdChoosePatientInterface {

    private lateinit var listener: IpdChoosePatientInterface
    private lateinit var binding: ItemCardBinding
    /**
     * The controller receives this dialog as its IpdChoosePatientInterface; onPatientChosen relays
     * the pick to the activity.
     */
    private var adapter: PatientListController = PatientListController(this)
    private var patients: List<Patient> = ArrayList()
    private var selectedPatient: Patient? = null

    override fun dialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ItemCardBinding.inflate(inflater, container, false)

        // The host activity must implement IpdChoosePatientInterface, or this cast throws.
        listener = activity as IpdChoosePatientInterface

        val arg = arguments

        // Requires "patientList" in the arguments, so create the dialog through newInstance; a
        // missing list makes this cast throw.
        patients = arg?.getSerializable("patientList") as ArrayList<Patient>

        // A missing or null selected patient is allowed.
        selectedPatient = (arguments?.getSerializable("selectedPatient") ?: null) as Patient?

        return binding.root
    }

    override fun shouldExpand(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CleverTapTracker.trackScreen("GMC Claims Choose Patient Screen", activity)
        binding.container.visibility = View.GONE
        // Tapping the avatar image dismisses without choosing.
        binding.avatarImage.setOnClickListener { dismiss() }
        binding.recyclerList.adapter = adapter
        adapter.addPatientModels(patients, selectedPatient)
    }

    override fun onPatientChosen(patient: Patient) {
        // Notify the activity before dismissing.
        listener.onPatientChosen(patient)
        dismiss()
    }

    companion object FACTORY {
        fun newInstance(patientList: List<Patient>, patient: Patient?): PatientChooserDialog {
            val dialogFragment = PatientChooserDialog()
            val bundle = Bundle()
            // Copied into an ArrayList because putSerializable needs a Serializable value.
            bundle.putSerializable("patientList", ArrayList(patientList))
            bundle.putSerializable("selectedPatient", patient)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

}
