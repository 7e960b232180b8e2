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
public class AccountMenuController extends com.airbnb.epoxy.m_2 {


    /**
     * Every menu row gets the same listener and differs only by its text.
     */
    public void addMenuItems(UserInfo userInfo, StringCallback userAccountListener, FitbitRevokePresenter fitbitRevokePresenter) {
        P();
        L(new UserProfileInfoModel()
                .setUserInfo(userInfo)
                .setUserAccountListener(userAccountListener)
        );
        // The null check must come first because the other two conditions call userInfo. The
        // invite row also needs a sponsor id other than "0". A null sponsor id would throw.
        if (userInfo != null && userInfo.isFtAvailable() && !userInfo.getSponsorId().equalsIgnoreCase("0")) {
            L(new UserAccountEpoxyModelBuilder()
                    .setText("Invite your colleagues")
                    .setUserAccountListener(userAccountListener));
        }

        // Preference-driven rows reflect the preferences at the moment this method runs.
        if (Visit.getInstance().getUserPrefs().isManageDependentsEnabled()) {
            L(new UserAccountEpoxyModelBuilder()
                    .setText("Manage Dependents")
                    .setUserAccountListener(userAccountListener));
        }

        L(new UserAccountEpoxyModelBuilder()
                .setText("Health Data")
                .setUserAccountListener(userAccountListener));

        // Purchase history depends only on availability, not on the sponsor id.
        if (userInfo != null && userInfo.isFtAvailable()) {
            L(new UserAccountEpoxyModelBuilder()
                    .setText("FIT Coin Purchase History")
                    .setUserAccountListener(userAccountListener));
        }

        L(new UserAccountEpoxyModelBuilder()
                .setText("Sync Steps")
                .setUserAccountListener(userAccountListener));
        // Accepts a null userInfo, in which case the connected flag is false.
        L(new UserAccountConnectedDeviceModel()
                .setFitBitEnabled(userInfo != null && userInfo.isFitbitUser())
                .setUserAccountListener(userAccountListener)
                .setUserInfo(userInfo)
                .setUserAccountPresenter(fitbitRevokePresenter));
        L(new UserAccountEpoxyModelBuilder()
                .setText("Contact Support")
                .setUserAccountListener(userAccountListener));
        L(new UserAccountEpoxyModelBuilder()
                .setText("Terms & Condition")
                .setUserAccountListener(userAccountListener));
        L(new UserAccountEpoxyModelBuilder()
                .setText("FAQ")
                .setUserAccountListener(userAccountListener));

        // Optional rows sit between FAQ and About, and appear only when their preference is on.
        if (Visit.getInstance().getUserPrefs().isAmbulanceEnabled()) {
            L(new UserAccountEpoxyModelBuilder()
                    .setText("Call Ambulance")
                    .setUserAccountListener(userAccountListener));
        }

        if (Visit.getInstance().getUserPrefs().isInsuranceFaqEnabled()) {
            L(new UserAccountEpoxyModelBuilder()
                    .setText("Insurance Related FAQ")
                    .setUserAccountListener(userAccountListener));
        }

        // About and Sign Out are always the last two rows.
        L(new UserAccountEpoxyModelBuilder()
                .setText("About Visit")
                .setUserAccountListener(userAccountListener));
        L(new UserAccountEpoxyModelBuilder()
                .setText("Sign Out")
                .setUserAccountListener(userAccountListener));
    }
}
