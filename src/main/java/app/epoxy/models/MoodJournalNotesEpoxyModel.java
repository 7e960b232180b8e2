package app.epoxy.models;

import app.epoxy.models.NotesModel.NotesHolder;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

/**
 * **************************************************
 * GeneratedModel for NotesModel
 * <p/>
 **************************************************
 */
public class MoodJournalNotesEpoxyModel extends NotesModel implements GeneratedModel<NotesHolder> {

    /**
     * Model for a list of mood journal notes. notes is its only data field, and every setter
     * returns this for chaining.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base add, so later bind checks start from the state the controller holds.
        addWithDebugValidation(controller);

    }


    @Override
    public MoodJournalNotesEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(NotesHolder holder) {
        super.unbind(holder);
    }


    /**
     * ***************************************
     * Equality considers only data fields of the model. If a field that is not part of the data of
     * the model changes it isn't included in the
     * diff of models.
     */
    @Override
    public boolean equals(Object o_) {
        if (o_ == this) return true;
        if (!(o_ instanceof MoodJournalNotesEpoxyModel)) return false;
        if (!super.equals(o_)) return false;
        MoodJournalNotesEpoxyModel that = (MoodJournalNotesEpoxyModel) o_;
        // Uses List.equals, which compares element by element in order. Two null lists are equal.
        if (notes != null ? !notes.equals(that.notes) : that.notes != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The zero terms add no data but multiply the base hash by 31^4. Changing their count
        // changes hash values only.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // List.hashCode depends on every element, so hashing is linear in the list size. A null
        // list gives 0.
        result = 31 * result + (notes != null ? notes.hashCode() : 0);
        return result;
    }

    @Override
    protected NotesHolder createNewHolder(ViewParent parent) {
        return new NotesHolder();
    }

    @Override
    public void handlePostBind(final NotesHolder object, int position) {
        // Editing the notes, or the list itself, during bind makes this check fail.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }


    @Override
    public void handlePreBind(final EpoxyViewHolder controller, final NotesHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public MoodJournalNotesEpoxyModel hide() {
        super.hide();
        return this;
    }


    @Override
    public MoodJournalNotesEpoxyModel id(long id0) {
        super.id(id0);
        return this;
    }


    @Override
    public MoodJournalNotesEpoxyModel id(long id0, long id1) {
        super.id(id0, id1);
        return this;
    }


    @Override
    public MoodJournalNotesEpoxyModel id(CharSequence key0) {
        super.id(key0);
        return this;
    }


    @Override
    public MoodJournalNotesEpoxyModel id(CharSequence key0, long id1) {
        super.id(key0, id1);
        return this;
    }


    @Override
    public MoodJournalNotesEpoxyModel id(CharSequence key0, CharSequence... otherKeys) {
        super.id(key0, otherKeys);
        return this;
    }


    @Override
    public MoodJournalNotesEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }


    @Override
    public MoodJournalNotesEpoxyModel layout(
            int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    public MoodJournalNotesEpoxyModel setNotes(
            List<String> notes) {
        // Must run before the field changes, so a model that is already added is rejected
        // untouched.
        this.onMutation();
        // The list is stored by reference. Adding or removing entries after the add changes equals
        // and hashCode, which the bind checks compare against.
        this.notes = notes;
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NotesHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NotesHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public MoodJournalNotesEpoxyModel reset() {
        // Drops the list before the base reset, so a reused model keeps no earlier notes.
        this.notes = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "MoodJournalNotesEpoxyModel_{" +
                "notes=" + notes +
                "}" + super.toString();
    }

    @Override
    public MoodJournalNotesEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public MoodJournalNotesEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }


}
