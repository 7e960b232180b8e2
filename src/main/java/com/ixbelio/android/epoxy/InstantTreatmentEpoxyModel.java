package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsultTabCard;
import app.ui.listeners.ScreenActionCallback;

/**
 * This model for layout_start_instant_treatment carries consultTabCard and listener, and both take
 * part in equals and hashCode.
 */
public class InstantTreatmentEpoxyModel extends StartInstantTreatmentEpoxyModel implements GeneratedModel<StartInstantTreatmentEpoxyModel.StartInstantTreatmentEpoxyHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This runs after super.addTo, so the validation snapshot matches the added model.
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(StartInstantTreatmentEpoxyHolder holder) {
        super.unbind(holder);
    }

    @Override
    protected StartInstantTreatmentEpoxyHolder createNewHolder(ViewParent parent) {
        return new StartInstantTreatmentEpoxyHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_start_instant_treatment;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final StartInstantTreatmentEpoxyHolder holder, final int position) {
        // Replacing consultTabCard or listener after adding is reported here whenever the new
        // value hashes differently.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final StartInstantTreatmentEpoxyHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public InstantTreatmentEpoxyModel hide() {
        super.hide();
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof InstantTreatmentEpoxyModel)) return false;
        if (!super.equals(o)) return false;

        InstantTreatmentEpoxyModel that = (InstantTreatmentEpoxyModel) o;

        if (consultTabCard != null ? !consultTabCard.equals(that.consultTabCard) : that.consultTabCard != null)
            return false;
        // The listener is compared with equals, not by presence. Unless ScreenActionCallback
        // defines its own equals, a fresh listener object on each build makes otherwise identical
        // models unequal and forces a rebind.
        return botChatPresenter != null ? botChatPresenter.equals(that.botChatPresenter) : that.botChatPresenter == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // constant zero slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (consultTabCard != null ? consultTabCard.hashCode() : 0);
        // For example, when super.hashCode() is 1 and both fields are null, the six slots give
        // 31^6 = 887503681, which still fits in an int.
        result = 31 * result + (botChatPresenter != null ? botChatPresenter.hashCode() : 0);
        return result;
    }


    @Override
    public InstantTreatmentEpoxyModel id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public InstantTreatmentEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    @Override
    public InstantTreatmentEpoxyModel id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }


    @Override
    public InstantTreatmentEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public InstantTreatmentEpoxyModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public InstantTreatmentEpoxyModel id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public InstantTreatmentEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public InstantTreatmentEpoxyModel setConsultTabCard(final ConsultTabCard consultTabCard) {
        // onMutation runs before the assignment, so a rejected change keeps the old card.
        onMutation();
        this.consultTabCard = consultTabCard;
        return this;
    }

    public InstantTreatmentEpoxyModel setListener(final ScreenActionCallback listener) {
        onMutation();
        this.botChatPresenter = listener;
        return this;
    }

    @Override
    public InstantTreatmentEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public InstantTreatmentEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public InstantTreatmentEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }


    @Override
    public InstantTreatmentEpoxyModel reset() {
        // Both fields are cleared before super.reset(), so a reused model drops the previous
        // listener.
        this.consultTabCard = null;
        this.botChatPresenter = null;
        super.reset();
        return this;
    }


    @Override
    public void onVisibilityStateChanged(int visibilityState, StartInstantTreatmentEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, StartInstantTreatmentEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, holder);
    }

    @Override
    public String toString() {
        return "StartInstantTreatmentEpoxyModel_{" +
                "consultTabCard=" + consultTabCard +
                ", listener=" + botChatPresenter +
                "}" + super.toString();
    }
}
