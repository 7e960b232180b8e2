package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.akzo_reimbursement.adapter.LineColor;
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle;
import com.ixbelio.akzo_reimbursement.pojo.Status;

/**
 * Epoxy model for a dated timeline row with a status, line colour and middle circle. Setters call
 * onMutation() before they assign, so Epoxy can flag changes made after the model was added to a
 * controller.
 */
public class RequestExpireEpoxyModel extends TimelineDateItem implements GeneratedModel<TimelineDateItem.TimelineDateHolder> {
    @Override
    protected TimelineDateHolder createNewHolder(ViewParent viewParent) {
        return new TimelineDateHolder();
    }

    @Override
    public void handlePostBind(TimelineDateHolder timelineDateHolder, int i) {
        // Both bind hooks compare hashCode() with its value at add time and fail on a difference.
        // Every field that affects binding must therefore be hashed.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, TimelineDateHolder timelineDateHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public RequestExpireEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public RequestExpireEpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public RequestExpireEpoxyModel layout(int i) {
        super.layout(i);
        return this;
    }

    public RequestExpireEpoxyModel lineColor(LineColor lineColor) {
        onMutation();
        this.lineColor = lineColor;
        return this;
    }

    public RequestExpireEpoxyModel middleCircle(MiddleCircle middleCircle) {
        onMutation();
        this.middleCircle = middleCircle;
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, TimelineDateHolder timelineDateHolder) {
        super.onVisibilityChanged(f, f2, i, i2, timelineDateHolder);
    }

    @Override
    public RequestExpireEpoxyModel reset() {
        this.status = null;
        this.lineColor = null;
        this.middleCircle = null;
        super.reset();
        return this;
    }

    @Override
    public RequestExpireEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public RequestExpireEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added to the controller first, then registered for Epoxy's debug
        // validation.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public RequestExpireEpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public RequestExpireEpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public RequestExpireEpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public RequestExpireEpoxyModel id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public RequestExpireEpoxyModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public RequestExpireEpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Superclass state is compared first. Because the check uses instanceof, a subclass
        // instance can still be equal if its fields match.
        if (!(obj instanceof RequestExpireEpoxyModel) || !super.equals(obj)) {
            return false;
        }
        RequestExpireEpoxyModel requestExpireEpoxyModel = (RequestExpireEpoxyModel) obj;
        requestExpireEpoxyModel.getClass();
        if (this.status != null) {
            if (!this.status.equals(requestExpireEpoxyModel.status)) {
                return false;
            }
        } else if (requestExpireEpoxyModel.status != null) {
            return false;
        }
        if (this.lineColor != null) {
            if (!this.lineColor.equals(requestExpireEpoxyModel.lineColor)) {
                return false;
            }
        } else if (requestExpireEpoxyModel.lineColor != null) {
            return false;
        }
        if (this.middleCircle != null) {
            if (!this.middleCircle.equals(requestExpireEpoxyModel.middleCircle)) {
                return false;
            }
        } else if (requestExpireEpoxyModel.middleCircle != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equals h·31^7 + status·31^2 + lineColor·31 + middleCircle, in wrapping int arithmetic,
        // where a null field counts as 0. It uses the same three fields as equals(), so equal
        // models always hash alike.
        return (((((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.status != null ? this.status.hashCode() : 0)) * 31) + (this.lineColor != null ? this.lineColor.hashCode() : 0)) * 31) + (this.middleCircle != null ? this.middleCircle.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RequestExpireEpoxyModel_{status=" + this.status + ", lineColor=" + this.lineColor + ", middleCircle=" + this.middleCircle + "}" + super.toString();
    }

    public RequestExpireEpoxyModel status(Status status) {
        onMutation();
        this.status = status;
        return this;
    }

    @Override
    public void unbind(TimelineDateHolder timelineDateHolder) {
        super.unbind(timelineDateHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, TimelineDateHolder timelineDateHolder) {
        super.onVisibilityStateChanged(i, timelineDateHolder);
    }
}
