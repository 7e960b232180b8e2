package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Progress card with a title, mind-care and body-care texts and a mood count. The count is kept in
 * the base and written through setMoodsLogged.
 */
public class EAP7DaysProgressEpoxyModel extends EapProgressModel
        implements GeneratedModel<EapProgressModel.EapProgressHolder> {

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EapProgressModel.EapProgressHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EapProgressModel.EapProgressHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Strings go back to null and the mood count to 0 before the base reset, so a reused card
     * shows no earlier progress.
     */
    @Override
    public EAP7DaysProgressEpoxyModel reset() {
        title = null;
        mindCare = null;
        bodyCare = null;
        super.setMoodsLogged(0);
        super.reset();
        return this;
    }

    @Override
    public EAP7DaysProgressEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EAP7DaysProgressEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EAP7DaysProgressEpoxyModel spanSizeOverride(
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public EAP7DaysProgressEpoxyModel title(String title) {
        // onMutation before the write reports a change made after the model was added to a
        // controller.
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void unbind(EapProgressModel.EapProgressHolder object) {
        super.unbind(object);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state at add time for the checks in handlePreBind and handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EAP7DaysProgressEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        EAP7DaysProgressEpoxyModel that = (EAP7DaysProgressEpoxyModel) o;
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (mindCare != null ? !mindCare.equals(that.mindCare) : that.mindCare != null) {
            return false;
        }
        if (bodyCare != null ? !bodyCare.equals(that.bodyCare) : that.bodyCare != null) {
            return false;
        }
        // All four values must match, and the mood count is compared by value. Any difference
        // makes the diff rebind the card.
        if (getMoodsLogged() != that.getMoodsLogged()) return false;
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
        result = 31 * result + (mindCare != null ? mindCare.hashCode() : 0);
        result = 31 * result + (bodyCare != null ? bodyCare.hashCode() : 0);
        // The count is added as is. Worked example: with a super hash of 0, all strings null and 3
        // moods logged, the result is 3.
        result = 31 * result + getMoodsLogged();
        return result;
    }

    public EAP7DaysProgressEpoxyModel bodyCare(String bodyCare) {
        onMutation();
        this.bodyCare = bodyCare;
        return this;
    }

    @Override
    protected EapProgressModel.EapProgressHolder createNewHolder(ViewParent parent) {
        return new EapProgressModel.EapProgressHolder();
    }

    @Override
    public void handlePostBind(EapProgressModel.EapProgressHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, EapProgressModel.EapProgressHolder object, int position) {
        // Throws if any of the four values changed after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EAP7DaysProgressEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EAP7DaysProgressEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EAP7DaysProgressEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EAP7DaysProgressEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EAP7DaysProgressEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EAP7DaysProgressEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        // The "moodLogged" label shows getMoodsLogged(), the value set through moodLogged().
        return "EAP7DaysProgressEpoxyModel_{" +
                "title=" + title +
                ", mindCare=" + mindCare +
                ", bodyCare=" + bodyCare +
                ", moodLogged=" + getMoodsLogged() +
                "}" + super.toString();
    }

    @Override
    public EAP7DaysProgressEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EAP7DaysProgressEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public EAP7DaysProgressEpoxyModel mindCare(String mindCare) {
        onMutation();
        this.mindCare = mindCare;
        return this;
    }

    /**
     * Writes the same base value that reset sets to 0.
     */
    public EAP7DaysProgressEpoxyModel moodLogged(int moodsLogged) {
        onMutation();
        super.setMoodsLogged(moodsLogged);
        return this;
    }
}
