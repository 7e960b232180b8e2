package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;

/**
 * Epoxy model for copay payment details: two title strings and three amount strings, all shown as
 * text. A change to any one of the five makes the model unequal, so Epoxy treats it as changed.
 */
public class IntimationCopayPaymentDetailsEpoxyModel extends PaymentDetailsModel implements GeneratedModel<PaymentDetailsModel.PaymentDetailsHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This must follow super.addTo. It records the state that handlePreBind and handlePostBind
    // later check against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The exact class is required, so a plain PaymentDetailsModel never equals this model even
    // with the same strings.
    if (!(o instanceof IntimationCopayPaymentDetailsEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    IntimationCopayPaymentDetailsEpoxyModel that = (IntimationCopayPaymentDetailsEpoxyModel) o;
    // The five strings are compared null-safely and in field order. An empty string and null are
    // different values here.
    if (baseFeeTitle != null ? !baseFeeTitle.equals(that.baseFeeTitle) : that.baseFeeTitle != null) {
      return false;
    }
    if (walletBalanceTitle != null ? !walletBalanceTitle.equals(that.walletBalanceTitle) : that.walletBalanceTitle != null) {
      return false;
    }
    if (baseFeeAmount != null ? !baseFeeAmount.equals(that.baseFeeAmount) : that.baseFeeAmount != null) {
      return false;
    }
    if (walletBalanceAmount != null ? !walletBalanceAmount.equals(that.walletBalanceAmount) : that.walletBalanceAmount != null) {
      return false;
    }
    if (copayPayableAmount != null ? !copayPayableAmount.equals(that.copayPayableAmount) : that.copayPayableAmount != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Int arithmetic wraps silently. With a base hash of 5000, the four bare steps give 5000 *
    // 923521 = 4617605000, which wraps to 322637704 before the first field is added.
    int result = super.hashCode();
    // four empty slots
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // A null field adds 0, matching equals, where two nulls compare equal.
    result = 31 * result + (baseFeeTitle != null ? baseFeeTitle.hashCode() : 0);
    result = 31 * result + (walletBalanceTitle != null ? walletBalanceTitle.hashCode() : 0);
    result = 31 * result + (baseFeeAmount != null ? baseFeeAmount.hashCode() : 0);
    result = 31 * result + (walletBalanceAmount != null ? walletBalanceAmount.hashCode() : 0);
    result = 31 * result + (copayPayableAmount != null ? copayPayableAmount.hashCode() : 0);
    return result;
  }

  @Override
  protected PaymentDetailsModel.PaymentDetailsHolder createNewHolder(ViewParent parent) {
    return new PaymentDetailsModel.PaymentDetailsHolder();
  }

  public IntimationCopayPaymentDetailsEpoxyModel baseFeeTitle(String baseFeeTitle) {
    // onMutation comes before the assignment so a late change to an added model is reported before
    // it takes effect. The same holds for every setter below.
    onMutation();
    this.baseFeeTitle = baseFeeTitle;
    return this;
  }

  public IntimationCopayPaymentDetailsEpoxyModel walletBalanceTitle(String walletBalanceTitle) {
    onMutation();
    this.walletBalanceTitle = walletBalanceTitle;
    return this;
  }

  public IntimationCopayPaymentDetailsEpoxyModel baseFeeAmount(String baseFeeAmount) {
    onMutation();
    this.baseFeeAmount = baseFeeAmount;
    return this;
  }

  public IntimationCopayPaymentDetailsEpoxyModel walletBalanceAmount(String walletBalanceAmount) {
    onMutation();
    this.walletBalanceAmount = walletBalanceAmount;
    return this;
  }

  public IntimationCopayPaymentDetailsEpoxyModel copayPayableAmount(String copayPayableAmount) {
    onMutation();
    this.copayPayableAmount = copayPayableAmount;
    return this;
  }

  @Override
  public IntimationCopayPaymentDetailsEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IntimationCopayPaymentDetailsEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IntimationCopayPaymentDetailsEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public IntimationCopayPaymentDetailsEpoxyModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public IntimationCopayPaymentDetailsEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IntimationCopayPaymentDetailsEpoxyModel id(Number... _epoxyIdArgs) {
    super.id(_epoxyIdArgs);
    return this;
  }

  @Override
  public IntimationCopayPaymentDetailsEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public IntimationCopayPaymentDetailsEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public IntimationCopayPaymentDetailsEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IntimationCopayPaymentDetailsEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public IntimationCopayPaymentDetailsEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePostBind(final PaymentDetailsModel.PaymentDetailsHolder object, int position) {
    // This checks that binding did not change any of the five strings.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PaymentDetailsModel.PaymentDetailsHolder object, final int position) {
    // This checks for changes made between addTo and the start of binding, such as a setter called
    // on a model kept after building.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PaymentDetailsModel.PaymentDetailsHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PaymentDetailsModel.PaymentDetailsHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(PaymentDetailsModel.PaymentDetailsHolder object) {
    super.unbind(object);
  }

  @Override
  public IntimationCopayPaymentDetailsEpoxyModel reset() {
    // All five strings are cleared before super.reset(). Any new field needs a line here, or it
    // will survive a reset.
    this.baseFeeTitle = null;
    this.walletBalanceTitle = null;
    this.baseFeeAmount = null;
    this.walletBalanceAmount = null;
    this.copayPayableAmount = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    // The amounts print as the raw strings they were set with.
    return "IntimationCopayPaymentDetailsEpoxyModel_{" +
        "baseFeeTitle=" + baseFeeTitle +
        ", walletBalanceTitle=" + walletBalanceTitle +
        ", baseFeeAmount=" + baseFeeAmount +
        ", walletBalanceAmount=" + walletBalanceAmount +
        ", copayPayableAmount=" + copayPayableAmount +
        "}" + super.toString();
  }
}
