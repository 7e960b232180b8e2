package com.ixbelio.android.epoxy

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import com.ixbelio.android.R
import com.ixbelio.android.activity.WebViewActivity
import app.ui.listeners.ScreenActionCallback
import api.endpoints.ApiUrls
import app.util2.AtlasLog

@EpoxyModelClass(layout = R.layout.create_health_locker)
abstract class CreateHealthLocker : EpoxyModelWithHolder<CreateHealthLocker.Holder>() {

    /**
     * This must be set before the row is tapped, because the click handler dereferences it with
     * !!.
     */
    @EpoxyAttribute
    var context: Context? = null

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var listener: ScreenActionCallback

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var description: String? = null


    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.title.text = title

        holder.description.text = description

        // A tap opens the register page in the web view and then asks the listener to refresh.
        holder.parentLayout.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
                .apply {
                    // The link is built at tap time, so it follows whatever ApiUrls.apiRoot holds
                    // then.
                    val link = "${ApiUrls.apiRoot}/docprime/register"
                    putExtra("WEB_VIEW", link)
                    AtlasLog.logError("MessageIs $link")
                    putExtra("HIDE_SHARE", "true")
                    // This passes the colour resource id, not a resolved colour value.
                    putExtra("NAV_COLOR", R.color.primary)
                }
            context!!.startActivity(intent)
            // startActivity returns at once, so this refresh runs before the web page is closed.
            listener.onScreenRefresh()
        }
    }

    class Holder : EpoxyHolder() {
        @BindView(R.id.parent_layout)
        lateinit var parentLayout: ConstraintLayout

        @BindView(R.id.body_title)
        lateinit var description: TextView

        @BindView(R.id.title)
        lateinit var title: TextView


        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
