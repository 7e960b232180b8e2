package com.ixbelio.android.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.android.model.EAPWebViewCardChildEpoxyModel.DashboardWebViewCardEpoxyHolder;

/**
 * Chainable setters for the card model; each returns the builder, so calls can be strung together
 * before the model is added to a controller.
 */
public interface EAPWebViewCardChildEpoxyModelBuilder {
    EAPWebViewCardChildEpoxyModelBuilder layout(int layoutRes);

    EAPWebViewCardChildEpoxyModelBuilder onBind(OnModelBoundListener<EAPWebViewCardChildEpoxyModel_, DashboardWebViewCardEpoxyHolder> listener);

    EAPWebViewCardChildEpoxyModelBuilder onUnbind(OnModelUnboundListener<EAPWebViewCardChildEpoxyModel_, DashboardWebViewCardEpoxyHolder> listener);

    EAPWebViewCardChildEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EAPWebViewCardChildEpoxyModel_, DashboardWebViewCardEpoxyHolder> listener);

    EAPWebViewCardChildEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EAPWebViewCardChildEpoxyModel_, DashboardWebViewCardEpoxyHolder> listener);

    /**
     * All id overloads set the same model id; use the same form and values each time a given card
     * is built so it is matched with its earlier copy.
     */
    EAPWebViewCardChildEpoxyModelBuilder id(CharSequence key);

    EAPWebViewCardChildEpoxyModelBuilder id(CharSequence key, long secondaryKey);

    EAPWebViewCardChildEpoxyModelBuilder id(long id);

    EAPWebViewCardChildEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    EAPWebViewCardChildEpoxyModelBuilder id(long id1, long id2);

    EAPWebViewCardChildEpoxyModelBuilder id(Number... ids);

    /**
     * link and redirectTo are the only card values set here; both take part in equals and hashCode
     * of the implementing model, so changing either makes it count as a different model.
     */
    EAPWebViewCardChildEpoxyModelBuilder link(String link);

    EAPWebViewCardChildEpoxyModelBuilder redirectTo(String redirectTo);

    EAPWebViewCardChildEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
