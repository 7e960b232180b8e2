package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import app.ui.listeners.ScreenActionCallback;

/**
 * Epoxy model for one dashboard element row. Every setter returns this so calls can chain, and
 * equals and hashCode decide whether Epoxy rebinds the row.
 */
public class DashBoardElementEpoxyModel extends CreateNewProgramDashBoardEpoxyModel implements GeneratedModel<CreateNewProgramDashBoardEpoxyModel.Holder> {
  /**
   * There is no separate label field. The label is stored in desc, so equals, hashCode and the
   * "label" entry in toString all read getDesc().
   */
  public DashBoardElementEpoxyModel setLabel(String str) {
    // onMutation runs before the write so Epoxy can reject a change made after this model was
    // added to a controller.
    onMutation();
    super.setDesc(str);
    return this;
  }

  @Override
  public DashBoardElementEpoxyModel layout(int i) {
    super.layout(i);
    return this;
  }

  @Override
  public void onVisibilityChanged(float f, float f2, int i, int i2, Holder dashBoardProgramHolder) {
    super.onVisibilityChanged(f, f2, i, i2, dashBoardProgramHolder);
  }

  @Override
  public void onVisibilityStateChanged(int i, Holder dashBoardProgramHolder) {
    super.onVisibilityStateChanged(i, dashBoardProgramHolder);
  }

  @Override
  public DashBoardElementEpoxyModel reset() {
    // Every field returns to its default before the base reset, so a reused model carries no old
    // title, flags or listener.
    super.setTitle((String) null);
    super.setDesc((String) null);
    super.setConnected(false);
    super.setProgramStarted(false);
    this.dashBoardElementListener = null;
    super.reset();
    return this;
  }

  @Override
  public DashBoardElementEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public DashBoardElementEpoxyModel show(boolean z) {
    super.show(z);
    return this;
  }

  @Override
  public DashBoardElementEpoxyModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  public DashBoardElementEpoxyModel setTitleText(String str) {
    onMutation();
    super.setTitle(str);
    return this;
  }

  @Override
  public void unbind(Holder dashBoardProgramHolder) {
    super.unbind(dashBoardProgramHolder);
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Records this model's state when it is added. handlePreBind and handlePostBind later check
    // against that record.
    addWithDebugValidation(epoxyController);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof DashBoardElementEpoxyModel)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    CreateNewProgramDashBoardEpoxyModel dashBoardElementEpoxyModel = (DashBoardElementEpoxyModel) obj;
    dashBoardElementEpoxyModel.getClass();
    if (getTitle() == null ? dashBoardElementEpoxyModel.getTitle() != null : !getTitle().equals(dashBoardElementEpoxyModel.getTitle())) {
      return false;
    }
    if (getDesc() == null ? dashBoardElementEpoxyModel.getDesc() != null : !getDesc().equals(dashBoardElementEpoxyModel.getDesc())) {
      return false;
    }
    if (isConnected() != dashBoardElementEpoxyModel.isConnected() || isProgramStarted() != dashBoardElementEpoxyModel.isProgramStarted()) {
      return false;
    }
    // The listener counts only by being set or not. Swapping one non-null listener for another
    // keeps the models equal, so a new callback alone never triggers a rebind.
    return (this.dashBoardElementListener == null) == (dashBoardElementEpoxyModel.dashBoardElementListener == null);
  }

  protected int getDefaultLayout() {
    return R.layout.create_new_program_dashboard_layout;
  }

  public int hashCode() {
    // Must stay in step with equals. The listener adds 1 or 0, never its own hash. Each "* 31 + 0"
    // step adds nothing but still shifts the later terms, and int overflow simply wraps.
    return ((((((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (getTitle() != null ? getTitle().hashCode() : 0)) * 31 + (getDesc() != null ? getDesc().hashCode() : 0)) * 31 + (isConnected() ? 1 : 0)) * 31 + (isProgramStarted() ? 1 : 0)) * 31 + (this.dashBoardElementListener != null ? 1 : 0);
  }

  protected Holder createNewHolder(ViewParent viewParent) {
    return new Holder();
  }

  public DashBoardElementEpoxyModel setDashBoardElementListener(ScreenActionCallback screenActionCallback) {
    onMutation();
    this.dashBoardElementListener = screenActionCallback;
    return this;
  }

  /**
   * This setter writes programStarted, while setFitbitConnected below writes connected.
   */
  public DashBoardElementEpoxyModel setGoogleFitConnected(boolean z) {
    onMutation();
    super.setProgramStarted(z);
    return this;
  }

  public DashBoardElementEpoxyModel setFitbitConnected(boolean z) {
    onMutation();
    super.setConnected(z);
    return this;
  }

  public void handlePostBind(Holder dashBoardProgramHolder, int i) {
    // Throws if any field changed while the view was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
  }

  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Holder dashBoardProgramHolder, int i) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
  }

  public DashBoardElementEpoxyModel hide() {
    super.hide();
    return this;
  }

  public String toString() {
    return "CreateNewProgramDashBoardEpoxyModel_{title=" + getTitle() + ", label=" + getDesc() + ", googleFitConnected=" + isConnected() + ", fitbitConnected=" + isProgramStarted() + ", dashBoardElementListener=" + this.dashBoardElementListener + "}" + super.toString();
  }

  public DashBoardElementEpoxyModel id(long j) {
    super.id(j);
    return this;
  }

  public DashBoardElementEpoxyModel id(long j, long j2) {
    super.id(j, j2);
    return this;
  }

  public DashBoardElementEpoxyModel id(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  public DashBoardElementEpoxyModel id(CharSequence charSequence, long j) {
    super.id(charSequence, j);
    return this;
  }

  public DashBoardElementEpoxyModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
    super.id(charSequence, charSequenceArr);
    return this;
  }

  public DashBoardElementEpoxyModel id(Number... numberArr) {
    super.id(numberArr);
    return this;
  }
}
