package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.PaymentDetails;

/**
 * Epoxy model holding one PaymentDetails value; setPaymentDetails calls onMutation first so Epoxy
 * can catch changes after the model is added.
 */
public class PaymentDetailsEpoxyModel extends PaymentDetailsModel implements GeneratedModel<PaymentDetailsModel.PaymentDetailsHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo so the hash taken at add time is there for the pre-bind and
    // post-bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PaymentDetailsEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PaymentDetailsEpoxyModel that = (PaymentDetailsEpoxyModel) o;
    PaymentDetails _paymentDetails = paymentDetails;
    // Null on both sides counts as equal; otherwise the result rests on PaymentDetails.equals, so
    // whether a rebuilt model counts as unchanged depends on how that class defines equality.
    if (_paymentDetails != null ? !_paymentDetails.equals(that.paymentDetails) : that.paymentDetails != null) {
      return false;
    }
    return true;
  }

  @Override
  protected PaymentDetailsModel.PaymentDetailsHolder createNewHolder(ViewParent parent) {
    return new PaymentDetailsModel.PaymentDetailsHolder();
  }

  @Override
  public void handlePostBind(final PaymentDetailsModel.PaymentDetailsHolder object, int position) {
    // Throws if bind code changed a field covered by hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_Epoxy,
      final PaymentDetailsModel.PaymentDetailsHolder object, final int position) {
    // Throws if the model changed between addTo and this bind, including in-place edits to
    // paymentDetails that alter its hash.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    // Must stay in step with equals: both cover only the base state and paymentDetails.
    int result = super.hashCode();
    // Four slots that always contribute 0 to the hash.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (paymentDetails != null ? paymentDetails.hashCode() : 0);
    return result;
  }

  @Override
  public PaymentDetailsEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public PaymentDetailsEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PaymentDetailsEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PaymentDetailsEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PaymentDetailsEpoxyModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public PaymentDetailsEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PaymentDetailsEpoxyModel id(Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public PaymentDetailsEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PaymentDetailsModel.PaymentDetailsHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PaymentDetailsModel.PaymentDetailsHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public PaymentDetailsEpoxyModel setPaymentDetails(PaymentDetails paymentDetails) {
    onMutation();
    this.paymentDetails = paymentDetails;
    return this;
  }

  @Override
  public PaymentDetailsEpoxyModel reset() {
    this.paymentDetails = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "PaymentDetailsEpoxyModel_{" +
        "paymentDetails=" + paymentDetails +
        "}" + super.toString();
  }

  @Override
  public PaymentDetailsEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public PaymentDetailsEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PaymentDetailsEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(PaymentDetailsModel.PaymentDetailsHolder object) {
    super.unbind(object);
  }
}
