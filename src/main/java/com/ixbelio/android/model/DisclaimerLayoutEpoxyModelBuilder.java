package com.ixbelio.android.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.ixbelio.android.model.DisclaimerLayoutEpoxyModel}
 * instances.
 */
public interface DisclaimerLayoutEpoxyModelBuilder {
  /**
   * Each id overload reduces its arguments to the model's single id and returns the builder, so
   * calls can be chained.
   */
  DisclaimerLayoutEpoxyModelBuilder id(long id, long id2);

  DisclaimerLayoutEpoxyModelBuilder id(CharSequence id);

  DisclaimerLayoutEpoxyModelBuilder id(CharSequence key, long id);

  DisclaimerLayoutEpoxyModelBuilder id(long id);

  DisclaimerLayoutEpoxyModelBuilder id(Number... ids);

  /**
   * Overrides the default layout. A replacement must still contain a TextView with id text for
   * binding.
   */
  DisclaimerLayoutEpoxyModelBuilder layout(int layoutRes);

  DisclaimerLayoutEpoxyModelBuilder onBind(
      OnModelBoundListener<DisclaimerLayoutEpoxyModel_, DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> listener);

  DisclaimerLayoutEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DisclaimerLayoutEpoxyModel_, DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> listener);

  DisclaimerLayoutEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DisclaimerLayoutEpoxyModel_, DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> listener);

  DisclaimerLayoutEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DisclaimerLayoutEpoxyModel_, DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> listener);

  DisclaimerLayoutEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  DisclaimerLayoutEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeyValue);

  /**
   * Sets the text for the row. Null or empty leaves the TextView's current text unchanged when
   * bound.
   */
  DisclaimerLayoutEpoxyModelBuilder disclaimer(String disclaimer);
}
