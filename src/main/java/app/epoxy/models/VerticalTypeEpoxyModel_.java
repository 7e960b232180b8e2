package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Model identified by verticalName alone beyond the base state; every override returns this
 * subtype so calls chain.
 */
public class VerticalTypeEpoxyModel_ extends VerticalDetailsModel
        implements GeneratedModel<VerticalDetailsModel.VerticalDetailsHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Called after super.addTo so the recorded hash reflects the model as added.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VerticalTypeEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        VerticalDetailsModel that = (VerticalTypeEpoxyModel_) o;
        String verticalName = this.verticalName;
        String otherVerticalName = that.verticalName;
        // A null name equals only another null name; otherwise String.equals compares by content.
        if (verticalName != null ? !verticalName.equals(otherVerticalName) : otherVerticalName != null) {
            return false;
        }
        return true;
    }

    @Override
    protected VerticalDetailsModel.VerticalDetailsHolder createNewHolder(ViewParent parent) {
        return new VerticalDetailsModel.VerticalDetailsHolder();
    }

    @Override
    public void handlePostBind(VerticalDetailsModel.VerticalDetailsHolder holder, int position) {
        // Fails if verticalName was changed while the holder was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, VerticalDetailsModel.VerticalDetailsHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public int hashCode() {
        // The zero terms only scale the base hash, giving base times 31^5. Example: base 1 and
        // verticalName "a", whose hash is 97, gives 28629151 + 97 = 28629248.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String verticalName = this.verticalName;
        return result + (verticalName != null ? verticalName.hashCode() : 0);
    }

    @Override
    public VerticalTypeEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public VerticalTypeEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public VerticalTypeEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public VerticalTypeEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public VerticalTypeEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public VerticalTypeEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public VerticalTypeEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public VerticalTypeEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            VerticalDetailsModel.VerticalDetailsHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, VerticalDetailsModel.VerticalDetailsHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public VerticalTypeEpoxyModel_ reset() {
        // Cleared before super.reset so the reset model keeps no earlier name.
        verticalName = null;
        super.reset();
        return this;
    }

    @Override
    public VerticalTypeEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public String toString() {
        return "VerticalTypeEpoxyModel_{verticalName=" + verticalName + "}" + super.toString();
    }

    @Override
    public VerticalTypeEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public VerticalTypeEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(VerticalDetailsModel.VerticalDetailsHolder holder) {
        super.unbind(holder);
    }

    public VerticalTypeEpoxyModel_ verticalName(String verticalName) {
        // Runs before the assignment so a model already added to a controller is checked before it
        // changes.
        onMutation();
        this.verticalName = verticalName;
        return this;
    }
}
