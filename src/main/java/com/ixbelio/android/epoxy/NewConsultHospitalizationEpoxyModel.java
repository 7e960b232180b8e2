package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsultTabCard;
import com.melsania.helper.model.Blockers;

/**
 * Epoxy model for the hospitalization request card. card, blockers and cardKey all take part in
 * equals and hashCode. cardKey has no setter here, so only code that writes the field directly can
 * change it.
 */
public class NewConsultHospitalizationEpoxyModel extends NewConsulCardHospitalizationEpoxyModel implements GeneratedModel<NewConsulCardHospitalizationEpoxyModel.NewConsuCardHospitalizationEpoxyHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hash at add time for the pre-bind and post-bind checks.
        addWithDebugValidation(controller);
    }

    public NewConsultHospitalizationEpoxyModel setBlockers(Blockers blockers) {
        // onMutation precedes the write, so reassigning blockers after the model is added is
        // reported before the hash changes.
        onMutation();
        this.blockers = blockers;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NewConsultHospitalizationEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        NewConsultHospitalizationEpoxyModel viewFrozenModel = (NewConsultHospitalizationEpoxyModel) obj;
        viewFrozenModel.getClass();
        ConsultTabCard consultTabCard = this.card;
        // Each field is compared null-safely. null equals only null, otherwise the field's own
        // equals is used.
        if (consultTabCard != null ? !consultTabCard.equals(viewFrozenModel.card) : viewFrozenModel.card != null) {
            return false;
        }
        Blockers blockers2 = this.blockers;
        if (blockers2 != null ? !blockers2.equals(viewFrozenModel.blockers) : viewFrozenModel.blockers != null) {
            return false;
        }
        // cardKey is the last field compared. Its result decides equality once card and blockers
        // match.
        String str = this.cardKey;
        String str2 = viewFrozenModel.cardKey;
        if (str != null) {
            return str.equals(str2);
        }
        if (str2 == null) {
            return true;
        }
        return false;
    }

    public NewConsultHospitalizationEpoxyModel setConsultTabCard(ConsultTabCard consultTabCard) {
        onMutation();
        this.card = consultTabCard;
        return this;
    }

    @Override
    protected NewConsuCardHospitalizationEpoxyHolder createNewHolder(ViewParent viewParent) {
        return new NewConsuCardHospitalizationEpoxyHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_new_consult_hospitalization_request;
    }

    @Override
    public void handlePostBind(NewConsuCardHospitalizationEpoxyHolder newConsuCardHospitalizationEpoxyHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public int hashCode() {
        // Field order must stay in step with equals. With super 1, a card hash of 5 and null
        // blockers and key, the result is (28629151 * 31 + 5) * 31 * 31. The int arithmetic wraps
        // on overflow.
        int hashCode = ((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.card != null ? this.card.hashCode() : 0)) * 31;
        Blockers blockers2 = this.blockers;
        int i2 = (hashCode + (blockers2 != null ? blockers2.hashCode() : 0)) * 31;
        String str = this.cardKey;
        return i2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, NewConsuCardHospitalizationEpoxyHolder newConsuCardHospitalizationEpoxyHolder, int i) {
        // Fails if card, blockers or cardKey changed between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public NewConsultHospitalizationEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public NewConsultHospitalizationEpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public NewConsultHospitalizationEpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public NewConsultHospitalizationEpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public NewConsultHospitalizationEpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public NewConsultHospitalizationEpoxyModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public NewConsultHospitalizationEpoxyModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public NewConsultHospitalizationEpoxyModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, NewConsuCardHospitalizationEpoxyHolder newConsuCardHospitalizationEpoxyHolder) {
        super.onVisibilityChanged(f, f2, i, i2, newConsuCardHospitalizationEpoxyHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, NewConsuCardHospitalizationEpoxyHolder newConsuCardHospitalizationEpoxyHolder) {
        super.onVisibilityStateChanged(i, newConsuCardHospitalizationEpoxyHolder);
    }

    @Override
    public NewConsultHospitalizationEpoxyModel reset() {
        // cardKey is cleared here too, although no setter writes it. This keeps a reused model
        // from carrying the old key.
        this.card = null;
        this.blockers = null;
        this.cardKey = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "NewConsulCardHospitalizationEpoxyModel_{consultTabCard=" + this.card + ", blockers=" + this.blockers + ", myAuthToken=" + this.cardKey + "}" + super.toString();
    }

    @Override
    public NewConsultHospitalizationEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public NewConsultHospitalizationEpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public NewConsultHospitalizationEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(NewConsuCardHospitalizationEpoxyHolder newConsuCardHospitalizationEpoxyHolder) {
        super.unbind(newConsuCardHospitalizationEpoxyHolder);
    }
}
