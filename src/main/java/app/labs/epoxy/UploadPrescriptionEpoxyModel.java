package app.labs.epoxy;

import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import listeners.CardListener;

/**
 * Epoxy model over PrescriptionUploadModel. Only the CardListener and the parent's hasPrescription
 * flag are set here.
 */
public class UploadPrescriptionEpoxyModel extends PrescriptionUploadModel
        implements GeneratedModel<PrescriptionUploadModel.PrescriptionUploadHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public UploadPrescriptionEpoxyModel setListener(CardListener listener) {
    // onMutation() comes first so that writes made after the model was added are detected.
    onMutation();
    this.listener = listener;
    return this;
  }


  /**
   * The partner-user value is stored as the parent's hasPrescription flag. toString shows it as
   * partner_user.
   */
  public UploadPrescriptionEpoxyModel setPartnerUser(boolean partnerUser) {
    onMutation();
    super.setHasPrescription(partnerUser);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UploadPrescriptionEpoxyModel)) return false;
    if (!super.equals(o)) return false;

    UploadPrescriptionEpoxyModel that = (UploadPrescriptionEpoxyModel) o;
    // Only whether a listener is present counts: replacing one non-null CardListener with another
    // is no change for Epoxy's diff.
    if ((listener == null) != (that.listener == null)) return false;
    if (getHasPrescription() != that.getHasPrescription()) return false;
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
    // The listener adds 1 or 0, matching the presence-only test in equals so that equal models
    // hash alike.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (getHasPrescription() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UploadPrescriptionEpoxyModel_{" +
            "listener=" + listener +
            ", partner_user=" + getHasPrescription() +
            "}" + super.toString();
  }

  @Override
  public void unbind(PrescriptionUploadHolder holder) {
    super.unbind(holder);
  }

  @Override
  public UploadPrescriptionEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public UploadPrescriptionEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UploadPrescriptionEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UploadPrescriptionEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UploadPrescriptionEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UploadPrescriptionEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UploadPrescriptionEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UploadPrescriptionEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The flag lives in the parent, so it is cleared through setHasPrescription(false) before the
   * base reset.
   */
  @Override
  public UploadPrescriptionEpoxyModel reset() {
    listener = null;
    super.setHasPrescription(false);
    super.reset();
    return this;
  }

  @Override
  public UploadPrescriptionEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public UploadPrescriptionEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UploadPrescriptionEpoxyModel spanSizeOverride(
          @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected PrescriptionUploadHolder createNewHolder(ViewParent parent) {
    return new PrescriptionUploadHolder();
  }

  /**
   * Fails if the model changed between addTo and this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PrescriptionUploadHolder object,
                            final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Fails if bind itself mutated the model.
   */
  @Override
  public void handlePostBind(final PrescriptionUploadHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PrescriptionUploadHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, PrescriptionUploadHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
