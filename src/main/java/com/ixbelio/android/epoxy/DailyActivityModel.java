package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsultTabCard;
import com.ixbelio.android.model.DashBoardElement;
import com.melsania.helper.model.UserInfo;

import java.util.List;

/**
 * A {@link com.airbnb.epoxy.EpoxyModel} implementation for the {@link DailyActivityEpoxyModel} object.
 */
public class DailyActivityModel extends DailyActivityEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<DailyActivityEpoxyModel.DailyActivityEpoxyHolder> {

  public DailyActivityModel() {
    super();
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // A match needs this exact class plus equal elements, userInfo and consultTab.
    if (!(o instanceof DailyActivityModel)) return false;
    if (!super.equals(o)) return false;
    DailyActivityModel that = (DailyActivityModel) o;
    // List equality goes element by element. A fresh list with equal elements in the same order
    // counts as unchanged, but a reordered list does not.
    if (elements != null ? !elements.equals(that.elements) : that.elements != null) {
      return false;
    }
    // userInfo and consultTab are compared null-safely, the same way as elements.
    if (userInfo != null ? !userInfo.equals(that.userInfo) : that.userInfo != null) {
      return false;
    }
    if (consultTab != null ? !consultTab.equals(that.consultTab) : that.consultTab != null) {
      return false;
    }
    return true;
  }

  @Override
  public DailyActivityModel show() {
    super.show();
    return this;
  }

  @Override
  public DailyActivityModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DailyActivityModel hide() {
    super.hide();
    return this;
  }

  @Override
  public void unbind(DailyActivityEpoxyModel.DailyActivityEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @androidx.annotation.NonNull DailyActivityEpoxyModel.DailyActivityEpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      @androidx.annotation.NonNull DailyActivityEpoxyModel.DailyActivityEpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }


  @Override
  public DailyActivityModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DailyActivityModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DailyActivityModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DailyActivityModel id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DailyActivityModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DailyActivityModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DailyActivityModel layout(@androidx.annotation.LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The setter names differ from the fields: setElementsList writes elements and setConsultTabCard
   * writes consultTab. toString prints the setter names.
   */
  public DailyActivityModel setElementsList(List<DashBoardElement> elements) {
    // Each setter calls onMutation before assigning, so editing a model after it is added fails
    // without changing state.
    onMutation();
    this.elements = elements;
    return this;
  }

  public DailyActivityModel setUserInfo(UserInfo userInfo) {
    onMutation();
    this.userInfo = userInfo;
    return this;
  }

  public DailyActivityModel setConsultTabCard(ConsultTabCard consultTab) {
    onMutation();
    this.consultTab = consultTab;
    return this;
  }

  @Override
  public DailyActivityModel spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four empty slots precede the attribute hashes.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // The field order (elements, userInfo, consultTab) feeds the multiplier, so swapping two lines
    // changes every hash. With a base of 1 and all fields null, 31^7 = 27512614111 overflows int
    // and wraps to 1742810335.
    result = 31 * result + (elements != null ? elements.hashCode() : 0);
    result = 31 * result + (userInfo != null ? userInfo.hashCode() : 0);
    result = 31 * result + (consultTab != null ? consultTab.hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_daily_activity_dashboard_new;
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder boundInfo,
      final DailyActivityEpoxyModel.DailyActivityEpoxyHolder object, final int position) {
    // This throws if any of the three fields changed after add, for example the list being edited
    // in place so that its hash moves.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DailyActivityEpoxyModel.DailyActivityEpoxyHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DailyActivityModel reset() {
    // All three fields are cleared before super.reset, so no list or card carries over to a reused
    // model.
    elements = null;
    userInfo = null;
    consultTab = null;
    super.reset();
    return this;
  }

  @Override
  protected DailyActivityEpoxyModel.DailyActivityEpoxyHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored, and a new empty holder is returned on each call.
    return new DailyActivityEpoxyModel.DailyActivityEpoxyHolder();
  }

  @Override
  public String toString() {
    return "DailyActivityEpoxyModel_{"
        + "elementsList=" + elements
        + ", userInfo=" + userInfo
        + ", consultTabCard=" + consultTab
        + "}" + super.toString();
  }
}
