package com.ixbelio.android.dorlevik.epoxymodel

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.dorlevik.activity.NewFitnessActivity
import app.ui.listeners.ScreenActionCallback

abstract class CreateNewProgramDashBoardEpoxyModel :
    EpoxyModelWithHolder<CreateNewProgramDashBoardEpoxyModel.Holder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var desc: String? = null

    @EpoxyAttribute
    @get:JvmName("isConnected")
    var connected = false

    @EpoxyAttribute
    @get:JvmName("isProgramStarted")
    var programStarted = false


    /**
     * Must be set before the button is tapped, or the lateinit access throws.
     */
    @EpoxyAttribute
    @set:JvmName("assignDashBoardElementListener")
    lateinit var dashBoardElementListener: ScreenActionCallback

    class Holder : EpoxyHolder() {

        @BindView(R.id.textView255)
        lateinit var title: TextView

        @BindView(R.id.textView256)
        lateinit var desc: TextView

        @BindView(R.id.imageView142)
        lateinit var heroImage: ImageView

        @BindView(R.id.getStartedButton)
        lateinit var button: View

        @BindView(R.id.getStartedLayout)
        lateinit var getStartedLayout: LinearLayout

        @BindView(R.id.connectToFitLayout)
        lateinit var connectToFitLayout: LinearLayout

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Both layouts are hidden first because holders are recycled, so exactly one ends up
        // visible.
        holder.getStartedLayout.visibility = View.GONE
        holder.connectToFitLayout.visibility = View.GONE
        // Either flag being true is enough to show the get-started layout.
        if (connected || programStarted) {
            holder.getStartedLayout.visibility = View.VISIBLE
        } else {
            holder.connectToFitLayout.visibility = View.VISIBLE
        }

        // A null title or desc shows the text "null", since toString on null returns it.
        holder.title.text = title.toString()
        holder.desc.text = desc.toString()

        // The click uses the same test as the layout choice, so the tap matches the visible
        // layout.
        holder.button.setOnClickListener {
            // Neither connected nor started yet: let the listener handle it instead of opening the fitness screen
            if (!connected && !programStarted) {
                dashBoardElementListener.onToggleChanged(true)
            } else {
                val newIntent = Intent(holder.button.context, NewFitnessActivity::class.java)
                // Tells the opened activity it was launched from the home tab.
                newIntent.putExtra("fromHomeTab", true)
                holder.button.context.startActivity(newIntent)
            }
        }
    }
}
