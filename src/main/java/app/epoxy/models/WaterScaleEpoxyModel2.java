package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Model with no attributes of its own, so equals and hashCode depend only on the base model state.
 * Two instances with matching base state compare equal.
 */
public class WaterScaleEpoxyModel2 extends BindableHolderModel implements GeneratedModel<BindableHolderModel.ButterKnifeHolder> {



    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base addTo so the state recorded for the bind checks is the state the
        // controller just received.
        this.addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(ButterKnifeHolder holder, int position) {
        // Fails the bind if the model's state differs from what was recorded when it was added.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ButterKnifeHolder holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public WaterScaleEpoxyModel2 hide() {
        super.hide();
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible, int widthVisible, ButterKnifeHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, holder);
    }

    public void onVisibilityStateChanged(int visibilityState, ButterKnifeHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public void unbind(ButterKnifeHolder holder) {
        super.unbind(holder);
    }

    public WaterScaleEpoxyModel2 id(long id) {
        super.id(id);
        return this;
    }

    public WaterScaleEpoxyModel2 id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public WaterScaleEpoxyModel2 id(CharSequence key) {
        super.id(key);
        return this;
    }

    public WaterScaleEpoxyModel2 id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public WaterScaleEpoxyModel2 id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public WaterScaleEpoxyModel2 id(Number... ids) {
        super.id(ids);
        return this;
    }



    public WaterScaleEpoxyModel2 reset() {
        super.reset();
        return this;
    }

    public WaterScaleEpoxyModel2 show() {
        super.show();
        return this;
    }

    public WaterScaleEpoxyModel2 show(boolean show) {
        super.show(show);
        return this;
    }

    public WaterScaleEpoxyModel2 layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public WaterScaleEpoxyModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public String toString() {
        return "WaterScaleEpoxyModel2_{}" + super.toString();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof WaterScaleEpoxyModel2)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
           return true;
        }
    }

    public int hashCode() {
        int result = super.hashCode();
        byte zero = 0;
        // Each constant zero step still multiplies by 31. The four steps scale the base hash by
        // 31^4 = 923521, wrapping on int overflow.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + zero;
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        // Used only when no layout was set through layout(int).
        return R.layout.layout_scale_2;
    }

    @Override
    protected ButterKnifeHolder createNewHolder(ViewParent parent) {
        // The parent view is not used to build the holder.
        return new BindableHolderModel.ButterKnifeHolder();
    }
}
