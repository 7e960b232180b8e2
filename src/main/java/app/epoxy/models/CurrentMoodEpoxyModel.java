package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/** Generated model of {@link MoodModel}: chainable attribute setters; equals and hashCode over the attributes. */
public class CurrentMoodEpoxyModel extends MoodModel implements GeneratedModel<MoodModel.MoodHolder> {
  @Override
  protected MoodModel.MoodHolder createNewHolder(ViewParent parent) {
    return new MoodModel.MoodHolder();
  }

  public CurrentMoodEpoxyModel descriptionText(String descriptionText) {
    onMutation();
    super.setDescription(descriptionText);
    return this;
  }

  public CurrentMoodEpoxyModel titleText(String titleText) {
    onMutation();
    super.setTitle(titleText);
    return this;
  }

  public CurrentMoodEpoxyModel imageLink(String imageLink) {
    onMutation();
    super.setImageUrl(imageLink);
    return this;
  }

  @Override
  public CurrentMoodEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CurrentMoodEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MoodModel.MoodHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(MoodModel.MoodHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CurrentMoodEpoxyModel) || !super.equals(o)) return false;
    CurrentMoodEpoxyModel that = (CurrentMoodEpoxyModel) o;
    return java.util.Objects.equals(getDescription(), that.getDescription())
        && java.util.Objects.equals(getTitle(), that.getTitle())
        && java.util.Objects.equals(getImageUrl(), that.getImageUrl());
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + java.util.Objects.hash(getDescription(), getTitle(), getImageUrl());
  }

  @Override
  public String toString() {
    return "CurrentMoodEpoxyModel{" + "descriptionText=" + getDescription() + ", titleText=" + getTitle() + ", imageLink=" + getImageUrl() + "}" + super.toString();
  }
}
