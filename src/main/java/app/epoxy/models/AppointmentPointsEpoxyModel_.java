package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

/**
 * Model holding a title and a list of point strings; both take part in equality, hashing and the
 * bind checks.
 */
public class AppointmentPointsEpoxyModel_ extends PointsListModel
        implements GeneratedModel<PointsListModel.PointsHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo, recording the hash that handlePreBind and handlePostBind compare
        // against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AppointmentPointsEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PointsListModel that = (AppointmentPointsEpoxyModel_) o;
        String title = this.title;
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        List<String> points = this.points;
        List<String> otherPoints = that.points;
        // List.equals compares element by element in order, so the same strings in a different
        // order are not equal.
        if (points != null ? !points.equals(otherPoints) : otherPoints != null) {
            return false;
        }
        return true;
    }

    @Override
    protected PointsListModel.PointsHolder createNewHolder(ViewParent parent) {
        return new PointsListModel.PointsHolder();
    }

    @Override
    public void handlePostBind(PointsListModel.PointsHolder holder, int position) {
        // Also fails if the points list was changed in place during binding, because its contents
        // feed hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PointsListModel.PointsHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        String title = this.title;
        // The zero terms only scale the base hash. Example: base 0, title "a" (hash 97) and an
        // empty points list (hash 1) gives 97 * 31 + 1 = 3008.
        int titleResult = (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (title != null ? title.hashCode() : 0)) * 31;
        List<String> points = this.points;
        // Hashes the current list contents, so adding to the same list after the model is added
        // changes the result.
        return titleResult + (points != null ? points.hashCode() : 0);
    }

    @Override
    public AppointmentPointsEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public AppointmentPointsEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AppointmentPointsEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AppointmentPointsEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AppointmentPointsEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AppointmentPointsEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AppointmentPointsEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AppointmentPointsEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            PointsListModel.PointsHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PointsListModel.PointsHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public AppointmentPointsEpoxyModel_ points(List<String> points) {
        // Only replacing the list is checked here; the list is stored as passed, not copied.
        onMutation();
        this.points = points;
        return this;
    }

    @Override
    public AppointmentPointsEpoxyModel_ reset() {
        // Both fields are cleared before super.reset, so no title or list carries over.
        title = null;
        points = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "AppointmentPointsEpoxyModel_{title=" + title + ", points=" + points + "}" + super.toString();
    }

    @Override
    public AppointmentPointsEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public AppointmentPointsEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AppointmentPointsEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public AppointmentPointsEpoxyModel_ title(String title) {
        // Runs before the assignment so a model already added to a controller is checked before it
        // changes.
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void unbind(PointsListModel.PointsHolder holder) {
        super.unbind(holder);
    }
}
