package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ChallengeDetails;
import com.ixbelio.android.model.Theme;

/**
 * Model for the team stats card. The context, challenge details and theme decide equality.
 */
public class TeamStatsEpoxyModelBuilder extends TeamStatsEpoxyModel implements GeneratedModel<TeamStatsEpoxyModel.TeamStatsViewHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This records the hash after adding. A later setContext, setChallengeDetails or setTheme
        // on the same instance fails at bind time.
        addWithDebugValidation(controller);
    }

    public TeamStatsEpoxyModelBuilder setChallengeDetails(ChallengeDetails value) {
        // The details object is kept as given. Changing its contents after addTo alters hashCode
        // if ChallengeDetails hashes those contents.
        onMutation();
        this.challengeDetails = value;
        return this;
    }

    @Override
    protected TeamStatsViewHolder createNewHolder(ViewParent viewParent) {
        return new TeamStatsViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_team_detail;
    }

    public TeamStatsEpoxyModelBuilder setContext(Context value) {
        // The Context takes part in equals and hashCode. A Context that is not equal to the
        // previous one makes the model differ and be rebound.
        onMutation();
        this.context = value;
        return this;
    }


    @Override
    public TeamStatsEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TeamStatsEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TeamStatsEpoxyModelBuilder id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public TeamStatsEpoxyModelBuilder id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public TeamStatsEpoxyModelBuilder id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public TeamStatsEpoxyModelBuilder id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public TeamStatsEpoxyModelBuilder layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TeamStatsViewHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TeamStatsViewHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void unbind(TeamStatsViewHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, TeamStatsViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(TeamStatsViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TeamStatsEpoxyModelBuilder)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TeamStatsEpoxyModelBuilder that = (TeamStatsEpoxyModelBuilder) o;
        if (context == null ? that.context != null : !context.equals(that.context)) {
            return false;
        }
        if (challengeDetails == null ? that.challengeDetails != null : !challengeDetails.equals(that.challengeDetails)) {
            return false;
        }
        // Theme counts toward equality, so a new theme value on an otherwise identical model
        // forces a rebind.
        if (theme == null ? that.theme != null : !theme.equals(that.theme)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four fixed slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The order is context, challengeDetails, theme. With all three null, the result is
        // super.hashCode()·31^7, which wraps in int arithmetic.
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (challengeDetails != null ? challengeDetails.hashCode() : 0);
        result = 31 * result + (theme != null ? theme.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TeamStatsEpoxyModel_{" +
                "context=" + context +
                ", challengeDetails=" + challengeDetails +
                ", theme=" + theme +
                "}" + super.toString();
    }

    @Override
    public TeamStatsEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public TeamStatsEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TeamStatsEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public TeamStatsEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public TeamStatsEpoxyModelBuilder reset() {
        // All three fields return to null before super.reset(), so a reset model compares like a
        // fresh one.
        this.context = null;
        this.challengeDetails = null;
        this.theme = null;
        super.reset();
        return this;
    }

    public TeamStatsEpoxyModelBuilder setTheme(Theme value) {
        // onMutation comes before the write, as in the other setters, so a model already added is
        // flagged before theme changes.
        onMutation();
        this.theme = value;
        return this;
    }
}
