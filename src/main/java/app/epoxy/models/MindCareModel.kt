package app.epoxy.models

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import analytics.CleverTapTracker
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

/**
 * One card class serves two buttons. Type "mind" opens FitnessActivity in podcast mode, and any
 * other type is treated as body care.
 */
@EpoxyModelClass
abstract class MindCareModel : EpoxyModelWithHolder<MindCareModel.MindCareHolder>() {

    @EpoxyAttribute
    lateinit var trackerCard: TrackerCard

    @EpoxyAttribute
    lateinit var type: String

    override fun bind(holder: MindCareHolder) {
        holder.notesTextView.text = trackerCard.description
        holder.title.text = trackerCard.buttonTitle
        holder.listenToMindCareButton.setOnClickListener {
            // The context comes from the clicked view, so the activity starts from whatever
            // context hosts the card.
            val context = holder.listenToMindCareButton.context
            if(type == "mind") {
                val intent = Intent(context, FitnessActivity::class.java)
                intent.putExtra("podcast", true)
                context.startActivity(intent)

                // The event carries an empty JSON payload and is sent after the activity is
                // launched.
                val jsonObject = JSONObject()
                CleverTapTracker.pushEventWithData("EAP Mind Care Button Clicked", jsonObject)
            }
            else {
                // The flag is read at click time, so a change applies to the next tap without a
                // rebind. NewFitnessActivity gets both extras as false; FitnessActivity gets none.
                if (Visit.instance.userPrefs.fitnessProgramFlag) {
                    val intent = Intent(context, NewFitnessActivity::class.java)
                    intent.putExtra("fromHomeTab", false)
                    intent.putExtra("goToProgramPage", false)
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, FitnessActivity::class.java)
                    context.startActivity(intent)
                }

                val jsonObject = JSONObject()
                CleverTapTracker.pushEventWithData("EAP Body Care Button Clicked", jsonObject)
            }
        }
    }

    class MindCareHolder : EpoxyHolder() {
        lateinit var title: TextView
        lateinit var listenToMindCareButton: LinearLayout
        lateinit var notesTextView: TextView

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.title)
            // The clickable area is the view with id stats_layout.
            listenToMindCareButton = itemView.findViewById(R.id.stats_layout)
            notesTextView = itemView.findViewById(R.id.notesTextView)
        }
    }
}
