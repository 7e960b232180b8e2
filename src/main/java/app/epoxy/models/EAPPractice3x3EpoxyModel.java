package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.pojo.PractiseSectionCards;

/** Generated model of {@link PractiseSectionModel}: chainable attribute setters; equals and hashCode over the attributes. */
public class EAPPractice3x3EpoxyModel extends PractiseSectionModel implements GeneratedModel<PractiseSectionModel.PractiseSectionHolder> {
  @Override
  protected PractiseSectionModel.PractiseSectionHolder createNewHolder(ViewParent parent) {
    return new PractiseSectionModel.PractiseSectionHolder();
  }

  public EAPPractice3x3EpoxyModel title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public EAPPractice3x3EpoxyModel practiseSectionCards(java.util.List<PractiseSectionCards> practiseSectionCards) {
    onMutation();
    super.setPractiseSectionCards(practiseSectionCards);
    return this;
  }

  @Override
  public EAPPractice3x3EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EAPPractice3x3EpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, PractiseSectionModel.PractiseSectionHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(PractiseSectionModel.PractiseSectionHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EAPPractice3x3EpoxyModel) || !super.equals(o)) return false;
    EAPPractice3x3EpoxyModel that = (EAPPractice3x3EpoxyModel) o;
    return java.util.Objects.equals(getTitle(), that.getTitle())
        && java.util.Objects.equals(getPractiseSectionCards(), that.getPractiseSectionCards());
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + java.util.Objects.hash(getTitle(), getPractiseSectionCards());
  }

  @Override
  public String toString() {
    return "EAPPractice3x3EpoxyModel{" + "title=" + getTitle() + ", practiseSectionCards=" + getPractiseSectionCards() + "}" + super.toString();
  }
}
