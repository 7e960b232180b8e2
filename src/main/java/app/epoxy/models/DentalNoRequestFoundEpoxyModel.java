package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;

/**
 * Epoxy model for the dental "no request found" view. It has no fields of its own, so its
 * behaviour comes entirely from NoRequestFoundDentalModel.
 */
public class DentalNoRequestFoundEpoxyModel extends NoRequestFoundDentalModel implements GeneratedModel<NoRequestFoundDentalModel.NoRequestFoundDentalHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Even with no fields, this records base state so the bind checks can catch changes to the id
    // or other base values.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DentalNoRequestFoundEpoxyModel)) return false;
    // With no extra fields, two instances are equal exactly when their base state is equal. The
    // instanceof check still keeps plain base models unequal.
    if (!super.equals(o)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The result is always the base hash times 31^4 = 923521, with int wraparound. A base hash of
    // 3 gives 2770563.
    int result = super.hashCode();
    // four empty slots
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    return result;
  }

  @Override
  protected NoRequestFoundDentalModel.NoRequestFoundDentalHolder createNewHolder(ViewParent parent) {
    // The parent is not passed to the holder.
    return new NoRequestFoundDentalModel.NoRequestFoundDentalHolder();
  }

  @Override
  public DentalNoRequestFoundEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DentalNoRequestFoundEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DentalNoRequestFoundEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DentalNoRequestFoundEpoxyModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public DentalNoRequestFoundEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DentalNoRequestFoundEpoxyModel id(Number... _epoxyIdArgs) {
    super.id(_epoxyIdArgs);
    return this;
  }

  @Override
  public DentalNoRequestFoundEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DentalNoRequestFoundEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public DentalNoRequestFoundEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DentalNoRequestFoundEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public DentalNoRequestFoundEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePostBind(final NoRequestFoundDentalModel.NoRequestFoundDentalHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final NoRequestFoundDentalModel.NoRequestFoundDentalHolder object, final int position) {
    // Only base state such as the id can trigger this, since no subclass fields exist.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NoRequestFoundDentalModel.NoRequestFoundDentalHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NoRequestFoundDentalModel.NoRequestFoundDentalHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(NoRequestFoundDentalModel.NoRequestFoundDentalHolder object) {
    super.unbind(object);
  }

  @Override
  public DentalNoRequestFoundEpoxyModel reset() {
    // There are no fields of its own to clear, so this only resets the base state.
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    // The empty braces mark that this model adds no fields.
    return "DentalNoRequestFoundEpoxyModel_{" +
        "}" + super.toString();
  }
}
