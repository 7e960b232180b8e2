package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

import app.ui.listeners.FeedPostCallback;

/**
 * Model bound to layout_image_preview. Because equals and hashCode include context and listener,
 * those objects take part in diffing just like the data fields.
 */
public class ImagePreviewEpoxyModel extends ImageEpoxyModel implements GeneratedModel<ImageEpoxyModel.ImageEpoxyHolder> {

    @Override
    public ImagePreviewEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public ImagePreviewEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ImagePreviewEpoxyModel spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(ImageEpoxyModel.ImageEpoxyHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Stores the add-time hash. Changing any of the seven fields afterwards makes the pre-bind
        // or post-bind check fail.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ImagePreviewEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        ImagePreviewEpoxyModel that = (ImagePreviewEpoxyModel) o;
        // postId is an int and is compared by value. It is set through setPosition.
        if (postId != that.postId) {
            return false;
        }
        // context and listener are compared with their own equals. Passing a new callback or
        // context instance on each build can therefore make the model unequal and rebind the row
        // even when the image is unchanged.
        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
            return false;
        }
        if (postType != null ? !postType.equals(that.postType) : that.postType != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (postTitle != null ? !postTitle.equals(that.postTitle) : that.postTitle != null) {
            return false;
        }
        // selected is part of equality, so toggling it rebinds only this row.
        if (selected != that.selected) {
            return false;
        }
        return true;
    }

    /**
     * Writes postTitle. toString prints it as bId.
     */
    public ImagePreviewEpoxyModel setBId(String bId) {
        onMutation();
        this.postTitle = bId;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_image_preview;
    }

    public ImagePreviewEpoxyModel setContext(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // postId is added as is. Negative values are accepted, and large totals wrap as with any
        // int hash.
        result = 31 * result + postId;
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        result = 31 * result + (postType != null ? postType.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (postTitle != null ? postTitle.hashCode() : 0);
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }

    @Override
    protected ImageEpoxyModel.ImageEpoxyHolder createNewHolder(ViewParent parent) {
        return new ImageEpoxyModel.ImageEpoxyHolder();
    }

    @Override
    public void handlePostBind(final ImageEpoxyModel.ImageEpoxyHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ImageEpoxyModel.ImageEpoxyHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ImagePreviewEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ImagePreviewEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ImagePreviewEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ImagePreviewEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ImagePreviewEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ImagePreviewEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ImagePreviewEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ImagePreviewEpoxyModel setImageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public ImagePreviewEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public String toString() {
        return "ImageEpoxyModel_{" + "position=" + postId + ", context=" + context + ", photoFilterView=" + listener + ", type=" + postType + ", imageUrl=" + imageUrl + ", bId=" + postTitle + ", selected=" + selected + "}" + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ImageEpoxyModel.ImageEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ImageEpoxyModel.ImageEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Stores the FeedPostCallback in listener. toString prints it as photoFilterView.
     */
    public ImagePreviewEpoxyModel setPhotoFilterView(FeedPostCallback listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * Writes postId, not an adapter position.
     */
    public ImagePreviewEpoxyModel setPosition(int postId) {
        onMutation();
        this.postId = postId;
        return this;
    }

    @Override
    public ImagePreviewEpoxyModel reset() {
        // Clears all seven fields, including the listener and context references, before the base
        // reset.
        postId = 0;
        context = null;
        listener = null;
        postType = null;
        imageUrl = null;
        postTitle = null;
        selected = false;
        super.reset();
        return this;
    }

    public ImagePreviewEpoxyModel setSelected(boolean selected) {
        onMutation();
        this.selected = selected;
        return this;
    }
}
