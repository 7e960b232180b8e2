package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * **************************************************
 * GeneratedModel for WaterScaleEpoxyModel1
 * **************************************************
 */
public class WaterScaleTextEpoxyModel extends WaterScaleEpoxyModel1 implements GeneratedModel<WaterScaleEpoxyModel1.WaterScaleEpoxyModel1Holder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected WaterScaleEpoxyModel1.WaterScaleEpoxyModel1Holder createNewHolder(ViewParent parent) {
        return new WaterScaleEpoxyModel1.WaterScaleEpoxyModel1Holder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final WaterScaleEpoxyModel1.WaterScaleEpoxyModel1Holder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final WaterScaleEpoxyModel1.WaterScaleEpoxyModel1Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public WaterScaleTextEpoxyModel setText(String x) {
        onMutation();
        this.text = x;
        return this;
    }

    public WaterScaleTextEpoxyModel setSelected(boolean x) {
        onMutation();
        this.selected = x;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return com.ixbelio.android.R.layout.layout_scale_text;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WaterScaleTextEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        WaterScaleTextEpoxyModel that = (WaterScaleTextEpoxyModel) o;
        if (!java.util.Objects.equals(this.text, that.text)) return false;
        if (this.selected != that.selected) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + java.util.Objects.hashCode(this.text);
        result = 31 * result + (this.selected ? 1 : 0);
        return result;
    }
}

