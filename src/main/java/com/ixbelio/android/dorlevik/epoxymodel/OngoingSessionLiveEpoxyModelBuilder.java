package com.ixbelio.android.dorlevik.epoxymodel;

import android.os.Handler;
import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.dorlevik.model.Album;
import callbacks.TimingClickedInterface;

/**
 * Epoxy row model for the ongoing live-session layout. Any field that affects the row must be set
 * through a setter here and must be part of equals and hashCode, because the controller's diffing
 * and the mutation checks both rely on those two methods.
 */
public class OngoingSessionLiveEpoxyModelBuilder extends OngoingSessionLiveEpoxyModel implements GeneratedModel<OngoingSessionLiveEpoxyModel.OngoingLiveSessionEpoxyHolder> {
    /**
     * Epoxy calls this before binding. It throws with this message if the model's hash no longer
     * matches the one recorded when it was added, and i gives the row position for the message.
     */
    public void handlePreBind(final EpoxyViewHolder holder,
                              final OngoingSessionLiveEpoxyModel.OngoingLiveSessionEpoxyHolder object,
                              final int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * onMutation runs before the write, so a change to a model that is already added is caught
     * before its state changes. Every setter here follows this order.
     */
    public OngoingSessionLiveEpoxyModelBuilder setHandler(Handler handler) {
        this.onMutation();
        this.handler = handler;
        return this;
    }

    public OngoingSessionLiveEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    public OngoingSessionLiveEpoxyModelBuilder id(long j) {
        super.id(j);
        return this;
    }

    public OngoingSessionLiveEpoxyModelBuilder id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    public OngoingSessionLiveEpoxyModelBuilder id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public OngoingSessionLiveEpoxyModelBuilder id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    public OngoingSessionLiveEpoxyModelBuilder id(CharSequence charSequence,
                                                  CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    public OngoingSessionLiveEpoxyModelBuilder id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    public OngoingSessionLiveEpoxyModelBuilder layout(int i) {
        super.layout(i);
        return this;
    }

    public void onVisibilityChanged(float f, float f2, int i, int i2,
                                    OngoingSessionLiveEpoxyModel.OngoingLiveSessionEpoxyHolder ongoingLiveSessionEpoxyHolder) {
        super.onVisibilityChanged(f, f2, i, i2, ongoingLiveSessionEpoxyHolder);
    }

    public void onVisibilityStateChanged(int i,
                                         OngoingSessionLiveEpoxyModel.OngoingLiveSessionEpoxyHolder ongoingLiveSessionEpoxyHolder) {
        super.onVisibilityStateChanged(i, ongoingLiveSessionEpoxyHolder);
    }

    /**
     * Clears all six fields written by this class's setters, then lets the base class restore its
     * own state.
     */
    public OngoingSessionLiveEpoxyModelBuilder reset() {
        this.album = null;
        this.liveSessionStore = null;
        this.fragmentManager = null;
        this.screenName = null;
        this.compositeDisposable = null;
        this.handler = null;
        super.reset();
        return this;
    }

    public OngoingSessionLiveEpoxyModelBuilder setScreen(String str) {
        onMutation();
        this.screenName = str;
        return this;
    }

    public OngoingSessionLiveEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    public OngoingSessionLiveEpoxyModelBuilder show(boolean z) {
        super.show(z);
        return this;
    }

    public OngoingSessionLiveEpoxyModelBuilder spanSizeOverride(
            SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * The name says timingClickedInterface, but the value is stored in liveSessionStore. toString
     * prints it under the setter's name.
     */
    public OngoingSessionLiveEpoxyModelBuilder setTimingClickedInterface(
            TimingClickedInterface timingClickedInterface) {
        onMutation();
        this.liveSessionStore = timingClickedInterface;
        return this;
    }

    public void unbind(OngoingSessionLiveEpoxyModel.OngoingLiveSessionEpoxyHolder ongoingLiveSessionEpoxyHolder) {
        super.unbind(ongoingLiveSessionEpoxyHolder);
    }

    /**
     * The model is handed to the controller first. addWithDebugValidation then records the current
     * hash, which the pre-bind and post-bind checks compare against.
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Equality needs this exact model class and equal base state. After that, each of the six
     * fields is compared null-safely, so null equals only null.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OngoingSessionLiveEpoxyModelBuilder)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        OngoingSessionLiveEpoxyModelBuilder ongoingSessionLiveEpoxyModel = (OngoingSessionLiveEpoxyModelBuilder) obj;
        ongoingSessionLiveEpoxyModel.getClass();
        if (this.album != null ? !this.album.equals(ongoingSessionLiveEpoxyModel.album) : ongoingSessionLiveEpoxyModel.album != null) {
            return false;
        }
        if (this.liveSessionStore != null ? !this.liveSessionStore.equals(ongoingSessionLiveEpoxyModel.liveSessionStore) : ongoingSessionLiveEpoxyModel.liveSessionStore != null) {
            return false;
        }
        if (this.fragmentManager != null ? !this.fragmentManager.equals(ongoingSessionLiveEpoxyModel.fragmentManager) : ongoingSessionLiveEpoxyModel.fragmentManager != null) {
            return false;
        }
        if (this.screenName != null ? !this.screenName.equals(ongoingSessionLiveEpoxyModel.screenName) : ongoingSessionLiveEpoxyModel.screenName != null) {
            return false;
        }
        if (this.compositeDisposable != null ? !this.compositeDisposable.equals(ongoingSessionLiveEpoxyModel.compositeDisposable) : ongoingSessionLiveEpoxyModel.compositeDisposable != null) {
            return false;
        }
        return this.handler == null ? ongoingSessionLiveEpoxyModel.handler == null : this.handler.equals(ongoingSessionLiveEpoxyModel.handler);
    }

    /**
     * Used only when no layout was given through layout(int).
     */
    protected int getDefaultLayout() {
        return R.layout.live_session_ongoing;
    }

    /**
     * Multiplier 31 combines the base hash, four constant zero slots and the six fields. Each zero
     * slot still multiplies by 31, so with every field null the result is super.hashCode() * 31^10
     * with int overflow wrapping. Keep the field set identical to equals.
     */
    public int hashCode() {
        return (((((((((((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.album != null ? this.album.hashCode() : 0)) * 31) + (this.liveSessionStore != null ? this.liveSessionStore.hashCode() : 0)) * 31) + (this.fragmentManager != null ? this.fragmentManager.hashCode() : 0)) * 31) + (this.screenName != null ? this.screenName.hashCode() : 0)) * 31) + (this.compositeDisposable != null ? this.compositeDisposable.hashCode() : 0)) * 31) + (this.handler != null ? this.handler.hashCode() : 0);
    }

    public String toString() {
        // The labels follow the setter names, not the field names, so liveSessionStore prints as
        // timingClickedInterface and compositeDisposable as compositeSubscription.
        return "OngoingSessionLiveEpoxyModel_{album=" + this.album + ", timingClickedInterface=" + this.liveSessionStore + ", fragmentManager=" + this.fragmentManager + ", screen=" + this.screenName + ", compositeSubscription=" + this.compositeDisposable + ", handler=" + this.handler + "}" + super.toString();
    }

    public OngoingSessionLiveEpoxyModelBuilder setAlbum(Album album) {
        onMutation();
        this.album = album;
        return this;
    }

    /**
     * The value is stored in compositeDisposable, and it takes part in both equals and hashCode.
     */
    public OngoingSessionLiveEpoxyModelBuilder setCompositeSubscription(
            rx.subscriptions.CompositeSubscription compositeDisposable) {
        onMutation();
        this.compositeDisposable = compositeDisposable;
        return this;
    }

    /**
     * Every call returns a new, empty holder, so rows never share a holder instance.
     */
    protected OngoingSessionLiveEpoxyModel.OngoingLiveSessionEpoxyHolder createNewHolder(ViewParent viewParent) {
        return new OngoingSessionLiveEpoxyModel.OngoingLiveSessionEpoxyHolder();
    }

    public OngoingSessionLiveEpoxyModelBuilder setFragmentManager(
            FragmentManager fragmentManager) {
        onMutation();
        this.fragmentManager = fragmentManager;
        return this;
    }

    /**
     * Epoxy calls this after binding. If the bind changed any field that feeds hashCode, the hash
     * check fails with this message.
     */
    public void handlePostBind(OngoingSessionLiveEpoxyModel.OngoingLiveSessionEpoxyHolder ongoingLiveSessionEpoxyHolder,
                               final int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }
}
