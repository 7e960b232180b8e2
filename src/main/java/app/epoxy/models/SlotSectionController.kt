package app.epoxy.models

import com.airbnb.epoxy.EpoxyAdapter

class SlotSectionController: EpoxyAdapter() {

    /**
     * Image links and numbers alternate in the parameter list, so callers should pass them by
     * name. Each number and image link pair feeds one model, in the order days, sessions, minutes,
     * streak.
     */
    fun addTimeSlotModels(totalDaysImageLink: Int, totalSessionsNumber: Int, totalMinutesImageLink: Int, streakImageLink: Int, totalDaysNumber: Int, totalSessionsImageLink: Int, totalMinutesNumber: Int, streakNumber: Int) {
        val totalDaysModel = TotalDaysEpoxyModel().setNumber(totalDaysNumber).setImageLink(totalDaysImageLink)
        addModel(totalDaysModel)

        val totalSessionsModel = TotalSessionsModel2().setImageLink(totalSessionsImageLink).setNumber(totalSessionsNumber)
        addModel(totalSessionsModel)

        val totalMinutesModel = TotalMinutesEpoxyModel_().setNumber(totalMinutesNumber).setImageLink(totalMinutesImageLink)
        addModel(totalMinutesModel)

        val streakModel = LongestStreakEpoxyModel().number(streakNumber).imageLink(streakImageLink)
        addModel(streakModel)
    }
}
