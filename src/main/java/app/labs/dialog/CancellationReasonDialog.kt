package app.labs.dialog

import app.labs.ui.CancelReasonAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.example.labs_packages.model.UserCancelReason
import com.example.labs_packages.viewmodels.OrderStatusViewModel
import com.melsania.helper.network.NetworkResultNew
import com.melsania.helper.utils.ScreenUtils
import app.binding3.SearchBaseBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The last entry of cancelReasons is the one that takes typed-in text. It is matched by
 * opsCancelReasonId in the click handler and by position in onCancelReasonSelected.
 */
class CancellationReasonDialog(private val cancelReasons: List<UserCancelReason>) : DialogFragment(), CancelReasonListener {

    val viewModel by activityViewModels<OrderStatusViewModel>()
    private var selectedReason: UserCancelReason? = null
    lateinit var binding: SearchBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchBaseBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must run before the window content is set, so it stays here rather than
        // in onStart.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Back and outside taps are blocked, so only success or the close icon can end the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Dialog takes 90% of the screen width
        context?.let {
            // For example, a 1080 px wide screen gives a 972 px wide dialog.
            dialog?.window?.setLayout((ScreenUtils.getScreenWidth(it) * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = CancelReasonAdapter(cancelReasons, this)

        lifecycleScope.launch {
            viewModel.orderCancellationEvent.collectLatest {
                Log.d("mytag", "viewModel.orderCancellationEvent: ${it}")
                when(it) {

                    is NetworkResultNew.Value -> {
                        binding.firstText.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.INVISIBLE
                        // userLocation must be non-null by the time a cancellation succeeds, or
                        // the !! throws.
                        viewModel.getOrderStatus(viewModel.digitizationId, viewModel.orderId, viewModel.cartId,
                            viewModel.userLocation!!.first, viewModel.userLocation!!.second)
                        // Both ways out of this dialog, success and the close icon, clear the view
                        // model's dialog flag before dismissing.
                        viewModel.showCancellationReasonDialog(false)
                        dialog?.dismiss()
                    }

                    is NetworkResultNew.Detailed -> {
                        binding.firstText.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.INVISIBLE
                        it.message?.let {
                            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                        }
                    }

                    is NetworkResultNew.Empty -> {
                        // Empty is shown as the request being in flight, with the confirm text
                        // hidden and progress showing.
                        binding.firstText.visibility = View.INVISIBLE
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    is NetworkResultNew.Blank -> {
                        binding.firstText.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.INVISIBLE
                    }

                    else -> {}
                }
            }
        }

        // Reset the cancellation state when the dialog opens
        lifecycleScope.launch {
            // The view model is activity-scoped, so orderCancellationEvent may still hold an
            // earlier result. Emitting Blank keeps an old Value from dismissing this dialog as
            // soon as it opens.
            viewModel.orderCancellationEvent.emit(NetworkResultNew.Blank())
        }

        binding.firstText.setOnClickListener { view ->
            if (selectedReason != null) {
                // The last reason needs a typed-in text
                if (selectedReason!!.opsCancelReasonId == cancelReasons[cancelReasons.size - 1].opsCancelReasonId) {
                    if (!binding.searchInput.text.toString().isBlank()) {
                        // copy builds a new reason carrying the typed text, leaving the adapter's
                        // item unchanged.
                        val reason = selectedReason!!.copy(otherText = binding.searchInput.text.toString())
                        viewModel.cancelOrder(reason, viewModel.orderId)
                    } else {
                        Toast.makeText(requireContext(), "Reason cannot be blank", Toast.LENGTH_SHORT).show()
                    }
                } else if (selectedReason != null) {
                    viewModel.cancelOrder(selectedReason!!, viewModel.orderId)
                }
            } else {
                Toast.makeText(requireContext(), "Please Select the Reason", Toast.LENGTH_SHORT).show()
            }

        }

        binding.iconView.setOnClickListener { view ->
            viewModel.showCancellationReasonDialog(false)
            dialog?.dismiss()
        }
    }

    override fun onCancelReasonSelected(reason: UserCancelReason, position: Int) {
        // The text box shows only while the last position is the selected one. Picking any other
        // reason hides it.
        if (cancelReasons.size - 1 == position && reason.isSelected) {
            binding.container.visibility = View.VISIBLE
        } else {
            binding.container.visibility = View.GONE
        }
        selectedReason = reason
    }

    companion object {
        private var TAG = javaClass.simpleName
    }
}
