package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.TrackerCard;

/**
 * Epoxy model for the listen_to_mind_care layout. It adds change tracking and value equality for
 * trackerCard and type on top of TrackerCardModel.
 */
public class ListenToMindCareModel extends TrackerCardModel
        implements GeneratedModel<TrackerCardModel.TrackerCardHolder> {

    /**
     * Epoxy diffs models with equals, so a changed trackerCard or type makes the row rebind. A
     * field left out here would never refresh the view. Two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ListenToMindCareModel)) {
            return false;
        }
        if (!super.equals(o)) return false;
        ListenToMindCareModel that = (ListenToMindCareModel) o;
        if (trackerCard != null ? !trackerCard.equals(that.trackerCard) : that.trackerCard != null) return false;
        return !(type != null ? !type.equals(that.type) : that.type != null);
    }

    /**
     * Must cover the same fields as equals so equal models hash alike. The zero terms carry no
     * field data.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (trackerCard != null ? trackerCard.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.listen_to_mind_care;
    }

    @Override
    protected TrackerCardModel.TrackerCardHolder createNewHolder(ViewParent parent) {
        return new TrackerCardModel.TrackerCardHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, TrackerCardModel.TrackerCardHolder holder, int position) {
        // Throws if the state differs from what addTo recorded, for example when a setter ran
        // after the model reached the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(TrackerCardHolder holder, int position) {
        // The same check after bind, which catches changes made inside bind itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ListenToMindCareModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ListenToMindCareModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ListenToMindCareModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ListenToMindCareModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ListenToMindCareModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ListenToMindCareModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ListenToMindCareModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ListenToMindCareModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TrackerCardModel.TrackerCardHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public String toString() {
        return "ListenToMindCareEpoxyModel_{" +
                "trackerCard=" + trackerCard +
                ", type=" + type +
                "}" +
                super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TrackerCardModel.TrackerCardHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public ListenToMindCareModel reset() {
        // Both fields are cleared before super.reset, so the model ends up with trackerCard and
        // type null.
        this.trackerCard = null;
        this.type = null;
        super.reset();
        return this;
    }

    @Override
    public ListenToMindCareModel show() {
        super.show();
        return this;
    }

    @Override
    public ListenToMindCareModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void unbind(TrackerCardModel.TrackerCardHolder holder) {
        super.unbind(holder);
    }

    @Override
    public ListenToMindCareModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // This runs after super.addTo and records the state that the pre- and post-bind checks
        // compare against.
        addWithDebugValidation(epoxyController);
    }

    public ListenToMindCareModel setTrackerCard(TrackerCard trackerCard) {
        // onMutation runs before the assignment, so a change after the model was added is reported
        // instead of silently ignored.
        this.onMutation();
        this.trackerCard = trackerCard;
        return this;
    }

    public ListenToMindCareModel setType(String type) {
        this.onMutation();
        this.type = type;
        return this;
    }

}
