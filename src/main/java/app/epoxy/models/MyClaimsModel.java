package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

import app.dashboard.ReimbursementCategoriesModel;

/**
 * Model for the claims row, built on CounsellorActionModel. The listener is the only field this
 * class adds to equals and hashCode.
 */
public class MyClaimsModel extends CounsellorActionModel implements GeneratedModel<CounsellorActionModel.CounsellorActionHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        // The model is added first, then its hash is recorded. The pre-bind and post-bind checks
        // compare against that hash.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MyClaimsModel)) return false;
        if (!super.equals(o)) return false;
        MyClaimsModel that = (MyClaimsModel) o;
        // The listener is compared with equals. A listener created anew on every build makes the
        // models unequal, so the row is rebound each time.
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) return false;
        return true;
    }

    /**
     * Used when layout(int) is not called. A value passed to layout(int) takes its place.
     */
    @Override protected int getDefaultLayout() {
        return R.layout.reimbursement_my_claims;
    }

    @Override
    protected CounsellorActionHolder createNewHolder(ViewParent parent) {
        return new CounsellorActionHolder();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These zero terms only multiply the running value by 31. They do not affect equality.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePostBind(CounsellorActionHolder object, int position) {
        // Fails if the hash now differs from the one recorded at add time, which means a setter
        // ran while binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyController, CounsellorActionHolder holder, int position) {
        // Fails if a setter ran after the model was added but before it was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override public MyClaimsModel hide() {
        super.hide();
        return this;
    }

    @Override public MyClaimsModel id(long id) {
        super.id(id);
        return this;
    }

    @Override public MyClaimsModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override public MyClaimsModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override public MyClaimsModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override public MyClaimsModel id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override public MyClaimsModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override public MyClaimsModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public MyClaimsModel setListener(ReimbursementCategoriesModel.ReimbursementListener listener) {
        // The mutation check must come before the assignment so a late change never lands.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CounsellorActionHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public String toString() {
        return "MyClaimsEpoxyModel_{"
                + "listener=" + listener
                + "}" + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CounsellorActionHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override public MyClaimsModel reset() {
        // The listener is cleared before the base reset, so no reference to the old listener
        // survives reuse.
        listener = null;
        super.reset();
        return this;
    }

    @Override public MyClaimsModel show() {
        super.show();
        return this;
    }

    @Override public MyClaimsModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override public MyClaimsModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override public void unbind(CounsellorActionHolder holder) {
        super.unbind(holder);
    }
}
