package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;

import claims.epoxy.ClaimStatusFormModel;

/**
 * Model for a non-empty comment row. Setters return this type for chaining, and each one calls
 * onMutation before it writes.
 */
public class AddCommentNonEmptyEpoxyModel extends CommentModel implements GeneratedModel<CommentModel.CommentViewHolder> {

    @Override
    public AddCommentNonEmptyEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Adds this model and runs the debug validation on it.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    protected CommentModel.CommentViewHolder createNewHolder(ViewParent parent) {
        return new CommentModel.CommentViewHolder();
    }

    @Override
    public void unbind(CommentViewHolder holder) {
        super.unbind(holder);
    }

    /**
     * Set the layout for this model.
     */
    @Override
    public AddCommentNonEmptyEpoxyModel layout(int res) {
        super.layout(res);
        return this;
    }

    /**
     * String for displaying the Comment.
     *
     * @param comment
     */
    public AddCommentNonEmptyEpoxyModel setComment(String comment) {
        // onMutation comes first so that a write to a model already added is caught before the
        // comment changes.
        onMutation();
        this.comment = comment;
        return this;
    }

    public AddCommentNonEmptyEpoxyModel setListener(ClaimStatusFormModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AddCommentNonEmptyEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        AddCommentNonEmptyEpoxyModel that = (AddCommentNonEmptyEpoxyModel) o;
        // Only null versus non-null counts for the listener. Two different listeners compare
        // equal, so swapping one does not by itself trigger a rebind.
        if ((listener == null) != (that.listener == null)) return false;
        // String.equals is case-sensitive. A null comment matches only null, and an empty comment
        // does not match null.
        return comment != null ? comment.equals(that.comment) : that.comment == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four fixed slots that always hash to zero
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // This matches equals by reducing the listener to 1 or 0.
        result = 31 * result + (listener != null ? 1 : 0);
        // Example with super hash 0, a listener and comment "a": 0 stays 0 through the fixed
        // slots, then 0 * 31 + 1 = 1, then 1 * 31 + 97 = 128.
        result = 31 * result + (comment != null ? comment.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, CommentViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(CommentViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "AddCommentNonEmptyEpoxyModel_{listener=" + listener + ", comment=" + comment + "}" + super.toString();
    }

    @Override
    public AddCommentNonEmptyEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public AddCommentNonEmptyEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AddCommentNonEmptyEpoxyModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public AddCommentNonEmptyEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AddCommentNonEmptyEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AddCommentNonEmptyEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AddCommentNonEmptyEpoxyModel reset() {
        // The listener and comment are cleared before super.reset() runs.
        listener = null;
        comment = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CommentViewHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CommentViewHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public AddCommentNonEmptyEpoxyModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public AddCommentNonEmptyEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public AddCommentNonEmptyEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }
}
