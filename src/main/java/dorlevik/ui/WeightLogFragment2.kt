package dorlevik.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.databinding2.FragmentWeightLogBinding
import app.listener.DataUpdateListener
import app.timeline.WeightAdapter
import com.ixbelio.android.utils.CenterLayoutManager
import com.ixbelio.android.dorlevik.model.PlanResponse

/**
 * Weight entry screen. A horizontal ruler of values 0 to 150 fills the weight field with the
 * centred item, and submitting reports the first option's id along with that weight.
 */
class WeightLogFragment2(private val listener: DataUpdateListener) : Fragment(),
    WeightAdapter.WeightListener {

    private var centerLayoutManager: RecyclerView.LayoutManager? = null

    lateinit var binding: FragmentWeightLogBinding

    private var planResponse: PlanResponse? = null

    private var progress = 0;

    private var snapHelper: SnapHelper? = null
    private var layoutManager: LinearLayoutManager? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var currentPosition = 0
    lateinit var weightLogAdapter: WeightAdapter

    fun updateProgress(progress: Int) {
        this.progress = progress
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            planResponse = it.getSerializable("planResponse") as PlanResponse
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentWeightLogBinding.inflate(inflater, container, false)

        binding.loadingBar.setProgress(progress)
        setupRuler()

        binding.separatorView.setOnClickListener {
            // Always sends the first option's id. The user's choice travels as the weight value
            // instead.
            val options =
                listOf(planResponse?.details?.options?.get(0)!!.optionId)
            listener.onDataUpdated(
                planResponse?.details?.queryId!!,
                options,
                binding.inputSection!!.weightValueText.text.toString().toDouble()
            )
        }

        return binding.root;
    }

    private fun setupRuler() {

        // Maps ruler position to shown value. Here each key equals its value (0 to 0, up to 150 to
        // 150), giving 151 entries.
        val quantityList = HashMap<Int, Int>()
        var increment = 0
        for (i in 0..150) {
            quantityList.put(i, increment)
            increment++
        }

        weightLogAdapter = WeightAdapter(this)
        centerLayoutManager = CenterLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        binding.inputSection!!.weightRecyclerView.layoutManager = centerLayoutManager
        binding.inputSection!!.weightRecyclerView.adapter = weightLogAdapter
        weightLogAdapter.setQuantities(quantityList)
        layoutManager = binding.inputSection!!.weightRecyclerView.layoutManager as LinearLayoutManager?
        binding.inputSection!!.weightRecyclerView.smoothScrollToPosition(65)
        // Makes the ruler settle with one item centred, so the item at the horizontal middle is
        // the selected value.
        snapHelper = LinearSnapHelper()
        (snapHelper as LinearSnapHelper).attachToRecyclerView(binding.inputSection!!.weightRecyclerView)
        binding.inputSection!!.weightRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                //Do nothing
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                //Get the selected view
                val selectedView = recyclerView.findChildViewUnder(
                    (recyclerView.width / 2).toFloat(),
                    recyclerView.top.toFloat()
                )
                // The position is found from the child under the ruler's horizontal centre. For
                // example, a width of 1080 probes x = 540. The shown value is
                // quantityList[position], equal to position here.
                val position = selectedView?.let { recyclerView.getChildAdapterPosition(it) }!!
                binding.inputSection!!.weightValueText.text = quantityList[position].toString()

                // Tracks the last centred position so this branch runs only when the centred item
                // changes.
                if (currentPosition != position) {
                    val viewHolder =
                        recyclerView.layoutManager!!.findViewByPosition(currentPosition)
                    currentPosition = position
                }
            }
        })

        val density = resources.displayMetrics.density
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            onLayoutReady();
        }
    }

    private fun onLayoutReady() {
    }

    /**
     * A tapped item is scrolled toward the centre, and the scroll listener then updates the shown
     * weight.
     */
    override fun onItemClick(position: Int) {
        binding.inputSection!!.weightRecyclerView.smoothScrollToPosition(position)
    }

    companion object {
        /**
         * Create a new instance of callback fragment
         */

        fun newInstance(
            planResponse: PlanResponse,
            listener: DataUpdateListener,
            progress: Int
        ) =
            WeightLogFragment2(listener).apply {
                updateProgress(progress);
                arguments = Bundle().apply {
                    putSerializable("planResponse", planResponse)
                }
            }
    }

}
