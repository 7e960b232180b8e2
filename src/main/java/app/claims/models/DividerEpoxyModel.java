package app.claims.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Has no fields of its own, so equality and hash come from PlaceholderItem alone.
 */
public class DividerEpoxyModel extends PlaceholderItem implements GeneratedModel<PlaceholderItem.PlaceholderHolder> {
  public void addTo( com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Records the hash that the bind checks later compare against.
    addWithDebugValidation(controller);
  }

  protected PlaceholderHolder createNewHolder( ViewParent parent) {
    return new PlaceholderHolder();
  }

  public void handlePostBind( PlaceholderItem.PlaceholderHolder object,
       int position) {
    // Throws if binding changed any state covered by hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DividerEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    return true;

  }

  public void handlePreBind( EpoxyViewHolder viewHolder,
       PlaceholderItem.PlaceholderHolder object,
       int position) {
    // Throws if the model was changed after addTo and before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Builder overrides return DividerEpoxyModel so chained calls keep the concrete type.
   */
  public DividerEpoxyModel hide() {
    super.hide();
    return this;
  }

  
  /**
   * Used only when no layout has been set through layout(int), which takes precedence over this
   * default.
   */
  protected int getDefaultLayout() {
    return R.layout.divider_layout;
  }

  public DividerEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  public int hashCode() {
    int result = super.hashCode();
    // Zero terms only multiply the base hash by 31 each, giving h * 923521 after four, with int
    // wraparound.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    return result;
  }

  public DividerEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public DividerEpoxyModel id( CharSequence key) {
    super.id(key);
    return this;
  }

  public DividerEpoxyModel id( CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public DividerEpoxyModel id( CharSequence key,  CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public DividerEpoxyModel id( Number... keys) {
    super.id(keys);
    return this;
  }

  public DividerEpoxyModel layout( int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth,  PlaceholderItem.PlaceholderHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,  PlaceholderItem.PlaceholderHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public DividerEpoxyModel reset() {
    super.reset();
    return this;
  }

  public DividerEpoxyModel show() {
    super.show();
    return this;
  }

  public DividerEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  public DividerEpoxyModel spanSizeOverride( com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  
  public String toString() {
    return "DividerEpoxyModel_{" +
        "}" + super.toString();
  }

  @Override
  public void unbind( PlaceholderItem.PlaceholderHolder object) {
    super.unbind(object);
  }
}
