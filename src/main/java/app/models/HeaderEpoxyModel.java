package app.models;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model for a section header. Its only own state is headerTitle, which equals and hashCode
 * both include.
 */
public class HeaderEpoxyModel extends HeaderModel implements GeneratedModel<HeaderModel.HeaderHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state as added, which the bind hooks later check against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HeaderEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        HeaderEpoxyModel that = (HeaderEpoxyModel) o;
        // Two null titles count as equal; a null and a non-null title do not.
        if ((header_title != null ? !header_title.equals(that.header_title) : that.header_title != null))
            return false;
        return true;
    }

    @Override
    protected HeaderHolder createNewHolder(ViewParent parent) {
        return new HeaderHolder();
    }

    @Override
    public void handlePostBind(HeaderHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, HeaderHolder object, final int position) {
        // Fails if setHeaderTitle or another setter ran after addTo but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Worked example: with super.hashCode() of 0 and title "A" (hash 65), the result is 65.
        result = 31 * result + (header_title != null ? header_title.hashCode() : 0);
        return result;
    }

    public HeaderEpoxyModel setHeaderTitle(String headerTitle) {
        // The mutation check runs before the title changes.
        onMutation();
        this.header_title = headerTitle;
        return this;
    }

    @Override
    public HeaderEpoxyModel hide() {
        super.hide();
        return this;
    }

    /**
     * The id overloads return this type so setHeaderTitle stays reachable in a chain.
     */
    @Override
    public HeaderEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HeaderEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HeaderEpoxyModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HeaderEpoxyModel id(@Nullable CharSequence key1, long id) {
        super.id(key1, id);
        return this;
    }

    @Override
    public HeaderEpoxyModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HeaderEpoxyModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HeaderEpoxyModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, HeaderHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HeaderHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public HeaderEpoxyModel reset() {
        // The title is cleared before super.reset() so a reused instance shows no stale header.
        header_title = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "HeaderEpoxyModel_{" +
                "header_title=" + header_title +
                "}" + super.toString();
    }

    @Override
    public HeaderEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public HeaderEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HeaderEpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(HeaderHolder holder) {
        super.unbind(holder);
    }
}
