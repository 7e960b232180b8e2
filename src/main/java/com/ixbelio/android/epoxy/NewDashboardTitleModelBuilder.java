package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Model for new dashboard title.
 */
public class NewDashboardTitleModelBuilder
        extends NewDashboardTitleEpoxyModel
        implements GeneratedModel<NewDashboardTitleEpoxyModel.NewDashboardTitleEpoxyHolder> {

    /**
     * Set fields with the chained setters, then add the model with addTo.
     */
    public NewDashboardTitleModelBuilder() {
        super();
    }

    @Override
    public void addTo(EpoxyController modelList) {
        super.addTo(modelList);
        // The hash recorded here is what handlePreBind and handlePostBind check against, so the
        // model must already be in the controller.
        addWithDebugValidation(modelList);
    }

    public NewDashboardTitleModelBuilder setTitle(String title) {
        // onMutation runs before the title changes so Epoxy can refuse an edit made after the
        // model was added.
        this.onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void unbind(NewDashboardTitleEpoxyHolder holder) {
        super.unbind(holder);
    }

    @Override
    public NewDashboardTitleModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public NewDashboardTitleModelBuilder layout(int arg) {
        super.layout(arg);
        return this;
    }

    @Override
    protected NewDashboardTitleEpoxyHolder createNewHolder(ViewParent parent) {
        return new NewDashboardTitleEpoxyHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_new_dashboard_title;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NewDashboardTitleEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, NewDashboardTitleEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public NewDashboardTitleModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NewDashboardTitleModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NewDashboardTitleModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NewDashboardTitleModelBuilder id(CharSequence key1, long id1) {
        super.id(key1, id1);
        return this;
    }

    @Override
    public NewDashboardTitleModelBuilder id(CharSequence id, CharSequence... idSuffixes) {
        super.id(id, idSuffixes);
        return this;
    }

    @Override
    public NewDashboardTitleModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NewDashboardTitleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public NewDashboardTitleModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NewDashboardTitleModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public NewDashboardTitleModelBuilder reset() {
        // Title goes back to null, its starting value, before the base state is cleared.
        this.title = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final NewDashboardTitleEpoxyHolder object, final int position) {
        // Throws if the title or base state changed after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final NewDashboardTitleEpoxyHolder object,
                               int position) {
        // The bind itself must leave the title unchanged, or this check fails.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NewDashboardTitleModelBuilder)) {
            return false;
        }
        // The title only counts once the base state compares equal.
        if (!super.equals(o)) {
            return false;
        }
        NewDashboardTitleModelBuilder that = (NewDashboardTitleModelBuilder) o;
        // Null-safe: two null titles are equal.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four always-empty slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Worked number: for title "a" (hash 97), the result is 31 * (h * 923521) + 97, where h is
        // the base hash.
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NewDashboardTitleEpoxyModel_{" +
                "title=" + title +
                "}" + super.toString();
    }
}
