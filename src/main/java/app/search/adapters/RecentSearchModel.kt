package app.search.adapters

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.helper.R
import com.melsania.helper.model.RecentSearchLocation

import app.dashboard.OnValueSelectedListener

/**
 * Epoxy row for one recent search keyword; tapping the row selects that keyword again.
 */
@EpoxyModelClass
abstract class RecentSearchModel : EpoxyModelWithHolder<RecentSearchModel.RecentSearchHolder>() {

    @set:JvmName("assignRecentSearchLocation")
    @EpoxyAttribute
    lateinit var recentSearchLocation: RecentSearchLocation

    @set:JvmName("assignListener")
    @EpoxyAttribute
    lateinit var listener: OnValueSelectedListener

    override fun bind(holder: RecentSearchHolder) {
        super.bind(holder)
        with(holder) {
            place_name_tv.text = recentSearchLocation.keyWord
            // Only the keyword string, not the whole location object, goes back to the listener.
            parent_layout.setOnClickListener {
                listener.onValueSelected(recentSearchLocation.keyWord)
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.row_recent_search_item
    }

    class RecentSearchHolder : EpoxyHolder() {
        lateinit var place_name_tv: TextView
        lateinit var parent_layout: ConstraintLayout
        /**
         * Views are resolved once per holder and reused on every bind.
         */
        override fun bindView(itemView: View) {
            place_name_tv = itemView.findViewById(R.id.place_name_tv)
            parent_layout = itemView.findViewById(R.id.parent_layout)
        }
    }
}
