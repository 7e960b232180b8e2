package app.dialogs2

import analytics.CleverTapTracker
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dashboard.RelativeAdapter
import app.databinding2.ChoosePatientBinding2
import base.BaseBottomSheetDialog
import com.ixbelio.android.model.Relative
import com.melsania.helper.utils.ScreenUtils

class ChoosePatientDialogVaccination : BaseBottomSheetDialog(), RelativeAdapter.RelativeListener {
    lateinit var binding: ChoosePatientBinding2
    lateinit var adapter: RelativeAdapter
    lateinit var list: ArrayList<Relative>
    private var selectedPatient: Relative? = null
    lateinit var listener: PatientChooseListerner
    private var ageLimitDisclaimer: String? = null

    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun isDraggable() = true

    override fun onRelativeSelected(patient: Relative) {
        selectedPatient = patient
    }

    /**
     * The confirm button stays hidden until the adapter calls this. onConfirmClick requires
     * selectedPatient to be non-null by the time the button can be tapped.
     */
    override fun onSelectionReset() {
        CleverTapTracker.trackScreen("Vaccination Patient Selected", requireActivity())
        binding.headerLayout.label.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement PatientChooseListerner, or this cast throws
        // ClassCastException.
        listener = activity as PatientChooseListerner
        // PATIENT_LIST is required. A missing argument throws NullPointerException here.
        // newInstance always supplies it as an ArrayList.
        list = arguments?.getSerializable(PATIENT_LIST)!! as ArrayList<Relative>
        ageLimitDisclaimer = arguments?.getString(AGE_LIMIT_DISCLAIMER)
        adapter = RelativeAdapter(list, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ChoosePatientBinding2.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden until a selection is reported through onSelectionReset.
        binding.headerLayout.label.visibility = View.GONE
        binding.patientsRecyclerView.adapter = adapter
        binding.closeImageView.setOnClickListener(::onCancelClick)
        // Adds 14 dp of vertical padding, converted to px. It is skipped when there is no context.
        context?.let { ScreenUtils.dpToPx(it, 14) }?.let {
            binding.headerLayout.label.setPadding(0, it, 0, it)
        }
        binding.headerLayout.label.text = "Confirm"
        binding.headerLayout.label.setOnClickListener(::onConfirmClick)
    }

    private fun onCancelClick(view: View) {
        dialog?.dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Patients under 18 get the age-limit dialog, and this sheet stays open so another patient
        // can be chosen. Age 18 and above is passed to the listener and the sheet closes.
        if (selectedPatient!!.age < 18) {
            VaccinationAgeLimitDialog.newInstance(ageLimitDisclaimer)
                .show(requireActivity().supportFragmentManager, "VaccinationAgeLimitDialog")
        } else {
            listener.onPatientSelected(selectedPatient!!)
            dismiss()
        }
    }

    interface PatientChooseListerner {
        fun onPatientSelected(patient: Relative)
    }

    companion object {
        // Simple name of the companion object's own class
        var TAG: String = javaClass.simpleName
        const val PATIENT_LIST = "patientList"
        const val AGE_LIMIT_DISCLAIMER = "ageLimitDisclaimer"
        fun newInstance(patients: List<Relative>, disclaimer: String?) =
            ChoosePatientDialogVaccination().apply {
                val bundle = Bundle()
                // Copied into an ArrayList because the bundle needs a Serializable value and
                // onCreate casts it back to ArrayList.
                bundle.putSerializable(PATIENT_LIST, ArrayList(patients))
                bundle.putString(AGE_LIMIT_DISCLAIMER, disclaimer)
                arguments = bundle
            }
    }
}
