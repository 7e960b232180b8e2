package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.activity.PackageView;

/**
 * Concrete upload-prescription row. Setters return this for chaining, and every field write is
 * guarded by onMutation.
 */
public class UploadPrescriptionButtonModel extends UploadPrescriptionButtonBaseModel implements
    GeneratedModel<UploadPrescriptionButtonBaseModel.UploadPrescriptionButtonHolder> {

  @Override
  protected UploadPrescriptionButtonHolder createNewHolder(ViewParent parent) {
    return new UploadPrescriptionButtonHolder();
  }

  /**
   * These overloads only narrow the return type; the id is stored by the superclass.
   */
  @Override
  public UploadPrescriptionButtonModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UploadPrescriptionButtonModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UploadPrescriptionButtonModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UploadPrescriptionButtonModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UploadPrescriptionButtonModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public UploadPrescriptionButtonModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UploadPrescriptionButtonModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UploadPrescriptionButtonModel show() {
    super.show();
    return this;
  }

  @Override
  public UploadPrescriptionButtonModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UploadPrescriptionButtonModel hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation must come before the assignment so a change made after the model was added to a
   * controller is rejected rather than silently applied.
   */
  public UploadPrescriptionButtonModel reimbursementStatusInterface(PackageView reimbursementStatusInterface) {
    onMutation();
    super.reimbursementStatusInterface = reimbursementStatusInterface;
    return this;
  }

  @Override
  public UploadPrescriptionButtonModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The interface is dropped before the base reset, which leaves no reference to the previous
   * listener.
   */
  @Override
  public UploadPrescriptionButtonModel reset() {
    super.reimbursementStatusInterface = null;
    super.reset();
    return this;
  }

  /**
   * super.addTo registers the model, then addWithDebugValidation records its state for the later
   * bind checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UploadPrescriptionButtonHolder view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UploadPrescriptionButtonHolder view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Fails if the model changed after being added and before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      UploadPrescriptionButtonHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(UploadPrescriptionButtonHolder holder) {
    super.unbind(holder);
  }

  /**
   * Fails if bind itself changed the model.
   */
  @Override
  public void handlePostBind(final UploadPrescriptionButtonHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "UploadPrescriptionButtonEpoxyModel_{"
        + "reimbursmentStatusInterface=" + reimbursementStatusInterface
        + "}"
        + super.toString();
  }

  /**
   * Equality drives the diff. The interface is compared with equals, so a new instance normally
   * means a rebind.
   */
  @Override
  public boolean equals(Object o) {
    if(o == this) return true;
    if(!(o instanceof UploadPrescriptionButtonModel)) return false;
    if (!super.equals(o)) return false;
    UploadPrescriptionButtonModel that = (UploadPrescriptionButtonModel) o;
    if (reimbursementStatusInterface != null ? !reimbursementStatusInterface.equals(that.reimbursementStatusInterface) : that.reimbursementStatusInterface != null) {
      return false;
    }
    return true;
  }

  /**
   * The four zero terms scale the super hash by 31^4 = 923521 without adding anything. The field
   * hash is added last, and overflow wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (reimbursementStatusInterface != null ? reimbursementStatusInterface.hashCode() : 0);
    return result;
  }
}
