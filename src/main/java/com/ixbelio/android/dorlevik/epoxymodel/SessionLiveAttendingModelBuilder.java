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
 * Epoxy row model for the attending live-session layout. album, repository, fragmentManager and
 * screenName are compared in equals and hashed, so any change must go through the setters before
 * the model is added.
 */
public class SessionLiveAttendingModelBuilder extends SessionLiveAttendingModel implements GeneratedModel<SessionLiveAttendingModel.SessionLiveAttendingEpoxyHolder> {
    public SessionLiveAttendingModelBuilder show(boolean z) {
        super.show(z);
        return this;
    }

    public SessionLiveAttendingModelBuilder spanSizeOverride(
            SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * The name says timingClickedInterface, but the value lands in repository. toString uses the
     * setter's name as the label.
     */
    public SessionLiveAttendingModelBuilder setTimingClickedInterface(
            TimingClickedInterface timingClickedInterface) {
        onMutation();
        this.repository = timingClickedInterface;
        return this;
    }

    public void unbind(SessionLiveAttendingModel.SessionLiveAttendingEpoxyHolder sessionLiveAttendingEpoxyHolder) {
        super.unbind(sessionLiveAttendingEpoxyHolder);
    }

    /**
     * The model is added to the controller first. addWithDebugValidation then records the hash
     * that the pre-bind and post-bind checks use.
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Equality needs this exact model class and equal base state, then null-safe comparisons of
     * the four fields.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SessionLiveAttendingModelBuilder)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SessionLiveAttendingModelBuilder sessionLiveAttendingModel = (SessionLiveAttendingModelBuilder) obj;
        sessionLiveAttendingModel.getClass();
        if (this.album != null ? !this.album.equals(sessionLiveAttendingModel.album) : sessionLiveAttendingModel.album != null) {
            return false;
        }
        if (this.repository != null ? !this.repository.equals(sessionLiveAttendingModel.repository) : sessionLiveAttendingModel.repository != null) {
            return false;
        }
        if (this.fragmentManager != null ? !this.fragmentManager.equals(sessionLiveAttendingModel.fragmentManager) : sessionLiveAttendingModel.fragmentManager != null) {
            return false;
        }
        return this.screenName == null ? sessionLiveAttendingModel.screenName == null : this.screenName.equals(sessionLiveAttendingModel.screenName);
    }

    protected int getDefaultLayout() {
        return R.layout.live_session_attending;
    }

    /**
     * Multiplier 31 combines the base hash, four constant zero slots and four fields. With every
     * field null the result is super.hashCode() * 31^8, wrapping on int overflow. The fields must
     * match those used in equals.
     */
    public int hashCode() {
        return (((((((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.album != null ? this.album.hashCode() : 0)) * 31) + (this.repository != null ? this.repository.hashCode() : 0)) * 31) + (this.fragmentManager != null ? this.fragmentManager.hashCode() : 0)) * 31) + (this.screenName != null ? this.screenName.hashCode() : 0);
    }

    /**
     * Each setter calls onMutation before writing, so a change to an already-added model is caught
     * first.
     */
    public SessionLiveAttendingModelBuilder setAlbum(Album album) {
        onMutation();
        this.album = album;
        return this;
    }

    /**
     * Every call returns a new, empty holder.
     */
    protected SessionLiveAttendingModel.SessionLiveAttendingEpoxyHolder createNewHolder(ViewParent viewParent) {
        return new SessionLiveAttendingModel.SessionLiveAttendingEpoxyHolder();
    }

    public SessionLiveAttendingModelBuilder setFragmentManager(
            FragmentManager fragmentManager) {
        onMutation();
        this.fragmentManager = fragmentManager;
        return this;
    }

    /**
     * Fails if binding changed any field that feeds hashCode.
     */
    public void handlePostBind(SessionLiveAttendingModel.SessionLiveAttendingEpoxyHolder sessionLiveAttendingEpoxyHolder,
                               final int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Fails if the model changed between being added and being bound, and i names the row.
     */
    public void handlePreBind(final EpoxyViewHolder holder,
                              final SessionLiveAttendingModel.SessionLiveAttendingEpoxyHolder object, final int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    public SessionLiveAttendingModelBuilder hide() {
        super.hide();
        return this;
    }

    public SessionLiveAttendingModelBuilder id(long j) {
        super.id(j);
        return this;
    }

    public SessionLiveAttendingModelBuilder id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    public SessionLiveAttendingModelBuilder id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public SessionLiveAttendingModelBuilder id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    public SessionLiveAttendingModelBuilder id(CharSequence charSequence,
                                               CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    public SessionLiveAttendingModelBuilder id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    public String toString() {
        return "SessionLiveAttendingModel_{album=" + this.album + ", timingClickedInterface=" + this.repository + ", fragmentManager=" + this.fragmentManager + ", screen=" + this.screenName + "}" + super.toString();
    }

    public SessionLiveAttendingModelBuilder layout(int i) {
        super.layout(i);
        return this;
    }

    public void onVisibilityChanged(float f, float f2, int i, int i2,
                                    SessionLiveAttendingModel.SessionLiveAttendingEpoxyHolder sessionLiveAttendingEpoxyHolder) {
        super.onVisibilityChanged(f, f2, i, i2, sessionLiveAttendingEpoxyHolder);
    }

    public void onVisibilityStateChanged(int i,
                                         SessionLiveAttendingModel.SessionLiveAttendingEpoxyHolder sessionLiveAttendingEpoxyHolder) {
        super.onVisibilityStateChanged(i, sessionLiveAttendingEpoxyHolder);
    }

    /**
     * Nulls the four fields written by this class's setters, then restores the base state.
     */
    public SessionLiveAttendingModelBuilder reset() {
        this.album = null;
        this.repository = null;
        this.fragmentManager = null;
        this.screenName = null;
        super.reset();
        return this;
    }

    /**
     * Stored in screenName, and printed as screen by toString.
     */
    public SessionLiveAttendingModelBuilder setScreen(String str) {
        onMutation();
        this.screenName = str;
        return this;
    }

    public SessionLiveAttendingModelBuilder show() {
        super.show();
        return this;
    }
}
