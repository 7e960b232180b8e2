package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/** Generated model of {@link NoRequestFoundModel}: chainable attribute setters; equals and hashCode over the attributes. */
public class VaccinationNoRequestFoundModel_ extends NoRequestFoundModel implements GeneratedModel<NoRequestFoundModel.NoRequestFoundHolder> {
  @Override
  protected NoRequestFoundModel.NoRequestFoundHolder createNewHolder(ViewParent parent) {
    return new NoRequestFoundModel.NoRequestFoundHolder();
  }

  @Override
  public VaccinationNoRequestFoundModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VaccinationNoRequestFoundModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, NoRequestFoundModel.NoRequestFoundHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(NoRequestFoundModel.NoRequestFoundHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VaccinationNoRequestFoundModel_) || !super.equals(o)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode();
  }

  @Override
  public String toString() {
    return "VaccinationNoRequestFoundModel_{" + "}" + super.toString();
  }
}
