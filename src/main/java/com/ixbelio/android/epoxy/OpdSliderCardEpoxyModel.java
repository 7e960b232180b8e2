package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsultTabCard;

/**
 * Chainable builder for one consult slider card. The only state it adds is tabCard, which equals,
 * hashCode and reset all cover.
 */
public class OpdSliderCardEpoxyModel extends OpdSliderEpoxyModel
        implements GeneratedModel<OpdSliderEpoxyModel.OpdSliderEpoxyViewHolder> {

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    public OpdSliderCardEpoxyModel setConsultTabCard(ConsultTabCard consultTabCard) {
        // onMutation is called before the write so that a model already added to a controller is
        // checked before it can change.
        onMutation();
        this.tabCard = consultTabCard;
        return this;
    }

    /**
     * A null tabCard matches only another null. Any other tabCard is compared with its own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpdSliderCardEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OpdSliderCardEpoxyModel that = (OpdSliderCardEpoxyModel) o;
        if (tabCard != null ? !tabCard.equals(that.tabCard) : that.tabCard != null) {
            return false;
        }
        return true;
    }

    @Override
    protected OpdSliderEpoxyModel.OpdSliderEpoxyViewHolder createNewHolder(ViewParent parent) {
        return new OpdSliderEpoxyModel.OpdSliderEpoxyViewHolder();
    }

    @Override
    public void handlePostBind(
            final OpdSliderEpoxyModel.OpdSliderEpoxyViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_slider_opd_dashboard;
    }

    @Override
    public void handlePreBind(
            final EpoxyViewHolder eitherController,
            final OpdSliderEpoxyModel.OpdSliderEpoxyViewHolder object,
            final int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // These constant terms still scale the superclass hash by 31 each, 31^4 = 923521 in total,
        // before tabCard is mixed in.
        hashCode = 31 * hashCode + 0;
        hashCode = 31 * hashCode + 0;
        hashCode = 31 * hashCode + 0;
        hashCode = 31 * hashCode + 0;
        hashCode = 31 * hashCode + (tabCard != null ? tabCard.hashCode() : 0);
        return hashCode;
    }

    @Override
    public OpdSliderCardEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public OpdSliderCardEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OpdSliderCardEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OpdSliderCardEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OpdSliderCardEpoxyModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public OpdSliderCardEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OpdSliderCardEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OpdSliderCardEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(
            final float percentVisibleHeight,
            final float percentVisibleWidth,
            final int visibleHeight,
            final int visibleWidth,
            OpdSliderEpoxyModel.OpdSliderEpoxyViewHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth,
                visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         OpdSliderEpoxyModel.OpdSliderEpoxyViewHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public OpdSliderCardEpoxyModel reset() {
        this.tabCard = null;
        super.reset();
        return this;
    }

    @Override
    public OpdSliderCardEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public String toString() {
        return "OpdSliderEpoxyModel_{" +
                "consultTabCard=" + tabCard +
                "}" + super.toString();
    }

    @Override
    public OpdSliderCardEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OpdSliderCardEpoxyModel spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(OpdSliderEpoxyModel.OpdSliderEpoxyViewHolder holder) {
        super.unbind(holder);
    }
}
