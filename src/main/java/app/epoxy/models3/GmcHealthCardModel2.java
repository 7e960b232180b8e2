package app.epoxy.models3;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.InsurerX;
import com.ixbelio.android.model.PolicyUser;

import app.ui.listeners.ECardDownloadListener;

/**
 * Card model for one policy user. Equality and hash cover the health card, the insurer and whether
 * a listener is set, so a change to any of these marks the card as changed.
 */
public class GmcHealthCardModel2 extends GmcHealthCardModel
        implements GeneratedModel<GmcHealthCardModel.GmcViewHolder> {

    /**
     * Overrides like this one only narrow the return type, so calls can keep chaining on this
     * class.
     */
    @Override
    public GmcHealthCardModel2 show() {
        super.show();
        return this;
    }

    @Override
    public GmcHealthCardModel2 show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GmcHealthCardModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(GmcHealthCardModel.GmcViewHolder holder) {
        super.unbind(holder);
    }

    /**
     * The model is added first. The second call then records its state, which the pre- and
     * post-bind checks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GmcHealthCardModel2)) return false;
        // The base comparison runs first, so base state such as id and layout must already match
        // before these fields count.
        if (!super.equals(o)) return false;
        GmcHealthCardModel2 that = (GmcHealthCardModel2) o;
        if (healthCard != null ? !healthCard.equals(that.healthCard) : that.healthCard != null)
            return false;
        // the listener only counts by whether it is set
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        if (insurer != null ? !insurer.equals(that.insurer) : that.insurer != null) return false;
        return true;
    }

    /**
     * Must stay in step with equals, because the bind checks compare this value with the one
     * recorded at add time. A field left out here could change without being noticed.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four terms that always add zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (healthCard != null ? healthCard.hashCode() : 0);
        // Replacing one set listener with another leaves this term at 1. Neither equals nor the
        // bind checks see that swap.
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (insurer != null ? insurer.hashCode() : 0);
        return result;
    }

    @Override
    protected GmcHealthCardModel.GmcViewHolder createNewHolder(ViewParent parent) {
        return new GmcHealthCardModel.GmcViewHolder();
    }

    @Override
    public void handlePostBind(GmcHealthCardModel.GmcViewHolder holder, int position) {
        // The position only feeds the failure message. The check itself is whether the model
        // changed while being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eachBinding, GmcHealthCardModel.GmcViewHolder holder,
            int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * onMutation runs before the write, so a change to a model already added is caught before the
     * field is altered.
     */
    public GmcHealthCardModel2 setHealthCard(PolicyUser healthCard) {
        onMutation();
        this.healthCard = healthCard;
        return this;
    }

    @Override
    public GmcHealthCardModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public GmcHealthCardModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GmcHealthCardModel2 id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GmcHealthCardModel2 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GmcHealthCardModel2 id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public GmcHealthCardModel2 id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public GmcHealthCardModel2 id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public String toString() {
        return "GMCHealthCardEpoxyModel_{" +
                "healthCard=" + healthCard +
                ", listener=" + listener +
                ", insurer=" + insurer +
                "}" + super.toString();
    }

    public GmcHealthCardModel2 setInsurer(InsurerX insurer) {
        onMutation();
        this.insurer = insurer;
        return this;
    }

    @Override
    public GmcHealthCardModel2 layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public GmcHealthCardModel2 setListener(ECardDownloadListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GmcHealthCardModel.GmcViewHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            GmcHealthCardModel.GmcViewHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public GmcHealthCardModel2 reset() {
        // All three fields are cleared before the base reset. Two reset models therefore differ
        // only by base state.
        healthCard = null;
        listener = null;
        insurer = null;
        super.reset();
        return this;
    }
}
