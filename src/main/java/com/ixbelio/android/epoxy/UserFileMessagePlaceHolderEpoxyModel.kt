package com.ixbelio.android.epoxy

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.PubnubMessage
import com.mikhaellopez.circularprogressbar.CircularProgressBar

@EpoxyModelClass(layout = R.layout.user_message_layout_doc_placeholder)
abstract class UserFileMessagePlaceHolderEpoxyModel :
    EpoxyModelWithHolder<UserFileMessagePlaceHolderEpoxyModel.Holder>() {

    @EpoxyAttribute

    @set:JvmName("assignMessage")
    lateinit var message: PubnubMessage

    /**
     * The holder is its own LifecycleOwner. Only non-null values update the bar, converted to a
     * float.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.fileName.text = message.documentFileName
        message.progress.observe(holder, object : Observer<Int> {
            override fun onChanged(t: Int) {
                if (t != null) {
                    holder.progressBar.progress = t.toFloat()
                }

            }
        })

        // bind passes CREATED to the registry after the observer setup above. Attaching to the
        // window then passes STARTED or RESUMED.
        holder.setCreatedState()
    }

    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        holder.advanceLifecycle()
    }

    /**
     * Each holder keeps its own LifecycleRegistry, so its lifecycle follows bind and window
     * attachment rather than any screen.
     */
    class Holder : EpoxyHolder(), LifecycleOwner {
        @BindView(R.id.name_textview)
        lateinit var fileName: TextView

        @BindView(R.id.time_textview)
        lateinit var time: TextView


        @BindView(R.id.progressBar)
        lateinit var progressBar: CircularProgressBar


        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }


        private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
        private var pendingResume = false

        init {
            // Start in the INITIALIZED state until the holder is bound
            lifecycleRegistry.markState(
                Lifecycle.State.INITIALIZED
            )
        }

        override val lifecycle: Lifecycle get() {
            return lifecycleRegistry
        }

        fun setCreatedState() {
            lifecycleRegistry.markState(Lifecycle.State.CREATED)
        }

        /**
         * With pendingResume set, attaching passes RESUMED and clears the flag. Otherwise it
         * passes STARTED.
         */
        fun advanceLifecycle() {
            if (pendingResume) {
                lifecycleRegistry.markState(Lifecycle.State.RESUMED)
                pendingResume = false
            } else {
                lifecycleRegistry.markState(Lifecycle.State.STARTED)
            }
        }
    }
}
