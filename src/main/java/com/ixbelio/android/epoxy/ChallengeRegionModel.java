package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import app.ui.listeners.TextCallback;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

import java.util.List;

/**
 * Epoxy model for the region list layout. Setters return this so calls chain, and equals and
 * hashCode cover every field a setter writes, so a change is seen both when the list is diffed and
 * by the bind checks below.
 */
public class ChallengeRegionModel extends ChallengeRegionEpoxyModel implements GeneratedModel<ChallengeRegionEpoxyModel.ChallengeRegionEpoxyHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo must run first. addWithDebugValidation then records this model's state as it
    // joins the controller, so the bind checks have a value to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * onMutation runs before the write so that a change made after the model was added to a
   * controller is caught, not applied quietly.
   */
  public ChallengeRegionModel setSelectedRegion(String selectedRegion) {
    onMutation();
    this.selectedRegion = selectedRegion;
    return this;
  }

  public ChallengeRegionModel setRegionList(List<String> regionList) {
    onMutation();
    this.regions = regionList;
    return this;
  }

  public ChallengeRegionModel setLoadMoreListener(TextCallback loadMoreListener) {
    onMutation();
    this.listener = loadMoreListener;
    return this;
  }

  @Override
  protected ChallengeRegionEpoxyHolder createNewHolder(ViewParent parent) {
    return new ChallengeRegionEpoxyHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_challenge_regions;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChallengeRegionEpoxyHolder object,
      final int position) {
    // Fails when the state no longer matches what addTo recorded, meaning a setter ran between
    // adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChallengeRegionEpoxyHolder object, int position) {
    // The same check after bind catches a bind that writes back into this model's own fields.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(
      int visibilityState,
      ChallengeRegionEpoxyModel.ChallengeRegionEpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChallengeRegionEpoxyModel.ChallengeRegionEpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void unbind(ChallengeRegionEpoxyModel.ChallengeRegionEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public ChallengeRegionModel reset() {
    // Fields are cleared before super.reset so a reused model starts from nulls. Null is valid
    // here, because equals and hashCode both treat null as a value.
    this.selectedRegion = null;
    this.regions = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public ChallengeRegionModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride) {
    super.spanSizeOverride(onSpanSizeOverride);
    return this;
  }

  @Override
  public ChallengeRegionModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ChallengeRegionModel show() {
    super.show();
    return this;
  }

  @Override
  public ChallengeRegionModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChallengeRegionModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChallengeRegionModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChallengeRegionModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChallengeRegionModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChallengeRegionModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChallengeRegionModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChallengeRegionModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChallengeRegionModel)) return false;
    if (!super.equals(o)) return false;
    ChallengeRegionModel that = (ChallengeRegionModel) o;
    if (selectedRegion != null ? !selectedRegion.equals(that.selectedRegion) : that.selectedRegion != null) {
      return false;
    }
    if (regions != null ? !regions.equals(that.regions) : that.regions != null) {
      return false;
    }
    // The listener is compared with equals. Unless TextCallback overrides equals, a new listener
    // instance on each build makes otherwise equal models differ and forces a rebind.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super hash h and all three fields null, the result is h*31^7, where the four
    // zero slots alone give h*923521. int overflow wraps silently.
    int result = super.hashCode();
    // four fixed zero slots come before the field hashes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (selectedRegion != null ? selectedRegion.hashCode() : 0);
    result = 31 * result + (regions != null ? regions.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChallengeRegionEpoxyModel_{"
        + "selectedRegion=" + selectedRegion
        + ", regionList=" + regions
        + ", loadMoreListener=" + listener
        + "}"
        + super.toString();
  }
}
