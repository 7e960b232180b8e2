package app.sheets

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import app.databinding.LottieLayoutBinding
import com.melsania.helper.utils.ScreenUtils

class InsufficientBalanceDialog(private var message: String) : DialogFragment() {
    lateinit var binding: LottieLayoutBinding
    lateinit var listener: OnPlaceOrderClickListener
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LottieLayoutBinding.inflate(inflater, container, false)
        //  to avoid system default background
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(STYLE_NO_TITLE)
        listener = activity as OnPlaceOrderClickListener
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
        binding.titleView.text = message
        binding.container.setOnClickListener {
            listener.onPlaceOrder()
            dialog?.dismiss()
        }
    }

    interface OnPlaceOrderClickListener {
        fun onPlaceOrder()

    }
}
