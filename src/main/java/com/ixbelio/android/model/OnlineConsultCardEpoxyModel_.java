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
import com.ixbelio.android.R;

import app.ui.listeners.ScreenActionCallback;

/**
 * Epoxy model implementation of {@link OnlineConsultCardEpoxyModel} with its builder setters.
 */
public class OnlineConsultCardEpoxyModel_ extends OnlineConsultCardEpoxyModel implements GeneratedModel<OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder>, OnlineConsultCardEpoxyModelBuilder {
    /**
     * Only whether each of these is null enters hashCode; equals does not look at them.
     */
    private OnModelBoundListener<OnlineConsultCardEpoxyModel_, OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<OnlineConsultCardEpoxyModel_, OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<OnlineConsultCardEpoxyModel_, OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<OnlineConsultCardEpoxyModel_, OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * addWithDebugValidation records the model's state at add time so the bind checks below can
     * detect later changes; it runs after super.addTo.
     */
    @Override

    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Adds the card, listener, dashboard and updates to the base comparison. Epoxy's diffing uses
     * this to decide whether a model must be bound again. A null card or listener equals only
     * another null.
     */
    @Override

    public boolean equals(Object o) {

        if (o == this) return true;

        if (!(o instanceof OnlineConsultCardEpoxyModel_)) return false;
        if (!super.equals(o)) return false;

        OnlineConsultCardEpoxyModel_ that = (OnlineConsultCardEpoxyModel_) o;

        if (onlineConsultCard != null ? !onlineConsultCard.equals(that.onlineConsultCard) : that.onlineConsultCard != null)
            return false;
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
            return false;
        }

        if ((dashboard != that.dashboard)) {
            return false;
        }
        if ((updates != that.updates)) {
            return false;
        }
        return true;
    }

    /**
     * Used unless layout(int) has set another resource.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_online_ongoing_card_new;
    }

    /**
     * Runs after bind and throws if a setter changed the model during the bind call, since its
     * hashCode would no longer match the recorded one.
     */
    @Override
    public void handlePostBind(final OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Same check before binding: the model must be unchanged between being added to the controller
     * and being bound.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Must cover every field that equals compares, or the bind checks miss a change. Each step is
     * 31 * result plus the field's part: a boolean adds 1 or 0, updates adds its raw value, and a
     * null object adds 0.
     */
    @Override

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onlineConsultCard != null ? onlineConsultCard.hashCode() : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        result = 31 * result + (dashboard ? 1 : 0);
        result = 31 * result + updates;
        return result;
    }

    @Override
    public OnlineConsultCardEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public OnlineConsultCardEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override

    public OnlineConsultCardEpoxyModel_ listener(ScreenActionCallback listener) {
        // onMutation runs before the assignment, so a model that may no longer be changed is
        // rejected before any field is touched.
        onMutation();
        this.listener = listener;
        return this;
    }

    public ScreenActionCallback listener() {
        return this.listener;
    }

    @Override
    public OnlineConsultCardEpoxyModel_ onBind(OnModelBoundListener<OnlineConsultCardEpoxyModel_, OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder> listener) {
        onMutation();
        return this;
    }

    @Override
    public OnlineConsultCardEpoxyModel_ onUnbind(OnModelUnboundListener<OnlineConsultCardEpoxyModel_, OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder> listener) {
        onMutation();
        return this;
    }

    @Override
    public OnlineConsultCardEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<OnlineConsultCardEpoxyModel_, OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder> listener) {
        onMutation();
        return this;
    }

    @Override
    public OnlineConsultCardEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OnlineConsultCardEpoxyModel_, OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder> listener) {
        onMutation();
        return this;
    }

    @Override

    public OnlineConsultCardEpoxyModel_ onlineConsultCard(OnlineConsultCard onlineConsultCard) {
        // Same order as the other setters: check first, then store.
        onMutation();
        this.onlineConsultCard = onlineConsultCard;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public OnlineConsultCard onlineConsultCard() {
        return this.onlineConsultCard;
    }

    /**
     * Sets the card and listener to null, dashboard to false and updates to 0 before the base
     * class resets its own state.
     */
    @Override
    public OnlineConsultCardEpoxyModel_ reset() {
        this.onlineConsultCard = null;
        this.listener = null;
        this.dashboard = false;
        this.updates = 0;
        super.reset();
        return this;
    }

    @Override
    public OnlineConsultCardEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public OnlineConsultCardEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OnlineConsultCardEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public String toString() {
        // The base class text is appended after the closing brace.
        return "OnlineConsultCardEpoxyModel_{" +
                "onlineConsultCard=" + onlineConsultCard +
                ", listener=" + listener +
                ", dashboard=" + dashboard +
                ", updates=" + updates +
                "}" + super.toString();
    }

    @Override
    public void unbind(OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder holder) {
        super.unbind(holder);
    }

    @Override

    public OnlineConsultCardEpoxyModel_ updates(int updates) {
        // Runs the mutation check before storing, like the other setters.
        onMutation();
        this.updates = updates;
        return this;
    }

    public int updates() {
        return updates;
    }

    @Override

    public OnlineConsultCardEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override

    public OnlineConsultCardEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override

    public OnlineConsultCardEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override

    public OnlineConsultCardEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override

    public OnlineConsultCardEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override

    public OnlineConsultCardEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override

    public OnlineConsultCardEpoxyModel_ dashboard(boolean dashboard) {
        // Runs the mutation check before storing; dashboard also takes part in equals and
        // hashCode.
        onMutation();
        this.dashboard = dashboard;
        return this;
    }

    public boolean dashboard() {
        return dashboard;
    }

    /**
     * The holder is created empty; the ViewParent argument is not used here.
     */
    @Override
    protected OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder createNewHolder(ViewParent parent) {
        return new OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder();
    }

}
