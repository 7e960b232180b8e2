package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.CardDirective;
import com.ixbelio.android.model.CardInfo;

/**
 * Completed-card model holding CardInfo and CardDirective. Its setters check for mutation before
 * writing and return this for chaining.
 */
public class HraCompletedCardModel extends HraCompletedModel
        implements GeneratedModel<HraCompletedModel.HraCompletedHolder> {

    @Override
    public HraCompletedCardModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HraCompletedCardModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(HraCompletedModel.HraCompletedHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // The base add runs first. The debug record it makes is what the pre- and post-bind checks
        // compare against.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HraCompletedCardModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HraCompletedCardModel that = (HraCompletedCardModel) o;

        if (cardInfo != null ? !cardInfo.equals(that.cardInfo) : that.cardInfo != null) {
            return false;
        }
        // The last field's result is returned directly, and two nulls match.
        return cardDirective != null ? cardDirective.equals(that.cardDirective) : that.cardDirective == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant terms precede the field hashes
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // cardInfo then cardDirective, the same order equals compares them. A super hash of 1 with
        // both fields null gives 887503681.
        result = 31 * result + (cardInfo != null ? cardInfo.hashCode() : 0);
        result = 31 * result + (cardDirective != null ? cardDirective.hashCode() : 0);
        return result;
    }

    @Override
    protected HraCompletedHolder createNewHolder(ViewParent parent) {
        return new HraCompletedModel.HraCompletedHolder();
    }

    @Override
    public void handlePostBind(HraCompletedModel.HraCompletedHolder holder, int position) {
        // Runs after bind, so a setter called inside bind is reported here with its position.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final HraCompletedModel.HraCompletedHolder object,
                              final int position) {
        // Runs before bind and reports a change made since the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HraCompletedCardModel hide() {
        super.hide();
        return this;
    }

    @Override
    public HraCompletedCardModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HraCompletedCardModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HraCompletedCardModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HraCompletedCardModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public HraCompletedCardModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    public HraCompletedCardModel setCardDirective(CardDirective cardDirective) {
        // onMutation comes before the assignment, so a rejected change leaves the old directive in
        // place.
        onMutation();
        this.cardDirective = cardDirective;
        return this;
    }

    public HraCompletedCardModel setCardInfo(CardInfo cardInfo) {
        onMutation();
        this.cardInfo = cardInfo;
        return this;
    }

    @Override
    public String toString() {
        return "HRACompletedCardEpoxyModel_{"
                + "cardInfo=" + cardInfo
                + ", cardDirective=" + cardDirective
                + "}"
                + super.toString();
    }

    @Override
    public HraCompletedCardModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HraCompletedCardModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, HraCompletedHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HraCompletedHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public HraCompletedCardModel reset() {
        // The fields clear first and then the base state resets, so both fields start unset.
        cardInfo = null;
        cardDirective = null;
        super.reset();
        return this;
    }

    @Override
    public HraCompletedCardModel show() {
        super.show();
        return this;
    }
}
