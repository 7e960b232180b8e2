package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Model with no attributes that shows the required-documents layout.
 */
public class RequiredDocumentsEpoxyModel extends RequiredDocumentsModelBase
        implements GeneratedModel<RequiredDocumentsModelBase.RequiredDocumentsHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This runs after super.addTo so the bind checks have a recorded state to compare with.
        addWithDebugValidation(controller);
    }

    @Override
    protected RequiredDocumentsModelBase.RequiredDocumentsHolder createNewHolder(ViewParent parent) {
        return new RequiredDocumentsModelBase.RequiredDocumentsHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RequiredDocumentsEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Any two instances the superclass considers equal are equal here, because this class adds
        // no fields.
        return true;
    }

    @Override
    public void handlePostBind(RequiredDocumentsModelBase.RequiredDocumentsHolder holder, int position) {
        // This fails only if inherited state changed during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, RequiredDocumentsModelBase.RequiredDocumentsHolder holder, int position) {
        // This fails only if inherited state changed between addTo and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    protected int getDefaultLayout() {
        // This layout is used whenever layout() has not been called on the model.
        return R.layout.required_documents_info;
    }

    @Override
    public RequiredDocumentsEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        // The hash is super.hashCode() * 31^4. With 1 it is 923521; larger values wrap in int
        // arithmetic.
        return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public RequiredDocumentsEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RequiredDocumentsEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RequiredDocumentsEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RequiredDocumentsEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RequiredDocumentsEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RequiredDocumentsEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RequiredDocumentsEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            RequiredDocumentsModelBase.RequiredDocumentsHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RequiredDocumentsModelBase.RequiredDocumentsHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public RequiredDocumentsEpoxyModel reset() {
        // Nothing of its own to clear, so reset only delegates.
        super.reset();
        return this;
    }

    @Override
    public RequiredDocumentsEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public RequiredDocumentsEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public String toString() {
        return "RequiredDocumentsEpoxyModel_{}" + super.toString();
    }

    @Override
    public RequiredDocumentsEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(RequiredDocumentsModelBase.RequiredDocumentsHolder holder) {
        super.unbind(holder);
    }
}
