package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import app.ui.listeners.HospitalActions;
import com.ixbelio.android.model.OfflineConsultationHospital;

/** Generated model of {@link OfflineHospitalModel}: chainable attribute setters; equals and hashCode over the attributes. */
public class OfflineHospitalListEpoxyModel extends OfflineHospitalModel implements GeneratedModel<OfflineHospitalModel.HospitalHolder> {
  @Override
  protected OfflineHospitalModel.HospitalHolder createNewHolder(ViewParent parent) {
    return new OfflineHospitalModel.HospitalHolder();
  }

  public OfflineHospitalListEpoxyModel hospital(OfflineConsultationHospital hospital) {
    onMutation();
    super.setHospital(hospital);
    return this;
  }

  public OfflineHospitalListEpoxyModel listener(HospitalActions listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public OfflineHospitalListEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfflineHospitalListEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, OfflineHospitalModel.HospitalHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(OfflineHospitalModel.HospitalHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OfflineHospitalListEpoxyModel) || !super.equals(o)) return false;
    OfflineHospitalListEpoxyModel that = (OfflineHospitalListEpoxyModel) o;
    return java.util.Objects.equals(getHospital(), that.getHospital())
        && java.util.Objects.equals(getListener(), that.getListener());
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + java.util.Objects.hash(getHospital(), getListener());
  }

  @Override
  public String toString() {
    return "OfflineHospitalListEpoxyModel{" + "hospital=" + getHospital() + ", listener=" + getListener() + "}" + super.toString();
  }
}
