package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.pojo.ProfessionalSectionCard;

/** Generated model of {@link ProfessionalHelpModel2}: chainable attribute setters; equals and hashCode over the attributes. */
public class EAPGetProfessionalHelpSingleModel extends ProfessionalHelpModel2 implements GeneratedModel<ProfessionalHelpModel2.ProfessionalHelpHolder> {
  @Override
  protected ProfessionalHelpModel2.ProfessionalHelpHolder createNewHolder(ViewParent parent) {
    return new ProfessionalHelpModel2.ProfessionalHelpHolder();
  }

  public EAPGetProfessionalHelpSingleModel title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public EAPGetProfessionalHelpSingleModel professionalSectionCard(ProfessionalSectionCard professionalSectionCard) {
    onMutation();
    super.setProfessionalSectionCard(professionalSectionCard);
    return this;
  }

  @Override
  public EAPGetProfessionalHelpSingleModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EAPGetProfessionalHelpSingleModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ProfessionalHelpModel2.ProfessionalHelpHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ProfessionalHelpModel2.ProfessionalHelpHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EAPGetProfessionalHelpSingleModel) || !super.equals(o)) return false;
    EAPGetProfessionalHelpSingleModel that = (EAPGetProfessionalHelpSingleModel) o;
    return java.util.Objects.equals(getTitle(), that.getTitle())
        && java.util.Objects.equals(getProfessionalSectionCard(), that.getProfessionalSectionCard());
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + java.util.Objects.hash(getTitle(), getProfessionalSectionCard());
  }

  @Override
  public String toString() {
    return "EAPGetProfessionalHelpSingleModel{" + "title=" + getTitle() + ", professionalSectionCard=" + getProfessionalSectionCard() + "}" + super.toString();
  }
}
