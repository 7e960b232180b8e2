package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import app.dashboard.DentalDoctorListener;
import com.ixbelio.android.model.dental.DentalDoctor;

/** Generated model of {@link DentalDoctorModel2}: chainable attribute setters; equals and hashCode over the attributes. */
public class DentalDoctorModel_ extends DentalDoctorModel2 implements GeneratedModel<DentalDoctorModel2.DentalDoctorHolder> {
  @Override
  protected DentalDoctorModel2.DentalDoctorHolder createNewHolder(ViewParent parent) {
    return new DentalDoctorModel2.DentalDoctorHolder();
  }

  public DentalDoctorModel_ doctor(DentalDoctor doctor) {
    onMutation();
    super.setDoctor(doctor);
    return this;
  }

  public DentalDoctorModel_ listener(DentalDoctorListener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public DentalDoctorModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DentalDoctorModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DentalDoctorModel2.DentalDoctorHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DentalDoctorModel2.DentalDoctorHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DentalDoctorModel_) || !super.equals(o)) return false;
    DentalDoctorModel_ that = (DentalDoctorModel_) o;
    return java.util.Objects.equals(getDoctor(), that.getDoctor())
        && java.util.Objects.equals(getListener(), that.getListener());
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + java.util.Objects.hash(getDoctor(), getListener());
  }

  @Override
  public String toString() {
    return "DentalDoctorModel_{" + "doctor=" + getDoctor() + ", listener=" + getListener() + "}" + super.toString();
  }
}
