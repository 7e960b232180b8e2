package com.ixbelio.android.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.ui.listeners.ScreenActionCallback;

/**
 * Builder for the {@link OnlineConsultCardEpoxyModel}.
 */
public interface OnlineConsultCardEpoxyModelBuilder {
    OnlineConsultCardEpoxyModelBuilder id(long id);

    OnlineConsultCardEpoxyModelBuilder id(long id1, long id2);

    OnlineConsultCardEpoxyModelBuilder id(CharSequence key);

    OnlineConsultCardEpoxyModelBuilder id(CharSequence key, long id);

    OnlineConsultCardEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    OnlineConsultCardEpoxyModelBuilder id(Number... ids);

    /**
     * Replaces the default layout resource for this model only.
     */
    OnlineConsultCardEpoxyModelBuilder layout(int layoutRes);

    OnlineConsultCardEpoxyModelBuilder onlineConsultCard(OnlineConsultCard onlineConsultCard);

    OnlineConsultCardEpoxyModelBuilder listener(ScreenActionCallback listener);

    OnlineConsultCardEpoxyModelBuilder dashboard(boolean dashboard);

    /**
     * updates is compared in equals and hashCode, so changing it alone marks the model as changed
     * and it is bound again.
     */
    OnlineConsultCardEpoxyModelBuilder updates(int updates);

    OnlineConsultCardEpoxyModelBuilder onBind(OnModelBoundListener<OnlineConsultCardEpoxyModel_, OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder> onModelBoundListener);

    OnlineConsultCardEpoxyModelBuilder onUnbind(OnModelUnboundListener<OnlineConsultCardEpoxyModel_, OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder> onModelUnboundListener);

    OnlineConsultCardEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OnlineConsultCardEpoxyModel_, OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder> onModelVisibilityStateChangedListener);

    OnlineConsultCardEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OnlineConsultCardEpoxyModel_, OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder> onModelVisibilityChangedListener);

    OnlineConsultCardEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
