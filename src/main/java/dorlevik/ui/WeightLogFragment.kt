package dorlevik.ui

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.databinding2.HeightLogBinding
import app.listener.DataUpdateListener
import app.timeline.FeetWeightAdapter
import com.ixbelio.android.R
import com.ixbelio.android.utils.CenterLayoutManager
import com.ixbelio.android.dorlevik.model.PlanResponse
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * Height picker on a horizontal ruler with feet and cm modes. Saving sends one option id and a
 * height value.
 */
internal class WeightLogFragment(private var listener: DataUpdateListener) : Fragment(),
    FeetWeightAdapter.FeetWeightListener {
    lateinit var weightLogAdapter: FeetWeightAdapter
    lateinit var binding: HeightLogBinding
    private var planResponse: PlanResponse? = null
    private var progress: Int = 0
    /**
     * Starts in feet mode. The secondary button selects feet and the primary selects cm.
     */
    private var feetMode = true
    private var linearLayoutManager: LinearLayoutManager? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var snapHelper: SnapHelper? = null
    private var scrollPosition = 0
    /**
     * Set only in feet mode. It holds feet to one decimal, e.g. 170 cm gives 5.6.
     */
    private var heightCm = 0.0
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    companion object {

        // Converts the centimetre value at the given ruler position into feet and whole inches.
        fun getFeetAndInches(
            selectedHeightCm: Int,
            quantities: Map<Int?, Int?>
        ): ArrayList<Int?> {
            // Example: 170 cm / 30.48 = 5.577, so 5 ft, and 0.577 × 12 = 6.93 rounds to 7 in. A
            // missing key makes the !! throw.
            val inches = quantities[selectedHeightCm]!! / 30.48
            val feet = inches.toInt()
            var inch = (inches - feet) * 12
            val inchValue = inch.roundToInt()
            inch = inchValue.toDouble()
            // Rounding can reach 12 in, e.g. 182 cm gives 5.971 and 0.971 × 12 = 11.65 → 12, so it
            // carries to 6 ft 0 in.
            if (inch == 12.0) {
                inch = 0.0
                return arrayListOf<Int?>(feet + 1, inch.toInt())
            }
            return arrayListOf<Int?>(feet, inch.toInt())
        }

        fun roundToOneDecimal(value: Double): Double {
            // CEILING always rounds up, so 5.577 and 5.51 both become 5.6. The "#.#" pattern drops
            // a trailing zero, so 5.0 formats as "5".
            val decimalFormat = DecimalFormat("#.#")
            decimalFormat.roundingMode = RoundingMode.CEILING
            return decimalFormat.format(value).toDouble()
        }

        fun newInstance(planResponse: PlanResponse, listener: DataUpdateListener, i: Int): WeightLogFragment {
            val fragment = WeightLogFragment(listener)
            // Held in a field rather than in the arguments bundle.
            fragment.progress = i
            val args = Bundle()
            args.putSerializable("planResponse", planResponse)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val response = it.getSerializable("planResponse") as PlanResponse
            this.planResponse = response
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HeightLogBinding.inflate(inflater, container, false)

        binding.progressBar.progress = this.progress
        binding.includedButtonBar.recyclerView.invalidate()

        setupRuler()

        binding.secondaryButton.setOnClickListener {
            onFeetClicked(it)
        }

        binding.primaryButton.setOnClickListener {
            onCmClicked(it)
        }

        // Inch fields start hidden. The scroll listener shows them while in feet mode.
        binding.includedButtonBar.labelThree.visibility = View.GONE
        binding.includedButtonBar.titleText.visibility = View.GONE


        binding.divider.setOnClickListener {
            onSaveClicked(it)
        }

        return binding.root
    }

    private fun setupRuler() {

        // Ruler positions 0..130 map to heights of 100..230 cm.
        val quantities = androidx.collection.ArrayMap<Int, Int>()
        var i = 100
        var j = 0
        while (j < 131) {
            quantities.put(j, i)
            j++
            i++
        }

        // setupRuler runs again on every unit switch and builds a new adapter with the current
        // feetMode.
        weightLogAdapter = FeetWeightAdapter(this, feetMode)
        layoutManager = CenterLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.includedButtonBar.recyclerView.setLayoutManager(layoutManager)
        weightLogAdapter.setQuantities(quantities)
        binding.includedButtonBar.recyclerView.setAdapter(weightLogAdapter)
        linearLayoutManager = binding.includedButtonBar.recyclerView.getLayoutManager() as LinearLayoutManager?


        binding.includedButtonBar.recyclerView.smoothScrollToPosition(66)
        snapHelper = LinearSnapHelper()
        // Clears any earlier fling listener first, because attaching a snap helper to a view that
        // already has one throws IllegalStateException.
        binding.includedButtonBar.recyclerView.setOnFlingListener(null)
        (snapHelper as LinearSnapHelper).attachToRecyclerView(binding.includedButtonBar.recyclerView)

        binding.includedButtonBar.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val centerView: View =
                    recyclerView.findChildViewUnder((recyclerView.getWidth() / 2).toFloat(), recyclerView.getTop().toFloat())!!
                val pos = recyclerView.getChildAdapterPosition(centerView)
                // pos indexes quantities, so it must stay within 0..130 or the !! below throws.
                if (isFeetMode) {
                    binding.includedButtonBar.labelThree.visibility = View.VISIBLE
                    binding.includedButtonBar.titleText.visibility = View.VISIBLE
                    binding.includedButtonBar.labelTwo.text = "ft"

                    // 30.48 cm per foot
                    heightCm = roundToOneDecimal(quantities[pos]!! / 30.48)

                    // This is the same feet-and-inches split as getFeetAndInches, done inline for
                    // display.
                    val FeetInch = quantities[pos]!! / 30.48
                    var feet = FeetInch.toInt()
                    var inch = (FeetInch - feet) * 12

                    val decimalValue: Int = inch.roundToInt()
                    inch = decimalValue.toDouble()

                    // Carries a rounded 12 in into the next foot.
                    if (inch == 12.0) {
                        inch = 0.0
                        feet += 1
                    }

                    binding.includedButtonBar.labelOne.text = feet.toString()
                    binding.includedButtonBar.labelThree.text = inch.toInt().toString()
                } else {
                    binding.includedButtonBar.labelTwo.text = "cm"
                    binding.includedButtonBar.labelThree.visibility = View.GONE
                    binding.includedButtonBar.titleText.visibility = View.GONE

                    // cm mode shows the centimetre value straight from the map, e.g. position 70
                    // shows 170.
                    binding.includedButtonBar.labelOne.text = quantities[pos].toString()
                }
                if (scrollPosition != pos) {
                    val lm = recyclerView.getLayoutManager()
                    val view =
                        lm!!.findViewByPosition(scrollPosition)
                    scrollPosition = pos
                }
            }
        })
        val density = getResources().getDisplayMetrics().density
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { this.onLayoutReady() }
    }

    private fun onLayoutReady() {

    }

    val isFeetMode: Boolean
        get() = feetMode

    private fun onCmClicked(it: View?) {
        feetMode = false
        selectButton(binding.primaryButton)
        deselectButton(binding.secondaryButton)
        binding.includedButtonBar.recyclerView.invalidate()
        setupRuler()
    }

    private fun onFeetClicked(it: View?) {
        feetMode = true
        selectButton(binding.secondaryButton)
        deselectButton(binding.primaryButton)
        binding.includedButtonBar.recyclerView.invalidate()
        setupRuler()
    }

    /**
     * Feet mode sends option 1 with heightCm in feet. cm mode sends option 0 with the shown
     * centimetres. A null queryId or a missing option makes the !! throw.
     */
    private fun onSaveClicked(it: View?) {
        if (feetMode) {
            this.listener.onDataUpdated(
                planResponse?.details?.queryId!!,
                listOf(planResponse?.details?.options?.get(1)!!.optionId),
                heightCm
            )
        } else {
            // heightText holds the centimetre integer in this mode, so it parses as a whole
            // number.
            this.listener.onDataUpdated(
                planResponse?.details?.queryId!!,
                listOf(planResponse?.details?.options?.get(0)!!.optionId),
                binding.includedButtonBar.labelOne.text.toString().toDouble()
            )
        }

    }

    /**
     * Both buttons use the same font, so only the background and text colour mark the selection.
     */
    fun selectButton(btn: Button) {
        btn.background =
            getResources().getDrawable(R.drawable.purple_round_bg_12)
        btn.setTextColor(Color.parseColor("#ffffff"))
        btn.typeface = Typeface.createFromAsset(requireContext().assets, "fonts/inter_semibold.ttf")
    }

    fun deselectButton(btn: Button) {
        btn.background =
            getResources().getDrawable(R.drawable.grey_round_bg_12)

        btn.setTextColor(Color.parseColor("#767787"))
        btn.typeface = Typeface.createFromAsset(requireContext().assets, "fonts/inter_semibold.ttf")
    }

    /**
     * position is a ruler index from 0 to 130, not a height.
     */
    override fun onItemClick(position: Int) {
        binding.includedButtonBar.recyclerView.smoothScrollToPosition(position)
    }

}
