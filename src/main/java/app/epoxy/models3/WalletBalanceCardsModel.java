package app.epoxy.models3;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.OpdWalletDetails;

import java.util.List;

/**
 * Adds a list of wallet details to the wallet balance model; only that list is checked for
 * equality.
 */
public class WalletBalanceCardsModel extends WalletBalanceModel implements GeneratedModel<WalletBalanceModel.WalletBalanceHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Saves the state at add time for the later bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WalletBalanceCardsModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        WalletBalanceModel walletBalanceModel = (WalletBalanceCardsModel) obj;
        walletBalanceModel.getClass();
        List<OpdWalletDetails> list = this.walletDetails;
        List<OpdWalletDetails> list2 = walletBalanceModel.walletDetails;
        // Only walletDetails is compared beyond the base state. A null list and an empty list are
        // not equal.
        if (list == null ? list2 != null : !list.equals(list2)) {
            return false;
        }
        return true;
    }

    @Override
    protected WalletBalanceModel.WalletBalanceHolder createNewHolder(ViewParent viewParent) {
        return new WalletBalanceModel.WalletBalanceHolder();
    }

    @Override
    public void handlePostBind(WalletBalanceModel.WalletBalanceHolder walletBalanceHolder, int i) {
        // Fails if the bind call changed the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, WalletBalanceModel.WalletBalanceHolder walletBalanceHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public int hashCode() {
        // The four zero slots keep the multiplier chain fixed. Only the base hash and the list
        // vary the result.
        int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        List<OpdWalletDetails> list = this.walletDetails;
        // A null list adds 0 while an empty list adds 1, since an empty List hashes to 1. This
        // matches equals, which treats null and empty as different.
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public WalletBalanceCardsModel hide() {
        super.hide();
        return this;
    }

    @Override
    public WalletBalanceCardsModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public WalletBalanceCardsModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public WalletBalanceCardsModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public WalletBalanceCardsModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public WalletBalanceCardsModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public WalletBalanceCardsModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public WalletBalanceCardsModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, WalletBalanceModel.WalletBalanceHolder walletBalanceHolder) {
        super.onVisibilityChanged(f, f2, i, i2, walletBalanceHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, WalletBalanceModel.WalletBalanceHolder walletBalanceHolder) {
        super.onVisibilityStateChanged(i, walletBalanceHolder);
    }

    @Override
    public WalletBalanceCardsModel reset() {
        // The list is dropped before the base reset clears the rest.
        this.walletDetails = null;
        super.reset();
        return this;
    }

    @Override
    public WalletBalanceCardsModel show() {
        super.show();
        return this;
    }

    @Override
    public String toString() {
        return "WalletBalanceCardsModel_{walletCard=" + this.walletDetails + "}" + super.toString();
    }

    @Override
    public WalletBalanceCardsModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public WalletBalanceCardsModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(WalletBalanceModel.WalletBalanceHolder walletBalanceHolder) {
        super.unbind(walletBalanceHolder);
    }

    public WalletBalanceCardsModel setWalletCards(List<OpdWalletDetails> list) {
        // Must run before the assignment so a change after adding is caught.
        onMutation();
        this.walletDetails = list;
        return this;
    }
}
