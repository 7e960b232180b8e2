package app.sheets

import analytics.CleverTapTracker
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import app.databinding.RecyclerPanelBinding
import app.listeners.StoreListListener
import app.pharmacy.ui.StoreLocationAdapter
import com.melsania.helper.utils.ScreenUtils
import com.melsania.pharmacy.pojo.ApolloStoreLocation

class StorePickupBottomSheet(
    private var list: List<ApolloStoreLocation>,
    private var listener: StoreListListener
) : DialogFragment() {
    lateinit var binding: RecyclerPanelBinding
    private var adapter =
        StoreLocationAdapter(list, listener)

    companion object {
        private var TAG = this.javaClass.simpleName
        fun getTag(): String {
            return TAG
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerPanelBinding.inflate(inflater, container, false)
        //  to avoid system default background
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(STYLE_NO_TITLE)
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        context?.let {
            val width = ScreenUtils.getScreenWidth(it)
            dialog?.window?.setLayout((width * 0.9).toInt(), WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerList.adapter = adapter
        CleverTapTracker.trackScreen(
            "Pharmacy Partner Choose Store Pickup Screen",
            activity
        )
    }
}
