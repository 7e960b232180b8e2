package app.epoxy.models2;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.models2.BaseRecyclerModel;
import com.ixbelio.android.R;

/**
 * Adds no fields of its own, so identity, hashing and binding all defer to BaseRecyclerModel.
 * The overrides exist so fluent calls keep returning this subclass type.
 */
public class WalletBalanceEpoxyModel extends BaseRecyclerModel implements GeneratedModel<BaseRecyclerModel.ModelHolder> {


    @Override
    public WalletBalanceEpoxyModel hide() {
        super.hide();

        return this;
    }

    @Override
    public int hashCode() {
        // Each "* 31 + 0" adds no state, so the result is super.hashCode() times 31^4. For
        // example, 1 gives 923521, and int overflow wraps without error. This stays consistent
        // with equals as long as the base class is.
        return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof also rejects null and accepts subclasses.
        if (!(o instanceof WalletBalanceEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        WalletBalanceEpoxyModel that = (WalletBalanceEpoxyModel) o;
        return true;
    }

    @Override
    public String toString() {
        return "WalletBalanceEpoxyModel_{}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // Add to the controller first, then record the state that the pre/post bind checks compare
        // against.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public WalletBalanceEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public WalletBalanceEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public WalletBalanceEpoxyModel reset() {
        super.reset();
        return this;
    }

    @Override
    public void handlePostBind(BaseRecyclerModel.ModelHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    @Override
    public WalletBalanceEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    protected BaseRecyclerModel.ModelHolder createNewHolder(ViewParent parent) {
        return new BaseRecyclerModel.ModelHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.wallet_balance_layout;
    }

    @Override
    public WalletBalanceEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public WalletBalanceEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public WalletBalanceEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public WalletBalanceEpoxyModel id(CharSequence key1, long id) {
        super.id(key1, id);
        return this;
    }

    @Override
    public WalletBalanceEpoxyModel id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public WalletBalanceEpoxyModel id(Number... _epoxyIds) {
        super.id(_epoxyIds);
        return this;
    }

    @Override
    public WalletBalanceEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BaseRecyclerModel.ModelHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(
            int visibilityState,
            BaseRecyclerModel.ModelHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }
    @Override
    public void unbind(BaseRecyclerModel.ModelHolder object) {
        super.unbind(object);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, BaseRecyclerModel.ModelHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }
}
