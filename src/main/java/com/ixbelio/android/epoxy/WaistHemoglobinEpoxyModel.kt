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
import com.ixbelio.android.pojo.HealthDataHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.utils.ScreenUtils

/**
 * A card with waist and haemoglobin readings. Each value and each last-updated text is written
 * only when it is non-null; otherwise the view keeps the text it already had.
 */
@EpoxyModelClass(layout = R.layout.waist_haemoglobin_layout)
abstract class WaistHemoglobinEpoxyModel : EpoxyModelWithHolder<WaistHemoglobinEpoxyModel.Holder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var waistData: HealthDataHolder

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var haemoglobinData: HealthDataHolder

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var listener: BookingActionCallbacks

    override fun bind(holder: Holder) {
        super.bind(holder)

        if (waistData.value != null) {
            // The SPANNABLE buffer type makes text return a Spannable, which the cast below
            // depends on.
            holder.wasit_tv!!.setText(waistData.value, TextView.BufferType.SPANNABLE)

            try {
                val ss: Spannable = holder.wasit_tv!!.text as Spannable
                val fontSize = ScreenUtils.dpToPx(16f, holder.wasit_tv!!.context)
                // This sets the first 'i' and the six characters from it to 16dp. With no 'i',
                // begin is -1 and setSpan throws. If fewer than six characters follow, end passes
                // the length and setSpan also throws. In both cases the catch records the
                // exception and the text stays unstyled. Example: a text of length 10 with 'i' at
                // 4 gives a span of 4..10.
                val begin = holder.wasit_tv!!.text.toString().indexOf('i')
                val end = begin + 6
                ss.setSpan(
                    AbsoluteSizeSpan(fontSize), begin, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }

        if (waistData.lastUpdatedOn != null) {
            holder.waist_last_measured_tv!!.text = waistData.lastUpdatedOn
        }

        if (haemoglobinData.value != null) {
            holder.hemoglobin_tv!!.setText(haemoglobinData.value, TextView.BufferType.SPANNABLE)
            try {

                val ss: Spannable = holder.hemoglobin_tv!!.text as Spannable
                val fontSize = ScreenUtils.dpToPx(16f, holder.hemoglobin_tv!!.context)
                // The same scheme, using the first 'm' and five characters. For example, 'm' at 3
                // in a text of length 8 gives a span of 3..8. A missing 'm' or a short tail throws
                // and is only recorded.
                val begin = holder.hemoglobin_tv!!.text.toString().indexOf('m')
                val end = begin + 5
                ss.setSpan(
                    AbsoluteSizeSpan(fontSize), begin, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        if (haemoglobinData.lastUpdatedOn != null) {
            holder.hemoglobin_last_measured_tv!!.text = haemoglobinData.lastUpdatedOn
        }

        // These method references are bound to this model instance, so taps reach the listener of
        // the model bound last.
        holder.waist_parent!!.setOnClickListener(this::onWaistClicked)
        holder.haemoglobin_parent!!.setOnClickListener(this::onHemoglobinClicked)
    }

    class Holder : EpoxyHolder() {

        @JvmField
        @BindView(R.id.waist_parent)
        var waist_parent: ConstraintLayout? = null

        @JvmField
        @BindView(R.id.haemoglobin_parent)
        var haemoglobin_parent: ConstraintLayout? = null

        @JvmField
        @BindView(R.id.wasit_tv)
        var wasit_tv: TextView? = null

        @JvmField
        @BindView(R.id.waist_last_measured_tv)
        var waist_last_measured_tv: TextView? = null

        @JvmField
        @BindView(R.id.hemoglobin_tv)
        var hemoglobin_tv: TextView? = null

        @JvmField
        @BindView(R.id.hemoglobin_last_measured_tv)
        var hemoglobin_last_measured_tv: TextView? = null

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }

    }

    private fun onWaistClicked(view: View) {
        // The key tells the shared callback which card was tapped.
        listener.onCopyCode("wc")
    }

    private fun onHemoglobinClicked(view: View) {
        listener.onCopyCode("hemoglobin")
    }

}
