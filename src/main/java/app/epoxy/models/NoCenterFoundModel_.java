package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/** Generated model of {@link NoCenterFoundModel}: chainable attribute setters; equals and hashCode over the attributes. */
public class NoCenterFoundModel_ extends NoCenterFoundModel implements GeneratedModel<NoCenterFoundModel.NoCenterFoundHolder> {
  @Override
  protected NoCenterFoundModel.NoCenterFoundHolder createNewHolder(ViewParent parent) {
    return new NoCenterFoundModel.NoCenterFoundHolder();
  }

  @Override
  public NoCenterFoundModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NoCenterFoundModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, NoCenterFoundModel.NoCenterFoundHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(NoCenterFoundModel.NoCenterFoundHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NoCenterFoundModel_) || !super.equals(o)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode();
  }

  @Override
  public String toString() {
    return "NoCenterFoundModel_{" + "}" + super.toString();
  }
}
