package com.ixbelio.android.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link NewDisclaimerLayoutEpoxyModel_} instances.
 */
public interface NewDisclaimerLayoutEpoxyModelBuilder {
  /**
   * Null or empty values are not shown; the bound TextView keeps its earlier text.
   */
  NewDisclaimerLayoutEpoxyModelBuilder disclaimer(String disclaimer);

  /**
   * Set an id for this model.
   */
  NewDisclaimerLayoutEpoxyModelBuilder id(long id);

  /**
   * Set an id for this model.
   */
  NewDisclaimerLayoutEpoxyModelBuilder id(long id1, long id2);

  /**
   * Set an id for this model.
   */
  NewDisclaimerLayoutEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Set an id for this model.
   */
  NewDisclaimerLayoutEpoxyModelBuilder id(CharSequence id);

  /**
   * Set an id for this model.
   */
  NewDisclaimerLayoutEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set an id for this model.
   */
  NewDisclaimerLayoutEpoxyModelBuilder id(Number... ids);

  /**
   * Set an override for the number of spans the model should take up in a grid layout.
   */
  NewDisclaimerLayoutEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Any replacement layout must still contain a TextView with id text, because the holder binds
   * that view.
   */
  NewDisclaimerLayoutEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listeners are typed to the generated model and the DisclaimerLayoutEpoxyHolder, so they see
   * the concrete model after each visibility change.
   */
  NewDisclaimerLayoutEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewDisclaimerLayoutEpoxyModel_, NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> listener);

  NewDisclaimerLayoutEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewDisclaimerLayoutEpoxyModel_, NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> listener);

  /**
   * Bind and unbind listeners receive the same generated model and holder types.
   */
  NewDisclaimerLayoutEpoxyModelBuilder onBind(OnModelBoundListener<NewDisclaimerLayoutEpoxyModel_, NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> listener);

  NewDisclaimerLayoutEpoxyModelBuilder onUnbind(OnModelUnboundListener<NewDisclaimerLayoutEpoxyModel_, NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> listener);
}
