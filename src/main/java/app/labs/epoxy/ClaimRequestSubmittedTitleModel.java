package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model that adds a single title string on top of SingleTextEpoxyModel. The title feeds
 * equals and hashCode, so the controller's diff rebinds the row only when the title actually
 * differs.
 */
public class ClaimRequestSubmittedTitleModel extends SingleTextEpoxyModel implements GeneratedModel<SingleTextEpoxyModel.SingleTextHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        // The base add runs first. The debug-validation step then records this model's state,
        // which the pre- and post-bind checks below compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected SingleTextEpoxyModel.SingleTextHolder createNewHolder(ViewParent parent) {
        return new SingleTextEpoxyModel.SingleTextHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ClaimRequestSubmittedTitleModel)) return false;
        if (!super.equals(o)) return false;
        ClaimRequestSubmittedTitleModel that = (ClaimRequestSubmittedTitleModel) o;
        // Null-safe comparison: two null titles count as equal, while null against a non-null
        // title does not.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(SingleTextEpoxyModel.SingleTextHolder object, int position) {
        // Fails the bind if the model's state no longer matches what was recorded when it was
        // added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SingleTextEpoxyModel.SingleTextHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ClaimRequestSubmittedTitleModel hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        // Keep this in step with equals, so every field compared there feeds the hash here.
        // Example: with super.hashCode() = 2 and a null title, the result is 2 × 31^4 × 31 =
        // 57258302.
        int result = super.hashCode();
        // four slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public ClaimRequestSubmittedTitleModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ClaimRequestSubmittedTitleModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ClaimRequestSubmittedTitleModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ClaimRequestSubmittedTitleModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ClaimRequestSubmittedTitleModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ClaimRequestSubmittedTitleModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ClaimRequestSubmittedTitleModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, SingleTextEpoxyModel.SingleTextHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SingleTextEpoxyModel.SingleTextHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ClaimRequestSubmittedTitleModel reset() {
        // The title is cleared before the base reset, so the model ends with a null title like a
        // fresh instance.
        title = null;
        super.reset();
        return this;
    }

    @Override
    public ClaimRequestSubmittedTitleModel show() {
        super.show();
        return this;
    }

    @Override
    public ClaimRequestSubmittedTitleModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public String toString() {
        return "ClaimRequestSubmittedEpoxyModel1_{"
                + "title=" + title
                + "}"
                + super.toString();
    }

    @Override
    public void unbind(SingleTextEpoxyModel.SingleTextHolder object) {
        super.unbind(object);
    }

    @Override
    public ClaimRequestSubmittedTitleModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    public ClaimRequestSubmittedTitleModel setTitle(String title) {

        // onMutation runs before the assignment, so changing a model that is already added gets
        // reported instead of silently altering what was diffed.
        this.onMutation();
        this.title = title;
        return this;
    }

}
