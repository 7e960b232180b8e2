package com.ixbelio.android.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.ixbelio.android.model.DisclaimerBlueEpoxyModel} instances.
 */
public interface DisclaimerBlueEpoxyModelBuilder {
    /**
     * Sets the text for the row; null is allowed and is also the value after reset.
     */
    DisclaimerBlueEpoxyModelBuilder title(String title);

    /**
     * Each id overload reduces its arguments to the model's single id and returns the builder, so
     * calls can be chained.
     */
    DisclaimerBlueEpoxyModelBuilder id(long id, long id2);

    DisclaimerBlueEpoxyModelBuilder id(CharSequence id);

    DisclaimerBlueEpoxyModelBuilder id(CharSequence key, long id);

    DisclaimerBlueEpoxyModelBuilder id(long id);

    DisclaimerBlueEpoxyModelBuilder id(Number... ids);

    /**
     * Replaces the layout resource the model inflates when it is bound.
     */
    DisclaimerBlueEpoxyModelBuilder layout(int layoutRes);

    DisclaimerBlueEpoxyModelBuilder onBind(OnModelBoundListener<DisclaimerBlueEpoxyModel_, DisclaimerBlueEpoxyModel.ViewHolder> listener);

    DisclaimerBlueEpoxyModelBuilder onUnbind(OnModelUnboundListener<DisclaimerBlueEpoxyModel_, DisclaimerBlueEpoxyModel.ViewHolder> listener);

    DisclaimerBlueEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DisclaimerBlueEpoxyModel_, DisclaimerBlueEpoxyModel.ViewHolder> listener);

    DisclaimerBlueEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DisclaimerBlueEpoxyModel_, DisclaimerBlueEpoxyModel.ViewHolder> listener);

    DisclaimerBlueEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    DisclaimerBlueEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeyValue);
}
