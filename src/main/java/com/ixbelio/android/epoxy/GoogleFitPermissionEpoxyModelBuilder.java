package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import app.ui.listeners.ScreenActionCallback;

/**
 * Google Fit permission card model. The user name and the dashboard listener both take part in
 * equality and hashing.
 */
public class GoogleFitPermissionEpoxyModelBuilder
    extends GoogleFitPermissionEpoxyModel
    implements GeneratedModel<GoogleFitPermissionEpoxyModel.Holder> {

  @Override
  protected GoogleFitPermissionEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new GoogleFitPermissionEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.google_fit_permission_card;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records state after the add, so the bind checks can spot later changes to the name or
    // listener.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final GoogleFitPermissionEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final GoogleFitPermissionEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(GoogleFitPermissionEpoxyModel.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      GoogleFitPermissionEpoxyModel.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GoogleFitPermissionEpoxyModel.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GoogleFitPermissionEpoxyModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GoogleFitPermissionEpoxyModelBuilder that = (GoogleFitPermissionEpoxyModelBuilder) o;
    // The name is read through getUserName on both sides, so whatever that getter returns is what
    // is compared.
    if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
      return false;
    }
    // The listener counts for equality too. Supplying a different listener object that does not
    // equal the old one causes a rebind.
    if (dashBoardElementListener != null ? !dashBoardElementListener.equals(that.dashBoardElementListener) : that.dashBoardElementListener != null) {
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
    // Null name or listener contributes 0 after the four bare 31 steps.
    result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
    result = 31 * result + (dashBoardElementListener != null ? dashBoardElementListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The user name is printed under the label "name", matching the setter name.
    return "GoogleFitPermissionEpoxyModel_{" +
        "name=" + getUserName() +
        ", dashBoardElementListener=" + dashBoardElementListener +
        "}" + super.toString();
  }

  @Override
  public GoogleFitPermissionEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Writes through setUserName, so the getter used by equals and hashCode sees this value.
   */
  public GoogleFitPermissionEpoxyModelBuilder setName(String name) {
    onMutation();
    super.setUserName(name);
    return this;
  }

  /**
   * The setter takes a ScreenActionCallback and stores it in dashBoardElementListener.
   */
  public GoogleFitPermissionEpoxyModelBuilder setDashBoardElementListener(
      ScreenActionCallback listener) {
    onMutation();
    this.dashBoardElementListener = listener;
    return this;
  }

  @Override
  public GoogleFitPermissionEpoxyModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public GoogleFitPermissionEpoxyModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GoogleFitPermissionEpoxyModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GoogleFitPermissionEpoxyModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GoogleFitPermissionEpoxyModelBuilder id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GoogleFitPermissionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GoogleFitPermissionEpoxyModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GoogleFitPermissionEpoxyModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GoogleFitPermissionEpoxyModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public GoogleFitPermissionEpoxyModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GoogleFitPermissionEpoxyModelBuilder reset() {
    // The name and listener are cleared before super.reset, so a reset model equals a fresh one.
    super.setUserName(null);
    dashBoardElementListener = null;
    super.reset();
    return this;
  }
}
