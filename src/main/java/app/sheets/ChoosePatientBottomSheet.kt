package app.sheets

import analytics.CleverTapTracker
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import base.BaseBottomSheetDialog
import app.databinding.ListItemBinding
import app.pharmacy.ui.PatientListAdapter
import com.melsania.helper.model.Patient

class ChoosePatientBottomSheet : BaseBottomSheetDialog(),
    PatientListAdapter.PatientActionListener {
    lateinit var binding: ListItemBinding
    lateinit var adapter: PatientListAdapter
    lateinit var list: ArrayList<Patient>
    lateinit var listener: PatientChooseListerner
    private var reimbursable = false

    companion object {
        private var TAG = this.javaClass.simpleName
        fun getTag(): String {
            return TAG
        }

        fun newInstance(list: List<Patient>, reimbursable: Boolean): ChoosePatientBottomSheet {
            val fragment = ChoosePatientBottomSheet()
            val args = Bundle()
            args.putParcelableArrayList("patientList", ArrayList(list))
            args.putBoolean("reimbursable", reimbursable)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun isSkipCollapsed(): Boolean {
        return true
    }

    override fun onPatientSelected(patient: Patient) {
        listener.onPatientPicked(patient)
        CleverTapTracker.trackScreen("Labs Patient Selected", activity)
        listener.onReimbursableChanged(reimbursable)
        dismiss()
    }

    override fun onPatientEdited(patient: Patient) {
        listener.onPatientEdit(patient)
    }

    override fun onPatientRemoved(patient: Patient) {
        CleverTapTracker.trackScreen("Labs Delete Patient", activity)
        listener.onPatientRemove(patient)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = activity as PatientChooseListerner
        list = arguments?.getParcelableArrayList("patientList")!!
        reimbursable = arguments?.getBoolean("reimbursable")!!
        adapter = PatientListAdapter(list, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ListItemBinding.inflate(inflater, container, false)
        //  to avoid system default background
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CleverTapTracker.trackScreen("Labs Choose Patient Screen", activity)
        binding.itemList.adapter = adapter
        binding.iconImage.setOnClickListener { dialog?.dismiss() }
        binding.labelText.setOnClickListener { listener.onAddPatient() }
    }

    interface PatientChooseListerner {
        fun onPatientPicked(patient: Patient)
        fun onAddPatient()
        fun onReimbursableChanged(reimbursable: Boolean)

        fun onPatientEdit(patient: Patient)

        fun onPatientRemove(patient: Patient)
    }
}
