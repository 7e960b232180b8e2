package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Title and subtitle row on the TitleSubtitleModel layout. Setters and config methods return this
 * typed as ClaimRequestRejectedModel1 for chaining.
 */
public class ClaimRequestRejectedModel1
        extends TitleSubtitleModel
        implements GeneratedModel<TitleSubtitleModel.TitleSubtitleHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Pairs with the validateStateHasNotChangedSinceAdded checks in the bind hooks below.
        addWithDebugValidation(controller);
    }

    @Override
    protected TitleSubtitleModel.TitleSubtitleHolder createNewHolder(ViewParent viewParent) {
        // A new holder for each view; its bindView fills in the two TextViews.
        return new TitleSubtitleModel.TitleSubtitleHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ClaimRequestRejectedModel1))
            return false;
        if (!super.equals(obj))
            return false;
        ClaimRequestRejectedModel1 that = (ClaimRequestRejectedModel1) obj;

        // Each field is compared null-safely; both null counts as equal.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            return false;
        }

        return true;
    }

    @Override
    public void handlePostBind(TitleSubtitleModel.TitleSubtitleHolder titleSubtitleHolder, int position) {
        // Catches a change made by bind itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder,
                              TitleSubtitleModel.TitleSubtitleHolder titleSubtitleHolder, int position) {
        // Catches a change made after the model was added to the controller and before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ClaimRequestRejectedModel1 hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, title first. Super hash 0, title "a" (97), subtitle
        // "b" (98): 97 * 31 + 98 = 3105.
        int result = super.hashCode();
        // four empty slots, each adding 0
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        return result;
    }

    @Override
    public ClaimRequestRejectedModel1 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ClaimRequestRejectedModel1 id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ClaimRequestRejectedModel1 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ClaimRequestRejectedModel1 id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ClaimRequestRejectedModel1 id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ClaimRequestRejectedModel1 id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ClaimRequestRejectedModel1 layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                                    TitleSubtitleModel.TitleSubtitleHolder titleSubtitleHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, titleSubtitleHolder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         TitleSubtitleModel.TitleSubtitleHolder titleSubtitleHolder) {
        super.onVisibilityStateChanged(visibilityState, titleSubtitleHolder);
    }

    @Override
    public ClaimRequestRejectedModel1 reset() {
        // Both fields are cleared before the superclass reset.
        title = null;
        subtitle = null;
        super.reset();
        return this;
    }

    @Override
    public ClaimRequestRejectedModel1 show() {
        super.show();
        return this;
    }

    @Override
    public ClaimRequestRejectedModel1 show(boolean show) {
        super.show(show);
        return this;
    }


    @Override
    public String toString() {
        return "ClaimRequestRejectedEpoxyModel1_{" +
                "title=" + title +
                ", subTitle=" + subtitle +
                "}" + super.toString();
    }


    @Override
    public ClaimRequestRejectedModel1 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public ClaimRequestRejectedModel1 setSubtitle(String subtitle) {
        // onMutation runs before the assignment so an added model is flagged before its subtitle
        // changes.
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    public ClaimRequestRejectedModel1 setTitle(String title) {
        // Same ordering as setSubtitle: check first, then assign.
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void unbind(TitleSubtitleModel.TitleSubtitleHolder titleSubtitleHolder) {
        super.unbind(titleSubtitleHolder);
    }
}
