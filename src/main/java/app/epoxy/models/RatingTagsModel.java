package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import app.dashboard.GoodBadTagsModel;

/** Generated model of {@link FeedbackTagModel}: chainable attribute setters; equals and hashCode over the attributes. */
public class RatingTagsModel extends FeedbackTagModel implements GeneratedModel<FeedbackTagModel.FeedbackTagHolder> {
  @Override
  protected FeedbackTagModel.FeedbackTagHolder createNewHolder(ViewParent parent) {
    return new FeedbackTagModel.FeedbackTagHolder();
  }

  public RatingTagsModel tagName(String tagName) {
    onMutation();
    super.setTagName(tagName);
    return this;
  }

  public RatingTagsModel listener(GoodBadTagsModel.ReasonListener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public RatingTagsModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RatingTagsModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, FeedbackTagModel.FeedbackTagHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(FeedbackTagModel.FeedbackTagHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RatingTagsModel) || !super.equals(o)) return false;
    RatingTagsModel that = (RatingTagsModel) o;
    return java.util.Objects.equals(getTagName(), that.getTagName())
        && java.util.Objects.equals(getListener(), that.getListener());
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + java.util.Objects.hash(getTagName(), getListener());
  }

  @Override
  public String toString() {
    return "RatingTagsModel{" + "tagName=" + getTagName() + ", listener=" + getListener() + "}" + super.toString();
  }
}
