package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Row model for NoteItem that carries one note string. The note decides both equality and hash.
 */
public class LabCoPayNoteModel extends NoteItem implements GeneratedModel<NoteItem.NoteHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the model is in the controller before its debug checks record
        // its state.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof LabCoPayNoteModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LabCoPayNoteModel that = (LabCoPayNoteModel) o;

        // Content comparison, so two notes with the same text are equal and the row is not
        // rebound. Null versus non-null is never equal.
        if (note != null ? !note.equals(that.note) : that.note != null) {
            return false;
        }
        return true;
    }

    @Override
    protected NoteItem.NoteHolder createNewHolder(ViewParent parent) {
        return new NoteItem.NoteHolder();
    }

    @Override
    public void handlePostBind(final NoteItem.NoteHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final NoteItem.NoteHolder object, final int position) {
        // Checks the hash recorded at addTo. Setting a different note after adding changes the
        // hash and fails here.
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        // Mirrors equals. Example: super hash 1 and note "a" (hash 97) gives 31⁵ + 97 = 28629248.
        // A null note adds 0.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (note != null ? note.hashCode() : 0);
        return result;
    }

    @Override
    public LabCoPayNoteModel hide() {
        super.hide();
        return this;
    }

    @Override
    public LabCoPayNoteModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LabCoPayNoteModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LabCoPayNoteModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public LabCoPayNoteModel id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public LabCoPayNoteModel id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public LabCoPayNoteModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LabCoPayNoteModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public LabCoPayNoteModel setNote(String note) {
        // Runs before the write so a change to an added model is flagged before it applies.
        onMutation();
        this.note = note;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, NoteItem.NoteHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NoteItem.NoteHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public LabCoPayNoteModel reset() {
        // Cleared before super.reset so a reused model starts with no note.
        note = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "LabCoPayNoteEpoxyModel_{"
            + "note=" + note
            + "}"
            + super.toString();
    }

    @Override
    public LabCoPayNoteModel show() {
        super.show();
        return this;
    }

    @Override
    public LabCoPayNoteModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LabCoPayNoteModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(NoteItem.NoteHolder holder) {
        super.unbind(holder);
    }
}
