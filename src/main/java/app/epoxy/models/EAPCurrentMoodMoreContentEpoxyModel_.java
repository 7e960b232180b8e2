package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.pojo.RecommendedContent;

/**
 * Chainable subclass of RecommendedContentModel. Only recommendedContent takes part in
 * equality and hashing; there is no listener to compare.
 */
public class EAPCurrentMoodMoreContentEpoxyModel_ extends RecommendedContentModel
        implements GeneratedModel<RecommendedContentModel.RecommendedContentHolder> {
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
        // An exact subclass check: a plain RecommendedContentModel that is not this
        // subclass never compares equal.
        if (!(o instanceof EAPCurrentMoodMoreContentEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RecommendedContentModel that = (EAPCurrentMoodMoreContentEpoxyModel_) o;
        // Two models are equal when their contents are both null or RecommendedContent.equals says
        // they match.
        RecommendedContent content = this.recommendedContent;
        RecommendedContent otherContent = that.recommendedContent;
        if (content != null ? !content.equals(otherContent) : otherContent != null) {
            return false;
        }
        return true;
    }

    @Override
    protected RecommendedContentModel.RecommendedContentHolder createNewHolder(ViewParent parent) {
        return new RecommendedContentModel.RecommendedContentHolder();
    }

    @Override
    public int hashCode() {
        // Four unhashed "+ 0" slots, then room for the content hash. Example: super.hashCode() 1
        // and null content give 31^5 = 28629151.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        RecommendedContent content = this.recommendedContent;
        return result + (content != null ? content.hashCode() : 0);
    }

    @Override
    public void handlePostBind(RecommendedContentModel.RecommendedContentHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder,
            RecommendedContentModel.RecommendedContentHolder holder, int position) {
        // Fails if recommendedContent was set after the model was added but before it was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public EAPCurrentMoodMoreContentEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public EAPCurrentMoodMoreContentEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EAPCurrentMoodMoreContentEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EAPCurrentMoodMoreContentEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EAPCurrentMoodMoreContentEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EAPCurrentMoodMoreContentEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EAPCurrentMoodMoreContentEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EAPCurrentMoodMoreContentEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, RecommendedContentModel.RecommendedContentHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            RecommendedContentModel.RecommendedContentHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public String toString() {
        return "EAPCurrentMoodMoreContentEpoxyModel_{recommendedContent=" + recommendedContent + "}"
                + super.toString();
    }

    public EAPCurrentMoodMoreContentEpoxyModel_ recommendedContent(RecommendedContent recommendedContent) {
        // Flags the mutation before storing the new content, so edits to an added model are
        // rejected.
        onMutation();
        this.recommendedContent = recommendedContent;
        return this;
    }

    @Override
    public EAPCurrentMoodMoreContentEpoxyModel_ reset() {
        // Clears the content before super.reset(), so a reused model shows nothing until it is
        // given new content.
        recommendedContent = null;
        super.reset();
        return this;
    }

    @Override
    public EAPCurrentMoodMoreContentEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public EAPCurrentMoodMoreContentEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EAPCurrentMoodMoreContentEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(RecommendedContentModel.RecommendedContentHolder holder) {
        super.unbind(holder);
    }
}
