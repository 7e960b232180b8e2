package com.ixbelio.android.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melsania.helper.model.Blockers;

import app.ui.listeners.ScreenActionCallback;

/**
 * Epoxy model for this card. Every setter calls onMutation before writing, so Epoxy can report a
 * change made after the model was added to a controller.
 */
public class NewCareCardHospitalizationEpoxyModel_ extends NewCareCardHospitalizationEpoxyModel
    implements GeneratedModel<NewCareCardHospitalizationEpoxyModel.NewCareCardHospitalizationEpoxyHolder>,
    NewCareCardHospitalizationEpoxyModelBuilder {
  private OnModelBoundListener<NewCareCardHospitalizationEpoxyModel_, NewCareCardHospitalizationEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NewCareCardHospitalizationEpoxyModel_, NewCareCardHospitalizationEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NewCareCardHospitalizationEpoxyModel_, NewCareCardHospitalizationEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NewCareCardHospitalizationEpoxyModel_, NewCareCardHospitalizationEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Records this model's state while it is being added, so the pre-bind and post-bind checks
    // have something to compare against.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eventHandler,
      final NewCareCardHospitalizationEpoxyHolder object, final int position) {
    // Fails if any setter ran between add and bind, because the state hash no longer matches the
    // one recorded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }


  @Override
  public void handlePostBind(final NewCareCardHospitalizationEpoxyHolder object,
      final int position) {
    // The same check after bind, so bind itself must not change any model field.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(NewCareCardHospitalizationEpoxyHolder object) {
    super.unbind(object);
  }

  @Override
  protected NewCareCardHospitalizationEpoxyHolder createNewHolder(ViewParent parent) {
    return new NewCareCardHospitalizationEpoxyHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) supplied a different resource.
    return com.ixbelio.android.R.layout.layout_new_care_hospitalization_request;
  }

  @Override
  public NewCareCardHospitalizationEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewCareCardHospitalizationEpoxyModel_, NewCareCardHospitalizationEpoxyHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public NewCareCardHospitalizationEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewCareCardHospitalizationEpoxyModel_, NewCareCardHospitalizationEpoxyHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NewCareCardHospitalizationEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NewCareCardHospitalizationEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NewCareCardHospitalizationEpoxyModel_ consultTabCard(ConsultTabCard consultTabCard) {
    // onMutation runs before the assignment, so a forbidden change is reported while the old value
    // is still in place.
    onMutation();
    this.consultTabCard = consultTabCard;
    return this;
  }

  public ConsultTabCard consultTabCard() {
    return consultTabCard;
  }

  @Override
  public NewCareCardHospitalizationEpoxyModel_ blockers(Blockers blockers) {
    onMutation();
    this.blockers = blockers;
    return this;
  }

  public Blockers blockers() {
    return blockers;
  }

  @Override
  public NewCareCardHospitalizationEpoxyModel_ myAuthToken(String myAuthToken) {
    onMutation();
    this.myAuthToken = myAuthToken;
    return this;
  }

  public String myAuthToken() {
    return myAuthToken;
  }

  @Override
  public NewCareCardHospitalizationEpoxyModel_ listener(ScreenActionCallback listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public ScreenActionCallback listener() {
    return listener;
  }

  @Override
  public NewCareCardHospitalizationEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewCareCardHospitalizationEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewCareCardHospitalizationEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewCareCardHospitalizationEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NewCareCardHospitalizationEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewCareCardHospitalizationEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NewCareCardHospitalizationEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NewCareCardHospitalizationEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NewCareCardHospitalizationEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewCareCardHospitalizationEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public NewCareCardHospitalizationEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewCareCardHospitalizationEpoxyModel_ onBind(
      OnModelBoundListener<NewCareCardHospitalizationEpoxyModel_, NewCareCardHospitalizationEpoxyHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public NewCareCardHospitalizationEpoxyModel_ onUnbind(
      OnModelUnboundListener<NewCareCardHospitalizationEpoxyModel_, NewCareCardHospitalizationEpoxyHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public NewCareCardHospitalizationEpoxyModel_ reset() {
    // Fields are cleared before super.reset(), so the model can be reused as if newly built.
    this.consultTabCard = null;
    this.blockers = null;
    this.myAuthToken = null;
    this.listener = null;
    super.reset();
    return this;
  }

  /**
   * Epoxy compares models with equals to decide whether to rebind a row. All four fields count, so
   * a listener that compares unequal also forces a rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NewCareCardHospitalizationEpoxyModel_)) {
      return false;
    }
    // The base class compares the shared model state (id, layout, shown) before these fields are
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    NewCareCardHospitalizationEpoxyModel_ that = (NewCareCardHospitalizationEpoxyModel_) o;
    if (consultTabCard != null ? !consultTabCard.equals(that.consultTabCard) : that.consultTabCard != null) {
      return false;
    }
    if (blockers != null ? !blockers.equals(that.blockers) : that.blockers != null) {
      return false;
    }
    if (myAuthToken != null ? !myAuthToken.equals(that.myAuthToken) : that.myAuthToken != null) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Must use the same fields as equals, because Epoxy relies on it for diffing and for the
    // change checks. Example: with all four fields null, result is super.hashCode() × 31^8.
    int result = super.hashCode();
    // One slot per listener callback; they always contribute zero.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (consultTabCard != null ? consultTabCard.hashCode() : 0);
    result = 31 * result + (blockers != null ? blockers.hashCode() : 0);
    result = 31 * result + (myAuthToken != null ? myAuthToken.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewCareCardHospitalizationEpoxyModel_{" +
        "consultTabCard=" + consultTabCard +
        ", blockers=" + blockers +
        ", myAuthToken=" + myAuthToken +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
