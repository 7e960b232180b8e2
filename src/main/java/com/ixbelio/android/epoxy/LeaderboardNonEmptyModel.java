package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.LeaderboardResponse;

/**
 * Epoxy model for the non-empty leaderboard row. Equality over leaderboardResponse decides whether
 * the diff rebinds the view. The setter goes through onMutation, so state must not change after
 * the model is added.
 */
public class LeaderboardNonEmptyModel extends LeaderBoardNonEmptyEpoxyModel
        implements GeneratedModel<LeaderBoardNonEmptyEpoxyModel.Holder> {

    @Override
    public void addTo(EpoxyController controller) {
        // Adding to the controller first lets addWithDebugValidation capture this model's state,
        // so later changes can be checked against it.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LeaderboardNonEmptyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LeaderboardNonEmptyModel that = (LeaderboardNonEmptyModel) o;
        // Null on both sides counts as equal. Otherwise LeaderboardResponse.equals decides, so a
        // response with only identity equality forces a rebind whenever a new instance is set.
        if (leaderboardResponse != null ? !leaderboardResponse.equals(that.leaderboardResponse) : that.leaderboardResponse != null) {
            return false;
        }
        return true;
    }

    @Override
    protected LeaderboardNonEmptyModel.Holder createNewHolder(ViewParent parent) {
        return new LeaderboardNonEmptyModel.Holder();
    }

    @Override
    public void handlePostBind(LeaderboardNonEmptyModel.Holder object, int position) {
        // Runs after binding and fails with this message if binding changed anything that feeds
        // hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, LeaderboardNonEmptyModel.Holder object, int position) {
        // Catches changes made between addTo and bind, such as a setter called on a model the
        // controller already holds.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four slots that always hash to 0
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // After the four empty slots the superclass hash h has become h * 923521 (31^4). With h =
        // 1 this yields 31 * 923521 + the response hash, wrapping on int overflow.
        result = 31 * result + (leaderboardResponse != null ? leaderboardResponse.hashCode() : 0);
        return result;
    }

    @Override
    public LeaderboardNonEmptyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public LeaderboardNonEmptyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LeaderboardNonEmptyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LeaderboardNonEmptyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LeaderboardNonEmptyModel id(CharSequence key1, long id) {
        super.id(key1, id);
        return this;
    }

    @Override
    public LeaderboardNonEmptyModel id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public LeaderboardNonEmptyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LeaderboardNonEmptyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public LeaderboardNonEmptyModel setLeaderboardResponse(LeaderboardResponse leaderboardResponse) {
        // Called before the assignment, so a model already added to a controller is rejected
        // before its state changes.
        onMutation();
        this.leaderboardResponse = leaderboardResponse;
        return this;
    }

    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, LeaderboardNonEmptyModel.Holder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         LeaderboardNonEmptyModel.Holder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public LeaderboardNonEmptyModel reset() {
        // The field is cleared before super.reset(), leaving a null response as on a fresh model.
        leaderboardResponse = null;
        super.reset();
        return this;
    }

    @Override
    public LeaderboardNonEmptyModel show() {
        super.show();
        return this;
    }

    @Override
    public LeaderboardNonEmptyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LeaderboardNonEmptyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(LeaderboardNonEmptyModel.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public String toString() {
        return "LeaderBoardNonEmptyEpoxyModel_{" +
                "leaderboardResponse=" + leaderboardResponse +
                "}" + super.toString();
    }

}
