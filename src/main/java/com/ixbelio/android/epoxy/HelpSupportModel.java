package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Model for the help and support row. helpText is its only compared field.
 */
public class HelpSupportModel extends HelpSupportEpoxyModel implements GeneratedModel<HelpSupportEpoxyModel.HelpSupportEpoxyHolder> {
  @Override
  public void addTo(EpoxyController modelCache) {
    super.addTo(modelCache);
    addWithDebugValidation(modelCache);
  }

  @Override
  protected HelpSupportEpoxyHolder createNewHolder(ViewParent parent) {
    return new HelpSupportEpoxyHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_help_support;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      HelpSupportEpoxyModel.HelpSupportEpoxyHolder object, int position) {
    // Throws if helpText changed between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(HelpSupportEpoxyModel.HelpSupportEpoxyHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HelpSupportEpoxyModel.HelpSupportEpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      HelpSupportEpoxyModel.HelpSupportEpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * setSupportText writes helpText, and toString prints it under "supportText".
   */
  public HelpSupportModel setSupportText(String supportText) {
    // Must run before the write so that changes after adding are rejected.
    onMutation();
    this.helpText = supportText;
    return this;
  }

  @Override
  public void unbind(HelpSupportEpoxyModel.HelpSupportEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public HelpSupportModel reset() {
    this.helpText = null;
    super.reset();
    return this;
  }

  @Override
  public HelpSupportModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HelpSupportModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HelpSupportModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HelpSupportModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HelpSupportModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HelpSupportModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HelpSupportModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HelpSupportModel hide() {
    super.hide();
    return this;
  }

  @Override
  public HelpSupportModel show() {
    super.show();
    return this;
  }

  @Override
  public HelpSupportModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HelpSupportModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    return "HelpSupportEpoxyModel_{"
        + "supportText=" + helpText
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HelpSupportModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HelpSupportModel that = (HelpSupportModel) o;
    // String equality: the same text in different String objects counts as equal, and null equals
    // only null.
    if ((helpText != null ? !helpText.equals(that.helpText) : that.helpText != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Any field compared in equals must also be folded in here.
    int result = super.hashCode();
    // four empty slots, each contributing 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // A null helpText adds 0 after the last multiply by 31.
    result = 31 * result + (helpText != null ? helpText.hashCode() : 0);
    return result;
  }
}
