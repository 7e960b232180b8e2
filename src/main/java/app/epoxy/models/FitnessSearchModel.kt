package app.epoxy.models

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dashboard.TodaysBookingsController2
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.R.id as ViewIds
import com.ixbelio.android.pojo.Result
import java.util.Formatter

/**
 * One row in the fitness search list. It shows the name, address and rating of a Result, and a tap
 * hands that same Result to the listener.
 */
@EpoxyModelClass
abstract class FitnessSearchModel : EpoxyModelWithHolder<FitnessSearchModel.FitnessSearchHolder>() {

    @EpoxyAttribute
    lateinit var result: Result

    @EpoxyAttribute
    lateinit var listener: TodaysBookingsController2.BookingListener

    override fun getDefaultLayout(): Int {
        return R.layout.fitness_search_itemview
    }

    override fun bind(holder: FitnessSearchHolder) {
        super.bind(holder)
        holder.title.text = result.name

        val address = result.address

        var addr = address.line1

        // line2 is appended only when it has visible text, so a missing second line never leaves a
        // trailing ", ".
        if (!address.line2.isNullOrBlank()) {
            addr += ", ${result.address.line2}"
        }

        holder.location.text = addr

        holder.facilitiesProvidedTextView.text = ""

        // The rating is rounded to one decimal. Anything that rounds to "0.0" (e.g. 0.04) hides
        // the view, while 3.96 shows as "4.0".
        val formatter = Formatter().format("%.1f", result.average_rating)

        if (formatter.toString() == "0.0") {
            // Both branches set visibility because recycled holders would otherwise keep the
            // previous row's state.
            holder.ratingTextView.visibility = View.GONE
        } else {
            holder.ratingTextView.visibility = View.VISIBLE
            holder.ratingTextView.text = formatter.toString()
        }

        Glide.with(holder.heroImageView).load(result.coverimage).into(holder.heroImageView)

        holder.parentLayout.setOnClickListener {
            listener.onResultSelected(result)
        }

        holder.facilitiesProvidedTextView.text = result.pps_oneliner
    }

    class FitnessSearchHolder : EpoxyHolder() {
        lateinit var title: TextView
        lateinit var location: TextView
        lateinit var facilitiesProvidedTextView: TextView
        lateinit var ratingTextView: TextView
        lateinit var numberOfPhotosTextView: TextView
        lateinit var featuresLayout: LinearLayout
        lateinit var heroImageView: ImageFilterView
        lateinit var parentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            title = itemView.findViewById(ViewIds.title)
            location = itemView.findViewById(ViewIds.location)
            facilitiesProvidedTextView =
                itemView.findViewById(ViewIds.facilitiesProvidedTextView)
            ratingTextView = itemView.findViewById(ViewIds.ratingTextView)
            numberOfPhotosTextView =
                itemView.findViewById(ViewIds.number_of_photos_textview)
            featuresLayout = itemView.findViewById(ViewIds.featuresLayout)
            heroImageView = itemView.findViewById(ViewIds.heroImageView)
            parentLayout = itemView.findViewById(ViewIds.parentLayout)
        }
    }
}
