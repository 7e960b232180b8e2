package app.labs.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import analytics.CleverTapTracker
import androidx.core.content.ContextCompat
import app.binding3.EditorBinding
import app.resources.ids.AppStyleIds
import com.example.labs_packages.model.Addresse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melsania.helper.utils.ScreenUtils
import common.res.DrawableIds

/**
 * Bottom sheet for adding or editing a lab address. Call show() before anything else: binding and
 * listerer are lateinit and dialog stays null until then.
 */
class AddAddressDialog {

    lateinit var binding: EditorBinding
    lateinit var listerer: ChooseAddressBottomSheet.AddressListener
    private var dialog: BottomSheetDialog? = null
    private var selectedAddressType: String? = null

    private fun onCloseClicked(view: View) {
        dialog!!.dismiss()
    }

    private fun onHomeChipClicked(context: Context, view: View) {
        selectAddressType("Home" ,context)
    }

    private fun onOtherChipClicked(context: Context,view: View) {
        selectAddressType("Other" ,context)
    }

    private fun onWorkChipClicked(context: Context,view: View) {
        selectAddressType("Work" ,context)
    }

    private fun onOtherSheetChipClicked(context: Context,view: View) {
        selectAddressType("Other" ,context)
    }

    private fun onSaveClicked(context: Context ,addresse: Addresse?,lat:Double,lng:Double,  view: View) {

        // All three inputs and an address type are required. The type stays null until a chip is
        // tapped or an existing address with a title preselects one.
        if (binding.nameInput.text.isNullOrBlank() ||
            binding.emailInput.text.isNullOrBlank() ||
            binding.noteInput.text.isNullOrBlank() ||
            selectedAddressType == null
        ) {
            ScreenUtils.showToast(context ,"Empty fields are not allowed")
            return
        }
        // When editing, the result keeps the passed address's addressId. A new address gets a null
        // id.
        val addNewAddresse = addresse?.let {
            Addresse(binding.nameInput.text?.toString() ?: "",
                it.addressId,
                binding.emailInput.text?.toString() ?: "",
                binding.noteInput.text?.toString()?.toInt() ?: 0,
                selectedAddressType!!,
                lat = lat,
                long = lng,
                isLocationUpdated = false)
        } ?: run {
            Addresse(binding.nameInput.text?.toString() ?: "",
                null,
                binding.emailInput.text?.toString() ?: "",
                binding.noteInput.text?.toString()?.toInt() ?: 0,
                selectedAddressType!!,
                lat = lat,
                long = lng,
                isLocationUpdated = false)
        }

        // An edited address goes to onAddressRefresh. A new one logs an analytics screen and goes
        // to onNewAddress.
        if (addresse != null) {
            listerer.onAddressRefresh(addNewAddresse)
        } else {
            CleverTapTracker.trackScreen("Labs Address Added",context as Activity)
            listerer.onNewAddress(addNewAddresse)
        }
    }

    private fun onHomeSheetChipClicked(context: Context,view: View) {
        selectAddressType("Home" ,context)
    }

    private fun onWorkSheetChipClicked(context: Context,view: View) {
        selectAddressType("Work",context)
    }
    /**
     * Matching ignores case. Any value other than home, other or work leaves the selection and
     * chips unchanged. The sections are fixed as first = Home, second = Other and third = Work.
     * Exactly one chip gets the selected background and shows its icon. INVISIBLE keeps the
     * others' space so the layout does not shift.
     */
    fun selectAddressType(addressType: String ,context: Context) {
        // Hidden first so the keyboard does not cover the chips after a tap.
        context.hideKeyboard(binding.rootLayout)
        when (addressType.lowercase()) {
            "home" -> {
                selectedAddressType = "Home"

                binding.firstSection.label.background =
                    ContextCompat.getDrawable(context, DrawableIds.CHIP_SELECTED)
                binding.secondSection.label.background =
                    ContextCompat.getDrawable(context, DrawableIds.CHIP_UNSELECTED)
                binding.thirdSection.label.background =
                    ContextCompat.getDrawable(context, DrawableIds.CHIP_UNSELECTED)

                binding.firstSection.icon.visibility = View.VISIBLE
                binding.secondSection.icon.visibility = View.INVISIBLE
                binding.thirdSection.icon.visibility = View.INVISIBLE
            }
            "other" -> {
                selectedAddressType = "Other"

                binding.secondSection.label.background =
                    ContextCompat.getDrawable(context, DrawableIds.CHIP_SELECTED)
                binding.firstSection.label.background =
                    ContextCompat.getDrawable(context, DrawableIds.CHIP_UNSELECTED)
                binding.thirdSection.label.background =
                    ContextCompat.getDrawable(context, DrawableIds.CHIP_UNSELECTED)

                binding.secondSection.icon.visibility = View.VISIBLE
                binding.firstSection.icon.visibility = View.INVISIBLE
                binding.thirdSection.icon.visibility = View.INVISIBLE
            }
            "work" -> {
                selectedAddressType = "Work"

                binding.thirdSection.label.background =
                    ContextCompat.getDrawable(context, DrawableIds.CHIP_SELECTED)
                binding.firstSection.label.background =
                    ContextCompat.getDrawable(context, DrawableIds.CHIP_UNSELECTED)
                binding.secondSection.label.background =
                    ContextCompat.getDrawable(context, DrawableIds.CHIP_UNSELECTED)

                binding.thirdSection.icon.visibility = View.VISIBLE
                binding.firstSection.icon.visibility = View.INVISIBLE
                binding.secondSection.icon.visibility = View.INVISIBLE
            }
        }
    }


    fun Context.hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * False before the first show(), since dialog is still null then.
     */
    val isShowing: Boolean
        get() = if (dialog != null) {
            dialog!!.isShowing
        } else {
            false
        }

    fun dismissIfShowing() {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Each call builds a new dialog and binding and replaces the listener. context must be an
     * Activity that implements ChooseAddressBottomSheet.AddressListener, or the casts throw
     * ClassCastException.
     */
    fun show(context: Context , addresse: Addresse?,lat:Double,lng:Double, pincode: String?, locality: String?) {
        CleverTapTracker.trackScreen("Labs Add Address",context as Activity)

        listerer = context as ChooseAddressBottomSheet.AddressListener
        dialog = BottomSheetDialog(context, AppStyleIds.styleResId)
        binding = EditorBinding.inflate((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater))
        dialog!!.setContentView(binding.root)
        // Opens fully expanded rather than at the peek height.
        dialog!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.leadingIcon.setOnClickListener { onCloseClicked(it) }
        binding.firstSection.label.text = "Home"
        binding.thirdSection.label.text = "Work"
        binding.secondSection.label.text = "Other"
        binding.firstSection.label.setOnClickListener { onHomeChipClicked(context,it) }
        binding.thirdSection.label.setOnClickListener { onWorkChipClicked(context,it) }
        binding.secondSection.label.setOnClickListener { onOtherSheetChipClicked(context,it) }

        // Fields are prefilled from the address first. A non-null pincode or locality passed in
        // then overwrites noteInput or emailInput.
        if (addresse != null) {
            binding.nameInput.setText(addresse.address)
            binding.emailInput.setText(addresse.locality)
            binding.noteInput.setText(addresse.pincode.toString())

            // Select the title based on addresse.title value
            addresse.title?.lowercase()?.let { title ->
                when {
                    title == "home" -> selectAddressType("Home" ,context)
                    title == "work" -> selectAddressType("Work",context)
                    else -> selectAddressType("Other" ,context)
                }
            }
        }

        pincode?.let {
            binding.noteInput.setText(pincode)
        }

        locality?.let {
            binding.emailInput.setText(locality)
        }
        val paddingPx: Int = ScreenUtils.dpToPx(binding.optionsList.container.context, 14)
        binding.optionsList.label.setPadding(0, paddingPx, 0, paddingPx)
        binding.optionsList.label.text = "Add"
        binding.optionsList.container.contentDescription = "Add Address Button"
        // The save click uses the addresse, lat and lng passed to this show() call.
        binding.optionsList.label.setOnClickListener { onSaveClicked(context ,addresse,lat,lng ,it) }

        // A view holds only one click listener, so these replace the chip listeners set above.
        // Both sets pass the same type for each chip.
        binding.firstSection.label.text = "Home"
        binding.thirdSection.label.text = "Work"
        binding.secondSection.label.text = "Other"
        binding.firstSection.label.setOnClickListener { onHomeSheetChipClicked(context ,it) }
        binding.thirdSection.label.setOnClickListener { onWorkSheetChipClicked(context ,it) }
        binding.secondSection.label.setOnClickListener { onOtherChipClicked(context ,it) }
        dialog!!.show()
    }
}
