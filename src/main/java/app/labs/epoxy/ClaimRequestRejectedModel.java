package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Title and subtitle row on a TextPairHolder. Setters and config methods return this typed as
 * ClaimRequestRejectedModel for chaining.
 */
public class ClaimRequestRejectedModel
        extends TextPairModel
        implements GeneratedModel<TextPairModel.TextPairHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Pairs with the validateStateHasNotChangedSinceAdded checks in handlePreBind and
        // handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    protected TextPairModel.TextPairHolder createNewHolder(ViewParent viewParent) {
        // A new holder for each view created.
        return new TextPairModel.TextPairHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ClaimRequestRejectedModel))
            return false;
        if (!super.equals(obj))
            return false;
        ClaimRequestRejectedModel that = (ClaimRequestRejectedModel) obj;

        // Null-safe per field: both null matches, one null does not.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            return false;
        }

        return true;
    }


    @Override
    public void handlePostBind(TextPairModel.TextPairHolder holder, int position) {
        // Catches a change made during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder,
                              TextPairModel.TextPairHolder textPairHolder, int position) {
        // Catches a change made between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ClaimRequestRejectedModel hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        // Must match the fields equals uses, title then subtitle. Super hash 1, both fields null:
        // 31^6 = 887503681.
        int result = super.hashCode();
        // four empty slots, each adding 0
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        return result;
    }

    @Override
    public ClaimRequestRejectedModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ClaimRequestRejectedModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ClaimRequestRejectedModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ClaimRequestRejectedModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ClaimRequestRejectedModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ClaimRequestRejectedModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ClaimRequestRejectedModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                                    TextPairModel.TextPairHolder textPairHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, textPairHolder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         TextPairModel.TextPairHolder textPairHolder) {
        super.onVisibilityStateChanged(visibilityState, textPairHolder);
    }

    @Override
    public ClaimRequestRejectedModel reset() {
        // Both fields are cleared ahead of the superclass reset.
        title = null;
        subtitle = null;
        super.reset();
        return this;
    }

    @Override
    public ClaimRequestRejectedModel show() {
        super.show();
        return this;
    }

    @Override
    public ClaimRequestRejectedModel show(boolean show) {
        super.show(show);
        return this;
    }


    @Override
    public String toString() {
        return "ClaimRequestRejectedEpoxyModel_{" +
                "title=" + title +
                ", subTitle=" + subtitle +
                "}" + super.toString();
    }


    @Override
    public ClaimRequestRejectedModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public ClaimRequestRejectedModel setSubtitle(String subtitle) {
        // The mutation check runs before the assignment, so an added model is flagged with the old
        // value still in place.
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    public ClaimRequestRejectedModel setTitle(String title) {
        // Same check-then-assign order as setSubtitle.
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void unbind(TextPairModel.TextPairHolder textPairHolder) {
        super.unbind(textPairHolder);
    }
}
