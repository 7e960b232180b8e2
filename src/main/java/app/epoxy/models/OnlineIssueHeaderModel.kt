package app.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * This is a static header with no attributes, so every instance has the same content and bind only
 * calls super.
 */
@EpoxyModelClass
abstract class OnlineIssueHeaderModel :EpoxyModelWithHolder<OnlineIssueHeaderModel.OnlineIssueHeaderHolder>(){
    override fun bind(holder: OnlineIssueHeaderHolder) {
        super.bind(holder)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.online_issue_header_layout
    }

    class OnlineIssueHeaderHolder :EpoxyHolder(){
        override fun bindView(itemView: View) {

        }
    }
}
