package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Rank;
import com.ixbelio.android.model.Theme;

import app.ui.listeners.ScoreCallback;

/**
 * Chainable builder for one leaderboard row. Every setter returns this so calls can be strung
 * together. Every field a setter writes also feeds equals and hashCode, so a changed value shows
 * up as a changed row.
 */
public class LeaderBoardItemEpoxyModel extends LeaderBoardEpoxyModel
        implements GeneratedModel<LeaderBoardEpoxyModel.LeaderBoardViewHolder> {

    @Override
    public LeaderBoardItemEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public LeaderBoardItemEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LeaderBoardItemEpoxyModel spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public LeaderBoardItemEpoxyModel setTeamId(int teamId) {
        // onMutation runs before the write so that a model already added to a controller is
        // checked before it can change.
        onMutation();
        this.teamId = teamId;
        return this;
    }

    public LeaderBoardItemEpoxyModel setTeamName(String teamName) {
        onMutation();
        this.teamName = teamName;
        return this;
    }

    /**
     * The value is stored in title. equals and hashCode read title, and toString prints it under
     * the textColor label.
     */
    public LeaderBoardItemEpoxyModel setTextColor(String textColor) {
        onMutation();
        this.title = textColor;
        return this;
    }

    public LeaderBoardItemEpoxyModel setTheme(Theme theme) {
        onMutation();
        this.theme = theme;
        return this;
    }

    @Override
    public void unbind(LeaderBoardEpoxyModel.LeaderBoardViewHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * The value is stored in highlightColor, which toString prints as background.
     */
    public LeaderBoardItemEpoxyModel setBackground(String highlightColor) {
        onMutation();
        this.highlightColor = highlightColor;
        return this;
    }

    /**
     * Fields are compared one by one after the superclass check, and a null field matches only
     * another null. Context and listener are compared with equals, so passing a new instance of
     * either makes the row unequal to its previous model.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LeaderBoardItemEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LeaderBoardItemEpoxyModel that = (LeaderBoardItemEpoxyModel) o;
        if (rankInfo != null ? !rankInfo.equals(that.rankInfo) : that.rankInfo != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (highlightColor != null
                ? !highlightColor.equals(that.highlightColor)
                : that.highlightColor != null) {
            return false;
        }
        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }
        if (teamId != that.teamId) {
            return false;
        }
        if (theme != null ? !theme.equals(that.theme) : that.theme != null) {
            return false;
        }
        if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null) {
            return false;
        }
        if (challengeId != that.challengeId) {
            return false;
        }
        if (showEmail != that.showEmail) {
            return false;
        }
        if (teamPresenter != null
                ? !teamPresenter.equals(that.teamPresenter)
                : that.teamPresenter != null) {
            return false;
        }
        if (groupId != that.groupId) {
            return false;
        }
        return isLeader == that.isLeader;
    }

    public LeaderBoardItemEpoxyModel setChallengeId(int challengeId) {
        onMutation();
        this.challengeId = challengeId;
        return this;
    }

    public LeaderBoardItemEpoxyModel setContext(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_leaderboard_item;
    }

    @Override
    protected LeaderBoardEpoxyModel.LeaderBoardViewHolder createNewHolder(ViewParent parent) {
        return new LeaderBoardEpoxyModel.LeaderBoardViewHolder();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each zero term still multiplies the running value by 31. These four lines scale the
        // superclass hash by 31^4 = 923521 before any field is mixed in, so removing one changes
        // every hash.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Every field compared in equals must also be mixed in here. The bind checks compare this
        // value against the one taken when the model was added.
        result = 31 * result + (rankInfo != null ? rankInfo.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (highlightColor != null ? highlightColor.hashCode() : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + teamId;
        result = 31 * result + (theme != null ? theme.hashCode() : 0);
        result = 31 * result + (teamName != null ? teamName.hashCode() : 0);
        result = 31 * result + challengeId;
        result = 31 * result + (showEmail ? 1 : 0);
        result = 31 * result + (teamPresenter != null ? teamPresenter.hashCode() : 0);
        result = 31 * result + groupId;
        result = 31 * result + (isLeader ? 1 : 0);
        return result;
    }

    /**
     * After binding, the state must still match what it was at add time. A bind routine that calls
     * a setter on its own model fails this check.
     */
    @Override
    public void handlePostBind(
            final LeaderBoardEpoxyModel.LeaderBoardViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.", position);
    }

    /**
     * Same check before binding. It catches setter calls made between adding the model and binding
     * it.
     */
    @Override
    public void handlePreBind(
            final EpoxyViewHolder eitherController,
            final LeaderBoardEpoxyModel.LeaderBoardViewHolder object,
            final int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public LeaderBoardItemEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public LeaderBoardItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LeaderBoardItemEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LeaderBoardItemEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LeaderBoardItemEpoxyModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public LeaderBoardItemEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LeaderBoardItemEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * The value is stored in isLeader, which toString prints as isTeamLeader.
     */
    public LeaderBoardItemEpoxyModel setTeamLeader(boolean teamLeader) {
        onMutation();
        this.isLeader = teamLeader;
        return this;
    }

    /**
     * The value is stored in showEmail, which toString prints as isTeamPage.
     */
    public LeaderBoardItemEpoxyModel setTeamPage(boolean teamPage) {
        onMutation();
        this.showEmail = teamPage;
        return this;
    }

    @Override
    public LeaderBoardItemEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public String toString() {
        return "LeaderBoardEpoxyModel_{" +
                "rank=" + rankInfo +
                ", textColor=" + title +
                ", background=" + highlightColor +
                ", context=" + context +
                ", teamId=" + teamId +
                ", theme=" + theme +
                ", teamName=" + teamName +
                ", challengeId=" + challengeId +
                ", isTeamPage=" + showEmail +
                ", listener=" + teamPresenter +
                ", position=" + groupId +
                ", isTeamLeader=" + isLeader +
                "}" + super.toString();
    }

    public LeaderBoardItemEpoxyModel setListener(ScoreCallback teamPresenter) {
        onMutation();
        this.teamPresenter = teamPresenter;
        return this;
    }

    @Override
    public void onVisibilityChanged(
            final float percentVisibleHeight,
            final float percentVisibleWidth,
            final int visibleHeight,
            final int visibleWidth,
            LeaderBoardEpoxyModel.LeaderBoardViewHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth,
                visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         LeaderBoardEpoxyModel.LeaderBoardViewHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The value is stored in groupId, which toString prints as position.
     */
    public LeaderBoardItemEpoxyModel setPosition(int position) {
        onMutation();
        this.groupId = position;
        return this;
    }

    public LeaderBoardItemEpoxyModel setRank(Rank rank) {
        onMutation();
        this.rankInfo = rank;
        return this;
    }

    /**
     * Every field goes back to null, 0 or false before the superclass reset, so a reused model
     * carries nothing over from a previous row.
     */
    @Override
    public LeaderBoardItemEpoxyModel reset() {
        this.rankInfo = null;
        this.title = null;
        this.highlightColor = null;
        this.context = null;
        this.teamId = 0;
        this.theme = null;
        this.teamName = null;
        this.challengeId = 0;
        this.showEmail = false;
        this.teamPresenter = null;
        this.groupId = 0;
        this.isLeader = false;
        super.reset();
        return this;
    }
}
