package com.ixbelio.android.epoxy

import android.content.Context
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.pojo.HealthDataHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dashboard.BookingActionCallbacks
import com.melsania.helper.utils.ScreenUtils

/**
 * Epoxy model for the cholesterol card. Clicks go out through onCopyCode with the key
 * "cholestrol".
 */
abstract class CholesterolEpoxyModel : EpoxyModelWithHolder<CholesterolEpoxyModel.Holder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var cholesterolData: HealthDataHolder

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var listener: BookingActionCallbacks

    private fun onCholesterolClick(model: CholesterolEpoxyModel, view: View) {
        model.listener.onCopyCode("cholestrol")
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (cholesterolData.value != null) {
            // SPANNABLE is needed so that getText can be cast to Spannable below.
            holder.cholesterolt_tv.setText(cholesterolData.value, TextView.BufferType.SPANNABLE)
            try {
                val context: Context = holder.cholesterolt_tv.context
                // AbsoluteSizeSpan(int) takes pixels, so 16dp is converted first.
                val pxSize = ScreenUtils.dpToPx(16f, context)
                val s = holder.cholesterolt_tv.text as Spannable
                // Smaller size for the four characters starting at the first 'g'
                val startIndex = holder.cholesterolt_tv.text.toString().indexOf('g')
                // For "120 mg/dL" the first 'g' is at index 5, so the span covers 5 to 9, "g/dL".
                // With no 'g', or fewer than four characters from it, setSpan throws and the catch
                // records it.
                s.setSpan(AbsoluteSizeSpan(pxSize), startIndex, startIndex + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        if (cholesterolData.lastUpdatedOn != null) {
            holder.cholesterol_last_measured_tv.text = cholesterolData.lastUpdatedOn
        }
        holder.cholesterol_layout.setOnClickListener { view: View ->
            onCholesterolClick(
                this,
                view
            )
        }
    }

    class Holder : EpoxyHolder() {
        @BindView(R.id.cholesterol_layout_parent)
        lateinit var cholesterol_layout: ConstraintLayout

        @BindView(R.id.cholesterolt_tv)
        lateinit var cholesterolt_tv: TextView

        @BindView(R.id.cholesterol_last_measured_tv)
        lateinit var cholesterol_last_measured_tv: TextView

        protected override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
