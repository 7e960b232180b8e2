package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class DentalHeaderTitleModel extends TitleHeaderModel implements GeneratedModel<TitleHeaderModel.TitleHeaderHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected TitleHeaderHolder createNewHolder(ViewParent parent) {
        return new TitleHeaderHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DentalHeaderTitleModel)) return false;
        if (!super.equals(o)) return false;

        DentalHeaderTitleModel that = (DentalHeaderTitleModel) o;

        if (title != null ? !title.equals(that.title) : that.title != null) return false;

        return true;
    }

    @Override
    public void handlePostBind(TitleHeaderHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eventBus, TitleHeaderHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DentalHeaderTitleModel hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public DentalHeaderTitleModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DentalHeaderTitleModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DentalHeaderTitleModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DentalHeaderTitleModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DentalHeaderTitleModel id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public DentalHeaderTitleModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DentalHeaderTitleModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TitleHeaderHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TitleHeaderHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public DentalHeaderTitleModel reset() {
        this.title = null;
        super.reset();
        return this;
    }

    @Override
    public DentalHeaderTitleModel show() {
        super.show();
        return this;
    }

    @Override
    public DentalHeaderTitleModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public String toString() {
        return "DentalHeaderTitleEpoxyModel_" + "{"
                + "title=" + title
                + "}" + super.toString();
    }

    @Override
    public void unbind(TitleHeaderHolder object) {
        super.unbind(object);
    }

    @Override
    public DentalHeaderTitleModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public DentalHeaderTitleModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }
}
