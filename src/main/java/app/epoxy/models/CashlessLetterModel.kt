package app.epoxy.models

import analytics.CleverTapTracker
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONObject

@EpoxyModelClass(layout = R.layout.intimation_cashless_letter_layout)
abstract class CashlessLetterModel: EpoxyModelWithHolder<CashlessLetterModel.CashlessLetterHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignCashlessLetterUrl")

    lateinit var cashlessLetterUrl: String

    class CashlessLetterHolder : EpoxyHolder() {
        lateinit var parentLayout: LinearLayout

        override fun bindView(itemView: View) {
            parentLayout = itemView.findViewById<LinearLayout>(R.id.parentLayout)
        }
    }

    override fun bind(holder: CashlessLetterHolder) {
        super.bind(holder)
        // Setting the listener on each bind replaces the one left by any earlier model on a
        // recycled view.
        holder.parentLayout.setOnClickListener { view: View ->
            onDownloadClicked(holder, view)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.intimation_cashless_letter_layout

    private fun onDownloadClicked(holder:CashlessLetterHolder, view: View) {
        val properties = JSONObject()

        // The event is pushed with empty properties before the intent is attempted, so it is
        // recorded even if opening fails.
        CleverTapTracker.pushEventWithData(
            "Intimation Appointment Cashless Letter Download",
            properties
        )

        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(cashlessLetterUrl)
            holder.parentLayout.context.startActivity(intent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }
}
