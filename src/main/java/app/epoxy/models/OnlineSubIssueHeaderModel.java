package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/** Generated model of {@link OnlineSubissueHeaderModel2}: chainable attribute setters; equals and hashCode over the attributes. */
public class OnlineSubIssueHeaderModel extends OnlineSubissueHeaderModel2 implements GeneratedModel<OnlineSubissueHeaderModel2.OnlineSubissueHeaderHolder> {
  @Override
  protected OnlineSubissueHeaderModel2.OnlineSubissueHeaderHolder createNewHolder(ViewParent parent) {
    return new OnlineSubissueHeaderModel2.OnlineSubissueHeaderHolder();
  }

  public OnlineSubIssueHeaderModel title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public OnlineSubIssueHeaderModel description(String description) {
    onMutation();
    super.setSubtitle(description);
    return this;
  }

  public OnlineSubIssueHeaderModel image(String image) {
    onMutation();
    super.setImageUrl(image);
    return this;
  }

  @Override
  public OnlineSubIssueHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OnlineSubIssueHeaderModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, OnlineSubissueHeaderModel2.OnlineSubissueHeaderHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(OnlineSubissueHeaderModel2.OnlineSubissueHeaderHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OnlineSubIssueHeaderModel) || !super.equals(o)) return false;
    OnlineSubIssueHeaderModel that = (OnlineSubIssueHeaderModel) o;
    return java.util.Objects.equals(getTitle(), that.getTitle())
        && java.util.Objects.equals(getSubtitle(), that.getSubtitle())
        && java.util.Objects.equals(getImageUrl(), that.getImageUrl());
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + java.util.Objects.hash(getTitle(), getSubtitle(), getImageUrl());
  }

  @Override
  public String toString() {
    return "OnlineSubIssueHeaderModel{" + "title=" + getTitle() + ", description=" + getSubtitle() + ", image=" + getImageUrl() + "}" + super.toString();
  }
}
