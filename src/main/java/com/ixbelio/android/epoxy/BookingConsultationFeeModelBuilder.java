package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.pojo.Result;

/**
 * Model for the final consultation fee block. equals and hashCode both cover result and the total
 * fee, so Epoxy diffing rebinds when either one changes.
 */
public class BookingConsultationFeeModelBuilder
    extends BookingConsultationFeeEpoxyModel
    implements GeneratedModel<BookingConsultationFeeEpoxyModel.Holder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state once it is added, so handlePreBind and handlePostBind can detect
    // later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The check is against the builder type, so a plain BookingConsultationFeeEpoxyModel is never
    // equal to it.
    if (!(o instanceof BookingConsultationFeeModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BookingConsultationFeeModelBuilder that = (BookingConsultationFeeModelBuilder) o;
    if ((result != null ? !result.equals(that.result) : that.result != null)) {
      return false;
    }
    if (getTotalFee() != that.getTotalFee()) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.booking_status_final_consultation_fees;
  }

  /**
   * The copayPaid setter writes the total fee. onMutation runs before the write so that changes to
   * a model already added to a controller are caught.
   */
  public BookingConsultationFeeModelBuilder copayPaid(int totalFee) {
    onMutation();
    super.setTotalFee(totalFee);
    return this;
  }

  @Override
  public int hashCode() {
    // The four zero terms only scale the hash. Starting from a super hash h they give h * 923521
    // (31^4) before result and the fee are mixed in, and int overflow wraps silently.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (this.result != null ? this.result.hashCode() : 0);
    // Must use the same fields as equals, or two equal models could hash differently.
    result = 31 * result + getTotalFee();
    return result;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BookingConsultationFeeModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public BookingConsultationFeeModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BookingConsultationFeeModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BookingConsultationFeeModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BookingConsultationFeeModelBuilder id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BookingConsultationFeeModelBuilder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BookingConsultationFeeModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BookingConsultationFeeModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public String toString() {
    // The fee is printed under the label copayPaid, matching the setter name.
    return "BookingConsultationFeeEpoxyModel_{"
        + "result=" + result
        + ", copayPaid=" + getTotalFee()
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public BookingConsultationFeeModelBuilder reset() {
    // Clears result to null and the fee to 0 before the base reset runs.
    result = null;
    super.setTotalFee(0);
    super.reset();
    return this;
  }

  public BookingConsultationFeeModelBuilder setResult(Result result) {
    onMutation();
    this.result = result;
    return this;
  }

  @Override
  public BookingConsultationFeeModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public BookingConsultationFeeModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookingConsultationFeeModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
