package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

/**
 * Model for a TagListHolder row holding a title and a list of medicine names. Setters return this
 * typed as MedicineListModel for chaining.
 */
public class MedicineListModel
        extends TagListModel
        implements GeneratedModel<TagListModel.TagListHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Pairs with the validateStateHasNotChangedSinceAdded checks in handlePreBind and
        // handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    protected TagListModel.TagListHolder createNewHolder(ViewParent viewParent) {
        return new TagListModel.TagListHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof MedicineListModel))
            return false;
        if (!super.equals(obj))
            return false;
        MedicineListModel that = (MedicineListModel) obj;

        // List.equals compares element by element in order, so the same names in a new order count
        // as a change.
        if (medicines != null ? !medicines.equals(that.medicines) : that.medicines != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }

        return true;
    }

    @Override
    public void handlePostBind(TagListModel.TagListHolder tagListHolder, int position) {
        // Catches a change made during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, TagListModel.TagListHolder tagListHolder, int position) {
        // Catches a change made after the model was added and before it was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public MedicineListModel hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as equals checks them. Super hash 1, null medicines,
        // title "a" (97): 887503681 + 0 + 97 = 887503778.
        int result = super.hashCode();
        // four empty slots, each adding 0
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (medicines != null ? medicines.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public MedicineListModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MedicineListModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MedicineListModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MedicineListModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MedicineListModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MedicineListModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MedicineListModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public MedicineListModel setMedicines(List<String> medicines) {
        onMutation();
        // The list is kept by reference. Changing its contents later skips onMutation and alters
        // equals and hashCode.
        this.medicines = medicines;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                                    TagListModel.TagListHolder tagListHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, tagListHolder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         TagListModel.TagListHolder tagListHolder) {
        super.onVisibilityStateChanged(visibilityState, tagListHolder);
    }

    @Override
    public MedicineListModel reset() {
        // Both fields are cleared before super.reset() so nothing from an earlier row remains.
        medicines = null;
        title = null;
        super.reset();
        return this;
    }

    @Override
    public MedicineListModel show() {
        super.show();
        return this;
    }

    @Override
    public String toString() {
        return "MedicineListEpoxyModel_{" +
                "medicines=" + medicines +
                ", title=" + title +
                "}" + super.toString();
    }

    @Override
    public MedicineListModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MedicineListModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public MedicineListModel setTitle(String title) {
        // The mutation check comes before the assignment, as in setMedicines.
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void unbind(TagListModel.TagListHolder tagListHolder) {
        super.unbind(tagListHolder);
    }
}
