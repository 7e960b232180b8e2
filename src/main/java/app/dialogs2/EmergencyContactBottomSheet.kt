package app.dialogs2

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.StringSelectionController
import app.databinding2.EmergencyContactBottomSheetBinding
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.createApiService
import com.ixbelio.android.model.ContactInfo
import com.ixbelio.android.presenter.EmergencyContactPresenter
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.melsania.helper.model.UserInfo
import com.melsania.helper.room.RoomInstance
import com.melsania.helper.utils.ScreenUtils
import com.melsania.helper.utils.UiUtils
import java.util.Locale
import results.FetchResult
import base.BaseBottomSheetDialog

/**
 * Adds a new emergency contact, or edits the one passed in. Results go to the host activity
 * through Listener.
 */
class EmergencyContactBottomSheet: BaseBottomSheetDialog(), EmergencyContactPresenter.EmergencyContactView, StringSelectionController.StringSelectionListener {
    companion object Factory{
        fun newInstance(contactInfo: ContactInfo?, relativeId: Int,
                        consultationId: Int, scheduleConsultationId: Int, setActiveContactAfterAdding: Boolean,showConsent: Boolean): EmergencyContactBottomSheet{
            val bottomSheet = EmergencyContactBottomSheet()
            val bundle = Bundle().apply {
                // The key is written only for an existing contact. Its absence is what makes
                // saveContact add instead of edit.
                if (contactInfo != null) {
                    putParcelable("contactInfo",contactInfo)
                }
                // Stored as a boxed Int through putSerializable. onCreate reads it back with
                // getInt.
                putSerializable("relativeId",relativeId)
                putInt("consultationId", consultationId)
                putInt("scheduleConsultationId", scheduleConsultationId)
                putBoolean("setActiveContactAfterAdding", setActiveContactAfterAdding)
                putBoolean("showConsent",showConsent)
            }
            bottomSheet.arguments = bundle
            return bottomSheet
        }
    }

    lateinit var binding: EmergencyContactBottomSheetBinding
    lateinit var fontSemiBold: Typeface
    lateinit var fontInterMedium: Typeface
    private var isExpanded = false
    lateinit var presenter: EmergencyContactPresenter
    lateinit var listener: Listener

    private var contactInfo: ContactInfo? = null
    private var setActiveContactAfterAdding = false

    interface Listener {
        fun onContactSelected(position: Int)
        fun onDismissed()
    }

    lateinit var tooltip: Balloon
    lateinit var relationListAdapter: StringSelectionController
    lateinit var relationRecyclerView: RecyclerView

    private var recyclerState: Parcelable? = null
    private var relativeId = -1
    private var consultationId = -1
    private var scheduleConsultationId = -1
    var userId = ""
    private var showConsent = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement Listener. Any other host fails with a
        // ClassCastException here.
        listener = activity as Listener

        contactInfo = requireArguments().getParcelable("contactInfo")
        relativeId = requireArguments().getInt("relativeId")
        consultationId = requireArguments().getInt("consultationId")
        scheduleConsultationId = requireArguments().getInt("scheduleConsultationId")
        setActiveContactAfterAdding = requireArguments().getBoolean("setActiveContactAfterAdding")
        // The default applies only when the key is absent. newInstance always writes it.
        showConsent = requireArguments().getBoolean("showConsent",true)
        Log.d("mytag","selectedContactInfo:${this.contactInfo}, relativeId: ${relativeId}, consultationId:${consultationId}, " +
                "scheduleConsultationId:${scheduleConsultationId} " +
                "setActiveContactAfterAdding:${setActiveContactAfterAdding}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = EmergencyContactBottomSheetBinding.inflate(inflater,container,false)
        // getFont returns null when the font cannot be loaded. The !! turns that into a crash at
        // inflate time.
        fontSemiBold = ResourcesCompat.getFont(requireContext(), R.font.inter_semibold)!!
        fontInterMedium = ResourcesCompat.getFont(requireContext(), R.font.inter_medium)!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = EmergencyContactPresenter(createApiService(requireContext()), this)
        binding.closeIcon.setOnClickListener {
            toggleSelection(it)
        }
        binding.errorText.setOnClickListener {
            submitSelection(it)
        }

        // Each field uses the semibold font while it has text and falls back to medium when
        // emptied.
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.nameInput.setTypeface(if(!s.isNullOrEmpty()) fontSemiBold else fontInterMedium)
            }
        })
        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.phoneInput.setTypeface(if(!s.isNullOrEmpty()) fontSemiBold else fontInterMedium)
            }
        })
        binding.titleText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.titleText.setTypeface(if(!s.isNullOrEmpty()) fontSemiBold else fontInterMedium)
            }

        })
        // Bound to the view's lifecycle owner, not the fragment's. It then follows view
        // recreation.
        tooltip = createTooltip(binding.titleText.context,viewLifecycleOwner)
        binding.rootLayout.setOnClickListener{
            showRelationTooltip(it)
        }
        // userId keeps its initial value until a non-null UserInfo is delivered.
        Visit.getInstance().roomInstance.getUserInfoFromDB(object : RoomInstance.UserInfoDbListener {
            override fun onUserInfoLoaded(userInfo: UserInfo?, status: FetchResult) {
                userInfo?.let {
                    userId = it.userId
                }
            }

        })
        // The relation list is built in onRelationsLoaded. Until then, taps on chooseRelation do
        // nothing.
        presenter.getRelations()
        // With consent shown, the save view starts disabled. Toggling closeIcon enables it.
        if(showConsent){
            binding.contactContainer.visibility = View.VISIBLE
            binding.countryCodePicker.container.isEnabled = false
        }else{
            binding.contactContainer.visibility = View.GONE
            binding.countryCodePicker.container.isEnabled = true
        }
        // A disabled view gets no clicks, so saving is blocked until the save view is enabled.
        binding.countryCodePicker.container.setOnClickListener {
            saveContact(it)
        }
        contactInfo?.let {
            binding.nameInput.setText(it.name)
            binding.phoneInput.setText(it.emergencyContact.toString())
            // Relations are shown in sentence case, for example "FATHER" becomes "Father".
            // saveContact uppercases them again before sending.
            binding.titleText.text = it.relation.lowercase().replaceFirstChar { it1 ->
                it1.uppercase(Locale.ROOT)
            }
            // This is the same text color that onItemSelected applies after a pick.
            binding.titleText.setTextColor(Color.parseColor("#0F0B28"))
        }
    }

    private fun toggleSelection(view: View){
        isExpanded = !isExpanded
        binding.closeIcon.isSelected = isExpanded
        binding.countryCodePicker.container.isEnabled = isExpanded
    }

    /**
     * Dismisses right away, without waiting for the skip request to finish.
     */
    private fun submitSelection(view: View){
        presenter.skipEmergencyContact(consultationId,scheduleConsultationId)
        dialog?.dismiss()
    }

    private fun showRelationTooltip(view: View){
        // relationRecyclerView is assigned only in onRelationsLoaded. This guard ignores taps that
        // come earlier.
        if(::relationRecyclerView.isInitialized){
            // Hiding the keyboard
            ScreenUtils.hideKeyboard(binding.saveBar.context, binding.saveBar)
            // Restores the scroll position saved at the last selection.
            relationRecyclerView.layoutManager?.onRestoreInstanceState(recyclerState)
            tooltip.showAlignBottom(binding.rootLayout,0,
                -ScreenUtils.dpToPx(requireContext(), 20))
        }
    }

    fun createTooltip(context: Context,lifecycle: LifecycleOwner): Balloon{
        return Balloon.Builder(context).setLayout(R.layout.layout_relation_list_recycler_view,).setTextSize(12f).setArrowOrientation(ArrowOrientation.TOP).
        setArrowPosition(0.5f).setCornerRadius(6f).setElevation(0).setWidthRatio(1f).setHeight(Int.MIN_VALUE).
        setArrowSize(0).setIsVisibleArrow(false).setBalloonAnimationStyle(R.style.Balloon_Fade_Anim_Custom).
        setDismissWhenClicked(true).setDismissWhenTouchOutside(true).setLifecycleOwner(lifecycle).build()
    }

    /**
     * This sheet shows no contact list, so loaded contacts are ignored.
     */
    override fun onContactsLoaded(list: List<ContactInfo>) {

    }

    override fun onRelationsLoaded(relations: List<String>) {
        // Preselects the existing contact's relation. -1 means nothing is selected.
        relationListAdapter = StringSelectionController(this,relations,indexOfRelation(relations,contactInfo))
        tooltip.getContentView().findViewById<RecyclerView> (R.id.relationRecyclerView).apply {
            relationRecyclerView = this
            adapter = relationListAdapter
            addItemDecoration(MaterialDividerItemDecoration(requireContext(),RecyclerView.VERTICAL).apply {
                setLastItemDecorated(false)
                setDividerColor(Color.parseColor("#F0F3F6"))
            })
            relationListAdapter.buildItems()
        }

        UiUtils.init(requireContext())
        // Constrains the relation list's size
        val relationRecyclerViewMaxHeight = ScreenUtils.dpToPx(requireContext(), 136)
        relationRecyclerView.layoutParams = (relationRecyclerView.layoutParams as ConstraintLayout.LayoutParams).apply {
            matchConstraintMaxHeight = relationRecyclerViewMaxHeight
        }
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun isDraggable(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    /**
     * All three fields must be non-blank. The relation must also differ from the "Select Relation"
     * placeholder, in any letter case.
     */
    private fun isFormFilled() = !binding.nameInput.text.toString().isNullOrBlank() &&
            !binding.phoneInput.text.toString().isNullOrBlank() && !binding.titleText.text.toString().isNullOrBlank()&&
            !binding.titleText.text.toString().equals("Select Relation",ignoreCase = true)

    /**
     * Only the raw length is checked. Spaces count and digits are not verified, yet the saved
     * value is trimmed.
     */
    private fun isPhoneValid() = binding.phoneInput.text.length == 10
    private fun saveContact(view: View){
        if (isFormFilled()){
            if(isPhoneValid()){
                // An existing contact means edit, using its contactId. Otherwise a new contact is
                // added.
                if(contactInfo != null) {
                    presenter.editEmergencyContact(binding.nameInput.text.toString().trim(),
                        binding.phoneInput.text.toString().trim(),
                        binding.titleText.text.toString().uppercase()
                            .trim(),
                        relativeId,
                        contactInfo!!.contactId,
                        consultationId,
                        scheduleConsultationId,
                    )
                } else {
                    presenter.addEmergencyContact(binding.nameInput.text.toString().trim(),
                        binding.phoneInput.text.toString().trim(),
                        binding.titleText.text.toString().uppercase()
                            .trim(), relativeId,
                        setActiveContactAfterAdding,consultationId, scheduleConsultationId)
                }

            }
            else{
                Toast.makeText(requireContext(),"Enter a valid 10 digit number.",Toast.LENGTH_SHORT).show()
            }
        }
        else{
            Toast.makeText(requireContext(),"Please fill all the details",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A contact id is forwarded through onContactSelected, whose parameter is named position.
     */
    override fun onContactIdSelected(contactId: Int) {
        listener.onContactSelected(contactId)
        dialog?.dismiss()
    }

    /**
     * No dismiss here, because submitSelection has already dismissed the dialog.
     */
    override fun onContactSkipped() {
       listener.onDismissed()
    }

    override fun onActiveContactSet() {
        listener.onDismissed()
        dialog?.dismiss()
    }

    override fun onContactEdited(contactId: Int) {
        listener.onContactSelected(contactId)
        dialog?.dismiss()
    }

    override fun onItemSelected(relation: String, position: Int) {
        Log.d("mytag","position: $position, relation:$relation")
        binding.titleText.text = relation.lowercase().replaceFirstChar { it1 ->
            it1.uppercase(Locale.ROOT)
        }
        binding.titleText.setTextColor(Color.parseColor("#0F0B28"))
        // The scroll state is saved before the tooltip closes, so the next opening restores the
        // same position.
        recyclerState = relationRecyclerView.layoutManager?.onSaveInstanceState()
        relationListAdapter.selectItem(position)
        tooltip.dismiss()
    }

    override fun onError(message: String) {
        // A toast needs a context. The message is dropped once the fragment has no context.
        if(context != null){
            Toast.makeText(context,message,Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Case-insensitive match on the first equal relation. Returns -1 for a null contact or no
     * match.
     */
    fun indexOfRelation(relations: List<String>, selectedContactInfo: ContactInfo?): Int{
        if(selectedContactInfo == null){
            return -1
        }

        relations.forEachIndexed { index, s ->
            if(selectedContactInfo.relation.equals(s,ignoreCase = true)){
                return index
            }
        }

        return -1
    }

}
