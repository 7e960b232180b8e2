package app.epoxy.models

import analytics.CleverTapTracker
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.TrackerCard
import com.ixbelio.android.dorlevik.activity.FitnessActivity
import com.ixbelio.android.dorlevik.activity.NewFitnessActivity
import org.json.JSONObject

@EpoxyModelClass
abstract class TrackerCardModel : EpoxyModelWithHolder<TrackerCardModel.TrackerCardHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignTrackerCard")
    lateinit var trackerCard: TrackerCard

    @EpoxyAttribute
    @set:JvmName("assignType")
    lateinit var type: String

    override fun bind(holder: TrackerCardHolder) {
        super.bind(holder)

        holder.titleTextView.text = trackerCard.buttonTitle

        holder.listenToMindCareButton.setOnClickListener {
            // The context is read from the clicked view at tap time rather than captured when the
            // row is bound.
            val context = holder.listenToMindCareButton.context

            // Only the exact value "mind" opens the podcast screen. Any other type, including an
            // empty string, takes the fitness path.
            if (type == "mind") {
                val intent = Intent(context, FitnessActivity::class.java)
                intent.putExtra("podcast", true)
                context.startActivity(intent)

                CleverTapTracker.pushEventWithData("EAP Mind Care Button Clicked", JSONObject())
            } else {
                // A stored user preference picks which fitness screen opens. Both extras are
                // passed explicitly as false.
                if (Visit.getInstance().userPrefs.fitnessProgramFlag) {
                    val intent = Intent(context, NewFitnessActivity::class.java)
                    intent.putExtra("fromHomeTab", false)
                    intent.putExtra("goToProgramPage", false)
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, FitnessActivity::class.java)
                    context.startActivity(intent)
                }
                // Event names are sent verbatim, whitespace included, so editing this text changes
                // which event gets reported.
                CleverTapTracker.pushEventWithData(" EAP Body Care Button Clicked", JSONObject())
            }
        }
    }

    class TrackerCardHolder : EpoxyHolder() {
        lateinit var listenToMindCareButton: LinearLayout
        lateinit var titleTextView: TextView

        override fun bindView(itemView: View) {
            listenToMindCareButton = itemView.findViewById(R.id.listenToMindCareButton)
            titleTextView = itemView.findViewById(R.id.titleTextView)
        }
    }

}
