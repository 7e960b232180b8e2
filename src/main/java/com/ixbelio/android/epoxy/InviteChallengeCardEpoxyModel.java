package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsultTabCard;

/**
 * Epoxy model for the invite challenge dashboard card. Its card, timer LiveData and type all feed
 * equals and hashCode, so changing any of them makes the diff rebind the row.
 */
public class InviteChallengeCardEpoxyModel extends InviteChallengeEpoxyModel implements GeneratedModel<InviteChallengeEpoxyModel.Holder> {
    @Override
    public InviteChallengeCardEpoxyModel reset() {
        // All three fields are cleared before super.reset(). Leaving one set would carry it into
        // the next use of this model.
        this.consoleTabCard = null;
        this.timerLiveDate = null;
        this.type = null;
        super.reset();
        return this;
    }

    @Override
    public InviteChallengeCardEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public InviteChallengeCardEpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public InviteChallengeCardEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public InviteChallengeCardEpoxyModel setTimerLiveDate(LiveData<String> liveData) {
        // onMutation comes first so a change after the model is added gets reported rather than
        // altering the hash checked at bind time.
        onMutation();
        this.timerLiveDate = liveData;
        return this;
    }

    public InviteChallengeCardEpoxyModel setType(String str) {
        onMutation();
        this.type = str;
        return this;
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hash that validateStateHasNotChangedSinceAdded checks before and after
        // binding.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InviteChallengeCardEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        InviteChallengeCardEpoxyModel viewFrozenModel = (InviteChallengeCardEpoxyModel) obj;
        viewFrozenModel.getClass();
        ConsultTabCard consoleTabCard = this.consoleTabCard;
        if (consoleTabCard != null ? !consoleTabCard.equals(viewFrozenModel.consoleTabCard) : viewFrozenModel.consoleTabCard != null) {
            return false;
        }
        // The LiveData is compared with its own equals. A fresh LiveData instance with the same
        // value therefore still makes the models unequal and forces a rebind.
        LiveData<String> liveData = this.timerLiveDate;
        if (liveData != null ? !liveData.equals(viewFrozenModel.timerLiveDate) : viewFrozenModel.timerLiveDate != null) {
            return false;
        }
        String str = this.type;
        String str2 = viewFrozenModel.type;
        // A null type equals only another null type.
        if (str != null) {
            return str.equals(str2);
        }
        if (str2 == null) {
            return true;
        }
        return false;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.invite_home_dashboard_card;
    }

    @Override
    public int hashCode() {
        // Combines super, card, timer and type with multiplier 31, using 0 for nulls. With super 1
        // and all fields null, this gives 28629151 * 31 * 31. The int arithmetic wraps on
        // overflow.
        int hashCode = ((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.consoleTabCard != null ? this.consoleTabCard.hashCode() : 0)) * 31;
        LiveData<String> liveData = this.timerLiveDate;
        int i2 = (hashCode + (liveData != null ? liveData.hashCode() : 0)) * 31;
        String str = this.type;
        return i2 + (str != null ? str.hashCode() : 0);
    }

    public InviteChallengeCardEpoxyModel setConsultTabCard(ConsultTabCard consultTabCard) {
        onMutation();
        this.consoleTabCard = consultTabCard;
        return this;
    }

    @Override
    protected Holder createNewHolder(ViewParent viewParent) {
        return new Holder();
    }

    @Override
    public void handlePostBind(Holder holder, int i) {
        // Fails if card, timer or type were changed while binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Holder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public InviteChallengeCardEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public InviteChallengeCardEpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public InviteChallengeCardEpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public InviteChallengeCardEpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public String toString() {
        return "InviteChallengeEpoxyModel_{consoleTabCard=" + this.consoleTabCard + ", timerLiveDate=" + this.timerLiveDate + ", type=" + this.type + "}" + super.toString();
    }

    @Override
    public InviteChallengeCardEpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public InviteChallengeCardEpoxyModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public InviteChallengeCardEpoxyModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public InviteChallengeCardEpoxyModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, Holder holder) {
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    @Override
    public void onVisibilityStateChanged(int i, Holder holder) {
        super.onVisibilityStateChanged(i, holder);
    }
}
