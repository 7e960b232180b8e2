package com.ixbelio.android.dorlevik.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.databinding2.ScreenWithProgressBinding
import app.presenter.OnboardingQuestionPresenter
import app.timeline.WeightAdapter
import analytics2.ActivityHelper
import com.ixbelio.android.R
import com.ixbelio.android.utils.CenterLayoutManager

class WeightActivity : AppCompatActivity(), WeightAdapter.WeightListener {
    lateinit var binding: ScreenWithProgressBinding
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    lateinit var weightLogAdapter: WeightAdapter
    private lateinit var layoutManager: LinearLayoutManager

    private lateinit var snapHelper: SnapHelper
    private lateinit var centerLayoutManager: RecyclerView.LayoutManager

    private var initialPosition = 0

    private var selectedWeight = 0

    private val weightPresenter = OnboardingQuestionPresenter()

    override fun onItemClick(position: Int) {
        binding.footerBinding.weightRecyclerView.smoothScrollToPosition(position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.current_weight_layout)

        ActivityHelper.setUp(this)
        // The static reference is handed out through getCurrentActivity() and is overwritten by
        // each new instance.
        currentActivity = this
        // The answer for initialPosition 0 is submitted on open, before the user picks anything.
        weightPresenter.submitAnswer(initialPosition)

        binding.nextBtn.setOnClickListener {
            // The submitted value is the displayed text, not selectedWeight.
            weightPresenter.submitWeight(binding.footerBinding.weightValueText.text.toString())
            startActivity(Intent(this, AllSetActivity::class.java))
        }

        // Maps each list position to the weight value shown for it
        val weightRange = (0..150).map { it to it }
        // This builds 151 entries (0..150) where key equals value, so a list position reads
        // directly as a weight.
        val quantities = weightRange.toMap()

        binding.prevousBtn.setOnClickListener {
            onBackPressed()
        }

        weightLogAdapter = WeightAdapter(this@WeightActivity)


        centerLayoutManager = CenterLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )

        binding.footerBinding.weightRecyclerView.layoutManager = centerLayoutManager
        binding.footerBinding.weightRecyclerView.adapter = weightLogAdapter

        weightLogAdapter.setQuantities(quantities)

        // This cast succeeds only while CenterLayoutManager is a LinearLayoutManager; otherwise it
        // throws ClassCastException.
        layoutManager = binding.footerBinding.weightRecyclerView.layoutManager
                as LinearLayoutManager

        binding.footerBinding.weightRecyclerView.smoothScrollToPosition(65)

        snapHelper = LinearSnapHelper()

        // LinearSnapHelper settles the horizontal list on the item nearest the centre after a
        // fling.
        snapHelper.attachToRecyclerView(binding.footerBinding.weightRecyclerView)

        binding.footerBinding.weightRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val view = recyclerView.findChildViewUnder((recyclerView.width / 2).toFloat(), recyclerView.top.toFloat())!!
                val pos = recyclerView.getChildAdapterPosition(view)
                // A position outside 0..150 has no map entry and would show the text "null".
                binding.footerBinding.weightValueText.text = quantities[pos].toString()


                // selectedWeight tracks the last position written to the label, so it changes only
                // when the centred item does.
                if (selectedWeight != pos) {
                    val layoutManager = recyclerView.layoutManager
                    layoutManager!!.findViewByPosition(selectedWeight)

                    selectedWeight = pos
                }
            }
        })

        val density = resources.displayMetrics.density
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            onLayoutReady()
        }
    }


    private fun onLayoutReady() {
    }

    companion object {
        private var currentActivity: Activity? = null

        fun getCurrentActivity(): Activity? {
            return currentActivity
        }
    }
}
