package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.akzo_reimbursement.pojo.FeedbackInfo;

import claims.epoxy.FeedbackModel;

/**
 * Epoxy model for a feedback option holding a FeedbackInfo and a listener. Setters call
 * onMutation() first, so Epoxy can flag changes made after the model was added to a controller.
 */
public class RatingTagsReimbursementEpoxyModel extends FeedbackOptionModel implements GeneratedModel<FeedbackOptionModel.FeedbackOptionHolder> {
    @Override
    protected FeedbackOptionHolder createNewHolder(ViewParent viewParent) {
        return new FeedbackOptionHolder();
    }

    @Override
    public void handlePostBind(FeedbackOptionHolder feedbackOptionHolder, int i) {
        // Both bind hooks fail if hashCode() differs from its value at add time. Any field used in
        // binding must therefore feed into hashCode().
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, FeedbackOptionHolder feedbackOptionHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public RatingTagsReimbursementEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public RatingTagsReimbursementEpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public RatingTagsReimbursementEpoxyModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, FeedbackOptionHolder feedbackOptionHolder) {
        super.onVisibilityChanged(f, f2, i, i2, feedbackOptionHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, FeedbackOptionHolder feedbackOptionHolder) {
        super.onVisibilityStateChanged(i, feedbackOptionHolder);
    }

    @Override
    public RatingTagsReimbursementEpoxyModel reset() {
        this.feedbackInfo = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public RatingTagsReimbursementEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public RatingTagsReimbursementEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public RatingTagsReimbursementEpoxyModel feedbackInfo(FeedbackInfo feedbackInfo) {
        onMutation();
        this.feedbackInfo = feedbackInfo;
        return this;
    }

    @Override
    public void unbind(FeedbackOptionHolder feedbackOptionHolder) {
        super.unbind(feedbackOptionHolder);
    }

    @Override
    public RatingTagsReimbursementEpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public RatingTagsReimbursementEpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public RatingTagsReimbursementEpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public RatingTagsReimbursementEpoxyModel id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public RatingTagsReimbursementEpoxyModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public RatingTagsReimbursementEpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RatingTagsReimbursementEpoxyModel) || !super.equals(obj)) {
            return false;
        }
        RatingTagsReimbursementEpoxyModel ratingTagsReimbursementEpoxyModel = (RatingTagsReimbursementEpoxyModel) obj;
        ratingTagsReimbursementEpoxyModel.getClass();
        if (this.feedbackInfo != null) {
            if (!this.feedbackInfo.equals(ratingTagsReimbursementEpoxyModel.feedbackInfo)) {
                return false;
            }
        } else if (ratingTagsReimbursementEpoxyModel.feedbackInfo != null) {
            return false;
        }
        // Listeners count only by whether they are set.
        return (this.listener == null) == (ratingTagsReimbursementEpoxyModel.listener == null);
    }

    @Override
    public int hashCode() {
        // Equals h·31^6 + feedbackInfo·31 + listenerBit, where h is super.hashCode() and a null
        // feedbackInfo hashes as 0. Two models that differ only in whether a listener is set
        // differ by exactly 1. Replacing one listener with another changes neither the hash nor
        // equals(), so Epoxy's diff will not rebind for that change alone.
        return (((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.feedbackInfo != null ? this.feedbackInfo.hashCode() : 0)) * 31) + (this.listener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "RatingTagsReimbursmentEpoxyModel_{feedbackInfo=" + this.feedbackInfo + ", listener=" + this.listener + "}" + super.toString();
    }

    public RatingTagsReimbursementEpoxyModel listener(FeedbackModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }
}
