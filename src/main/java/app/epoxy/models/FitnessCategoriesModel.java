package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.pojo.Category;

import app.dashboard.CategoryController;

/**
 * Category model holding a Category and a CategoryListener. The listener counts only by whether it
 * is set, in both equals and hashCode.
 */
public class FitnessCategoriesModel extends CategoryItemModel
        implements GeneratedModel<CategoryItemModel.CategoryHolder> {

    @Override
    public FitnessCategoriesModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(CategoryItemModel.CategoryHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Validation after the add records the state that the bind checks use.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FitnessCategoriesModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FitnessCategoriesModel that = (FitnessCategoriesModel) o;
        // A null category equals only another null; otherwise Category.equals decides.
        if (category != null ? !category.equals(that.category) : that.category != null) {
            return false;
        }
        // the listener only counts by whether it is set
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    protected CategoryHolder createNewHolder(ViewParent parent) {
        return new CategoryItemModel.CategoryHolder();
    }

    @Override
    public void handlePostBind(CategoryItemModel.CategoryHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        // Example: a super hash of 3 with both fields null gives 3 × 887503681 = 2662511043, which
        // wraps to -1632456253.
        int result = super.hashCode();
        // four constant terms precede the field hashes
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (category != null ? category.hashCode() : 0);
        // Hashes 1 for any set listener and 0 for none, which matches equals. Swapping one set
        // listener for another leaves the hash unchanged.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final CategoryItemModel.CategoryHolder object,
                              final int position) {
        // Runs before bind and reports changes made after the add.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public FitnessCategoriesModel hide() {
        super.hide();
        return this;
    }

    @Override
    public FitnessCategoriesModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FitnessCategoriesModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FitnessCategoriesModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FitnessCategoriesModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public FitnessCategoriesModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public FitnessCategoriesModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FitnessCategoriesModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public FitnessCategoriesModel setCategory(Category category) {
        onMutation();
        this.category = category;
        return this;
    }

    public FitnessCategoriesModel setListener(CategoryController.CategoryListener listener) {
        // Replacing a set listener with another set one leaves the model equal to before, so a
        // diff sees no change.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public String toString() {
        return "FitnessCategoriesEpoxyModel_{"
                + "category=" + category
                + ", listener=" + listener
                + "}"
                + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, CategoryItemModel.CategoryHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CategoryItemModel.CategoryHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public FitnessCategoriesModel reset() {
        category = null;
        // Both fields clear before the base state resets.
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public FitnessCategoriesModel show() {
        super.show();
        return this;
    }

    @Override
    public FitnessCategoriesModel show(boolean show) {
        super.show(show);
        return this;
    }
}
