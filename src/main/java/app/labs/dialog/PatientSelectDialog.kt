package app.labs.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.CleverTapTracker
import app.binding3.HomeFragmentBinding
import app.labs.ui.PatientListAdapter
import com.melsania.helper.model.Patient
import com.melsania.helper.utils.ScreenUtils
import base.BaseBottomSheetDialog

/**
 * Bottom sheet for choosing, adding, editing and removing patients. Every action is forwarded to
 * the host activity.
 */
class PatientSelectDialog : BaseBottomSheetDialog(),
    PatientListAdapter.PatientActionListener {
    lateinit var binding: HomeFragmentBinding
    lateinit var adapter: PatientListAdapter
    lateinit var list: ArrayList<Patient>

    lateinit var listener: PatientSelectListener
    private var reimbursable = false
    private var showEditAddDelete :Boolean= true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement PatientSelectListener, otherwise this cast throws.
        listener = activity as PatientSelectListener
        val args = arguments

        // Needs the arguments from newInstance. If they are null, the non-null assertions here
        // throw.
        list = args?.getParcelableArrayList<Patient>("patientList")!!

        reimbursable = (args?.getBoolean("reimbursable"))!!

        // A missing key reads as false, not as the field's initial true.
        showEditAddDelete = args?.getBoolean("showEditAddDeleteButton")!!
        // The adapter is built in onCreate, so one adapter is reused if the view is recreated.
        adapter = PatientListAdapter(list, this,showEditAddDelete)

    }

    override fun onPatientSelected(patient: Patient) {

        listener.onPatientChosen(patient)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = HomeFragmentBinding.inflate(inflater, container, false)



        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }

    /**
     * Overrides the base height so the sheet is only as tall as its content.
     */
    override fun getDialogHeight(): Int {

        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CleverTapTracker.trackScreen("Labs Choose Patient Screen",activity)
        // Confirm stays hidden until the adapter calls onSelectionCleared.
        binding.buttonDetails.titleView.visibility =View.GONE
        // contentLayout opens add-patient, so it is hidden whenever edit, add and delete are
        // turned off.
        if(!showEditAddDelete)
            binding.contentLayout.visibility =View.GONE

        binding.list.adapter = adapter

        binding.imageTop.setOnClickListener(this::onCloseClicked)

        binding.contentLayout.setOnClickListener(this::onAddPatientClicked)


        // Padding is only applied when a context is available. Otherwise the button keeps its
        // layout padding.
        var paddingPx: Int? = null
        context?.let {
            paddingPx = ScreenUtils.getPaddingPx(it, 14)
        }

        paddingPx?.let {

            binding.buttonDetails.titleView.setPadding(0, it, 0, it)

        }
        binding.buttonDetails.titleView.text="Confirm"
        binding.buttonDetails.titleView.setOnClickListener(this::onConfirmClicked)
    }

    private fun onCloseClicked(view: View) {
        dialog?.dismiss()
    }

    private fun onAddPatientClicked(view: View) {

        listener.onAddPatientRequested()
    }
    /**
     * Passes on the reimbursable flag given at creation, then closes the sheet.
     */
    private fun onConfirmClicked(view: View) {
        CleverTapTracker.trackScreen("Labs Patient Selected",activity)
        listener.onPatientsConfirmed(reimbursable)
        dismiss()
    }

    /**
     * Every patient in this list can be selected.
     */
    fun isPatientSelectable(): Boolean {
        return true
    }

    override fun onSelectionCleared() {
        binding.buttonDetails.titleView.visibility = View.VISIBLE
    }

    override fun onEditPatient(patient: Patient) {
        listener.onPatientEditRequested(patient)
    }

    /**
     * Only records the event and asks the host. This dialog never changes the list itself.
     */
    override fun onRemovePatient(patient: Patient) {
        CleverTapTracker.trackScreen("Labs Delete Patient",activity)
        listener.onPatientDeleteRequested(patient)
    }
    companion object Factory {


        private val TAG = javaClass.simpleName


        /**
         * showEditAddDeleteButton defaults to true, which shows the add, edit and delete controls.
         */
        fun newInstance(list: List<Patient>, reimbursable: Boolean,showEditAddDeleteButton : Boolean = true): PatientSelectDialog {
            val dialog = PatientSelectDialog()
            val args = Bundle()
            args.putParcelableArrayList("patientList", ArrayList(list))
            args.putBoolean("reimbursable", reimbursable)
            args.putBoolean("showEditAddDeleteButton",showEditAddDeleteButton)
            dialog.arguments = args
            return dialog
        }

        fun getTag() = TAG
    }

    interface PatientSelectListener {

        fun onPatientChosen(patient: Patient)
        fun onAddPatientRequested()

        fun onPatientsConfirmed(reimbursable: Boolean)

        fun onPatientEditRequested(patient: Patient)
        fun onPatientDeleteRequested(patient: Patient)

    }
}
