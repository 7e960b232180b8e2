package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.activity.ConsultationSearchClickListener;
import com.ixbelio.android.model.Vertical;

/**
 * Epoxy model for layout_common_icon, holding a Vertical and a click listener. Fluent overrides
 * return IconModel so chains keep access to its setters.
 */
public class IconModel extends IconEpoxyModel implements
    GeneratedModel<IconEpoxyModel.IconEpoxyHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Order matters: the model is added first, then its state is recorded for the bind-time
    // checks.
    addWithDebugValidation(controller);
  }

  @Override
  protected IconEpoxyHolder createNewHolder(ViewParent p) {
    return new IconEpoxyHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_common_icon;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final IconEpoxyHolder object,
      final int position) {
    // Throws if the model changed between addTo and this bind, since the diff used the earlier
    // state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final IconEpoxyHolder object, final int position) {
    // Throws if binding itself changed a field.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      IconEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, IconEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(IconEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public IconModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IconModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public IconModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public IconModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IconModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IconModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IconModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public IconModel show() {
    super.show();
    return this;
  }

  @Override
  public IconModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IconModel hide() {
    super.hide();
    return this;
  }

  @Override
  public IconModel spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public IconModel setVertical(Vertical vertical) {
    // Call onMutation before assigning, so a change after the model was added is reported instead
    // of slipping past the diff.
    onMutation();
    this.vertical = vertical;
    return this;
  }

  public IconModel setConsultationSearchClickListener(
      ConsultationSearchClickListener consultationSearchClickListener) {
    // The listener goes through the same mutation check as data fields, because it takes part in
    // equals and hashCode.
    onMutation();
    this.callback = consultationSearchClickListener;
    return this;
  }

  @Override
  public IconModel reset() {
    // Both fields are cleared before super.reset, so a reused instance keeps no old vertical or
    // listener.
    this.vertical = null;
    this.callback = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "IconEpoxyModel_{"
        + "vertical=" + vertical
        + ", consultationSearchClickListener=" + callback
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof IconModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    IconModel that = (IconModel) o;
    if ((vertical != null ? !vertical.equals(that.vertical) : that.vertical != null)) {
      return false;
    }
    // The listener is compared with its own equals, so a new listener instance can make otherwise
    // matching models unequal.
    if ((callback != null ? !callback.equals(that.callback) : that.callback != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The fields hashed here match those equals compares. With super.hashCode() of 2 and both
    // fields null, the result is 2 * 31^6 = 1775236082.
    int result = super.hashCode();
    // Four constant slots come before the field hashes.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (vertical != null ? vertical.hashCode() : 0);
    result = 31 * result + (callback != null ? callback.hashCode() : 0);
    return result;
  }
}
