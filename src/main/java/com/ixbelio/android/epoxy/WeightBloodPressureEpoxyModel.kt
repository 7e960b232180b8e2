package com.ixbelio.android.epoxy

import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import app.dashboard.BookingActionCallbacks
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.pojo.HealthDataHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.utils.ScreenUtils

/**
 * A card pairing weight and blood-pressure readings. Only the weight text gets a sized span; blood
 * pressure is set as plain text.
 */
@EpoxyModelClass(layout = R.layout.weight_blood_pressure_layout)
abstract class WeightBloodPressureEpoxyModel :
    EpoxyModelWithHolder<WeightBloodPressureEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var weightData: HealthDataHolder

    @EpoxyAttribute
    lateinit var bp_Data: HealthDataHolder

    @EpoxyAttribute
    lateinit var listener: BookingActionCallbacks

    override fun bind(holder: Holder) {
        super.bind(holder)

        if (weightData.value != null) {
            // The SPANNABLE buffer type makes the cast to Spannable below valid.
            holder.weight_tv!!.setText(weightData.value, TextView.BufferType.SPANNABLE)
            try {
                val ss: Spannable = holder.weight_tv!!.text as Spannable
                val fontSize = ScreenUtils.dpToPx(16f, holder.weight_tv!!.context)
                // This sets the first 'k' and the three characters from it to 16dp. With no 'k',
                // begin is -1. With a short tail, end passes the length. Both make setSpan throw,
                // and the exception is only recorded. Example: a text of length 6 with 'k' at 3
                // gives a span of 3..6.
                val begin = holder.weight_tv!!.text.toString().indexOf('k')
                val end = begin + 3
                ss.setSpan(
                    AbsoluteSizeSpan(fontSize), begin, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // The weight action label reads "Update" once a last-updated time exists, and "Log" when
        // it does not.
        if (weightData.lastUpdatedOn != null) {
            holder.weight_last_measured_tv!!.text = weightData.lastUpdatedOn
            holder.weightLogText!!.text = "Update"
        } else {
            holder.weightLogText!!.text = "Log"
        }

        // The reward badge needs both the reading's own flag and the user-level fit-coin
        // preference.
        if(weightData.showFitCoin && Visit.getInstance().getUserPrefs().fitcoinFlag){
            holder.fitCoinWeight!!.visibility = View.VISIBLE
            holder.label_one!!.text = weightData.rewardText
        }

        if (bp_Data.value != null) {
            holder.bp_tv!!.text = bp_Data.value
        }

        if (bp_Data.lastUpdatedOn != null) {
            holder.bp_last_measured_tv!!.text = bp_Data.lastUpdatedOn
            // The blood-pressure action label reads "Log New" once a last-updated time exists, and
            // "Log" when it does not.
            holder.bpLogText!!.text = "Log New"
        } else {
            holder.bpLogText!!.text = "Log"
        }

        if(bp_Data.showFitCoin && Visit.getInstance().getUserPrefs().fitcoinFlag){
            holder.fitCoinBP!!.visibility = View.VISIBLE
            holder.label_two!!.text = bp_Data.rewardText
        }

        // The buttons pass the current value and last-updated text to the listener. The whole card
        // areas pass a fixed key instead.
        holder.log_weight_btn!!.setOnClickListener(this::onWeightEntryClicked)
        holder.log_bp_btn!!.setOnClickListener(this::onBpEntryClicked)
        holder.weightLayout!!.setOnClickListener(this::onWeightLogClicked)
        holder.blood_pressure_layout!!.setOnClickListener(this::onBpLogClicked)
    }

    class Holder : EpoxyHolder() {
        @JvmField
        @BindView(R.id.weight_layout)
        var weightLayout: ConstraintLayout? = null

        @JvmField
        @BindView(R.id.blood_pressure_layout)
        var blood_pressure_layout: ConstraintLayout? = null

        @JvmField
        @BindView(R.id.weight_tv)
        var weight_tv: TextView? = null

        @JvmField
        @BindView(R.id.bp_tv)
        var bp_tv: TextView? = null

        @JvmField
        @BindView(R.id.weight_last_measured_tv)
        var weight_last_measured_tv: TextView? = null

        @JvmField
        @BindView(R.id.bp_last_measured_tv)
        var bp_last_measured_tv: TextView? = null

        @JvmField
        @BindView(R.id.log_weight_btn)
        var log_weight_btn: View? = null

        @JvmField
        @BindView(R.id.log_bp_btn)
        var log_bp_btn: View? = null

        @JvmField
        @BindView(R.id.textView217)
        var weightLogText: TextView? = null

        @JvmField
        @BindView(R.id.textView218)
        var bpLogText: TextView? = null

        @JvmField
        @BindView(R.id.earn_fit_coin_weight)
        var fitCoinWeight: View? = null
        @JvmField
        @BindView(R.id.earn_fit_coin_blood_pressure)
        var fitCoinBP: View? = null

        @JvmField
        @BindView(R.id.fit_coin_label_one)
        var label_one: TextView? = null

        @JvmField
        @BindView(R.id.fit_coin_label_two)
        var label_two: TextView? = null

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }

    private fun onWeightEntryClicked(view: View) {
        // Value and lastUpdatedOn can both be null here. They are handed on unchanged.
        listener.onReportIssue(weightData.value, weightData.lastUpdatedOn)
    }

    private fun onBpEntryClicked(view: View) {
        bp_Data.value
        listener.onRescheduleBooking(bp_Data.value, bp_Data.lastUpdatedOn)
    }

    private fun onWeightLogClicked(view: View) {
        listener.onCopyCode("weight")
    }

    private fun onBpLogClicked(view: View) {
        listener.onCopyCode("bp")
    }
}
