package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.OpdUniqueWallets;

/**
 * Model for a dependent's wallet row, built on DependentWalletModel. It compares the wallet, the
 * presence of a listener, and two flags.
 */
public class DependentTitleModel extends DependentWalletModel implements GeneratedModel<DependentWalletModel.DependentWalletHolder> {
    @Override
    public void onVisibilityStateChanged(int visibilityState, DependentWalletHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    protected DependentWalletHolder createNewHolder(ViewParent parent) {
        return new DependentWalletHolder();
    }

    @Override
    public void handlePostBind(DependentWalletHolder object, int position) {
        // Fails if the hash changed while binding, which means a setter ran during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyController, DependentWalletHolder holder, int position) {
        // Fails if any setter ran after the model was added but before it was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override public DependentTitleModel hide() {
        super.hide();
        return this;
    }

    @Override public DependentTitleModel id(long id) {
        super.id(id);
        return this;
    }

    @Override public DependentTitleModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override public DependentTitleModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override public DependentTitleModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public String toString() {
        // Prints highlighted as selected and dividerHidden as lastItem, matching the setter names
        // rather than the parent's names.
        return "DependentTitleEpoxyModel_{"
                + "wallet=" + wallet
                + ", listener=" + listener
                + ", selected=" + isHighlighted()
                + ", lastItem=" + isDividerHidden()
                + "}" + super.toString();
    }

    @Override public DependentTitleModel id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override public DependentTitleModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * setSelected stores its flag through setHighlighted.
     */
    public DependentTitleModel setSelected(boolean o) {
        onMutation();
        super.setHighlighted(o);
        return this;
    }

    /**
     * setLastItem stores its flag through setDividerHidden.
     */
    public DependentTitleModel setLastItem(boolean o) {
        onMutation();
        super.setDividerHidden(o);
        return this;
    }

    @Override public DependentTitleModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public DependentTitleModel setListener(WalletSelectionListener value) {
        // The mutation check comes before the write to the parent field.
        onMutation();
        super.listener = value;
        return this;
    }

    public DependentTitleModel setWallet(OpdUniqueWallets value) {
        onMutation();
        super.wallet = value;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DependentWalletHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override public DependentTitleModel reset() {
        // Returns all four values to fresh-instance defaults, null, null, false and false, before
        // the base state is cleared.
        super.wallet = null;
        super.listener = null;
        super.setHighlighted(false);
        super.setDividerHidden(false);
        super.reset();
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added first, then its hash is recorded for the bind checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DependentTitleModel)) return false;
        if (!super.equals(o)) return false;
        DependentTitleModel that = (DependentTitleModel) o;
        if (wallet != null ? !wallet.equals(that.wallet) : that.wallet != null) return false;
        // Only the presence of a listener counts. Swapping in a different listener is not a change
        // and causes no rebind.
        if ((listener == null) != (that.listener == null)) return false;
        // Both flags take part, so toggling selection or the last-item flag rebinds the row.
        if (isHighlighted() != that.isHighlighted()) return false;
        if (isDividerHidden() != that.isDividerHidden()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These zero terms shift the running value by 31 each and do not affect equality.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (wallet != null ? wallet.hashCode() : 0);
        // The listener adds 1 or 0, agreeing with equals, which only checks whether it is null.
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (isHighlighted() ? 1 : 0);
        result = 31 * result + (isDividerHidden() ? 1 : 0);
        return result;
    }
    @Override 
    public void unbind(DependentWalletHolder holder) {
        super.unbind(holder);
    }

    @Override public DependentTitleModel show() {
        super.show();
        return this;
    }

    @Override public DependentTitleModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override public DependentTitleModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

}
