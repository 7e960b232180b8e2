package app.wallet.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.OpdWalletDetails;
import com.mivolia.animationtwo.adapters.healthCard.WalletItemsAdapter;

/**
 * Epoxy model for a wallet balance row. Each setter calls onMutation before assigning, and
 * hashCode covers both fields, so Epoxy's debug validation can catch a change made after the model
 * was added to a controller.
 */
public class WalletBalanceItemModel extends WalletBalanceModel implements GeneratedModel<WalletBalanceModel.WalletBalanceHolder> {

  public WalletBalanceItemModel setWalletBalance(
      OpdWalletDetails walletBalance) {
    this.onMutation();
    this.walletBalance = walletBalance;
    return this;
  }

  public WalletBalanceItemModel setWalletUIHolder(
      WalletItemsAdapter.WalletUIHolder walletUIHolder) {
    this.onMutation();
    this.walletUIHolder = walletUIHolder;
    return this;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Records the model's state when it is added; handlePreBind and handlePostBind compare against
    // that record.
    addWithDebugValidation(modelCollector);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected WalletBalanceHolder createNewHolder(ViewParent parent) {
    return new WalletBalanceHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eph,
      WalletBalanceModel.WalletBalanceHolder holder, int position) {
    // Fails when a setter ran after addTo, for example a field changed while the controller was
    // still building models.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(WalletBalanceHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WalletBalanceHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WalletBalanceHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(WalletBalanceHolder holder) {
    super.unbind(holder);
  }

  @Override
  public WalletBalanceItemModel show() {
    super.show();
    return this;
  }

  @Override
  public WalletBalanceItemModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WalletBalanceItemModel hide() {
    super.hide();
    return this;
  }

  @Override
  public WalletBalanceItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public WalletBalanceItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WalletBalanceItemModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WalletBalanceItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WalletBalanceItemModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public WalletBalanceItemModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WalletBalanceItemModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WalletBalanceItemModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WalletBalanceItemModel reset() {
    // Both fields are cleared before super.reset, so a reused model carries no wallet data into
    // its next use.
    walletBalance = null;
    walletUIHolder = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "WalletBalanceItemModel_{"
        + "walletBalance=" + walletBalance
        + ", walletUIHolder=" + walletUIHolder
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WalletBalanceItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WalletBalanceItemModel that = (WalletBalanceItemModel) o;
    // Null-safe comparison: two nulls are equal, and null against non-null is not.
    if (walletBalance != null ? !walletBalance.equals(that.walletBalance) : that.walletBalance != null) {
      return false;
    }
    if (walletUIHolder != null ? !walletUIHolder.equals(that.walletUIHolder) : that.walletUIHolder != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Must take in every field a setter changes, because the add-time validation compares hash
    // values and a field left out here could change unnoticed. Null fields add 0.
    int result = super.hashCode();
    // four unused slots, each contributing 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (walletBalance != null ? walletBalance.hashCode() : 0);
    result = 31 * result + (walletUIHolder != null ? walletUIHolder.hashCode() : 0);
    return result;
  }
}
