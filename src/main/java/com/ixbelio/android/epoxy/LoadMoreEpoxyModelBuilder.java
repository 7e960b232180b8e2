package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

import app.ui.listeners.TextCallback;

/**
 * Builder over LoadMoreEpoxyModel whose only state is the load-more callback. That callback takes
 * part in equality.
 */
public class LoadMoreEpoxyModelBuilder extends LoadMoreEpoxyModel
        implements GeneratedModel<LoadMoreEpoxyModel.LoadMoreViewHolder> {

    /**
     * Adding records the current state for the bind checks. Set the listener before adding.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected LoadMoreViewHolder createNewHolder(ViewParent parent) {
        return new LoadMoreViewHolder();
    }

    /**
     * A lambda or anonymous callback equals only itself. Passing a fresh instance on every build
     * therefore makes the model differ each time, and Epoxy rebinds it.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoadMoreEpoxyModelBuilder)) return false;
        if (!super.equals(o)) return false;
        LoadMoreEpoxyModelBuilder that = (LoadMoreEpoxyModelBuilder) o;
        if (loader != null ? !loader.equals(that.loader) : that.loader != null) return false;
        return true;
    }

    /**
     * Throws if the model changed while it was being bound.
     */
    @Override
    public void handlePostBind(final LoadMoreViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Catches a change made between addTo and this bind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, LoadMoreViewHolder object,
                              final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_load_more;
    }

    @Override
    public LoadMoreEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    /**
     * This must agree with equals. With no callback, the result is super's hash times 31^5;
     * otherwise the callback's own hash is added last.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (loader != null ? loader.hashCode() : 0);
        return result;
    }

    /**
     * These overrides only narrow the return type for chaining.
     */
    @Override
    public LoadMoreEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LoadMoreEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LoadMoreEpoxyModelBuilder id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LoadMoreEpoxyModelBuilder id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public LoadMoreEpoxyModelBuilder id(@Nullable CharSequence key,
                                        @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LoadMoreEpoxyModelBuilder id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LoadMoreEpoxyModelBuilder layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation runs before the assignment, so a model already added to a controller is rejected.
     * Null is accepted and clears the callback.
     */
    public LoadMoreEpoxyModelBuilder setLoadMoreListener(TextCallback loader) {
        onMutation();
        this.loader = loader;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LoadMoreViewHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LoadMoreViewHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public LoadMoreEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public LoadMoreEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Drops the callback reference before the base reset.
     */
    @Override
    public LoadMoreEpoxyModelBuilder reset() {
        this.loader = null;
        super.reset();
        return this;
    }

    @Override
    public LoadMoreEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The listener label here names the loader field.
     */
    @Override
    public String toString() {
        return "LoadMoreEpoxyModel_{"
                + "loadMoreListener=" + loader
                + "}" + super.toString();
    }

    @Override
    public void unbind(LoadMoreViewHolder holder) {
        super.unbind(holder);
    }
}
