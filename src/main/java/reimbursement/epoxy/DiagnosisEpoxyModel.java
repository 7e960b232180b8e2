package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.Diagnosis;

import app.diagnosis.DiagnosisListener;

/**
 * Row model for one diagnosis with an optional listener.
 */
public class DiagnosisEpoxyModel extends DiagnosisModel implements GeneratedModel<DiagnosisModel.DiagnosisHolder> {

  /**
   * After registering, this records the state that handlePreBind and handlePostBind compare
   * against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DiagnosisEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DiagnosisEpoxyModel that = (DiagnosisEpoxyModel) o;
    if ((disease != null ? !disease.equals(that.disease) : that.disease != null)) {
      return false;
    }
    // Only whether a listener is set counts here. Swapping one listener for another keeps the
    // models equal, so the row is not rebound for that change alone.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Mirrors equals: the diagnosis hash, then 1 or 0 for listener presence. With a base hash of
    // 1, no diagnosis and a listener set, the result is 887503682.
    result = 31 * result + (disease != null ? disease.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  protected DiagnosisHolder createNewHolder(ViewParent parent) {
    return new DiagnosisHolder();
  }

  @Override
  public DiagnosisEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DiagnosisEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DiagnosisEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DiagnosisEpoxyModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public DiagnosisEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DiagnosisEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DiagnosisEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public String toString() {
    return "DiagnosisEpoxyModel_{"
        + "disease=" + disease
        + ", listener=" + listener
        + "}" + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DiagnosisHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DiagnosisHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Clears both fields before the base reset, so a reused instance starts empty.
   */
  @Override
  public DiagnosisEpoxyModel reset() {
    disease = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public DiagnosisEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public DiagnosisEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DiagnosisEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DiagnosisHolder holder) {
    super.unbind(holder);
  }

  /**
   * onMutation runs before the write so a change to a model that is already added is caught
   * instead of silently altering its hash.
   */
  public DiagnosisEpoxyModel setDiagnosis(Diagnosis diagnosis) {
    onMutation();
    this.disease = diagnosis;
    return this;
  }

  /**
   * Same guard as setDiagnosis.
   */
  public DiagnosisEpoxyModel setListener(DiagnosisListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder relayout, final DiagnosisHolder viewHolder, final int position) {
    // Fails if diagnosis or listener changed between add and bind; the position only goes into the
    // error.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final DiagnosisHolder _holder, final int _position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", _position);
  }

  @Override
  public DiagnosisEpoxyModel hide() {
    super.hide();
    return this;
  }
}
