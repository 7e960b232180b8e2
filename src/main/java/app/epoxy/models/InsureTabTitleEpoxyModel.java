package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.OpdUniqueWallets;

import java.util.List;

import app.ui.listeners.OpdWalletListener;

/**
 * Wallet title row. Its diffed state is the title, whether a listener is set, the wallet list and
 * the selected wallet.
 */
public class InsureTabTitleEpoxyModel extends WalletTitleModel implements GeneratedModel<WalletTitleModel.WalletTooltipHolder> {



    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must follow the base addTo so the recorded state matches what the controller holds. The
        // pre-bind and post-bind checks compare against it.
        this.addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(WalletTooltipHolder holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, WalletTooltipHolder holder, int position) {
        // Fails if any setter ran between being added and being bound.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public InsureTabTitleEpoxyModel hide() {
        super.hide();
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible, int widthVisible, WalletTooltipHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, holder);
    }

    public void onVisibilityStateChanged(int visibilityState, WalletTooltipHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public void unbind(WalletTooltipHolder holder) {
        super.unbind(holder);
    }

    public InsureTabTitleEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public InsureTabTitleEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public InsureTabTitleEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public InsureTabTitleEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public InsureTabTitleEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public InsureTabTitleEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public InsureTabTitleEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public String toString() {
        return "InsureTabTitleEpoxyModel_{title=" + this.title + ", listener=" + this.getListener() + ", opdWalletDetailsList=" + this.getWallets() + ", selectedOpdWalletDetails=" + this.getSelectedWallet() + "}" + super.toString();
    }

    public InsureTabTitleEpoxyModel reset() {
        // Clears every attribute before the base reset so a reused instance starts empty. These
        // writes bypass this class's setters, which call onMutation first.
        this.title = null;
        super.assignListener(null);
        super.setWallets(null);
        super.setSelectedWallet(null);
        super.reset();
        return this;
    }

    public InsureTabTitleEpoxyModel setTitle(String title) {
        // onMutation runs before the write so a change made after the model was added is reported,
        // not applied silently.
        this.onMutation();
        this.title = title;
        return this;
    }

    public InsureTabTitleEpoxyModel setListener(OpdWalletListener listener) {
        this.onMutation();
        super.assignListener(listener);
        return this;
    }

    /**
     * The list is kept as given and compared element by element in equals, so later changes to it
     * affect equality.
     */
    public InsureTabTitleEpoxyModel setOpdWalletDetailsList(List<OpdUniqueWallets> opdWalletDetailsList) {
        this.onMutation();
        super.setWallets(opdWalletDetailsList);
        return this;
    }

    public InsureTabTitleEpoxyModel setSelectedOpdWalletDetails(OpdUniqueWallets selectedOpdWalletDetails) {
        this.onMutation();
        super.setSelectedWallet(selectedOpdWalletDetails);
        return this;
    }

    public InsureTabTitleEpoxyModel show() {
        super.show();
        return this;
    }

    public InsureTabTitleEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    public InsureTabTitleEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof InsureTabTitleEpoxyModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            InsureTabTitleEpoxyModel that = (InsureTabTitleEpoxyModel) o;
            // Null-safe title check: two null titles match, while null against non-null does not.
            if (this.title != null) {
                if (!this.title.equals(that.title)) {
                    return false;
                }
            } else if (that.title != null) {
                return false;
            }

            // Listeners are compared only by whether they are set
            if ((this.getListener() == null) != (that.getListener() == null)) {
                return false;
            }

            // Wallet lists compare with List.equals, in order. A null list matches only another
            // null list.
            if (this.getWallets() != null) {
                if (!this.getWallets().equals(that.getWallets())) {
                    return false;
                }
            } else if (that.getWallets() != null) {
                return false;
            }

            // The selected wallet uses the element type's equals, with the same null rule as the
            // list.
            if (this.getSelectedWallet() != null) {
                if (!this.getSelectedWallet().equals(that.getSelectedWallet())) {
                    return false;
                }
            } else if (that.getSelectedWallet() != null) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        int result = super.hashCode();
        short zeroShort = 0;
        // Constant zero steps only multiply by 31. Four of them scale the base hash by 923521.
        result = 31 * result + 0;
        byte zeroByte = 0;
        result = 31 * result + 0;
        result = 31 * result + zeroByte;
        result = 31 * result + zeroShort;
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        // Only whether a listener is set feeds the hash, as 0 or 1, matching equals. Equal models
        // must hash equal.
        result = 31 * result + (this.getListener() == null ? 0 : 1);
        result = 31 * result + (this.getWallets() != null ? this.getWallets().hashCode() : 0);
        result = 31 * result + (this.getSelectedWallet() != null ? this.getSelectedWallet().hashCode() : 0);
        return result;
    }

    @Override
    protected WalletTooltipHolder createNewHolder(ViewParent parent) {
        // The parent view is not used to build the holder.
        return new WalletTooltipHolder();
    }
}
