package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import base.BaseBottomSheetDialog
import app.databinding2.ChooseWeightDialogBinding
import app.timeline.WeightAdapter
import app.dashboard.BookingActionCallbacks
import com.ixbelio.android.Visit
import com.ixbelio.android.utils.CenterLayoutManager

/**
 * Bottom sheet for picking a whole-number weight from a horizontal snapping list; Save hands the
 * shown value to the host activity.
 */
class WeightLogDialog : BaseBottomSheetDialog(), WeightAdapter.WeightListener {
    lateinit var binding: ChooseWeightDialogBinding
    private  val TAG = WeightLogDialog::class.java.simpleName
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var selectedPosition = 0
    private var linearLayoutManager: LinearLayoutManager? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var snapHelper: SnapHelper? = null
    private var currentWeight: String? = null
    private var lastUpdated: String? = null
    companion object {

        /**
         * Values go into arguments so they are read back in onCreateView, and again after
         * recreation. currentWeight is parsed up to its first 'k', e.g. "72kg".
         */
        fun newInstance(currentWeight:String?, lastUpdated:String?): WeightLogDialog{
            val dialog = WeightLogDialog()
            val args = Bundle()
            args.putString("currentWeight", currentWeight)
            args.putString("lastUpdated", lastUpdated)
            dialog.arguments = args
            return dialog
        }
    }



    lateinit var weightLogAdapter: WeightAdapter

    lateinit var listener: BookingActionCallbacks

    private fun setupRecyclerView() {
        // Map of list positions to weights from 0 to 150
        val weightMap = androidx.collection.ArrayMap<Int, Int>()
        var index = 0
        // 0 until 151 gives 151 entries, each position mapping to the same number, e.g. 72 -> 72.
        for (i in 0 until 151) {
            weightMap.put(i, index)
            index++
        }

        weightLogAdapter = WeightAdapter(this)

        layoutManager = CenterLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.weightList.layoutManager = layoutManager
        binding.weightList.adapter = weightLogAdapter

        weightLogAdapter.setQuantities(weightMap)

        linearLayoutManager = binding.weightList.layoutManager as LinearLayoutManager?


        // Scroll to the current weight, or to a default position
        currentWeight?.let {
            // Text before the first 'k' becomes the position, e.g. "72kg" -> 72. Without a 'k'
            // indexOf is -1 and substring throws; a decimal such as "72.5kg" makes toInt throw.
            val targetPosition = it.substring(0, it.indexOf('k')).toInt()

            binding.weightList.scrollToPosition(targetPosition)

        } ?: binding.weightList.scrollToPosition(65)


        // Snapping settles an item under the center after a fling.
        snapHelper = LinearSnapHelper()
        snapHelper!!.attachToRecyclerView(binding.weightList)

        binding.weightList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The child under the horizontal center is taken as the selection.
                val view = recyclerView.findChildViewUnder((recyclerView.width / 2).toFloat(), recyclerView.top.toFloat())
                val position = recyclerView.getChildAdapterPosition(view!!)

                // onScrolled also fires with 0,0 after layout, so the initial scrollToPosition
                // fills kgText too.
                binding.kgText.text = weightMap[position].toString()

                if (selectedPosition != position) {
                    recyclerView.layoutManager!!.findViewByPosition(selectedPosition)

                    selectedPosition = position
                }
            }
        })

        val density = this.resources.displayMetrics.density

        layoutListener = ViewTreeObserver.OnGlobalLayoutListener { onGlobalLayout() }
    }


    private fun onGlobalLayout() {
        updateSelection()
    }

    private fun onSaveClick(view: View) {
        Visit.getInstance().openChat("Blood Sugar Tracking Recorded", activity)
        // The saved value is the text last written to kgText by the scroll listener.
        listener.onDownloadFile(binding.kgText.text.toString())
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun updateSelection() {
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onItemClick(position: Int) {
        // The resulting layout triggers onScrolled, which updates kgText.
        binding.weightList.scrollToPosition(position)

    }

    override fun isFullWidth(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ChooseWeightDialogBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))



        // Read here so currentWeight is set before setupRecyclerView runs in onViewCreated.
        arguments?.let {
            currentWeight = it.getString("currentWeight")
            lastUpdated = it.getString("lastUpdated")
        }

        // The host activity must implement BookingActionCallbacks, otherwise this cast throws.
        listener = activity as BookingActionCallbacks

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

        binding.weightPicker.buttonLayout.setOnClickListener(::onSaveClick)
        binding.weightPicker.buttonText.text = "Save"


        // "N/A" is shown when no last-updated value was passed.
        if(lastUpdated == null){
            binding.titleText.text = "N/A"


        }
        else{
            binding.titleText.text = lastUpdated
        }

        // increaseIcon dismisses the sheet.
        binding.increaseIcon.setOnClickListener(::onCloseClick)

    }
}
