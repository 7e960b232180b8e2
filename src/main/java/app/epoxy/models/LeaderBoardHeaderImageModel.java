package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Adds imageUrl and headerImage to the base header model. Every setter, id and visibility call
 * returns this type so calls can chain.
 */
public class LeaderBoardHeaderImageModel extends LeaderboardHeaderImageModel
        implements GeneratedModel<LeaderboardHeaderImageModel.Holder> {

    @Override
    public void addTo(EpoxyController modelCollector) {
        // The base add runs first. The debug validation then records the model's state so the pre-
        // and post-bind checks can spot later changes.
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LeaderBoardHeaderImageModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LeaderBoardHeaderImageModel that = (LeaderBoardHeaderImageModel) o;
        // Two nulls count as equal. equals and hashCode must cover the same fields, or a diff may
        // miss a change or report one that isn't there.
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (headerImage != null ? !headerImage.equals(that.headerImage) : that.headerImage != null) {
            return false;
        }
        return true;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new LeaderboardHeaderImageModel.Holder();
    }

    @Override
    public void handlePostBind(LeaderboardHeaderImageModel.Holder holder, int position) {
        // Runs after binding, so a setter called inside bind changes the recorded state and is
        // reported here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        // Example: a super hash of 1 with both fields null gives 31^6 = 887503681. Int
        // multiplication wraps on overflow rather than failing.
        int result = super.hashCode();
        // four constant terms precede the field hashes
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (headerImage != null ? headerImage.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final LeaderboardHeaderImageModel.Holder object,
                              final int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    public LeaderBoardHeaderImageModel setHeaderImage(String headerImage) {
        // onMutation runs before the write, so a change to a model that is already added is caught
        // before the field moves.
        onMutation();
        this.headerImage = headerImage;
        return this;
    }

    @Override
    public LeaderBoardHeaderImageModel hide() {
        super.hide();
        return this;
    }

    @Override
    public LeaderBoardHeaderImageModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LeaderBoardHeaderImageModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LeaderBoardHeaderImageModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LeaderBoardHeaderImageModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public LeaderBoardHeaderImageModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public LeaderBoardHeaderImageModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public LeaderBoardHeaderImageModel setImageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public LeaderBoardHeaderImageModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, LeaderboardHeaderImageModel.Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public String toString() {
        return "LeaderBoardHeaderImageEpoxyModel_{"
                + "imageUrl=" + imageUrl
                + ", headerImage=" + headerImage
                + "}"
                + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LeaderboardHeaderImageModel.Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public LeaderBoardHeaderImageModel reset() {
        // The fields clear before super.reset, so the whole model returns to its unset state.
        imageUrl = null;
        headerImage = null;
        super.reset();
        return this;
    }

    @Override
    public LeaderBoardHeaderImageModel show() {
        super.show();
        return this;
    }

    @Override
    public LeaderBoardHeaderImageModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LeaderBoardHeaderImageModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(LeaderboardHeaderImageModel.Holder holder) {
        super.unbind(holder);
    }
}
