package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Epoxy model for a single booking note. Its only own state is the note text, which is held in the
 * parent class.
 */
public class BookingNoteEpoxyModel2 extends BookingNoteSingleEpoxyModel implements GeneratedModel<BookingNoteSingleEpoxyModel.Holder> {
    public BookingNoteEpoxyModel2() {
    }

    /**
     * Adds the model, then snapshots its state for the bind-time checks below.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BookingNoteEpoxyModel2)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BookingNoteEpoxyModel2 that1 = (BookingNoteEpoxyModel2) o;
        // A null note equals only another null note. Otherwise String.equals decides, so identical
        // text in a new string object still counts as unchanged.
        if (note != null ? !note.equals(that1.note) : that1.note != null) {
            return false;
        }
        return true;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public void handlePostBind(Holder object, int position) {
        // Catches a setter called during the bind itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.note_layout_booking;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, Holder object, int position) {
        // Catches a change made between addTo and the start of binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Four constant zero terms scale the parent hash by 923521 before the note hash is folded
        // in. Int overflow wraps.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (note != null ? note.hashCode() : 0);
        return result;
    }

    @Override
    public BookingNoteEpoxyModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public BookingNoteEpoxyModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BookingNoteEpoxyModel2 id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BookingNoteEpoxyModel2 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BookingNoteEpoxyModel2 id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BookingNoteEpoxyModel2 id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BookingNoteEpoxyModel2 id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BookingNoteEpoxyModel2 layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public BookingNoteEpoxyModel2 setNote(String note) {
        // Checked before the assignment, so a model that is already added cannot be changed
        // without the check seeing it.
        onMutation();
        this.note = note;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalVisibleHeight, int totalVisibleWidth, Holder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalVisibleHeight, totalVisibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BookingNoteEpoxyModel2 reset() {
        // Clears the note before the parent reset restores the base state.
        note = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "BookingNoteSingleEpoxyModel_{" +
                "note=" + note +
                "}" + super.toString();
    }

    @Override
    public BookingNoteEpoxyModel2 show() {
        super.show();
        return this;
    }

    @Override
    public BookingNoteEpoxyModel2 show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BookingNoteEpoxyModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(Holder object) {
        super.unbind(object);
    }

}
