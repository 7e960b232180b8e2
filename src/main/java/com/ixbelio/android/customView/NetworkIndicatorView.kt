package com.ixbelio.android.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixbelio.android.R

/**
 * Five bars that light up from the first one. Low strengths (1–2) are red and higher ones (3–5)
 * green.
 */
class NetworkIndicatorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var strengthOneView: View? = null
    private var strengthTwoView: View? = null
    private var strengthThreeView: View? = null
    private var strengthFourView: View? = null
    private var strengthFiveView: View? = null

    private var participantNameTextView: TextView? = null

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view = layoutInflater.inflate(R.layout.network_indicator_layout, this, true)

        strengthOneView = view.findViewById(R.id.strengthOne)
        strengthTwoView = view.findViewById(R.id.strengthTwo)
        strengthThreeView = view.findViewById(R.id.strengthThree)
        strengthFourView = view.findViewById(R.id.strengthFour)
        strengthFiveView = view.findViewById(R.id.strengthFive)

        participantNameTextView = view.findViewById(R.id.participantNameTextView)

        val attributeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.NetworkIndicatorView
        )

        // The !! throws during inflation when the participant name attribute is missing from XML.
        val participantName = attributeArray.getString(0)!!
        // An absent strength attribute defaults to 0, which shows every bar grey.
        val signalStrength = attributeArray.getInt(1, 0)

        participantNameTextView!!.text = participantName
        // This runs inside init, after all five bar views are looked up. Calling it before those
        // lookups would fail on the !! dereferences.
        setSignalStrength(signalStrength)

        // Recycle only after both attributes have been read.
        attributeArray.recycle()
    }

    /**
     * Every branch sets all five bars, so a call fully replaces the previous state. For example, 4
     * makes bars one to four green and bar five grey, and 2 makes bars one and two red. Any value
     * outside 1..5, including 0 and negatives, greys every bar.
     */
    fun setSignalStrength(signalStrength: Int) {
        when (signalStrength) {
            1 -> {
                strengthOneView!!.setBackgroundResource(R.drawable.red_round_bg_call)
                strengthTwoView!!.setBackgroundResource(R.drawable.grey_round_bg_call)
                strengthThreeView!!.setBackgroundResource(R.drawable.grey_round_bg_call)
                strengthFourView!!.setBackgroundResource(R.drawable.grey_round_bg_call)
                strengthFiveView!!.setBackgroundResource(R.drawable.grey_round_bg_call)
            }
            2 -> {
                strengthOneView!!.setBackgroundResource(R.drawable.red_round_bg_call)
                strengthTwoView!!.setBackgroundResource(R.drawable.red_round_bg_call)
                strengthThreeView!!.setBackgroundResource(R.drawable.grey_round_bg_call)
                strengthFourView!!.setBackgroundResource(R.drawable.grey_round_bg_call)
                strengthFiveView!!.setBackgroundResource(R.drawable.grey_round_bg_call)
            }
            3 -> {
                strengthOneView!!.setBackgroundResource(R.drawable.green_round_bg_call)
                strengthTwoView!!.setBackgroundResource(R.drawable.green_round_bg_call)
                strengthThreeView!!.setBackgroundResource(R.drawable.green_round_bg_call)
                strengthFourView!!.setBackgroundResource(R.drawable.grey_round_bg_call)
                strengthFiveView!!.setBackgroundResource(R.drawable.grey_round_bg_call)
            }
            4 -> {
                strengthOneView!!.setBackgroundResource(R.drawable.green_round_bg_call)
                strengthTwoView!!.setBackgroundResource(R.drawable.green_round_bg_call)
                strengthThreeView!!.setBackgroundResource(R.drawable.green_round_bg_call)
                strengthFourView!!.setBackgroundResource(R.drawable.green_round_bg_call)
                strengthFiveView!!.setBackgroundResource(R.drawable.grey_round_bg_call)
            }
            5 -> {
                strengthOneView!!.setBackgroundResource(R.drawable.green_round_bg_call)
                strengthTwoView!!.setBackgroundResource(R.drawable.green_round_bg_call)
                strengthThreeView!!.setBackgroundResource(R.drawable.green_round_bg_call)
                strengthFourView!!.setBackgroundResource(R.drawable.green_round_bg_call)
                strengthFiveView!!.setBackgroundResource(R.drawable.green_round_bg_call)
            }
            else -> {
                strengthOneView!!.setBackgroundResource(R.drawable.grey_round_bg_call)
                strengthTwoView!!.setBackgroundResource(R.drawable.grey_round_bg_call)
                strengthThreeView!!.setBackgroundResource(R.drawable.grey_round_bg_call)
                strengthFourView!!.setBackgroundResource(R.drawable.grey_round_bg_call)
                strengthFiveView!!.setBackgroundResource(R.drawable.grey_round_bg_call)
            }
        }
    }
}
