package app.epoxy.models

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.activity.EAPTrackerActivity
import analytics.CleverTapTracker
import org.json.JSONObject

/**
 * Progress card with mind care, body care and mood counts. A tap opens the tracker screen and logs
 * an analytics event.
 */
@EpoxyModelClass
abstract class EapProgressModel : EpoxyModelWithHolder<EapProgressModel.EapProgressHolder>() {
    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var mindCare: String

    @EpoxyAttribute
    lateinit var bodyCare: String

    @EpoxyAttribute
    var moodsLogged: Int = 0

    override fun bind(holder: EapProgressHolder) {
        super.bind(holder)
        holder.titleTextView.text = title
        holder.mindcare_textview.text = mindCare
        holder.bodycare_textview.text = bodyCare
        // The Int is converted to a String because TextView.setText(Int) treats the value as a
        // string resource id.
        holder.moodlogged_textview.text = moodsLogged.toString()

        // The screen is started first and the event is logged after.
        holder.parentLayout.setOnClickListener {
            val intent = Intent(holder.parentLayout.context, EAPTrackerActivity::class.java)
            holder.parentLayout.context.startActivity(intent)

            // Values are read from this model when the tap happens. moodsLogged is sent as a
            // string, like the other two.
            val eventPayload = JSONObject()
            eventPayload.put("mindCare", mindCare)
            eventPayload.put("bodyCare", bodyCare)
            eventPayload.put("moodsLogged", moodsLogged.toString())

            CleverTapTracker.pushEventWithData("EAP Tracker Card Click", eventPayload)

        }

    }

    override fun getDefaultLayout(): Int = R.layout.eap_7_day_progress_layout

    class EapProgressHolder : EpoxyHolder() {
        lateinit var titleTextView: TextView
        lateinit var mindcare_textview: TextView
        lateinit var bodycare_textview: TextView
        lateinit var moodlogged_textview: TextView
        lateinit var parentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            this.titleTextView = itemView.findViewById(R.id.titleTextView)
            this.mindcare_textview = itemView.findViewById(R.id.mindcare_textview)
            this.bodycare_textview = itemView.findViewById(R.id.bodycare_textview)
            this.moodlogged_textview = itemView.findViewById(R.id.moodlogged_textview)
            this.parentLayout = itemView.findViewById(R.id.parentLayout)
        }
    }
}
