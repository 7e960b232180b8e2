package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsultTabCard;
import com.ixbelio.android.model.Update;

import app.ui.listeners.ScreenActionCallback;

import java.util.List;

/**
 * Builder for the consult card. Six fields take part in equals, hashCode, toString and reset, and
 * all four methods must list the same six.
 */
public class NewConsultCardEpoxyModelBuilder
        extends NewConsultCardEpoxyModel
        implements GeneratedModel<NewConsultCardEpoxyModel.NewConsultCardEpoxyHolder> {

    /**
     * The list reference is stored, not copied. Adding or removing items after the model is added
     * changes updates.hashCode() and fails the bind-time check.
     */
    public NewConsultCardEpoxyModelBuilder setUpdateList(List<Update> updateList) {
        this.onMutation();
        super.updates = updateList;
        return this;
    }

    public NewConsultCardEpoxyModelBuilder setUserId(String userId) {
        this.onMutation();
        // Stored as cardKey. toString reports it under userId.
        super.cardKey = userId;
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Registers first, then records the hash baseline for the bind-time checks.
        addWithDebugValidation(modelCollector);
    }


    public NewConsultCardEpoxyModelBuilder setConsultTabCard(ConsultTabCard consultTabCard) {
        this.onMutation();
        this.card = consultTabCard;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NewConsultCardEpoxyModelBuilder)) return false;
        if (!super.equals(o)) return false;
        NewConsultCardEpoxyModelBuilder that = (NewConsultCardEpoxyModelBuilder) o;
        // A field the card uses but that is missing from these comparisons would not count as a
        // change between builds.
        if (card != null ? !card.equals(that.card) : that.card != null) {
            return false;
        }
        if (iconResId != that.iconResId) {
            return false;
        }
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
            return false;
        }
        if (updates != null ? !updates.equals(that.updates) : that.updates != null) {
            return false;
        }
        if (cardKey != null ? !cardKey.equals(that.cardKey) : that.cardKey != null) {
            return false;
        }
        if (showCashlessHeader != that.showCashlessHeader) {
            return false;
        }
        return true;
    }

    @Override
    protected NewConsultCardEpoxyHolder createNewHolder(ViewParent parent) {
        return new NewConsultCardEpoxyHolder();
    }

    @Override
    public void handlePostBind(final NewConsultCardEpoxyHolder object, int position) {
        // Fails if any of the six fields changed while binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_new_consult_card;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder diffInfo,
                              final NewConsultCardEpoxyHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Four fixed zero slots ahead of the model's own fields.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // With every field null, 0 or false, the result is super.hashCode() times 31^10, wrapped
        // to int.
        result = 31 * result + (card != null ? card.hashCode() : 0);
        result = 31 * result + iconResId;
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        result = 31 * result + (updates != null ? updates.hashCode() : 0);
        result = 31 * result + (cardKey != null ? cardKey.hashCode() : 0);
        // The boolean hashes as 1 or 0.
        result = 31 * result + (showCashlessHeader ? 1 : 0);
        return result;
    }

    @Override
    public NewConsultCardEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }


    /**
     * The icon is a resource id held as an int. 0 is its reset value.
     */
    public NewConsultCardEpoxyModelBuilder setIcon(int icon) {
        this.onMutation();
        this.iconResId = icon;
        return this;
    }


    @Override
    public NewConsultCardEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NewConsultCardEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NewConsultCardEpoxyModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NewConsultCardEpoxyModelBuilder id(CharSequence key1, long id1) {
        super.id(key1, id1);
        return this;
    }

    @Override
    public NewConsultCardEpoxyModelBuilder id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public NewConsultCardEpoxyModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NewConsultCardEpoxyModelBuilder layout(
            int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    /**
     * The listener takes part in equals and hashCode, so passing one that is not equal to the
     * previous listener marks the model as changed.
     */
    public NewConsultCardEpoxyModelBuilder setListener(ScreenActionCallback listener) {
        this.onMutation();
        this.listener = listener;
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
                                    float percentVisibleWidth, int visibleHeight, int visibleWidth,
                                    NewConsultCardEpoxyHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public String toString() {
        // Labels follow setter names: consultTabCard, icon, updateList, userId and showHeaderTitle
        // map to card, iconResId, updates, cardKey and showCashlessHeader.
        return "NewConsultCardEpoxyModel_{"
                + "consultTabCard=" + card
                + ", icon=" + iconResId
                + ", listener=" + listener
                + ", updateList=" + updates
                + ", userId=" + cardKey
                + ", showHeaderTitle=" + showCashlessHeader
                + "}"
                + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         NewConsultCardEpoxyHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public NewConsultCardEpoxyModelBuilder reset() {
        // All six fields return to the empty values equals and hashCode handle, before super.reset
        // clears the parent state.
        this.card = null;
        this.iconResId = 0;
        this.listener = null;
        this.updates = null;
        this.cardKey = null;
        this.showCashlessHeader = false;
        super.reset();
        return this;
    }

    @Override
    public NewConsultCardEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public NewConsultCardEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }


    public NewConsultCardEpoxyModelBuilder setShowHeaderTitle(boolean showHeaderTitle) {
        this.onMutation();
        // Stored as showCashlessHeader.
        super.showCashlessHeader = showHeaderTitle;
        return this;
    }


    @Override
    public NewConsultCardEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(NewConsultCardEpoxyHolder holder) {
        super.unbind(holder);
    }

}
