package app.models;

import android.view.ViewParent;

import com.melsania.pharmacy.pojo.MedicineWalletItem;

import java.util.List;

public class PharmacyWalletBalanceEpoxyModel extends PharmacyWalletModel  implements
        com.airbnb.epoxy.GeneratedModel<PharmacyWalletModel.WalletHolder> {

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController allModels) {
    super.addTo(allModels);
    // Records the current state that the pre- and post-bind checks compare against.
    addWithDebugValidation(allModels);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PharmacyWalletBalanceEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PharmacyWalletBalanceEpoxyModel that = (PharmacyWalletBalanceEpoxyModel) o;
    // Two null wallets count as equal; a null wallet and an empty list do not.
    if (wallet != null ? !wallet.equals(that.wallet) : that.wallet != null)  {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four empty slots precede the field hash
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // With base hash h and wallet hash w this gives h*31^5 + w, i.e. h*28629151 + w, wrapping on
    // int overflow. The wallet has to feed in here so the bind checks can notice it changing after
    // the model was added.
    result = 31 * result + (wallet != null ? wallet.hashCode() : 0);
    return result;
  }

  @Override
  protected PharmacyWalletModel.WalletHolder createNewHolder(ViewParent parent) {
    return new PharmacyWalletModel.WalletHolder();
  }

  @Override
  public PharmacyWalletBalanceEpoxyModel id(long id) {
    // These overrides only narrow the return type so chained calls keep this class.
    super.id(id);
    return this;
  }

  @Override
  public PharmacyWalletBalanceEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PharmacyWalletBalanceEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PharmacyWalletBalanceEpoxyModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PharmacyWalletBalanceEpoxyModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PharmacyWalletBalanceEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PharmacyWalletBalanceEpoxyModel layout(
      int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PharmacyWalletModel.WalletHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PharmacyWalletModel.WalletHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public PharmacyWalletBalanceEpoxyModel wallet(List<MedicineWalletItem> wallet) {
    // Runs before the field changes, so a model already added to a controller is rejected rather
    // than silently altered. Only the list reference is stored, so edits made to the list itself
    // bypass this call.
    onMutation();
    this.wallet = wallet;
    return this;
  }

  @Override
  public PharmacyWalletBalanceEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public PharmacyWalletBalanceEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PharmacyWalletBalanceEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public PharmacyWalletBalanceEpoxyModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PharmacyWalletBalanceEpoxyModel reset() {
    // Cleared so a reused model starts with no wallet.
    this.wallet = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder _holder,
      final PharmacyWalletModel.WalletHolder _object, final int _position) {
    // Fails with this message when the hash no longer matches the one recorded on adding, e.g.
    // after the wallet list was edited in place.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", _position);
  }

  @Override
  public void handlePostBind(final PharmacyWalletModel.WalletHolder _object, final int _position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", _position);
  }

  @Override
  public void unbind(PharmacyWalletModel.WalletHolder holder) {
    super.unbind(holder);
  }

  @Override
  public String toString() {
    return "PharmacyWalletBalanceEpoxyModel_{"
        + "wallet=" + wallet
        + "}"
        + super.toString();
  }
}
