package com.ixbelio.android.epoxy

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

@EpoxyModelClass
abstract class EndsInEpoxyModel : EpoxyModelWithHolder<EndsInEpoxyModel.Holder>() {
    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var timerLiveDate: LiveData<String>

    @EpoxyAttribute
    lateinit var invite_description: String

    override fun bind(holder: Holder) {
        super.bind(holder)

        // The holder is the lifecycle owner, so LiveData delivers timer values only while the
        // holder is at least STARTED, which happens on attach.
        timerLiveDate.observe(holder) {
            holder.timer_textview.text = it
        }

        // Binding only moves the holder to CREATED, so the observer above stays inactive until
        // onViewAttachedToWindow.
        holder.moveToCreated()

        // The flags overload of Html.fromHtml exists from API 24 (N); older devices use the
        // single-argument form.
        val inviteDescriptionStr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(invite_description, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(invite_description)
        }
        // SPANNABLE keeps the spans parsed from the HTML on the displayed text.
        holder.invite_description_textView.setText(inviteDescriptionStr, TextView.BufferType.SPANNABLE)
    }

    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)

        // This moves the holder to STARTED, or to RESUMED if a resume is pending, which starts
        // timer updates.
        holder.updateLifecycleState()
    }

    override fun getDefaultLayout(): Int {
        return R.layout.ends_in_layout
    }

    // The holder is its own lifecycle owner so the timer LiveData is observed per bound view.
    class Holder : EpoxyHolder(), LifecycleOwner {
        private var resumePending = false

        @BindView(R.id.timer_textview)
        lateinit var timer_textview: TextView

        @BindView(R.id.invite_description_textView)
        lateinit var invite_description_textView: TextView


        private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

        init {
            // INITIALIZED is the state before CREATED; observers added now stay inactive.
            lifecycleRegistry.markState(Lifecycle.State.INITIALIZED)
        }

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }

        override val lifecycle: Lifecycle get() {
            return lifecycleRegistry
        }

        fun moveToCreated() {
            lifecycleRegistry.markState(Lifecycle.State.CREATED)
        }

        fun updateLifecycleState() {
            if(resumePending == true) {
                lifecycleRegistry.markState(Lifecycle.State.RESUMED)
                resumePending = false
            } else {
                lifecycleRegistry.markState(Lifecycle.State.STARTED)

            }
        }
    }
}
