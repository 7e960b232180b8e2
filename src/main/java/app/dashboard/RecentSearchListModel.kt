package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.epoxy.RecentSearchFoodModel
import com.melsania.helper.model.RecentSearchFood
import app.epoxy.models.YourRecentSearchesEpoxyModel_

class RecentSearchListModel(private val listener: OnValueSelectedListener) : EpoxyAdapter() {
    fun setRecentSearches(itemList: List<RecentSearchFood>) {
        removeAllModels()
        // The header row is added even when itemList is empty, so an empty list shows only the
        // header.
        addModel(YourRecentSearchesEpoxyModel_())
        for (item in itemList)
            addModel(
                RecentSearchFoodModel().setRecentSearchFood(item).setRecentSearchFoodListener(
                    listener
                )
            )
    }
}
