package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Symptom;

import java.util.List;

/**
 * Epoxy model for the symptom summary row. Every setter goes through onMutation, and equals and
 * hashCode cover symptoms, so the controller can tell when the row has to be rebound.
 */
public class SummarySymptomListModel extends SummarySymptomEpoxyModel
    implements GeneratedModel<SummarySymptomEpoxyModel.SummarySymptomViewHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo so that the state recorded here is the one the pre-bind and
    // post-bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected SummarySymptomEpoxyModel.SummarySymptomViewHolder createNewHolder(ViewParent parent) {
    return new SummarySymptomEpoxyModel.SummarySymptomViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_summary_symptom;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder _epoxyController,
      final SummarySymptomEpoxyModel.SummarySymptomViewHolder holder, final int position) {
    // Throws if a field changed after the model was added. The message says which window the
    // change fell in.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SummarySymptomEpoxyModel.SummarySymptomViewHolder holder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The id, layout, show, hide and span overrides only narrow the return type, so chained calls
   * keep this class.
   */
  @Override
  public SummarySymptomListModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SummarySymptomListModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SummarySymptomListModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SummarySymptomListModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public SummarySymptomListModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SummarySymptomListModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SummarySymptomListModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void unbind(SummarySymptomEpoxyModel.SummarySymptomViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      SummarySymptomEpoxyModel.SummarySymptomViewHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SummarySymptomEpoxyModel.SummarySymptomViewHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public SummarySymptomListModel setSymptoms(List<Symptom> symptoms) {
    // onMutation runs before the assignment, so a change it rejects leaves symptoms as it was.
    onMutation();
    this.symptoms = symptoms;
    return this;
  }

  @Override
  public SummarySymptomListModel reset() {
    // The field is cleared before super.reset, so the model goes back to its empty state.
    this.symptoms = null;
    super.reset();
    return this;
  }

  @Override
  public SummarySymptomListModel show() {
    super.show();
    return this;
  }

  @Override
  public SummarySymptomListModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SummarySymptomListModel hide() {
    super.hide();
    return this;
  }

  @Override
  public String toString() {
    return "SummarySymptomEpoxyModel_{"
        + "symptoms=" + symptoms
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SummarySymptomListModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    com.ixbelio.android.epoxy.SummarySymptomListModel that = (com.ixbelio.android.epoxy.SummarySymptomListModel) o;
    // List equality compares element by element. Two distinct lists holding equal symptoms in the
    // same order count as the same model.
    if (symptoms != null ? !this.symptoms.equals(that.symptoms) : that.symptoms != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always contribute 0
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // With a super hash of 1 and null symptoms the result is 31^5 = 28629151. Larger values wrap
    // silently in int arithmetic.
    result = 31 * result + (symptoms != null ? symptoms.hashCode() : 0);
    return result;
  }

  @Override
  public SummarySymptomListModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
