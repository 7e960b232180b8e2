package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.epoxy.ChatImageItemEpoxyModelBuilder

class KeyValueController : EpoxyAdapter() {

    /**
     * Appends without clearing. The pair's first value goes to imageUrl and the second to time.
     */
    fun setRows(items: List<Pair<String, String>>) {
        items.forEach { item ->
            addModel(
                ChatImageItemEpoxyModelBuilder()
                    .imageUrl(item.first)
                    .setTime(item.second)
            )
        }
    }
}
