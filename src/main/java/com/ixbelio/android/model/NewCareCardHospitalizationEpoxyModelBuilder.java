package com.ixbelio.android.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melsania.helper.model.Blockers;

import app.ui.listeners.ScreenActionCallback;

/**
 * A builder interface to generate {@link NewCareCardHospitalizationEpoxyModel_} instances.
 */
public interface NewCareCardHospitalizationEpoxyModelBuilder {
  /**
   * Setters here mirror the model's fields. Each one returns the builder so calls can be chained.
   */
  NewCareCardHospitalizationEpoxyModelBuilder consultTabCard(ConsultTabCard consultCard);

  NewCareCardHospitalizationEpoxyModelBuilder blockers(Blockers blocker);

  /**
   * The token is stored on the model, counted in its equals and hashCode, and printed by its
   * toString.
   */
  NewCareCardHospitalizationEpoxyModelBuilder myAuthToken(String myAuthToken);

  NewCareCardHospitalizationEpoxyModelBuilder listener(ScreenActionCallback listener);

  /**
   * Set an id for this model.
   */
  NewCareCardHospitalizationEpoxyModelBuilder id(long id);

  /**
   * Set an id for this model.
   */
  NewCareCardHospitalizationEpoxyModelBuilder id(long id1, long id2);

  /**
   * Set an id for this model.
   */
  NewCareCardHospitalizationEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Set an id for this model.
   */
  NewCareCardHospitalizationEpoxyModelBuilder id(CharSequence id);

  /**
   * Set an id for this model.
   */
  NewCareCardHospitalizationEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set an id for this model.
   */
  NewCareCardHospitalizationEpoxyModelBuilder id(Number... ids);

  /**
   * Set an override for the number of spans the model should take up in a grid layout.
   */
  NewCareCardHospitalizationEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Replaces the layout the model would otherwise inflate by default.
   */
  NewCareCardHospitalizationEpoxyModelBuilder layout(int layoutRes);

  /**
   * Visibility and bind listeners receive the generated model type and its holder, not the
   * abstract base.
   */
  NewCareCardHospitalizationEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewCareCardHospitalizationEpoxyModel_, NewCareCardHospitalizationEpoxyModel.NewCareCardHospitalizationEpoxyHolder> listener);

  NewCareCardHospitalizationEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewCareCardHospitalizationEpoxyModel_, NewCareCardHospitalizationEpoxyModel.NewCareCardHospitalizationEpoxyHolder> listener);

  NewCareCardHospitalizationEpoxyModelBuilder onBind(OnModelBoundListener<NewCareCardHospitalizationEpoxyModel_, NewCareCardHospitalizationEpoxyModel.NewCareCardHospitalizationEpoxyHolder> listener);

  NewCareCardHospitalizationEpoxyModelBuilder onUnbind(OnModelUnboundListener<NewCareCardHospitalizationEpoxyModel_, NewCareCardHospitalizationEpoxyModel.NewCareCardHospitalizationEpoxyHolder> listener);
}
