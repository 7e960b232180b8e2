package app.labs.epoxy;

import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.activity.PackageView;
import com.example.labs_packages.model.Invoice;

import java.util.List;

/**
 * Epoxy model over OrderSummaryModel. Setters fill the fields the parent binds from, and
 * equals/hashCode decide when Epoxy's diff rebinds the row.
 */
public class ReimbursePrescriptionEpoxyModel extends OrderSummaryModel
        implements GeneratedModel<OrderSummaryModel.OrderSummaryHolder> {

  /**
   * Records the model's state once it is added, which gives the later pre-bind and post-bind
   * checks a baseline.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * onMutation() runs before the write so that a change made after the model was added to a
   * controller is caught.
   */
  public ReimbursePrescriptionEpoxyModel setPrescriptions(List<Invoice> prescriptions) {
    onMutation();
    this.invoices = prescriptions;
    return this;
  }


  /**
   * The flag is stored in showPrescription, whatever the method and parameter names suggest.
   */
  public ReimbursePrescriptionEpoxyModel setAllowUpload(boolean isBlocker) {
    onMutation();
    this.showPrescription = isBlocker;
    return this;
  }

  public ReimbursePrescriptionEpoxyModel setReimbursementStatusInterface(
      PackageView reimbursementStatusInterface) {
    onMutation();
    this.listener = reimbursementStatusInterface;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReimbursePrescriptionEpoxyModel)) return false;
    if (!super.equals(o)) return false;

    ReimbursePrescriptionEpoxyModel that = (ReimbursePrescriptionEpoxyModel) o;
    // Invoices compare by List.equals, so a new list with equal contents is not a change and
    // causes no rebind.
    if (invoices != null ? !invoices.equals(that.invoices) : that.invoices != null) return false;
    // medicineSelected has no setter in this class, but it still counts for diffing and reset()
    // clears it.
    if (medicineSelected != that.medicineSelected) return false;
    if (showPrescription != that.showPrescription) return false;
    // The listener compares by equals, so a different PackageView instance counts as a change.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four always-empty slots ahead of the attributes
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // After the four empty slots the result is h*923521 (31^4), where h is the parent hash.
    // Overflow simply wraps.
    result = 31 * result + (invoices != null ? invoices.hashCode() : 0);
    result = 31 * result + (medicineSelected ? 1 : 0);
    result = 31 * result + (showPrescription ? 1 : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labels differ from the fields: "isBlocker" prints medicineSelected and "allowUpload" prints
    // showPrescription.
    return "ReimbursePrescriptionEpoxyModel_{" +
        "prescriptions=" + invoices +
        ", isBlocker=" + medicineSelected +
        ", allowUpload=" + showPrescription +
        ", reimbursmentStatusInterface=" + listener +
        "}" + super.toString();
  }

  @Override
  public void unbind(OrderSummaryHolder holder) {
    super.unbind(holder);
  }

  @Override
  public ReimbursePrescriptionEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ReimbursePrescriptionEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReimbursePrescriptionEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReimbursePrescriptionEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReimbursePrescriptionEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReimbursePrescriptionEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReimbursePrescriptionEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReimbursePrescriptionEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Every attribute returns to its default before the base reset, so a reused instance carries
   * nothing over.
   */
  @Override
  public ReimbursePrescriptionEpoxyModel reset() {
    invoices = null;
    medicineSelected = false;
    showPrescription = false;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public ReimbursePrescriptionEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public ReimbursePrescriptionEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReimbursePrescriptionEpoxyModel spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected OrderSummaryHolder createNewHolder(ViewParent parent) {
    return new OrderSummaryHolder();
  }

  /**
   * Throws if the hash no longer matches the one recorded in addTo, meaning a setter ran after the
   * model was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OrderSummaryHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OrderSummaryHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OrderSummaryHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OrderSummaryHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
