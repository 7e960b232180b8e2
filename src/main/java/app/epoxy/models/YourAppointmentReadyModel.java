package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/** Generated model of {@link AppointmentReadyModel}: chainable attribute setters; equals and hashCode over the attributes. */
public class YourAppointmentReadyModel extends AppointmentReadyModel implements GeneratedModel<AppointmentReadyModel.AppointmentReadyHolder> {
  @Override
  protected AppointmentReadyModel.AppointmentReadyHolder createNewHolder(ViewParent parent) {
    return new AppointmentReadyModel.AppointmentReadyHolder();
  }

  public YourAppointmentReadyModel title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public YourAppointmentReadyModel description(String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  @Override
  public YourAppointmentReadyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public YourAppointmentReadyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AppointmentReadyModel.AppointmentReadyHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(AppointmentReadyModel.AppointmentReadyHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof YourAppointmentReadyModel) || !super.equals(o)) return false;
    YourAppointmentReadyModel that = (YourAppointmentReadyModel) o;
    return java.util.Objects.equals(getTitle(), that.getTitle())
        && java.util.Objects.equals(getDescription(), that.getDescription());
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + java.util.Objects.hash(getTitle(), getDescription());
  }

  @Override
  public String toString() {
    return "YourAppointmentReadyModel{" + "title=" + getTitle() + ", description=" + getDescription() + "}" + super.toString();
  }
}
