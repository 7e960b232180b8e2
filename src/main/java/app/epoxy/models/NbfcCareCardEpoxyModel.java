package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.ConsultTabCard;

import app.feedback2.ConsultTabCardListener;
import app.ui.listeners.ScreenActionCallback;

/**
 * Adds chained setters and value equality to NbfcCardModel3. The card and both listeners all take
 * part in equality.
 */
public class NbfcCareCardEpoxyModel extends NbfcCardModel3 implements GeneratedModel<NbfcCardModel3.Holder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo and records the controller and hash that handlePreBind and
    // handlePostBind check.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NbfcCareCardEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NbfcCareCardEpoxyModel that = (NbfcCareCardEpoxyModel) o;
    if (this.nbfcCard != null ? !this.nbfcCard.equals(that.nbfcCard) : that.nbfcCard != null) {
      return false;
    }
    // Listeners are compared with equals. Two listener instances whose classes do not override
    // equals make the models unequal, so the diff sees a change.
    if (this.listener != null ? !this.listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    // The dashboard listener follows the same rule. A null value equals only another null.
    if (this.dashboardListener != null ? !this.dashboardListener.equals(that.dashboardListener) : that.dashboardListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // four constant zero terms come before the attribute hashes
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    // Each field contributes its own hash, or 0 when null, matching equals field by field.
    _result = 31 * _result + (nbfcCard != null ? nbfcCard.hashCode() : 0);
    _result = 31 * _result + (listener != null ? listener.hashCode() : 0);
    _result = 31 * _result + (dashboardListener != null ? dashboardListener.hashCode() : 0);
    return _result;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NbfcCardModel3.Holder dataBindingHolder, final int position) {
    // Binding fails if any of the three fields changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NbfcCardModel3.Holder object, int position) {
    // The check is repeated after binding, to catch setters called from inside the bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NbfcCardModel3.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, NbfcCardModel3.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  @Override
  protected NbfcCardModel3.Holder createNewHolder(ViewParent parent) {
    return new NbfcCardModel3.Holder();
  }

  @Override
  public NbfcCareCardEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NbfcCareCardEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NbfcCareCardEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NbfcCareCardEpoxyModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NbfcCareCardEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NbfcCareCardEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NbfcCareCardEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NbfcCareCardEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public NbfcCareCardEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NbfcCareCardEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public NbfcCareCardEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NbfcCareCardEpoxyModel reset() {
    // All three fields are cleared before super.reset(), without onMutation.
    this.nbfcCard = null;
    this.listener = null;
    this.dashboardListener = null;
    super.reset();
    return this;
  }

  public NbfcCareCardEpoxyModel setNbfcCard(ConsultTabCard nbfcCard) {
    // onMutation must come before the write so a refused change leaves the card untouched.
    onMutation();
    this.nbfcCard = nbfcCard;
    return this;
  }

  public NbfcCareCardEpoxyModel setListener(ConsultTabCardListener listener) {
    // Changing the listener changes the hash, so this too is checked at bind.
    onMutation();
    this.listener = listener;
    return this;
  }

  public NbfcCareCardEpoxyModel setDashboardListener(ScreenActionCallback dashboardListener) {
    // The dashboard listener is hashed like the other fields, so setting it after adding fails the
    // bind check.
    onMutation();
    this.dashboardListener = dashboardListener;
    return this;
  }

  @Override
  public String toString() {
    return "NBFCCareCardEpoxyModel_{" + "nbfcCard=" + nbfcCard + ", listener=" + listener + ", dashboardListener=" + dashboardListener + "}" + super.toString();
  }

  @Override
  public void unbind(NbfcCardModel3.Holder holder) {
    super.unbind(holder);
  }
}
