package app.dashboard;

import com.ixbelio.android.Visit;
import com.ixbelio.android.epoxy.UserAccountConnectedDeviceModel;
import com.ixbelio.android.epoxy.UserAccountEpoxyModelBuilder;
import com.ixbelio.android.epoxy.UserProfileInfoModel;
import com.ixbelio.android.presenter.FitbitRevokePresenter;
import com.melsania.helper.model.UserInfo;
import app.ui.listeners.StringCallback;

/**
 * Account menu list. Rows appear in the order they are added here.
 */
public class AccountMenuController extends com.airbnb.epoxy.EpoxyAdapter {


    /**
     * Every menu row gets the same listener and differs only by its text.
     */
    public void addMenuItems(UserInfo userInfo, StringCallback userAccountListener, FitbitRevokePresenter fitbitRevokePresenter) {
        removeAllModels();
        addModel(new UserProfileInfoModel()
                .setUserInfo(userInfo)
                .setUserAccountListener(userAccountListener)
        );
        // The null check must come first because the other two conditions call userInfo. The
        // invite row also needs a sponsor id other than "0". A null sponsor id would throw.
        if (userInfo != null && userInfo.isFtAvailable() && !userInfo.getSponsorId().equalsIgnoreCase("0")) {
            addModel(new UserAccountEpoxyModelBuilder()
                    .setText("Invite your colleagues")
                    .setUserAccountListener(userAccountListener));
        }

        // Preference-driven rows reflect the preferences at the moment this method runs.
        if (Visit.getInstance().getUserPrefs().getManageDependent()) {
            addModel(new UserAccountEpoxyModelBuilder()
                    .setText("Manage Dependents")
                    .setUserAccountListener(userAccountListener));
        }

        addModel(new UserAccountEpoxyModelBuilder()
                .setText("Health Data")
                .setUserAccountListener(userAccountListener));

        // Purchase history depends only on availability, not on the sponsor id.
        if (userInfo != null && userInfo.isFtAvailable()) {
            addModel(new UserAccountEpoxyModelBuilder()
                    .setText("FIT Coin Purchase History")
                    .setUserAccountListener(userAccountListener));
        }

        addModel(new UserAccountEpoxyModelBuilder()
                .setText("Sync Steps")
                .setUserAccountListener(userAccountListener));
        // Accepts a null userInfo, in which case the connected flag is false.
        addModel(new UserAccountConnectedDeviceModel()
                .setFitBitEnabled(userInfo != null && userInfo.isFitbitUser())
                .setUserAccountListener(userAccountListener)
                .setUserInfo(userInfo)
                .setUserAccountPresenter(fitbitRevokePresenter));
        addModel(new UserAccountEpoxyModelBuilder()
                .setText("Contact Support")
                .setUserAccountListener(userAccountListener));
        addModel(new UserAccountEpoxyModelBuilder()
                .setText("Terms & Condition")
                .setUserAccountListener(userAccountListener));
        addModel(new UserAccountEpoxyModelBuilder()
                .setText("FAQ")
                .setUserAccountListener(userAccountListener));

        // Optional rows sit between FAQ and About, and appear only when their preference is on.
        if (Visit.getInstance().getUserPrefs().isAmbulanceEnabled()) {
            addModel(new UserAccountEpoxyModelBuilder()
                    .setText("Call Ambulance")
                    .setUserAccountListener(userAccountListener));
        }

        if (Visit.getInstance().getUserPrefs().getAdditionnalFaqFlag()) {
            addModel(new UserAccountEpoxyModelBuilder()
                    .setText("Insurance Related FAQ")
                    .setUserAccountListener(userAccountListener));
        }

        // About and Sign Out are always the last two rows.
        addModel(new UserAccountEpoxyModelBuilder()
                .setText("About Visit")
                .setUserAccountListener(userAccountListener));
        addModel(new UserAccountEpoxyModelBuilder()
                .setText("Sign Out")
                .setUserAccountListener(userAccountListener));
    }
}
