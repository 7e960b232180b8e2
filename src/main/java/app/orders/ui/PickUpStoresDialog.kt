package app.orders.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseBottomSheetDialog
import app.databinding.RecyclerScreenBinding
import app.listeners.PickUpStoresView
import app.pharmacy.ui.PickUpStoreAdapter
import com.melsania.pharmacy.pojo.PickUpStores

class PickUpStoresDialog(
    private val pickUpStores: List<PickUpStores>,
    private val listener: PickUpStoresView
) :
    BaseBottomSheetDialog(), PickUpStoreListener {

    lateinit var binding: RecyclerScreenBinding
    lateinit var adapter: PickUpStoreAdapter

    override fun getWindowHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * The listener hears of the choice before the sheet closes. If no dialog exists, the dismiss
     * is skipped.
     */
    override fun onStoreSelected(store: PickUpStores?) {
        listener.onStoreSelected(store!!)
        dialog?.dismiss()
    }

    override fun isCancelableOnTouchOutside() = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The value from super is dropped; the binding root is returned in its place.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = RecyclerScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This dialog is handed to the adapter as its PickUpStoreListener, so a tapped store comes
        // back through onStoreSelected.
        adapter = PickUpStoreAdapter(pickUpStores, this)
        binding.recyclerList.adapter = adapter
        binding.leftImage.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dialog?.dismiss()
    }
}
