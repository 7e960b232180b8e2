package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.ConsoleElement;

/**
 * **************************************************
 * GeneratedModel for ConsoleElementModel
 * <p/>
 **************************************************
 */
public class EapDashboardEpoxyModel extends ConsoleElementModel implements GeneratedModel<ConsoleElementModel.ConsoleElementHolder> {

    /**
     * Model for one console element row. consoleElement is its only data field, and every setter
     * returns this for chaining.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Follows the base add, so the state recorded for the pre- and post-bind checks is the
        // state the controller received.
        addWithDebugValidation(controller);

    }


    @Override
    public EapDashboardEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ConsoleElementHolder holder) {
        super.unbind(holder);
    }


    /**
     * ***************************************
     * Equality considers only data fields of the model. If a field that is not part of the data of
     * the model changes it isn't included in the
     * diff of models.
     */
    @Override
    public boolean equals(Object o_) {
        if (o_ == this) return true;
        if (!(o_ instanceof EapDashboardEpoxyModel)) return false;
        if (!super.equals(o_)) return false;
        EapDashboardEpoxyModel that = (EapDashboardEpoxyModel) o_;
        // Two null elements are equal. Otherwise ConsoleElement.equals decides, so that class
        // controls when the row is diffed as changed.
        if (consoleElement != null ? !consoleElement.equals(that.consoleElement) : that.consoleElement != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These zero terms hold no data but scale the base hash by 31^4. Their count affects hash
        // values only, not equality.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // A null element hashes as 0, the same as an element whose own hash is 0. equals still
        // tells them apart.
        result = 31 * result + (consoleElement != null ? consoleElement.hashCode() : 0);
        return result;
    }

    @Override
    protected ConsoleElementHolder createNewHolder(ViewParent parent) {
        return new ConsoleElementHolder();
    }

    @Override
    public void handlePostBind(final ConsoleElementHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }


    @Override
    public void handlePreBind(final EpoxyViewHolder controller, final ConsoleElementHolder object, final int position) {
        // Fails if the model changed between addTo and binding. The position identifies the row in
        // the error.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public EapDashboardEpoxyModel hide() {
        super.hide();
        return this;
    }


    @Override
    public EapDashboardEpoxyModel id(long id0) {
        super.id(id0);
        return this;
    }


    @Override
    public EapDashboardEpoxyModel id(long id0, long id1) {
        super.id(id0, id1);
        return this;
    }


    @Override
    public EapDashboardEpoxyModel id(CharSequence key0) {
        super.id(key0);
        return this;
    }


    @Override
    public EapDashboardEpoxyModel id(CharSequence key0, long id1) {
        super.id(key0, id1);
        return this;
    }


    @Override
    public EapDashboardEpoxyModel id(CharSequence key0, CharSequence... otherKeys) {
        super.id(key0, otherKeys);
        return this;
    }


    @Override
    public EapDashboardEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }


    public EapDashboardEpoxyModel setConsoleElement(
            ConsoleElement consoleElement) {
        // Called before the field write, so the base class can refuse a change to a model that is
        // already added to a controller.
        this.onMutation();
        // Stored by reference. Changing the element's own state after the add alters equals and
        // hashCode for this model.
        this.consoleElement = consoleElement;
        return this;
    }


    @Override
    public EapDashboardEpoxyModel layout(
            int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ConsoleElementHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ConsoleElementHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public EapDashboardEpoxyModel reset() {
        // Clears the data field before the base reset, so a reused model holds no earlier element.
        this.consoleElement = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "EAPDashboardEpoxyModel_{" +
                "consoleElement=" + consoleElement +
                "}" + super.toString();
    }

    @Override
    public EapDashboardEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EapDashboardEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }


}
