package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/** Generated model of {@link SpacedRecyclerModel}: chainable attribute setters; equals and hashCode over the attributes. */
public class TrackerStatsModel extends SpacedRecyclerModel implements GeneratedModel<SpacedRecyclerModel.Holder> {
  @Override
  protected SpacedRecyclerModel.Holder createNewHolder(ViewParent parent) {
    return new SpacedRecyclerModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return com.ixbelio.android.R.layout.nested_list_item;
  }

  public TrackerStatsModel totalDaysImage(int totalDaysImage) {
    onMutation();
    super.setPaddingTop(totalDaysImage);
    return this;
  }

  public TrackerStatsModel totalSessions(int totalSessions) {
    onMutation();
    super.setMarginEnd(totalSessions);
    return this;
  }

  public TrackerStatsModel totalMinutesImage(int totalMinutesImage) {
    onMutation();
    super.setMarginBottom(totalMinutesImage);
    return this;
  }

  public TrackerStatsModel longestStreakImage(int longestStreakImage) {
    onMutation();
    super.setPaddingStart(longestStreakImage);
    return this;
  }

  public TrackerStatsModel totalDays(int totalDays) {
    onMutation();
    super.setMarginTop(totalDays);
    return this;
  }

  public TrackerStatsModel totalSessionImage(int totalSessionImage) {
    onMutation();
    super.setPaddingEnd(totalSessionImage);
    return this;
  }

  public TrackerStatsModel totalMinutes(int totalMinutes) {
    onMutation();
    super.setPaddingBottom(totalMinutes);
    return this;
  }

  public TrackerStatsModel longestStreak(int longestStreak) {
    onMutation();
    super.setMarginStart(longestStreak);
    return this;
  }

  @Override
  public TrackerStatsModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TrackerStatsModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SpacedRecyclerModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SpacedRecyclerModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TrackerStatsModel) || !super.equals(o)) return false;
    TrackerStatsModel that = (TrackerStatsModel) o;
    return getMarginTop() == that.getMarginTop()
        && getMarginEnd() == that.getMarginEnd()
        && getMarginBottom() == that.getMarginBottom()
        && getMarginStart() == that.getMarginStart()
        && getPaddingTop() == that.getPaddingTop()
        && getPaddingEnd() == that.getPaddingEnd()
        && getPaddingBottom() == that.getPaddingBottom()
        && getPaddingStart() == that.getPaddingStart();
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + java.util.Objects.hash(getMarginTop(), getMarginEnd(), getMarginBottom(), getMarginStart(), getPaddingTop(), getPaddingEnd(), getPaddingBottom(), getPaddingStart());
  }

  @Override
  public String toString() {
    return "TrackerStatsModel{" + "totalDays=" + getMarginTop() + ", totalSessions=" + getMarginEnd() + ", totalMinutesImage=" + getMarginBottom() + ", longestStreak=" + getMarginStart() + ", totalDaysImage=" + getPaddingTop() + ", totalSessionImage=" + getPaddingEnd() + ", totalMinutes=" + getPaddingBottom() + ", longestStreakImage=" + getPaddingStart() + "}" + super.toString();
  }
}
