package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

import java.util.Calendar;

import app.ui.listeners.IndexCallback;

/**
 * Row model for layout_date_enrollment. It holds a Calendar, a position and the adapter handed in,
 * and all three take part in equals and hashCode.
 */
public class ChooseEnrollmentDayModel
    extends ChooseEnrollmentDayEpoxyModel
    implements GeneratedModel<ChooseEnrollmentDayEpoxyModel.ChooseEnrollmentDayEpoxyHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The hash recorded here is the baseline for the checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final ChooseEnrollmentDayEpoxyHolder object, final int position) {
    // Fails if any of the three fields changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChooseEnrollmentDayEpoxyHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ChooseEnrollmentDayEpoxyHolder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NonNull ChooseEnrollmentDayEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, @NonNull ChooseEnrollmentDayEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected ChooseEnrollmentDayEpoxyHolder createNewHolder(ViewParent parent) {
    return new ChooseEnrollmentDayEpoxyHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_date_enrollment;
  }

  /**
   * The Calendar is kept by reference. Moving that same instance to another date after the model
   * was added changes its equals and hash result, which the bind checks report.
   */
  public ChooseEnrollmentDayModel calendar(Calendar calendar) {
    onMutation();
    this.date = calendar;
    return this;
  }

  /**
   * position goes into the hash as its raw value. For example, position 3 adds 3 to 31 * result.
   */
  public ChooseEnrollmentDayModel position(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  public ChooseEnrollmentDayModel appoinmentDateAdapter(IndexCallback appoinmentDateAdapter) {
    onMutation();
    this.listener = appoinmentDateAdapter;
    return this;
  }

  @Override
  public ChooseEnrollmentDayModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChooseEnrollmentDayModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChooseEnrollmentDayModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChooseEnrollmentDayModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChooseEnrollmentDayModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChooseEnrollmentDayModel id(Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public ChooseEnrollmentDayModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChooseEnrollmentDayModel show() {
    super.show();
    return this;
  }

  @Override
  public ChooseEnrollmentDayModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChooseEnrollmentDayModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ChooseEnrollmentDayModel spanSizeOverride(@Nullable
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChooseEnrollmentDayModel reset() {
    date = null;
    // 0 is the default. A reset model cannot be told apart from one given position(0).
    position = 0;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChooseEnrollmentDayModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChooseEnrollmentDayModel that = (ChooseEnrollmentDayModel) o;
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    if (position != that.position) {
      return false;
    }
    // The adapter is compared with its own equals, so whatever that method treats as equal decides
    // whether this row counts as changed.
    if (listener != null
        ? !listener.equals(that.listener)
        : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 31 * 31 * 31 * 31;
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + position;
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChooseEnrollmentDayEpoxyModel_{calendar=" + date + ", position=" + position
        + ", appoinmentDateAdapter=" + listener + "}" + super.toString();
  }
}
