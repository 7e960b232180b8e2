package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import claims.epoxy.ClaimStatusFormModel;

/**
 * Epoxy model over AddCommentEmptyBase. Its only own state is whether a listener is set.
 */
public class AddCommentEmptyEpoxyModel extends AddCommentEmptyBase
    implements GeneratedModel<AddCommentEmptyBase.AddCommentEmptyHolder> {

  @Override
  public void addTo(EpoxyController modelCache) {
    super.addTo(modelCache);
    // Records the model's state after adding so the bind checks can spot changes made later.
    addWithDebugValidation(modelCache);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AddCommentEmptyEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AddCommentEmptyEpoxyModel that = (AddCommentEmptyEpoxyModel) o;
    // Which listener is set never matters, only whether one is. Two models that each hold any
    // listener compare equal.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four zero-valued terms precede the fields
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // With super hash 1 the result is 31^5 = 28629151, or 28629152 when a listener is set.
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePostBind(final AddCommentEmptyHolder object, int position) {
    // Throws if the listener was changed during the bind call.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eph, AddCommentEmptyHolder object,
      int position) {
    // Throws if the listener was changed after adding and before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected AddCommentEmptyHolder createNewHolder(ViewParent parent) {
    return new AddCommentEmptyHolder();
  }

  @Override
  public AddCommentEmptyEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public AddCommentEmptyEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AddCommentEmptyEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AddCommentEmptyEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AddCommentEmptyEpoxyModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public AddCommentEmptyEpoxyModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public AddCommentEmptyEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddCommentEmptyEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public AddCommentEmptyEpoxyModel setListener(ClaimStatusFormModel.Listener listener) {
    // onMutation comes first, so a model already in a controller is flagged before the listener
    // changes.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public AddCommentEmptyEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public AddCommentEmptyEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddCommentEmptyEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AddCommentEmptyEpoxyModel reset() {
    // Clearing the listener makes a reset model equal to a new one.
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(AddCommentEmptyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AddCommentEmptyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AddCommentEmptyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public String toString() {
    return "AddCommentEmptyEpoxyModel_{listener=" + listener
        + "}"
        + super.toString();
  }
}
