package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.github.mikephil.charting.data.RadarEntry;
import com.ixbelio.android.activity.DismissListener;

/** Generated model of {@link MoodGraphModel}: chainable attribute setters; equals and hashCode over the attributes. */
public class CurrentMoodGraphModel extends MoodGraphModel implements GeneratedModel<MoodGraphModel.MoodGraphHolder> {
  @Override
  protected MoodGraphModel.MoodGraphHolder createNewHolder(ViewParent parent) {
    return new MoodGraphModel.MoodGraphHolder();
  }

  public CurrentMoodGraphModel labels(java.util.List<String> labels) {
    onMutation();
    super.setLabels(labels);
    return this;
  }

  public CurrentMoodGraphModel currentWeekMood(java.util.List<RadarEntry> currentWeekMood) {
    onMutation();
    super.setCurrentWeekMood(currentWeekMood);
    return this;
  }

  public CurrentMoodGraphModel lastWeekMood(java.util.List<RadarEntry> lastWeekMood) {
    onMutation();
    super.setLastWeekMood(lastWeekMood);
    return this;
  }

  public CurrentMoodGraphModel listener(DismissListener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public CurrentMoodGraphModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CurrentMoodGraphModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MoodGraphModel.MoodGraphHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(MoodGraphModel.MoodGraphHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CurrentMoodGraphModel) || !super.equals(o)) return false;
    CurrentMoodGraphModel that = (CurrentMoodGraphModel) o;
    return java.util.Objects.equals(getLabels(), that.getLabels())
        && java.util.Objects.equals(getCurrentWeekMood(), that.getCurrentWeekMood())
        && java.util.Objects.equals(getLastWeekMood(), that.getLastWeekMood())
        && java.util.Objects.equals(getListener(), that.getListener());
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + java.util.Objects.hash(getLabels(), getCurrentWeekMood(), getLastWeekMood(), getListener());
  }

  @Override
  public String toString() {
    return "CurrentMoodGraphModel{" + "labels=" + getLabels() + ", currentWeekMood=" + getCurrentWeekMood() + ", lastWeekMood=" + getLastWeekMood() + ", listener=" + getListener() + "}" + super.toString();
  }
}
