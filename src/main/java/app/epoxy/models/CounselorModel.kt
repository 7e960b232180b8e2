package app.epoxy.models

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.activity.OnlineDoctorListActivity
import com.ixbelio.android.activity.ReasonDismissListener
import com.ixbelio.android.pojo.Counselor

@EpoxyModelClass
abstract class CounselorModel : EpoxyModelWithHolder<CounselorModel.CounselorHolder>() {

    @EpoxyAttribute
    lateinit var counselor: Counselor

    @EpoxyAttribute
    lateinit var listener: ReasonDismissListener

    override fun bind(holder: CounselorHolder) {
        super.bind(holder)
        val context = holder.parentLayout.context

        // "mood-journal-program" cards load imageUrl, and all other cards load verticalImageUrl.
        // Both branches show the same title.
        if (counselor.cardType != null && counselor.cardType == "mood-journal-program") {
            Glide.with(holder.imageView!!)
                .load(counselor.imageUrl)
                .into(holder.imageView!!)
            holder.titleTextView!!.text = counselor.title
        } else {
            Glide.with(holder.imageView!!)
                .load(counselor.verticalImageUrl)
                .into(holder.imageView!!)
            holder.titleTextView!!.text = counselor.title
        }
        // The same card-type test decides the tap. Mood-journal cards call onDismiss. Other cards
        // open OnlineDoctorListActivity with "ignoreVertical" set to true and "hv" set to the
        // counselor's verticalId.
        holder.parentLayout.setOnClickListener {
            if (counselor.cardType != null && counselor.cardType == "mood-journal-program") {
                listener.onDismiss()
            } else {
                val intent = Intent(context, OnlineDoctorListActivity::class.java)
                intent.putExtra("ignoreVertical", true)
                intent.putExtra("hv", counselor.verticalId)
                context.startActivity(intent)
            }


        }
    }

    override fun getDefaultLayout(): Int = R.layout.mood_history_talk_to_counselor

    /**
     * The title and image views are nullable with private setters, and only bindView assigns them.
     * Because bind uses !!, the layout must contain both ids.
     */
    class CounselorHolder : EpoxyHolder() {
        lateinit var parentLayout: ConstraintLayout
        var titleTextView: TextView? = null
            private set
        var imageView: ImageFilterView? = null
            private set
        override fun bindView(itemView: View) {
            parentLayout = itemView.findViewById(R.id.parentLayout)
            imageView = itemView.findViewById(R.id.imageView135)
            titleTextView = itemView.findViewById(R.id.textView148)
        }
    }

}
