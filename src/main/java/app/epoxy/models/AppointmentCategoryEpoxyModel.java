package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.IntimationProcedure;

import app.dashboard.ProcedureController;

/**
 * Adds chained setters and value equality to AppointmentCategoryModel. The procedure, listener
 * presence, position and selected flag are compared.
 */
public class AppointmentCategoryEpoxyModel extends AppointmentCategoryModel implements GeneratedModel<AppointmentCategoryModel.Holder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo and records the controller and hash that the bind checks use.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AppointmentCategoryEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AppointmentCategoryEpoxyModel that = (AppointmentCategoryEpoxyModel) o;
    if (this.procedure != null ? !this.procedure.equals(that.procedure) : that.procedure != null) {
      return false;
    }
    // Only whether a listener is set counts. Replacing a listener with another one is not a
    // change.
    if ((this.listener == null) != (that.listener == null)) {
      return false;
    }
    // Position is part of equality, so the same procedure moved to another position counts as
    // changed.
    if (getPosition() != that.getPosition()) {
      return false;
    }
    // The selected flag is compared through isSelected, the same flag that setEnabled writes.
    if (isSelected() != that.isSelected()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // four constant zero terms come before the attribute hashes
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + (procedure != null ? procedure.hashCode() : 0);
    // The listener adds 1 when set and 0 when null, consistent with the null-only check in equals.
    _result = 31 * _result + (listener != null ? 1 : 0);
    // Position is added as is. For example, position 3 adds 3 after the multiply by 31, and
    // overflow wraps in int arithmetic.
    _result = 31 * _result + getPosition();
    _result = 31 * _result + (isSelected() ? 1 : 0);
    return _result;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AppointmentCategoryModel.Holder dataBindingHolder, final int position) {
    // Binding fails if the procedure, listener presence, position or flag changed after the model
    // was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AppointmentCategoryModel.Holder object, int position) {
    // The check is repeated after binding, to catch setters called from inside the bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AppointmentCategoryModel.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, AppointmentCategoryModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  @Override
  protected AppointmentCategoryModel.Holder createNewHolder(ViewParent parent) {
    return new AppointmentCategoryModel.Holder();
  }

  @Override
  public AppointmentCategoryEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AppointmentCategoryEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AppointmentCategoryEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppointmentCategoryEpoxyModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AppointmentCategoryEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AppointmentCategoryEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AppointmentCategoryEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AppointmentCategoryEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public AppointmentCategoryEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AppointmentCategoryEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public AppointmentCategoryEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AppointmentCategoryEpoxyModel reset() {
    this.procedure = null;
    this.listener = null;
    // Position and the flag go back to 0 and false through the super setters, bypassing the
    // onMutation that position() and setEnabled() call.
    super.setPosition(0);
    super.setSelected(false);
    super.reset();
    return this;
  }

  public AppointmentCategoryEpoxyModel position(int position) {
    // onMutation runs before setPosition so a refused change leaves the position unchanged.
    onMutation();
    super.setPosition(position);
    return this;
  }

  public AppointmentCategoryEpoxyModel setProcedure(IntimationProcedure procedure) {
    onMutation();
    this.procedure = procedure;
    return this;
  }

  public AppointmentCategoryEpoxyModel setListener(ProcedureController.ProcedureListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * This writes the selected flag. equals, hashCode and the "enabled" entry of toString all read
   * isSelected.
   */
  public AppointmentCategoryEpoxyModel setEnabled(boolean enabled) {
    onMutation();
    super.setSelected(enabled);
    return this;
  }

  @Override
  public String toString() {
    return "AppointmentCategoryEpoxyModel_{" + "procedure=" + procedure + ", listener=" + listener + ", position=" + getPosition() + ", enabled=" + isSelected() + "}" + super.toString();
  }

  @Override
  public void unbind(AppointmentCategoryModel.Holder holder) {
    super.unbind(holder);
  }
}
