package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.dorlevik.model.Album;
import callbacks.TimingClickedInterface;

/**
 * Epoxy row model for the live-session register layout. album, repository, fragmentManager and
 * screenName are part of equals and hashCode, and they may only change through the setters, before
 * the model is added.
 */
public class SessionLiveRegisterModelBuilder extends SessionLiveRegisterModel implements GeneratedModel<SessionLiveRegisterModel.SessionLiveRegisterEpoxyHolder> {
    /**
     * onMutation runs before the write, so an already-added model is rejected before screenName
     * changes. Every setter here follows this order.
     */
    public SessionLiveRegisterModelBuilder setScreen(String str) {
        onMutation();
        this.screenName = str;
        return this;
    }

    public SessionLiveRegisterModelBuilder show() {
        super.show();
        return this;
    }

    public SessionLiveRegisterModelBuilder show(boolean z) {
        super.show(z);
        return this;
    }

    public SessionLiveRegisterModelBuilder spanSizeOverride(
            SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * The name says timingClickedInterface, but the value is stored in repository. toString prints
     * it under the setter's name.
     */
    public SessionLiveRegisterModelBuilder setTimingClickedInterface(
            TimingClickedInterface timingClickedInterface) {
        onMutation();
        this.repository = timingClickedInterface;
        return this;
    }

    public void unbind(SessionLiveRegisterModel.SessionLiveRegisterEpoxyHolder sessionLiveRegisterEpoxyHolder) {
        super.unbind(sessionLiveRegisterEpoxyHolder);
    }

    /**
     * The model is handed to the controller first. Its hash is then recorded for the mutation
     * checks done before and after binding.
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Equality needs this exact model class and equal base state, then null-safe comparisons of
     * all four fields.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SessionLiveRegisterModelBuilder)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SessionLiveRegisterModelBuilder sessionLiveRegisterModel = (SessionLiveRegisterModelBuilder) obj;
        sessionLiveRegisterModel.getClass();
        if (this.album != null ? !this.album.equals(sessionLiveRegisterModel.album) : sessionLiveRegisterModel.album != null) {
            return false;
        }
        if (this.repository != null ? !this.repository.equals(sessionLiveRegisterModel.repository) : sessionLiveRegisterModel.repository != null) {
            return false;
        }
        if (this.fragmentManager != null ? !this.fragmentManager.equals(sessionLiveRegisterModel.fragmentManager) : sessionLiveRegisterModel.fragmentManager != null) {
            return false;
        }
        return this.screenName == null ? sessionLiveRegisterModel.screenName == null : this.screenName.equals(sessionLiveRegisterModel.screenName);
    }

    /**
     * Used only when no layout was set through layout(int).
     */
    protected int getDefaultLayout() {
        return R.layout.live_session_register;
    }

    /**
     * Multiplier 31 folds in the base hash, four constant zero slots and four fields. With all
     * fields null the result is super.hashCode() * 31^8, wrapping on int overflow.
     */
    public int hashCode() {
        return (((((((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.album != null ? this.album.hashCode() : 0)) * 31) + (this.repository != null ? this.repository.hashCode() : 0)) * 31) + (this.fragmentManager != null ? this.fragmentManager.hashCode() : 0)) * 31) + (this.screenName != null ? this.screenName.hashCode() : 0);
    }

    public SessionLiveRegisterModelBuilder setAlbum(Album album) {
        onMutation();
        this.album = album;
        return this;
    }

    /**
     * Every call returns a new, empty holder.
     */
    protected SessionLiveRegisterModel.SessionLiveRegisterEpoxyHolder createNewHolder(ViewParent viewParent) {
        return new SessionLiveRegisterModel.SessionLiveRegisterEpoxyHolder();
    }

    public SessionLiveRegisterModelBuilder setFragmentManager(
            FragmentManager fragmentManager) {
        onMutation();
        this.fragmentManager = fragmentManager;
        return this;
    }

    /**
     * Fails if the bind itself changed a field that feeds hashCode.
     */
    public void handlePostBind(SessionLiveRegisterModel.SessionLiveRegisterEpoxyHolder sessionLiveRegisterEpoxyHolder,
                               final int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Fails if the model changed after being added but before being bound, and i identifies the
     * row.
     */
    public void handlePreBind(final EpoxyViewHolder holder,
                              final SessionLiveRegisterModel.SessionLiveRegisterEpoxyHolder object, final int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    public SessionLiveRegisterModelBuilder hide() {
        super.hide();
        return this;
    }

    public SessionLiveRegisterModelBuilder id(long j) {
        super.id(j);
        return this;
    }

    public SessionLiveRegisterModelBuilder id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    public SessionLiveRegisterModelBuilder id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public SessionLiveRegisterModelBuilder id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    public String toString() {
        return "SessionLiveRegisterModel_{album=" + this.album + ", timingClickedInterface=" + this.repository + ", fragmentManager=" + this.fragmentManager + ", screen=" + this.screenName + "}" + super.toString();
    }

    public SessionLiveRegisterModelBuilder id(CharSequence charSequence,
                                              CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    public SessionLiveRegisterModelBuilder id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    public SessionLiveRegisterModelBuilder layout(int i) {
        super.layout(i);
        return this;
    }

    public void onVisibilityChanged(float f, float f2, int i, int i2,
                                    SessionLiveRegisterModel.SessionLiveRegisterEpoxyHolder sessionLiveRegisterEpoxyHolder) {
        super.onVisibilityChanged(f, f2, i, i2, sessionLiveRegisterEpoxyHolder);
    }

    public void onVisibilityStateChanged(int i,
                                         SessionLiveRegisterModel.SessionLiveRegisterEpoxyHolder sessionLiveRegisterEpoxyHolder) {
        super.onVisibilityStateChanged(i, sessionLiveRegisterEpoxyHolder);
    }

    /**
     * Clears the four setter-written fields, then the base state.
     */
    public SessionLiveRegisterModelBuilder reset() {
        this.album = null;
        this.repository = null;
        this.fragmentManager = null;
        this.screenName = null;
        super.reset();
        return this;
    }
}
