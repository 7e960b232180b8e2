package app.labs.epoxy;

import android.view.ViewParent;

import com.example.labs_packages.activity.PackageView;

/**
 * Epoxy model that passes a position and a PackageView callback to the feedback dialog holder.
 * Every setter calls onMutation first, and equals and hashCode cover exactly these two fields, so
 * the debug checks in handlePreBind and handlePostBind can detect changes.
 */
public class RequestReviewModel extends FeedbackDialogBaseModel
        implements com.airbnb.epoxy.GeneratedModel<FeedbackDialogBaseModel.FeedbackDialogHolder> {
    @Override
    protected FeedbackDialogHolder createNewHolder(ViewParent parent) {
        return new FeedbackDialogHolder();
    }

    @Override
    public void unbind(FeedbackDialogHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // Records the model's hash after it is added. The pre-bind and post-bind checks compare
        // the current hash against this one.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestReviewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RequestReviewModel that = (RequestReviewModel) o;
        // Position is part of equality and hashing, so changing only the position makes Epoxy
        // treat the model as changed.
        if (position != that.position) {
            return false;
        }
        // The callback is compared with its own equals, so a new callback instance makes the model
        // unequal and causes a rebind, unless that equals says otherwise.
        if (statusCallback != null ? !statusCallback.equals(that.statusCallback) : that.statusCallback != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These four constant zero terms only multiply the super hash by 31 each. Example: a super
        // hash of 0, position 2 and no callback give (0*31+2)*31+0 = 62. Any field added to equals
        // must also be added here.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + position;
        result = 31 * result + (statusCallback != null ? statusCallback.hashCode() : 0);
        return result;
    }

    @Override
    public RequestReviewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public RequestReviewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RequestReviewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RequestReviewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RequestReviewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RequestReviewModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public RequestReviewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RequestReviewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
                                    float percentVisibleWidth,
                                    int visibleHeight,
                                    int visibleWidth,
                                    FeedbackDialogHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public String toString() {
        return "RequestReviewEpoxyModel_{" +
                "statusId=" + position +
                ", reimbursmentStatusInterface=" + statusCallback +
                "}" + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, FeedbackDialogHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public RequestReviewModel setStatusId(int statusId) {
        // onMutation runs before the write so Epoxy can reject a change made after the model is in
        // a controller.
        onMutation();
        this.position = statusId;
        return this;
    }

    public RequestReviewModel setReimbursementStatusInterface(PackageView reimbursementStatusInterface) {
        onMutation();
        this.statusCallback = reimbursementStatusInterface;
        return this;
    }

    @Override
    public RequestReviewModel reset() {
        // Restores the defaults, position 0 and no callback, before super.reset clears the
        // inherited state.
        this.position = 0;
        this.statusCallback = null;
        super.reset();
        return this;
    }

    @Override
    public RequestReviewModel show() {
        super.show();
        return this;
    }

    @Override
    public RequestReviewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RequestReviewModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override

    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder, final FeedbackDialogHolder holder, final int position) {
        // Fails if the hash now differs from the one recorded in addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final FeedbackDialogHolder holder, int position) {
        // Runs the same check after bind, to catch changes made during bind itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

}
