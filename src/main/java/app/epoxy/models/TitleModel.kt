package app.epoxy.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

@EpoxyModelClass
abstract class TitleModel : EpoxyModelWithHolder<TitleModel.TitleHolder>() {


     @EpoxyAttribute
     @set:JvmName("assignTitle")


     lateinit var title: String


    override fun bind(holder: TitleHolder) {
        super.bind(holder)

        // The string is copied into the holder's view of the same name on every bind. An unset
        // title throws here.
        holder.title.text = title
    }


    class TitleHolder :EpoxyHolder(){
        lateinit var title: TextView
        override fun bindView(itemView: View) {
            title=itemView.findViewById(R.id.title)
        }
    }

}
