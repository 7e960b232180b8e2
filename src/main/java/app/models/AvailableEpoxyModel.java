package app.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * The image URL is kept in ImageFilterModel and reached only through its getter and setter. This
 * class adds no field of its own.
 */
public class AvailableEpoxyModel extends ImageFilterModel implements GeneratedModel<ImageFilterModel.ImageFilterViewHolder> {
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
        if (!(o instanceof AvailableEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AvailableEpoxyModel that = (AvailableEpoxyModel) o;
        // Equality and hash depend on the URL string, so two models with the same URL compare
        // equal and are not rebound.
        if ((this.getImageUrl() != null)? !this.getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
            return false;
        }
        return true;
    }

    @Override
    protected ImageFilterViewHolder createNewHolder(ViewParent parent) {
        return new ImageFilterViewHolder();
    }

    @Override
    public void handlePostBind(ImageFilterViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // A null URL contributes 0, like the other nullable fields.
        result = 31 * result + ((this.getImageUrl() != null)? this.getImageUrl().hashCode() : 0);
        return result;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ImageFilterViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AvailableEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public AvailableEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AvailableEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AvailableEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AvailableEpoxyModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public AvailableEpoxyModel id(CharSequence key1, CharSequence... keys2) {
        super.id(key1, keys2);
        return this;
    }

    @Override
    public AvailableEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AvailableEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ImageFilterViewHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ImageFilterViewHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public AvailableEpoxyModel setPartnerImageUrl(String partnerImageUrl) {
        // onMutation runs before the superclass setter, so a change after adding to a controller
        // is caught. The stored value is the superclass image URL.
        onMutation();
        super.setImageUrl(partnerImageUrl);
        return this;
    }

    @Override
    public String toString() {
        return "AvailableEpoxyModel_{" +
                "partnerImageUrl=" + getImageUrl() +
                "}" + super.toString();
    }

    @Override
    public AvailableEpoxyModel reset() {
        // Clears the URL through the superclass setter, skipping onMutation, before the superclass
        // reset.
        super.setImageUrl(null);
        super.reset();
        return this;
    }

    @Override
    public AvailableEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public AvailableEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AvailableEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ImageFilterViewHolder holder) {
        super.unbind(holder);
    }
}
