package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import app.ui.listeners.VesselCallback;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.VesselInfo;

/**
 * Epoxy model for a vessel card. vesselInfo and selectionListener both take part in diffing
 * through their own equals and hashCode.
 */
public class VesselCardModel extends VesselCardEpoxyModel
    implements GeneratedModel<VesselCardEpoxyModel.VesselCardEpoxyHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The state captured here is what the pre-bind and post-bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected VesselCardEpoxyHolder createNewHolder(ViewParent parent) {
    return new VesselCardEpoxyHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VesselCardModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VesselCardModel that = (VesselCardModel) o;
    if (vesselInfo != null ? !vesselInfo.equals(that.vesselInfo) : that.vesselInfo != null) {
      return false;
    }
    // Unlike presence-only listener checks, this uses equals. A callback that doesn't override
    // equals must be the same instance, so a new callback each build forces a rebind.
    if (selectionListener != null ? !selectionListener.equals(that.selectionListener) : that.selectionListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePostBind(VesselCardEpoxyHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, VesselCardEpoxyHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) was called with another resource.
    return R.layout.layout_vessel_card;
  }

  @Override
  public VesselCardModel hide() {
    super.hide();
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always hash to 0
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (vesselInfo != null ? vesselInfo.hashCode() : 0);
    // With h the superclass hash, this ends as (h * 923521 * 31 + vesselInfo hash) * 31 + listener
    // hash. Null fields add 0.
    result = 31 * result + (selectionListener != null ? selectionListener.hashCode() : 0);
    return result;
  }

  @Override
  public VesselCardModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VesselCardModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VesselCardModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VesselCardModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public VesselCardModel id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public VesselCardModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VesselCardModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VesselCardEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VesselCardEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VesselCardModel reset() {
    vesselInfo = null;
    // Both fields are cleared before super.reset(), restoring the state of a fresh model.
    selectionListener = null;
    super.reset();
    return this;
  }

  @Override
  public VesselCardModel show() {
    super.show();
    return this;
  }

  @Override
  public VesselCardModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VesselCardModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(VesselCardEpoxyHolder holder) {
    super.unbind(holder);
  }

  public VesselCardModel setVesselInfo(VesselInfo vesselInfo) {
    onMutation();
    this.vesselInfo = vesselInfo;
    return this;
  }

  /**
   * The setter name differs from the field. The value goes to selectionListener, which toString
   * labels selectWaterContainerInterface.
   */
  public VesselCardModel setSelectWaterContainerListener(VesselCallback selectionListener) {
    // Rejected here if the model was already added to a controller.
    onMutation();
    this.selectionListener = selectionListener;
    return this;
  }

  @Override
  public String toString() {
    return "VesselCardEpoxyModel_{"
        + "vesselInfo=" + vesselInfo
        + ", "
        + "selectWaterContainerInterface=" + selectionListener
        + "}"
        + super.toString();
  }
}
