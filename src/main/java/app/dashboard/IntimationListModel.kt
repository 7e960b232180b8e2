package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.Category
import com.ixbelio.android.model.IntimationCategoriesResponse
import com.ixbelio.android.model.OngoingIntimation
import app.epoxy.models.IntimationOptionEpoxyModel
import app.epoxy.models.IntimationRequestModel2
import app.epoxy.models.OngoingCompletedTitleEpoxyModel

class IntimationListModel(private val listener: IntimationListener) : EpoxyAdapter() {

    /**
     * Sections render in the order Ongoing, Completed, New Request. A section and its title appear
     * only when its list is non-null and non-empty.
     */
    fun setIntimations(
        response: IntimationCategoriesResponse,
        showPreviousRequest: Boolean,
    ) {
        removeAllModels()

        if (response.ongoingIntimation != null && response.ongoingIntimation.isNotEmpty()) {
            addModel(OngoingCompletedTitleEpoxyModel().setTitle("Ongoing"))
            for (intimation in response.ongoingIntimation) {
                addModel(
                    IntimationRequestModel2().claim(intimation)
                        .listener(listener)
                )
            }
        }

        if (response.intimationHistory != null && response.intimationHistory.isNotEmpty()) {
            addModel(OngoingCompletedTitleEpoxyModel().setTitle("Completed"))
            for (intimation in response.intimationHistory) {
                addModel(
                    IntimationRequestModel2().claim(intimation)
                        .listener(listener)
                )
            }
        }

        // The New Request section, including the previous-requests entry, is shown only when the
        // server sent at least one category.
        if (response.categories != null && response.categories.isNotEmpty()) {
            addModel(OngoingCompletedTitleEpoxyModel().setTitle("New Request"))

            // The added "My Previous Requests" entry uses id -1 and is the only option flagged
            // with showPreviousRequest true, which marks it apart from server categories. It
            // always sits above them.
            if (showPreviousRequest) {
                val category = Category(
                    category_id = -1,
                    name = "My Previous Requests",
                    description = "View all of your past intimation requests",
                    image_url = null
                )

                addModel(
                    IntimationOptionEpoxyModel().category(category)
                        .showPreviousRequest(true)
                        .listener(listener)
                )
            }

            // Server categories are always flagged with showPreviousRequest false.
            for (category in response.categories) {
                addModel(
                    IntimationOptionEpoxyModel().category(category)
                        .showPreviousRequest(false)
                        .listener(listener)
                )
            }
        }
    }

    fun resetModels()
    {
        removeAllModels()
    }

    /**
     * Callbacks from the intimation list: picking a category, opening an existing intimation, or
     * starting a new request.
     */
    interface IntimationListener
    {
        fun onCategorySelected(category: Category)
        fun onIntimationSelected(intimation:OngoingIntimation)
        fun onNewRequestClicked()
    }
}
