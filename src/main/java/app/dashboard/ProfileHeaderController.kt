package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.epoxy.ActivityTypeModelBuilder
import com.ixbelio.android.epoxy.BookedAtModel
import com.ixbelio.android.epoxy.DateTimeEpoxyModelBuilder
import com.ixbelio.android.epoxy.UserDetailInfoEpoxyModel
import com.ixbelio.android.pojo.FitternityUserInfo

class ProfileHeaderController : EpoxyAdapter() {

    /**
     * Existing models are not cleared first, so each call adds these four rows after any already
     * present.
     */
    fun buildModels(
        centerAddress: String?,
        centerName: String?,
        imageUrl: String?,
        activityType: String?,
        time: Long,
        info: FitternityUserInfo?
    ) {

        // Row order is fixed: booking place, activity type, time, then user details.
        addModel(
            BookedAtModel()
                .setCenterAddress2(centerAddress)
                .setCenterName2(centerName)
                .setCenterImage(imageUrl)
        )
        addModel(
            ActivityTypeModelBuilder()
                .setActivityType2(activityType)
        )
        addModel(
            DateTimeEpoxyModelBuilder()
                .setTime(time)
        )
        addModel(
            UserDetailInfoEpoxyModel()
                .setUserInfo2(info)
        )
    }
}
