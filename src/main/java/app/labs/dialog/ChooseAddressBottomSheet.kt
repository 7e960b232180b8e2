package app.labs.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding3.ListItemBinding
import app.labs.ui.AddressAdapter
import analytics.CleverTapTracker
import base.BaseBottomSheetDialog
import com.example.labs_packages.model.Addresse
import com.melsania.helper.utils.ScreenUtils

/**
 * Bottom sheet that lists saved addresses and forwards every user action to the host activity
 * through AddressListener.
 */
class ChooseAddressBottomSheet : BaseBottomSheetDialog(),
    AddressAdapter.AddressActionListener {

    lateinit var binding: ListItemBinding
    lateinit var adapter: AddressAdapter
    lateinit var addressList: List<Addresse>
    lateinit var listener: AddressListener
    private var testType: String? = null

    private fun onCloseClicked(view: View) {
        dialog?.dismiss()
    }

    /**
     * Adapter callback that shows the Confirm button again.
     */
    override fun onClearSelection() {
        binding.viewModel.label.visibility = View.VISIBLE
    }

    /**
     * Tapping the container passes null to the listener to clear the chosen address.
     */
    private fun onClearSelection(view: View) {
        listener.onAddressSelected(null)
    }

    private fun onConfirmClicked(view: View) {
        CleverTapTracker.trackScreen("Labs Address Selected", activity)
        listener.onConfirm()
    }

    override fun onAddressChosen(addresse: Addresse) {
        binding.viewModel.label.visibility = View.VISIBLE
        listener.updateAddress(addresse)
    }

    override fun onAddressRemoved(addresse: Addresse) {
        CleverTapTracker.trackScreen("Labs Delete Address", activity)
        listener.onAddressDelete(addresse)
    }

    override fun onAddressEdit(addresse: Addresse) {
        listener.onAddressSelected(addresse)
    }

    override fun isDraggable(): Boolean {
        return true
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement AddressListener, or this cast throws.
        listener = activity as AddressListener
        // The "addressList" argument is required and throws here if absent, so create this sheet
        // through newInstance.
        addressList = arguments?.getParcelableArrayList("addressList")!!
        testType = arguments?.getString("testType")
        adapter = AddressAdapter(addressList, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ListItemBinding.inflate(inflater, container, false)
        CleverTapTracker.trackScreen("Labs Choose Address Screen", activity)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.image.setOnClickListener {
            onCloseClicked(it)
        }
        binding.recycler.adapter = adapter
        binding.container.setOnClickListener {
            onClearSelection(it)
        }
        binding.viewModel.apply {
            val padding = context?.let { ScreenUtils.dpToPx(it, 14) }
            label.setPadding(0, padding!!, 0, padding)
            label.text = "Confirm"
        }
        // Confirm stays hidden until onAddressChosen or onClearSelection makes it visible.
        binding.viewModel.label.visibility = View.GONE
        binding.viewModel.label.setOnClickListener { onConfirmClicked(it) }

        // The title changes only when testType equals "Pathology" (case ignored);
        // otherwise the layout's title stays.
        testType?.let {
            if (it.equals("Pathology", true)) {
                binding.title.text = "Home Sample Collection Address"
            }
        }
    }

    interface AddressListener {
        fun onConfirm()
        fun onAddressSelected(addresse: Addresse?)
        fun updateAddress(addresse: Addresse)
        fun onNewAddress(addresse: Addresse)
        fun onAddressRefresh(addresse: Addresse)
        fun onAddressDelete(addresse: Addresse)
    }

    companion object {
        // Simple name of the companion object's own class
        private var tag = javaClass.simpleName
        fun getTag() = tag

        fun newInstance(
            addressList: List<Addresse>,
            testType: String?
        ): ChooseAddressBottomSheet {
            val fragment = ChooseAddressBottomSheet()
            val args = Bundle()
            // The list is copied into an ArrayList because the Bundle only stores parcelable lists
            // of that type.
            args.putParcelableArrayList("addressList", ArrayList(addressList))
            args.putString("testType", testType)
            fragment.arguments = args
            return fragment
        }
    }


}
