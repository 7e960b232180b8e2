package app.labs.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.cart.FlagListener;

/**
 * Epoxy model for CovidOptionModel's holder. Its state is listener presence plus three flags read
 * through getAnswered, getYesSelected and getInfoVisible.
 */
public class CovidDeclarationModel extends CovidOptionModel
    implements GeneratedModel<CovidOptionModel.CovidOptionHolder> {

  @Override
  public CovidDeclarationModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(CovidOptionHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the add-time hash checked in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CovidDeclarationModel)) return false;
    if (!super.equals(o)) return false;
    CovidDeclarationModel that = (CovidDeclarationModel) o;
    // Only whether covidListener is set counts, not which instance it is.
    if ((covidListener == null) != (that.covidListener == null)) {
      return false;
    }
    // The flags compare by value, so toggling any of the three makes the model differ and triggers
    // a rebind.
    if (getAnswered() != that.getAnswered()) {
      return false;
    }
    if (getYesSelected() != that.getYesSelected()) {
      return false;
    }
    if (getInfoVisible() != that.getInfoVisible()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // constant hash slots
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + ((covidListener != null ? 1 : 0));
    // Each flag adds 1 or 0, in the same order that equals checks them.
    result = 31 * result + (getAnswered() ? 1 : 0);
    result = 31 * result + (getYesSelected() ? 1 : 0);
    result = 31 * result + (getInfoVisible() ? 1 : 0);
    return result;
  }

  @Override
  protected CovidOptionHolder createNewHolder(ViewParent parent) {
    return new CovidOptionHolder();
  }

  @Override
  public void handlePostBind(final CovidOptionHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CovidOptionHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CovidDeclarationModel hide() {
    super.hide();
    return this;
  }

  @Override
  public CovidDeclarationModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CovidDeclarationModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CovidDeclarationModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CovidDeclarationModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CovidDeclarationModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CovidDeclarationModel id(@Nullable Number... others) {
    super.id(others);
    return this;
  }

  @Override
  public CovidDeclarationModel layout(@LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CovidOptionHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CovidOptionHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public String toString() {
    return "CovidDeclarationEpoxyModel_{"
        + "covidListener=" + covidListener
        + ", setByUser=" + getAnswered()
        + ", covidPatient=" + getYesSelected()
        + ", showInfoLayout=" + getInfoVisible()
        + "}"
        + super.toString();
  }

  @Override
  public CovidDeclarationModel reset() {
    this.covidListener = null;
    // The flags are cleared through the base setters, not this class's setters, so these writes
    // make no onMutation call.
    super.setAnswered(false);
    super.setYesSelected(false);
    super.setInfoVisible(false);
    super.reset();
    return this;
  }

  public CovidDeclarationModel setCovidPatient(boolean covidPatient) {
    // Every setter here calls onMutation before writing, so a change after adding to a controller
    // is reported.
    onMutation();
    super.setAnswered(covidPatient);
    return this;
  }
  public CovidDeclarationModel setShowInfoLayout(boolean showInfoLayout) {
    onMutation();
    super.setInfoVisible(showInfoLayout);
    return this;
  }

  public CovidDeclarationModel setCovidListener(
      @Nullable FlagListener covidListener) {
    onMutation();
    this.covidListener = covidListener;
    return this;
  }

  public CovidDeclarationModel setByUser(boolean setByUser) {
    onMutation();
    super.setYesSelected(setByUser);
    return this;
  }

  @Override
  public CovidDeclarationModel show() {
    super.show();
    return this;
  }

  @Override
  public CovidDeclarationModel show(boolean show) {
    super.show(show);
    return this;
  }
}
