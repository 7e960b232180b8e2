package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Builder for the invite stats row. Both counts live in the parent and are reached only through
 * its setters and getters, so equals, hashCode and toString see whatever those getters return.
 */
public class InviteStatsEpoxyModelBuilder extends InviteStatsEpoxyModel
        implements GeneratedModel<InviteStatsEpoxyModel.Holder> {

    /**
     * The total is stored as the parent's invite count. onMutation runs before the write.
     */
    public InviteStatsEpoxyModelBuilder setTotalInvites(int totalInvites) {
        this.onMutation();
        super.setInviteCount(totalInvites);
        return this;
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Registers first, then records the hash baseline for the bind-time checks.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InviteStatsEpoxyModelBuilder)) return false;
        if (!super.equals(o)) return false;
        InviteStatsEpoxyModelBuilder that = (InviteStatsEpoxyModelBuilder) o;
        // The counts are plain ints, so they are compared directly with no null handling.
        if (getSuccessCount() != that.getSuccessCount()) {
            return false;
        }
        if (getInviteCount() != that.getInviteCount()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Four fixed zero slots ahead of the model's own fields.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Example: with a parent hash of 1, success 3 and invites 10, the result is 31^4 = 923521,
        // then 28629154, then 887503784.
        result = 31 * result + getSuccessCount();
        result = 31 * result + getInviteCount();
        return result;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public void handlePostBind(final Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder diffInfo,
                              final Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public InviteStatsEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public InviteStatsEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public InviteStatsEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public InviteStatsEpoxyModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public InviteStatsEpoxyModelBuilder id(CharSequence key1, long id1) {
        super.id(key1, id1);
        return this;
    }

    @Override
    public InviteStatsEpoxyModelBuilder id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public InviteStatsEpoxyModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }


    /**
     * The successful count is stored as the parent's success count.
     */
    public InviteStatsEpoxyModelBuilder setSuccessfulInvites(int successfulInvites) {
        this.onMutation();
        super.setSuccessCount(successfulInvites);
        return this;
    }

    @Override
    public InviteStatsEpoxyModelBuilder layout(
            int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
                                    float percentVisibleWidth, int visibleHeight, int visibleWidth,
                                    Holder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public String toString() {
        // Labels follow setter names: successfulInvites is getSuccessCount and totalInvites is
        // getInviteCount.
        return "InviteStatsEpoxyModel_{"
                + "successfulInvites=" + getSuccessCount()
                + ", totalInvites=" + getInviteCount()
                + "}"
                + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         Holder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public InviteStatsEpoxyModelBuilder reset() {
        // Both counts return to 0 through the parent setters before super.reset runs.
        super.setSuccessCount(0);
        super.setInviteCount(0);
        super.reset();
        return this;
    }

    @Override
    public InviteStatsEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public InviteStatsEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public InviteStatsEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

}
