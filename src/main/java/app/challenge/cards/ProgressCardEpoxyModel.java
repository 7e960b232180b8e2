package app.challenge.cards;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.fitnessProgram.allChallenges.DateLogs;

import fitness.address.ChallengeActionListener;

/**
 * Epoxy model for a challenge task progress card: a date log, task type, remaining text and
 * listener.
 */
public class ProgressCardEpoxyModel extends ChallengeTaskModel
    implements GeneratedModel<ChallengeTaskModel.ChallengeTaskHolder> {
  @Override
  protected ChallengeTaskHolder createNewHolder(ViewParent parent) {
    return new ChallengeTaskHolder();
  }

  /**
   * Each setter calls onMutation before writing, so a model already added to a controller rejects
   * the change.
   */
  public ProgressCardEpoxyModel setDateLog(DateLogs dateLog) {
    onMutation();
    this.dateLog = dateLog;
    return this;
  }

  /**
   * taskType and remainingText are compared with String.equals, so the same text in a new String
   * still counts as unchanged.
   */
  public ProgressCardEpoxyModel setTaskType(String taskType) {
    onMutation();
    this.taskType = taskType;
    return this;
  }

  public ProgressCardEpoxyModel setRemainingText(String remainingText) {
    onMutation();
    this.remainingText = remainingText;
    return this;
  }

  public ProgressCardEpoxyModel setListener(ChallengeActionListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final ChallengeTaskModel.ChallengeTaskHolder object, final int position) {
    // Fails if any hashed field changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChallengeTaskModel.ChallengeTaskHolder object, int position) {
    // Catches a field changed inside the bind call.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChallengeTaskModel.ChallengeTaskHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ChallengeTaskModel.ChallengeTaskHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(ChallengeTaskModel.ChallengeTaskHolder object) {
    super.unbind(object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the hash read by both validate calls.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The check uses the subclass type, so a base ChallengeTaskModel instance never equals this
    // one.
    if (!(o instanceof ProgressCardEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    ProgressCardEpoxyModel that = (ProgressCardEpoxyModel) o;
    // For each field, null is equal only to null.
    if (dateLog != null ? !dateLog.equals(that.dateLog) : that.dateLog != null) {
      return false;
    }
    if (taskType != null ? !taskType.equals(that.taskType) : that.taskType != null) {
      return false;
    }
    if (remainingText != null ? !remainingText.equals(that.remainingText) : that.remainingText != null) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // four constant zero terms ahead of the attributes
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    // A null field still multiplies the running value by 31, so the order of these lines fixes the
    // hash.
    _result = 31 * _result + (dateLog != null ? dateLog.hashCode() : 0);
    _result = 31 * _result + (taskType != null ? taskType.hashCode() : 0);
    _result = 31 * _result + (remainingText != null ? remainingText.hashCode() : 0);
    _result = 31 * _result + (listener != null ? listener.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "ProgressCardEpoxyModel_{"
        + "dateLog=" + dateLog
        + ", taskType=" + taskType
        + ", remainingText=" + remainingText
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  /**
   * The return type is narrowed so setters stay chainable after id.
   */
  @Override
  public ProgressCardEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProgressCardEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProgressCardEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProgressCardEpoxyModel id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public ProgressCardEpoxyModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ProgressCardEpoxyModel id(Number... _epoxyIdValues) {
    super.id(_epoxyIdValues);
    return this;
  }

  @Override
  public ProgressCardEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProgressCardEpoxyModel reset() {
    this.dateLog = null;
    this.taskType = null;
    this.remainingText = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public ProgressCardEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public ProgressCardEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProgressCardEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ProgressCardEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback snapHelperHint) {
    super.spanSizeOverride(snapHelperHint);
    return this;
  }
}
