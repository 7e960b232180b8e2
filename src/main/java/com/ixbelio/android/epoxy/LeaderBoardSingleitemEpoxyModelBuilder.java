package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.LeaderBoardData;

/**
 * Leaderboard row model. There is no getDefaultLayout here, so the layout comes from
 * LeaderBoardSingleitemEpoxyModel unless layout() is called.
 */
public class LeaderBoardSingleitemEpoxyModelBuilder
    extends LeaderBoardSingleitemEpoxyModel
    implements GeneratedModel<LeaderBoardSingleitemEpoxyModel.Holder> {

  @Override
  protected LeaderBoardSingleitemEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new LeaderBoardSingleitemEpoxyModel.Holder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records state after the add. Changing the data or either position afterwards is reported by
    // the bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final LeaderBoardSingleitemEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LeaderBoardSingleitemEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(LeaderBoardSingleitemEpoxyModel.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LeaderBoardSingleitemEpoxyModel.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LeaderBoardSingleitemEpoxyModel.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LeaderBoardSingleitemEpoxyModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LeaderBoardSingleitemEpoxyModelBuilder that = (LeaderBoardSingleitemEpoxyModelBuilder) o;
    if (leaderBoardData != null ? !leaderBoardData.equals(that.leaderBoardData) : that.leaderBoardData != null) {
      return false;
    }
    // The int position is compared by value. The Integer current position is compared with equals,
    // so null and 0 count as different.
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (getCurrentPosition() != null ? !getCurrentPosition().equals(that.getCurrentPosition()) : that.getCurrentPosition() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four always-empty slots
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (leaderBoardData != null ? leaderBoardData.hashCode() : 0);
    // The int position is added directly; for example, position 3 adds 3 after the 31 step. The
    // current position adds 0 when it is null.
    result = 31 * result + getPosition();
    result = 31 * result + (getCurrentPosition() != null ? getCurrentPosition().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labels use the setter names: getPosition prints as indexPosition and getCurrentPosition as
    // userPosition.
    return "LeaderBoardSingleitemEpoxyModel_{" +
        "leaderBoardData=" + leaderBoardData +
        ", indexPosition=" + getPosition() +
        ", userPosition=" + getCurrentPosition() +
        "}" + super.toString();
  }

  @Override
  public LeaderBoardSingleitemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public LeaderBoardSingleitemEpoxyModelBuilder setLeaderBoardData(
      LeaderBoardData leaderBoardData) {
    onMutation();
    this.leaderBoardData = leaderBoardData;
    return this;
  }

  /**
   * Stored through setPosition. This is separate from the position argument passed to the bind
   * hooks.
   */
  public LeaderBoardSingleitemEpoxyModelBuilder setIndexPosition(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  /**
   * Null is accepted and kept, and it stays distinct from 0 in equals.
   */
  public LeaderBoardSingleitemEpoxyModelBuilder setUserPosition(Integer currentPosition) {
    onMutation();
    super.setCurrentPosition(currentPosition);
    return this;
  }

  @Override
  public LeaderBoardSingleitemEpoxyModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public LeaderBoardSingleitemEpoxyModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LeaderBoardSingleitemEpoxyModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LeaderBoardSingleitemEpoxyModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LeaderBoardSingleitemEpoxyModelBuilder id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LeaderBoardSingleitemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LeaderBoardSingleitemEpoxyModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LeaderBoardSingleitemEpoxyModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LeaderBoardSingleitemEpoxyModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public LeaderBoardSingleitemEpoxyModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LeaderBoardSingleitemEpoxyModelBuilder reset() {
    leaderBoardData = null;
    // Index position goes to 0 and user position to null, so a reset model equals one given
    // setIndexPosition(0) with no user position.
    super.setPosition(0);
    super.setCurrentPosition(null);
    super.reset();
    return this;
  }

}
