package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsoleElement;
import listeners.ActivityClickListener;
import app.ui.listeners.ScreenActionCallback;

/**
 * Dashboard card model. Its console element, fragment manager and two callbacks all take part in
 * equality and hashing.
 */
public class DashBoardMoreYouCanDoEpoxyModelBuilder
    extends DashBoardMoreYouCanDoEpoxyModel
    implements GeneratedModel<DashBoardMoreYouCanDoEpoxyModel.DashBoardMoreYouCanDoEpoxyHolder> {

  @Override
  protected DashBoardMoreYouCanDoEpoxyModel.DashBoardMoreYouCanDoEpoxyHolder createNewHolder(ViewParent parent) {
    return new DashBoardMoreYouCanDoEpoxyModel.DashBoardMoreYouCanDoEpoxyHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_dashboard_more_you_can_do;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state once it is in the controller. Any setter call after this point is
    // a change the bind checks will report.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final DashBoardMoreYouCanDoEpoxyModel.DashBoardMoreYouCanDoEpoxyHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DashBoardMoreYouCanDoEpoxyModel.DashBoardMoreYouCanDoEpoxyHolder object,
      final int position) {
    // Catches fields changed between being added and being bound, for example by a setter called
    // after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(DashBoardMoreYouCanDoEpoxyModel.DashBoardMoreYouCanDoEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DashBoardMoreYouCanDoEpoxyModel.DashBoardMoreYouCanDoEpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      DashBoardMoreYouCanDoEpoxyModel.DashBoardMoreYouCanDoEpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DashBoardMoreYouCanDoEpoxyModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DashBoardMoreYouCanDoEpoxyModelBuilder that = (DashBoardMoreYouCanDoEpoxyModelBuilder) o;
    // All four fields count for equality, including the FragmentManager and both listeners. A new
    // listener object that does not equal the old one makes the model differ, so the row is
    // rebound.
    if (consoleElement != null ? !consoleElement.equals(that.consoleElement) : that.consoleElement != null) {
      return false;
    }
    if (fragmentManager != null ? !fragmentManager.equals(that.fragmentManager) : that.fragmentManager != null) {
      return false;
    }
    if (callbacks != null ? !callbacks.equals(that.callbacks) : that.callbacks != null) {
      return false;
    }
    if (helper != null ? !helper.equals(that.helper) : that.helper != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four always-empty slots
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // After the four bare 31 steps, each field adds its hash, or 0 when it is null. A null field
    // and a field whose hash is 0 therefore weigh the same here, and equals settles the tie.
    result = 31 * result + (consoleElement != null ? consoleElement.hashCode() : 0);
    result = 31 * result + (fragmentManager != null ? fragmentManager.hashCode() : 0);
    result = 31 * result + (callbacks != null ? callbacks.hashCode() : 0);
    result = 31 * result + (helper != null ? helper.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labels use the setter names: callbacks prints as onMealTypeSelected and helper prints as
    // listener.
    return "DashBoardMoreYouCanDoEpoxyModel_{" +
        "consoleElement=" + consoleElement +
        ", fragmentManager=" + fragmentManager +
        ", onMealTypeSelected=" + callbacks +
        ", listener=" + helper +
        "}" + super.toString();
  }

  @Override
  public DashBoardMoreYouCanDoEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public DashBoardMoreYouCanDoEpoxyModelBuilder setConsoleElement(ConsoleElement consoleElement) {
    onMutation();
    this.consoleElement = consoleElement;
    return this;
  }

  public DashBoardMoreYouCanDoEpoxyModelBuilder setFragmentManager(
      FragmentManager fragmentManager) {
    onMutation();
    this.fragmentManager = fragmentManager;
    return this;
  }

  /**
   * Writes the callbacks field; no field is named after this setter.
   */
  public DashBoardMoreYouCanDoEpoxyModelBuilder setOnMealTypeSelected(
      ActivityClickListener onMealTypeSelected) {
    onMutation();
    this.callbacks = onMealTypeSelected;
    return this;
  }

  /**
   * Writes the helper field.
   */
  public DashBoardMoreYouCanDoEpoxyModelBuilder setListener(ScreenActionCallback listener) {
    onMutation();
    this.helper = listener;
    return this;
  }

  @Override
  public DashBoardMoreYouCanDoEpoxyModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public DashBoardMoreYouCanDoEpoxyModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DashBoardMoreYouCanDoEpoxyModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DashBoardMoreYouCanDoEpoxyModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DashBoardMoreYouCanDoEpoxyModelBuilder id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DashBoardMoreYouCanDoEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DashBoardMoreYouCanDoEpoxyModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DashBoardMoreYouCanDoEpoxyModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DashBoardMoreYouCanDoEpoxyModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public DashBoardMoreYouCanDoEpoxyModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DashBoardMoreYouCanDoEpoxyModelBuilder reset() {
    // All four references are dropped before super.reset, so a reset model holds no
    // FragmentManager or listeners.
    consoleElement = null;
    fragmentManager = null;
    callbacks = null;
    helper = null;
    super.reset();
    return this;
  }
}
