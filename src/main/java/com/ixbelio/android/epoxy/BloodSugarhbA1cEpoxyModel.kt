package com.ixbelio.android.epoxy

import android.text.Spannable
import android.text.Spanned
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
 * Two side-by-side tiles, one for blood sugar and one for HbA1c, each with a reading, a
 * last-measured date, a log button and an optional coin badge.
 */
@EpoxyModelClass
abstract class BloodSugarhbA1cEpoxyModel : EpoxyModelWithHolder<BloodSugarhbA1cEpoxyModel.Holder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var sugarData: HealthDataHolder

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var hbA1cData: HealthDataHolder

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var listener: BookingActionCallbacks

    override fun bind(holder: Holder) {
        super.bind(holder)


        sugarData.value?.let {
            holder.sugar_tv.setText(
                it,
                TextView.BufferType.SPANNABLE
            )
            try {
                // dpToPx returns pixels, which is the unit AbsoluteSizeSpan(int) expects by
                // default.
                val mgFontSize = ScreenUtils.dpToPx(16F, holder.sugar_tv.context)
                // The cast holds because the text was set with BufferType.SPANNABLE just above.
                val l = (holder.sugar_tv.text as Spannable)
                val word = "mg/dL"
                // The unit is taken to start at the first 'm' of the reading
                val wordStart: Int = holder.sugar_tv.text.toString().indexOf('m')
                // For "120 mg/dL", wordStart is 4 and wordEnd is 9, so the span covers "mg/dL".
                val wordEnd = wordStart + word.length

                l.setSpan(
                    AbsoluteSizeSpan(mgFontSize), wordStart, wordEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (exe: Exception) {
                // If the reading has no 'm', wordStart is -1 and setSpan throws. The exception is
                // only recorded, and the reading stays shown at one size.
                FirebaseCrashlytics.getInstance().recordException(exe)
            }
        }

        // A null date leaves the last-measured text untouched and labels the button "Log". Any
        // date switches it to "Log New".
        sugarData.lastUpdatedOn?.let {
            holder.sugar_last_measued_tv.setText(it)
            holder.bloodSugarLogText.setText("Log New")
        } ?: run {
            holder.bloodSugarLogText.setText("Log")
        }

        // The badge needs both the per-reading flag and the user's fit-coin preference. This block
        // only ever shows it.
        if (sugarData.showFitCoin) {
            if(Visit.getInstance().userPrefs.fitcoinFlag){
                holder.earn_fit_coin_blood_sugar.visibility = View.VISIBLE
                holder.label_one.setText(sugarData.rewardText)
            }

        }

        // A null value leaves the previous HbA1c text in place.
        hbA1cData.value?.let { holder.hbA1c_tv.setText(it) }


        hbA1cData.lastUpdatedOn?.let {
            holder.hba1c_last_measured.setText(it)
            holder.hba1c_log_text.setText("Log New")
        } ?: run {
            holder.hba1c_log_text.setText("Log")
        }

        if (hbA1cData.showFitCoin) {
            if(Visit.getInstance().userPrefs.fitcoinFlag){
                holder.earn_fit_coin_hbA1c.visibility = View.VISIBLE
                holder.label_two.setText(hbA1cData.rewardText)
            }

        }

        // The lambda reads the model's fields when tapped, so it passes the values bound to this
        // model.
        holder.blood_sugar_log_btn.setOnClickListener {
            listener.onRateDoctor(sugarData.value, sugarData.lastUpdatedOn)
        }

        holder.hba1c_log_btn.setOnClickListener {
            listener.onPayNow(hbA1cData.value, hbA1cData.lastUpdatedOn)
        }

        // A tap on a tile body passes a short key, "bs" or "hb", so one callback can tell the
        // tiles apart.
        holder.blood_sugar_layout.setOnClickListener {
            listener.onCopyCode("bs")
        }

        holder.hbA1c_layout.setOnClickListener {
            listener.onCopyCode("hb")
        }

    }

    class Holder : EpoxyHolder() {

        @BindView(R.id.blood_sugar_layout)
        lateinit var blood_sugar_layout: ConstraintLayout

        @BindView(R.id.hbA1c_layout)
        lateinit var hbA1c_layout: ConstraintLayout

        @BindView(R.id.sugar_tv)
        lateinit var sugar_tv: TextView

        @BindView(R.id.hbA1c_tv)
        lateinit var hbA1c_tv: TextView

        @BindView(R.id.sugar_last_measued_tv)
        lateinit var sugar_last_measued_tv: TextView

        @BindView(R.id.hba1c_last_measured)
        lateinit var hba1c_last_measured: TextView

        @BindView(R.id.blood_sugar_log_btn)
        lateinit var blood_sugar_log_btn: View

        @BindView(R.id.hba1c_log_btn)
        lateinit var hba1c_log_btn: View

        @BindView(R.id.textView217)
        lateinit var bloodSugarLogText: TextView

        @BindView(R.id.textView218)
        lateinit var hba1c_log_text: TextView

        @BindView(R.id.earn_fit_coin_blood_sugar)
        lateinit var earn_fit_coin_blood_sugar: View


        @BindView(R.id.earn_fit_coin_hbA1c)
        lateinit var earn_fit_coin_hbA1c: View

        @BindView(R.id.fit_coin_label_one)
        lateinit var label_one: TextView

        @BindView(R.id.fit_coin_label_two)
        lateinit var label_two: TextView


        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }

    }
}
