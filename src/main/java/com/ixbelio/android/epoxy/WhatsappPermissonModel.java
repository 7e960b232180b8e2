package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Model for the WhatsApp permission row. Overrides return this type so chained builder calls keep
 * the subtype.
 */
public class WhatsappPermissonModel extends WhatsappPermissonEpoxyModel implements GeneratedModel<WhatsappPermissonEpoxyModel.WhatsappPermissonEpoxyHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The hash recorded here is the baseline for both validateStateHasNotChangedSinceAdded checks.
    addWithDebugValidation(controller);
  }

  public WhatsappPermissonModel setText(String text) {
    // Guards the write. After the model is added to a controller, onMutation throws instead of
    // allowing the text to change.
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_whatsapp_permisson;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final WhatsappPermissonEpoxyModel.WhatsappPermissonEpoxyHolder dataBindingHolder,
      final int position) {
    // Any change to text between add and bind alters the hash and fails here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final WhatsappPermissonEpoxyHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected WhatsappPermissonEpoxyModel.WhatsappPermissonEpoxyHolder createNewHolder(
      final ViewParent parent) {
    return new WhatsappPermissonEpoxyHolder();
  }

  @Override
  public WhatsappPermissonModel hide() {
    super.hide();
    return this;
  }

  @Override
  public WhatsappPermissonModel show() {
    super.show();
    return this;
  }

  @Override
  public WhatsappPermissonModel show(final boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WhatsappPermissonModel id(long id0) {
    super.id(id0);
    return this;
  }

  @Override
  public WhatsappPermissonModel id(long id0, long id1) {
    super.id(id0, id1);
    return this;
  }

  @Override
  public WhatsappPermissonModel id(CharSequence key0) {
    super.id(key0);
    return this;
  }

  @Override
  public WhatsappPermissonModel id(CharSequence key0, long id0) {
    super.id(key0, id0);
    return this;
  }

  @Override
  public WhatsappPermissonModel id(Number... ids0) {
    super.id(ids0);
    return this;
  }

  @Override
  public WhatsappPermissonModel id(CharSequence key0, CharSequence... keys1) {
    super.id(key0, keys1);
    return this;
  }

  @Override
  public WhatsappPermissonModel layout(int layoutRes0) {
    super.layout(layoutRes0);
    return this;
  }

  @Override
  public WhatsappPermissonModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback0) {
    super.spanSizeOverride(spanSizeCallback0);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if(!(o instanceof WhatsappPermissonModel)) return false;
    if(!super.equals(o)) return false;
    WhatsappPermissonModel that = (WhatsappPermissonModel) o;
    // Text is compared by value and null-safely. Two null texts are equal, while null versus an
    // empty string is not.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Constant zero terms. Each only multiplies the running hash by 31, e.g. with a super hash of
    // 1 these four steps give 923521.
    result = 31 * result + ( 0);
    result = 31 * result + ( 0);
    result = 31 * result + ( 0);
    result = 31 * result + ( 0);
    // Must use the same field as equals, or equal models could hash differently and trip the bind
    // checks.
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WhatsappPermissonEpoxyModel_{" +
        "text=" + text +
        "}" + super.toString();
  }

  @Override
  public void unbind(WhatsappPermissonEpoxyModel.WhatsappPermissonEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, WhatsappPermissonEpoxyModel.WhatsappPermissonEpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      WhatsappPermissonEpoxyModel.WhatsappPermissonEpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public WhatsappPermissonModel reset() {
    // Text is set to null before super.reset so a reused model shows no stale text.
    text = null;
    super.reset();
    return this;
  }
}
