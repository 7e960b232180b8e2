package app.feedback2

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import api.endpoints.ApiUrls
import base.BaseBottomSheetDialog
import app.billing.callbacks.ActionListener
import com.ixbelio.akzo_reimbursement.pojo.MapDetailsModel
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.R
import com.ixbelio.android.model.ResponseCheckout
import com.ixbelio.android.model.Vertical
import com.google.gson.JsonObject
import app.databinding2.AddDoctorBinding2
import app.dialogs2.DescriptionBottomSheet
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.ui3.DialogUtils

/**
 * Bottom sheet for requesting a doctor. Verticals are passed in, the location comes from a picker
 * through the activity, and the result is posted to the care onboarding endpoint.
 */
class AddDoctorRequestFragment constructor(
    private var sendMessageToOpenDialog: ActionListener,
    private var vertical: List<Vertical>,
) : BaseBottomSheetDialog() {

    private var verticalId = 0
    var latitude = 0.0
    var longitude = 0.0
    lateinit var fontSemiBold: Typeface
    lateinit var listener: OpenLocationPickerListener
    private var mapDetails: MapDetailsModel? = null

    lateinit var binding: AddDoctorBinding2

    private fun collapseSection(cardView: CardView, expandableView: View, imageView: ImageView) {
        // The transition has to begin before the visibility change so the collapse is animated.
        TransitionManager.beginDelayedTransition(binding.container, AutoTransition())
        expandableView.visibility = View.GONE
        cardView.foreground =
            ContextCompat.getDrawable(requireContext(), R.drawable.grey_round_bg_hollow_12_e3e3e3)
        imageView.setBackgroundResource(R.drawable.ic_baseline_arrow_drop_down_24)
    }

    private fun expandSection(cardView: CardView, expandableView: View, imageView: ImageView) {
        TransitionManager.beginDelayedTransition(binding.container, AutoTransition())
        expandableView.visibility = View.VISIBLE
        cardView.foreground =
            ContextCompat.getDrawable(requireContext(), R.drawable.blue_round_bg_hollow_12)
        imageView.setBackgroundResource(R.drawable.ic_baseline_arrow_drop_up_24)
    }

    lateinit var textWatcher: TextWatcher

    private fun populateVerticals() {
        // Clearing first keeps a repeat call from adding duplicate rows.
        binding.toolbarInclude.rightLayout.removeAllViews()
        vertical.forEach { vertical ->
            val inflater =
                requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view =
                inflater.inflate(R.layout.view_holder_hospitals_single_item_new, null)
            val itemName = view.findViewById<TextView>(R.id.textView7)
            itemName.text = vertical.verticalName
            // The view id doubles as storage for the vertical's id. The click handler reads it
            // back from itemName.id, so changing this assignment breaks the selection.
            itemName.id = vertical.verticalId

            itemName.setOnClickListener {
                verticalId = itemName.id
                binding.toolbarInclude.textView.text = itemName.text
                binding.toolbarInclude.textView.setTextColor(
                    Color.parseColor(
                        "#4E4C54"
                    )
                )
                binding.toolbarInclude.textView.typeface = fontSemiBold
                collapseSection(
                    binding.toolbarInclude.cardView,
                    binding.toolbarInclude.leftLayout,
                    binding.toolbarInclude.imageView
                )
            }
            // Each row is inserted at index 0, so rows appear in reverse order: the last vertical
            // in the list shows at the top.
            binding.toolbarInclude.rightLayout.addView(
                view,
                0,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    override fun isExpanded() = true

    override fun dialogHeight() = WindowManager.LayoutParams.WRAP_CONTENT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = AddDoctorBinding2.inflate(inflater, container, false)
        fontSemiBold =
            ResourcesCompat.getFont(requireContext(), R.font.inter_semibold) !!
        // The host activity must implement OpenLocationPickerListener, or this cast throws
        // ClassCastException.
        listener = activity as OpenLocationPickerListener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts disabled until the watcher sees every required field filled.
        binding.submitButton.isEnabled = false

        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Submit is enabled only when the name, selected vertical, date and center fields
                // are all non-blank. Phone is watched so edits re-run this check, but it is not
                // required.
                binding.submitButton.isEnabled = !binding.nameInput.text.toString().trim().isNullOrEmpty() and
                        !binding.toolbarInclude.textView.text.toString().trim()
                    .isNullOrEmpty() and
                        !binding.subtitleText.text.toString().trim().isNullOrEmpty() and
                        !binding.titleText.text.toString().trim().isNullOrEmpty()
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        }
        populateVerticals()
        binding.nameInput.addTextChangedListener(textWatcher)
        binding.phoneInput.addTextChangedListener(textWatcher)
        binding.titleText.addTextChangedListener(textWatcher)
        binding.subtitleText.addTextChangedListener(textWatcher)

        binding.subtitleText.setOnClickListener {
            sendMessageToOpenDialog.onDismiss()
        }

        binding.submitButton.setOnClickListener {
            submitRequest()
        }

        binding.helpIcon.setOnClickListener {
            dialog!!.dismiss()
        }

        binding.titleText.setOnClickListener {
            listener.openLocationPicker()
        }

        // The card and the arrow both toggle the list, so either one is a valid tap target.
        binding.toolbarInclude.cardView.setOnClickListener {
            if (binding.toolbarInclude.leftLayout.visibility == View.VISIBLE) {
                collapseSection(
                    binding.toolbarInclude.cardView,
                    binding.toolbarInclude.leftLayout,
                    binding.toolbarInclude.imageView
                )
            } else {
                expandSection(
                    binding.toolbarInclude.cardView,
                    binding.toolbarInclude.leftLayout,
                    binding.toolbarInclude.imageView
                )
            }
        }

        binding.toolbarInclude.imageView.setOnClickListener {
            if (binding.toolbarInclude.leftLayout.visibility == View.VISIBLE) {
                collapseSection(
                    binding.toolbarInclude.cardView,
                    binding.toolbarInclude.leftLayout,
                    binding.toolbarInclude.imageView
                )
            } else {
                expandSection(
                    binding.toolbarInclude.cardView,
                    binding.toolbarInclude.leftLayout,
                    binding.toolbarInclude.imageView
                )
            }
        }
    }

    /**
     * Must be called after onCreateView, because binding is lateinit. Setting titleText fires the
     * watcher, which re-checks the submit state.
     */
    fun showMapDetails(mapDetailsModel: MapDetailsModel) {
        this.mapDetails = mapDetailsModel
        binding.titleText.text = this.mapDetails!!.placeName
        binding.titleText.typeface =
            ResourcesCompat.getFont(binding.titleText.context, R.font.inter_semibold)
    }

    /**
     * Setting the text fires the watcher, so the submit state updates.
     */
    fun setAppointmentDate(date: String) {
        binding.subtitleText.text = date
    }

    fun submitRequest() {
        // Disabled while the request is in flight so repeated taps can't post duplicates. Both the
        // success and error callbacks re-enable it.
        binding.submitButton.isEnabled = false
        val requestBody = JsonObject()
        requestBody.addProperty("name", binding.nameInput.text.toString())
        // Stays 0 if no vertical was tapped.
        requestBody.addProperty("verticalId", verticalId)
        requestBody.addProperty("center", binding.titleText.text.toString())
        requestBody.addProperty("appointmentDate", binding.subtitleText.text.toString())
        requestBody.addProperty("phone", binding.phoneInput.text.toString())
        // These come from the public latitude and longitude fields and stay 0.0 unless a caller
        // sets them. The doctor's coordinates are sent separately from mapDetails.
        requestBody.addProperty("latitude", latitude)
        requestBody.addProperty("longitude", longitude)
        // Needs showMapDetails to have run first. If mapDetails is still null, each !! here throws
        // a NullPointerException.
        requestBody.addProperty("location", mapDetails!!.fullAddress)
        requestBody.addProperty("doctorLat", mapDetails!!.latitude)
        requestBody.addProperty("doctorLng", mapDetails!!.longitude)
        requestBody.addProperty("city", mapDetails!!.city)
        requestBody.addProperty("state", mapDetails!!.state)
        requestBody.addProperty("pincode", mapDetails!!.pinCode)

        val compositeDisposable = CompositeSubscription()
        compositeDisposable.add(
            OkHttpRequests.postRequest(
                ApiUrls.careOnboardingUrl, requestBody, ResponseCheckout::class.java
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted { }.doOnError { throwable ->
                    throwable.stackTrace
                }.subscribe({ response ->
                    binding.submitButton.isEnabled = true
                    // Only an exact "success" message closes the sheet. Any other message shows
                    // errorMessage and keeps the form open for another try.
                    if (response.message == "success") {
                        DialogUtils.createRequestSentDialog(activity).show()
                        dismiss()
                    } else {
                        DescriptionBottomSheet.newInstance(response.errorMessage)
                            .show(childFragmentManager, "TAG")
                    }
                }, { throwable ->
                    throwable.stackTrace
                    binding.submitButton.isEnabled = true
                })

        )
    }

    interface OpenLocationPickerListener {
        fun openLocationPicker()
    }
}
