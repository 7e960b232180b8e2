package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.model.LabPackages;

import java.util.List;

/**
 * Epoxy model that adds change tracking and value equality for packages on top of
 * LabPackagesModel.
 */
public class LabPackagesModel2 extends LabPackagesModel
        implements GeneratedModel<LabPackagesModel.LabPackagesHolder> {


    /**
     * equals decides whether Epoxy rebinds the row, so packages must be compared here. A null list
     * equals only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LabPackagesModel2)) {
            return false;
        }
        if (!super.equals(o)) return false;
        LabPackagesModel2 that = (LabPackagesModel2) o;
        // A list compares element by element, so equal contents in a different list instance still
        // count as unchanged.
        return !(packages != null ? !packages.equals(that.packages) : that.packages != null);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, LabPackagesHolder holder, int position) {
        // Throws if the model changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(LabPackagesHolder holder, int position) {
        // Repeats the check after bind, so mutation from inside bind is caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals. The zero terms add nothing that tells models apart.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (packages != null ? packages.hashCode() : 0);
        return result;
    }

    @Override
    public LabPackagesModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public LabPackagesModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LabPackagesModel2 id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LabPackagesModel2 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LabPackagesModel2 id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public LabPackagesModel2 id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LabPackagesModel2 id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LabPackagesModel2 layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LabPackagesHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LabPackagesHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public LabPackagesModel2 reset() {
        // packages is cleared before the parent resets its own state.
        this.packages = null;
        super.reset();
        return this;
    }

    @Override
    public LabPackagesModel2 show() {
        super.show();
        return this;
    }

    @Override
    public LabPackagesModel2 show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LabPackagesModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(LabPackagesHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The baseline state is taken only after the model has been added.
        addWithDebugValidation(epoxyController);
    }

    @Override
    protected LabPackagesModel.LabPackagesHolder createNewHolder(ViewParent parent) {
        return new LabPackagesModel.LabPackagesHolder();
    }

    /**
     * The list is stored as given. Changing its contents after the model is added alters hashCode
     * and fails the bind checks.
     */
    public LabPackagesModel2 setPackages(List<? extends LabPackages> packages) {
        this.onMutation();
        this.packages = packages;
        return this;
    }

    @Override
    public String toString() {
        return "AHCPackages_{" +
                "packages=" + packages +
                "}" +
                super.toString();
    }
}
