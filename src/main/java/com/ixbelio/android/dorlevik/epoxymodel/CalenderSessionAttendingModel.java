package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.dorlevik.model.Album;
import callbacks.TimingClickedInterface;

/**
 * List row for a live session the user is attending. It holds an album, a click callback stored as
 * calendarHelper, and a fragment manager, and all three decide equality.
 */
public class CalenderSessionAttendingModel extends CalenderSessionLiveAttendingModel
        implements GeneratedModel<CalenderSessionLiveAttendingModel.CalenderSessionLiveAttendingEpoxyHolder> {

  @Override
  protected CalenderSessionLiveAttendingModel.CalenderSessionLiveAttendingEpoxyHolder createNewHolder(ViewParent parent) {
    return new CalenderSessionLiveAttendingModel.CalenderSessionLiveAttendingEpoxyHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.calender_live_session_attending;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo so the recorded hash includes every field set up to this point.
    addWithDebugValidation(controller);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final CalenderSessionLiveAttendingModel.CalenderSessionLiveAttendingEpoxyHolder object, final int position) {
    // Fails when the bind changed album, calendarHelper or fragmentManager.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CalenderSessionLiveAttendingModel.CalenderSessionLiveAttendingEpoxyHolder object,
                            final int position) {
    // Fails when a setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(CalenderSessionLiveAttendingModel.CalenderSessionLiveAttendingEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public CalenderSessionAttendingModel show() {
    super.show();
    return this;
  }

  @Override
  public CalenderSessionAttendingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CalenderSessionAttendingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public CalenderSessionAttendingModel spanSizeOverride(
          EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CalenderSessionAttendingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CalenderSessionAttendingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CalenderSessionAttendingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CalenderSessionAttendingModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CalenderSessionAttendingModel id(CharSequence key,
                                          CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CalenderSessionAttendingModel id(Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public CalenderSessionAttendingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, CalenderSessionLiveAttendingModel.CalenderSessionLiveAttendingEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
                                       CalenderSessionLiveAttendingModel.CalenderSessionLiveAttendingEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clears the three references before the base reset so a reused instance keeps no old album or
   * fragment manager.
   */
  @Override
  public CalenderSessionAttendingModel reset() {
    this.album = null;
    this.calendarHelper = null;
    this.fragmentManager = null;
    super.reset();
    return this;
  }

  /**
   * onMutation runs first in each setter, so changing a model that is already added is rejected
   * before the field changes.
   */
  public CalenderSessionAttendingModel setAlbum(Album album) {
    this.onMutation();
    this.album = album;
    return this;
  }

  /**
   * The callback is stored as calendarHelper; toString prints it as timingClickedInterface.
   */
  public CalenderSessionAttendingModel setTimingClickedInterface(
          TimingClickedInterface calendarHelper) {
    this.onMutation();
    this.calendarHelper = calendarHelper;
    return this;
  }

  public CalenderSessionAttendingModel setFragmentManager(FragmentManager fragmentManager) {
    this.onMutation();
    this.fragmentManager = fragmentManager;
    return this;
  }

  @Override
  public String toString() {
    return "CalenderSessionLiveAttendingModel_{"+
            "album=" + album +
            ", timingClickedInterface=" + calendarHelper +
            ", fragmentManager=" + fragmentManager +
            "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    // Fields are compared null-safely: two nulls match, a null and a value do not. Another
    // callback instance counts as a change even if it behaves the same.
    if (this == o) return true;
    if (!(o instanceof CalenderSessionAttendingModel)) return false;
    if (!super.equals(o)) return false;
    CalenderSessionAttendingModel that = (CalenderSessionAttendingModel) o;
    if ((album != null ? !album.equals(that.album) : that.album != null)) return false;
    if ((calendarHelper != null ? !calendarHelper.equals(that.calendarHelper) : that.calendarHelper != null))
      return false;
    if ((fragmentManager != null ? !fragmentManager.equals(that.fragmentManager) : that.fragmentManager != null))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // With a base hash of 1 and all three fields null, the int wraps: 31^7 = 27512614111 becomes
    // 1742810335.
    int result = super.hashCode();
    // four fixed zero terms come before the field hashes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (album != null ? album.hashCode() : 0);
    result = 31 * result + (calendarHelper != null ? calendarHelper.hashCode() : 0);
    result = 31 * result + (fragmentManager != null ? fragmentManager.hashCode() : 0);
    return result;
  }
}
