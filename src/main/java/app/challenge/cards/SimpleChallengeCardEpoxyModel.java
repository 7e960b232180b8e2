package app.challenge.cards;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.fitnessProgram.allChallenges.Task;

import fitness.address.ChallengeActionListener;

/**
 * Epoxy model for a single task card bound from a Task and a listener.
 */
public class SimpleChallengeCardEpoxyModel extends TaskDetailModel
    implements GeneratedModel<TaskDetailModel.TaskDetailHolder> {
  @Override
  protected TaskDetailHolder createNewHolder(ViewParent parent) {
    return new TaskDetailHolder();
  }

  /**
   * onMutation guards the write; once the model is added to a controller, Epoxy refuses the
   * change.
   */
  public SimpleChallengeCardEpoxyModel setTask(Task task) {
    onMutation();
    this.task = task;
    return this;
  }

  public SimpleChallengeCardEpoxyModel setListener(ChallengeActionListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final TaskDetailModel.TaskDetailHolder object, final int position) {
    // Throws if the hash differs from the one taken at addTo, meaning task or listener changed in
    // between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TaskDetailModel.TaskDetailHolder object, int position) {
    // Same check after bind, for changes made while binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TaskDetailModel.TaskDetailHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TaskDetailModel.TaskDetailHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(TaskDetailModel.TaskDetailHolder object) {
    super.unbind(object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Saves the hash compared by those checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // A TaskDetailModel that is not this subclass is never equal.
    if (!(o instanceof SimpleChallengeCardEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    SimpleChallengeCardEpoxyModel that = (SimpleChallengeCardEpoxyModel) o;
    // Task equality decides whether the card rebinds; a Task that compares unequal on every build
    // rebinds every time.
    if (task != null ? !task.equals(that.task) : that.task != null) {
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
    // Field order matters: swapping the task and listener lines changes the hash for the same
    // values.
    _result = 31 * _result + (task != null ? task.hashCode() : 0);
    _result = 31 * _result + (listener != null ? listener.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "SimpleChallengeCardEpoxyModel_{"
        + "task=" + task
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  /**
   * Returns this subclass so setTask stays chainable.
   */
  @Override
  public SimpleChallengeCardEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SimpleChallengeCardEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SimpleChallengeCardEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SimpleChallengeCardEpoxyModel id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public SimpleChallengeCardEpoxyModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SimpleChallengeCardEpoxyModel id(Number... _epoxyIdValues) {
    super.id(_epoxyIdValues);
    return this;
  }

  @Override
  public SimpleChallengeCardEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SimpleChallengeCardEpoxyModel reset() {
    this.task = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public SimpleChallengeCardEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public SimpleChallengeCardEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SimpleChallengeCardEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public SimpleChallengeCardEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback snapHelperHint) {
    super.spanSizeOverride(snapHelperHint);
    return this;
  }
}
