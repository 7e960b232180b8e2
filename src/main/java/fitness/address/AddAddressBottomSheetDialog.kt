package fitness.address

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding2.AddAddressBottomSheetDialogBinding
import com.ixbelio.android.R
import com.ixbelio.android.model.fitnessProgram.AddAddressModelRequest
import com.ixbelio.android.model.fitnessProgram.Addresses
import com.ixbelio.android.model.fitnessProgram.TrackerFitnessRequest
import com.ixbelio.android.viewmodels.fitness.BuySmartWatchFitnessViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import com.melsania.helper.network.NetworkResultNew
import kotlinx.coroutines.flow.collectLatest
import java.util.Locale

/**
 * Bottom sheet for adding or editing an address. A non-null address prefills the form, and its id
 * goes into the request so the save acts as an update. Otherwise a new address is created.
 */
class AddAddressBottomSheetDialog(
    val listener: AddressActionListener,
    val address: Addresses?,
) : BottomSheetDialogFragment() {

    lateinit var binding: AddAddressBottomSheetDialogBinding
    /**
     * Shared with the host activity, so the dialog observes the same addAddressState that
     * saveAddress updates.
     */
    private val viewModel: BuySmartWatchFitnessViewModel by activityViewModels()
    private var selectedAddressType: String? = null // Selected address type (Home, Work, Other)

    /**
     * Set in onCreateDialog. The dismiss calls use !!, so they depend on onCreateDialog having
     * already run.
     */
    var bottomSheetDialog: BottomSheetDialog? = null

    private fun populateFields() {
        binding.addressEditText.setText(address?.address)
        binding.pincodeEditText.setText(address?.userPincode.toString())
        binding.landmarkEditText.setText(address?.landmark)
        // A missing type is passed as an empty string, which matches no branch in
        // selectAddressType. No type is selected, so submit stays blocked until the user picks
        // one.
        selectAddressType(address?.addressType ?: "", requireContext())
    }

    private fun onCancelClicked(view: View) {
        bottomSheetDialog!!.dismiss()
    }

    private fun onHomeClicked(view: View) {
        selectAddressType("Home", requireContext())
    }

    private fun onWorkClicked(view: View) {
        selectAddressType("Work", requireContext())
    }

    private fun onOtherClicked(view: View) {
        selectAddressType("Other", requireContext())
    }

    private fun onSubmitClicked(view: View) {
        // Returns silently when a field or the type is missing. No message is shown.
        if (!isFormEmpty()) {
            return
        }

        // addressId is null for a new address and the edited address's id otherwise.
        val addAddressModelRequest = AddAddressModelRequest(
            address = binding.addressEditText.text.toString(),
            pinCode = binding.pincodeEditText.text.toString(),
            landmark = binding.landmarkEditText.text.toString(),
            addressType = selectedAddressType ?: "",
            addressId = address?.id
        )

        viewModel.saveAddress(addAddressModelRequest)
    }

    // Returns true only when every field is filled in and an address type is selected
    private fun isFormEmpty(): Boolean {
        return !(binding.addressEditText.text.isNullOrEmpty() ||
                binding.pincodeEditText.text.isNullOrEmpty() ||
                binding.landmarkEditText.text.isNullOrEmpty() ||
                selectedAddressType.isNullOrEmpty())
    }

    /**
     * The match ignores case, so a stored "home" or "HOME" selects Home, and the capitalised form
     * is what gets stored. Any other value leaves the selection and the button styling unchanged.
     */
    fun selectAddressType(addressType: String, context: Context) {
        val rootLayout = binding.rootLayout
        hideKeyboard(context, rootLayout)
        when (addressType.lowercase(Locale.getDefault())) {
            "home" -> {
                selectedAddressType = "Home"

                // mapLayout, footerLayout and pinLayout are the Home, Work and Other buttons, as
                // labelled in onViewCreated.
                binding.mapLayout.label.background =
                    ContextCompat.getDrawable(context, R.drawable.purple_round_bg_hollow_12)
                binding.footerLayout.label.background =
                    ContextCompat.getDrawable(context, R.drawable.grey_round_bg_hollow_12)
                binding.pinLayout.label.background =
                    ContextCompat.getDrawable(context, R.drawable.grey_round_bg_hollow_12)

                binding.mapLayout.icon.visibility = View.VISIBLE
                binding.footerLayout.icon.visibility = View.INVISIBLE
                binding.pinLayout.icon.visibility = View.INVISIBLE
            }

            "work" -> {
                selectedAddressType = "Work"

                binding.footerLayout.label.background =
                    ContextCompat.getDrawable(context, R.drawable.purple_round_bg_hollow_12)
                binding.mapLayout.label.background =
                    ContextCompat.getDrawable(context, R.drawable.grey_round_bg_hollow_12)
                binding.pinLayout.label.background =
                    ContextCompat.getDrawable(context, R.drawable.grey_round_bg_hollow_12)

                binding.footerLayout.icon.visibility = View.VISIBLE
                binding.mapLayout.icon.visibility = View.INVISIBLE
                binding.pinLayout.icon.visibility = View.INVISIBLE
            }

            "other" -> {
                selectedAddressType = "Other"

                binding.pinLayout.label.background =
                    ContextCompat.getDrawable(context, R.drawable.purple_round_bg_hollow_12)
                binding.footerLayout.label.background =
                    ContextCompat.getDrawable(context, R.drawable.grey_round_bg_hollow_12)
                binding.mapLayout.label.background =
                    ContextCompat.getDrawable(context, R.drawable.grey_round_bg_hollow_12)

                binding.pinLayout.icon.visibility = View.VISIBLE
                binding.mapLayout.icon.visibility = View.INVISIBLE
                binding.footerLayout.icon.visibility = View.INVISIBLE
            }
        }
    }

    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the root view's window token, so whichever field has focus, the keyboard for this
        // window is hidden.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.ContactDialogStyle)
        // Back presses and outside taps do not close the sheet. Only the close icon or a
        // successful save dismisses it.
        bottomSheetDialog!!.setCancelable(false)
        // Opens fully expanded so the whole form is visible at once.
        bottomSheetDialog!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The window resizes for the keyboard so the fields and submit stay reachable.
        bottomSheetDialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return bottomSheetDialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddAddressBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prefill only when editing. A new address starts with empty fields and no type.
        if (address != null) {
            populateFields()
        }

        binding.closeImageView.setOnClickListener { onCancelClicked(it) }
        // The shared button layouts get their labels here. headerLayout's label acts as the submit
        // control.
        binding.mapLayout.label.text = "Home"
        binding.footerLayout.label.text = "Work"
        binding.pinLayout.label.text = "Other"
        binding.headerLayout.label.text = "Submit"

        binding.mapLayout.label.setOnClickListener { onHomeClicked(it) }
        binding.footerLayout.label.setOnClickListener { onWorkClicked(it) }
        binding.pinLayout.label.setOnClickListener { onOtherClicked(it) }
        binding.headerLayout.label.setOnClickListener { onSubmitClicked(it) }

        // Collects only while the fragment is at least STARTED. collectLatest drops handling of an
        // older state when a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.addAddressState.collectLatest { response ->

                when (response) {
                    is NetworkResultNew.Value -> {
                        binding.progressBar.visibility = View.GONE
                        // Edits and additions send different tracking events and toasts. Only the
                        // update event carries the address id.
                        if (address != null) {
                            val properties = JsonObject()
                            properties.addProperty("addressId", address.id)

                            viewModel.trackerActivity(
                                TrackerFitnessRequest(
                                    activityType = "swc_address_updated",
                                    properties
                                )
                            )

                            Toast.makeText(
                                requireContext(),
                                "Address updated successfully",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            viewModel.trackerActivity(
                                TrackerFitnessRequest(
                                    "swc_address_added", null
                                )
                            )
                            Toast.makeText(
                                requireContext(),
                                "Address added successfully",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // The listener is notified before dismissal so the host can refresh.
                        listener.onAddressSaved()
                        bottomSheetDialog!!.dismiss()
                    }

                    is NetworkResultNew.Empty -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    is NetworkResultNew.Detailed -> {
                        binding.progressBar.visibility = View.GONE
                        Toast.makeText(
                            requireContext(),
                            response.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                        // The listener is also notified on error, while the sheet stays open for
                        // another attempt.
                        listener.onAddressSaved()
                        Log.i("Error:", response.message.toString())
                    }

                    else -> {

                    }
                }

            }
        }

    }
}
