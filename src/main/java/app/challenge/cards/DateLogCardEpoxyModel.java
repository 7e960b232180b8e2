package app.challenge.cards;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.fitnessProgram.allChallenges.DateLogs;

import fitness.address.ChallengeActionListener;

/**
 * Epoxy model for a date-log card. Every setter goes through onMutation, so a field cannot change
 * unnoticed after the model is handed to a controller.
 */
public class DateLogCardEpoxyModel extends DateLogCardModel
    implements GeneratedModel<DateLogCardModel.DateLogHolder> {
  @Override
  protected DateLogHolder createNewHolder(ViewParent parent) {
    // The parent is not used here; the holder binds its views later.
    return new DateLogHolder();
  }

  /**
   * onMutation runs before the assignment so Epoxy can reject the change on a model already added
   * to a controller.
   */
  public DateLogCardEpoxyModel setDateLogs(DateLogs dateLogs) {
    onMutation();
    this.dateLogs = dateLogs;
    return this;
  }

  public DateLogCardEpoxyModel setTaskType(String taskType) {
    onMutation();
    this.taskType = taskType;
    return this;
  }

  public DateLogCardEpoxyModel setRemainingText(String remainingText) {
    onMutation();
    this.remainingText = remainingText;
    return this;
  }

  public DateLogCardEpoxyModel setListener(ChallengeActionListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final DateLogCardModel.DateLogHolder object, final int position) {
    // Fails when the hash recorded at add time no longer matches, so every field that affects
    // binding must take part in hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DateLogCardModel.DateLogHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DateLogCardModel.DateLogHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DateLogCardModel.DateLogHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(DateLogCardModel.DateLogHolder object) {
    super.unbind(object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model's hash for the checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DateLogCardEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    DateLogCardEpoxyModel that = (DateLogCardEpoxyModel) o;
    if (dateLogs != null ? !dateLogs.equals(that.dateLogs) : that.dateLogs != null) {
      return false;
    }
    if (taskType != null ? !taskType.equals(that.taskType) : that.taskType != null) {
      return false;
    }
    if (remainingText != null ? !remainingText.equals(that.remainingText) : that.remainingText != null) {
      return false;
    }
    // totalSteps has no setter in this class but still takes part in equality and the hash.
    // Changing it through the base class after adding can trip the bind checks.
    if (getTotalSteps() != that.getTotalSteps()) {
      return false;
    }
    // A listener that compares unequal between builds makes the whole model differ and rebind each
    // time.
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
    // After the four zero terms, a super hash of 1 has become 923521 (31^4). Int overflow wraps
    // silently from here on.
    _result = 31 * _result + (dateLogs != null ? dateLogs.hashCode() : 0);
    _result = 31 * _result + (taskType != null ? taskType.hashCode() : 0);
    _result = 31 * _result + (remainingText != null ? remainingText.hashCode() : 0);
    _result = 31 * _result + getTotalSteps();
    _result = 31 * _result + (listener != null ? listener.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "DateLogCardEpoxyModel_{"
        + "dateLogs=" + dateLogs
        + ", taskType=" + taskType
        + ", remainingText=" + remainingText
        + ", position=" + getTotalSteps()
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  /**
   * The overrides return this subclass so chained calls can still reach its setters.
   */
  @Override
  public DateLogCardEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DateLogCardEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DateLogCardEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DateLogCardEpoxyModel id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public DateLogCardEpoxyModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public DateLogCardEpoxyModel id(Number... _epoxyIdValues) {
    super.id(_epoxyIdValues);
    return this;
  }

  @Override
  public DateLogCardEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DateLogCardEpoxyModel reset() {
    this.dateLogs = null;
    this.taskType = null;
    this.remainingText = null;
    // totalSteps is cleared through the base setter, leaving 0 after reset.
    super.setTotalSteps(0);
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public DateLogCardEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public DateLogCardEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DateLogCardEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public DateLogCardEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback snapHelperHint) {
    super.spanSizeOverride(snapHelperHint);
    return this;
  }
}
