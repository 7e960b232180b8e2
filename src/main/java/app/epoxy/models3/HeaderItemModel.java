package app.epoxy.models3;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Header model whose only field is the title. Equality, hash and reset all revolve around that one
 * value.
 */
public class HeaderItemModel extends HeaderModel
        implements GeneratedModel<HeaderModel.HeaderHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The model is added before its state is recorded for the bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    protected HeaderModel.HeaderHolder createNewHolder(ViewParent parent) {
        return new HeaderModel.HeaderHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HeaderItemModel)) return false;
        // Base state is compared first, then the title.
        if (!super.equals(o)) return false;
        HeaderItemModel that = (HeaderItemModel) o;
        // A null title equals only another null title. An empty string is a distinct value.
        return title != null ? title.equals(that.title)
                : that.title == null;
    }

    @Override
    public void handlePostBind(HeaderModel.HeaderHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eachBinding, HeaderModel.HeaderHolder holder,
            int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HeaderItemModel hide() {
        super.hide();
        return this;
    }

    /**
     * Kept in line with equals so the bind checks can spot a title change. With base hash h and a
     * null title, the result is h * 28629151 (31^5), wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four terms that always add zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public HeaderItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HeaderItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HeaderItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HeaderItemModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HeaderItemModel id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public HeaderItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HeaderItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
            float percentVisibleWidth, int visibleHeight, int visibleWidth,
            HeaderModel.HeaderHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            HeaderModel.HeaderHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The title is cleared before the base reset.
     */
    @Override
    public HeaderItemModel reset() {
        title = null;
        super.reset();
        return this;
    }

    @Override
    public HeaderItemModel show() {
        super.show();
        return this;
    }

    @Override
    public HeaderItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public String toString() {
        return "HeaderItemModel_{" +
                "title=" + title +
                "}" + super.toString();
    }

    @Override
    public HeaderItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Writes title, which toString prints as "title". onMutation runs before the write.
     */
    public HeaderItemModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void unbind(HeaderModel.HeaderHolder holder) {
        super.unbind(holder);
    }
}
