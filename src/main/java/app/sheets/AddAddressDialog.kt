package app.sheets

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import analytics.CleverTapTracker
import app.databinding.FormEditBinding
import app.drawables.DrawableIds
import base.BaseBottomSheetDialog
import com.melsania.helper.utils.ScreenUtils
import com.melsania.pharmacy.pojo.Addresse

/**
 * Bottom sheet form for adding or editing a pharmacy address; latitude and longitude are always
 * copied into the result.
 */
class AddAddressDialog(
    private val listener: AddressSaveListener,
    private val latitude: Double,
    private val longitude: Double,
    private val pincode: String?,
    private val locality: String?
) : BaseBottomSheetDialog() {

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun isFullWidth(): Boolean = true

    lateinit var binding: FormEditBinding
    private lateinit var addressType: String
    /**
     * -1 means a new address; any other value is sent as the id of the address being edited.
     */
    private var addressId: Int = -1

    // Keeps the parent from taking over the scroll until the finger is lifted
    private fun preventParentIntercept(view: View, event: MotionEvent): Boolean {
        view.parent.requestDisallowInterceptTouchEvent(true)
        // The action is masked so pointer index bits do not hide an ACTION_UP.
        if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.parent.requestDisallowInterceptTouchEvent(false)
        }
        // Returning false lets the field still handle the touch, so it can scroll its own text.
        return false
    }

    private fun dismissDialog(view: View) {
        dialog?.dismiss()
    }

    private fun onSaveClicked(view: View) {
        // addressType stays uninitialized until a type chip is tapped or an edited address has a
        // recognized title.
        if (binding.nameField.text.isNullOrBlank() ||
            binding.addressField.text.isNullOrBlank() ||
            binding.zipField.text.isNullOrBlank() ||
            !::addressType.isInitialized
        ) {
            context?.let { ScreenUtils.showToast(it, "Empty fields are not allowed") }
        } else {
            CleverTapTracker.trackScreen("Pharmacy Address Added", activity)

            // The zip text is parsed with toInt, which throws on non-digit text or values beyond
            // Int range.
            val newAddress = if (addressId == -1) {
                Addresse(
                    binding.nameField.text.toString(),
                    null,
                    binding.addressField.text.toString(),
                    binding.zipField.text.toString().toInt(),
                    addressType,
                    null,
                    false,
                    false,
                    latitude,
                    longitude
                )
            } else {
                Addresse(
                    binding.nameField.text.toString(),
                    addressId,
                    binding.addressField.text.toString(),
                    binding.zipField.text.toString().toInt(),
                    addressType,
                    null,
                    false,
                    false,
                    latitude,
                    longitude
                )
            }

            // The dialog does not dismiss itself here; that is left to the listener.
            listener.onAddressSaved(newAddress)
        }
    }

    private fun onHomeSelected(view: View) {
        selectAddressType("Home")
    }

    private fun onWorkSelected(view: View) {
        selectAddressType("Work")
    }

    private fun onOtherSelected(view: View) {
        selectAddressType("Other")
    }

    fun selectAddressType(type: String) {
        // Matching ignores case, so a stored title like "HOME" still selects Home. An unknown
        // title selects nothing and leaves save refused until a chip is tapped. Unselected labels
        // become INVISIBLE rather than GONE, so the chips keep their size.
        when (type.lowercase()) {
            "home" -> {
                addressType = "Home"
                binding.emailLayout.container.background = context?.let { ContextCompat.getDrawable(it, DrawableIds.selectedOptionBackground) }
                binding.stateLayout.container.background = context?.let { ContextCompat.getDrawable(it, DrawableIds.unselectedOptionBackground) }
                binding.addressLayout.container.background = context?.let { ContextCompat.getDrawable(it, DrawableIds.unselectedOptionBackground) }
                binding.emailLayout.label.visibility = View.VISIBLE
                binding.stateLayout.label.visibility = View.INVISIBLE
                binding.addressLayout.label.visibility = View.INVISIBLE
            }

            "work" -> {
                addressType = "Work"
                binding.stateLayout.container.background = context?.let { ContextCompat.getDrawable(it, DrawableIds.selectedOptionBackground) }
                binding.emailLayout.container.background = context?.let { ContextCompat.getDrawable(it, DrawableIds.unselectedOptionBackground) }
                binding.addressLayout.container.background = context?.let { ContextCompat.getDrawable(it, DrawableIds.unselectedOptionBackground) }
                binding.stateLayout.label.visibility = View.VISIBLE
                binding.emailLayout.label.visibility = View.INVISIBLE
                binding.addressLayout.label.visibility = View.INVISIBLE
            }

            "other" -> {
                addressType = "Other"
                binding.addressLayout.container.background = context?.let { ContextCompat.getDrawable(it, DrawableIds.selectedOptionBackground) }
                binding.stateLayout.container.background = context?.let { ContextCompat.getDrawable(it, DrawableIds.unselectedOptionBackground) }
                binding.emailLayout.container.background = context?.let { ContextCompat.getDrawable(it, DrawableIds.unselectedOptionBackground) }
                binding.addressLayout.label.visibility = View.VISIBLE
                binding.emailLayout.label.visibility = View.INVISIBLE
                binding.stateLayout.label.visibility = View.INVISIBLE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FormEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CleverTapTracker.trackScreen("Pharmacy Add Address", activity)

        binding.phoneLayout.label.text = "Add"
        binding.nameField.movementMethod = ScrollingMovementMethod()
        binding.nameField.setOnTouchListener { v, event -> preventParentIntercept(v, event) }

        // The edited address puts its address into nameField and its locality into addressField.
        val address = arguments?.getParcelable<Addresse>("address")
        if (address != null) {
            binding.nameField.setText(address.address)
            binding.addressField.setText(address.locality)
            binding.zipField.setText(address.pincode.toString())

            val savedAddressId = address.addressId
            if (savedAddressId != null) {
                addressId = savedAddressId
                binding.captionView.text = "Edit Address"
                binding.phoneLayout.label.text = "Confirm"
            }
            selectAddressType(address.title)
        }
        // Arguments are cleared so a recreated sheet does not refill the form over the user's
        // edits.
        setArguments(null)

        binding.clearIcon.setOnClickListener { dismissDialog(it) }
        val padding = context?.let { ScreenUtils.dpToPx(it, 14) }
        padding?.let { binding.phoneLayout.label.setPadding(0, it, 0, it) }

        // Constructor values are applied after the arguments, so a non-blank pincode or locality
        // takes precedence.
        if (pincode.isNullOrBlank().not()) {
            binding.zipField.setText(pincode)
        }
        if (locality.isNullOrBlank().not()) {
            binding.addressField.setText(locality)
        }
        // phoneLayout.label serves as the submit button, showing "Add" or "Confirm" when editing.
        binding.phoneLayout.label.setOnClickListener { onSaveClicked(it) }

        // emailLayout is Home, stateLayout is Work and addressLayout is Other; this must match
        // selectAddressType.
        binding.emailLayout.container.text = "Home"
        binding.stateLayout.container.text = "Work"
        binding.addressLayout.container.text = "Other"

        binding.emailLayout.container.setOnClickListener { onHomeSelected(it) }
        binding.stateLayout.container.setOnClickListener { onWorkSelected(it) }
        binding.addressLayout.container.setOnClickListener { onOtherSelected(it) }
    }

    companion object {
        var TAG = javaClass.simpleName

    }
}
