package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Model with no attributes of its own. Its equality and hash depend only on the class and on what
 * the superclass compares.
 */
public class ECardNotGeneratedEpoxyModel extends EcardNotGeneratedModel
        implements GeneratedModel<EcardNotGeneratedModel.EcardNotGeneratedHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This runs after super.addTo, so handlePreBind and handlePostBind have a recorded state
        // to compare with.
        addWithDebugValidation(controller);
    }

    @Override
    protected EcardNotGeneratedModel.EcardNotGeneratedHolder createNewHolder(ViewParent parent) {
        return new EcardNotGeneratedModel.EcardNotGeneratedHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ECardNotGeneratedEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // With no fields of its own, any two instances that the superclass considers equal are
        // equal here.
        return true;
    }

    @Override
    public void handlePostBind(EcardNotGeneratedModel.EcardNotGeneratedHolder holder, int position) {
        // This fails only if state checked by the superclass changed during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, EcardNotGeneratedModel.EcardNotGeneratedHolder holder, int position) {
        // Only inherited state can change between addTo and bind, since this class sets nothing.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public ECardNotGeneratedEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        // With no fields, the hash is super.hashCode() * 31^4. With 1 it is 923521; larger values
        // wrap in int arithmetic.
        return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public ECardNotGeneratedEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ECardNotGeneratedEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ECardNotGeneratedEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ECardNotGeneratedEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ECardNotGeneratedEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ECardNotGeneratedEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ECardNotGeneratedEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            EcardNotGeneratedModel.EcardNotGeneratedHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EcardNotGeneratedModel.EcardNotGeneratedHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public ECardNotGeneratedEpoxyModel reset() {
        // Nothing of its own to clear, so reset only delegates.
        super.reset();
        return this;
    }

    @Override
    public ECardNotGeneratedEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public ECardNotGeneratedEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public String toString() {
        return "ECardNotGeneratedEpoxyModel_{}" + super.toString();
    }

    @Override
    public ECardNotGeneratedEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(EcardNotGeneratedModel.EcardNotGeneratedHolder holder) {
        super.unbind(holder);
    }
}
