package app.epoxy.models3;

import android.content.Context;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.BasicDetails;
import com.ixbelio.android.model.InsurerX;
import com.ixbelio.android.model.PolicyUser;

import java.util.List;

import app.ui.listeners.ECardDownloadListener;

/**
 * List model holding several policy users plus context, listener, insurer and basic details. Every
 * one of these takes part in equality, the listener by presence only.
 */
public class GmcHealthCardsModel extends HealthCardListModel
        implements GeneratedModel<HealthCardListModel.HealthCardListViewHolder> {

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
            float percentVisibleWidth, int visibleHeight, int visibleWidth,
            HealthCardListModel.HealthCardListViewHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            HealthCardListModel.HealthCardListViewHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public GmcHealthCardsModel reset() {
        // All five fields are cleared before the base reset.
        healthCardList = null;
        context = null;
        listener = null;
        insurer = null;
        basicDetails = null;
        super.reset();
        return this;
    }

    @Override
    public GmcHealthCardsModel show() {
        super.show();
        return this;
    }

    @Override
    public GmcHealthCardsModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GmcHealthCardsModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(HealthCardListModel.HealthCardListViewHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The state is recorded only after the model has joined the controller. The bind checks
        // later compare against that record.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GmcHealthCardsModel)) return false;
        // Base state must match before any of the fields below are compared.
        if (!super.equals(o)) return false;
        GmcHealthCardsModel that = (GmcHealthCardsModel) o;
        // List equality goes element by element in order. A reordered list, or an empty list
        // against null, makes the models unequal.
        if (healthCardList != null ? !healthCardList.equals(that.healthCardList)
                : that.healthCardList != null) return false;
        // The context takes part in equality and hash, so passing a different context object can
        // make otherwise equal models differ.
        if (context != null ? !context.equals(that.context)
                : that.context != null) return false;
        // the listener only counts by whether it is set
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        if (insurer != null ? !insurer.equals(that.insurer) : that.insurer != null) return false;
        // When both sides hold null basic details, this last check passes.
        return basicDetails != null ? basicDetails.equals(that.basicDetails)
                : that.basicDetails == null;
    }

    /**
     * Must cover the same fields as equals, because the bind checks compare it with the value
     * recorded at add time. With base hash h, the zero terms alone give h * 923521 (31^4),
     * wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four terms that always add zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (healthCardList != null ? healthCardList.hashCode() : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        // Presence only: a different non-null listener leaves this term unchanged.
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (insurer != null ? insurer.hashCode() : 0);
        result = 31 * result + (basicDetails != null ? basicDetails.hashCode() : 0);
        return result;
    }

    /**
     * onMutation runs before each field write, so a change to an already added model is caught
     * first.
     */
    public GmcHealthCardsModel setBasicDetails(BasicDetails basicDetails) {
        onMutation();
        this.basicDetails = basicDetails;
        return this;
    }

    public GmcHealthCardsModel setContext(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    @Override
    protected HealthCardListModel.HealthCardListViewHolder createNewHolder(ViewParent parent) {
        return new HealthCardListModel.HealthCardListViewHolder();
    }

    @Override
    public void handlePostBind(HealthCardListModel.HealthCardListViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eachBinding, HealthCardListModel.HealthCardListViewHolder holder,
            int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The list is stored as passed. Changing its contents after the model is added changes the
     * hash, which the bind checks would then see.
     */
    public GmcHealthCardsModel setHealthCardList(List<PolicyUser> healthCardList) {
        onMutation();
        this.healthCardList = healthCardList;
        return this;
    }

    @Override
    public GmcHealthCardsModel hide() {
        super.hide();
        return this;
    }

    @Override
    public GmcHealthCardsModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GmcHealthCardsModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GmcHealthCardsModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public String toString() {
        return "GMCHealthCardsModel_{" +
                "healthCardList=" + healthCardList +
                ", context=" + context +
                ", listener=" + listener +
                ", insurer=" + insurer +
                ", basicDetails=" + basicDetails +
                "}" + super.toString();
    }

    @Override
    public GmcHealthCardsModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public GmcHealthCardsModel id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public GmcHealthCardsModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public GmcHealthCardsModel setInsurer(InsurerX insurer) {
        onMutation();
        this.insurer = insurer;
        return this;
    }

    @Override
    public GmcHealthCardsModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public GmcHealthCardsModel setListener(ECardDownloadListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }
}
