package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * List row for a calendar header that carries only a title. Each setter and override returns this,
 * so the calls chain while the controller builds its models.
 */
public class CalenderHeaderTitleModel
    extends CalenderHeaderEpoxyModel
    implements GeneratedModel<CalenderHeaderEpoxyModel.CalenderHeaderEpoxyHolder> {

  @Override
  protected CalenderHeaderEpoxyModel.CalenderHeaderEpoxyHolder createNewHolder(ViewParent parent) {
    return new CalenderHeaderEpoxyModel.CalenderHeaderEpoxyHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_header_calender;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the hash it records is taken from the model as added. Both bind
    // checks compare against that hash.
    addWithDebugValidation(controller);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final CalenderHeaderEpoxyModel.CalenderHeaderEpoxyHolder object,
      final int position) {
    // Fails if the bind itself changed the title, because the hash would no longer match the one
    // taken in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CalenderHeaderEpoxyModel.CalenderHeaderEpoxyHolder object, final int position) {
    // Fails if setTitle ran after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(CalenderHeaderEpoxyModel.CalenderHeaderEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public CalenderHeaderTitleModel show() {
    super.show();
    return this;
  }

  @Override
  public CalenderHeaderTitleModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CalenderHeaderTitleModel hide() {
    super.hide();
    return this;
  }

  @Override
  public CalenderHeaderTitleModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CalenderHeaderTitleModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CalenderHeaderTitleModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CalenderHeaderTitleModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CalenderHeaderTitleModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CalenderHeaderTitleModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CalenderHeaderTitleModel id(Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public CalenderHeaderTitleModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CalenderHeaderEpoxyModel.CalenderHeaderEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CalenderHeaderEpoxyModel.CalenderHeaderEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clears the title before the base reset so a reused instance shows no old text.
   */
  @Override
  public CalenderHeaderTitleModel reset() {
    this.title = null;
    super.reset();
    return this;
  }

  /**
   * onMutation runs before the assignment, so a model already added to a controller is rejected
   * before its title changes.
   */
  public CalenderHeaderTitleModel setTitle(String title) {
    this.onMutation();
    this.title = title;
    return this;
  }

  @Override
  public String toString() {
    return "CalenderHeaderEpoxyModel_{"+
        "title=" + title +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CalenderHeaderTitleModel)) return false;
    if (!super.equals(o)) return false;
    CalenderHeaderTitleModel that = (CalenderHeaderTitleModel) o;
    // Two null titles count as equal; a null and a non-null title do not.
    if ((title != null ? !title.equals(that.title) : that.title != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // With a base hash of 1 and a null title the result is 31^5 = 28629151. The title is the only
    // field, so it is the only change the bind checks can see.
    int result = super.hashCode();
    // four fixed zero terms come before the field hashes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }
}
