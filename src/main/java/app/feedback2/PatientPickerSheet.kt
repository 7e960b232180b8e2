package app.feedback2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.FragmentAddPatientBinding
import app.epoxy.models.PatientListController
import app.ui.listeners.PatientListCallback
import com.ixbelio.android.model.BasicInfo
import com.ixbelio.android.model.Patient
import com.ixbelio.android.vipultpa.ChooseVipulTpaReimbursmentType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.ArrayList

class PatientPickerSheet : BottomSheetDialogFragment(),PatientListCallback {


    companion object {
        fun create(): PatientPickerSheet {
            val bundle = Bundle()
            val sheet = PatientPickerSheet()
            sheet.arguments = bundle
            return sheet
        }
    }

    lateinit var binding: FragmentAddPatientBinding
    var patients: List<Patient> = ArrayList()
    private val adapter = PatientListController(this)

    var source: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddPatientBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.container.visibility = View.GONE

        binding.imageView.setOnClickListener {
            onDismissClicked(it)
        }

        binding.recyclerView.adapter = adapter
        // The list is handed to the adapter only here, so `patients` must be set before the view
        // is created. Later assignments don't reach the list.
        adapter.setPatients(patients)

    }

    private fun onDismissClicked(it: View) {
        dismiss()
    }

    override fun onPatientsFiltered(query: String?, list: String?, size: Int) {
        TODO("not implemented")
    }

    override fun onPatientsLoaded(
        patientList: MutableList<Patient>?,
        age: Long,
        patients: BasicInfo?
    ) {
        TODO("Not yet implemented")
    }

    override fun onPatientAdded(patient: Patient) {
        // Only the "vipul" source passes the patient on, and the host activity must then be
        // ChooseVipulTpaReimbursmentType or the cast throws. Every other source just closes the
        // sheet.
        if(source == "vipul") {
            (activity as ChooseVipulTpaReimbursmentType).onPatientSelected(
                patient )
        }
        dismiss()
    }
}
