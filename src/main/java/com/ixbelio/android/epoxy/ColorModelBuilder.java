package com.ixbelio.android.epoxy;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import app.ui.listeners.FeedPostCallback;

/**
 * Chainable model for one color choice in a color picker row. Six fields take part in equality.
 */
public class ColorModelBuilder extends ColorEpoxyModel
    implements GeneratedModel<ColorEpoxyModel.ColorEpoxyHolder> {

  @Override
  public void unbind(ColorEpoxyHolder holder) {
    super.unbind(holder);
  }

  public ColorModelBuilder setType(String type) {
    onMutation();
    this.colorCode = type;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The context is stored on the model and compared in equals. Supplying a different Context
   * instance makes the model unequal.
   */
  public ColorModelBuilder setContext(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ColorModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ColorModelBuilder that = (ColorModelBuilder) o;
    // Every field is compared, including the drawable, callback and context. Handing in new
    // instances on each build makes models differ, so Epoxy rebinds them.
    if (background != null ? !background.equals(that.background)
        : that.background != null) {
      return false;
    }
    if (position != that.position) {
      return false;
    }
    if (colorCode != null ? !colorCode.equals(that.colorCode) : that.colorCode != null) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener)
        : that.listener != null) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    // selected is compared last. Toggling it alone is enough to make the model unequal and rebind
    // the swatch.
    return isSelected == that.isSelected;
  }

  @Override
  protected ColorEpoxyHolder createNewHolder(ViewParent parent) {
    return new ColorEpoxyHolder();
  }

  public ColorModelBuilder setGradientDrawable(GradientDrawable gradientDrawable) {
    onMutation();
    this.background = gradientDrawable;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_color_select;
  }

  @Override
  public void handlePostBind(ColorEpoxyHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (background != null ? background.hashCode() : 0);
    // Field order here matches equals. Keep the two in step so equal models always hash alike.
    result = 31 * result + position;
    result = 31 * result + (colorCode != null ? colorCode.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    // A boolean folds in as 1 or 0. With every other field null or 0 and a base hash h,
    // selected=true gives h * 31^10 + 1.
    result = 31 * result + (isSelected ? 1 : 0);
    return result;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      ColorEpoxyHolder dataBinding, int position) {
    // Fails if any of the six fields changed between addTo and bind, since they all feed the
    // snapshot.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ColorModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public ColorModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ColorModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ColorModelBuilder id(CharSequence s) {
    super.id(s);
    return this;
  }

  @Override
  public ColorModelBuilder id(CharSequence s, long id) {
    super.id(s, id);
    return this;
  }

  @Override
  public ColorModelBuilder id(CharSequence s, CharSequence... others) {
    super.id(s, others);
    return this;
  }

  @Override
  public ColorModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ColorModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ColorEpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ColorEpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public ColorModelBuilder setPhotoFilterView(FeedPostCallback photoFilterView) {
    onMutation();
    this.listener = photoFilterView;
    return this;
  }

  @Override
  public String toString() {
    return "ColorEpoxyModel_{"
        + "gradientDrawable=" + background
        + ", position=" + position
        + ", type=" + colorCode
        + ", photoFilterView=" + listener
        + ", context=" + context
        + ", selected=" + isSelected
        + "}" + super.toString();
  }

  public ColorModelBuilder setPosition(int position) {
    // position goes straight into equals and hashCode. Two swatches that differ only by position
    // are distinct models.
    onMutation();
    this.position = position;
    return this;
  }

  @Override
  public ColorModelBuilder reset() {
    // Every field returns to its default (null, 0 or false) before the base reset, so a reused
    // builder starts unselected.
    background = null;
    position = 0;
    colorCode = null;
    listener = null;
    context = null;
    isSelected = false;
    super.reset();
    return this;
  }

  public ColorModelBuilder setSelected(boolean selected) {
    // The mutation check comes before the write, so selection must be set while building, not
    // after adding.
    onMutation();
    this.isSelected = selected;
    return this;
  }

  @Override
  public ColorModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public ColorModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ColorModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
