package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Builder over PhotoFilterBadgeEpoxyModel whose only state is one drawable resource id. That id
 * takes part in equality and hashing.
 */
public class PhotoFilterBadgeEpoxyModelBuilder extends PhotoFilterBadgeEpoxyModel
        implements GeneratedModel<PhotoFilterBadgeEpoxyModel.PhotoFilterBadgeEpoxyHolder> {

    /**
     * Adding records the current state for the bind checks. Call setResId first.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected PhotoFilterBadgeEpoxyHolder createNewHolder(ViewParent parent) {
        return new PhotoFilterBadgeEpoxyHolder();
    }

    /**
     * Only another instance of this builder can be equal. The ids are compared as plain ints after
     * the base fields.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PhotoFilterBadgeEpoxyModelBuilder)) return false;
        if (!super.equals(o)) return false;
        PhotoFilterBadgeEpoxyModelBuilder that = (PhotoFilterBadgeEpoxyModelBuilder) o;
        if (stickerResId != that.stickerResId) return false;
        return true;
    }

    /**
     * Throws if the model changed while it was being bound.
     */
    @Override
    public void handlePostBind(final PhotoFilterBadgeEpoxyHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Catches a change made between addTo and this bind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, PhotoFilterBadgeEpoxyHolder object,
                              final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_photo_fliter_badge;
    }

    @Override
    public PhotoFilterBadgeEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    /**
     * This must agree with equals. The raw id is added last, so for id 5 the result is super's
     * hash × 31^5 + 5.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + stickerResId;
        return result;
    }

    /**
     * These overrides only narrow the return type for chaining.
     */
    @Override
    public PhotoFilterBadgeEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PhotoFilterBadgeEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PhotoFilterBadgeEpoxyModelBuilder id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PhotoFilterBadgeEpoxyModelBuilder id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PhotoFilterBadgeEpoxyModelBuilder id(@Nullable CharSequence key,
                                                @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PhotoFilterBadgeEpoxyModelBuilder id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PhotoFilterBadgeEpoxyModelBuilder layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PhotoFilterBadgeEpoxyHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PhotoFilterBadgeEpoxyHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The value is stored without any check. onMutation runs first, so a model already in a
     * controller cannot change its id.
     */
    public PhotoFilterBadgeEpoxyModelBuilder setResId(int resId) {
        onMutation();
        this.stickerResId = resId;
        return this;
    }

    @Override
    public PhotoFilterBadgeEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public PhotoFilterBadgeEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Zero is the unset value, and Android never assigns it to a real resource.
     */
    @Override
    public PhotoFilterBadgeEpoxyModelBuilder reset() {
        this.stickerResId = 0;
        super.reset();
        return this;
    }

    @Override
    public PhotoFilterBadgeEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public String toString() {
        return "PhotoFilterBadgeEpoxyModel_{"
                + "resid=" + stickerResId
                + "}" + super.toString();
    }

    @Override
    public void unbind(PhotoFilterBadgeEpoxyHolder holder) {
        super.unbind(holder);
    }
}
