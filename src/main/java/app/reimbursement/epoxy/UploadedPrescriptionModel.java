package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.akzo_reimbursement.pojo.Prescription;

import java.util.List;

/**
 * Epoxy model for a list of Prescription files. The overrides below only call the base method and
 * return this type, so builder calls can be chained without casts.
 */
public class UploadedPrescriptionModel extends PrescriptionFilesModel implements GeneratedModel<PrescriptionFilesModel.PrescriptionFilesHolder> {
  @Override
  public void addTo(EpoxyController collector) {
    // super.addTo registers the model with the controller. addWithDebugValidation then records the
    // current hashCode, which the pre-bind and post-bind checks compare against later.
    super.addTo(collector);
    addWithDebugValidation(collector);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UploadedPrescriptionModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UploadedPrescriptionModel that = (UploadedPrescriptionModel) o;
    if (filesList != null ? !filesList.equals(that.filesList) : that.filesList != null) {
      return false;
    }
    return true;
  }

  @Override
  protected PrescriptionFilesHolder createNewHolder(ViewParent parent) {
    return new PrescriptionFilesHolder();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // These zero terms add no field. Each only multiplies the running value by 31, so a base hash
    // h becomes h * 31^4 before filesList is mixed in.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (filesList != null ? filesList.hashCode() : 0);
    return result;
  }

  public UploadedPrescriptionModel setFilesList(List<Prescription> filesList) {
    // onMutation runs before the assignment so that a change to a model already added to a
    // controller is caught. The list is kept by reference, so editing its contents afterwards also
    // changes hashCode.
    onMutation();
    this.filesList = filesList;
    return this;
  }

  @Override
  public void handlePostBind(final PrescriptionFilesHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder controller, final PrescriptionFilesHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public UploadedPrescriptionModel hide() {
    super.hide();
    return this;
  }

  @Override
  public UploadedPrescriptionModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UploadedPrescriptionModel id(long id, long idSuffix) {
    super.id(id, idSuffix);
    return this;
  }

  @Override
  public UploadedPrescriptionModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UploadedPrescriptionModel id(CharSequence key, long idSuffix) {
    super.id(key, idSuffix);
    return this;
  }

  @Override
  public UploadedPrescriptionModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UploadedPrescriptionModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UploadedPrescriptionModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PrescriptionFilesHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public String toString() {
    return "UploadedPresciptionEpoxyModel_{"
        + "filesList=" + filesList
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PrescriptionFilesHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UploadedPrescriptionModel reset() {
    // Clears only this class's field. The base state is reset by super.reset().
    this.filesList = null;
    super.reset();
    return this;
  }

  @Override
  public UploadedPrescriptionModel show() {
    super.show();
    return this;
  }

  @Override
  public UploadedPrescriptionModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UploadedPrescriptionModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(PrescriptionFilesHolder object) {
    super.unbind(object);
  }
}
