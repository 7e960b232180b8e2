package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import analytics.CleverTapTracker
import app.dashboard.RelativeAdapter
import app.databinding2.ChoosePatientBinding2
import com.ixbelio.android.model.Relative
import com.melsania.helper.utils.ScreenUtils
import base.BaseBottomSheetDialog

/**
 * Bottom sheet for choosing a patient. Confirm blocks patients under 18 with an age-limit dialog.
 */
class PatientChooseDialog: BaseBottomSheetDialog(), RelativeAdapter.RelativeListener {

    lateinit var binding: ChoosePatientBinding2
    lateinit var adapter: RelativeAdapter
    lateinit var list: ArrayList<Relative>
    lateinit var listener: PatientChooseListener
    private var selectedPatient: Relative? = null;
    private var ageLimitDisclaimer: String?=null

    companion object{
        private var tag: String = javaClass.simpleName

        fun newInstance(patientList: List<Relative>, ageLimitDisclaimer: String?): PatientChooseDialog{
            val patientChooseDialog = PatientChooseDialog()
            val bundle = Bundle()
            // Copied into an ArrayList because a plain List cannot be put as Serializable.
            bundle.putSerializable("patientList", ArrayList(patientList))
            bundle.putString("ageLimitDisclaimer", ageLimitDisclaimer)
            patientChooseDialog.arguments = bundle
            return patientChooseDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the host activity does not implement PatientChooseListener.
        listener = activity as PatientChooseListener
        // The !! throws if the dialog was built without newInstance arguments.
        list = arguments?.getSerializable("patientList")!! as ArrayList<Relative>
        ageLimitDisclaimer = arguments?.getString("ageLimitDisclaimer")

        // Built in onCreate, so a recreated view reuses the same adapter and list.
        adapter = RelativeAdapter(list, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = ChoosePatientBinding2.inflate(inflater, container, false)
        // A transparent window lets the layout's own background shape show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Confirm stays hidden until onSelectionReset makes it visible.
        binding.headerLayout.label.visibility = View.GONE
        binding.patientsRecyclerView.adapter = adapter

        binding.closeImageView.setOnClickListener {
            dialog?.dismiss()
        }

        context?.let {
            val buttonPadding = ScreenUtils.dpToPx(it, 14)
            binding.headerLayout.label.setPadding(0,buttonPadding, 0, buttonPadding)
        }

        binding.headerLayout.label.text = "Confirm"
        binding.headerLayout.label.setOnClickListener {
            // Throws if Confirm is tapped before any relative is selected. Age 17 opens the
            // age-limit dialog and keeps this sheet open; age 18 passes the patient on and
            // dismisses.
            if (selectedPatient!!.age < 18) {
                VaccinationAgeLimitDialog.newInstance(ageLimitDisclaimer).show(requireActivity().supportFragmentManager, "VaccinationAgeLimitDialog")
            } else {
                listener.onPatientChosen(selectedPatient!!)
                dismiss()
            }
        }
    }

    override fun onRelativeSelected(relative: Relative) {
        this.selectedPatient = relative
    }

    /**
     * Tracks the screen and shows Confirm on every call, not just the first.
     */
    override fun onSelectionReset() {
        CleverTapTracker.trackScreen("Vaccination Patient Selected", requireActivity())
        binding.headerLayout.label.visibility = View.VISIBLE
    }

    interface PatientChooseListener{
        fun onPatientChosen(patient: Relative)
    }

    override fun getDialogHeight(): Int {
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    override fun isExpanded(): Boolean {
        return true;
    }
}
