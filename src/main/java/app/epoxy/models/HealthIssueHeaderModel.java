package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/** Generated model of {@link OnlineIssueHeaderModel}: chainable attribute setters; equals and hashCode over the attributes. */
public class HealthIssueHeaderModel extends OnlineIssueHeaderModel implements GeneratedModel<OnlineIssueHeaderModel.OnlineIssueHeaderHolder> {
  @Override
  protected OnlineIssueHeaderModel.OnlineIssueHeaderHolder createNewHolder(ViewParent parent) {
    return new OnlineIssueHeaderModel.OnlineIssueHeaderHolder();
  }

  @Override
  public HealthIssueHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HealthIssueHeaderModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, OnlineIssueHeaderModel.OnlineIssueHeaderHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(OnlineIssueHeaderModel.OnlineIssueHeaderHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HealthIssueHeaderModel) || !super.equals(o)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode();
  }

  @Override
  public String toString() {
    return "HealthIssueHeaderModel{" + "}" + super.toString();
  }
}
