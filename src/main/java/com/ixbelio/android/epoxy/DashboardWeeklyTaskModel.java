package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.ViewParent;

import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsultTabCard;

/**
 * Generated model of DashboardWeeklyTaskEpoxyModel: the weekly fit-task card. A Fitbit user's
 * progress comes stored on the card (setFitbit), anyone else's from the device's step history.
 */
public class DashboardWeeklyTaskModel extends DashboardWeeklyTaskEpoxyModel {

    public DashboardWeeklyTaskModel setContext(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    public DashboardWeeklyTaskModel setDashBoardData(ConsultTabCard consultTabCard) {
        onMutation();
        this.consultTabCard = consultTabCard;
        return this;
    }

    public DashboardWeeklyTaskModel setFitbit(boolean fitbit) {
        onMutation();
        this.useStoredProgress = fitbit;
        return this;
    }

    @Override
    protected DashboardWeeklyTaskEpoxyHolder createNewHolder(ViewParent parent) {
        return new DashboardWeeklyTaskEpoxyHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.dashboard_weekly_task_card;
    }
}
