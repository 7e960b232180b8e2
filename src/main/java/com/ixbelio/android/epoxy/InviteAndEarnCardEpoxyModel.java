package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsultTabCard;

/**
 * Epoxy model that shows a ConsultTabCard with the invite-and-earn layout. The card is the only
 * field it adds to equals and hashCode, so the controller's diff rebinds this row only when the
 * card changes.
 */
public class InviteAndEarnCardEpoxyModel extends DashboardInviteEpoxyModel implements GeneratedModel<DashboardInviteEpoxyModel.DashboardInviteEpoxyHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adds the model to the controller and records its hash. The bind checks below compare
        // against that recorded hash.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InviteAndEarnCardEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        InviteAndEarnCardEpoxyModel viewFrozenModel = (InviteAndEarnCardEpoxyModel) obj;
        viewFrozenModel.getClass();
        ConsultTabCard consultTabCard = this.consultTabCard;
        ConsultTabCard card2 = viewFrozenModel.consultTabCard;
        // A null card equals only another null card. A non-null card uses ConsultTabCard.equals.
        if (consultTabCard != null) {
            return consultTabCard.equals(card2);
        }
        if (card2 == null) {
            return true;
        }
        return false;
    }

    public InviteAndEarnCardEpoxyModel setCard(ConsultTabCard consultTabCard) {
        // onMutation runs before the field changes, so changing a model that is already added gets
        // reported instead of silently altering its hash.
        onMutation();
        this.consultTabCard = consultTabCard;
        return this;
    }

    @Override
    protected DashboardInviteEpoxyHolder createNewHolder(ViewParent viewParent) {
        return new DashboardInviteEpoxyHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_invite_and_earn;
    }

    @Override
    public void handlePostBind(DashboardInviteEpoxyHolder dashboardInviteEpoxyHolder, int i) {
        // Fails if the card was reassigned while binding, because the hash would no longer match
        // the one recorded at add time.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public int hashCode() {
        // Each "+ 0" adds nothing, so this is super.hashCode() times 31^5. For example, super 1
        // with a null card gives 28629151. The int arithmetic wraps on overflow.
        int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        ConsultTabCard consultTabCard = this.consultTabCard;
        return hashCode + (consultTabCard != null ? consultTabCard.hashCode() : 0);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DashboardInviteEpoxyHolder dashboardInviteEpoxyHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public InviteAndEarnCardEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public InviteAndEarnCardEpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public InviteAndEarnCardEpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public InviteAndEarnCardEpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public InviteAndEarnCardEpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public InviteAndEarnCardEpoxyModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public InviteAndEarnCardEpoxyModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public InviteAndEarnCardEpoxyModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, DashboardInviteEpoxyHolder dashboardInviteEpoxyHolder) {
        super.onVisibilityChanged(f, f2, i, i2, dashboardInviteEpoxyHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, DashboardInviteEpoxyHolder dashboardInviteEpoxyHolder) {
        super.onVisibilityStateChanged(i, dashboardInviteEpoxyHolder);
    }

    @Override
    public InviteAndEarnCardEpoxyModel reset() {
        // Fields are cleared before super.reset(), so a reused model starts with no card as well
        // as the default id and layout.
        this.consultTabCard = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "DashboardInviteEpoxyModel_{card=" + this.consultTabCard + "}" + super.toString();
    }

    @Override
    public InviteAndEarnCardEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public InviteAndEarnCardEpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public InviteAndEarnCardEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(DashboardInviteEpoxyHolder dashboardInviteEpoxyHolder) {
        super.unbind(dashboardInviteEpoxyHolder);
    }
}
