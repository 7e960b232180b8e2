package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

public class TrackerActivityTitleModel extends TitleHeaderModel2 implements GeneratedModel<TitleHeaderModel2.TitleHeaderHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected TitleHeaderModel2.TitleHeaderHolder createNewHolder(ViewParent parent) {
    return new TitleHeaderModel2.TitleHeaderHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TrackerActivityTitleModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TrackerActivityTitleModel that = (TrackerActivityTitleModel) o;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePostBind(TitleHeaderModel2.TitleHeaderHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, TitleHeaderModel2.TitleHeaderHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.tracker_acitivty_title_layout;
  }

  @Override
  public TrackerActivityTitleModel hide() {
    super.hide();
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed slots that always contribute 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public TrackerActivityTitleModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TrackerActivityTitleModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TrackerActivityTitleModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TrackerActivityTitleModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public TrackerActivityTitleModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TrackerActivityTitleModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TrackerActivityTitleModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TitleHeaderModel2.TitleHeaderHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TitleHeaderModel2.TitleHeaderHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TrackerActivityTitleModel reset() {
    title = null;
    super.reset();
    return this;
  }

  @Override
  public TrackerActivityTitleModel show() {
    super.show();
    return this;
  }

  @Override
  public TrackerActivityTitleModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public String toString() {
    return "TrackerActivityTitleEpoxyModel_{"
        + "title=" + title
        + "}"
        + super.toString();
  }

  @Override
  public TrackerActivityTitleModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public TrackerActivityTitleModel setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public void unbind(TitleHeaderModel2.TitleHeaderHolder object) {
    super.unbind(object);
  }
}
