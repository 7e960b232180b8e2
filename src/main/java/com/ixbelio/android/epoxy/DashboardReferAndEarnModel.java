package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.CardDirective;
import com.ixbelio.android.model.CardInfo;

/**
 * Refer-and-earn card model holding a directive, card info, referral text and a Context. All four
 * fields take part in equals and hashCode.
 */
public class DashboardReferAndEarnModel extends DashboardReferAndEarnEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<DashboardReferAndEarnEpoxyModel.DashboardReferAndEarnEpoxyViewHolder> {
    @Override
    public void unbind(DashboardReferAndEarnEpoxyModel.DashboardReferAndEarnEpoxyViewHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The debug check runs after the parent add.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof DashboardReferAndEarnModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        DashboardReferAndEarnModel that = (DashboardReferAndEarnModel) o;

        if (directive != null ? !directive.equals(that.directive) : that.directive != null) {
            return false;
        }
        if (info != null ? !info.equals(that.info) : that.info != null) {
            return false;
        }
        if (referralText != null ? !referralText.equals(that.referralText) : that.referralText != null) {
            return false;
        }
        // The Context is compared with equals, so a different Context instance makes the model
        // unequal even when every other field matches.
        return !(context != null ? !context.equals(that.context) : that.context != null);
    }

    public DashboardReferAndEarnModel setCardDirective(CardDirective cardDirective) {
        onMutation();
        this.directive = cardDirective;
        return this;
    }

    public DashboardReferAndEarnModel setCardInfo(CardInfo info) {
        onMutation();
        this.info = info;
        return this;
    }

    protected int getDefaultLayout() {
        return R.layout.dashboard_new_refer_earn;
    }

    public DashboardReferAndEarnModel setContext(Context context) {
        // onMutation runs before storing the Context, as with the other setters.
        onMutation();
        this.context = context;
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four zero steps multiply the parent hash by 31^4. The fields are then folded in the
        // same order equals checks them.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (directive != null ? directive.hashCode() : 0);
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + (referralText != null ? referralText.hashCode() : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        return result;
    }

    @Override
    protected DashboardReferAndEarnEpoxyModel.DashboardReferAndEarnEpoxyViewHolder createNewHolder(ViewParent parent) {
        return new DashboardReferAndEarnEpoxyModel.DashboardReferAndEarnEpoxyViewHolder();
    }

    @Override
    public void handlePostBind(DashboardReferAndEarnEpoxyModel.DashboardReferAndEarnEpoxyViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder,
            DashboardReferAndEarnEpoxyModel.DashboardReferAndEarnEpoxyViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DashboardReferAndEarnModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DashboardReferAndEarnModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DashboardReferAndEarnModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DashboardReferAndEarnModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DashboardReferAndEarnModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DashboardReferAndEarnModel id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public DashboardReferAndEarnModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * setLabel stores into referralText, and toString prints that field as label.
     */
    public DashboardReferAndEarnModel setLabel(String label) {
        onMutation();
        this.referralText = label;
        return this;
    }

    @Override
    public DashboardReferAndEarnModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public String toString() {
        // The printed names follow the setters (cardDirective, cardInfo, label), not the field
        // names.
        return "DashboardReferAndEarnEpoxyModel_{" +
                "cardDirective=" + directive +
                ", cardInfo=" + info +
                ", label=" + referralText +
                ", context=" + context +
                "}" + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewVisibleHeight,
            int totalViewVisibleWidth, DashboardReferAndEarnEpoxyModel.DashboardReferAndEarnEpoxyViewHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight,
                totalViewVisibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            DashboardReferAndEarnEpoxyModel.DashboardReferAndEarnEpoxyViewHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public DashboardReferAndEarnModel reset() {
        // All four fields are cleared before the parent reset, so a reset model keeps no Context
        // reference.
        directive = null;
        info = null;
        referralText = null;
        context = null;
        super.reset();
        return this;
    }

    @Override
    public DashboardReferAndEarnModel show() {
        super.show();
        return this;
    }

    @Override
    public DashboardReferAndEarnModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DashboardReferAndEarnModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
