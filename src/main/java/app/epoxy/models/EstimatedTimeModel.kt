package app.epoxy.models

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.dashboard.IntimationStatusModel.IntimationStatusListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import animation.LabelValue

/**
 * Countdown row whose holder acts as its own LifecycleOwner, so the timer LiveData is observed
 * against this row rather than the whole screen.
 */
@EpoxyModelClass
abstract class EstimatedTimeModel :
    EpoxyModelWithHolder<EstimatedTimeModel.EstimatedTimeHolder>() {

    @EpoxyAttribute
    lateinit var timerLiveDate: LiveData<LabelValue<String, String>>


    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: IntimationStatusListener

    override fun bind(holder: EstimatedTimeHolder) {
        super.bind(holder)
        // A new TimerObserver is registered with the holder as owner on each bind. LiveData only
        // delivers to owners that are at least STARTED.
        timerLiveDate.observe(holder, TimerObserver(holder, this))

        holder.moveLifecycleToCreated()
    }

    override fun onViewAttachedToWindow(holder: EstimatedTimeHolder) {
        super.onViewAttachedToWindow(holder)

        holder.advanceLifecycle()
    }

    override fun getDefaultLayout(): Int {

        return R.layout.estimated_time_epoxy_model
    }

    class TimerObserver(
        private val holder: EstimatedTimeHolder,
        private val model: EstimatedTimeModel,
    ) : Observer<LabelValue<String, String>> {
        override fun onChanged(value: LabelValue<String, String>) {
            holder.timer_textview.text = value.label

            // A null value falls back to the "Min" unit label.
            if (value.value == null) {
                holder.minTextView.text = "Min"
            } else {
                holder.minTextView.text = value.value
            }


            // Matches only the exact text "00:00:00". On that tick the listener is told, and the
            // row switches to its waiting text and alert colours.
            if (value.label.equals("00:00:00")) {
                model.listener.onUploadClicked()

                holder.timerTitle.text = "Hold On!"
                holder.descriptionTextView.text = "Wait till we get the request processed"

                holder.timerParentLayout.setBackgroundColor(Color.parseColor("#FFBCBC"))

                // Set Color
                holder.timer_textview.setTextColor(Color.parseColor("#FF5858"))
                holder.minTextView.setTextColor(Color.parseColor("#FF5858"))

            }

        }
    }

    class EstimatedTimeHolder() : EpoxyHolder(), LifecycleOwner {
        lateinit var timer_textview: TextView
        lateinit var timerParentLayout: ConstraintLayout
        private var pendingResume : Boolean = false
        lateinit var timerTitle: TextView
        private val lifecycleRegistry = LifecycleRegistry(this)
        lateinit var descriptionTextView: TextView
        lateinit var minTextView: TextView

        init {
            lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        }

        override fun bindView(itemView: View) {
            with(itemView) {
                timerTitle = findViewById(R.id.titleTextview)
                descriptionTextView = findViewById(R.id.descriptionTextView)
                minTextView = findViewById(R.id.minTextView)
                timer_textview = findViewById(R.id.timer_textview)
                timerParentLayout = findViewById(R.id.timerParentLayout)
            }

        }

        override val lifecycle: Lifecycle
            get() = lifecycleRegistry

        /**
         * RESUMED is used only when pendingResume is set, and the flag is cleared after one use;
         * otherwise STARTED.
         */
        fun advanceLifecycle() {
            if (pendingResume) {
                lifecycleRegistry.currentState = Lifecycle.State.RESUMED
                pendingResume = false
            } else {
                lifecycleRegistry.currentState = Lifecycle.State.STARTED
            }

        }

        fun moveLifecycleToCreated() {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }
    }

}
