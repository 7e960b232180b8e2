package app.epoxy.models3

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

@EpoxyModelClass
abstract class HeaderModel : EpoxyModelWithHolder<HeaderModel.HeaderHolder>() {

    /**
     * Must be set before the model is bound; reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    @set:JvmName("assignTitle")
    lateinit var title: String

    override fun bind(holder: HeaderHolder) {
        super.bind(holder)
        holder.headerTitleView.text = title
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_header
    }

    class HeaderHolder : EpoxyHolder() {
        lateinit var headerTitleView: AppCompatTextView
        /**
         * Runs once per inflated view; bind only updates the text afterwards.
         */
        override fun bindView(itemView: View) {
            headerTitleView = itemView.findViewById(R.id.header_title)
        }
    }
}
