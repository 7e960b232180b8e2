package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.CardDirective;
import com.ixbelio.android.model.CardInfo;

/**
 * Epoxy model for a card that binds cardInfo, cardDirective and a label kept in
 * FitcoinProgressModel. Every setter and override returns this so calls can be chained.
 */
public class HraStartedButNotCompletedCardEpoxyModel
        extends FitcoinProgressModel
        implements GeneratedModel<FitcoinProgressModel.FitcoinProgressHolder> {
    @Override
    public HraStartedButNotCompletedCardEpoxyModel reset() {
        // The own fields are cleared before super.reset. The label is cleared through the base
        // setter because that class holds it.
        this.cardInfo = null;
        this.cardDirective = null;
        super.setLabel(null);
        super.reset();
        return this;
    }

    @Override
    public HraStartedButNotCompletedCardEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public HraStartedButNotCompletedCardEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HraStartedButNotCompletedCardEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(FitcoinProgressHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The model is added first, then its state is captured for the debug checks. The pre-bind
        // and post-bind checks compare against this snapshot, so every bound field must feed
        // hashCode.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HraStartedButNotCompletedCardEpoxyModel)) {
            return false;
        }
        // Base-class state is compared first, and a mismatch there ends the check.
        if (!super.equals(o)) {
            return false;
        }
        HraStartedButNotCompletedCardEpoxyModel that = (HraStartedButNotCompletedCardEpoxyModel) o;
        // This comparison is null-safe. Two nulls count as equal, but a null and a non-null value
        // do not.
        if (this.cardInfo != null
                ? !this.cardInfo.equals(that.cardInfo)
                : that.cardInfo != null) {
            return false;
        }
        if (this.cardDirective != null
                ? !this.cardDirective.equals(that.cardDirective)
                : that.cardDirective != null) {
            return false;
        }
        //noinspection SimplifiableIfStatement
        if (getLabel() != null
                ? !getLabel().equals(that.getLabel())
                : that.getLabel() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four zero terms precede the attributes
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Fields are hashed exactly as equals compares them, and a null field adds 0. Models that
        // are equal must always produce the same hash.
        result = 31 * result + (cardInfo != null ? cardInfo.hashCode() : 0);
        result = 31 * result + (cardDirective != null ? cardDirective.hashCode() : 0);
        result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
        return result;
    }

    public HraStartedButNotCompletedCardEpoxyModel setCardDirective(CardDirective cardDirective) {
        // onMutation runs before the write. A change to a model already added to a controller is
        // then reported and not silently applied.
        onMutation();
        this.cardDirective = cardDirective;
        return this;
    }

    public HraStartedButNotCompletedCardEpoxyModel setCardInfo(CardInfo cardInfo) {
        onMutation();
        this.cardInfo = cardInfo;
        return this;
    }

    @Override
    protected FitcoinProgressHolder createNewHolder(ViewParent parent) {
        return new FitcoinProgressHolder();
    }

    @Override
    public void handlePostBind(final FitcoinProgressModel.FitcoinProgressHolder holder, final int position) {
        // This fails when any hashed field changed while the view was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder modelBuilderHolder, final FitcoinProgressModel.FitcoinProgressHolder holder, final int position) {
        // This fails when the model was edited after being added to the controller but before it
        // was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HraStartedButNotCompletedCardEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public HraStartedButNotCompletedCardEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HraStartedButNotCompletedCardEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HraStartedButNotCompletedCardEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HraStartedButNotCompletedCardEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HraStartedButNotCompletedCardEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HraStartedButNotCompletedCardEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public String toString() {
        return "HRAStartedButNotCompletedCardEpoxyModel_{" +
                "cardInfo=" + cardInfo +
                ", cardDirective=" + cardDirective +
                ", label=" + getLabel() +
                "}" + super.toString();
    }

    public HraStartedButNotCompletedCardEpoxyModel label(String label) {
        // The label goes through the mutation check here. reset writes it directly, without that
        // check.
        onMutation();
        super.setLabel(label);
        return this;
    }

    @Override
    public HraStartedButNotCompletedCardEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, FitcoinProgressModel.FitcoinProgressHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, FitcoinProgressModel.FitcoinProgressHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }
}
