package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model that adds a title and a subtitle on top of TwoTextEpoxyModel. Both strings drive
 * equality and therefore rebinding.
 */
public class ClaimRequestSubmittedDetailsModel extends TwoTextEpoxyModel implements GeneratedModel<TwoTextEpoxyModel.TwoTextHolder> {

    @Override
    protected TwoTextEpoxyModel.TwoTextHolder createNewHolder(ViewParent parent) {
        return new TwoTextEpoxyModel.TwoTextHolder();
    }

    @Override
    public ClaimRequestSubmittedDetailsModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(TwoTextEpoxyModel.TwoTextHolder object) {
        super.unbind(object);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The base add runs first. Debug validation then records the state that the pre- and
        // post-bind checks use.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ClaimRequestSubmittedDetailsModel)) return false;
        if (!super.equals(o)) return false;
        ClaimRequestSubmittedDetailsModel that = (ClaimRequestSubmittedDetailsModel) o;
        // Each string is compared null-safely: null equals null, and null never equals a non-null
        // value.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The order matters: title is hashed before subTitle. For example, title "a" (97) with
        // subTitle "b" (98) contributes 31 × 97 + 98 = 3105, while the swapped pair gives 31 × 98
        // + 97 = 3135.
        int result = super.hashCode();
        // four slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePostBind(TwoTextEpoxyModel.TwoTextHolder object, int position) {
        // Fails if the bind itself changed the model's state.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final TwoTextEpoxyModel.TwoTextHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ClaimRequestSubmittedDetailsModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ClaimRequestSubmittedDetailsModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ClaimRequestSubmittedDetailsModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ClaimRequestSubmittedDetailsModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ClaimRequestSubmittedDetailsModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ClaimRequestSubmittedDetailsModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ClaimRequestSubmittedDetailsModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ClaimRequestSubmittedDetailsModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public String toString() {
        return "ClaimRequestSubmittedEpoxyModel_{"
                + "title=" + title
                + ", subTitle=" + subTitle
                + "}"
                + super.toString();
    }

    public ClaimRequestSubmittedDetailsModel setSubTitle(String subTitle) {

        // onMutation must run before the field changes so that edits after adding are caught.
        this.onMutation();
        this.subTitle = subTitle;
        return this;
    }

    public ClaimRequestSubmittedDetailsModel setTitle(String title) {

        // Same ordering as setSubTitle: report the mutation first, then store the value.
        this.onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, TwoTextEpoxyModel.TwoTextHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TwoTextEpoxyModel.TwoTextHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ClaimRequestSubmittedDetailsModel reset() {
        // Both strings are cleared before the base reset so the model returns to nulls.
        title = null;
        subTitle = null;
        super.reset();
        return this;
    }

    @Override
    public ClaimRequestSubmittedDetailsModel show() {
        super.show();
        return this;
    }

    @Override
    public ClaimRequestSubmittedDetailsModel show(boolean show) {
        super.show(show);
        return this;
    }
}
