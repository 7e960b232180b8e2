package app.sheets

import analytics.CleverTapTracker
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import base.BaseBottomSheetDialog
import app.databinding.ListScreenBinding
import app.pharmacy.ui.AddressAdapter
import com.melsania.pharmacy.dialog.ChooseAddressViewModel
import com.melsania.helper.network.NetworkResult
import com.melsania.pharmacy.pojo.Addresse
import kotlinx.coroutines.flow.collectLatest

class ChooseAddressBottomSheet private constructor() : BaseBottomSheetDialog(),
    AddressSaveListener {
    lateinit var binding: ListScreenBinding

    lateinit var adapter: AddressAdapter

    lateinit var addressListerner: AddressListerner

    val viewModel: ChooseAddressViewModel by activityViewModels<ChooseAddressViewModel>()

    companion object {
        private var TAG = this.javaClass.simpleName
        fun getTag(): String {
            return TAG
        }

        fun newInstance(): ChooseAddressBottomSheet {
            val fragment = ChooseAddressBottomSheet()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun isSkipCollapsed(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ListScreenBinding.inflate(inflater, container, false)
        //  to avoid system default background
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(STYLE_NO_TITLE)
        addressListerner = activity as AddressListerner
        viewModel.getAllAddress()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CleverTapTracker.trackScreen(
            "Pharmacy Choose Address Screen",
            activity
        )
        binding.backIcon.setOnClickListener { dialog?.dismiss() }

        lifecycleScope.launchWhenStarted {
            viewModel.allAddressState.collectLatest { state ->
                when (state) {
                    is NetworkResult.Value -> {
                        binding.itemList.visibility = View.VISIBLE
                        binding.rootLayout.visibility = View.VISIBLE
                        adapter =
                            AddressAdapter(
                                ArrayList(state.data!!),
                                addressListerner,
                                this@ChooseAddressBottomSheet
                            )
                        binding.itemList.adapter = adapter
                        binding.loadingBar.visibility = View.GONE
                        binding.titleText.visibility = View.GONE
                    }

                    is NetworkResult.Detailed -> {
                        binding.loadingBar.visibility = View.GONE
                        binding.titleText.visibility = View.VISIBLE
                        binding.titleText.setText(state.message)
                        binding.itemList.visibility = View.GONE
                        binding.rootLayout.visibility = View.GONE
                    }

                    is NetworkResult.Empty -> {
                        binding.loadingBar.visibility = View.VISIBLE
                        binding.titleText.visibility = View.GONE
                        binding.itemList.visibility = View.GONE
                        binding.rootLayout.visibility = View.GONE
                    }
                }
            }
        }
        binding.rootLayout.setOnClickListener {
            addressListerner.onConfirm()
            dismiss()
        }
    }

    interface AddressListerner {
        fun onAddressEdit(address: Addresse)

        fun onAddressDelete(address: Addresse)

        fun onConfirm()

        fun onLocationIndexSelected(idx: Int)

        fun onAddressChosen(addresse: Addresse)
    }

    override fun onAddressSaved(addresse: Addresse) {
        addressListerner.onAddressChosen(addresse)
        CleverTapTracker.trackScreen("Pharmacy Address Selected", activity)
        dismiss()
    }
}
