package app.epoxy.models3;

import android.content.Context;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.myPolicy.ECard;
import app.ui.listeners.ECardDownloadListener;

import java.util.List;

/**
 * Adds health-card list, context and download-listener state to the shared card-list model, and
 * lets Epoxy detect changes made to the model after it was added to a controller.
 */
public class OpdHealthCardsModel extends HealthCardListModel2 implements GeneratedModel<HealthCardListModel2.HealthCardListHolder> {
    @Override
    public OpdHealthCardsModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public OpdHealthCardsModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(HealthCardListModel2.HealthCardListHolder healthCardListHolder) {
        super.unbind(healthCardListHolder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's current state when it is added, so the pre-bind and post-bind checks
        // can tell if it changed afterwards.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OpdHealthCardsModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        OpdHealthCardsModel opdHealthCardsModel = (OpdHealthCardsModel) obj;
        opdHealthCardsModel.getClass();
        List<ECard> list = this.healthCards;
        // A null list equals only another null list. A non-null list is compared with the list's
        // own equals, so two different list instances with equal cards still match.
        if (list == null ? opdHealthCardsModel.healthCards != null : !list.equals(opdHealthCardsModel.healthCards)) {
            return false;
        }
        Context context = this.context;
        if (context == null ? opdHealthCardsModel.context != null : !context.equals(opdHealthCardsModel.context)) {
            return false;
        }
        // Listeners are compared only by whether one is set.
        if ((this.listener == null) != (opdHealthCardsModel.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This must stay consistent with equals: every field compared there feeds in here, and the
        // listener adds only 1 when set and 0 when absent.
        int hashCode = super.hashCode() * 31;
        List<ECard> list = this.healthCards;
        int i = 0;
        // The four zero terms are fixed slots that still multiply by 31. A null list adds 0.
        int hashCode2 = (((((((((hashCode + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (list != null ? list.hashCode() : 0)) * 31;
        Context context = this.context;
        if (context != null) {
            i = context.hashCode();
        }
        return ((hashCode2 + i) * 31) + (this.listener != null ? 1 : 0);
    }

    public OpdHealthCardsModel setContext(Context context) {
        // onMutation runs before the field changes so a change to a model already added to a
        // controller is caught, not silently applied.
        onMutation();
        this.context = context;
        return this;
    }

    @Override
    protected HealthCardListModel2.HealthCardListHolder createNewHolder(ViewParent viewParent) {
        return new HealthCardListModel2.HealthCardListHolder();
    }

    @Override
    public void handlePostBind(HealthCardListModel2.HealthCardListHolder healthCardListHolder, int i) {
        // Fails if binding itself changed the model's state.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, HealthCardListModel2.HealthCardListHolder healthCardListHolder, int i) {
        // Fails if the model changed after it was added but before it was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    public OpdHealthCardsModel setHealthCardList(List<ECard> list) {
        onMutation();
        this.healthCards = list;
        return this;
    }

    @Override
    public OpdHealthCardsModel hide() {
        super.hide();
        return this;
    }

    @Override
    public OpdHealthCardsModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public OpdHealthCardsModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public OpdHealthCardsModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public OpdHealthCardsModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public OpdHealthCardsModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public OpdHealthCardsModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public String toString() {
        return "OPDHealthCardsModel_{healthCardList=" + this.healthCards + ", context=" + this.context + ", listener=" + this.listener + "}" + super.toString();
    }

    @Override
    public OpdHealthCardsModel layout(int i) {
        super.layout(i);
        return this;
    }

    public OpdHealthCardsModel setListener(ECardDownloadListener eCardDownloadListener) {
        onMutation();
        this.listener = eCardDownloadListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, HealthCardListModel2.HealthCardListHolder healthCardListHolder) {
        super.onVisibilityChanged(f, f2, i, i2, healthCardListHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, HealthCardListModel2.HealthCardListHolder healthCardListHolder) {
        super.onVisibilityStateChanged(i, healthCardListHolder);
    }

    @Override
    public OpdHealthCardsModel reset() {
        // Clears this class's fields before the base reset so the model is fully cleared.
        this.healthCards = null;
        this.context = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public OpdHealthCardsModel show() {
        super.show();
        return this;
    }
}
