package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.activity.ResponseCallback;

public class CallPreferenceModel2 extends CallPreferenceModel implements GeneratedModel<CallPreferenceModel.Holder> {
  @Override
  public void onVisibilityStateChanged(int visibilityState, CallPreferenceModel.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CallPreferenceModel2 reset() {
    super.setSelectedCallPreference(null);
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public CallPreferenceModel2 show() {
    super.show();
    return this;
  }

  @Override
  public CallPreferenceModel2 show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CallPreferenceModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(CallPreferenceModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CallPreferenceModel2)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CallPreferenceModel2 that = (CallPreferenceModel2) o;
    if (getSelectedCallPreference() != null ? !getSelectedCallPreference().equals(that.getSelectedCallPreference()) : that.getSelectedCallPreference() != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed slots that always contribute 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (getSelectedCallPreference() != null ? getSelectedCallPreference().hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  public CallPreferenceModel2 setCallPreference(CallMode callPreference) {
    onMutation();
    super.setSelectedCallPreference(callPreference);
    return this;
  }

  @Override
  protected CallPreferenceModel.Holder createNewHolder(ViewParent parent) {
    return new CallPreferenceModel.Holder();
  }

  @Override
  public void handlePostBind(CallPreferenceModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, CallPreferenceModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CallPreferenceModel2 hide() {
    super.hide();
    return this;
  }

  @Override
  public CallPreferenceModel2 id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CallPreferenceModel2 id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CallPreferenceModel2 id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public String toString() {
    return "CallPreferenceEpoxyModel_{"
        + "callPreferenceSelected=" + getSelectedCallPreference()
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public CallPreferenceModel2 id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public CallPreferenceModel2 id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CallPreferenceModel2 id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CallPreferenceModel2 layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public CallPreferenceModel2 setListener(ResponseCallback listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CallPreferenceModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
