package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Title-only row for layout_active_inactive. The title is written with the parent's setTitle and
 * read back with getTitle, not through a field on this class.
 */
public class OnlineActiveInactiveTitleEpoxyModel_ extends OnlineActiveInactiveTitleEpoxyModel
        implements GeneratedModel<OnlineActiveInactiveTitleEpoxyModel.Holder> {

    public OnlineActiveInactiveTitleEpoxyModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state at add time, including the title's hash, for the bind checks below.
        addWithDebugValidation(controller);
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new OnlineActiveInactiveTitleEpoxyModel.Holder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_active_inactive;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
            final OnlineActiveInactiveTitleEpoxyModel.Holder object, final int position) {
        // Fails if withTitle ran after the model was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final OnlineActiveInactiveTitleEpoxyModel.Holder object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(OnlineActiveInactiveTitleEpoxyModel.Holder object) {
        super.unbind(object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            OnlineActiveInactiveTitleEpoxyModel.Holder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth,
            OnlineActiveInactiveTitleEpoxyModel.Holder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public OnlineActiveInactiveTitleEpoxyModel_ withTitle(String title) {
        onMutation();
        // Goes through super.setTitle, so whatever the parent setter does also runs for this chain
        // call.
        super.setTitle(title);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnlineActiveInactiveTitleEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OnlineActiveInactiveTitleEpoxyModel_ that = (OnlineActiveInactiveTitleEpoxyModel_) o;
        // getTitle() is called several times here. Equality and hashing assume it returns the same
        // value on each call.
        if ((getTitle() == null) != (that.getTitle() == null)) {
            return false;
        }
        return getTitle() != null ? getTitle().equals(that.getTitle()) : that.getTitle() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four always-zero slots ahead of the fields
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // Worked number: with super.hashCode() = 1 and a null title, the result is 31^5 =
        // 28,629,151.
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OnlineActiveInactiveTitleEpoxyModel_{"
                + "title=" + getTitle()
                + "}"
                + super.toString();
    }

    @Override
    public OnlineActiveInactiveTitleEpoxyModel_ reset() {
        // The title is cleared through the parent setter before super.reset().
        super.setTitle(null);
        super.reset();
        return this;
    }

    @Override
    public OnlineActiveInactiveTitleEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public OnlineActiveInactiveTitleEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public OnlineActiveInactiveTitleEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OnlineActiveInactiveTitleEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OnlineActiveInactiveTitleEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OnlineActiveInactiveTitleEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public OnlineActiveInactiveTitleEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OnlineActiveInactiveTitleEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OnlineActiveInactiveTitleEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public OnlineActiveInactiveTitleEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public OnlineActiveInactiveTitleEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }
}
