package com.ixbelio.android.dorlevik.epoxymodel;

import android.os.Handler;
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
 * List row for an ongoing live session. Besides the album it holds a click callback, a fragment
 * manager, a rx.subscriptions.CompositeSubscription and a Handler. All five take part in equals, hashCode and the bind checks.
 */
public class CalenderOngoingSessionModel
    extends CalenderOngoingSessionLiveEpoxyModel
    implements GeneratedModel<CalenderOngoingSessionLiveEpoxyModel.CalenderOngoingLiveSessionEpoxyHolder> {

  @Override
  protected CalenderOngoingLiveSessionEpoxyHolder createNewHolder(ViewParent parent) {
    return new CalenderOngoingSessionLiveEpoxyModel.CalenderOngoingLiveSessionEpoxyHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.calender_live_session_ongoing;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state hash after the base add. The pre- and post-bind checks compare against it.
    addWithDebugValidation(controller);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final CalenderOngoingLiveSessionEpoxyHolder object, final int position) {
    // Fails when anything done during the bind changed one of the five fields.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CalenderOngoingLiveSessionEpoxyHolder object,
      final int position) {
    // Fails when a setter ran after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(CalenderOngoingLiveSessionEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public CalenderOngoingSessionModel show() {
    super.show();
    return this;
  }

  @Override
  public CalenderOngoingSessionModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CalenderOngoingSessionModel hide() {
    super.hide();
    return this;
  }

  @Override
  public CalenderOngoingSessionModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CalenderOngoingSessionModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CalenderOngoingSessionModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CalenderOngoingSessionModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CalenderOngoingSessionModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CalenderOngoingSessionModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CalenderOngoingSessionModel id(Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public CalenderOngoingSessionModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CalenderOngoingLiveSessionEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CalenderOngoingLiveSessionEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Nulls all five references before the base reset, so a reused model keeps no fragment manager,
   * handler or rx.subscriptions.CompositeSubscription from its last row.
   */
  @Override
  public CalenderOngoingSessionModel reset() {
    this.album = null;
    this.timingClickedInterface = null;
    this.fragmentManager = null;
    this.disposables = null;
    this.handler = null;
    super.reset();
    return this;
  }

  /**
   * As in every setter here, onMutation comes before the assignment, so an already added model is
   * rejected before the field changes.
   */
  public CalenderOngoingSessionModel setAlbum(Album album) {
    this.onMutation();
    this.album = album;
    return this;
  }

  public CalenderOngoingSessionModel setTimingClickedInterface(
      TimingClickedInterface timingClickedInterface) {
    this.onMutation();
    this.timingClickedInterface = timingClickedInterface;
    return this;
  }

  public CalenderOngoingSessionModel setFragmentManager(FragmentManager fragmentManager) {
    this.onMutation();
    this.fragmentManager = fragmentManager;
    return this;
  }

  /**
   * The value lands in the disposables field; toString still prints it under
   * compositeSubscription.
   */
  public CalenderOngoingSessionModel setCompositeSubscription(rx.subscriptions.CompositeSubscription compositeSubscription) {
    this.onMutation();
    this.disposables = compositeSubscription;
    return this;
  }

  public CalenderOngoingSessionModel setHandler(Handler handler) {
    this.onMutation();
    this.handler = handler;
    return this;
  }

  @Override
  public String toString() {
    return "CalenderOngoingSessionLiveEpoxyModel_{"+
        "album=" + album +
        ", timingClickedInterface=" + timingClickedInterface +
        ", fragmentManager=" + fragmentManager +
        ", compositeSubscription=" + disposables +
        ", handler=" + handler +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    // Collaborators are compared with their own equals. Passing a new Handler or fragment manager
    // instance makes otherwise identical rows unequal, so the row counts as changed and is bound
    // again.
    if (this == o) return true;
    if (!(o instanceof CalenderOngoingSessionModel)) return false;
    if (!super.equals(o)) return false;
    CalenderOngoingSessionModel that = (CalenderOngoingSessionModel) o;
    if ((album != null ? !album.equals(that.album) : that.album != null)) return false;
    if ((timingClickedInterface != null ? !timingClickedInterface.equals(that.timingClickedInterface) : that.timingClickedInterface != null))
      return false;
    if ((fragmentManager != null ? !fragmentManager.equals(that.fragmentManager) : that.fragmentManager != null))
      return false;
    if ((disposables != null ? !disposables.equals(that.disposables) : that.disposables != null))
      return false;
    if ((handler != null ? !handler.equals(that.handler) : that.handler != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A null field adds 0 but still multiplies the running value by 31, so moving or removing a
    // line changes every hash even when the fields are the same.
    int result = super.hashCode();
    // four fixed zero terms come before the field hashes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (album != null ? album.hashCode() : 0);
    result = 31 * result + (timingClickedInterface != null ? timingClickedInterface.hashCode() : 0);
    result = 31 * result + (fragmentManager != null ? fragmentManager.hashCode() : 0);
    result = 31 * result + (disposables != null ? disposables.hashCode() : 0);
    result = 31 * result + (handler != null ? handler.hashCode() : 0);
    return result;
  }
}
