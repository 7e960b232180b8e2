package app.dashboard

import com.airbnb.epoxy.EpoxyController
import com.ixbelio.android.epoxy.RecentSearchFoodModel
import com.melsania.helper.model.RecentSearchFood
import app.epoxy.models.YourRecentSearchesEpoxyModel

class RecentSearchListModel(private val listener: OnValueSelectedListener) : EpoxyController() {
    fun setRecentSearches(itemList: List<RecentSearchFood>) {
        clearModels()
        // The header row is added even when itemList is empty, so an empty list shows only the
        // header.
        add(YourRecentSearchesEpoxyModel())
        for (item in itemList)
            add(
                RecentSearchFoodModel().setRecentSearchFood(item).setRecentSearchFoodListener(
                    listener
                )
            )
    }
}
