package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.dorlevik.model.Album;
import callbacks.TimingClickedInterface;

/**
 * List row for a live session the user can register for. It carries the same three fields as the
 * attending row but has its own layout and holder.
 */
public class CalenderSessionRegisterModel extends CalenderSessionLiveRegisterModel
        implements GeneratedModel<CalenderSessionLiveRegisterModel.CalenderSessionLiveRegisterEpoxyHolder> {

    @Override
    protected CalenderSessionLiveRegisterModel.CalenderSessionLiveRegisterEpoxyHolder createNewHolder(ViewParent parent) {
        return new CalenderSessionLiveRegisterModel.CalenderSessionLiveRegisterEpoxyHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.calender_live_session_register;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Takes the state hash after the base add. The checks in handlePreBind and handlePostBind
        // compare later hashes with it.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(final CalenderSessionLiveRegisterModel.CalenderSessionLiveRegisterEpoxyHolder object, final int position) {
        // Fails when something done during the bind altered album, calendarHelper or
        // fragmentManager.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CalenderSessionLiveRegisterModel.CalenderSessionLiveRegisterEpoxyHolder object,
                              final int position) {
        // Fails when a setter changed the model after addTo but before it was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(CalenderSessionLiveRegisterModel.CalenderSessionLiveRegisterEpoxyHolder holder) {
        super.unbind(holder);
    }

    @Override
    public CalenderSessionRegisterModel show() {
        super.show();
        return this;
    }

    @Override
    public CalenderSessionRegisterModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CalenderSessionRegisterModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CalenderSessionRegisterModel spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public CalenderSessionRegisterModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CalenderSessionRegisterModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CalenderSessionRegisterModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CalenderSessionRegisterModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CalenderSessionRegisterModel id(CharSequence key,
                                           CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CalenderSessionRegisterModel id(Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public CalenderSessionRegisterModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, CalenderSessionLiveRegisterModel.CalenderSessionLiveRegisterEpoxyHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         CalenderSessionLiveRegisterModel.CalenderSessionLiveRegisterEpoxyHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Drops all three references before the base reset, so a reused model holds no stale album,
     * callback or fragment manager.
     */
    @Override
    public CalenderSessionRegisterModel reset() {
        this.album = null;
        this.calendarHelper = null;
        this.fragmentManager = null;
        super.reset();
        return this;
    }

    /**
     * Each setter calls onMutation before assigning, so a model already added to a controller
     * fails before its state changes.
     */
    public CalenderSessionRegisterModel setAlbum(Album album) {
        this.onMutation();
        this.album = album;
        return this;
    }

    /**
     * The value goes into calendarHelper even though toString calls it timingClickedInterface.
     */
    public CalenderSessionRegisterModel setTimingClickedInterface(
            TimingClickedInterface calendarHelper) {
        this.onMutation();
        this.calendarHelper = calendarHelper;
        return this;
    }

    public CalenderSessionRegisterModel setFragmentManager(FragmentManager fragmentManager) {
        this.onMutation();
        this.fragmentManager = fragmentManager;
        return this;
    }

    @Override
    public String toString() {
        return "CalenderSessionLiveRegisterModel_{"+
                "album=" + album +
                ", timingClickedInterface=" + calendarHelper +
                ", fragmentManager=" + fragmentManager +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test means a row of another model type is never equal to this one.
        // Otherwise the base state and all three fields must match, with two nulls counting as
        // equal.
        if (this == o) return true;
        if (!(o instanceof CalenderSessionRegisterModel)) return false;
        if (!super.equals(o)) return false;
        CalenderSessionRegisterModel that = (CalenderSessionRegisterModel) o;
        if ((album != null ? !album.equals(that.album) : that.album != null)) return false;
        if ((calendarHelper != null ? !calendarHelper.equals(that.calendarHelper) : that.calendarHelper != null))
            return false;
        if ((fragmentManager != null ? !fragmentManager.equals(that.fragmentManager) : that.fragmentManager != null))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in the same order equals checks them. With a base hash of 1 and all
        // fields null the result wraps to 1742810335, that is 31^7 in 32-bit int.
        int result = super.hashCode();
        // four fixed zero terms come before the field hashes
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (album != null ? album.hashCode() : 0);
        result = 31 * result + (calendarHelper != null ? calendarHelper.hashCode() : 0);
        result = 31 * result + (fragmentManager != null ? fragmentManager.hashCode() : 0);
        return result;
    }
}
