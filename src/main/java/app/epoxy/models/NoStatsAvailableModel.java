package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.TrackerCard;

/** Generated model of {@link MindCareModel}: chainable attribute setters; equals and hashCode over the attributes. */
public class NoStatsAvailableModel extends MindCareModel implements GeneratedModel<MindCareModel.MindCareHolder> {
  @Override
  protected MindCareModel.MindCareHolder createNewHolder(ViewParent parent) {
    return new MindCareModel.MindCareHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return com.ixbelio.android.R.layout.no_stats_available;
  }

  public NoStatsAvailableModel trackerCard(TrackerCard trackerCard) {
    onMutation();
    super.setTrackerCard(trackerCard);
    return this;
  }

  public NoStatsAvailableModel type(String type) {
    onMutation();
    super.setType(type);
    return this;
  }

  @Override
  public NoStatsAvailableModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NoStatsAvailableModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MindCareModel.MindCareHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(MindCareModel.MindCareHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NoStatsAvailableModel) || !super.equals(o)) return false;
    NoStatsAvailableModel that = (NoStatsAvailableModel) o;
    return java.util.Objects.equals(getTrackerCard(), that.getTrackerCard())
        && java.util.Objects.equals(getType(), that.getType());
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + java.util.Objects.hash(getTrackerCard(), getType());
  }

  @Override
  public String toString() {
    return "NoStatsAvailableModel{" + "trackerCard=" + getTrackerCard() + ", type=" + getType() + "}" + super.toString();
  }
}
