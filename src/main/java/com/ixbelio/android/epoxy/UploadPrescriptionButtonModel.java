package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import app.ui.listeners.ReimbursementStatusInterface;

/**
 * Model for the upload-prescription button. Builder overrides return this type to keep chained
 * calls typed.
 */
public class UploadPrescriptionButtonModel extends UploadPrescriptionButtonEpoxyModel implements GeneratedModel<UploadPrescriptionButtonEpoxyModel.UploadPrescriptionButtonEpoxyHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash taken right after adding. The pre- and post-bind checks compare against it,
    // so the order after super.addTo matters.
    addWithDebugValidation(controller);
  }

  public UploadPrescriptionButtonModel setReimbursmentStatusInterface(
      ReimbursementStatusInterface reimbursmentStatusInterface) {
    // Must precede the assignment. Once the model is added, onMutation throws rather than letting
    // the callback change under the diff.
    onMutation();
    // The setter name keeps its spelling, but the value lands in uploadCallback. That field is the
    // one compared, hashed and printed.
    this.uploadCallback = reimbursmentStatusInterface;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.upload_precription_button;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final UploadPrescriptionButtonEpoxyModel.UploadPrescriptionButtonEpoxyHolder dataBindingHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final UploadPrescriptionButtonEpoxyHolder object, final int position) {
    // Fails if binding itself changed a hashed field, for example if uploadCallback was replaced
    // inside bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected UploadPrescriptionButtonEpoxyModel.UploadPrescriptionButtonEpoxyHolder createNewHolder(
      final ViewParent parent) {
    return new UploadPrescriptionButtonEpoxyHolder();
  }

  @Override
  public UploadPrescriptionButtonModel hide() {
    super.hide();
    return this;
  }

  @Override
  public UploadPrescriptionButtonModel show() {
    super.show();
    return this;
  }

  @Override
  public UploadPrescriptionButtonModel show(final boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UploadPrescriptionButtonModel id(long id0) {
    super.id(id0);
    return this;
  }

  @Override
  public UploadPrescriptionButtonModel id(long id0, long id1) {
    super.id(id0, id1);
    return this;
  }

  @Override
  public UploadPrescriptionButtonModel id(CharSequence key0) {
    super.id(key0);
    return this;
  }

  @Override
  public UploadPrescriptionButtonModel id(CharSequence key0, long id0) {
    super.id(key0, id0);
    return this;
  }

  @Override
  public UploadPrescriptionButtonModel id(Number... ids0) {
    super.id(ids0);
    return this;
  }

  @Override
  public UploadPrescriptionButtonModel id(CharSequence key0, CharSequence... keys1) {
    super.id(key0, keys1);
    return this;
  }

  @Override
  public UploadPrescriptionButtonModel layout(int layoutRes0) {
    super.layout(layoutRes0);
    return this;
  }

  @Override
  public UploadPrescriptionButtonModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback0) {
    super.spanSizeOverride(spanSizeCallback0);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if(!(o instanceof UploadPrescriptionButtonModel)) return false;
    if(!super.equals(o)) return false;
    UploadPrescriptionButtonModel that = (UploadPrescriptionButtonModel) o;
    // Both-null counts as equal. A null and a non-null callback make the models differ and trigger
    // a rebind.
    if (uploadCallback != null ? !uploadCallback.equals(that.uploadCallback) : that.uploadCallback != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + ( 0);
    result = 31 * result + ( 0);
    result = 31 * result + ( 0);
    result = 31 * result + ( 0);
    // hashCode must agree with equals. The callback is the only per-instance value added after
    // super.hashCode.
    result = 31 * result + (uploadCallback != null ? uploadCallback.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UploadPrescriptionButtonEpoxyModel_{" +
        "reimbursmentStatusInterface=" + uploadCallback +
        "}" + super.toString();
  }

  @Override
  public void unbind(UploadPrescriptionButtonEpoxyModel.UploadPrescriptionButtonEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, UploadPrescriptionButtonEpoxyModel.UploadPrescriptionButtonEpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      UploadPrescriptionButtonEpoxyModel.UploadPrescriptionButtonEpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public UploadPrescriptionButtonModel reset() {
    // Cleared before super.reset so a recycled model carries no callback.
    uploadCallback = null;
    super.reset();
    return this;
  }
}
