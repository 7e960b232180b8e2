package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.HowItWork;

import java.util.List;

/**
 * Model for the leaderboard how-it-works block. Its only field is the list, so equality rests on
 * the list contents.
 */
public class LeaderboardHowItWorksEpoxyModelBuilder extends LeaderboardHowItWorksEpoxyModel implements GeneratedModel<LeaderboardHowItWorksEpoxyModel.Holder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This records the hash after the model is added. Any later change to the list's contents
        // shows up when it is bound.
        addWithDebugValidation(controller);
    }

    @Override
    protected Holder createNewHolder(ViewParent viewParent) {
        return new Holder();
    }


    public LeaderboardHowItWorksEpoxyModelBuilder setHowItWorksList(List<HowItWork> value) {
        onMutation();
        // The list is stored by reference. Adding to or editing it after addTo changes hashCode
        // and makes the bind-time check fail.
        this.howItWorksList = value;
        return this;
    }


    @Override
    public LeaderboardHowItWorksEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LeaderboardHowItWorksEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LeaderboardHowItWorksEpoxyModelBuilder id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public LeaderboardHowItWorksEpoxyModelBuilder id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public LeaderboardHowItWorksEpoxyModelBuilder id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public LeaderboardHowItWorksEpoxyModelBuilder id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public LeaderboardHowItWorksEpoxyModelBuilder layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LeaderboardHowItWorksEpoxyModelBuilder)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LeaderboardHowItWorksEpoxyModelBuilder that = (LeaderboardHowItWorksEpoxyModelBuilder) o;
        // List.equals compares elements in order. A new list holding equal items in the same order
        // therefore keeps the model equal.
        if (howItWorksList == null ? that.howItWorksList != null : !howItWorksList.equals(that.howItWorksList)) {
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
        // A null list adds 0, while an empty list adds 1 under the List hashCode contract, so null
        // and empty give different hashes and are also unequal.
        result = 31 * result + (howItWorksList != null ? howItWorksList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LeaderboardHowItWorksEpoxyModel_{" +
                "howItWorksList=" + howItWorksList +
                "}" + super.toString();
    }

    @Override
    public LeaderboardHowItWorksEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public LeaderboardHowItWorksEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LeaderboardHowItWorksEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public LeaderboardHowItWorksEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public LeaderboardHowItWorksEpoxyModelBuilder reset() {
        // This returns to null, not to an empty list.
        this.howItWorksList = null;
        super.reset();
        return this;
    }
}
