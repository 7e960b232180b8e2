package com.ixbelio.android.epoxy

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import app.ui.listeners.ScreenActionCallback
import app.cart.CustomTypefaceSpan

@EpoxyModelClass(layout = R.layout.google_fit_permission_layout)
abstract class GoogleFitPermissionEpoxyModel :
    EpoxyModelWithHolder<GoogleFitPermissionEpoxyModel.Holder>() {

    @EpoxyAttribute
    var userName: String? = null

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var dashBoardElementListener: ScreenActionCallback

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The !! throws if the font resource cannot be loaded.
        val inter_medium = ResourcesCompat.getFont(holder.fitcoin_textview.context, R.font.inter_medium)!!
        val inter_semibold = ResourcesCompat.getFont(holder.fitcoin_textview.context, R.font.inter_semibold)!!

        holder.fitcoin_textview.setText("Earn Fitcoins", TextView.BufferType.SPANNABLE)
        // This cast works only because the text was just set with BufferType.SPANNABLE.
        val spannable = holder.fitcoin_textview.text as Spannable

        // "Earn Fitcoins" is 13 characters long and "Fitcoins" starts at index 5, so the gold
        // colour covers 5 to 13; the space at 4 gets no span.
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#C6B15F")), 5,
            holder.fitcoin_textview.text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 0 to 4 (end exclusive) covers only "Earn", in the medium weight.
        spannable.setSpan(CustomTypefaceSpan(inter_medium), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            CustomTypefaceSpan(inter_semibold), 5, holder.fitcoin_textview.text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        holder.info_icon.setOnClickListener {
            Toast.makeText(
                holder.info_icon.context,
                "",
                Toast.LENGTH_SHORT
            ).show()
        }

        // A null name falls back to a bare greeting; an empty name still gives "Hi !".
        if (userName != null) {
            holder.username.text = "Hi $userName!"
        } else {
            holder.username.text = "Hi!"
        }

        holder.connect_to_fit_btn.setOnClickListener {
            // This assumes the button's context is an Activity; any other context throws
            // ClassCastException.
            Visit.getInstance().openChat("Google Fit Permission Card Click", holder.connect_to_fit_btn.context as Activity)

            dashBoardElementListener.onToggleChanged(false)
        }

        // Tapping anywhere on the card does the same as the button: it opens chat and reports the
        // toggle as false.
        holder.parent.setOnClickListener {
            Visit.getInstance().openChat("Google Fit Permission Card Click", holder.connect_to_fit_btn.context as Activity)

            dashBoardElementListener.onToggleChanged(false)
        }

        // The pref is read on every bind, so a rebind reflects the current permission state.
        if (Visit.getInstance().userPrefs.isFitPermissionGranted) {
            holder.earnFitCoinGroup.visibility = View.VISIBLE
        } else {
            holder.earnFitCoinGroup.visibility = View.GONE
        }
    }

    class Holder : EpoxyHolder() {
        @BindView(R.id.username)
        lateinit var username: TextView

        @BindView(R.id.parent)
        lateinit var parent: ConstraintLayout

        @BindView(R.id.connect_to_fit_btn)
        lateinit var connect_to_fit_btn: LinearLayout

        @BindView(R.id.fitcoin_textview)
        lateinit var fitcoin_textview: TextView

        @BindView(R.id.info_icon)
        lateinit var info_icon: ImageView

        @BindView(R.id.earn_fitcoin_group)
        lateinit var earnFitCoinGroup: Group

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
