package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import app.dashboard.StringSelectionController;

/** Generated model of {@link RelationNameModel}: chainable attribute setters; equals and hashCode over the attributes. */
public class RelationModel_ extends RelationNameModel implements GeneratedModel<RelationNameModel.Holder> {
  @Override
  protected RelationNameModel.Holder createNewHolder(ViewParent parent) {
    return new RelationNameModel.Holder();
  }

  public RelationModel_ relationName(String relationName) {
    onMutation();
    super.setRelationName(relationName);
    return this;
  }

  public RelationModel_ onRelationSelected(StringSelectionController.StringSelectionListener onRelationSelected) {
    onMutation();
    super.setOnRelationSelected(onRelationSelected);
    return this;
  }

  public RelationModel_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public RelationModel_ position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  @Override
  public RelationModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RelationModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RelationNameModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(RelationNameModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RelationModel_) || !super.equals(o)) return false;
    RelationModel_ that = (RelationModel_) o;
    return java.util.Objects.equals(getRelationName(), that.getRelationName())
        && java.util.Objects.equals(getOnRelationSelected(), that.getOnRelationSelected())
        && getSelected() == that.getSelected()
        && getPosition() == that.getPosition();
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + java.util.Objects.hash(getRelationName(), getOnRelationSelected(), getSelected(), getPosition());
  }

  @Override
  public String toString() {
    return "RelationModel_{" + "relationName=" + getRelationName() + ", onRelationSelected=" + getOnRelationSelected() + ", selected=" + getSelected() + ", position=" + getPosition() + "}" + super.toString();
  }
}
