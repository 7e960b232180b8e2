package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.pojo.ProfessionalSectionCard;

import java.util.List;

/**
 * Holds a title and a list of section cards as fields. Both take part in equals and hashCode, so a
 * change to either one causes a rebind.
 */
public class EAPGetProfessionalHelpEpoxyModel_ extends ProfessionalHelpModel
    implements GeneratedModel<ProfessionalHelpModel.ProfessionalHelpHolder> {

  @Override
  protected ProfessionalHelpHolder createNewHolder(ViewParent parent) {
    return new ProfessionalHelpHolder();
  }

  // region Accessor
  public EAPGetProfessionalHelpEpoxyModel_ setProfessionalSectionCards(
      List<ProfessionalSectionCard> professionalSectionCard) {
    // The list is stored as given. Editing its contents after adding skips onMutation, so the bind
    // checks catch it only through the changed hash.
    onMutation();
    this.professionalSectionCard = professionalSectionCard;
    return this;
  }
  public EAPGetProfessionalHelpEpoxyModel_ setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }
  // endregion

  @Override
  public EAPGetProfessionalHelpEpoxyModel_ reset() {
    // Fields are cleared directly, without onMutation, before the base reset.
    title = null;
    professionalSectionCard = null;
    super.reset();
    return this;
  }

  // region Lifecycle methods
  @Override
  public EAPGetProfessionalHelpEpoxyModel_ id(long id) {
    // These overrides only narrow the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public EAPGetProfessionalHelpEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EAPGetProfessionalHelpEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EAPGetProfessionalHelpEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EAPGetProfessionalHelpEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EAPGetProfessionalHelpEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EAPGetProfessionalHelpEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EAPGetProfessionalHelpEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EAPGetProfessionalHelpEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EAPGetProfessionalHelpEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EAPGetProfessionalHelpEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eph, ProfessionalHelpModel.ProfessionalHelpHolder object,
      int position) {
    // Fails if a setter ran between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ProfessionalHelpModel.ProfessionalHelpHolder object, int position) {
    // Fails if binding changed the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfessionalHelpModel.ProfessionalHelpHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfessionalHelpModel.ProfessionalHelpHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(ProfessionalHelpModel.ProfessionalHelpHolder holder) {
    super.unbind(holder);
  }
  // endregion

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at adding time for the bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EAPGetProfessionalHelpEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EAPGetProfessionalHelpEpoxyModel_ that = (EAPGetProfessionalHelpEpoxyModel_) o;
    // Two null titles are equal. Null against non-null is not.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    // List equality needs the same order and each pair of cards equal by the card's own equals.
    if ((professionalSectionCard != null ? !professionalSectionCard.equals(that.professionalSectionCard) : that.professionalSectionCard != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four empty slots of the generated hash layout.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // A null field adds 0, matching equals, which treats two nulls as equal.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (professionalSectionCard != null ? professionalSectionCard.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EAPGetProfessionalHelpEpoxyModel_{"
        + "title=" + title
        + ", professionalSectionCard=" + professionalSectionCard
        + "}"
        + super.toString();
  }
}
