package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Theme;

/**
 * Title row for the leaderboard. All six fields take part in equals and hashCode, so changing any
 * of them makes the model differ.
 */
public class LeaderBoardTitleModel extends LeaderBoardTitleEpoxyModel implements GeneratedModel<LeaderBoardTitleEpoxyModel.LeaderBoardTitleViewHolder> {
  @Override
  public void addTo(EpoxyController modelCache) {
    super.addTo(modelCache);
    addWithDebugValidation(modelCache);
  }

  @Override
  protected LeaderBoardTitleViewHolder createNewHolder(ViewParent parent) {
    return new LeaderBoardTitleViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_leaderboard_title;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      LeaderBoardTitleEpoxyModel.LeaderBoardTitleViewHolder object, int position) {
    // Throws if any of the six fields changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(LeaderBoardTitleEpoxyModel.LeaderBoardTitleViewHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      LeaderBoardTitleEpoxyModel.LeaderBoardTitleViewHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LeaderBoardTitleEpoxyModel.LeaderBoardTitleViewHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * setNoOfChallengers stores into challengerCount.
   */
  public LeaderBoardTitleModel setNoOfChallengers(int noOfChallengers) {
    onMutation();
    this.challengerCount = noOfChallengers;
    return this;
  }

  public LeaderBoardTitleModel setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * context is compared with its own equals and hashed, so handing in a Context object that does
   * not equal the old one makes the model unequal.
   */
  public LeaderBoardTitleModel setContext(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public LeaderBoardTitleModel setIsTeam(boolean isTeam) {
    onMutation();
    this.isTeam = isTeam;
    return this;
  }

  /**
   * setMaxTeamSize stores into totalChallengers, which toString prints as maxTeamSize.
   */
  public LeaderBoardTitleModel setMaxTeamSize(int maxTeamSize) {
    onMutation();
    this.totalChallengers = maxTeamSize;
    return this;
  }

  public LeaderBoardTitleModel setTheme(Theme theme) {
    onMutation();
    this.theme = theme;
    return this;
  }

  @Override
  public void unbind(LeaderBoardTitleEpoxyModel.LeaderBoardTitleViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  public LeaderBoardTitleModel reset() {
    // Primitives return to Java defaults (0, false) and references to null, matching a new
    // instance, before the parent's reset.
    this.challengerCount = 0;
    this.title = null;
    this.context = null;
    this.isTeam = false;
    this.totalChallengers = 0;
    this.theme = null;
    super.reset();
    return this;
  }

  @Override
  public LeaderBoardTitleModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LeaderBoardTitleModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LeaderBoardTitleModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LeaderBoardTitleModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LeaderBoardTitleModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LeaderBoardTitleModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LeaderBoardTitleModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LeaderBoardTitleModel hide() {
    super.hide();
    return this;
  }

  @Override
  public LeaderBoardTitleModel show() {
    super.show();
    return this;
  }

  @Override
  public LeaderBoardTitleModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LeaderBoardTitleModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    return "LeaderBoardTitleEpoxyModel_{"
        + "noOfChallengers=" + challengerCount
        + ", title=" + title
        + ", context=" + context
        + ", isTeam=" + isTeam
        + ", maxTeamSize=" + totalChallengers
        + ", theme=" + theme
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LeaderBoardTitleModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LeaderBoardTitleModel that = (LeaderBoardTitleModel) o;
    if (challengerCount != that.challengerCount) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((context != null ? !context.equals(that.context) : that.context != null)) {
      return false;
    }
    if (isTeam != that.isTeam) {
      return false;
    }
    if (totalChallengers != that.totalChallengers) {
      return false;
    }
    if ((theme != null ? !theme.equals(that.theme) : that.theme != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Any field compared in equals must also be folded in here.
    int result = super.hashCode();
    // four empty slots, each contributing 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Ints are added as they are and isTeam as 1 or 0. With super.hashCode() 0, challengerCount 5
    // and everything else zero or null, the result is 5 × 31^5 = 143,145,755.
    result = 31 * result + challengerCount;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (isTeam ? 1 : 0);
    result = 31 * result + totalChallengers;
    result = 31 * result + (theme != null ? theme.hashCode() : 0);
    return result;
  }
}
