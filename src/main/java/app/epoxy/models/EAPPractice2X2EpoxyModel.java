package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.pojo.PractiseSectionCards;

import java.util.List;

/**
 * Two-by-two practice section with a title and a list of cards. Both take part in equals and
 * hashCode.
 */
public class EAPPractice2X2EpoxyModel extends PracticeSectionModel
        implements GeneratedModel<PracticeSectionModel.PracticeSectionHolder> {

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PracticeSectionModel.PracticeSectionHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PracticeSectionModel.PracticeSectionHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Clears the title and the card list before the base reset so a reused model holds no earlier
     * list.
     */
    @Override
    public EAPPractice2X2EpoxyModel reset() {
        title = null;
        practiseSectionCards = null;
        super.reset();
        return this;
    }

    @Override
    public EAPPractice2X2EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EAPPractice2X2EpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EAPPractice2X2EpoxyModel spanSizeOverride(
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public EAPPractice2X2EpoxyModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void unbind(PracticeSectionModel.PracticeSectionHolder object) {
        super.unbind(object);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state at add time for the pre-bind and post-bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EAPPractice2X2EpoxyModel)) return false;
        if (!super.equals(o)) return false;
        EAPPractice2X2EpoxyModel that = (EAPPractice2X2EpoxyModel) o;
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        // List.equals compares element by element, so the card class's equals decides what counts
        // as a change. If old and new models share one list changed in place, they compare equal
        // and the diff sees no change.
        if (practiseSectionCards != null ? !practiseSectionCards.equals(that.practiseSectionCards) : that.practiseSectionCards != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant slots, always zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        // The list's hash follows its contents. Changing the list after the model was added makes
        // the bind-time check throw.
        result = 31 * result + (practiseSectionCards != null ? practiseSectionCards.hashCode() : 0);
        return result;
    }

    @Override
    protected PracticeSectionModel.PracticeSectionHolder createNewHolder(ViewParent parent) {
        return new PracticeSectionModel.PracticeSectionHolder();
    }

    @Override
    public void handlePostBind(PracticeSectionModel.PracticeSectionHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, PracticeSectionModel.PracticeSectionHolder object, int position) {
        // Throws if the title or the card list changed after add, including changes made inside
        // the list itself.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EAPPractice2X2EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EAPPractice2X2EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EAPPractice2X2EpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EAPPractice2X2EpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EAPPractice2X2EpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EAPPractice2X2EpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EAPPractice2X2EpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EAPPractice2X2EpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later edits to that list reach this model.
     */
    public EAPPractice2X2EpoxyModel practiseSectionCards(List<PractiseSectionCards> practiseSectionCards) {
        onMutation();
        this.practiseSectionCards = practiseSectionCards;
        return this;
    }

    @Override
    public String toString() {
        return "EAPPractice2X2EpoxyModel_{" +
                "title=" + title +
                ", practiseSectionCards=" + practiseSectionCards +
                "}" + super.toString();
    }
}
