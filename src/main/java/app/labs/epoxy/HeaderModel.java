package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Model for a HeadingHolder row. Setters and config methods return this typed as HeaderModel, so
 * calls chain without casts.
 */
public class HeaderModel
        extends HeadingEpoxyModel
        implements GeneratedModel<HeadingEpoxyModel.HeadingHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Pairs with the validateStateHasNotChangedSinceAdded checks in the pre- and post-bind
        // hooks.
        addWithDebugValidation(controller);
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof HeaderModel))
            return false;
        if (!super.equals(obj))
            return false;
        HeaderModel that = (HeaderModel) obj;

        // Two null titles count as equal; otherwise String.equals compares them.
        if (headingTitle != null ? !headingTitle.equals(that.headingTitle) : that.headingTitle != null) {
            return false;
        }

        return true;
    }

    @Override
    protected HeadingEpoxyModel.HeadingHolder createNewHolder(ViewParent viewParent) {
        return new HeadingHolder();
    }

    @Override
    public void handlePostBind(HeadingEpoxyModel.HeadingHolder headingHolder, int position) {
        // Catches a change made to the model during its own bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, HeadingEpoxyModel.HeadingHolder headingHolder, int position) {
        // Catches a change made between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        // Keeps the same fields as equals. With super.hashCode() of 2 and headingTitle "a" (hash
        // 97): 2 * 28629151 + 97 = 57258399.
        int result = super.hashCode();
        // four empty slots, each adding 0
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (headingTitle != null ? headingTitle.hashCode() : 0);
        return result;
    }

    public HeaderModel setHeadingTitle(String headingTitle) {
        // Runs before the field changes, so a mutation of an added model is caught while the old
        // title still stands.
        onMutation();
        this.headingTitle = headingTitle;
        return this;
    }

    @Override
    public HeaderModel hide() {
        super.hide();
        return this;
    }

    @Override
    public HeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HeaderModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HeaderModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HeaderModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HeaderModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HeaderModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HeaderModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                                    HeadingEpoxyModel.HeadingHolder headingHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, headingHolder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         HeadingEpoxyModel.HeadingHolder headingHolder) {
        super.onVisibilityStateChanged(visibilityState, headingHolder);
    }

    @Override
    public HeaderModel reset() {
        // Cleared ahead of the superclass reset so no heading carries over.
        headingTitle = null;
        super.reset();
        return this;
    }


    @Override
    public String toString() {
        return "HeaderEpoxyModel_{" +
                "headingTitle=" + headingTitle +
                "}" + super.toString();
    }


    @Override
    public HeaderModel show() {
        super.show();
        return this;
    }


    @Override
    public HeaderModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HeaderModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(HeadingEpoxyModel.HeadingHolder headingHolder) {
        super.unbind(headingHolder);
    }
}
