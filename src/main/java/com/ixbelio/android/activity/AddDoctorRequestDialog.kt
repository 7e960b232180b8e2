package com.ixbelio.android.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import base.BaseBottomSheetDialog
import app.databinding2.AddNewDoctorBinding
import app.feedback2.AddDoctorRequestFragment
import app.feedback2.AppointmentDateSheet
import com.ixbelio.akzo_reimbursement.pojo.MapDetailsModel
import com.ixbelio.android.Dialogs.ConsultationSelectorDialogFragment
import com.ixbelio.android.R
import com.ixbelio.android.model.DoctorList
import com.ixbelio.android.model.Relation
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.Vertical
import com.ixbelio.android.presenter.AddDoctorRequestPresenter
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.databinding2.ChooseVerticalAddDoctorBinding

/**
 * Bottom sheet for requesting a doctor who is not listed. Save opens the member selector, and
 * submitRequest then moves on to AppointmentDateSheet.
 */
class AddDoctorRequestDialog(private val verticals: List<Vertical>) : BaseBottomSheetDialog() {
    lateinit var binding: AddNewDoctorBinding
    lateinit var textWatcher: TextWatcher
    /**
     * Stays 0 until a vertical is tapped, and is copied into the DoctorList on save.
     */
    private var selectedVerticalId = 0
    /**
     * Latitude and longitude stay 0.0 unless a caller sets them. They are passed to
     * AppointmentDateSheet as they are.
     */
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    lateinit var fontSemiBold: Typeface
    var relatives: List<Relative>? = null
    var relations: List<Relation>? = null
    lateinit var listener: AddDoctorRequestFragment.OpenLocationPickerListener
    private var mapDetails: MapDetailsModel? = null
    lateinit var presenter: AddDoctorRequestPresenter
    private var selectedVerticalName: String = ""

    var selectedRelative = Relative()

    /** The included vertical picker (layout_choose_vertical_add_doctor). */
    private val section get() = binding.sectionLayout as ChooseVerticalAddDoctorBinding

    /**
     * collapseSection and expandSection mirror each other: visibility, outline and arrow always
     * change together.
     */
    private fun collapseSection(
        cardView: CardView,
        section: View,
        dropDownImageView: ImageView
    ) {
        TransitionManager.beginDelayedTransition(binding.inputLayout, AutoTransition())
        section.visibility = View.GONE
        cardView.foreground=
            ContextCompat.getDrawable(requireContext(), R.drawable.grey_round_bg_hollow_12_e3e3e3)
        dropDownImageView.setBackgroundResource(R.drawable.ic_baseline_arrow_drop_down_24)
    }

    private fun expandSection(cardView: CardView, section: View, dropDownImageView: ImageView) {
        TransitionManager.beginDelayedTransition(binding.inputLayout, AutoTransition())
        section.visibility = View.VISIBLE
        cardView.foreground=
            ContextCompat.getDrawable(requireContext(), R.drawable.blue_round_bg_hollow_12)
        dropDownImageView.setBackgroundResource(R.drawable.ic_baseline_arrow_drop_up_24)
    }

    /**
     * Fills the vertical picker with one selectable item per vertical.
     */
    private fun populateVerticals() {
        // Clearing first stops repeated calls from adding the same items twice.
        section.rightLayout.removeAllViews()
        val it = verticals
        for (vertical in it) {
            val inflater =
                requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // With no parent here, the layout params come from the addView call below.
            val view = inflater.inflate(R.layout.view_holder_hospitals_single_item_new, null)
            val textView: TextView = view.findViewById(R.id.textView7)
            textView.text = vertical.verticalName
            // The view id carries the vertical's id, and onVerticalSelected reads it back from
            // there.
            textView.id = vertical.verticalId
            textView.setOnClickListener {
                onVerticalSelected(textView, it)
            }
            // Index 0 puts each item in front, so the list shows in reverse: [A, B, C] displays C,
            // B, A.
            section.rightLayout.addView(
                view,
                0,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    private fun onVerticalSelected(textView13: TextView, it: View) {
        selectedVerticalId = textView13.id
        selectedVerticalName = textView13.text.toString()
        section.textView.text = textView13.text
        section.textView.setTextColor(Color.parseColor("#0F0B28"))
        section.textView.typeface = fontSemiBold

        collapseSection(
            section.cardView,
            section.leftLayout,
            section.imageView
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = AddNewDoctorBinding.inflate(inflater, container, false)
        // The !! throws if the font cannot be loaded.
        fontSemiBold = ResourcesCompat.getFont(requireContext(), R.font.inter_semibold)!!
        // The host activity must implement OpenLocationPickerListener, or this cast throws.
        listener = activity as AddDoctorRequestFragment.OpenLocationPickerListener
        return binding.root
    }

    override fun dialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun shouldExpand(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = AddDoctorRequestPresenter()
        // Save stays off until name, second field, vertical and place are all non-blank.
        binding.addButton.isEnabled = false
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This runs only when one of the three watched fields changes. The vertical name
                // is read at that moment.
                binding.addButton.isEnabled =
                    !binding.primaryInput.text.trim().isBlank()
                            && !binding.secondaryInput.text.trim().isBlank()
                            && !section.textView.text.trim().isBlank()
                            && !binding.addNewDoctorTitle.text.trim().isBlank()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        populateVerticals()

        binding.primaryInput.addTextChangedListener(textWatcher)
        binding.secondaryInput.addTextChangedListener(textWatcher)
        binding.addNewDoctorTitle.addTextChangedListener(textWatcher)

        // The place picker itself belongs to the host activity.
        binding.addNewDoctorTitle.setOnClickListener {
            // open location picker
            listener.openLocationPicker()
        }

        binding.iconView.setOnClickListener(View.OnClickListener {
            dialog!!.dismiss()
        })

        // The card and the arrow both toggle, based on the section's current visibility.
        section.cardView.setOnClickListener {
            if (section.leftLayout.visibility == View.VISIBLE)
                collapseSection(
                    section.cardView,
                    section.leftLayout,
                    section.imageView
                )
            else
                expandSection(
                    section.cardView,
                    section.leftLayout,
                    section.imageView
                )
        }

        section.imageView.setOnClickListener {
            if (section.leftLayout.visibility == View.VISIBLE)
                collapseSection(
                    section.cardView,
                    section.leftLayout,
                    section.imageView
                )
            else
                expandSection(
                    section.cardView,
                    section.leftLayout,
                    section.imageView
                )
        }

        // The second field's text is stored as phone.
        binding.addButton.setOnClickListener {
            val doctor = DoctorList().apply {
                doctorName = binding.primaryInput.text.toString()
                vertical = selectedVerticalName
                verticalId = selectedVerticalId
                phone = binding.secondaryInput.text.toString()
                orgName = binding.addNewDoctorTitle.text.toString()
            }
            val consultationDialog = ConsultationSelectorDialogFragment.newInstance()
            // This class's simple name is passed as the source.
            consultationDialog.setRelationsAndSource(relations, AddDoctorRequestDialog::class.java.simpleName)
            consultationDialog.setRelativesAndDoctor(relatives, doctor)
            // The child fragment manager makes the selector a child of this sheet.
            consultationDialog.show(childFragmentManager, "TAG_SELECT_MEMBER")
        }
    }

    /**
     * Call only after onCreateView; before that, binding is uninitialized and throws. Setting the
     * text also triggers the save-button check.
     */
    fun setMapDetails(mapDetailsModel: MapDetailsModel) {
        this.mapDetails = mapDetailsModel
        binding.addNewDoctorTitle.text = this.mapDetails!!.placeName
        binding.addNewDoctorTitle.typeface =
            ResourcesCompat.getFont(binding.addNewDoctorTitle.context, R.font.inter_semibold)
    }

    /**
     * The slot is marked selected, using the second field's text as the slot.
     */
    fun submitRequest(relative: Relative, selectedDoctor: DoctorList) {
        val request =
            AppointmentDateSheet.newInstance().apply {
                this.selectedDoctor = selectedDoctor
                patient = relative
                latitude = this@AddDoctorRequestDialog.latitude
                longitude = this@AddDoctorRequestDialog.longitude
                isSlotSelected = true
                selectedSlot = this@AddDoctorRequestDialog.binding.secondaryInput.text.toString()
                mapDetails = this@AddDoctorRequestDialog.mapDetails
            }

        // It is shown on the parent manager before dismiss, so the new sheet outlives this one.
        // Throws if this sheet is not attached.
        request.show(requireFragmentManager(), AppointmentDateSheet.getScreenTag())
        dismiss()
    }

}
