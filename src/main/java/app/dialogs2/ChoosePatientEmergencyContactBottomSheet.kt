package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.dashboard.ContactAdapter
import app.databinding2.EmergencyContactFormBinding
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.createApiService
import com.ixbelio.android.model.ContactInfo
import com.ixbelio.android.presenter.EmergencyContactPresenter
import base.BaseBottomSheetDialog

/**
 * Bottom sheet for picking a patient's emergency contact. The host activity must implement
 * PatientChooseEmergencyListener, because onCreate casts it.
 */
class ChoosePatientEmergencyContactBottomSheet : BaseBottomSheetDialog(), ContactAdapter.ContactActionListener, EmergencyContactPresenter.EmergencyContactView {

    lateinit var binding: EmergencyContactFormBinding
    var contactList: ArrayList<ContactInfo>? = null
        private set
    lateinit var adapter: ContactAdapter
    var relativeId = -1
        private set
    private var consultationId = -1
    private var scheduleConsultationId = -1
    var patientId = -1
    private var addedContactId = -1
    lateinit var presenter: EmergencyContactPresenter
    lateinit var listener: PatientChooseEmergencyListener

    private var canAddContact = true
    private var confirmSelected = false
    private var selectedContact: ContactInfo? = null

    interface PatientChooseEmergencyListener {
        fun onContactRemoved(contactInfo: ContactInfo)
        fun onEmptyStateChanged(hasContacts: Boolean)
        fun onDismissed()
    }

    companion object {
        private val TAG = javaClass.simpleName

        /**
         * A null contact list leaves the key out, so the sheet fetches contacts itself once user
         * info is read. A savedContactId of -1 means no contact is preselected.
         */
        fun newInstance(relativeId: Int, consultationId: Int,
                        scheduleConsultationId: Int, emergencyContacts: List<ContactInfo>?, savedContactId: Int): ChoosePatientEmergencyContactBottomSheet {
            val dialog = ChoosePatientEmergencyContactBottomSheet()
            val args = Bundle()
            args.putInt("relativeId", relativeId)
            args.putInt("consultationId", consultationId)
            args.putInt("scheduleConsultationId", scheduleConsultationId)
            if (emergencyContacts != null) {
                args.putParcelableArrayList("emergencyContactList", ArrayList(emergencyContacts))
            }
            args.putInt("addedContactId", savedContactId)
            dialog.setArguments(args)
            return dialog
        }
    }

    override fun onContactIdSelected(id: Int) {}
    override fun onError(message: String) = showContacts(false, message)
    override fun dialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun isCancelableOnTouchOutside(): Boolean = true
    override fun isFullScreen(): Boolean = false

    /**
     * The first matching branch wins. error = true shows only the spinner (loading). A non-null
     * errorMessage shows the message. Otherwise the contact list is shown.
     */
    fun showContacts(error: Boolean, errorMessage: String? = null, contacts: List<ContactInfo> = emptyList()) {
        when {
            error -> {
                binding.progressBar.visibility = View.VISIBLE
                binding.relationText.visibility = View.GONE
                binding.phoneContainer.visibility = View.GONE
                binding.nameText.visibility = View.GONE
                binding.contactList.visibility = View.GONE
                binding.formLayout.visibility = View.GONE
                binding.phoneText.visibility = View.GONE
                binding.footerContainer.visibility = View.GONE
                binding.emailText.visibility = View.GONE
                binding.nameText.visibility = View.GONE
            }
            errorMessage != null -> {
                binding.progressBar.visibility = View.GONE
                binding.relationText.text = errorMessage
                binding.relationText.visibility = View.VISIBLE
                binding.phoneContainer.visibility = View.GONE
                binding.nameText.visibility = View.GONE
                binding.contactList.visibility = View.GONE
                binding.formLayout.visibility = View.GONE
                binding.phoneText.visibility = View.GONE
                binding.footerContainer.visibility = View.GONE
                binding.emailText.visibility = View.GONE
                binding.nameText.visibility = View.GONE
            }
            else -> {
                // Preselection runs on the first render only, since addedContactId is reset to -1
                // below. Later reloads, such as after a delete, keep the current selectedContact.
                // An id not found in contacts clears it.
                if (addedContactId != -1) {
                    selectedContact = contacts.firstOrNull { it.contactId == addedContactId }
                }
                Log.d("mytag", "selectedContactInfo: $selectedContact")
                adapter = ContactAdapter(contacts, this@ChoosePatientEmergencyContactBottomSheet, addedContactId)
                binding.contactList.adapter = adapter
                addedContactId = -1
                binding.formLayout.visibility = View.VISIBLE

                // No more than three contacts can be added
                if (contacts.size >= 3) {
                    binding.phoneText.visibility = View.VISIBLE
                    binding.formLayout.disabled = true
                    binding.titleText.setTextColor(Color.parseColor("#585969"))
                    canAddContact = false
                } else {
                    binding.phoneText.visibility = View.GONE
                    binding.formLayout.disabled = false
                    binding.titleText.setTextColor(Color.parseColor("#0F0B28"))
                    canAddContact = true
                }

                // INVISIBLE rather than GONE keeps each view's space, so the layout does not jump
                // between the empty and non-empty states.
                if (contacts.isEmpty()) {
                    binding.emailText.visibility = View.VISIBLE
                    binding.nameText.visibility = View.INVISIBLE
                } else {
                    binding.emailText.visibility = View.INVISIBLE
                    binding.nameText.visibility = View.VISIBLE
                }

                binding.progressBar.visibility = View.GONE
                binding.relationText.visibility = View.GONE
                binding.phoneContainer.visibility = View.VISIBLE
                binding.contactList.visibility = View.VISIBLE
                binding.footerContainer.visibility = View.VISIBLE
            }
        }
    }

    override fun onContactEdited(position: Int) {}
    override fun onEditRequested(contactInfo: ContactInfo) {
        listener.onContactRemoved(contactInfo)
    }

    override fun onDeleteRequested(contactInfo: ContactInfo) {
        // Shows the loading state until the presenter answers through onContactsLoaded or onError.
        showContacts(true)
        presenter.deleteEmergencyContact(contactInfo.emergencyContact, patientId, relativeId)
    }

    override fun onContactChosen(contactInfo: ContactInfo) {
        selectedContact = contactInfo
    }

    /**
     * An empty list is not shown. The sheet reports the empty state to the host and closes.
     */
    override fun onContactsLoaded(contacts: List<ContactInfo>) {
        if (contacts.isEmpty()) {
            listener.onEmptyStateChanged(true)
            dialog?.dismiss()
            return
        }
        showContacts(false, null, contacts)
    }

    override fun onRelationsLoaded(relations: List<String>) {}
    override fun onContactSkipped() {
        listener.onDismissed()
        dialog?.dismiss()
    }

    override fun onActiveContactSet() {
        listener.onDismissed()
        dialog?.dismiss()
    }

    override fun onSelectionReset() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the activity does not implement the listener.
        listener = activity as PatientChooseEmergencyListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = EmergencyContactFormBinding.inflate(inflater, container, false)
        relativeId = requireArguments().getInt("relativeId")
        consultationId = requireArguments().getInt("consultationId")
        scheduleConsultationId = requireArguments().getInt("scheduleConsultationId")
        // Null when newInstance got no list. That makes onViewCreated fetch contacts from the
        // presenter.
        contactList = requireArguments().getParcelableArrayList("emergencyContactList")
        // Defaults to -1 (no preselection) when the key is missing.
        addedContactId = requireArguments().getInt("addedContactId", -1)
        Log.d("mytag", "relativeId:" + relativeId + ", consultationId:" + consultationId +
                ", scheduleConsultationId:" + scheduleConsultationId +
                ", emergencyContactList: " + contactList + ", addedContactId: " + addedContactId)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val apiService = createApiService(requireContext())
        presenter = EmergencyContactPresenter(apiService, this)
        val roomInstance = Visit.getInstance().roomInstance

        // patientId is set here, before any presenter call that needs it. If userInfo is null,
        // nothing is loaded and the sheet stays in its loading state.
        roomInstance.getUserInfoFromDB(object : com.melsania.helper.room.RoomInstance.UserInfoDbListener {
            override fun onUserInfo(userInfo: com.melsania.helper.model.UserInfo?, error: request.RequestError?) {
            if (userInfo != null) {
                patientId = userInfo.userId!!.toInt()
                if (contactList != null) {
                    onContactsLoaded(contactList!!)
                } else {
                    presenter.getEmergencyContactDetails(patientId, relativeId)
                }
            }
        } })

        // The select button stays disabled until closeIcon is toggled on.
        binding.contactRecycler.container.isEnabled = false
        // Starts in the loading state until contacts arrive.
        showContacts(true)
        binding.saveText.setOnClickListener { onSaveClick(it) }
        binding.formLayout.setOnClickListener { onSkipClick(it) }
        binding.closeIcon.setOnClickListener { onToggleConfirmClick(it) }
        binding.contactRecycler.container.setOnClickListener { onSelectContactClick(it) }
    }

    private fun onSaveClick(view: View) {
        // Dismisses at once without waiting for the presenter. onContactSkipped also dismisses if
        // it arrives.
        presenter.skipEmergencyContact(consultationId, scheduleConsultationId)
        dialog?.dismiss()
    }

    private fun onSkipClick(view: View) {
        // Does nothing once three or more contacts exist (canAddContact is false).
        if (canAddContact) {
            listener.onEmptyStateChanged(false)
            dialog?.dismiss()
        }
    }

    private fun onToggleConfirmClick(view: View) {
        // Each tap flips both the icon's selected state and whether the select button is enabled.
        confirmSelected = !confirmSelected
        binding.closeIcon.setSelected(confirmSelected)
        binding.contactRecycler.container.setEnabled(confirmSelected)
    }

    private fun onSelectContactClick(view: View) {
        // With no selection the user only gets a toast. On success the presenter calls
        // onActiveContactSet, which dismisses the sheet.
        selectedContact?.let {
            presenter.setActiveContact(it, consultationId, scheduleConsultationId)
        } ?: Toast.makeText(requireContext(), "Please select emergency contact", Toast.LENGTH_SHORT).show()
    }
}
